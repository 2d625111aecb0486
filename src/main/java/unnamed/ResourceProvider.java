/*
 * Produces a resource value or a profile form object chosen by mode. Each invoke either reads from
 * the context's resources or builds a new form object. Nothing is cached here, so every call reads
 * or builds afresh.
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

public final class ResourceProvider implements ActionFunction {
    public final byte mode;
    public final Context context;

    public ResourceProvider(Context context, byte mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        File file;
        MediaPlayer mediaPlayer = null;
        // Only modes 2, 3, 6, 11, 12, 13 and 14 are handled; any other byte throws
        // IllegalArgumentException naming the mode.
        switch (mode) {
            case 2:
                String resource = context.getResources().getString(R.string.dashboard_item_ratio);
                resource.getClass();
                // The ratio string must have the form "width:height" with integer parts; for
                // example, "3:2" splits to ["3","2"] and returns Pair(3, 2). A missing colon fails
                // with IndexOutOfBoundsException, and a non-number fails with
                // NumberFormatException.
                List splitResult = StringsKt.split(resource,
                        new String[]{":"}, false, 0);
                return new Pair(Integer.parseInt((String) splitResult.get(0)),
                        Integer.parseInt((String) splitResult.get(1)));
            case 3:
                int val = DatePickerView.DEFAULT_STATE;
                return context.getResources().getStringArray(R.array.months);
            case 6:
                int val2 = ImageAlbumLayout.DEFAULT_SIZE;
                // Modes 6 and 14 return the same dimension, converted to whole pixels for the
                // current screen density.
                return context.getResources().getDimensionPixelSize(R.dimen.message_images_album_item_min_size);
            case 11:
                KProperty[] properties = ProfileFormLayout.delegatedProperties;
                // Modes 11 and 12 both build a ProfileFormPart and differ only in the int
                // argument.
                return new ProfileFormPart(context, 2);
            case 12:
                KProperty[] properties2 = ProfileFormLayout.delegatedProperties;
                return new ProfileFormPart(context, 1);
            case 13:
                KProperty[] properties3 = ProfileFormLayout.delegatedProperties;
                return new ProfileFormHelper(context);
            case 14:
                int val3 = SquareImageView.DEFAULT_VALUE;
                return context.getResources().getDimensionPixelSize(R.dimen.message_images_album_item_min_size);
            default: throw new IllegalArgumentException("mode " + mode);
        }
    }
}
