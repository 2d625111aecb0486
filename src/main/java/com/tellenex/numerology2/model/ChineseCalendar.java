package com.tellenex.numerology2.model;

import java.util.TimeZone;

/**
 * The Chinese year of a Gregorian date, counted from the Yellow Emperor (1900, a year of the Rat,
 * is 4597; a date before the Chinese New Year still belongs to the previous year). The lunisolar
 * arithmetic is the platform's (android.icu.util.ChineseCalendar).
 */
public class ChineseCalendar {

    /** ICU counts extended years from 2637 BC, one 60-year cycle after this count's epoch. */
    private static final int CYCLE = 60;

    private int gregorianYear;
    private int gregorianMonth;
    private int gregorianDay;
    private int chineseYear;

    /** month is 1-based (1 is January). */
    public void setGregorian(int year, int month, int day) {
        gregorianYear = year;
        gregorianMonth = month;
        gregorianDay = day;
    }

    public void computeChineseFields() {
        android.icu.util.GregorianCalendar gregorian =
                new android.icu.util.GregorianCalendar(android.icu.util.TimeZone.getTimeZone(TimeZone.getDefault().getID()));
        gregorian.clear();
        gregorian.set(gregorianYear, gregorianMonth - 1, gregorianDay, 12, 0, 0);
        android.icu.util.ChineseCalendar chinese = new android.icu.util.ChineseCalendar(gregorian.getTime());
        chineseYear = chinese.get(android.icu.util.Calendar.EXTENDED_YEAR) + CYCLE;
    }

    public int getChineseYear() {
        return chineseYear;
    }
}
