/*
 * Drawable decoder whose behavior depends on kind, which the chosen constructor sets. With the
 * many-argument constructor, kind is 0: canDecode always returns false and decode returns null.
 * With the no-argument constructor, kind is 1: canDecode accepts an SvgInput whose document has a
 * root and fits within 1000 by 1000, and decode wraps that document in an SvgDrawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.facebook.common.time.RealtimeSinceBootClock;

public final class SvgDecoder implements DrawableDecoder {
    public final byte kind;

    public SvgDecoder(Empty empty, ImageConfig imageConfig, Pool pool, RealtimeSinceBootClock realtimeSinceBootClock,
                      Decoder decoder, Cache cache, Executor mainExecutor, Executor fetchExecutor,
                      BitmapCache bitmapCache, BitmapCache bitmapCache2, BitmapCache bitmapCache3,
                      BitmapCache bitmapCache4, boolean z, boolean z2) {
        this.kind = (byte) 0;
    }

    public SvgDecoder() {
        this.kind = (byte) 1;
    }

    @Override
    public final Drawable decode(ImageInput imageInput) {
        switch (this.kind) {
            case 0:
                return null;
            default:
                // Expects an input that canDecode accepted. Any type other than SvgInput throws
                // ClassCastException.
                return new SvgDrawable(((SvgInput) imageInput).d);
        }
    }

    @Override
    public final boolean canDecode(ImageInput imageInput) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                break;
            default:
                if (imageInput instanceof SvgInput) {
                    NotificationSink notificationSink = ((SvgInput) imageInput).d;
                    if (notificationSink.root != null) {
                        // The width is truncated to int before the check, but the height is
                        // compared as a float. So a width of 1000.9 passes as 1000, while a height
                        // of 1000.5 fails.
                        if (((int) notificationSink.getSize().width) <= 1000) {
                            if (notificationSink.root != null) {
                                if (notificationSink.getSize().height <= 1000.0f) {
                                    z = true;
                                }
                            } else {
                                Checks2.warn("SVG document is empty");
                            }
                        }
                    } else {
                        // A document with no root is logged as empty and rejected.
                        Checks2.warn("SVG document is empty");
                    }
                }
                break;
        }
        return z;
    }
}
