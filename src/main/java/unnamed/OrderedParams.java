/*
 * Holds its own LinkedHashMap copy of the given entries, keeping their iteration order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedParams {

    public final LinkedHashMap params;

    public OrderedParams(LinkedHashMap linkedHashMap) {
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        this.params = linkedHashMap2;
        linkedHashMap2.putAll(linkedHashMap);
    }
}
