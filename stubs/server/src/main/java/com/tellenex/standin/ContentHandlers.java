package com.tellenex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

/**
 * Stand-in backend: tarot (daily cards, one card), palmistry (upload, calc), the image host
 * (/api/content, /web/...) and the geocoder (forward and reverse) over standin/tarot.json,
 * palmistry.json and places.json.
 */
final class ContentHandlers {

    private ContentHandlers() {}

    static void register(BackendServer s) {
        s.on("get_daily_tarot_cards", ContentHandlers::dailyTarot);
        s.on("get_tarot_card", ContentHandlers::tarotCard);
        s.on("upload", ContentHandlers::upload);
        s.on("get_palmistry_calc", ContentHandlers::palmistry);
        s.on("content", c -> image(c.intParam("fileId", 0) + c.param("imtype", "") + c.param("type", "")));
        s.on("web", c -> image(c.path));
        s.on("geocoding", ContentHandlers::geocoding);
    }

    private static JsonObject card(BackendServer.Call c, JsonObject card) {
        JsonObject o = new JsonObject();
        o.addProperty("id", card.get("id").getAsInt());
        o.addProperty("name", card.getAsJsonObject("name").get(c.lang()).getAsString());
        o.addProperty("description", card.getAsJsonObject("description").get(c.lang()).getAsString());
        o.addProperty("image_url", "tarot/" + card.get("id").getAsInt() + ".png");
        o.addProperty("image_url_preview", "tarot/" + card.get("id").getAsInt() + "_preview.png");
        o.addProperty("desc_opened", true);
        return o;
    }

    /** Three cards a day, the same for everyone on that date. */
    private static Object dailyTarot(BackendServer.Call c) throws BackendServer.NeedsUser {
        ProfileHandlers.requireUser(c);
        JsonArray cards = c.server.items("tarot.json");
        int seed = LocalDate.now().getDayOfYear();
        JsonArray daily = new JsonArray();
        for (int i = 0; i < 4; i++) { // the tarot screen lays out four cards of the day
            daily.add(card(c, cards.get((seed + i * 7) % cards.size()).getAsJsonObject()));
        }
        JsonObject o = BackendServer.ok();
        o.add("dailyCards", daily);
        return o;
    }

