/*
 * Builds compat window insets on top of the platform WindowInsets.Builder. Each setter converts an
 * InsetsCompat to platform Insets and forwards it to that builder. build first applies the
 * per-type insets, then wraps the platform result and records the per-type overrides on it. A
 * builder can start empty or be seeded from existing insets.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilderImpl extends InsetsBuilderBase
{
    public final WindowInsets.Builder builder;
    
    public InsetsBuilderImpl() {
        this.builder = InsetsBuilderFactory.create();
    }
    
    public InsetsBuilderImpl(final WindowInsets2 windowInsets2) {
        super(windowInsets2);
        final WindowInsets insets = windowInsets2.toWindowInsets();
        WindowInsets.Builder builder;
        // toWindowInsets can yield null, so a blank builder is used rather than copying from
        // nothing.
        if (insets != null) {
            builder = InsetsBuilderFactory.createFrom(insets);
        }
        else {
            builder = InsetsBuilderFactory.create();
        }
        this.builder = builder;
    }
    
    @Override
    public WindowInsets2 build() {
        // applyInsetTypes runs before the platform builder is built; the insetsByType overrides
        // are then set on the result's impl.
        this.applyInsetTypes();
        final WindowInsets2 result = WindowInsets2.toCompat(this.builder.build(), null);
        result.impl.setOverriddenInsets(this.insetsByType);
        return result;
    }
    
    @Override
    public void setMandatorySystemGestureInsets(final InsetsCompat insetsCompat) {
        this.builder.setMandatorySystemGestureInsets(insetsCompat.toPlatform());
    }
    
    @Override
    public void setStableInsets(final InsetsCompat insetsCompat) {
        this.builder.setStableInsets(insetsCompat.toPlatform());
    }
    
    @Override
    public void setSystemGestureInsets(final InsetsCompat insetsCompat) {
        this.builder.setSystemGestureInsets(insetsCompat.toPlatform());
    }
    
    @Override
    public void setSystemWindowInsets(final InsetsCompat insetsCompat) {
        this.builder.setSystemWindowInsets(insetsCompat.toPlatform());
    }
    
    @Override
    public void setTappableElementInsets(final InsetsCompat insetsCompat) {
        this.builder.setTappableElementInsets(insetsCompat.toPlatform());
    }
}
