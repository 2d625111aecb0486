package com.tellenex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

/**
 * Stand-in backend: the dashboard's content screens. The meaning of a name and of its letters (by
 * their numbers), the personality of a sign and sex, the dream book's entries of a word, a birth
 * date's sign in each alternative horoscope, the month's moon without course and lunar day texts
 * (from the moon's place, as get_moon_data computes it) and the profile's lucky or unlucky days
 * (by its fate number, lucky as get_lucky_unlucky_days counts them). Texts from dashboard.json,
 * numbers.json and horoscopes.json.
 */
final class DashboardHandlers {

    private DashboardHandlers() {}

    private static final DateTimeFormatter MOSCOW_TIME = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm", Locale.US);

    static void register(BackendServer s) {
        s.on("get_meaning_of_name", DashboardHandlers::meaningOfName);
        s.on("get_letters_of_name", DashboardHandlers::lettersOfName);
        s.on("get_your_personality", DashboardHandlers::yourPersonality);
        s.on("get_dreambook", DashboardHandlers::dreambook);
        s.on("get_alternative_horoscopes", DashboardHandlers::alternativeHoroscopes);
        s.on("get_holostoi_hod_luni", DashboardHandlers::moonWithoutCourse);
        s.on("get_calendars", DashboardHandlers::calendars);
        s.on("get_lucky_days", DashboardHandlers::luckyDays);
    }

    private static JsonObject texts(BackendServer.Call c) {
        return c.server.localized("dashboard.json", c.lang()).getAsJsonObject();
    }

    private static String number(BackendServer.Call c, int n) {
        return c.server.localized("numbers.json", c.lang()).getAsJsonObject().get(String.valueOf(n)).getAsString();
    }

    private static String signName(BackendServer.Call c, int sign) {
        JsonArray signs = c.server.localized("horoscopes.json", c.lang()).getAsJsonObject().getAsJsonArray("signs");
        return signs.get(Math.floorMod(sign - 1, 12)).getAsJsonObject().get("name").getAsString();
    }

    /** A known name's text, else the meaning of the name's number. */
    private static Object meaningOfName(BackendServer.Call c) throws BackendServer.NeedsUser {
        ProfileHandlers.requireUser(c);
        String name = c.param("name", "");
        if (name.isEmpty()) return BackendServer.error("Required fields");
        JsonObject names = texts(c).getAsJsonObject("names");
        String key = name.toLowerCase(Locale.ROOT);
        int n = ProfileHandlers.reduce(ProfileHandlers.letters(name, false));
        JsonObject o = BackendServer.ok();
        o.addProperty("description", names.has(key) ? names.get(key).getAsString()
                : String.format(texts(c).get("name_number").getAsString(), name, n, number(c, n)));
        return o;
    }

    /** Each distinct letter, in order, with the meaning of its number (a=1 ... i=9, j=1 ...). */
    private static Object lettersOfName(BackendServer.Call c) throws BackendServer.NeedsUser {
        ProfileHandlers.requireUser(c);
        String name = c.param("name", "");
        if (name.isEmpty()) return BackendServer.error("Required fields");
        JsonArray letters = new JsonArray();
        JsonArray result = new JsonArray();
        String seen = "";
        for (char ch : name.toUpperCase(Locale.ROOT).toCharArray()) {
            String letter = String.valueOf(ch);
            int n = ProfileHandlers.letters(letter, false);
            if (n == 0 || seen.contains(letter)) continue;
            seen += letter;
            letters.add(letter);
            JsonObject item = new JsonObject();
            item.addProperty("value", letter);
            item.addProperty("description", String.format(texts(c).get("letter").getAsString(), letter, n, number(c, n)));
            result.add(item);
        }
        JsonObject o = BackendServer.ok();
        o.add("letters", letters);
        o.add("result", result);
        return o;
    }

    private static Object yourPersonality(BackendServer.Call c) throws BackendServer.NeedsUser {
        ProfileHandlers.requireUser(c);
        int sign = Math.max(1, Math.min(12, c.intParam("sign", 1)));
        JsonObject t = texts(c);
        JsonObject bySex = t.getAsJsonObject("personality_sex");
        String sex = String.valueOf(c.intParam("sex", 0));
        JsonObject o = BackendServer.ok();
        o.addProperty("description", signName(c, sign) + ". " + t.getAsJsonArray("personality").get(sign - 1).getAsString()
                + (bySex.has(sex) ? " " + bySex.get(sex).getAsString() : ""));
        return o;
    }

    /** The entries whose word starts with the one asked (an empty list when none does). */
    private static Object dreambook(BackendServer.Call c) throws BackendServer.NeedsUser {
        ProfileHandlers.requireUser(c);
        String word = c.param("src", "").trim().toLowerCase(Locale.ROOT);
        if (word.isEmpty()) return BackendServer.error("Required fields");
        JsonArray result = new JsonArray();
        for (JsonElement entry : texts(c).getAsJsonArray("dreambook")) {
            if (entry.getAsJsonObject().get("name").getAsString().startsWith(word)) result.add(entry);
        }
        JsonObject o = BackendServer.ok();
        o.add("result", result);
        return o;
    }

