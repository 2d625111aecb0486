package unnamed;

/**
 * Converts packed colors from one color space to another.
 */
public class ColorTransform{

    public final ColorSpaceModel sourceSpace;
    public final ColorSpaceModel targetSpace;
    public final ColorSpaceModel connectorSpace;
    public final float[] scaleFactors;

    /**
     * Creates a new color transform from the source color space
     * to the destination color space. RGB color spaces are adapted first.
     *
     * @param source The source color space
     * @param destination The destination color space
     * @param intent The render intent; 3 enables white point scaling
     */
    public ColorTransform(ColorSpaceModel source, ColorSpaceModel destination, int intent) {
        this(
            destination,
            toSpace(source),
            toSpace(destination),
            scaleFactors(source, destination, intent)
        );
    }

    private static ColorSpaceModel toSpace(ColorSpaceModel colorSpace) {
        return ColorModels.equalsPacked(colorSpace.model, 12884901888L) ? CommonHelpers.adapt(colorSpace) : colorSpace;
    }

    /**
     * Returns white point scale factors when exactly one of the two
     * color spaces is RGB and the intent is 3, otherwise null.
     */
    private static float[] scaleFactors(
        ColorSpaceModel source,
        ColorSpaceModel destination,
        int intent
    ) {
        float[] scaleFactors = null;
        if (intent == 3) {
            boolean sourceIsD50 = ColorModels.equalsPacked(source.model, 12884901888L);
            boolean destinationIsD50 =
                ColorModels.equalsPacked(destination.model, 12884901888L);

            if (sourceIsD50 != destinationIsD50) {
                WhitePoint whitePoint =
                    ((RgbSpace) (!sourceIsD50 ? destination : source)).whitePoint;
                float[] source2 = sourceIsD50
                    ? whitePoint.toXyz()
                    : Illuminants.referenceWhite;
                float[] destination2 = destinationIsD50
                    ? whitePoint.toXyz()
                    : Illuminants.referenceWhite;

                scaleFactors = new float[]{
                                            source2[0] / destination2[0],
                                            source2[1] / destination2[1],
                                            source2[2] / destination2[2]
                };
            }
        }
        return scaleFactors;
    }

    /**
     * Creates a color transform from already prepared color spaces.
     *
     * @param source Passed to the final conversion to a packed color
     * @param destination Converts the input components to XYZ
     * @param connector Converts the XYZ values to the resulting packed color
     * @param scaleFactors Per-component XYZ scale factors, or null
     */
    public ColorTransform(
        ColorSpaceModel source,
        ColorSpaceModel destination,
        ColorSpaceModel connector,
        float[] scaleFactors
    ) {
        this.sourceSpace = source;
        this.targetSpace = destination;
        this.connectorSpace = connector;
        this.scaleFactors = scaleFactors;
    }

    /**
     * Transform the packed color.
     *
     * @param color The packed color to transform
     *
     * @return The transformed packed color
     */
    public long convert(long color) {
        // Convert to connection space
        float red = PackedColors.red(color);
        float green = PackedColors.green(color);
        float blue = PackedColors.blue(color);
        float a = PackedColors.alpha(color);

        long v = targetSpace.toXy(red, green, blue);
        float v1 = Float.intBitsToFloat((int) (v >> 32));
        float v2 = Float.intBitsToFloat((int) (v & 0xffffffffL));
        float v3 = targetSpace.toZ(red, green, blue);

        float x = v1;
        float y = v2;
        float z = v3;
        float[] scaleFactors = this.scaleFactors;
        if (scaleFactors != null) {
            x *= scaleFactors[0];
            y *= scaleFactors[1];
            z *= scaleFactors[2];
        }

        // Convert the connection space to the target color space
        return connectorSpace.xyzaToColor(x, y, z, a, sourceSpace);
    }

}
