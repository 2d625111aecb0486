package com.tellenex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.Locale;
import java.util.UUID;

/**
 * Stand-in backend: the profile (auth, edit, get_profile, get_birth_details), the dashboard and
 * push-token calls. The numbers (zodiac sign, numerology numbers, biorhythms) are computed from the
 * stored birth date and name; the texts come from standin/horoscopes.json and numbers.json.
 */
final class ProfileHandlers {

    private ProfileHandlers() {}

    static void register(BackendServer s) {
        s.on("auth", ProfileHandlers::auth);
        s.on("edit", ProfileHandlers::edit);
        s.on("save_user", c -> {
            // The user's language, time and place (the app's version-348 migration), kept with the profile
            JsonObject user = requireUser(c);
            JsonObject saved = new JsonObject();
            for (String key : new String[] {"lang", "time", "geo_lat", "geo_lon", "type", "country", "region", "city", "gmt_dst", "place_id"}) {
                if (c.param(key) != null) saved.addProperty(key, c.param(key));
            }
            user.add("saved_user", saved);
            return BackendServer.ok();
        });
        s.on("get_profile", c -> page(c, requireUser(c), date(c)));
        s.on("get_dashboard", c -> dashboard(c, requireUser(c)));
        s.on("get_birth_details", c -> birthDetails(c, requireUser(c), date(c)));
        s.on("schedule_refresh", c -> { requireUser(c); return BackendServer.ok(); });
        s.on("get_config", c -> {
            // The first start's config, asked before any profile exists: the features switched on
            // (config.json) and the server's time in milliseconds.
            JsonObject o = BackendServer.ok();
            o.add("features", c.server.data("config.json").getAsJsonObject().getAsJsonArray("features").deepCopy());
            o.addProperty("time", System.currentTimeMillis());
            return o;
        });
        s.on("get_geocoding_token", c -> {
            JsonObject o = BackendServer.ok();
            o.addProperty("geoToken", "stand-in-geo-token");
            return o;
        });
        s.on("push", c -> {
            // push("android", "save", token): the device's push token, kept with the profile
            JsonObject user = c.user();
            JsonObject record = new JsonObject();
            record.addProperty("platform", c.param("platform", ""));
            record.addProperty("action", c.param("action", ""));
            record.addProperty("data", c.param("data", ""));
            record.addProperty("profileId", user == null ? 0 : user.get("id").getAsInt());
            s.pushTokens.add(record);
            JsonObject o = new JsonObject();
            o.addProperty("status", true);
            return o;
        });
    }

    static JsonObject requireUser(BackendServer.Call c) throws BackendServer.NeedsUser {
        JsonObject user = c.user();
        if (user == null) throw new BackendServer.NeedsUser();
        return user;
    }