    /**
     * The birth date's sign in each system: by the year for the year cycles (chinese, turk from
     * 1900 = Rat; zoroastrian's 32 years), by the days since a known date for the mayan 20 day
     * signs, by the place of the day in the year for the others, the zodiac by the date table.
     */
    private static Object alternativeHoroscopes(BackendServer.Call c) throws BackendServer.NeedsUser {
        ProfileHandlers.requireUser(c);
        LocalDate birth;
        try {
            birth = LocalDate.of(c.intParam("year", 1990), c.intParam("month", 1), c.intParam("day", 1));
        } catch (RuntimeException e) {
            return BackendServer.error("Required fields");
        }
        JsonObject systems = texts(c).getAsJsonObject("alternative");
        String format = texts(c).get("alternative_text").getAsString();
        JsonObject o = BackendServer.ok();
        for (String system : systems.keySet()) {
            JsonArray signs = systems.getAsJsonArray(system);
            int index = switch (system) {
                case "chinese", "turk", "zoroastrian" -> Math.floorMod(birth.getYear() - 1900, signs.size());
                case "mayan" -> (int) Math.floorMod(ChronoUnit.DAYS.between(LocalDate.of(2012, 12, 21), birth) + 19, signs.size());
                default -> (birth.getDayOfYear() - 1) * signs.size() / birth.lengthOfYear();
            };
            o.add(system, sign(c, index + 1, signs.get(index).getAsString(), format));
        }
        int zodiac = ProfileHandlers.zodiac(birth.getDayOfMonth(), birth.getMonthValue());
        o.add("zodiac", sign(c, zodiac, signName(c, zodiac), format));
        return o;
    }

    private static JsonObject sign(BackendServer.Call c, int id, String value, String format) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("value", value);
        item.addProperty("description", String.format(format, value, number(c, ProfileHandlers.reduce(id))));
        return item;
    }

    /** The moon's longitude (degrees) at a time in days since 2000-01-06 00:00 UTC, as get_moon_data places it. */
    private static double longitude(double days) {
        return Math.floorMod(Math.round(days * 131.76 + 2800), 3600) / 10.0;
    }

    /**
     * Each change of the moon's sign within the month: the moon is without course for some hours
     * before it (2 to 8, by the day), the period given in Moscow time.
     */
    private static Object moonWithoutCourse(BackendServer.Call c) throws BackendServer.NeedsUser {
        ProfileHandlers.requireUser(c);
        LocalDate first = LocalDate.of(c.intParam("year", LocalDate.now().getYear()), Math.max(1, Math.min(12, c.intParam("month", 1))), 1);
        String format = texts(c).get("moon_without_course").getAsString();
        LocalDateTime epoch = LocalDateTime.of(2000, 1, 6, 0, 0);
        JsonArray result = new JsonArray();
        for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) {
            long since = ChronoUnit.DAYS.between(epoch.toLocalDate(), d);
            double from = longitude(since);
            int sign = (int) (from / 30);
            if ((int) (longitude(since + 1) / 30) == sign) continue;
            double toBoundary = Math.floorMod(Math.round(((sign + 1) * 30 - from) * 10), 3600) / 10.0;
            LocalDateTime end = epoch.plusMinutes(Math.round((since + toBoundary / 13.176) * 1440)).plusHours(3);
            LocalDateTime start = end.minusHours(2 + d.getDayOfMonth() % 7);
            JsonObject item = new JsonObject();
            item.addProperty("day", start.getMonth() == first.getMonth() ? start.getDayOfMonth() : 1);
            JsonArray dates = new JsonArray();
            dates.add(MOSCOW_TIME.format(start));
            dates.add(MOSCOW_TIME.format(end));
            item.add("dates", dates);
            JsonArray signs = new JsonArray();
            signs.add(signName(c, sign + 1));
            signs.add(signName(c, sign + 2));
            item.add("signs", signs);
            item.addProperty("description", String.format(format, signName(c, sign + 1), signName(c, sign + 2)));
            result.add(item);
        }
        JsonObject o = BackendServer.ok();
        o.add("result", result);
        return o;
    }

    /**
     * The calendar of the ctype asked for: each day's lunar day (as get_moon_data counts it) and its phase's
     * text, the lunar phases' for the general calendar, else that calendar type's (gardens, haircuts ...).
     */
    private static Object calendars(BackendServer.Call c) throws BackendServer.NeedsUser {
        ProfileHandlers.requireUser(c);
        JsonObject t = texts(c);
        String ctype = c.param("ctype", "");
        JsonArray phases = "general".equals(ctype) ? t.getAsJsonArray("lunar_phases") : t.getAsJsonObject("calendars").getAsJsonArray(ctype);
        if (phases == null) return BackendServer.error("Data not found");
        LocalDate first = LocalDate.of(c.intParam("year", LocalDate.now().getYear()), Math.max(1, Math.min(12, c.intParam("month", 1))), 1);
        JsonObject o = BackendServer.ok();
        for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) {
            long lunarDay = WidgetHandlers.lunarDay(d);
            o.addProperty(String.valueOf(d.getDayOfMonth()), String.format(t.get("lunar_day").getAsString(), lunarDay,
                    phases.get(WidgetHandlers.moonPhase(lunarDay) - 1).getAsString()));
        }
        return o;
    }

    /** The days of the date's month whose number, with the profile's fate, adds up to 3, 6 or 9 (lucky) or 4 or 8 (unlucky). */
    private static Object luckyDays(BackendServer.Call c) throws BackendServer.NeedsUser {
        JsonObject u = ProfileHandlers.requireUser(c);
        LocalDate day = ProfileHandlers.date(c);
        boolean lucky = !"unlucky".equals(c.param("type"));
        int fate = ProfileHandlers.numerologyTab(u, day).get("fate").getAsInt();
        JsonArray days = new JsonArray();
        for (int d = 1; d <= day.lengthOfMonth(); d++) {
            int number = ProfileHandlers.reduce(d + fate);
            if (lucky ? number % 3 != 0 : number != 4 && number != 8) continue;
            JsonObject item = new JsonObject();
            item.addProperty("day", d);
            item.addProperty("month", day.getMonthValue());
            item.addProperty("description", number(c, number));
            item.addProperty("isLucky", lucky);
            days.add(item);
        }
        JsonObject o = BackendServer.ok();
        o.add("month", days);
        return o;
    }
}
