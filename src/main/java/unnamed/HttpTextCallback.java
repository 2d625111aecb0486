/*
 * Turns an HTTP call's outcome into a call on one of two listeners kept in untyped fields. A 2xx
 * body is read as text and passed to the success listener in extra. Any other status, and an I/O
 * error, go to the failure listener in value as a RequestFailure. Both fields must hold
 * ResultListeners before the callback is used.
 */
package unnamed;

import android.animation.Animator;
import android.app.Application;
import android.content.Context;
import android.database.SQLException;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.widget.EditText;
import com.google.android.gms.tasks.Task;
import com.tellenex.core.view.custom.form.FormEditableFieldView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import kotlin.text.StringsKt;

/**
 * An OkHttp-style response callback that reads a 2xx body as text for a success listener and reports failures (code 4001 apart); R8 inlined the library's body reading. Nothing in the app builds it.
 * Un-merged from SharedHolder.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class HttpTextCallback {
    /**
     * The failure listener, called by onIoError and for every non-2xx status.
     */
    public Object value;
    /**
     * The success listener, given the decoded body text of a 2xx response.
     */
    public Object extra;

    @Override
    public void onIoError(HttpCall method, IOException error) {
        // The failure carries the IOException and 1 as its second argument, unlike the 2 given for
        // other statuses.
        error.printStackTrace();
        (((ResultListener)this.value)).invoke(new RequestFailure(error, 1));
    }

    @Override
    public void parseResponse(HttpCall option, HttpResponse result) {
        try {
            int code = result.code;
            if((200 <= code) && (code < 300)) {
                ResultListener onSuccess = (ResultListener) this.extra;
                ResponseBodyData responseBody = result.body;
                // Throws NullPointerException when the response has no body, before any reading
                // starts.
                responseBody.getClass();
                BufferedByteSource source = responseBody.source();
                String body;
                try {
                    // A charset declared in the content type replaces this default, and either one
                    // then goes through resolveCharset with the source.
                    Charset charset = TextCharsets.DEFAULT;
                    ContentType contentType = responseBody.contentType();
                    if (contentType != null) {
                        Charset declared = ContentType.charsetOf(contentType);
                        if (declared != null) {
                            charset = declared;
                        }
                    }

                    body = source.readString(CharsetDetection.resolveCharset(source, charset));
                } catch (Throwable readError) {
                    // On a failed read, the source is closed and a close failure is added as
                    // suppressed to the read error, which is rethrown.
                    if (source != null) {
                        try {
                            source.close();
                        } catch (Throwable closeError) {
                            ExceptionUtils.addSuppressed(readError, closeError);
                        }
                    }
                    throw readError;
                }

                // Closing before the listener runs means a listener that throws leaves the body
                // open no longer.
                source.close();
                onSuccess.invoke(body);
                return;
            }

            ResultListener onError = (ResultListener) this.value;
            // Status 4001 gets a failure built without the second argument; a 404, for example,
            // reaches the call below with 2.
            if (code == 4001) {
                onError.invoke(new RequestFailure(null));
                return;
            }

            onError.invoke(new RequestFailure(null, 2));
        } catch (Throwable error) {
            // Any throwable, checked ones too, leaves unwrapped.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Under erasure this cast does nothing, so the throwable escapes as it is.
        throw (T) thrown;
    }
}
