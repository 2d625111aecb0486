package e.n.a.l.e;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The chart of one moment: the longitude (degrees) of the Sun, the Moon, the planets and the
 * lunar node, and the sign each stands in, as two-letter codes AR, TA, GE, CN, LE, VI, LI, SC, SG,
 * CP, AQ, PI.
 */
public class NatalChartData {

    public static final String[] PLANETS = {"Sun", "Moon", "Mercury", "Venus", "Mars", "Jupiter", "Saturn",
            "Uranus", "Neptune", "Pluto", "Node"};
    public static final String[] SIGNS = {"AR", "TA", "GE", "CN", "LE", "VI", "LI", "SC", "SG", "CP", "AQ", "PI"};

    public final Map<String, Double> longitudes = new LinkedHashMap<>();

    /** The chart at Julian day jd. */
    public static NatalChartData at(double jd) {
        NatalChartData data = new NatalChartData();
        data.longitudes.put("Sun", Ephemeris.sun(jd));
        data.longitudes.put("Moon", Ephemeris.moon(jd));
        data.longitudes.put("Mercury", Ephemeris.planet(Ephemeris.MERCURY, jd));
        data.longitudes.put("Venus", Ephemeris.planet(Ephemeris.VENUS, jd));
        data.longitudes.put("Mars", Ephemeris.planet(Ephemeris.MARS, jd));
        data.longitudes.put("Jupiter", Ephemeris.planet(Ephemeris.JUPITER, jd));
        data.longitudes.put("Saturn", Ephemeris.planet(Ephemeris.SATURN, jd));
        data.longitudes.put("Uranus", Ephemeris.planet(Ephemeris.URANUS, jd));
        data.longitudes.put("Neptune", Ephemeris.planet(Ephemeris.NEPTUNE, jd));
        data.longitudes.put("Pluto", Ephemeris.planet(Ephemeris.PLUTO, jd));
        data.longitudes.put("Node", Ephemeris.node(jd));
        return data;
    }

    public double longitude(String planet) {
        Double value = longitudes.get(planet);
        return value == null ? 0 : value;
    }

    public String sign(String planet) {
        return SIGNS[(int) (longitude(planet) / 30.0) % 12];
    }
}
