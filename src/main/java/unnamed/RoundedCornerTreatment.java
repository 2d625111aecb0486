/*
 * Draws a rounded corner as a quarter circle whose radius is radius times scale. The arc runs from
 * 180 to 270 degrees inside the square from (0,0) to twice that radius.
 */
package unnamed;

public final class RoundedCornerTreatment extends ViewFinder {
    @Override
    public final void m(ShapePath shapePath, float scale, float radius) {
        float scaledRadius = radius * scale;
        shapePath.d(scaledRadius, 180.0f, 90.0f);
        float diameter = scaledRadius * 2.0f;
        ArcShape arcShape = new ArcShape(0.0f, 0.0f, diameter, diameter);
        arcShape.startAngle = 180.0f;
        arcShape.sweepAngle = 90.0f;
        shapePath.f.add(arcShape);
        PathOperation shadowOperation = new PathOperation(arcShape);
        shapePath.a(180.0f);
        shapePath.g.add(shadowOperation);
        shapePath.d = 270.0f;
        // With scale 1 and radius 4, the diameter is 8 and the center is 4, so b and c become
        // about 4 and 0, the arc's end point.
        float center = (0.0f + diameter) * 0.5f;
        float arcRadius = (diameter - 0.0f) / 2.0f;
        shapePath.b = (((float) Math.cos(Math.toRadians(270.0d))) * arcRadius) + center;
        shapePath.c = (arcRadius * ((float) Math.sin(Math.toRadians(270.0d)))) + center;
    }
}
