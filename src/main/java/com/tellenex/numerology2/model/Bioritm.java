package com.tellenex.numerology2.model;

import android.content.Context;

import com.github.mikephil.charting.data.Entry;

import com.tellenex.numerology2.repository.NameRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Sine biorhythms counted from the user's birth at local midnight. All COMPARE_ intervals are in
 * milliseconds.
 */
public class Bioritm {

    /*Предупреждение о возможном болезненном состоянии:
    * */
    public enum Warning{
        //нулевой переход по графику, но точка пересечения вверх/вниз не оказывает на него влияние
        ZERO,
        //возможное предупреждение о недомогании
        ALERT,
        //пустой контейнер
        EMPTY,
        //ZERO + ALERT, день критических для организма
        ZERO_ALERT,
    }

    public User user;

    //График может идти вверх или вниз
    public enum Direction{
        UP,
        DOWN,
    };

    //Временные интервалы для вычисления кол-ва полных циклов
    public static final long COMPARE_PHYSIC = 993_600_000;
    /**
     * Half-period lengths: COMPARE_PHYSIC is 11.5 days (23/2), this one is 16.5 days (33/2), and
     * the next is 14 days (28/2).
     */
    public static final long COMPARE_INTELLECT = 1_425_600_000;
    public static final long COMPARE_EMOTIONAL = 1_209_600_000;
    /**
     * Pair values are half the product of both periods, e.g. 23*33/2 = 379.5 days = 32_788_800_000
     * ms, then 33*28/2 = 462 and 23*28/2 = 322. COMPARE_THREE_HALF is 23*28*33/2 = 10626 days;
     * COMPARE_THREE is the full 21252.
     */
    public static final long COMPARE_PHYSIC_INTELLECT = 32_788_800_000L;
    public static final long COMPARE_INTELLECT_EMOTIONAL = 39_916_800_000L;
    public static final long COMPARE_PHYSIC_EMOTIONAL = 27_820_800_000L;
    public static final long COMPARE_THREE_HALF = 918_086_400_000L;
    public static final long COMPARE_THREE = 1_836_172_800_000L;

    public static final int PHASE_PHYSIC = 23;
    public static final int PHASE_INTELLECT = 33;
    public static final int PHASE_EMOTIONAL = 28;

    public static final long COMPARE_USER_INTERVAL_DAY = 86_400_000;

    public Bioritm(User user) {
        this.user = user;
    }


    /**
     * Returns 100*sin(2π·days/phase), within -100..100. Fractional days count, so the time of day
     * shifts the value; with phase 23, days 5.75 gives 100.
     */
    public float getBioritmOnDay(Calendar day, int phase){
        float days = getDaysBetweenBirthAndDay(day);
        float result = (float) Math.sin(days * (float) Math.PI * 2.0f / phase);

        return result * 100;
    }

    /**
     * Определяет предупреждение на день по значению и направлению графика и по пересечениям графиков.
     * @param day день, для которого смотрятся графики
     * @return ZERO, ZERO_ALERT, ALERT или EMPTY
     */
    public Warning getAlertOnDay(Calendar day, int phase){
        //определяем, где достигается ноль
        float bioritmOnDay = getBioritmOnDay(day, phase);
        //падение или ускорение
        Direction directionGraph = getDirectionGraphOnDay(day, phase);
        //есть ли пересечения между графиками
        Warning warning = checkWarningIntersect(day, phase);
        //если значение от -15 до 5 и график идёт вверх, то жёлтая
        if(bioritmOnDay >= -15 && bioritmOnDay <= 5 && directionGraph == Direction.UP){
            if(warning == Warning.ALERT){
                warning = Warning.ZERO_ALERT;
            }else{
                warning = Warning.ZERO;
            }

        }else if(bioritmOnDay <=15 && bioritmOnDay >= -5 && directionGraph == Direction.DOWN){//если значение от -5 до 15 и график идёт вниз, то жёлтая
            if(warning == Warning.ALERT){
                warning = Warning.ZERO_ALERT;
            }else{
                warning = Warning.ZERO;
            }
        }else if(warning != Warning.ALERT){//иначе пустая
            // Outside the rising -15..5 and falling -5..15 bands, only an intersection ALERT is
            // kept and anything else becomes EMPTY.
            warning = Warning.EMPTY;
        }

        return warning;
    }

