/*
 * Mutable image node holding a modifier, a provider, an optional alpha and an int content scale.
 * copy() returns a new node that shares the same four field values, and toString formats the scale
 * through ContentScales.describe.
 */
package unnamed;

public final class EmittableImage implements Modifiable {
    public Modifier modifier;
    public ImageProvider provider;
    public Float alpha;
    public int contentScale;

    /**
     * Defaults are ModifierDefaults.INSTANCE for the modifier and 1 for contentScale; provider and
     * alpha stay null.
     */
    public EmittableImage() {
        this.modifier = ModifierDefaults.INSTANCE;
        this.contentScale = 1;
    }

    @Override
    public final Modifiable copy() {
        EmittableImage image = new EmittableImage();
        image.modifier = this.modifier;
        image.provider = this.provider;
        image.alpha = this.alpha;
        image.contentScale = this.contentScale;
        return image;
    }

    @Override
    public final Modifier getModifier() {
        return this.modifier;
    }

    @Override
    public final void setModifier(Modifier value) {
        this.modifier = value;
    }

    @Override
    public final String toString() {
        // colorFilterParams is printed as the literal null because the class has no such field.
        return "EmittableImage(modifier=" + this.modifier + ", provider=" + this.provider + ", colorFilterParams=null, alpha=" + this.alpha + ", contentScale=" + ContentScales.describe(this.contentScale) + ")";
    }
}
