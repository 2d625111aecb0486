/*
 * Parses a cubic-bezier string into two control points and evaluates a curve whose ends are fixed
 * at (0,0) and (1,1). interpolate and getDerivative both look for the parameter t whose x matches
 * the input by halving a step around t=0.5. They then use the points at t−dt and t+dt: interpolate
 * blends their y values linearly, and getDerivative takes their slope.
 */
package unnamed;

public final class CubicBezierInterpolator extends EasingCurve {
    public final double x1;
    public final double x2;
    public final double y1;
    public final double y2;

    // Expects four comma-separated numbers inside parentheses.
    public CubicBezierInterpolator(String cubicBezier) {
        super((byte) 1);
        this.definition = cubicBezier;
        // Numbers are read in the order x1, y1, x2, y2. A missing comma or parenthesis makes
        // substring throw, and a non-numeric part makes parseDouble throw.
        int start = cubicBezier.indexOf('(');
        int end = cubicBezier.indexOf(',', start);
        this.x1 = Double.parseDouble(cubicBezier.substring(start + 1, end).trim());
        start = end + 1;
        end = cubicBezier.indexOf(',', start);
        this.y1 = Double.parseDouble(cubicBezier.substring(start, end).trim());
        start = end + 1;
        end = cubicBezier.indexOf(',', start);
        this.x2 = Double.parseDouble(cubicBezier.substring(start, end).trim());
        start = end + 1;
        this.y2 = Double.parseDouble(cubicBezier.substring(start, cubicBezier.indexOf(')', start)).trim());
    }

    /**
     * Cubic Bézier coordinate 3t(1−t)²·x1 + 3t²(1−t)·x2 + t³ with start 0 and end 1; bezierY is
     * the same formula with y1 and y2.
     */
    public final double bezierX(double t) {
        double weight = (1.0 - t) * 3.0;
        return t * weight * this.x1 * (1.0 - t) + t * t * weight * this.x2 + t * t * t;
    }

    public final double bezierY(double t) {
        double weight = (1.0 - t) * 3.0;
        return t * weight * this.y1 * (1.0 - t) + t * t * weight * this.y2 + t * t * t;
    }

    @Override
    public final double getDerivative(double odt) {
        double dt = 0.5;
        double t = 0.5;
        // The bisection assumes x rises with t. Thirteen halvings leave dt at about 0.000061
        // before the finite-difference slope is taken.
        while(dt > 0.0001) {
            double x = this.bezierX(t);
            dt = 0.5 * dt;
            t = x < odt ? t + dt : t - dt;
        }

        double x0 = this.bezierX(t - dt);
        double x1 = this.bezierX(t + dt);
        double y0 = this.bezierY(t - dt);
        double y1 = this.bezierY(t + dt);
        return (y1 - y0) / (x1 - x0);
    }

    @Override
    public final double interpolate(double target) {
        if(target <= 0.0) {
            return 0.0;
        }

        if(target >= 1.0) {
            return 1.0;
        }

        double dt = 0.5;
        double t = 0.5;
        // Six halvings end with dt = 0.0078125, so y is blended linearly across a span of t about
        // 0.0156 wide.
        while(dt > 0.01) {
            double x = this.bezierX(t);
            dt = 0.5 * dt;
            t = x < target ? t + dt : t - dt;
        }

        double prevX = this.bezierX(t - dt);
        double nextX = this.bezierX(t + dt);
        double prevY = this.bezierY(t - dt);
        double nextY = this.bezierY(t + dt);
        return prevY + ((nextY - prevY) * (target - prevX) / (nextX - prevX));
    }
}
