package com.tellenex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.time.temporal.IsoFields;

/**
 * Stand-in backend: what the home-screen widgets and local pushes ask for: one sign's horoscope of
 * today or tomorrow (or of the week, month or year), the month's lucky days, the moon of each day of a month and the personal
 * numbers of a birth date, computed from the date and the data files.
 */
final class WidgetHandlers {

    private WidgetHandlers() {}

    static void register(BackendServer s) {
        s.on("get_horoscope", WidgetHandlers::horoscope);
        s.on("get_lucky_unlucky_days", WidgetHandlers::luckyDays);
        s.on("get_moon_data", WidgetHandlers::moonData);
        s.on("get_number_personal", WidgetHandlers::numberPersonal);
    }

    /** The sign's line and a line chosen by the date, as the profile page's "today" text. */
    private static Object horoscope(BackendServer.Call c) throws BackendServer.NeedsUser {
        ProfileHandlers.requireUser(c);
        int sign = Math.max(1, Math.min(12, c.intParam("zodiac", 1)));
        String period = c.param("day");
        LocalDate day = ProfileHandlers.date(c).plusDays("tomorrow".equals(period) ? 1 : 0);
        // The week's, month's and year's texts (the daily horoscope screen's tabs) take their line by the
        // week, the month or the year instead of the day.
        int index = "week".equals(period) ? day.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)
                : "month".equals(period) ? day.getMonthValue() : "year".equals(period) ? day.getYear() : day.getDayOfYear();
        JsonObject texts = c.server.localized("horoscopes.json", c.lang()).getAsJsonObject();
        JsonArray daily = texts.getAsJsonArray("daily");
        JsonObject o = BackendServer.ok();
        o.addProperty("description", texts.getAsJsonArray("signs").get(sign - 1).getAsJsonObject().get("today").getAsString()
                + " " + daily.get((index + sign) % daily.size()).getAsString());
        return o;
    }

    /** The lucky days of the date's month: the days whose number, with the user's fate, adds up to 3, 6 or 9. */
    private static Object luckyDays(BackendServer.Call c) throws BackendServer.NeedsUser {
        JsonObject u = ProfileHandlers.requireUser(c);
        LocalDate day = ProfileHandlers.date(c);
        int fate = ProfileHandlers.numerologyTab(u, day).get("fate").getAsInt();
        JsonObject texts = c.server.localized("numbers.json", c.lang()).getAsJsonObject();
        JsonArray month = new JsonArray();
        for (int d = 1; d <= day.lengthOfMonth(); d++) {
            int number = ProfileHandlers.reduce(d + fate);
            if (number % 3 != 0) continue;
            JsonObject item = new JsonObject();
            item.addProperty("day", d);
            item.addProperty("month", day.getMonthValue());
            item.addProperty("description", texts.get(String.valueOf(number)).getAsString());
            item.addProperty("isLucky", true);
            month.add(item);
        }
        JsonObject o = BackendServer.ok();
        o.add("month", month);
        return o;
    }

    /** Each day of the month: lunar day and phase (1..8) from a known new moon, the moon's sign and place. */
    private static Object moonData(BackendServer.Call c) throws BackendServer.NeedsUser {
        ProfileHandlers.requireUser(c);
        LocalDate first = LocalDate.of(c.intParam("year", LocalDate.now().getYear()), Math.max(1, Math.min(12, c.intParam("month", 1))), 1);
        JsonArray days = new JsonArray();
        for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) {
            long since = ChronoUnit.DAYS.between(LocalDate.of(2000, 1, 6), d);
            long lunarDay = lunarDay(d);
            double longitude = Math.floorMod(Math.round(since * 13.176 * 10 + 2800), 3600) / 10.0;
            JsonObject item = new JsonObject();
            item.addProperty("day", d.getDayOfMonth());
            item.addProperty("moonDay", lunarDay);
            item.addProperty("moonPhase", moonPhase(lunarDay));
            item.addProperty("moonSign", (int) (longitude / 30) + 1);
            item.addProperty("ilumination", illumination(lunarDay));
            item.addProperty("longitude", Math.round(longitude) + "°");
            days.add(item);
        }
        JsonObject o = BackendServer.ok();
        o.add("days", days);
        return o;
    }

    /** The lunar day (1..30): days since a known new moon (6 Jan 2000), modulo the synodic month. */
    static long lunarDay(LocalDate day) {
        return Math.floorMod(ChronoUnit.DAYS.between(LocalDate.of(2000, 1, 6), day) * 1000, 29530) / 1000 + 1;
    }

    /** The lunar day's phase, 1 (new moon) to 8. */
    static int moonPhase(long lunarDay) {
        return (int) (Math.round((lunarDay - 1) * 8 / 29.53) % 8) + 1;
    }

    /** The lit part of the moon on the lunar day, in percent. */
    static String illumination(long lunarDay) {
        return String.valueOf(Math.round(50 - 50 * Math.cos(2 * Math.PI * (lunarDay - 1) / 29.53)));
    }

    /** The personal numbers of today, this month and this year for the birth date, with their meanings. */
    private static Object numberPersonal(BackendServer.Call c) throws BackendServer.NeedsUser {
        ProfileHandlers.requireUser(c);
        LocalDate today = LocalDate.now();
        int fate = ProfileHandlers.reduce(ProfileHandlers.digits(c.intParam("day", 1)) + ProfileHandlers.digits(c.intParam("month", 1))
                + ProfileHandlers.digits(c.intParam("year", 1990)));
        int year = ProfileHandlers.reduce(fate + ProfileHandlers.digits(today.getYear()));
        int month = ProfileHandlers.reduce(year + ProfileHandlers.digits(today.getMonthValue()));
        int day = ProfileHandlers.reduce(month + ProfileHandlers.digits(today.getDayOfMonth()));
        JsonObject texts = c.server.localized("numbers.json", c.lang()).getAsJsonObject();
        JsonObject o = BackendServer.ok();
        o.add("day", content(texts, day));
        o.add("month", content(texts, month));
        o.add("year", content(texts, year));
        return o;
    }

    private static JsonObject content(JsonObject texts, int number) {
        JsonObject o = new JsonObject();
        o.addProperty("number", number);
        o.addProperty("description", texts.get(String.valueOf(number)).getAsString());
        return o;
    }
}
