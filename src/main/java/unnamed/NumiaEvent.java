/*
 * Builds analytics event names from a fixed prefix and a suffix that depends on the constructor.
 * Every constructor passes byte 1 to the base, with either the given params or an empty map. It
 * records kind 2, 3 or 4, or the caller's byte, and getEventName returns the stored name.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class NumiaEvent extends NumiaEventBase {
    public final byte kind;
    public final String eventName;

    public NumiaEvent(Integer num, Map params) {
        super(params, (byte) 1);
        this.kind = (byte) 3;
        // With num 5 the name is numia_move_home_to_chat_5; a null num adds no suffix at all.
        this.eventName = "numia_move_home_to_chat".concat(num == null ? "" : "_" + num);
    }

    public NumiaEvent(String ownerClassName, byte kind) {
        super(Collections.EMPTY_MAP, (byte) 1);
        this.kind = kind;
        // Only kind 1 gives the bottom-menu prefix; every other byte falls to the screen-locked
        // prefix.
        switch (kind) {
            case 1:
                this.eventName = "numia_bottom_menu_".concat(ownerClassName);
                return;
            default:
                this.eventName = "numia_screen_locked_".concat(ownerClassName);
                return;
        }
    }

    public NumiaEvent(String screenName, LinkedHashMap params) {
        super(params, (byte) 1);
        this.kind = (byte) 4;
        this.eventName = "numia_screen_visit_".concat(screenName);
    }

    public NumiaEvent(String enterpriseOrderId, String productName) {
        super(Collections.EMPTY_MAP, (byte) 1);
        this.kind = (byte) 2;
        // Ids A and B give numia_screen_visit_A_B, the same prefix that the screen-name
        // constructor uses.
        this.eventName = StringConcatenation.join("numia_screen_visit_", enterpriseOrderId, "_", productName);
    }

    @Override
    public final String getEventName() {
        byte kind = this.kind;
        return this.eventName;
    }
}
