/*
 * Value object holding a display density and a font scale, which the su1 interface reads through b
 * and t. equals compares both floats with Float.compare, so NaN equals NaN but 0.0f and -0.0f
 * differ.
 */
package unnamed;

public final class DensityImpl implements su1 {
    public final float density;
    public final float fontScale;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityImpl)) {
            return false;
        }
        DensityImpl densityImpl = (DensityImpl) obj;
        if (Float.compare(this.density, densityImpl.density) != 0) {
            return false;
        }
        return Float.compare(this.fontScale, densityImpl.fontScale) == 0;
    }

    @Override
    public final float b() {
        return this.density;
    }

    @Override
    public final float t() {
        return this.fontScale;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals checks as 31 * hash(density) + hash(fontScale),
        // so swapping the two values usually changes the hash.
        return Float.hashCode(this.fontScale) + (Float.hashCode(this.density) * 31);
    }

    @Override
    public final String toString() {
        return "DensityImpl(density=" + this.density + ", fontScale=" + this.fontScale + ')';
    }

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }
}
