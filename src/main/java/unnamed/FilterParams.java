/*
 * Mutable holder of filter settings whose equality covers every field, including the weights array
 * compared element by element.
 */
package unnamed;

import java.util.Arrays;

public final class FilterParams {
    public int version = 2;
    public boolean enabled = false;
    
    public float[] weights = null;
    
    public int count = 0;
    public float scale = 0.0f;
    public int offset = 0;
    public float threshold = 0.0f;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && FilterParams.class == obj.getClass()) {
            FilterParams filterParams = (FilterParams) obj;
            // Float.compare treats NaN as equal to itself and treats -0.0f as different from 0.0f,
            // unlike the == operator.
            return this.enabled == filterParams.enabled && this.count == filterParams.count && Float.compare(filterParams.scale, this.scale) == 0 && this.offset == filterParams.offset && Float.compare(filterParams.threshold, this.threshold) == 0 && this.version == filterParams.version && Arrays.equals(this.weights, filterParams.weights);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses 31 as the running multiplier. version passes through EnumValues.toIndex unless it
        // is 0. Any float equal to 0.0f, including -0.0f, adds 0 rather than its bits; this stays
        // consistent with equals, because unequal objects may share a hash.
        int index = (this.version != 0 ? EnumValues.toIndex(this.version) : 0) * 31;
        int i2 = this.enabled ? 1 : 0;
        int i3 = (index + i2) * 31;
        float[] weightArray = this.weights;
        int hashCode = ((((weightArray != null ? Arrays.hashCode(weightArray) : 0) + i3) * 31) + this.count) * 31;
        float f = this.scale;
        int floatToIntBits = (((hashCode + (f != 0.0f ? Float.floatToIntBits(f) : 0)) * 31) + this.offset) * 31;
        float f2 = this.threshold;
        // The closing multiply by 961, which is 31 times 31, amounts to two more rounds of times
        // 31 with nothing added.
        return (floatToIntBits + (f2 != 0.0f ? Float.floatToIntBits(f2) : 0)) * 961;
    }
}
