package com.tellenex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in backend: researches and orders. The topics (common, children, premium) and the instant
 * researches come from standin/researches.json; a research order (create_research_order) becomes
 * the profile's research, ready at once, listed by get_researches; a store purchase is confirmed by
 * transaction.
 */
final class ResearchHandlers {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The researches ordered, by profile id. */
    private static final Map<BackendServer, Map<Integer, List<JsonObject>>> ORDERS = new ConcurrentHashMap<>();

    private ResearchHandlers() {}

    static void register(BackendServer s) {
        s.on("get_research_topics", c -> {
            JsonObject o = BackendServer.ok();
            topics(c).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
            return o;
        });
        s.on("get_researches", ResearchHandlers::researches);
        s.on("get_research_feed", ResearchHandlers::researches);
        s.on("create_research_order", ResearchHandlers::order);
        s.on("get_compatibility", ResearchHandlers::compatibility);
        s.on("transaction", c -> {
            ProfileHandlers.requireUser(c);
            if (c.param("transactionId") == null || c.param("purchaseToken") == null) return BackendServer.error("Required fields");
            JsonObject o = BackendServer.ok();
            o.addProperty("transactionId", c.param("transactionId"));
            return o;
        });
    }

    private static List<JsonObject> orders(BackendServer.Call c, JsonObject user) {
        return ORDERS.computeIfAbsent(c.server, k -> new ConcurrentHashMap<>())
                .computeIfAbsent(user.get("id").getAsInt(), k -> new CopyOnWriteArrayList<>());
    }

    private static JsonObject topics(BackendServer.Call c) {
        JsonObject all = c.server.data("researches.json").getAsJsonObject().getAsJsonObject("topics");
        JsonObject out = new JsonObject();
        for (var section : all.entrySet()) {
            JsonArray topics = new JsonArray();
            for (JsonElement e : section.getValue().getAsJsonArray()) {
                JsonObject t = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("id", t.get("id").getAsInt());
                o.addProperty("parent", t.get("parent").getAsInt());
                o.addProperty("title", t.getAsJsonObject("title").get(c.lang()).getAsString());
                o.addProperty("name", t.getAsJsonObject("title").get(c.lang()).getAsString());
                o.addProperty("section", section.getKey());
                o.addProperty("enabled", true);
                o.addProperty("active", true);
                o.addProperty("description", t.getAsJsonObject("description").get(c.lang()).getAsString());
                topics.add(o);
            }
            out.add(section.getKey(), topics);
        }
        return out;
    }

    /** The profile's researches with the topics and the instant researches. */
    private static Object researches(BackendServer.Call c) throws BackendServer.NeedsUser {
        JsonObject user = ProfileHandlers.requireUser(c);
        JsonObject o = BackendServer.ok();
        o.add("topics", topics(c));
        JsonArray research = new JsonArray();
        orders(c, user).forEach(research::add);
        o.add("research", research);
        JsonArray instant = new JsonArray();
        for (JsonElement e : c.server.data("researches.json").getAsJsonObject().getAsJsonArray("instant")) {
            JsonObject i = e.getAsJsonObject();
            JsonObject r = new JsonObject();
            r.addProperty("id", i.get("id").getAsInt());
            r.addProperty("title", i.getAsJsonObject("title").get(c.lang()).getAsString());
            r.addProperty("text", i.getAsJsonObject("text").get(c.lang()).getAsString());
            r.addProperty("logoUrl", i.get("logo_url").getAsString());
            instant.add(r);
        }
        o.add("instant_research", instant);
        return o;
    }

