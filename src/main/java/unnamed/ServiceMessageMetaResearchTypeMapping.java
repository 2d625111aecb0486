/*
 * Builds a static table from enum ordinal to a small case number, so a switch over
 * ServiceMessageMetaResearchType can index by ordinal.
 */
package unnamed;

import com.tellenex.chats.model.ServiceMessageMetaResearchType;

public abstract class ServiceMessageMetaResearchTypeMapping {
    public static final int[] $SwitchMap$com$user75$chats$model$ServiceMessageMetaResearchType;

    // Maps each enum ordinal to its switch case index.
    static {
        // Sized to the enum's runtime constant count; any constant not listed keeps 0, so RESULT
        // gets 1 and OFFER gets 3.
        int[] ordinals = new int[ServiceMessageMetaResearchType.values().length];
        try {
            ordinals[ServiceMessageMetaResearchType.RESULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ServiceMessageMetaResearchType.INSTANT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ServiceMessageMetaResearchType.OFFER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$user75$chats$model$ServiceMessageMetaResearchType = ordinals;
    }
}
