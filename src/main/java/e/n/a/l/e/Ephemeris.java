package e.n.a.l.e;

/**
 * Geocentric ecliptic longitudes (degrees, 0 = the start of Aries, of date) of the Sun, the Moon,
 * the planets and the Moon's mean node, to about a degree for 1800..2050: Keplerian elements of the
 * planets (J2000 with their rates per century), a few terms of the lunar theory, and precession.
 */
public final class Ephemeris {

    private Ephemeris() {
    }

    /** a, e, I, L, longitude of perihelion, longitude of node at J2000, then their rates per century. */
    private static final double[][] ELEMENTS = {
            // Mercury
            {0.38709927, 0.20563593, 7.00497902, 252.25032350, 77.45779628, 48.33076593,
                    0.00000037, 0.00001906, -0.00594749, 149472.67411175, 0.16047689, -0.12534081},
            // Venus
            {0.72333566, 0.00677672, 3.39467605, 181.97909950, 131.60246718, 76.67984255,
                    0.00000390, -0.00004107, -0.00078890, 58517.81538729, 0.00268329, -0.27769418},
            // Earth-Moon barycentre
            {1.00000261, 0.01671123, -0.00001531, 100.46457166, 102.93768193, 0.0,
                    0.00000562, -0.00004392, -0.01294668, 35999.37244981, 0.32327364, 0.0},
            // Mars
            {1.52371034, 0.09339410, 1.84969142, -4.55343205, -23.94362959, 49.55953891,
                    0.00001847, 0.00007882, -0.00813131, 19140.30268499, 0.44441088, -0.29257343},
            // Jupiter
            {5.20288700, 0.04838624, 1.30439695, 34.39644051, 14.72847983, 100.47390909,
                    -0.00011607, -0.00013253, -0.00183714, 3034.74612775, 0.21252668, 0.20469106},
            // Saturn
            {9.53667594, 0.05386179, 2.48599187, 49.95424423, 92.59887831, 113.66242448,
                    -0.00125060, -0.00050991, 0.00193609, 1222.49362201, -0.41897216, -0.28867794},
            // Uranus
            {19.18916464, 0.04725744, 0.77263783, 313.23810451, 170.95427630, 74.01692503,
                    -0.00196176, -0.00004397, -0.00242939, 428.48202785, 0.40805281, 0.04240589},
            // Neptune
            {30.06992276, 0.00859048, 1.77004347, -55.12002969, 44.96476227, 131.78422574,
                    0.00026291, 0.00005105, 0.00035372, 218.45945325, -0.32241464, -0.00508664},
            // Pluto
            {39.48211675, 0.24882730, 17.14001206, 238.92903833, 224.06891629, 110.30393684,
                    -0.00031596, 0.00005170, 0.00004818, 145.20780515, -0.04062942, -0.01183482},
    };

    static final int MERCURY = 0, VENUS = 1, EARTH = 2, MARS = 3, JUPITER = 4, SATURN = 5, URANUS = 6, NEPTUNE = 7, PLUTO = 8;

    /** Julian day of a moment of universal time (month 1..12). */
    public static double julianDay(int year, int month, int day, int hour, int minute) {
        if (month <= 2) {
            year -= 1;
            month += 12;
        }
        int a = year / 100;
        int b = 2 - a + a / 4;
        return Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1)) + day + b - 1524.5
                + (hour + minute / 60.0) / 24.0;
    }

    static double norm(double degrees) {
        double d = degrees % 360.0;
        return d < 0 ? d + 360.0 : d;
    }

    /** Heliocentric ecliptic x, y, z (J2000, astronomical units) of a body of ELEMENTS. */
    static double[] heliocentric(int body, double t) {
        double[] el = ELEMENTS[body];
        double a = el[0] + el[6] * t;
        double e = el[1] + el[7] * t;
        double i = Math.toRadians(el[2] + el[8] * t);
        double l = el[3] + el[9] * t;
        double peri = el[4] + el[10] * t;
        double node = el[5] + el[11] * t;
        double w = Math.toRadians(peri - node);
        double o = Math.toRadians(node);
        double m = Math.toRadians(norm(l - peri));
        double ea = m + e * Math.sin(m);
        for (int k = 0; k < 20; k++) {
            double delta = (ea - e * Math.sin(ea) - m) / (1 - e * Math.cos(ea));
            ea -= delta;
            if (Math.abs(delta) < 1e-10) {
                break;
            }
        }
        double xp = a * (Math.cos(ea) - e);
        double yp = a * Math.sqrt(1 - e * e) * Math.sin(ea);
        double cw = Math.cos(w), sw = Math.sin(w), co = Math.cos(o), so = Math.sin(o), ci = Math.cos(i), si = Math.sin(i);
        return new double[]{
                (cw * co - sw * so * ci) * xp + (-sw * co - cw * so * ci) * yp,
                (cw * so + sw * co * ci) * xp + (-sw * so + cw * co * ci) * yp,
                (sw * si) * xp + (cw * si) * yp};
    }

    /** Precession from J2000 to the date, in degrees of longitude. */
    static double precession(double t) {
        return 1.396971 * t;
    }

    /** Geocentric longitude of a planet (not EARTH) at Julian day jd. */
    public static double planet(int body, double jd) {
        double t = (jd - 2451545.0) / 36525.0;
        double[] p = heliocentric(body, t);
        double[] earth = heliocentric(EARTH, t);
        double lon = Math.toDegrees(Math.atan2(p[1] - earth[1], p[0] - earth[0]));
        return norm(lon + precession(t));
    }

    public static double sun(double jd) {
        double t = (jd - 2451545.0) / 36525.0;
        double[] earth = heliocentric(EARTH, t);
        return norm(Math.toDegrees(Math.atan2(earth[1], earth[0])) + 180.0 + precession(t));
    }

    public static double moon(double jd) {
        double t = (jd - 2451545.0) / 36525.0;
        double lm = 218.3164477 + 481267.88123421 * t;
        double d = Math.toRadians(297.8501921 + 445267.1114034 * t);
        double m = Math.toRadians(357.5291092 + 35999.0502909 * t);
        double mp = Math.toRadians(134.9633964 + 477198.8675055 * t);
        double f = Math.toRadians(93.2720950 + 483202.0175233 * t);
        return norm(lm + 6.289 * Math.sin(mp) + 1.274 * Math.sin(2 * d - mp) + 0.658 * Math.sin(2 * d)
                + 0.214 * Math.sin(2 * mp) - 0.186 * Math.sin(m) - 0.114 * Math.sin(2 * f));
    }

    /** The Moon's mean ascending node. */
    public static double node(double jd) {
        double t = (jd - 2451545.0) / 36525.0;
        return norm(125.04452 - 1934.136261 * t);
    }
}
