/*
 * Loading the class calls TagUtils.tag for "WorkProgressUpdater" and discards the result.
 */
package unnamed;

public final class WorkProgressLogTag {
    static {
        TagUtils.tag("WorkProgressUpdater");
    }
}
