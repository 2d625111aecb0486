/*
 * Immutable value type that turns a bias into a vertical offset. Equality and hashing both use the
 * float's bit-level comparison.
 */
package unnamed;

public final class VerticalBias {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    public final int getOffset(int containerHeight, int elementHeight) {
        // Offset is (1 + bias)·(element − container)/2, rounded. With a container of 100 and an
        // element of 40: bias −1 gives 0, bias 0 gives −30, and bias 1 gives −60.
        return Math.round((1f + this.bias) * ((((float)(elementHeight - containerHeight))) / 2f));
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof VerticalBias)) {
            return false;
        }

        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to −0.0, which matches
        // Float.hashCode.
        return Float.compare(this.bias, ((VerticalBias)other).bias) == 0 ? true : false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return "Vertical(bias=" + this.bias + ")";
    }
}
