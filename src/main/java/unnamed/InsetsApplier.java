/*
 * Applies insets by mapping the integer type through InsetsTypeMapper and passing the converted
 * insets to the inherited controller.
 */
package unnamed;

public final class InsetsApplier extends BaseInsetsApplier {
    public InsetsApplier() {
    }

    public InsetsApplier(WindowInsets2 windowInsets2) {
        super(windowInsets2);
    }

    @Override // unnamed.BaseInsetsApplier
    public void applyInsets(int i2, InsetsCompat insets) {
        this.controller.setInsets(InsetsTypeMapper.toType(i2), insets.toPlatform());
    }
}