    private static Object tarotCard(BackendServer.Call c) throws BackendServer.NeedsUser {
        ProfileHandlers.requireUser(c);
        int id = c.intParam("tarot_card_id", 0);
        for (JsonElement e : c.server.items("tarot.json")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                JsonObject o = BackendServer.ok();
                o.add("card", card(c, e.getAsJsonObject()));
                return o;
            }
        }
        return BackendServer.error("Data not found");
    }

    private static Object upload(BackendServer.Call c) throws BackendServer.NeedsUser {
        JsonObject user = ProfileHandlers.requireUser(c);
        if (c.file == null) return BackendServer.error("Required fields");
        int id = c.server.nextId.incrementAndGet();
        c.server.uploads.put(id, c.file);
        // A profile picture (imtype "avatar") becomes the user's avatar.
        if ("avatar".equals(c.param("imtype"))) user.addProperty("avatar", id);
        JsonObject o = BackendServer.ok();
        o.addProperty("fileId", id);
        return o;
    }

    /**
     * The reading of an uploaded palm photo: each line's text chosen by the photo's bytes; the
     * reading is kept in the user's history. With history=1: the user's readings so far.
     */
    private static Object palmistry(BackendServer.Call c) throws BackendServer.NeedsUser {
        JsonObject user = ProfileHandlers.requireUser(c);
        int userId = user.get("id").getAsInt();
        JsonArray history = c.server.palmHistory.computeIfAbsent(userId, k -> new JsonArray());
        if (c.intParam("history", 0) == 1) {
            JsonObject o = BackendServer.ok();
            synchronized (history) {
                o.add("history", history.deepCopy());
            }
            return o;
        }
        int fileId = c.intParam("fileId", 0);
        byte[] photo = c.server.uploads.get(fileId);
        if (photo == null) return BackendServer.error("Data not found");
        JsonObject texts = c.server.localized("palmistry.json", c.lang()).getAsJsonObject();
        JsonObject o = BackendServer.ok();
        JsonObject points = new JsonObject();
        JsonObject types = new JsonObject();
        int n = 0;
        for (String line : new String[]{"fate", "heart", "life", "marriage", "mind", "success"}) {
            JsonArray variants = texts.getAsJsonArray(line);
            int type = Math.floorMod(photo.length + n, variants.size());
            JsonObject variant = variants.get(type).getAsJsonObject();
            o.add(line, variant);
            types.addProperty(line, type);
            // The line's place on the palm photo (fractions of its size), one row per line.
            double y = 0.3 + 0.08 * n++;
            JsonObject at = new JsonObject();
            at.add("start", point(0.25, y));
            at.add("center", point(0.5, y + 0.02));
            at.add("end", point(0.75, y));
            points.add(line, at);
        }
        o.addProperty("fileId", String.valueOf(fileId));
        // The history entry's id is the order's (productId), so the app finds its order in it.
        JsonObject entry = new JsonObject();
        entry.addProperty("active", true);
        entry.addProperty("createtime", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        entry.addProperty("fileid", fileId);
        entry.addProperty("id", c.intParam("productId", fileId));
        entry.add("points", points);
        entry.addProperty("profileid", userId);
        entry.addProperty("title", "");
        entry.add("types", types);
        synchronized (history) {
            history.add(entry);
        }
        return o;
    }

    private static JsonObject point(double x, double y) {
        JsonObject p = new JsonObject();
        p.addProperty("x", x);
        p.addProperty("y", y);
        return p;
    }

    /** A plain placeholder picture (one solid colour chosen by the request), PNG. */
    private static Object image(String key) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        var g = img.createGraphics();
        g.setColor(Color.getHSBColor((key.hashCode() & 0xff) / 255f, 0.35f, 0.85f));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new BackendServer.Binary("image/png", out.toByteArray());
    }

    /**
     * {@code /geocoding/v5/mapbox.places/<name>.json} finds places whose name starts with the text;
     * {@code /geocoding/v5/mapbox.places/<lon>,<lat>.json} gives the nearest place.
     */
    private static Object geocoding(BackendServer.Call c) {
        String last = c.path.substring(c.path.lastIndexOf('/') + 1);
        String query = java.net.URLDecoder.decode(last.endsWith(".json") ? last.substring(0, last.length() - 5) : last,
                java.nio.charset.StandardCharsets.UTF_8).trim();
        // Only Russian and Spanish are told apart here, and any other language falls back to
        // English names, whereas Mapbox accepts many language codes.
        String lang = c.param("language", "en").startsWith("ru") ? "ru" : c.param("language", "en").startsWith("es") ? "es" : "en";
        List<JsonObject> found = new ArrayList<>();
        JsonArray places = c.server.items("places.json");
        String[] coords = query.split(",");
        // A "lon,lat" query yields at most one feature, the place nearest by plain distance in
        // degrees, while Mapbox reverse geocoding can answer several features, from the most
        // specific place up to the country.
        if (coords.length == 2 && coords[0].matches("-?[0-9.]+") && coords[1].matches("-?[0-9.]+")) {
            double lon = Double.parseDouble(coords[0]), lat = Double.parseDouble(coords[1]);
            JsonObject nearest = null;
            double best = Double.MAX_VALUE;
            for (JsonElement e : places) {
                JsonObject p = e.getAsJsonObject();
                double d = Math.hypot(p.get("lon").getAsDouble() - lon, p.get("lat").getAsDouble() - lat);
                if (d < best) {
                    best = d;
                    nearest = p;
                }
            }
            if (nearest != null) found.add(nearest);
        } else {
            String q = query.toLowerCase(Locale.ROOT);
            for (JsonElement e : places) {
                JsonObject p = e.getAsJsonObject();
                for (var name : p.getAsJsonObject("name").entrySet()) {
                    // Matching here is only a case-insensitive prefix of one of the place's names,
                    // whereas Mapbox's search is not limited to name prefixes.
                    if (!q.isEmpty() && name.getValue().getAsString().toLowerCase(Locale.ROOT).startsWith(q)) {
                        found.add(p);
                        break;
                    }
                }
            }
        }
        // The limit defaults to 10 in this stub, unlike Mapbox, whose default is 5.
        int limit = c.intParam("limit", 10);
        JsonArray features = new JsonArray();
        for (JsonObject p : found.subList(0, Math.min(limit, found.size()))) {
            String name = p.getAsJsonObject("name").get(lang).getAsString();
            String country = p.getAsJsonObject("country").get(lang).getAsString();
            JsonObject f = new JsonObject();
            f.addProperty("id", "place." + p.get("id").getAsInt());
            f.addProperty("text", name);
            f.addProperty("place_name", name + ", " + country);
            JsonArray center = new JsonArray();
            center.add(p.get("lon").getAsDouble());
            center.add(p.get("lat").getAsDouble());
            f.add("center", center);
            JsonArray context = new JsonArray();
            JsonObject ctx = new JsonObject();
            ctx.addProperty("id", "country." + p.get("countryCode").getAsString());
            ctx.addProperty("short_code", p.get("countryCode").getAsString());
            ctx.addProperty("text", country);
            context.add(ctx);
            f.add("context", context);
            // Every feature gets relevance 1.0 here, unlike Mapbox, which scores each match
            // between 0 and 1.
            f.addProperty("relevance", 1.0);
            features.add(f);
        }
        // The collection carries only type and features, without the query and attribution fields
        // Mapbox adds, and each feature lacks Mapbox's place_type and geometry.
        JsonObject o = new JsonObject();
        o.addProperty("type", "FeatureCollection");
        o.add("features", features);
        return o;
    }
}
