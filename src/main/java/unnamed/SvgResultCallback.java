/*
 * Takes a result string that holds a JSON value and, when that value is a string, writes it as
 * UTF-8 text to a cached file named after the chart id with an .svg extension in the natals folder
 * of FileHelper. A null result or a JSON value of another type writes nothing. Any failure is
 * rethrown unchecked.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;
import android.webkit.ValueCallback;

import java.io.StringReader;

import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class SvgResultCallback implements ValueCallback {
    public final FileHelper fileHelper;
    public final int chartId;

    public SvgResultCallback(FileHelper fileHelper, int i) {
        this.fileHelper = fileHelper;
        this.chartId = i;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        try {
            String str = (String) obj;
            if (str != null) {
                JsonReader jsonReader = new JsonReader(new StringReader(str));
                try {
                    // Lenient mode lets the reader accept a bare top-level string rather than only
                    // an object or array.
                    jsonReader.setLenient(true);
                    if (jsonReader.peek() == JsonToken.STRING) {
                        // nextString removes the JSON quotes and escapes, so the quoted text
                        // "<svg/>" becomes <svg/>.
                        String nextString = jsonReader.nextString();
                        if (nextString != null) {
                            this.fileHelper.getClass();
                            // A chartId of 12 writes the file 12.svg.
                            FilesKt.writeText(this.fileHelper.getCachedFile(this.chartId + ".svg", "natals"), nextString, Charsets.UTF_8);
                        }
                    }
                } catch (Throwable th2) {
                    try {
                        throw th2;
                    } finally {
                        // On failure the reader is closed with the failure recorded before the
                        // error is rethrown.
                        CloseableKt.closeFinally(jsonReader, th2);
                    }
                }
                // Normal path: the reader is closed after the write.
                jsonReader.close();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
