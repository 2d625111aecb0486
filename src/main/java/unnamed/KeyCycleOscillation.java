/*
 * Oscillator for one named attribute. buildSplines turns each keyframe's wave values plus two
 * per-frame floats into a spline over position. evaluateWave samples that spline, advances a phase
 * in [0,1) by elapsed time, shapes it and writes the result to the view through WaveApplier.
 * buildSplines must run first, because it sets spline and allocates splineValues and output.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

public final class KeyCycleOscillation extends KeyCycleBase {
    public String attributeName;
    public SparseArray waveSplines;
    public float[] splineValues;
    public SparseArray frameValues;

    @Override
    public final void setPropertyUnsupported(int type, float value, float a, int b, float c) {
        throw new RuntimeException("Wrong call for custom attribute");
    }

    @Override
    public final boolean evaluateWave(float position, long time, TaggedHolder waveHolder, View target) {
        this.spline.getPos(position, this.splineValues);
        // The last slot is a constant offset and the one before it is the phase rate in cycles per
        // second.
        float offset = this.splineValues[this.splineValues.length - 1];
        float phase = this.splineValues[this.splineValues.length - 2];
        long delta = time - this.lastTime;

        // On first use the phase starts from the view's current attribute value, or 0 when that is
        // NaN.
        if (Float.isNaN(this.lastValue)) {
            this.lastValue = waveHolder.getFloatValue(target, this.attributeName);
            if (Float.isNaN(this.lastValue))
                this.lastValue = 0.0F;
        }
        // Time is in nanoseconds: rate 2 over 0.25 s adds 0.5, so a phase of 0.7 becomes 1.2 % 1 =
        // 0.2.
        this.lastValue = (float)((delta * 1.0E-9D * phase + (double)this.lastValue) % 1.0D);
        this.lastTime = time;
        float value = (float)getShape(this.lastValue);
        this.active = false;
        for (int i = 0; i < this.output.length; i++) {
            // active becomes true if any amplitude is non-zero, or below if the rate is non-zero.
            this.active |= (this.splineValues[i] != 0.0D);
            // Each output is the amplitude times the shaped wave plus the offset, e.g. 3 * 0.5 + 1
            // = 2.5.
            this.output[i] = this.splineValues[i] * value + offset;
        }
        // Only the first keyframe's variant applies the output to the view.
        WaveApplier.applyWave((WaveVariant)this.waveSplines.valueAt(0), target, this.output);
        if (phase != 0.0D)
            this.active = true;
        return this.active;
    }

    @Override
    public final void buildSplines(int curveType) {
        int num = this.waveSplines.size();
        int dimensionality = ((WaveVariant)this.waveSplines.valueAt(0)).getDimension();
        double[] times = new double[num];
        this.splineValues = new float[dimensionality + 2];
        this.output = new float[dimensionality];
        double[][] values = new double[num][dimensionality + 2];

        for (int i = 0; i < num; i++) {
            int tk = this.waveSplines.keyAt(i);
            WaveVariant waveVariant = (WaveVariant)this.waveSplines.valueAt(i);
            float fv[] = (float[])this.frameValues.valueAt(i);
            // Keys run from 0 to 100 and are scaled to 0..1, e.g. key 50 gives time 0.5.
            times[i] = tk * 0.01D;
            // splineValues serves as a scratch buffer; each keyframe's values are copied into its
            // own row before the next keyframe overwrites it.
            waveVariant.fillValues(this.splineValues);
            int ik;
            for (ik = 0; ik < this.splineValues.length; ik++)
                values[i][ik] = this.splineValues[ik];
            // fv[0] becomes the phase rate and fv[1] the offset that evaluateWave reads.
            values[i][dimensionality] = fv[0];
            values[i][dimensionality + 1] = fv[1];
        }
        this.spline = SplineFactory.createSpline(curveType, times, values);
    }
}
