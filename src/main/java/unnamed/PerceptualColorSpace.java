/*
 * Color space whose behavior depends on the variant byte. Variant 0 maps between three values,
 * each divided by or scaled by the matching DateFormats.WHITE_POINT entry, and a lightness in
 * 0..100 with two more channels in -128..128. Every other variant only clamps components to -2..2
 * and passes them through. minComponent and maxComponent report those ranges, and packColor and
 * computeY map back toward white-point-scaled values. convertFrom runs the forward mapping and
 * hands the clamped triple plus d to TypefaceCreator.packColorComponents.
 */
package unnamed;

public final class PerceptualColorSpace extends ColorSpaceBase {

    public final byte variant;

    public PerceptualColorSpace(String name, long modelBits, int componentCount, byte variant) {
        super(name, modelBits, componentCount);
        this.variant = variant;
    }

    @Override
    public float minComponent(int component) {
        // The component index is not range-checked: under variant 0, any index other than 0
        // reports -128 as its minimum and 128 as its maximum.
        switch (this.variant) {
            case 0:
                return component == 0 ? 0.0f : -128.0f;
            default:
                return -2.0f;
        }
    }

    @Override
    public float maxComponent(int component) {
        switch (this.variant) {
            case 0:
                return component == 0 ? 100.0f : 128.0f;
            default:
                return 2.0f;
        }
    }

    /**
     * b is never read. Under variant 0, the high 32 bits hold the float from l and a scaled by
     * WHITE_POINT[0], and the low 32 bits hold the float from l alone scaled by WHITE_POINT[1].
     * Example: l 100 and a 0 give _a 1 and wfy 1, so both take the cube branch and the halves are
     * WHITE_POINT[0] and WHITE_POINT[1].
     */
    @Override
    public long packColor(float l, float a, float b) {
        float wfy;
        float _a;
        float wfx;
        float wfz;
        switch (this.variant) {
            case 0:
                if (l < 0.0f) {
                    l = 0.0f;
                }
                if (l > 100.0f) {
                    l = 100.0f;
                }
                if (a < -128.0f) {
                    a = -128.0f;
                }
                if (a > 128.0f) {
                    a = 128.0f;
                }
                _a = (l + 16.0f) / 116.0f;
                wfy = (a * 0.002f) + _a;
                // Above the threshold the value is cubed; below it a linear form is used. For l 0,
                // _a is 16/116, roughly 0.1379, which is under the threshold, so the result comes
                // out near 0.
                if (wfy > 0.20689656f) {
                    wfx = wfy * wfy * wfy;
                } else {
                    wfx = 0.12841855f * (wfy - 0.13793103f);
                }
                wfz = _a > 0.20689656f ? _a * _a * _a : 0.12841855f * (_a - 0.13793103f);
                float[] wP = DateFormats.WHITE_POINT;
                // The 0xffffffffL mask stops the sign bit of a negative float from spreading into
                // the high half once it is widened to long.
                return ((((long) (Float.floatToRawIntBits(wfx * wP[0])))) << 32) |
                        ((long) (Float.floatToRawIntBits(wfz * wP[1])) & 0xffffffffL);
            default:
                if (l < -2.0f) {
                    l = -2.0f;
                }
                if (l > 2.0f) {
                    l = 2.0f;
                }
                if (a < -2.0f) {
                    a = -2.0f;
                }
                if (a > 2.0f) {
                    a = 2.0f;
                }
                // The default variant packs clamped l and a the same way, with b also unused.
                return (((long) (Float.floatToRawIntBits(l)))) << 32
                        | ((long) (Float.floatToRawIntBits(a)) & 0xffffffffL);
        }
    }

    @Override
    public float computeY(float c0, float c1, float c2) {
        switch (this.variant) {
            case 0:
                if (c0 < 0.0f) {
                    c0 = 0.0f;
                }
                if (c0 > 100.0f) {
                    c0 = 100.0f;
                }
                if (c2 < -128.0f) {
                    c2 = -128.0f;
                }
                if (c2 > 128.0f) {
                    c2 = 128.0f;
                }
                float z = ((c0 + 16.0f) / 116.0f) - (c2 * 0.005f);
                if (z > 0.20689656f) {
                    z = z * z * z;
                } else {
                    z = 0.12841855f * (z - 0.13793103f);
                }
                return z * DateFormats.WHITE_POINT[2];
            default:
                if (c2 < -2.0f) {
                    return -2.0f;
                }
                if (c2 > 2.0f) {
                    return 2.0f;
                }
                return c2;
        }
    }

    @Override
    public long convertFrom(float a, float b, float c, float d, ColorSpaceBase colorSpace) {
        float wfx;
        float wfy;
        float wfz;
        float wx;
        float wy;
        float wz;
        float l;
        float _b;
        float _a;

        switch (this.variant) {
            case 0:
                // Each input is divided by its white-point entry. The cube root is applied above
                // the small threshold, and the linear form replaces it below. Example: inputs
                // equal to the white point give ratios of 1, so all three roots are 1, yielding
                // lightness 100 and both other channels 0.
                wx = a / DateFormats.WHITE_POINT[0];
                wy = b / DateFormats.WHITE_POINT[1];
                wz = c / DateFormats.WHITE_POINT[2];
                if (wx > 0.008856452f) {
                    wfx = (float) Math.cbrt(wx);
                } else {
                    wfx = (7.787037f * wx) + 0.13793103f;
                }
                if (wy > 0.008856452f) {
                    wfy = (float) Math.cbrt(wy);
                } else {
                    wfy = (7.787037f * wy) + 0.13793103f;
                }
                if (wz > 0.008856452f) {
                    wfz = (float) Math.cbrt(wz);
                } else {
                    wfz = (7.787037f * wz) + 0.13793103f;
                }
                // Inputs of zero take the linear branch, giving wfy about 0.1379 and lightness
                // near 0, which the clamp then holds at 0 or above.
                l = (116.0f * wfy) - 16.0f;
                _a = (wfx - wfy) * 500.0f;
                _b = (wfy - wfz) * 200.0f;
                if (l < 0.0f) {
                    l = 0.0f;
                }
                if (l > 100.0f) {
                    l = 100.0f;
                }
                if (_a < -128.0f) {
                    _a = -128.0f;
                }
                if (_a > 128.0f) {
                    _a = 128.0f;
                }
                if (_b < -128.0f) {
                    _b = -128.0f;
                }
                if (_b > 128.0f) {
                    _b = 128.0f;
                }
                return TypefaceCreator.packColorComponents(l, _a, _b, d, colorSpace);
            default:
                if (a < -2.0f) {
                    a = -2.0f;
                }
                if (a > 2.0f) {
                    a = 2.0f;
                }
                if (b < -2.0f) {
                    b = -2.0f;
                }
                if (b > 2.0f) {
                    b = 2.0f;
                }
                if (c < -2.0f) {
                    c = -2.0f;
                }
                if (c > 2.0f) {
                    c = 2.0f;
                }
                return TypefaceCreator.packColorComponents(a, b, c, d, colorSpace);
        }
    }



}
