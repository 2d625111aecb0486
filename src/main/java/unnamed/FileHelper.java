/*
 * Works with files under the app's files directory and with content URIs. getCachedFile returns a
 * non-empty file in a subdirectory, or creates or empties one through touchFile. getFileInfo reads
 * the display name and size through the ContentResolver, and getUriForFile exposes a file through
 * the androidx FileProvider.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;

import com.tellenex.core.provider.FileProvider;
import com.tellenex.numerology2.NumerologyApp;

import java.io.File;
import java.io.PrintWriter;

public final class FileHelper {
    public final NumerologyApp app;

    /**
     * Creates the directory with a single-level mkdir, then creates the file or empties an
     * existing one, and sets its modification time to now. Checked I/O errors escape unchecked
     * through sneakyThrow.
     */
    public static final File touchFile(File file, String fileName) {
        try {
            if(!file.exists()) {
                file.mkdir();
            }

            File cacheFile = new File(file, fileName);
            if(!cacheFile.exists()) {

                cacheFile.createNewFile();
            } else {

                // Opening a PrintWriter on an existing file truncates it to length 0; printing the
                // empty string adds nothing.
                PrintWriter writer = new PrintWriter(cacheFile);
                writer.print("");

                writer.close();
            }

            cacheFile.setLastModified(System.currentTimeMillis());
            return cacheFile;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Both steps use mkdir, which creates only one level, and neither result is checked.
     */
    public final File getSubDir(String subDirName) {
        String path = this.app.getFilesDir().toString().concat(File.separator);

        File dir = new File(path);
        if(!dir.exists()) {
            dir.mkdir();
        }

        String subDirPath = dir.getAbsolutePath() + File.separator + subDirName;
        File subDir = new File(subDirPath);
        if(!subDir.exists()) {
            subDir.mkdir();
        }

        return subDir;
    }

    public final File getCachedFile(String fileName, String subDirName) {
        File subDir = this.getSubDir(subDirName);
        File existingFile = new File(subDir, fileName);
        // A file that exists with length 0 is treated like a missing one: touchFile empties it
        // again and refreshes its timestamp.
        return existingFile.exists() && existingFile.length() > 0L ? existingFile : touchFile(subDir, fileName);
    }

    public final FileInfo getFileInfo(Uri uri) {
        // getClass() forces a NullPointerException right away when uri is null.
        uri.getClass();
        Cursor cursor = null;

        try {
            cursor = this.app.getContentResolver().query(uri, (String[]) null, (String) null, (String[]) null, (String) null, (CancellationSignal) null);
            // A null cursor, an empty result or any exception yields null, and the cursor is
            // closed on every path.
            if(cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing;
                // the catch below turns that into a null result.
                String fileName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                int sizeIndex = cursor.getColumnIndexOrThrow("_size");
                // A null size gives 0. The size is read as a long, so sizes beyond
                // Integer.MAX_VALUE come through intact.
                long size = !cursor.isNull(sizeIndex) ? cursor.getLong(sizeIndex) : 0L;

                FileInfo result = new FileInfo(fileName, size);
                cursor.close();
                return result;
            } else {
                if(cursor != null) {
                    cursor.close();
                }

                return null;
            }
        } catch (Throwable e) {
            if(cursor != null) {
                cursor.close();
            }

            return null;
        }
    }

    public final Uri getUriForFile(File file) {
        file.getClass();
        int initialValue = FileProvider.INITIAL_VALUE;
        // The androidx FileProvider throws IllegalArgumentException when the file lies outside the
        // paths configured for this authority.
        Uri uri = androidx.core.content.FileProvider.getUriForFile(this.app, "com.tellenex.numerology2.provider", file);
        uri.getClass();
        return uri;
    }

    public FileHelper(NumerologyApp app) {
        this.app = app;
    }

    // Rethrows checked I/O errors without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
