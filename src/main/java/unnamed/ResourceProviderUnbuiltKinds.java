/*
 * Builds one of several context-backed objects, picked by the mode byte given at construction: a
 * looping sound player, a context cache, two data store files, three sentiment resource sets, a
 * shared context service, a tarot card ratio or a border drawable. invoke reads only mode and
 * context, and mode 10 hands back one shared instance created on first use.
 */
package unnamed;

import androidx.datastore.DataStoreFile;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;

import com.tellenex.core.view.custom.form.ProfileFormLayout;
import com.tellenex.core.view.custom.imagealbum.ImageAlbumLayout;
import com.tellenex.core.view.custom.imagealbum.SquareImageView;
import com.tellenex.core.view.custom.tarot.TarotCardBackSideView;
import com.tellenex.core.view.spinners.DatePickerView;
import com.tellenex.numerology2.R;

import java.io.File;
import java.util.List;
import kotlin.Pair;
import kotlin.reflect.KProperty;

/**
 * ResourceProvider's modes that nothing in the app builds (built: 2, 3, 6, 11-14): a looping sound
 * player (0), a context cache (1), Firebase sessions' data store files (4, 5), sentiment resources
 * (7-9, with their constructor), a context service singleton (10) and the tarot card back's ratio and
 * border (15, default). Un-merged from ResourceProvider.java (R8 had merged them into that class), lines
 * unchanged; out of the build.
 */
final class ResourceProviderUnbuiltKinds {
    /**
     * Selects the branch of invoke; any value without its own case, such as 2, 3, 6 or 11 to 14,
     * falls to the border drawable default.
     */
    public byte mode;
    public Context context;
    public ResourceProviderUnbuiltKinds(SentimentResources owner, Context context, byte mode) {
        this.mode = mode;
        this.context = context;
    }


    // Unbuilt kinds of ResourceProvider.java's invoke switch: nothing in the app builds these kinds.
    public final Object invoke() {
        File file;
        MediaPlayer mediaPlayer = null;
        switch (mode) {
            case 1:
                return new ContextCache(context);
            case 4:
                return DataStoreFile.dataStoreFile(context, "aqs/sessionConfigsDataStore.data");
            case 5:
                return DataStoreFile.dataStoreFile(context, "aqs/sessionDataStore.data");
            case 7:
                return SentimentResources.create(context, "positive");
            case 8:
                return SentimentResources.create(context, "neutral");
            case 9:
                return SentimentResources.create(context, "negative");
            case 10:
                // Creation and return both happen under the lock, so concurrent callers get the
                // same instance; the context passed by the first caller is the one the service
                // keeps.
                synchronized (ContextService.LOCK) {
                    if (ContextService.instance == null) {
                        ContextService.instance = new ContextService(context);
                    }
                    return ContextService.instance;
                }
            case 15:
                float minTextSize = TarotCardBackSideView.minTextSize;
                String res = context.getResources().getString(R.string.tarot_card_ratio);
                res.getClass();
                // The ratio string must hold a colon-separated pair, or get(1) throws; each part
                // must parse as a float.
                List splitResult2 = StringsKt.split(res, new String[]{":"}, false, 0);
                float width = Float.parseFloat((String) splitResult2.get(1));
                float height = Float.parseFloat((String) splitResult2.get(0));
                // Returns the second part over the first, so a ratio of "3:5" gives 5 / 3, about
                // 1.667.
                return width / height;
            default:
                float minTextSize2 = TarotCardBackSideView.minTextSize;
                Resources resources = context.getResources();
                ThreadLocal threadLocal = ThreadLocalHolder.typedValueCache;
                return resources.getDrawable(R.drawable.tarot_card_border, null);
            case 0:
                file = new File(new File(context.getFilesDir(), "sounds"), "");
                // A player is made only for a file that exists and holds at least 8000 bytes.
                if (file.exists() && file.length() >= 8000) {
                    MediaPlayer mediaPlayer2 = MediaPlayer.create(context, Uri.fromFile(file));
                    if (mediaPlayer2 != null) {
                        mediaPlayer2.setLooping(true);
                        mediaPlayer2.setVolume(100f, 100f);
                        mediaPlayer = mediaPlayer2;
                    }
                }
                // Null when the file check fails or MediaPlayer.create returns null.
                return mediaPlayer;
        }
    }
}
