package e.n.a.l.e;

import android.graphics.Rect;

/**
 * Where the chart draws each body: a square of iconSize on a circle of the given radius around
 * the middle of a square of width, at the body's longitude (Aries begins at the left, longitudes
 * grow counter-clockwise). The wheel turns one full turn, rotationAngle, before they appear.
 */
public class PlanetPositions {

    public final Rect sun, moon, mercury, venus, mars, jupiter, saturn, uranus, neptune, pluto, node;
    public final float rotationAngle = 360f;

    public PlanetPositions(NatalChartData data, int width, int radius, int iconSize) {
        sun = place(data.longitude("Sun"), width, radius, iconSize);
        moon = place(data.longitude("Moon"), width, radius, iconSize);
        mercury = place(data.longitude("Mercury"), width, radius, iconSize);
        venus = place(data.longitude("Venus"), width, radius, iconSize);
        mars = place(data.longitude("Mars"), width, radius, iconSize);
        jupiter = place(data.longitude("Jupiter"), width, radius, iconSize);
        saturn = place(data.longitude("Saturn"), width, radius, iconSize);
        uranus = place(data.longitude("Uranus"), width, radius, iconSize);
        neptune = place(data.longitude("Neptune"), width, radius, iconSize);
        pluto = place(data.longitude("Pluto"), width, radius, iconSize);
        node = place(data.longitude("Node"), width, radius, iconSize);
    }

    static Rect place(double longitude, int width, int radius, int iconSize) {
        double angle = Math.toRadians(longitude);
        int cx = (int) Math.round(width / 2.0 - radius * Math.cos(angle));
        int cy = (int) Math.round(width / 2.0 + radius * Math.sin(angle));
        return new Rect(cx - iconSize / 2, cy - iconSize / 2, cx + iconSize / 2, cy + iconSize / 2);
    }

    /** The squares in the order of the activity's planet pictures: Sun, Moon, Mercury, Venus,
     * Mars, Jupiter, Saturn, Neptune, Pluto, Uranus, Node. */
    public Rect[] inPictureOrder() {
        return new Rect[]{sun, moon, mercury, venus, mars, jupiter, saturn, neptune, pluto, uranus, node};
    }
}
