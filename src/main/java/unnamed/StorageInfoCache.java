/*
 * Caches file system statistics for the data directory and the external storage directory, filled
 * once by refresh.
 */
package unnamed;

import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;

import java.io.File;
import java.util.concurrent.locks.ReentrantLock;

public final class StorageInfoCache {
    public static StorageInfoCache instance = null;

    public volatile File dataDir = null;
    public volatile StatFs dataStats = null;

    public volatile File externalDir = null;
    public volatile StatFs externalStats = null;

    public volatile boolean refreshed = false;
    public long lastRefreshTime;
    public final ReentrantLock refreshLock = new ReentrantLock();

    /**
     * Returns null for a null or missing directory, or when StatFs rejects the path with
     * IllegalArgumentException. Otherwise it reuses the given StatFs through restat, or creates a
     * new one. Other throwables go to ThrowableUtils.propagate.
     */
    public static StatFs createStats(StatFs st, File dir) {
        if (dir == null || !dir.exists()) {
            return null;
        }
        try {
            if (st == null)
                st = new StatFs(dir.getAbsolutePath());
            else
                st.restat(dir.getAbsolutePath());
            return st;
        } catch (IllegalArgumentException e) {
        } catch (Throwable e) {
            ThrowableUtils.propagate(e);
            throw null;
        }
        return null;
    }

    public final void refresh() {
        // Double-checked: once the volatile flag is set, calls skip the lock, and the second check
        // under the lock stops a thread that was waiting from refreshing again.
        if (!refreshed) {
            refreshLock.lock();
            try {
                if (!refreshed) {
                    dataDir = Environment.getDataDirectory();
                    externalDir = Environment.getExternalStorageDirectory();
                    dataStats = createStats(dataStats, dataDir);
                    externalStats = createStats(externalStats, externalDir);
                    lastRefreshTime = SystemClock.uptimeMillis();
                    // Set last, so a thread that reads true also sees every field written before
                    // it, including the non-volatile lastRefreshTime.
                    refreshed = true;
                }
            } finally {
                refreshLock.unlock();
            }
        }
    }
}