    /** The profiles the order names (a JSON array of profiles), or none. */
    private static JsonArray profiles(String data) {
        try {
            JsonElement parsed = com.google.gson.JsonParser.parseString(data);
            return parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    /** An order of a research on a topic for the given profiles; the research is ready at once. */
    private static Object order(BackendServer.Call c) throws BackendServer.NeedsUser {
        JsonObject user = ProfileHandlers.requireUser(c);
        int topic = c.intParam("topic_id", 0);
        if (topic == 0 || c.param("transaction_id") == null) return BackendServer.error("Required fields");
        List<JsonObject> orders = orders(c, user);
        for (JsonObject r : orders) {
            // The same store transaction orders once
            if (c.param("transaction_id").equals(r.get("transaction_id").getAsString())) {
                JsonObject again = BackendServer.ok();
                again.addProperty("researchId", r.get("id").getAsInt());
                return again;
            }
        }
        String now = LocalDateTime.now().format(TIME);
        JsonObject r = new JsonObject();
        r.addProperty("id", c.server.nextId.incrementAndGet());
        r.addProperty("topicid", topic);
        r.addProperty("profileid", user.get("id").getAsInt());
        r.addProperty("createtime", now);
        r.addProperty("readytime", now);
        r.addProperty("status", "ready");
        r.addProperty("lang", c.lang());
        r.addProperty("text", c.server.data("researches.json").getAsJsonObject().getAsJsonObject("text").get(c.lang()).getAsString());
        r.addProperty("transaction_id", c.param("transaction_id"));
        r.addProperty("request_id", c.param("request_id", ""));
        r.add("profiles", profiles(c.param("data", "[]")));
        orders.add(r);
        JsonObject o = BackendServer.ok();
        o.addProperty("researchId", r.get("id").getAsInt());
        return o;
    }

    /**
     * Two people's compatibility by birth dates (dd.MM.yyyy) and sexes: their zodiac and eastern
     * signs, the number of the two dates together, and the biorhythm match (23, 28 and 33 day
     * cycles, as the app counts it). Texts from horoscopes.json and numbers.json.
     */
    private static Object compatibility(BackendServer.Call c) throws BackendServer.NeedsUser {
        ProfileHandlers.requireUser(c);
        java.time.LocalDate first, second;
        try {
            DateTimeFormatter f = DateTimeFormatter.ofPattern("dd.MM.yyyy");
            first = java.time.LocalDate.parse(c.param("date1", ""), f);
            second = java.time.LocalDate.parse(c.param("date2", ""), f);
        } catch (RuntimeException e) {
            return BackendServer.error("Required fields");
        }
        boolean sameSex = c.param("sex1", "0").equals(c.param("sex2", "1"));
        JsonArray signs = c.server.localized("horoscopes.json", c.lang()).getAsJsonObject().getAsJsonArray("signs");
        int sign1 = zodiac(first), sign2 = zodiac(second);
        String name1 = signs.get(sign1 - 1).getAsJsonObject().get("name").getAsString();
        String name2 = signs.get(sign2 - 1).getAsJsonObject().get("name").getAsString();
        int distance = Math.min(Math.abs(sign1 - sign2), 12 - Math.abs(sign1 - sign2));
        JsonObject o = BackendServer.ok();
        int number = ProfileHandlers.reduce(digits(first) + digits(second));
        JsonObject date = new JsonObject();
        date.addProperty("number", number);
        date.addProperty("description", c.server.localized("numbers.json", c.lang()).getAsJsonObject().get(String.valueOf(number)).getAsString());
        o.add("date", date);
        int animal1 = Math.floorMod(first.getYear() - 4, 12) + 1, animal2 = Math.floorMod(second.getYear() - 4, 12) + 1;
        int eastern = Math.min(Math.abs(animal1 - animal2), 12 - Math.abs(animal1 - animal2));
        JsonObject east = new JsonObject();
        east.addProperty("number1", animal1);
        east.addProperty("number2", animal2);
        east.addProperty("love", 5 - eastern % 5);
        east.addProperty("marriage", 5 - (eastern + 1) % 5);
        east.addProperty("friend", 5 - (eastern + 2) % 5);
        east.addProperty("bad", 1 + eastern % 5);
        east.addProperty("pros", name1 + " + " + name2);
        east.addProperty("cons", "");
        east.addProperty("description", "");
        o.add("eastern", east);
        JsonObject friend = new JsonObject();
        friend.addProperty("sign1", name1);
        friend.addProperty("sign2", name2);
        friend.addProperty("description", name1 + " / " + name2);
        o.add("friend", friend);
        JsonObject zodiac = new JsonObject();
        zodiac.addProperty("sign_1", sign1);
        zodiac.addProperty("sign_2", sign2);
        zodiac.addProperty("percent", 100 - distance * 12);
        zodiac.addProperty("description", name1 + " / " + name2);
        o.add(sameSex ? "lgbt" : "zodiac", zodiac);
        if (sameSex) o.add("zodiac", zodiac);
        long days = java.time.temporal.ChronoUnit.DAYS.between(second, first);
        JsonObject bio = new JsonObject();
        bio.addProperty("physical", bioMatch(days, 23));
        bio.addProperty("emotional", bioMatch(days, 28));
        bio.addProperty("intellectual", bioMatch(days, 33));
        bio.addProperty("physicalDescription", "");
        bio.addProperty("emotionalDescription", "");
        bio.addProperty("intellectualDescription", "");
        o.add("bio", bio);
        return o;
    }

    private static int bioMatch(long days, int period) {
        float phase = Math.abs((float) (days % period) / period);
        return Math.min(100, Math.abs(Math.round((0.5f - phase) * 2 * 100)));
    }

    private static int digits(java.time.LocalDate d) {
        return d.getDayOfMonth() + d.getMonthValue() + d.getYear();
    }

    private static int zodiac(java.time.LocalDate d) {
        return ProfileHandlers.zodiac(d.getDayOfMonth(), d.getMonthValue());
    }
}
