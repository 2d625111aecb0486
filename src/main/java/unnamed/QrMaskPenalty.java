/*
 * Scores a QR module matrix for long single-colour runs and returns the summed penalty. It scans
 * every row when horizontal is true and every column otherwise, and each run of five or more equal
 * cells adds its length minus two.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import com.tellenex.numerology2.R;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.collections.MapsKt;

/**
 * Library internals nobody in the app calls: ZXing's QR mask penalty rule (runs of same-colour
 * modules), from the R8-merged unnamed.SharedUtils. Lines unchanged; out of the build.
 */
public class QrMaskPenalty {

    public static int computeRunPenalty(QrMatrix matrix, boolean horizontal) {
        int width = matrix.width;
        int innerLimit = matrix.height;
        // Horizontal scans walk each row (outer up to height) across its columns (inner up to
        // width). Vertical scans swap the two limits, so that cells are still read as
        // [row][column].
        int outerLimit = horizontal ? innerLimit : width;
        if (horizontal) {
            innerLimit = width;
        }
        byte[][] cells = (byte[][]) matrix.array;
        int penalty = 0;
        for (int outer = 0; outer < outerLimit; outer++) {
            // Starting at -1 makes the first cell yield a run of one, whether it opens a new run
            // or happens to equal -1.
            byte previous = -1;
            int runLength = 0;
            for (int inner = 0; inner < innerLimit; inner++) {
                byte cell = horizontal ? cells[outer][inner] : cells[inner][outer];
                if (cell == previous) {
                    runLength++;
                } else {
                    if (runLength >= 5) {
                        penalty += runLength - 2;
                    }
                    previous = cell;
                    runLength = 1;
                }
            }
            // The line's last run has no later cell to close it, so it is scored here. For
            // example, cells 1,1,1,1,1,1,0 add 4 when the 0 is reached and nothing at the end.
            if (runLength >= 5) {
                penalty += runLength - 2;
            }
        }
        return penalty;
    }
}
