package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;
import androidx.camera.core.ImageCaptureException;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.tellenex.core.view.spinners.TimePickerView;
import com.tellenex.numerology2.R;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.UUID;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * CameraX image-capture file helpers: temp file next to the target, move over the target, save from temp.
 * Un-merged from CommonHelpers.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class CameraXFileHelpers {
    /**
     * Moves a file to the specified path, overwriting the destination if it exists.
     *
     * @param sourceFile the source file to move.
     * @param targetFile the destination file path.
     * @return the Uri of the target file upon success.
     * @throws ImageCaptureException if the move operation fails.
     */
    public static Uri overwriteFile(File sourceFile, File targetFile) throws ImageCaptureException {
        // Overwrite the destination if it exists.
        if (targetFile.exists()) {
            // If the rename below fails, the old target has already been deleted and the source
            // stays where it was.
            targetFile.delete();
        }

        // Rename the source path to the target path.
        if (!sourceFile.renameTo(targetFile)) {
            throw new ImageCaptureException(1, "Failed to overwrite the file: "
                    + targetFile.getAbsolutePath(), null);
        }

        return Uri.fromFile(targetFile);
    }

    /**
     * Constructs a temporary file next to the given file.
     *
     * @param loader holder of the file to create a temporary file based on.
     * @return a temporary file based on the given file.
     * @throws ImageCaptureException if the temporary file fails to be created.
     */
    public static File createTempFile(BitmapLoader loader) throws ImageCaptureException {
        try {
            if (false) {
                throw (IOException) null;
            }
            // The temp file sits in the same directory as the target, so the later rename stays
            // within one directory. For example, "photo.jpg" gives "CameraX<uuid>.jpg", a name
            // with no dot gets no extension, and "a.tar.gz" keeps only ".gz".
            File originalFile = (File) loader.primary;
            StringBuilder sb = new StringBuilder();
            sb.append("CameraX");
            sb.append(UUID.randomUUID().toString());
            String name = originalFile.getName();
            int dotIndex = name.lastIndexOf('.');
            String extension = dotIndex >= 0 ? name.substring(dotIndex) : "";
            sb.append(extension);
            return new File(originalFile.getParent(), sb.toString());
        } catch (IOException e) {
            throw new ImageCaptureException(1, "Failed to create temp file.", e);
        }
    }

    /**
     * Moves the source file to the target file and deletes the source file afterwards.
     *
     * @param sourceFile the source file containing data to be saved.
     * @param loader     holder of the target file.
     * @return the Uri of the saved file upon success.
     * @throws ImageCaptureException if the save operation fails.
     */
    public static Uri saveFileFromTemp(File sourceFile, BitmapLoader loader) throws ImageCaptureException {
        try {
            if (false) {
                throw (IOException) null;
            }
            loader.getClass();
            Uri uri = overwriteFile(sourceFile, (File) loader.primary);
            return uri;
        } catch (IOException e) {
            throw new ImageCaptureException(1, "Failed to write to OutputStream.", null);
        } finally {

            // Runs on success and on failure. After a successful rename the source path no longer
            // exists, so this only removes a leftover temp file.
            sourceFile.delete();
        }
    }
}
