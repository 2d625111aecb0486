/*
 * Evaluates a curve through knots, which must be ascending, and values, which hold one row of dim
 * components per knot. valueAt and slopeAt use only component 0. valuesAt and floatValuesAt fill
 * every component and, beyond the end knots, reuse derivatives as scratch space through
 * derivativesAt, so that array must hold at least dim entries and overlapping calls on one
 * instance share it.
 */
package unnamed;

// Linear interpolation between knots, extrapolated with the slope at the end knots.
public final class PiecewiseInterpolator extends Interpolator {
    public double[] knots;
    public double[][] values;
    /**
     * Scratch buffer that derivativesAt fills during end-segment extrapolation in valuesAt and
     * floatValuesAt.
     */
    public double[] derivatives;

    /**
     * Slope of component 0 on the segment holding the clamped position; a position on an interior
     * knot uses the segment ending there. With knots {0, 2, 4} and component 0 values {0, 4, 12},
     * slopeAt(2) = (4 - 0) / 2 = 2, and slopeAt(9) clamps to 4, giving (12 - 4) / 2 = 4. A single
     * knot or NaN finds no segment and returns 0.
     */
    public final double slopeAt(double pos) {
        double[] knots = this.knots;
        int count = knots.length;
        double bound = knots[0];
        // Clamp the position to the knot range.
        if (!(pos < bound)) {
            bound = knots[count - 1];
            if (pos >= bound) {
                pos = bound;
            }
        } else {
            pos = bound;
        }
        for (int i = 0; i < count - 1; i++) {
            int next = i + 1;
            double high = knots[next];
            if (pos <= high) {
                double dt = high - knots[i];
                double[][] values = this.values;
                double low = values[i][0];
                return (values[next][0] - low) / dt;
            }
        }
        return 0.0;
    }

    @Override
    public final double valueAt(double pos) {
        double[][] values = this.values;
        double[] knots = this.knots;
        int last = knots.length;
        double first = knots[0];
        // Left of the range the line continues with the first segment's slope: with the example
        // above, valueAt(-1) = 2 * (-1 - 0) + 0 = -2, and on the right valueAt(5) = 4 * (5 - 4) +
        // 12 = 16.
        if (pos <= first) {
            double start = values[0][0];
            return slopeAt(first) * (pos - first) + start;
        }
        last--;
        double lastKnot = knots[last];
        if (pos >= lastKnot) {
            double end = values[last][0];
            return slopeAt(lastKnot) * (pos - lastKnot) + end;
        }
        for (int i = 0; i < last; i++) {
            double low = knots[i];
            if (pos == low) {
                return values[i][0];
            }
            int next = i + 1;
            double high = knots[next];
            if (pos < high) {
                // t runs from 0 at low to 1 at high, so valueAt(3) = 12 * 0.5 + 0.5 * 4 = 8.
                double t = (pos - low) / (high - low);
                double lowValue = values[i][0];
                return values[next][0] * t + (1.0 - t) * lowValue;
            }
        }
        // For ascending knots this is reached only for NaN, where every comparison is false.
        return 0.0;
    }

    @Override
    public final void valuesAt(double pos, double[] out) {
        double[] tmp = this.derivatives;
        double[] knots = this.knots;
        int count = knots.length;
        double[][] values = this.values;
        int dim = values[0].length;
        double first = knots[0];
        // Outside the range every component extrapolates from the end segment's slopes, computed
        // into the scratch array.
        if (pos <= first) {
            derivativesAt(first, tmp);
            for (int j = 0; j < dim; j++) {
                double start = values[0][j];
                out[j] = (pos - knots[0]) * tmp[j] + start;
            }
        } else {
            int last = count - 1;
            double lastKnot = knots[last];
            if (!(pos >= lastKnot)) {
                for (int i = 0; i < count - 1; i++) {
                    if (pos == knots[i]) {
                        for (int j = 0; j < dim; j++) {
                            out[j] = values[i][j];
                        }
                    }
                    int next = i + 1;
                    double high = knots[next];
                    // A position equal to knots[i] gives t = 0 here, so that knot's row is written
                    // unchanged.
                    if (pos < high) {
                        double low = knots[i];
                        double t = (pos - low) / (high - low);
                        for (int j = 0; j < dim; j++) {
                            double lowValue = values[i][j];
                            out[j] = values[next][j] * t + (1.0 - t) * lowValue;
                        }
                        return;
                    }
                }
                return;
            }
            derivativesAt(lastKnot, tmp);
            for (int j = 0; j < dim; j++) {
                double end = values[last][j];
                out[j] = (pos - knots[last]) * tmp[j] + end;
            }
        }
    }

    /**
     * Same evaluation as valuesAt; each result is computed in double and narrowed to float only at
     * the end.
     */
    @Override
    public final void floatValuesAt(double pos, float[] out) {
        double[] tmp = this.derivatives;
        double[] knots = this.knots;
        int count = knots.length;
        double[][] values = this.values;
        int dim = values[0].length;
        double first = knots[0];
        if (pos <= first) {
            derivativesAt(first, tmp);
            for (int j = 0; j < dim; j++) {
                double start = values[0][j];
                out[j] = (float) ((pos - knots[0]) * tmp[j] + start);
            }
        } else {
            int last = count - 1;
            double lastKnot = knots[last];
            if (!(pos >= lastKnot)) {
                for (int i = 0; i < count - 1; i++) {
                    if (pos == knots[i]) {
                        for (int j = 0; j < dim; j++) {
                            out[j] = (float) values[i][j];
                        }
                    }
                    int next = i + 1;
                    double high = knots[next];
                    if (pos < high) {
                        double low = knots[i];
                        double t = (pos - low) / (high - low);
                        for (int j = 0; j < dim; j++) {
                            double lowValue = values[i][j];
                            out[j] = (float) (values[next][j] * t + (1.0 - t) * lowValue);
                        }
                        return;
                    }
                }
                return;
            }
            derivativesAt(lastKnot, tmp);
            for (int j = 0; j < dim; j++) {
                double end = values[last][j];
                out[j] = (float) ((pos - knots[last]) * tmp[j] + end);
            }
        }
    }

    @Override
    public final void derivativesAt(double pos, double[] out) {
        double[] knots = this.knots;
        int count = knots.length;
        double[][] values = this.values;
        int dim = values[0].length;
        double bound = knots[0];
        // Clamp the position to the knot range.
        if (!(pos <= bound)) {
            bound = knots[count - 1];
            if (pos >= bound) {
                pos = bound;
            }
        } else {
            pos = bound;
        }
        for (int i = 0; i < count - 1; i++) {
            int next = i + 1;
            double high = knots[next];
            if (!(pos <= high)) {
                continue;
            }
            double dt = high - knots[i];
            for (int j = 0; j < dim; j++) {
                double low = values[i][j];
                out[j] = (values[next][j] - low) / dt;
            }
            break;
        }
    }

    @Override
    public final double[] getKnots() {
        // Returns the live array, so changes made by the caller alter this interpolator.
        return knots;
    }
}
