/*
 * Shared timestamp format with milliseconds and a literal Z suffix.
 */
package unnamed;

import java.text.SimpleDateFormat;

public abstract class IsoDateFormats {
    public static final SimpleDateFormat ISO_FORMAT = DateFormats.create("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
}
