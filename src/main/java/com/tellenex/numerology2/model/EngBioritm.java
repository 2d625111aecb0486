/*
 * Computes sine-shaped biorhythm values, scaled to -100..100, for the user's birth date using
 * cycles of 23, 28 and 33 days, and classifies days for charts and warnings. Elapsed time runs
 * from the birth date's midnight to a given Calendar. getBioritmOnDay feeds the chart series, and
 * getAlertOnDay combines that value with the slope sign from getDirectionGraphOnDay and the
 * boundary check built on getNearIntersectOnDay. The user field is the only shared state and is
 * read on every call.
 */
package com.tellenex.numerology2.model;

import android.content.Context;

import com.github.mikephil.charting.data.Entry;

import com.tellenex.numerology2.repository.EnglishTextProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EngBioritm {
    /**
     * Cycle lengths in days; checkWarningIntersect compares its period argument against these to
     * choose which pair boundaries to test.
     */
    public static final int PHASE_PHYSIC = 23;
    public static final int PHASE_EMOTIONAL = 28;
    public static final int PHASE_INTELLECT = 33;

    /**
     * Half periods in milliseconds (86,400,000 ms per day), e.g. 23 days gives 11.5 days =
     * 993,600,000 ms; the products below are 23*28*33 = 21252 days (half 10626) and pair halves of
     * 322, 379.5 and 462 days, all well within a long.
     */
    public static final long COMPARE_PHYSIC = 24*3600000L*23L/2L;
    public static final long COMPARE_EMOTIONAL = 24*3600000L*28L/2L;
    public static final long COMPARE_INTELLECT = 24*3600000L*33L/2L;
    public static final long COMPARE_THREE_HALF = 24*3600000L*23L*28L*33L/2L;
    public static final long COMPARE_THREE = 24*3600000L*23L*28L*33L;
    public static final long COMPARE_PHYSIC_EMOTIONAL = 24*3600000L*23L*28L/2L;
    public static final long COMPARE_PHYSIC_INTELLECT = 24*3600000L*23L*33L/2L;
    public static final long COMPARE_INTELLECT_EMOTIONAL = 24*3600000L*28L*33L/2L;

    public User user;

    public EngBioritm(User user){
        this.user = user;
    }


    /**
     * Fractional days from birth midnight to today, the fraction coming from today's time of day
     * (noon ten days later is about 10.5); negative before birth.
     */
    private float getDaysBetweenBirthAndDay(Calendar today){
        Calendar calendarBirthDay = Calendar.getInstance();

        // Calendar.set reads the month as zero-based (0 = January), so getBirthMonth's value is
        // taken that way.
        calendarBirthDay.set(user.getBirthYear(), user.getBirthMonth(), user.getBirthDay(), 0, 0, 0);

        float dayBetweenBirthAndDay = (today.getTimeInMillis() - calendarBirthDay.getTimeInMillis())/(1000f*3600f*24f);

        return dayBetweenBirthAndDay;
    }

    /**
     * With a period of 322 days, a day 100 days after birth gives countFull 0 and rest 100 days,
     * so birth plus 322 days is returned; at 321.5 days the rest exceeds 321 days and the day's
     * own instant comes back.
     */
    public Calendar getNearIntersectOnDay(Calendar day, long maxDayPhazes){


        Calendar calendarInter = Calendar.getInstance();
        Calendar calendarBirthDay = Calendar.getInstance();

        calendarBirthDay.set(user.getBirthYear(), user.getBirthMonth(), user.getBirthDay(), 0, 0, 0);

        long mills = day.getTimeInMillis() - calendarBirthDay.getTimeInMillis();

        long countFull = mills/maxDayPhazes;

        long rest = mills%maxDayPhazes;

        // a remainder inside the last day of the period keeps the day itself, otherwise the next full period is taken
        long addition = rest <= maxDayPhazes - 1000f*3600f*24f ? maxDayPhazes : rest;

        calendarInter.setTimeInMillis(calendarBirthDay.getTimeInMillis()+(maxDayPhazes*countFull + addition));

        return calendarInter;
    }

    /**
     * Returns 100*sin(2π*days/period): with period 23, day 5.75 gives 100 and day 11.5 about 0.
     */
    public float getBioritmOnDay(Calendar today, int maxDayPhazes){
        float a = 3.1415927f*2f*getDaysBetweenBirthAndDay(today)/(maxDayPhazes);
        float sin =  (float)Math.sin(a)*100f;
        return sin;
    }

    /**
     * Works on a clone so firstDay is not moved; x is the 0-based day offset, and the loop stops
     * on reaching lastDay's date, which gets no entry: Jan 1 to Jan 4 yields x = 0, 1, 2.
     */
    public List<Entry> getBioritmOnDays(Calendar firstDay, Calendar lastDay, int maxDayPhazes){
        Calendar calendar = (Calendar) firstDay.clone();
        List<Entry> values = new ArrayList<>();
        int i = 0;
        do {
            values.add(new Entry(i, getBioritmOnDay(calendar, maxDayPhazes)));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            i++;
        } while (calendar.get(Calendar.DAY_OF_MONTH) != lastDay.get(Calendar.DAY_OF_MONTH) || calendar.get(Calendar.MONTH) != lastDay.get(Calendar.MONTH) || calendar.get(Calendar.YEAR) != lastDay.get(Calendar.YEAR));
        return values;
    }

    /**
     * The slope's factor 2π/period is positive, so its sign is the cosine's: UP in the first and
     * last quarter of each cycle, and a slope of exactly 0 counts as DOWN.
     */
    public Direction getDirectionGraphOnDay(Calendar day, int maxDayPhazes){
        float a = 3.1415927f*2f*getDaysBetweenBirthAndDay(day)/maxDayPhazes;
        float cos =  (float)Math.cos(a);
        float derivative = 3.1415927f*2f*cos/maxDayPhazes;

        return derivative > 0f ? Direction.UP : Direction.DOWN;
    }

    public Warning getAlertOnDay(Calendar day, int maxDayPhazes) {
        float bioritmOnDay = getBioritmOnDay(day, maxDayPhazes);
        Direction direction = getDirectionGraphOnDay(day, maxDayPhazes);
        Warning warning = checkWarningIntersect(day, maxDayPhazes);

        // The band leans toward where the curve comes from: rising values count from -15 to 5,
        // falling ones from 15 to -5, so -10 rising is ZERO but -10 falling is not.
        if (bioritmOnDay >= -15f && bioritmOnDay <= 5f && direction == Direction.UP) {
            warning = warning == Warning.ALERT ? Warning.ZERO_ALERT : Warning.ZERO;
        } else if (bioritmOnDay <= 15f && bioritmOnDay >= -5f && direction == Direction.DOWN) {
            warning = warning == Warning.ALERT ? Warning.ZERO_ALERT : Warning.ZERO;
        } else {
            warning = warning == Warning.ALERT ? Warning.ALERT : Warning.EMPTY;
        }
        return warning;
    }

    /**
     * Returns ALERT if a cycle boundary falls on the day itself or on the day after it. Periods
     * other than 23, 28 or 33 only check the three-cycle dates.
     */
    private Warning checkWarningIntersect(Calendar day, long maxDayPhazes) {
        // The three-cycle boundaries are tested first; a match means the returned boundary is on
        // the day itself or on tomorrow's date.
        Calendar nearIntersectOthers = getNearIntersectOnDay(day, COMPARE_THREE_HALF);
        Calendar tomorrow = (Calendar) day.clone();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);

        if(checkDate(nearIntersectOthers, day) || checkDate(tomorrow, nearIntersectOthers))
            return Warning.ALERT;

        Calendar nearIntersectYesterday = getNearIntersectOnDay(day, COMPARE_THREE);

        if(checkDate(nearIntersectYesterday, day) || checkDate(tomorrow, nearIntersectYesterday))
            return Warning.ALERT;

        // Each branch tests only the two pair boundaries that involve this period, returning on
        // the first match.
        if(maxDayPhazes == PHASE_PHYSIC){
            Calendar nearIntersectPhysicEmotional = getNearIntersectOnDay(day, COMPARE_PHYSIC_EMOTIONAL);

            if(checkDate(nearIntersectPhysicEmotional, day) || checkDate(tomorrow, nearIntersectPhysicEmotional))
                return Warning.ALERT;

            Calendar nearIntersectPhysicIntellect = getNearIntersectOnDay(day, COMPARE_PHYSIC_INTELLECT);

            if(checkDate(nearIntersectPhysicIntellect, day) || checkDate(tomorrow, nearIntersectPhysicIntellect))
                return Warning.ALERT;
        } else if(maxDayPhazes == PHASE_EMOTIONAL){
            Calendar nearIntersectPhysicEmotional = getNearIntersectOnDay(day, COMPARE_PHYSIC_EMOTIONAL);

            if(checkDate(nearIntersectPhysicEmotional, day) || checkDate(tomorrow, nearIntersectPhysicEmotional))
                return Warning.ALERT;

            Calendar nearIntersectEmotionalIntellect = getNearIntersectOnDay(day, COMPARE_INTELLECT_EMOTIONAL);

            if(checkDate(nearIntersectEmotionalIntellect, day) || checkDate(tomorrow, nearIntersectEmotionalIntellect))
                return Warning.ALERT;
        }else if(maxDayPhazes == PHASE_INTELLECT){
            Calendar nearIntersectPhysicIntellect = getNearIntersectOnDay(day, COMPARE_PHYSIC_INTELLECT);

            if(checkDate(nearIntersectPhysicIntellect, day) || checkDate(tomorrow, nearIntersectPhysicIntellect))
                return Warning.ALERT;

            Calendar nearIntersectEmotionalIntellect = getNearIntersectOnDay(day, COMPARE_INTELLECT_EMOTIONAL);

            if(checkDate(nearIntersectEmotionalIntellect, day) || checkDate(tomorrow, nearIntersectEmotionalIntellect))
                return Warning.ALERT;
        }





        return Warning.EMPTY;
    }

    /**
     * Compares day, month and year only, so the time of day is ignored.
     */
    private boolean checkDate(Calendar calendarNear, Calendar day) {
        return calendarNear.get(Calendar.DAY_OF_MONTH) == day.get(Calendar.DAY_OF_MONTH) && calendarNear.get(Calendar.MONTH) == day.get(Calendar.MONTH) && calendarNear.get(Calendar.YEAR) == day.get(Calendar.YEAR);
    }

    private void searchPoint(int maxDayPhazes, Calendar first, Calendar last) {
    }

    /**
     * Each value is rounded for the text lookup (49.6 looks up 50), while the unrounded values go
     * into the result.
     */
    public EngBioCompatibility.DescriptionCompatibility getDescription(Calendar day, Context context){
        float bestBioPhysic = getBioritmOnDay((Calendar)day.clone(), PHASE_PHYSIC);
        float bestBioIntellect = getBioritmOnDay((Calendar)day.clone(), PHASE_INTELLECT);
        float bestBioEmotional = getBioritmOnDay((Calendar)day.clone(), PHASE_EMOTIONAL);

        EnglishTextProvider textProvider = EnglishTextProvider.Companion.getInstance(context);
        EngBioCompatibility.DescriptionCompatibility descriptionCompatibility = new EngBioCompatibility.DescriptionCompatibility(
                textProvider.getDescriptionText(Math.round(bestBioPhysic), "PHYSICAL"),
                textProvider.getDescriptionText(Math.round(bestBioIntellect), "INTELLECTUAL"),
                textProvider.getDescriptionText(Math.round(bestBioEmotional), "EMOTIONAL"),
                bestBioPhysic, bestBioIntellect, bestBioEmotional);
        return descriptionCompatibility;
    }

    /**
     * Counts whole periods of max milliseconds since birth midnight, truncating toward zero: 700
     * days with a 322-day period gives 2; max of 0 throws ArithmeticException.
     */
    public long getCountFullByDay(Calendar day, long max){
        Calendar calendarBirthDay = Calendar.getInstance();

        calendarBirthDay.set(user.getBirthYear(), user.getBirthMonth(), user.getBirthDay(), 0, 0, 0);

        long mills = day.getTimeInMillis() - calendarBirthDay.getTimeInMillis();

        long countFull = mills/max;

        return countFull;
    }

    public enum Direction{
        UP, DOWN;
    }

    /**
     * ZERO marks a zero crossing, ALERT a boundary today or tomorrow, ZERO_ALERT both, EMPTY
     * neither.
     */
    public enum Warning{
        ZERO, ALERT, EMPTY, ZERO_ALERT;
    }
}
