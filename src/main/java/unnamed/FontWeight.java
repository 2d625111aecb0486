/*
 * Represents a font weight as a plain integer, predefines the nine weights from 100 to 900 as
 * shared constants, and orders, compares and hashes instances solely by that integer.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class FontWeight implements Comparable {
    public static final FontWeight WEIGHT_400;
    public static final FontWeight WEIGHT_500;
    public static final FontWeight WEIGHT_600;
    public static final FontWeight LIGHT;
    public static final FontWeight NORMAL;
    public static final FontWeight BOLD;
    public final int weight;

    static {
        // Fills a nine-slot array in ascending order from 100 to 900; LIGHT, NORMAL and BOLD are
        // the same objects as the 300, 400 and 700 entries.
        FontWeight[] weights = new FontWeight[9];
        weights[0] = new FontWeight(100);
        weights[1] = new FontWeight(200);
        FontWeight weight300 = new FontWeight(300);
        WEIGHT_400 = new FontWeight(400);
        WEIGHT_500 = new FontWeight(500);
        WEIGHT_600 = new FontWeight(600);
        FontWeight weight700 = new FontWeight(700);
        FontWeight weight800 = new FontWeight(800);
        FontWeight weight900 = new FontWeight(900);
        LIGHT = weight300;
        NORMAL = WEIGHT_400;
        BOLD = weight700;
        weights[2] = LIGHT;
        weights[3] = NORMAL;
        weights[4] = WEIGHT_500;
        weights[5] = WEIGHT_600;
        weights[6] = BOLD;
        weights[7] = weight800;
        weights[8] = weight900;
        ArraysKt.asList(weights);
    }

    public FontWeight(int i) {
        this.weight = i;
        // Values outside 1 to 1000 are only reported, not rejected; for example 0 or 1001 logs an
        // error, yet the object keeps that weight.
        if (!(1 <= i && i < 1001)) {
            ProblemLogger.error("Font weight can be in range [1, 1000]. Current value: " + i);
        }
    }

    public final int compareWeightTo(FontWeight other) {
        // Orders by numeric weight, so 400 sorts before 700 whichever constants name them.
        return Intrinsics.compare(this.weight, other.weight);
    }

    @Override
    public final int compareTo(Object other) {
        return this.compareWeightTo((FontWeight) other);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FontWeight)) {
            return false;
        } else {
            int weight1 = ((FontWeight) other).weight;
            return this.weight == weight1;
        }
    }

    @Override
    public final int hashCode() {
        // Using the weight as the hash keeps hashCode consistent with equals, which also compares
        // only the weight.
        return this.weight;
    }

    @Override
    public final String toString() {
        return new StringBuilder("FontWeight(weight=").append(this.weight).append(')').toString();
    }
}