    private static Object auth(BackendServer.Call c) {
        if (c.param("name") == null || c.param("day") == null || c.param("month") == null || c.param("year") == null) {
            return BackendServer.error("Required fields");
        }
        String email = c.param("email", "");
        // The same e-mail and password sign in to the profile made before
        if (!email.isEmpty()) {
            for (var entry : c.server.users.entrySet()) {
                JsonObject u = entry.getValue();
                if (email.equals(u.get("email").getAsString()) && c.param("pass", "").equals(u.get("pass").getAsString())) {
                    return authAnswer(entry.getKey(), u);
                }
            }
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", c.server.nextId.incrementAndGet());
        user.addProperty("email", email);
        user.addProperty("pass", c.param("pass", ""));
        user.addProperty("avatar", 0);
        user.addProperty("isCompatibilityFirst", false);
        String gender = c.param("gender", "").toLowerCase(Locale.ROOT);
        user.addProperty("sex", gender.startsWith("f") || gender.equals("1") || gender.startsWith("w") ? 1 : 0);
        copy(c, user);
        String token = UUID.randomUUID().toString();
        c.server.users.put(token, user);
        return authAnswer(token, user);
    }

    private static JsonObject authAnswer(String token, JsonObject user) {
        JsonObject o = BackendServer.ok();
        o.addProperty("token", token);
        o.addProperty("profileId", user.get("id").getAsInt());
        return o;
    }

    private static Object edit(BackendServer.Call c) throws BackendServer.NeedsUser {
        copy(c, requireUser(c));
        return BackendServer.ok();
    }

    /** The profile fields the request names (auth and edit share them). */
    private static void copy(BackendServer.Call c, JsonObject user) {
        if (c.param("name") != null) user.addProperty("name", c.param("name"));
        for (String key : new String[]{"day", "month", "year", "hour", "minute"}) {
            if (c.param(key) != null) user.addProperty(key, c.intParam(key, 0));
        }
        for (String key : new String[]{"city", "timezone", "geo_lat", "geo_lon", "country", "lastName", "lang"}) {
            if (c.param(key) != null) user.addProperty(key, c.param(key));
        }
        if (c.param("city") != null) user.addProperty("birthplace", c.param("city"));
    }

    static LocalDate date(BackendServer.Call c) {
        String raw = c.param("date", "");
        try {
            if (raw.matches("\\d{2}\\.\\d{2}\\.\\d{4}")) {
                return LocalDate.of(Integer.parseInt(raw.substring(6)), Integer.parseInt(raw.substring(3, 5)), Integer.parseInt(raw.substring(0, 2)));
            }
            return raw.isEmpty() ? LocalDate.now() : LocalDate.parse(raw);
        } catch (DateTimeParseException | NumberFormatException e) {
            return LocalDate.now();
        }
    }

    /** The user as the app's User model reads it. */
    static JsonObject userJson(JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.get("id").getAsLong());
        o.addProperty("name", u.has("name") ? u.get("name").getAsString() : "");
        o.addProperty("day", get(u, "day", 1));
        o.addProperty("month", get(u, "month", 1));
        o.addProperty("year", get(u, "year", 1990));
        // The app sends hour -1 for a birth time left out; the user then has no time (null hour and minute).
        boolean timeKnown = get(u, "hour", 0) >= 0;
        o.addProperty("hour", timeKnown ? get(u, "hour", 0) : null);
        o.addProperty("minute", timeKnown ? get(u, "minute", 0) : null);
        o.addProperty("sex", get(u, "sex", 0));
        o.addProperty("avatar", get(u, "avatar", 0));
        o.addProperty("birthplace", u.has("birthplace") ? u.get("birthplace").getAsString() : null);
        o.addProperty("isCompatibilityFirst", false);
        return o;
    }

