/*
 * Turns an activity result into a list of content Uris. A result code other than RESULT_OK or a
 * null intent yields the shared empty list. Otherwise it collects getData() and each non-null
 * ClipData item Uri in order, without duplicates. getSynchronousResult returns null.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class MultipleContentsContract extends IntentHelperBase {
    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        // -1 is Activity.RESULT_OK; any other code discards the intent.
        if (resultCode != -1) {
            intent = null;
        }
        if (intent != null) {
            // Keeps insertion order and drops duplicates between getData() and the clip items
            AbstractCollection uris = new LinkedHashSet<>();
            Uri data = intent.getData();
            if (data != null) {
                uris.add(data);
            }
            ClipData clipData = intent.getClipData();
            // When neither data nor clip data is present, the shared empty list is returned, not a
            // new ArrayList.
            if (clipData != null || !uris.isEmpty()) {
                if (clipData != null) {
                    int itemCount = clipData.getItemCount();
                    for (int i = 0; i < itemCount; i++) {
                        Uri uri = clipData.getItemAt(i).getUri();
                        if (uri != null) {
                            uris.add(uri);
                        }
                    }
                }
                // The copy keeps the set's first-seen order: getData() first, then the clip items.
                return new ArrayList<>(uris);
            }
        }
        return EmptyListHolder.INSTANCE;
    }

    @Override
    public final ImmediateResult getSynchronousResult(HostActivity hostActivity, Object input) {
        return null;
    }
}
