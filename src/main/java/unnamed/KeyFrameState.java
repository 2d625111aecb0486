/*
 * Holds one keyframe of a motion path: its bounds, its timing position, motion settings copied
 * from a constraint spec and filtered custom attributes. configure fills in the settings and
 * setBounds the rectangle. setupRelative can turn x and y into a distance and an angle around
 * another keyframe; getPos then maps them back to a point through the sampled curve. Keyframes
 * sort by position.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

public final class KeyFrameState implements Comparable<KeyFrameState> {

    /**
     * Indices 1 to 4 of this list match the attribute ids that interpolatePosition and getPos read
     * from attrList.
     */
    public static final String[] ATTRIBUTE_NAMES = new String[]{
            "position",
            "x",
            "y",
            "width",
            "height",
            "pathRotate"};

    public float progress;

    public float position;

    public float x;

    public float y;

    public float width;

    public float height;

    public EasingCurve anchorType;

    public int motionType;

    public float pathRotation;
    public int visibility;
    public int easingType;
    public float pathRotateAngle;
    /**
     * When non-null, getPos reads x and y as a distance and an angle around the curve's sampled
     * point instead of as a position.
     */
    public MotionCurve curve;

    public LinkedHashMap customAttributes;

    public int arcMode;

    public double[] interpolatedPos;

    public double[] interpolatedData;

    /**
     * NaN marks pathRotation and pathRotateAngle as unset; setupRelative falls back to the
     * computed angle while pathRotateAngle is still NaN.
     */
    public KeyFrameState() {
        motionType = 0;
        pathRotation = Float.NaN;
        visibility = -1;
        easingType = -1;
        pathRotateAngle = Float.NaN;
        curve = null;
        customAttributes = new LinkedHashMap();
        arcMode = 0;
        interpolatedPos = new double[18];
        interpolatedData = new double[18];
    }

    // leaves every field at its default value
    public KeyFrameState(int marker) {
    }

    // NaN only matches NaN; other values are compared with a small tolerance
    public static boolean floatsDiffer(float a, float b) {
        boolean result;
        if (!Float.isNaN(a) && !Float.isNaN(b)) {
            // For example, 1.0 and 1.0000005 differ by 5e-7, which is under the tolerance, so they
            // count as equal.
            result = Math.abs(a - b) > 1e-6f;
        } else {
            result = Float.isNaN(a) != Float.isNaN(b);
        }
        return result;
    }

    /**
     * Picks x, y, dWidth and dHeight from deltaPos by attribute id, with later entries overriding
     * earlier ones. It sets pos[0] to x plus width times dWidth, and likewise for y: x 10, dWidth
     * 4 and width 0.5 give 12.
     */
    public static void interpolatePosition(
            float width,
            float height,
            float[] pos,
            int[] attrList,
            double[] deltaPos,
            double[] deltaData) {
        float x = 0.0F;
        float y = 0.0F;
        float dWidth = 0.0F;
        float dHeight = 0.0F;
        for (int i = 0; i < attrList.length; i++) {
            float deltaPosValue = (float) deltaPos[i];
            double deltaDataValue = deltaData[i];
            switch (attrList[i]) {
                case 1:
                    x = deltaPosValue;
                    break;
                case 2:
                    y = deltaPosValue;
                    break;
                case 3:
                    dWidth = deltaPosValue;
                    break;
                case 4:
                    dHeight = deltaPosValue;
                    break;
            }
        }
        float p1 = x - 0 * dWidth / 2;
        float p2 = y - 0 * dHeight / 2;
        pos[0] = (dWidth * 1.0F + p1) * width + (1.0F - width) * p1 + 0.0F;
        pos[1] = (dHeight * 1.0F + p2) * height + (1.0F - height) * p2 + 0.0F;
    }

    public final void configure(ConstraintSpec motionPaths) {
        this.anchorType = EasingCurve.of(motionPaths.motion.easing);

        MotionSpec motion = motionPaths.motion;
        this.visibility = motion.visibility;
        this.easingType = motion.easingType;
        this.pathRotation = motion.pathRotation;
        this.motionType = motion.motionType;

        this.pathRotateAngle = motionPaths.layout.pathRotateAngle;

        // Entries that are null or whose type ordinal is 4, 5 or 7 are skipped; keys already
        // present are replaced, and earlier entries stay.
        for (String s : (Set<String>) motionPaths.customAttributes.keySet()) {
            CustomAttribute custom = (CustomAttribute) motionPaths.customAttributes.get(s);
            if (custom != null) {
                int t = IllegalStateErrors.ordinalOf(custom.type);
                if (t != 4
                        && t != 5
                        && t != 7) {
                    this.customAttributes.put(s, custom);
                }
            }
        }
    }

    /**
     * Starts from the stored bounds, lets deltaPos override them by attribute id, and writes the
     * centre of the result to point[offset] and point[offset + 1].
     */
    public final void getPos(double position, int[] attrList, double[] deltaPos, float[] point, int offset) {
        float x = this.x;
        float y = this.y;
        float width;
        float height;
        width = this.width;
        height = this.height;

        for (int i = 0; i < attrList.length; i++) {
            float deltaPosValue = (float) deltaPos[i];
            int attrId = attrList[i];

            switch (attrId) {
                case 1:
                    x = deltaPosValue;
                    break;
                case 2:
                    y = deltaPosValue;
                    break;
                case 3:
                    width = deltaPosValue;
                    break;
                case 4:
                    height = deltaPosValue;
                    break;
            }
        }
        MotionCurve relativeCurve = this.curve;
        if (relativeCurve != null) {
            float[] output = new float[2];
            float[] velocity = new float[2];
            relativeCurve.sample(position, output, velocity);
            float oscillatorX = output[0];
            float oscillatorY = output[1];
            double arcX = x;
            double arcY = y;
            // Here x is a distance and y an angle. With sampled point (100, 50), distance 10 and
            // angle 0, the half-size subtractions cancel at the end, giving (100, 40).
            x = (float) (oscillatorX + Math.sin(arcY) * arcX - width / 2.0f);
            y = (float) (oscillatorY - Math.cos(arcY) * arcX - height / 2.0f);
        }
        point[offset] = x + width / 2.0f + 0.0f;
        point[offset + 1] = y + height / 2.0f + 0.0f;
    }

    @Override
    public int compareTo(KeyFrameState otherKeyFrame) {
        // Float.compare places NaN positions after all others.
        return Float.compare(this.position, otherKeyFrame.position);
    }

    public void setBounds(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    // stores the distance and angle between the two centres in x and y
    public final void setupRelative(MotionCurve relativeCurve, KeyFrameState keyFrameState) {
        double dx = ((this.x + (this.width / 2.0f)) - keyFrameState.x) - (keyFrameState.width / 2.0f);
        double dy = ((this.y + (this.height / 2.0f)) - keyFrameState.y) - (keyFrameState.height / 2.0f);
        // Overwrites x and y, so call it after setBounds on both keyframes and before getPos.
        this.curve = relativeCurve;
        this.x = (float) Math.hypot(dy, dx);
        if (Float.isNaN(this.pathRotateAngle)) {
            // Adding π/2 gives a centre 10 units straight below the other the angle π, which
            // getPos turns back into an offset of (0, +10).
            this.y = (float) (Math.atan2(dy, dx) + 1.5707963267948966d);
        } else {
            this.y = (float) Math.toRadians(this.pathRotateAngle);
        }
    }
}