    static int get(JsonObject o, String key, int fallback) {
        try {
            return o.has(key) ? o.get(key).getAsInt() : fallback;
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** The profile page of one day: the user, the day's horoscope and the numbers. */
    private static JsonObject page(BackendServer.Call c, JsonObject u, LocalDate day) {
        JsonObject o = BackendServer.ok();
        o.addProperty("date", day.toString());
        o.add("user", userJson(u));
        o.add("horoscopeTab", horoscopeTab(c, u, day));
        o.add("numerologyTab", numerologyTab(u, day));
        o.add("bioTab", bioTab(c, u, day));
        return o;
    }

    /** The dashboard: what the app's DataResponse reads. */
    private static JsonObject dashboard(BackendServer.Call c, JsonObject u) {
        LocalDate today = LocalDate.now();
        JsonObject o = page(c, u, today);
        o.add("systemMessages", new JsonObject());
        o.add("sessionTimes", new JsonArray());
        o.addProperty("sessionsEnabled", true);
        o.addProperty("needMotivationScreen", false);
        o.addProperty("rightIcon", "");
        o.addProperty("newslineEnabled", true);
        o.addProperty("removeCardActionEnabled", false);
        o.addProperty("group_payment", "A");
        o.addProperty("researchEnabled", true);
        o.addProperty("nestedNumerology", false);
        o.addProperty("geoToken", "stand-in-geo-token");
        o.addProperty("time", System.currentTimeMillis() / 1000);
        JsonObject tab = new JsonObject();
        String[][] lines = {{"tarot", "palmistry"}, {"compatibility", "matrix"}, {"horoscope_zodiac", "meaning_of_name"}, {"dreambook", "lucky"}};
        for (int i = 0; i < lines.length; i++) {
            JsonArray line = new JsonArray();
            for (String type : lines[i]) {
                JsonObject item = new JsonObject();
                item.addProperty("type", type);
                item.addProperty("isLocked", false);
                item.addProperty("isNew", false);
                line.add(item);
            }
            tab.add("line_" + (i + 1), line);
        }
        o.add("dashboardTab", tab);
        return o;
    }

    private static JsonObject birthDetails(BackendServer.Call c, JsonObject u, LocalDate day) {
        JsonObject o = BackendServer.ok();
        o.addProperty("date", day.toString());
        int sign = zodiac(get(u, "day", 1), get(u, "month", 1));
        o.addProperty("zodiac", sign);
        JsonObject numbers = numerologyTab(u, day);
        o.add("numbers", numbers);
        JsonObject texts = c.server.localized("numbers.json", c.lang()).getAsJsonObject();
        JsonObject descriptions = new JsonObject();
        for (String key : numbers.keySet()) {
            descriptions.addProperty(key, texts.get(String.valueOf(numbers.get(key).getAsInt())).getAsString());
        }
        o.add("descriptions", descriptions);
        return o;
    }

    private static JsonObject horoscopeTab(BackendServer.Call c, JsonObject u, LocalDate day) {
        int sign = zodiac(get(u, "day", 1), get(u, "month", 1));
        JsonObject texts = c.server.localized("horoscopes.json", c.lang()).getAsJsonObject();
        JsonArray signs = texts.getAsJsonArray("signs");
        JsonArray daily = texts.getAsJsonArray("daily");
        JsonObject signText = signs.get(sign - 1).getAsJsonObject();
        JsonObject o = new JsonObject();
        o.addProperty("zodiac", sign);
        JsonObject data = new JsonObject();
        data.addProperty("sign", sign);
        data.addProperty("description", signText.get("description").getAsString());
        data.addProperty("element", signText.get("element").getAsString());
        data.addProperty("rulingplanet", signText.get("planet").getAsString());
        o.add("zodiacData", data);
        o.add("planet", idName(sign, signText.get("planet").getAsString()));
        o.add("element", idName((sign - 1) % 4 + 1, signText.get("element").getAsString()));
        o.add("stone", idName(sign, signText.get("stone").getAsString()));
        o.add("mascot", idName(sign, signText.get("mascot").getAsString()));
        o.add("flower", idName(sign, signText.get("flower").getAsString()));
        // The day's text: the sign's own line and a line chosen by the date
        o.addProperty("today", signText.get("today").getAsString() + " "
                + daily.get((day.getDayOfYear() + sign) % daily.size()).getAsString());
        JsonObject lucky = new JsonObject();
        // The next lucky day of the month (today included), as get_lucky_unlucky_days counts them
        int fate = numerologyTab(u, day).get("fate").getAsInt(), luckyDay = day.getDayOfMonth();
        while (luckyDay < day.lengthOfMonth() && reduce(luckyDay + fate) % 3 != 0) luckyDay++;
        lucky.addProperty("day", luckyDay);
        lucky.addProperty("month", day.getMonthValue());
        o.add("lucky", lucky);
        JsonObject lunar = new JsonObject();
        // As the month's moon data counts them
        long lunarDay = WidgetHandlers.lunarDay(day);
        lunar.addProperty("ld", lunarDay);
        lunar.addProperty("illuminate", WidgetHandlers.illumination(lunarDay));
        JsonObject phase = new JsonObject();
        phase.addProperty("phaseIndex", WidgetHandlers.moonPhase(lunarDay));
        lunar.add("today", phase);
        o.add("lunar", lunar);
        return o;
    }

    private static JsonObject idName(int id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        return o;
    }

    private static JsonObject bioTab(BackendServer.Call c, JsonObject u, LocalDate day) {
        LocalDate birth = birthDate(u);
        long days = ChronoUnit.DAYS.between(birth, day);
        int physical = cycle(days, 23), emotional = cycle(days, 28), intellectual = cycle(days, 33);
        JsonObject texts = c.server.localized("horoscopes.json", c.lang()).getAsJsonObject().getAsJsonObject("bio");
        JsonObject o = new JsonObject();
        o.addProperty("PEIntersections", 0);
        o.addProperty("PIIntersections", 0);
        o.addProperty("EIIntersections", 0);
        o.addProperty("PEIIntersections", 0);
        o.addProperty("nearestPEIntersection", "");
        o.addProperty("nearestPIIntersection", "");
        o.addProperty("nearestEIIntersection", "");
        o.addProperty("nearestPEIIntersection", "");
        o.addProperty("physicalPercent", physical);
        o.addProperty("emotionalPercent", emotional);
        o.addProperty("intellectualPercent", intellectual);
        o.addProperty("physicalDescription", texts.get(physical >= 0 ? "high" : "low").getAsString());
        o.addProperty("emotionalDescription", texts.get(emotional >= 0 ? "high" : "low").getAsString());
        o.addProperty("intellectualDescription", texts.get(intellectual >= 0 ? "high" : "low").getAsString());
        return o;
    }

    static int cycle(long days, int period) {
        return (int) Math.round(100 * Math.sin(2 * Math.PI * days / period));
    }

    static LocalDate birthDate(JsonObject u) {
        try {
            return LocalDate.of(get(u, "year", 1990), get(u, "month", 1), get(u, "day", 1));
        } catch (RuntimeException e) {
            return LocalDate.of(1990, 1, 1);
        }
    }

    /** Person (birthday), fate (whole birth date), name, soul (vowels) and the day's personal number. */
    static JsonObject numerologyTab(JsonObject u, LocalDate day) {
        int d = get(u, "day", 1), m = get(u, "month", 1), y = get(u, "year", 1990);
        String name = u.has("name") ? u.get("name").getAsString() : "";
        int fate = reduce(digits(d) + digits(m) + digits(y));
        JsonObject o = new JsonObject();
        o.addProperty("person", reduce(d));
        o.addProperty("fate", fate);
        o.addProperty("name", reduce(letters(name, false)));
        o.addProperty("soul", reduce(letters(name, true)));
        o.addProperty("personal", reduce(fate + digits(day.getDayOfMonth()) + digits(day.getMonthValue()) + digits(day.getYear())));
        return o;
    }

    static int digits(int n) {
        int sum = 0;
        for (n = Math.abs(n); n > 0; n /= 10) sum += n % 10;
        return sum;
    }

    /** Adds the digits until one is left (0 stays 0, then counts as 9 for a name without letters). */
    static int reduce(int n) {
        while (n > 9) n = digits(n);
        return n == 0 ? 9 : n;
    }

    private static final String LATIN = "abcdefghijklmnopqrstuvwxyz";
    private static final String CYRILLIC = "абвгдеёжзийклмнопрстуфхцчшщъыьэюя";
    private static final String VOWELS = "aeiouyаеёиоуыэюя";

    /** The letters' values 1..9 in alphabet order (a=1 ... i=9, j=1 ...), all or vowels only. */
    static int letters(String name, boolean vowelsOnly) {
        int sum = 0;
        for (char ch : name.toLowerCase(Locale.ROOT).toCharArray()) {
            if (vowelsOnly && VOWELS.indexOf(ch) < 0) continue;
            int at = LATIN.indexOf(ch);
            if (at < 0) at = CYRILLIC.indexOf(ch);
            if (at >= 0) sum += at % 9 + 1;
        }
        return sum;
    }

    /** 1 = Aries ... 12 = Pisces. */
    static int zodiac(int day, int month) {
        int[] firstDay = {20, 19, 21, 20, 21, 21, 23, 23, 23, 23, 22, 22}; // first day of the sign starting in each month
        int[] signStarting = {11, 12, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};     // sign that starts in Jan, Feb ...
        int m = Math.max(1, Math.min(12, month)) - 1;
        return day >= firstDay[m] ? signStarting[m] : (signStarting[m] + 10) % 12 + 1;
    }
}
