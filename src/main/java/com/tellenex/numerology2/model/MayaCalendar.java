package com.tellenex.numerology2.model;

import java.util.Calendar;

/**
 * Mayan Long Count of a date: days since the creation date, given as a Julian Day Number
 * correlation (584283 is the GMT correlation), split into baktun, katun, tun, uinal and kin.
 */
public class MayaCalendar {

    private static final int[] UNITS = {144000, 7200, 360, 20, 1};

    private final long correlation;
    private long days;

    private MayaCalendar(long correlation) {
        this.correlation = correlation;
    }

    public static MayaCalendar create(long correlation) {
        return new MayaCalendar(correlation);
    }

    public void set(Calendar date) {
        days = julianDayNumber(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH)) - correlation;
    }

    /** {baktun, katun, tun, uinal, kin}. */
    public int[] toLongCount() {
        int[] result = new int[UNITS.length];
        long rest = days;
        for (int i = 0; i < UNITS.length; i++) {
            result[i] = (int) Math.floorDiv(rest, UNITS[i]);
            rest = Math.floorMod(rest, UNITS[i]);
        }
        return result;
    }

    public String toLongCountString() {
        int[] count = toLongCount();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count.length; i++) {
            if (i > 0) {
                sb.append('.');
            }
            sb.append(count[i]);
        }
        return sb.toString();
    }

    /** Julian Day Number of a Gregorian date (month 1..12). */
    private static long julianDayNumber(int year, int month, int day) {
        long a = (14 - month) / 12;
        long y = year + 4800 - a;
        long m = month + 12 * a - 3;
        return day + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400 - 32045;
    }
}