    /**
     * Возвращает количество дней от рождения человека до заданной даты
     * @param day день
     * @return количество дней
     */
    private float getDaysBetweenBirthAndDay(Calendar day){

        Calendar c = Calendar.getInstance();
        c.set(user.getBirthYear(), user.getBirthMonth(), user.getBirthDay(),0,0,0);
        long compare = day.getTimeInMillis() - c.getTimeInMillis();
        // Float division keeps the fraction, so 36 hours after birth gives 1.5.
        return compare / (1000 * 60 * 60 * 24f);
    }

    public Direction getDirectionGraphOnDay(Calendar day, int phase){
        //проверить на вверх или вниз идёт прямая
        //высчитывает производную функции
        float y = (float)Math.cos(getDaysBetweenBirthAndDay(day) * (float) Math.PI * 2 / phase);
        //длина тригонометрической окружности, делённая на период
        float a = (((float)Math.PI * 2) / phase);
        float i = y  * a;
        //если положительная, то идёт вверх
        if(i > 0){
            return Direction.UP;
        }else{
            return Direction.DOWN;
        }
    }

    /**
     * Number of whole dayCount intervals (in milliseconds) since birth. It truncates toward zero
     * and is negative for days before birth.
     */
    public long getCountFullByDay(Calendar day, long dayCount){
        Calendar c = Calendar.getInstance();
        c.set(user.getBirthYear(), user.getBirthMonth(), user.getBirthDay(), 0, 0, 0);
        long compare = day.getTimeInMillis() - c.getTimeInMillis();

        return compare / dayCount;
    }

    public BioCompatibility.DescriptionCompatibility getDescription(Calendar day, Context context){
        float physic = getBioritmOnDay((Calendar) day.clone(), PHASE_PHYSIC);
        float intellect = getBioritmOnDay((Calendar) day.clone(), PHASE_INTELLECT);
        float emotional = getBioritmOnDay((Calendar) day.clone(), PHASE_EMOTIONAL);

        NameRepository comp = NameRepository.Companion.getInstance(context);

        return new BioCompatibility.DescriptionCompatibility(comp.getBioritmDescription(Math.round(physic), "ФИЗИЧЕСКИЙ"), comp.getBioritmDescription(Math.round(intellect), "ИНТЕЛЛЕКТУАЛЬНЫЙ"), comp.getBioritmDescription(Math.round(emotional), "ЭМОЦИОНАЛЬНЫЙ"), physic, intellect, emotional);
    }

    /**
     * Проверить, есть ли пересечение графиков на этот день или на завтра.
     *
     * @param day день, для которого смотрятся графики
     * @return ALERT при пересечении, иначе EMPTY
     */
    private Warning checkWarningIntersect(Calendar day, long countDays) {
        //проверяю трёхкратное пересечение

        //ближайший день трёхкратного пересечения (половина общего периода), countDays здесь не используется
        Calendar threeHalfBefore = getNearIntersectOnDay(day, COMPARE_THREE_HALF);
        // Tomorrow is taken from day.
        Calendar tomorrow = (Calendar) day.clone();
        tomorrow.add(Calendar.DATE, 1);

        if(checkDate(threeHalfBefore, day) || checkDate(tomorrow, threeHalfBefore)){
            return Warning.ALERT;
        }

        Calendar three = getNearIntersectOnDay(day, COMPARE_THREE);

        if(checkDate(three, day) || checkDate(tomorrow, three)){
            return Warning.ALERT;
        }else{//проверяю двукратное пересечение
            // countDays carries the phase (23, 28 or 33) here; any other value gets only the
            // triple checks.
            if (countDays == PHASE_PHYSIC){
                Calendar physicEmotional = getNearIntersectOnDay(day, COMPARE_PHYSIC_EMOTIONAL);
                if(checkDate(physicEmotional, day) || checkDate(tomorrow, physicEmotional)){
                    return Warning.ALERT;
                }else{
                    Calendar physicIntellect = getNearIntersectOnDay(day, COMPARE_PHYSIC_INTELLECT);
                    if(checkDate(physicIntellect, day) || checkDate(tomorrow, physicIntellect)){
                        return Warning.ALERT;
                    }
                }

            }else if(countDays == PHASE_EMOTIONAL){
                Calendar physicEmotional = getNearIntersectOnDay(day, COMPARE_PHYSIC_EMOTIONAL);
                if(checkDate(physicEmotional, day) || checkDate(tomorrow, physicEmotional)){
                    return Warning.ALERT;
                }else{
                    Calendar emotionalIntellect = getNearIntersectOnDay(day, COMPARE_INTELLECT_EMOTIONAL);
                    if(checkDate(emotionalIntellect, day) || checkDate(tomorrow, emotionalIntellect)){
                        return Warning.ALERT;
                    }
                }
            }else if(countDays == PHASE_INTELLECT){
                Calendar physicIntellect = getNearIntersectOnDay(day, COMPARE_PHYSIC_INTELLECT);
                if(checkDate(physicIntellect, day) || checkDate(tomorrow, physicIntellect)){
                    return Warning.ALERT;
                }else{
                    Calendar emotionalIntellect = getNearIntersectOnDay(day, COMPARE_INTELLECT_EMOTIONAL);
                    if(checkDate(emotionalIntellect, day) || checkDate(tomorrow, emotionalIntellect)){
                        return Warning.ALERT;
                    }
                }
            }
        }

        return Warning.EMPTY;
    }

