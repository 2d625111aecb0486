package unnamed;

/**
 * How a GradientCircularDrawable draws its ring: colours as two colour resources (-1: none) or a
 * colour array, the sweep's centre as fractions of the bounds, and the ring's width in dp when
 * hasCustomWidth is set.
 */
public final class GradientConfig {
    public int startColorRes = -1;
    public int endColorRes = -1;
    public float centerX = .5f;
    public float centerY = .5f;
    public int[] colors;
    public boolean hasCustomWidth;
    public float width;
}
