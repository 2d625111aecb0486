package com.tellenex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend: the servers of the older screens (HoroscopeLoader, the start screen's moon
 * server), by path as BackendConfig maps their hosts: POST {@code /mobile} a sign's horoscope of
 * yesterday, today and tomorrow; {@code /mobile/names_rating}, {@code /mobile/names} and
 * {@code /mobile/names_vote} the given-names rating; {@code /mobile/feedback}; {@code /mobile/news_rate}
 * news likes; GET {@code /referral} friends joined; GET {@code /moonday} the lunar day of today.
 * The recordings ({@code /audio/...}) are not kept: they answer 404, and the screens' players tell
 * of the error. Starting counts and referrals come from {@code standin/legacy.json}.
 */
final class LegacyHandlers {

    private static final double SYNODIC_MONTH = 29.530588853;
    private static final long NEW_MOON_MILLIS = 947182440000L; // 2000-01-06 18:14 UTC

    private final BackendServer server;
    /** Name -> gender, and name -> users who gave it plus votes. */
    private final Map<String, Integer> genders = new ConcurrentHashMap<>();
    private final Map<String, Integer> counts = new ConcurrentHashMap<>();
    /** News id -> device -> "like" or "dislike". */
    private final Map<Integer, Map<String, String>> newsRates = new ConcurrentHashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();

    private LegacyHandlers(BackendServer server) {
        this.server = server;
        for (JsonElement e : server.data("legacy.json").getAsJsonObject().getAsJsonArray("names")) {
            JsonObject name = e.getAsJsonObject();
            genders.put(name.get("name").getAsString(), name.get("gender").getAsInt());
            counts.put(name.get("name").getAsString(), name.get("count").getAsInt());
        }
    }

    static void register(BackendServer s) {
        LegacyHandlers h = new LegacyHandlers(s);
        s.on("mobile", LegacyHandlers::horoscope);
        s.on("mobile/names_rating", h::namesRating);
        s.on("mobile/names", h::name);
        s.on("mobile/names_vote", h::vote);
        s.on("mobile/feedback", h::feedback);
        s.on("mobile/news_rate", h::newsRate);
        s.on("referral", h::referral);
        s.on("moonday", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("moonday", lunarDay(LocalDate.now()));
            return o;
        });
    }

    /** Lunar day (1..30) of a date at noon UTC: the moon's age in days since a known new moon, plus one. */
    static int lunarDay(LocalDate day) {
        long noon = day.atTime(12, 0).toInstant(ZoneOffset.UTC).toEpochMilli();
        double age = ((noon - NEW_MOON_MILLIS) / 86400000.0) % SYNODIC_MONTH;
        return (int) Math.floor(age < 0 ? age + SYNODIC_MONTH : age) + 1;
    }

    /** The sign's (1..12) lines of yesterday, today and tomorrow; the older screens are Russian. */
    private static Object horoscope(BackendServer.Call c) {
        int sign = Math.max(1, Math.min(12, c.intParam("sign", 1)));
        JsonObject texts = c.server.localized("horoscopes.json", "ru").getAsJsonObject();
        JsonArray daily = texts.getAsJsonArray("daily");
        LocalDate today = LocalDate.now();
        JsonObject o = new JsonObject();
        String[] keys = {"yesterday", "today", "tomorrow"};
        for (int i = 0; i < 3; i++) {
            LocalDate day = today.plusDays(i - 1);
            String line = daily.get((day.getDayOfYear() + sign) % daily.size()).getAsString();
            o.addProperty(keys[i], i == 1
                    ? texts.getAsJsonArray("signs").get(sign - 1).getAsJsonObject().get("today").getAsString() + "\n" + line
                    : line);
        }
        return o;
    }

    /** The names of a gender (1 male, 0 female) by count, most first for order "max", at most count of them. */
    private Object namesRating(BackendServer.Call c) {
        int gender = c.intParam("gender", 1);
        Comparator<Map.Entry<String, Integer>> byCount = Map.Entry.comparingByValue();
        JsonArray list = new JsonArray();
        counts.entrySet().stream()
                .filter(e -> genders.getOrDefault(e.getKey(), 1) == gender)
                .sorted("max".equals(c.param("order", "max")) ? byCount.reversed() : byCount)
                .limit(Math.max(0, c.intParam("count", 100)))
                .forEach(e -> {
                    JsonObject item = new JsonObject();
                    item.addProperty("name", e.getKey());
                    item.addProperty("count", e.getValue());
                    list.add(item);
                });
        return list;
    }

    /** A user's name counts once in the rating. */
    private Object name(BackendServer.Call c) {
        String name = c.param("name", "").trim();
        if (name.isEmpty()) return BackendServer.error("Required fields");
        genders.putIfAbsent(name, c.intParam("gender", 1));
        return count(name, counts.merge(name, 1, Integer::sum));
    }

    /** A vote (1 or -1) on a name moves its count. */
    private Object vote(BackendServer.Call c) {
        String name = c.param("name", "").trim();
        int vote = Integer.signum(c.intParam("vote", 0));
        if (name.isEmpty() || vote == 0) return BackendServer.error("Required fields");
        return count(name, counts.merge(name, vote, Integer::sum));
    }

    private static JsonObject count(String name, int count) {
        JsonObject data = new JsonObject();
        data.addProperty("name", name);
        data.addProperty("count", count);
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.add("data", data);
        return o;
    }

    private Object feedback(BackendServer.Call c) {
        JsonObject message = new JsonObject();
        for (String key : new String[]{"subject", "email", "text"}) message.addProperty(key, c.param(key, ""));
        synchronized (feedback) {
            feedback.add(message);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        return o;
    }

    /**
     * A device's like or dislike of a news item; the same rate again takes it back. Answers the
     * item's counts: its starting counts plus the devices' rates.
     */
    private Object newsRate(BackendServer.Call c) {
        int id = c.intParam("id", -1);
        String rate = c.param("rate", "");
        String device = c.param("device", "");
        if (id < 0 || device.isEmpty() || !(rate.equals("like") || rate.equals("dislike"))) {
            return BackendServer.error("Required fields");
        }
        Map<String, String> rates = newsRates.computeIfAbsent(id, k -> new ConcurrentHashMap<>());
        if (!rates.remove(device, rate)) rates.put(device, rate);
        JsonObject start = server.data("legacy.json").getAsJsonObject().getAsJsonObject("news").getAsJsonObject(String.valueOf(id));
        int likes = start == null ? 0 : start.get("likes").getAsInt();
        int dislikes = start == null ? 0 : start.get("dislikes").getAsInt();
        for (String r : rates.values()) {
            if (r.equals("like")) likes++;
            else dislikes++;
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.addProperty("likes", likes);
        data.addProperty("dislikes", dislikes);
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.add("data", data);
        return o;
    }

    /** The friends who joined through a device's link (the data file's; 0 for others). */
    private Object referral(BackendServer.Call c) {
        JsonElement joined = server.data("legacy.json").getAsJsonObject().getAsJsonObject("referrals").get(c.param("device", ""));
        JsonObject o = new JsonObject();
        o.addProperty("data", joined == null ? 0 : joined.getAsInt());
        o.addProperty("status", "ok");
        return o;
    }
}
