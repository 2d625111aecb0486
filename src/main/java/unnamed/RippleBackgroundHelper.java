/*
 * Builds and maintains a ripple background for a ShapeHostView. updateBackground creates a
 * RippleDrawable whose content is an InsetDrawable around a two-layer LayerDrawable (a transparent
 * underlay and the tinted, stroked main shape) and whose mask is a third shape drawable, then
 * installs it with setInternalBackground. getMaskedLayer reaches back into that structure so that
 * refreshShapeAppearance and updateTint can change shape and stroke in place without rebuilding;
 * both do nothing until updateBackground has run. setInsets moves the view's padding by the change
 * in insets and rebuilds the background unless isBackgroundSet is true.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.focus.FocusRingDrawable;
import com.tellenex.numerology2.R;

import java.lang.ref.WeakReference;

public final class RippleBackgroundHelper {

    
    /**
     * The view whose background and padding this helper changes.
     */
    public final ShapeHostView view;

    
    /**
     * Mask passed to the RippleDrawable; it is replaced on each updateBackground and tinted -1, so
     * it is fully opaque.
     */
    public MaterialShapeDrawable backgroundDrawable;

    
    /**
     * Stays null until updateBackground runs, which makes getMaskedLayer return null and the
     * refresh methods do nothing.
     */
    public RippleDrawable rippleDrawable;

    
    /**
     * Insets applied around the layer list; setInsets keeps the view's padding in step with
     * changes to them.
     */
    public int insetBottom;

    
    public int insetLeft;

    
    public int insetRight;

    
    public int insetTop;
    /**
     * Base shape for all three drawables; updateBackground and refreshShapeAppearance read it on
     * every call, so set it before calling them.
     */
    public ShapeAppearanceModel shapeAppearanceModel;

    
    /**
     * Optional; when non-null it is applied to each shape drawable after the model.
     */
    public ShapeAppearance shapeAppearance;

    /**
     * When true, the underlay's stroke uses the theme's colorSurface; otherwise it uses color 0,
     * which is fully transparent.
     */
    public boolean useSurfaceColor = false;

    /**
     * Applied as the stroke width to both layers of the layer list.
     */
    public int strokeWidth;

    
    public ShapeOverlay shapeAppearanceOverlay;

    
    /**
     * Stroke color of the main shape only; the underlay's stroke color comes from useSurfaceColor
     * instead.
     */
    public ColorStateList strokeColor;

    
    /**
     * Fill tint of the main shape; tintMode is applied only when it is non-null.
     */
    public ColorStateList tintList;

    
    public PorterDuff.Mode tintMode;

    
    /**
     * Passed through ColorStateLists.sanitize before it becomes the ripple color.
     */
    public ColorStateList rippleColor;

    
    /**
     * Set on the main shape after each rebuild.
     */
    public int elevation;

    
    public boolean shouldDrawFocusRing;

    
    public boolean isEnabledVisually;

    
    /**
     * When true, setInsets changes the padding but does not rebuild the background.
     */
    public boolean isBackgroundSet;

    
    public boolean isBackgroundDirty;

    
    public int cornerRadius;

    public RippleBackgroundHelper(ShapeHostView shapeHostView, ShapeAppearanceModel shapeAppearanceModel) {
        isBackgroundSet = false;
        isBackgroundDirty = false;
        isEnabledVisually = true;
        this.view = shapeHostView;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    // Layer 0 of the inset layer list is the surface underlay, layer 1 the main shape.
    public final MaterialShapeDrawable getMaskedLayer(boolean underlayer) {
        // Returns null before updateBackground has run or when the ripple has no layers.
        if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 0) {
            return null;
        }

        InsetDrawable maskedLayer = (InsetDrawable) this.rippleDrawable.getDrawable(0);
        MaterialShapeDrawable materialShapeDrawable = (MaterialShapeDrawable) ((LayerDrawable) maskedLayer.getDrawable()).getDrawable(
               !underlayer ? 1 : 0);
        return materialShapeDrawable;
    }

    
    /**
     * Shifts each padding by the change in the matching inset, so the padding grows and shrinks
     * with the inset. For example, with start padding 10 and the left inset going from 4 to 6,
     * start padding becomes 12. The old insets are read before the fields change, and the
     * background is rebuilt with the new values unless isBackgroundSet is true.
     */
    public final void setInsets(int left, int top, int right, int bottom) {
        ShapeHostView shapeHostView = this.view;
        int actualPaddingStart = shapeHostView.getPaddingStart();
        int paddingTop = shapeHostView.getPaddingTop();
        int paddingEnd = shapeHostView.getPaddingEnd();
        int paddingBottom = shapeHostView.getPaddingBottom();
        int oldLeft = this.insetLeft;
        int oldTop = this.insetTop;
        int oldRight = this.insetRight;
        int oldBottom = this.insetBottom;
        this.insetLeft = left;
        this.insetTop = top;
        this.insetRight = right;
        this.insetBottom = bottom;
        if (!this.isBackgroundSet) {
            updateBackground();
        }
        shapeHostView.setPaddingRelative((actualPaddingStart + left) - oldLeft, (paddingTop + top) - oldTop, (paddingEnd + right) - oldRight, (paddingBottom + bottom) - oldBottom);
    }

    
    
    /**
     * Creates fresh drawables on every call, so any state set directly on the previous layers is
     * lost; every value comes from this helper's fields.
     */
    public final void updateBackground() {
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        ShapeAppearance shapeAppearance = this.shapeAppearance;
        if (shapeAppearance != null) {
            materialShapeDrawable.applyShapeAppearance(shapeAppearance);
        }
        ShapeOverlay shapeOverlay = this.shapeAppearanceOverlay;
        if (shapeOverlay != null) {
            materialShapeDrawable.shapeOverlay = shapeOverlay;
        }
        materialShapeDrawable.initializeElevationOverlay(this.view.getContext());
        materialShapeDrawable.setTintList(this.tintList);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            materialShapeDrawable.setTintMode(mode);
        }
        float strokeWidth = this.strokeWidth;
        ColorStateList color = this.strokeColor;
        materialShapeDrawable.shapeState.strokeWidth = strokeWidth;
        materialShapeDrawable.invalidateSelf();
        MaterialShapeState materialShapeState = materialShapeDrawable.shapeState;
        // The stroke color is replaced and the state refreshed only when the new color is a
        // different object.
        if (materialShapeState.strokeColor != color) {
            materialShapeState.strokeColor = color;
            materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
        }
        MaterialShapeDrawable materialShapeDrawable2 = new MaterialShapeDrawable(this.shapeAppearanceModel);
        ShapeAppearance shapeAppearance2 = this.shapeAppearance;
        if (shapeAppearance2 != null) {
            materialShapeDrawable2.applyShapeAppearance(shapeAppearance2);
        }
        // The underlay gets a tint of 0, a fully transparent color, so its stroke is what this
        // layer adds.
        materialShapeDrawable2.setTint(0);

        float strokeWidth2 = this.strokeWidth;
        int color2 = this.useSurfaceColor ? ColorUtils.getColor(this.view, R.attr.colorSurface) : 0;
        materialShapeDrawable2.shapeState.strokeWidth = strokeWidth2;
        materialShapeDrawable2.invalidateSelf();
        ColorStateList valueOf = ColorStateList.valueOf(color2);
        MaterialShapeState materialShapeState2 = materialShapeDrawable2.shapeState;
        if (materialShapeState2.strokeColor != valueOf) {
            materialShapeState2.strokeColor = valueOf;
            materialShapeDrawable2.onStateChange(materialShapeDrawable2.getState());
        }
        MaterialShapeDrawable materialShapeDrawable3 = new MaterialShapeDrawable(this.shapeAppearanceModel);
        this.backgroundDrawable = materialShapeDrawable3;
        ShapeAppearance shapeAppearance3 = this.shapeAppearance;
        if (shapeAppearance3 != null) {
            materialShapeDrawable3.applyShapeAppearance(shapeAppearance3);
        }
        this.backgroundDrawable.setTint(-1);
        ColorStateList c5 = ColorStateLists.sanitize(this.rippleColor);
        // Changing this order or the array length would make getMaskedLayer return the wrong
        // layer.
        Drawable[] drawableArr = {materialShapeDrawable2, materialShapeDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(drawableArr);
        InsetDrawable insetDrawable = new InsetDrawable((Drawable) layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        // The inset layer list becomes ripple layer 0, which getMaskedLayer reads; the mask is
        // found later by its android.R.id.mask layer id.
        RippleDrawable rippleDrawable = new RippleDrawable(c5, insetDrawable, this.backgroundDrawable);
        this.rippleDrawable = rippleDrawable;
        Context context = this.view.getContext();
        FocusRingDrawable.e(context, rippleDrawable, null);
        ShapeHostView shapeHostView = this.view;
        shapeHostView.setInternalBackground(this.rippleDrawable);
        // Only the main shape gets the elevation and the view's current drawable state.
        MaterialShapeDrawable maskedLayer = getMaskedLayer(false);
        if (maskedLayer != null) {
            maskedLayer.setElevation(this.elevation);
            maskedLayer.setState(shapeHostView.getDrawableState());
        }

        // Look for a focus ring directly, inside a wrapper, or among the layers of the background.
        Drawable drawable = shapeHostView.getBackground();
        // Stays null when no focus ring turns up in the three places checked, and then nothing
        // more is done.
        FocusRingDrawable focusRingDrawable = null;
        if (drawable instanceof FocusRingDrawable) {
            focusRingDrawable = (FocusRingDrawable) drawable;
        } else if (drawable instanceof DrawableWrapper
                && ((DrawableWrapper) drawable).getDrawable() instanceof FocusRingDrawable) {
            focusRingDrawable = (FocusRingDrawable) ((DrawableWrapper) drawable).getDrawable();
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) drawable;
            for (int index = 0; index < layers.getNumberOfLayers(); index++) {
                Drawable layer = layers.getDrawable(index);
                if (layer instanceof FocusRingDrawable) {
                    focusRingDrawable = (FocusRingDrawable) layer;
                    break;
                }
            }
        }
        if (focusRingDrawable != null) {
            focusRingDrawable.h = new WeakReference<>(maskedLayer);
        }
    }

    /**
     * Reapplies shapeAppearanceModel and shapeAppearance to both layer-list shapes and to the
     * ripple mask without rebuilding; a mask that is not a MaterialShapeDrawable gets the model's
     * default shape instead.
     */
    public final void refreshShapeAppearance() {
        MaterialShapeDrawable maskedLayer = getMaskedLayer(false);
        MaterialShapeDrawable maskedLayer2 = getMaskedLayer(true);
        if (maskedLayer != null) {
            maskedLayer.setShapeModel(this.shapeAppearanceModel);
            ShapeAppearance shapeAppearance = this.shapeAppearance;
            if (shapeAppearance != null) {
                maskedLayer.applyShapeAppearance(shapeAppearance);
            }
        }
        if (maskedLayer2 != null) {
            maskedLayer2.setShapeModel(this.shapeAppearanceModel);
            ShapeAppearance shapeAppearance2 = this.shapeAppearance;
            if (shapeAppearance2 != null) {
                maskedLayer2.applyShapeAppearance(shapeAppearance2);
            }
        }
        // RippleDrawable extends LayerDrawable, so the mask can be looked up by its layer id.
        LayerDrawable layerDrawable = this.rippleDrawable;
        ShapeDrawableLike shapeDrawableLike = null;
        if (layerDrawable != null) {
            Drawable findDrawableByLayerId = layerDrawable.findDrawableByLayerId(android.R.id.mask);
            if (findDrawableByLayerId instanceof ShapeDrawableLike) {
                shapeDrawableLike = (ShapeDrawableLike) findDrawableByLayerId;
            }
        }
        if (shapeDrawableLike != null) {
            if (shapeDrawableLike instanceof MaterialShapeDrawable) {
                MaterialShapeDrawable materialShapeDrawable = (MaterialShapeDrawable) shapeDrawableLike;
                materialShapeDrawable.setShapeModel(this.shapeAppearanceModel);
                ShapeAppearance shapeAppearance3 = this.shapeAppearance;
                if (shapeAppearance3 != null) {
                    materialShapeDrawable.applyShapeAppearance(shapeAppearance3);
                }
            } else {
                shapeDrawableLike.setShapeAppearanceModel(this.shapeAppearanceModel.getDefaultShape());
            }
        }
    }

    
    /**
     * Reapplies the stroke width and colors in place. The underlay is updated only when the main
     * layer was found, and nothing happens before updateBackground has run.
     */
    public final void updateTint() {
        // Stays 0, a transparent color, unless useSurfaceColor is set.
        int color2 = 0;
        MaterialShapeDrawable materialShapeDrawable = getMaskedLayer(false);
        MaterialShapeDrawable materialShapeDrawable2 = getMaskedLayer(true);
        if (materialShapeDrawable != null) {
            float strokeWidth = this.strokeWidth;
            ColorStateList color = this.strokeColor;
            materialShapeDrawable.shapeState.strokeWidth = strokeWidth;
            materialShapeDrawable.invalidateSelf();
            MaterialShapeState materialShapeState = materialShapeDrawable.shapeState;
            if (materialShapeState.strokeColor != color) {
                materialShapeState.strokeColor = color;
                materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
            }
            if (materialShapeDrawable2 != null) {
                float strokeWidth2 = this.strokeWidth;

                if (this.useSurfaceColor) {
                    color2 = ColorUtils.getColor(view, R.attr.colorSurface);
                }
                materialShapeDrawable2.shapeState.strokeWidth = strokeWidth2;
                materialShapeDrawable2.invalidateSelf();
                ColorStateList valueOf = ColorStateList.valueOf(color2);
                MaterialShapeState materialShapeState2 = materialShapeDrawable2.shapeState;
                if (materialShapeState2.strokeColor != valueOf) {
                    materialShapeState2.strokeColor = valueOf;
                    materialShapeDrawable2.onStateChange(materialShapeDrawable2.getState());
                }
            }
        }
    }
}
