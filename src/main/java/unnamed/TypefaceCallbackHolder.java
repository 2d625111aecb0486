/*
 * Reacts to an asynchronous font load for a text drawable. A load reported with the flag false, or
 * any failure, sets the shared state's needsRefresh and invalidates the drawable so it is redrawn.
 * The drawable is fetched from the state's reference on each call and skipped when that yields
 * null.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public final class TypefaceCallbackHolder extends FontLoadCallback {
    public final TextDrawableState state;

    public TypefaceCallbackHolder(TextDrawableState textDrawableState) {
        this.state = textDrawableState;
    }

    @Override
    public final void onFontLoaded(Typeface typeface, boolean z) {
        if (z) {
            return;
        }
        TextDrawableState textDrawableState = this.state;
        // Marked before invalidating, so any redraw the invalidation triggers already sees the
        // refresh flag.
        textDrawableState.needsRefresh = true;
        Drawable drawable = (TextDrawable) textDrawableState.drawableRef.get();
        if (drawable != null) {
            drawable.invalidateSelf();
        }
    }

    @Override
    public final void onFontFailed(int i) {
        TextDrawableState textDrawableState = this.state;
        textDrawableState.needsRefresh = true;
        Drawable drawable = (TextDrawable) textDrawableState.drawableRef.get();
        if (drawable != null) {
            drawable.invalidateSelf();
        }
    }
}
