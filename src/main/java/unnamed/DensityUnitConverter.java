package unnamed;

/**
 * Converts between dp, px and a packed font-scaled unit, using getDensity and getFontScale. Packed
 * offsets hold two floats as raw bits, the first in the high 32 bits and the second in the low 32
 * bits. One fixed sentinel value passes through both packed conversions unchanged.
 */
public interface DensityUnitConverter {
    float getDensity();

    float getFontScale();

    default float dpToPx(float dp) {
        return getDensity() * dp;
    }

    default int dpToPxRounded(float dp) {
        // Example: density 2.5 and dp 3 give 7.5, which rounds to 8; either infinity maps to
        // Integer.MAX_VALUE.
        float dpToPx = dpToPx(dp);
        if (Float.isInfinite(dpToPx)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(dpToPx);
    }

    default long toPxPacked(long dpOffset) {
        if (dpOffset != 9205357640488583168L) {
            float dpToPx = dpToPx(PackedSize.first(dpOffset));
            float dpToPx2 = dpToPx(PackedSize.second(dpOffset));
            // The low half is masked so that sign extension from a negative second float does not
            // overwrite the high half.
            return (((long) Float.floatToRawIntBits(dpToPx)) << 32) | (Float.floatToRawIntBits(dpToPx2) & 4294967295L);
        }
        return 9205357640488583168L;
    }

    default float dpToPx(long dp) {
        if (!bz7.isEqual(TextUnitUtil.unitOf(dp), 4294967296L)) {
            Diagnostics.report("Only Sp can convert to Px");
        }
        // Applies the font-scale conversion first and then multiplies by density.
        return dpToPx(packedToPx(dp));
    }

    default float pxToDp(float px) {
        return px / getDensity();
    }

    default long pxPackedToDp(long pxOffset) {
        if (pxOffset != 9205357640488583168L) {
            return FloatPacker.pack(pxToDp(Float.intBitsToFloat((int) (pxOffset >> 32))), pxToDp(Float.intBitsToFloat((int) (pxOffset & 4294967295L))));
        }
        return 9205357640488583168L;
    }

    default long dpToPacked(float dp) {
        return spToPacked(pxToDp(dp));
    }

    default float packedToPx(long packedValue) {
        if (!bz7.isEqual(TextUnitUtil.unitOf(packedValue), 4294967296L)) {
            Diagnostics.report("Only Sp can convert to Px");
        }
        float[] scales = FontScaleTable.scales;
        // Below a font scale of 1.03 the raw value is scaled linearly, so raw 14 at scale 1.0
        // gives 14. At or above that scale a lookup curve is used when one exists.
        if (getFontScale() >= 1.03f) {
            FontScaleCurve lookup = FontScaleTable.lookup(getFontScale());
            if (lookup == null) {
                return TextUnitUtil.rawValue(packedValue) * getFontScale();
            }
            return lookup.toSp(TextUnitUtil.rawValue(packedValue));
        }
        return TextUnitUtil.rawValue(packedValue) * getFontScale();
    }

    default long spToPacked(float sp) {
        float[] scales = FontScaleTable.scales;
        if (getFontScale() >= 1.03f) {
            FontScaleCurve lookup = FontScaleTable.lookup(getFontScale());
            // Inverse of packedToPx; the result is tagged with the same unit constant that
            // packedToPx checks for.
            return BaseTask.pack(4294967296L, lookup != null ? lookup.fromSp(sp) : sp / getFontScale());
        }
        return BaseTask.pack(4294967296L, sp / getFontScale());
    }
}
