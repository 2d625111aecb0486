/*
 * Holds one data log tag, built with WorkManager's tag-prefix helper.
 */
package unnamed;

import androidx.work.Logger;

public abstract class LogTags {
    public static final String DATA = Logger.tagWithPrefix("Data");

}
