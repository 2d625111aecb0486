/*
 * Adapts a view's receive-content call to the ContentPayload wrapper.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ReceiveContentUtil {

    public static String[] getReceiveMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static ContentPayload performReceiveContent(View view, ContentPayload payload) {
        ContentInfo unwrapped = payload.compat.toContentInfo();
        Objects.requireNonNull(unwrapped);
        ContentInfo result = view.performReceiveContent(unwrapped);
        // A null result means the view consumed all content.
        if (result == null) {
            return null;
        }
        // If the view returned the very object it was given, the existing payload is reused
        // instead of being wrapped again.
        return result == unwrapped ? payload : new ContentPayload(new ContentInfoWrapper(result));
    }
}
