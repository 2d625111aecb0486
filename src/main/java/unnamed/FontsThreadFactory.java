/*
 * Thread factory that gives every thread it creates the name fonts-androidx.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class FontsThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new NamedThread(runnable, "fonts-androidx");
    }
}
