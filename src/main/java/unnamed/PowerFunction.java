/*
 * Applies a power curve to a double, clamping negative input to zero before Math.pow.
 */
package unnamed;

public final class PowerFunction implements DoubleOperation {
    /** 0 takes the power-th root, anything else raises to the power. */
    public final byte kind;
    public final double power;

    public PowerFunction(double d, byte b) {
        this.kind = b;
        this.power = d;
    }

    @Override
    public final double apply(double d) {
        switch (this.kind) {
            case 0:
                // Clamping avoids NaN from negative bases with fractional exponents; with power 2,
                // an input of 9 gives 3 here and 81 in the other branch.
                if (d < 0.0d) {
                    d = 0.0d;
                }
                return Math.pow(d, 1.0d / this.power);
            default:
                if (d < 0.0d) {
                    d = 0.0d;
                }
                return Math.pow(d, this.power);
        }
    }
}
