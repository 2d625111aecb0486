package unnamed;

import android.content.ClipData;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** The image picker's reading of a multiple pick: the Uris of a ClipData's items, in order (items without one are skipped). */
public final class ClipDataUtils {
    private ClipDataUtils() {
    }

    public static List<Uri> getUris(ClipData clipData) {
        List<Uri> uris = new ArrayList<>();
        for (int i = 0; i < clipData.getItemCount(); i++) {
            Uri uri = clipData.getItemAt(i).getUri();
            if (uri != null) {
                uris.add(uri);
            }
        }
        return uris;
    }
}
