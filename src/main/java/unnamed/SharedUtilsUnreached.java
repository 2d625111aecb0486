/*
 * Builds a string key for an entry in one of three shapes. A service entry keys on its service id
 * and tag. Other entries key on a custom id, tag, name or hash code, with an "own" or plain
 * prefix.
 */
package unnamed;

/**
 * SharedUtils' id key of a chat entry (its parameter a lost class): its only caller, ResearchResultMessage, is
 * outside the app's build and reach. Moved here unchanged; out of the build.
 */
final class SharedUtilsUnreached {
    public static String buildIdKey(CameraSettings cameraSettings) {
        String name = cameraSettings.name;
        String tag = cameraSettings.tag;
        String custom = "";
        if (cameraSettings.isService) {
            Integer serviceId = cameraSettings.serviceId;
            // A missing service id becomes 0 and a missing tag "", so service id 5 with no tag
            // gives "id-service-5-".
            return "id-service-" + (serviceId != null ? serviceId.intValue() : 0) + "-" + (tag != null ? tag : "");
        }
        Boolean own = cameraSettings.isOwn;
        // A null isOwn counts as false, which gives the plain "id-" prefix.
        boolean booleanValue = own == null ? false : own.booleanValue();
        String customId = cameraSettings.customId;
        if (booleanValue) {
            if (customId != null) {
                custom = customId;
            }
            // A non-empty custom id wins. Otherwise the tag, then the name, then the hash code is
            // used.
            if (custom.length() == 0) {
                if (tag != null) {
                    name = tag;
                } else if (name == null) {
                    name = String.valueOf(cameraSettings.hashCode());
                }
            } else {
                name = custom;
            }
            return HashCombiner.concat("id-own-", name);
        }
        if (customId != null) {
            custom = customId;
        }
        if (custom.length() == 0) {
            if (tag != null) {
                name = tag;
            } else if (name == null) {
                name = String.valueOf(cameraSettings.hashCode());
            }
        } else {
            name = custom;
        }
        return HashCombiner.concat("id-", name);
    }
}
