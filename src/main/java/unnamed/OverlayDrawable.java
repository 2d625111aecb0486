/*
 * Wraps a drawable and tells an optional ControllerHolder about visibility changes. It also paints
 * an optional overlay drawable on top of the wrapped content. Both public fields may be null; each
 * is checked before use. Returning -1 for intrinsic width and height means the drawable has no
 * intrinsic size and takes whatever bounds it is given.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class OverlayDrawable extends dv2 {
    public ControllerHolder controller;
    public Drawable overlayDrawable;

    public OverlayDrawable(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final int getIntrinsicHeight() {
        return -1;
    }

    @Override
    public final int getIntrinsicWidth() {
        return -1;
    }

    @Override
    public final boolean setVisible(boolean z, boolean z2) {
        ControllerHolder controllerHolder = this.controller;
        if (controllerHolder != null) {
            controllerHolder.onVisibilityChanged(z);
        }
        return super.setVisible(z, z2);
    }

    @Override
    public final void draw(Canvas canvas) {
        // Nothing, not even the overlay, is drawn while invisible.
        if (isVisible()) {
            ControllerHolder controllerHolder = this.controller;
            // A visible draw while the holder is unattached is logged and repaired: the holder is
            // marked attached and visible and updates its attachment before content is drawn.
            if (controllerHolder != null && !controllerHolder.controllerAttached) {
                Object[] objArr2 = {Integer.valueOf(System.identityHashCode(controllerHolder)), Integer.valueOf(System.identityHashCode((ImageController) controllerHolder.controller)), controllerHolder.toString()};
                LogUtil.warn(ControllerEvents.class, "%x: Draw requested for a non-attached controller %x. %s", objArr2);
                controllerHolder.holderAttached = true;
                controllerHolder.visible = true;
                controllerHolder.updateAttachment();
            }
            super.draw(canvas);
            Drawable drawable = this.overlayDrawable;
            if (drawable != null) {
                // Bounds are copied on every draw so the overlay follows any resize of this
                // drawable.
                drawable.setBounds(getBounds());
                this.overlayDrawable.draw(canvas);
            }
        }
    }
}