    public Calendar getNearIntersectOnDay(Calendar day, long countDays){
        Calendar calendar = Calendar.getInstance();

        Calendar userBirthday = Calendar.getInstance();
        userBirthday.set(user.getBirthYear(), user.getBirthMonth(), user.getBirthDay(), 0, 0, 0);

        long compare = day.getTimeInMillis() - userBirthday.getTimeInMillis();

        long countCycle = compare / countDays;
        long minus = compare % countDays;
        // A remainder at most one day short of the interval, including 0, is replaced by the full
        // interval, giving birth + (countCycle+1)·interval, the next crossing. Within the last day
        // before a crossing the result is day itself, so checkDate matches.
        minus = (minus <= countDays - (float) COMPARE_USER_INTERVAL_DAY) ? countDays : minus;


        calendar.setTimeInMillis(userBirthday.getTimeInMillis() + minus + countCycle * countDays);

        return  calendar;
    }


    private void searchPoint(int phase, Calendar countFullForUser, Calendar now){
    }

    /**
     * Проверка одинаковых дней
     * @return true - если день один и тот же
     */
    private boolean checkDate(Calendar c1, Calendar c2){
        // Compares only the date fields, each in its own calendar's time zone, so the time of day
        // is ignored.
        if (c1.get(Calendar.DATE) == c2.get(Calendar.DATE) &&
                c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH) &&
                c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)) {
            return true;
        }
        return false;
    }

    public Calendar getUserBirthdayToday(long period) {
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.set(Calendar.getInstance().get(Calendar.YEAR), user.getBirthMonth(), user.getBirthDay(), 10, 0, 0);
        now.setTimeInMillis(c.getTimeInMillis());
        return now;
    }

    public Calendar getUserBirthdayTomorrow(long period) {
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        // Day minus one relies on lenient Calendar, so a birthday on March 1 rolls back to the
        // last day of February.
        c.set(Calendar.getInstance().get(Calendar.YEAR), user.getBirthMonth(), user.getBirthDay()-1, 10, 0, 0);
        now.setTimeInMillis(c.getTimeInMillis());
        return now;
    }

    public List<Entry> getBioritmOnDays(Calendar start, Calendar end, int phase){
        Calendar day = (Calendar) start.clone();

        List<Entry> values = new ArrayList<>();
        int count = 0;
        // Adds one entry per day from start up to, but not including, end's date, with x as the
        // index from 0. The loop stops only on an exact date match, so end must fall on a later
        // date than start.
        do{
            values.add(new Entry(count++, getBioritmOnDay(day, phase)));
            day.add(Calendar.DATE, 1);
        }while(day.get(Calendar.DATE) != end.get(Calendar.DATE) ||
                day.get(Calendar.MONTH) != end.get(Calendar.MONTH) ||
                day.get(Calendar.YEAR) != end.get(Calendar.YEAR));

        return values;
    }

}
