/*
 * Holds one tag string, computed once at class load by TagUtils.tagWithPrefix.
 */
package unnamed;

public abstract class WorkForegroundTags {
    public static final String TAG;

    static {
        TAG = TagUtils.tagWithPrefix("WorkForegroundRunnable");
    }
}
