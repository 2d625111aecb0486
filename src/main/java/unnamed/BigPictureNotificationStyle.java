/*
 * Builds a platform big-picture notification style on the builder held in a SessionState, using
 * the Context from the same state to turn IconCompat values into platform icons. The big picture
 * and the optional large icon are set first, then, on API 31 and later, the collapsed-view and
 * content-description flags. Below API 31 the picture is attached only as a raw Bitmap taken out
 * of the IconCompat.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

public final class BigPictureNotificationStyle extends PropertyValue {

    public IconCompat bigPicture;
    public IconCompat largeIcon;
    public boolean showLargeIcon;

    @Override
    public final void apply(SessionState state) {
        Notification.Builder builder = (Notification.Builder) state.builder;
        Context context = (Context) state.context;
        Notification.BigPictureStyle bigPictureStyle =
                new Notification.BigPictureStyle(builder).setBigContentTitle(null);
        IconCompat iconCompat = this.bigPicture;
        if (iconCompat != null) {
            // From API 31 the picture can be passed as an Icon, so every IconCompat kind works;
            // older releases accept only a Bitmap.
            if (Build.VERSION.SDK_INT >= 31) {
                BigPictureStyleCompat.setBigPicture(bigPictureStyle, FeatureFlags.toIcon(iconCompat, context));
            } else {
                // Below API 31, an icon whose getType() is not 1 leaves the big picture unset.
                if (iconCompat.getType() == 1) {
                    IconCompat iconAsBitmap = this.bigPicture;
                    int type = iconAsBitmap.mType;
                    Bitmap bitmap = null;
                    // Type -1 is used only if its stored object really is a Bitmap; otherwise the
                    // picture is set to null.
                    if (type == -1) {
                        Object o = iconAsBitmap.mObj1;
                        if (o instanceof Bitmap)
                            bitmap = (Bitmap) o;
                    } else if (type == 1) {
                        bitmap = (Bitmap) iconAsBitmap.mObj1;
                    } else if (type == 5) {
                        bitmap = IconCompat.createLegacyIconFromAdaptiveIcon((Bitmap) iconAsBitmap.mObj1, true);
                    } else {
                        // Any other stored type goes to the error helper, and apply returns before
                        // the large icon or the API 31 flags are applied.
                        DiagnosticsTask.throwIllegalArgumentFour(iconAsBitmap, "called getBitmap() on ");
                        return;
                    }
                    bigPictureStyle = bigPictureStyle.bigPicture(bitmap);
                }
            }
        }
        // When showLargeIcon is set but no largeIcon exists, the expanded large icon is cleared
        // with a null bitmap.
        if (this.showLargeIcon) {
            IconCompat iconCompat2 = this.largeIcon;
            if (iconCompat2 == null) {
                bigPictureStyle.bigLargeIcon((Bitmap) null);
            } else {
                LargeIconCompat.setBigLargeIcon(bigPictureStyle, FeatureFlags.toIcon(iconCompat2, context));
            }
        }
        // Keeps the picture out of the collapsed view and clears the content description.
        if (Build.VERSION.SDK_INT >= 31) {
            BigPictureStyleCompat.setShowBigPictureWhenCollapsed(bigPictureStyle, false);
            BigPictureStyleCompat.setContentDescription(bigPictureStyle, null);
        }
    }

    public BigPictureNotificationStyle(byte kind) {
        super(kind);
    }
}
