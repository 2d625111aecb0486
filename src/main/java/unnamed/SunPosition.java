/*
 * Computes the Sun's approximate ecliptic longitude in degrees at noon local time on a date with a
 * 1-based month. It counts days from J2000 and applies short mean-anomaly and mean-longitude
 * series.
 */
package unnamed;

import java.util.Date;

public final class SunPosition {
    public final double eclipticLongitude;

    public SunPosition(int year, int month, int day) {
        Date date = new Date(year - 1900, month - 1, day, 12, 0, 0);
        long l = date.getTime();
        date = new Date(l);

        date.getYear();
        date.getMonth();
        date.getDate();
        double JC25 = 2451545.0;
        // Days since J2000: epoch milliseconds over milliseconds per day, corrected by the
        // timezone offset in days, plus the Julian date of the Unix epoch, minus J2000.
        double JD = ((double)date.getTime() / (24 * 3600_000)) - ((double) date.getTimezoneOffset() / (24 * 60))
                + 2440587.5
                - JC25;

        double M = (357.528 + 0.9856003 * JD) % 360.0 / 360 * 2 * Math.PI;
        double eclipticLongitude = 1.915 * Math.sin(M) + (280.458 + 0.98564735 * JD) % 360.0;
        eclipticLongitude = (eclipticLongitude + 0.020 * Math.sin(2 * M)) %  360;
        // Java % keeps the sign of the dividend, so a negative result is lifted into the range 0
        // to 360.
        while (eclipticLongitude < 0) {
            eclipticLongitude += 360;
        }
        this.eclipticLongitude = eclipticLongitude;
    }
}
