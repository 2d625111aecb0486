/*
 * Returns a file for an image in the app's files directory, creating the directory and an empty
 * file when they are missing. A null name gets a random UUID name ending in .jpg. An IOException
 * from file creation is rethrown unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.LocaleList;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * The photo picker's temporary image file (the rest of this R8 merge is in EqualityPolicyUnbuiltParts,
 * out of the build).
 */
public final class EqualityPolicy {

    public static File resolveImageFile(Context hostActivity, String imageName) throws IOException {
        try {
            // The trailing separator does not change the File, so imagePath is the files directory
            // itself.
            String outPath = hostActivity.getFilesDir().toString().concat(File.separator);
            File imagePath = new File(outPath);

            // The result of mkdir is ignored; if the directory is still missing, createNewFile
            // below throws IOException.
            if (!imagePath.exists())
                imagePath.mkdir();

            if (imageName == null) {
                // Each call with a null name gets a distinct name of the form <uuid>.jpg, so two
                // such calls never share a file.
                imageName = UUID.randomUUID().toString();
                imageName = imageName.concat(".jpg");
            }
            File tempFile = new File(imagePath, imageName);
            // An existing file is returned with its contents intact, so passing the same name
            // twice gives the same file.
            if (!tempFile.exists()) {
                tempFile.createNewFile();
            }
            return tempFile;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
