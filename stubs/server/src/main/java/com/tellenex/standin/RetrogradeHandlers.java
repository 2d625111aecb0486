package com.tellenex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in backend: a retrograde planet's page (mercury, venus, mars): what it means, its retrograde
 * periods, what to do and to refuse, and its stories (pictures from the image host), from
 * standin/retrograde.json.
 */
final class RetrogradeHandlers {

    private RetrogradeHandlers() {}

    static void register(BackendServer s) {
        s.on("get_retrograde_planet", RetrogradeHandlers::planet);
    }

    private static Object planet(BackendServer.Call c) throws BackendServer.NeedsUser {
        ProfileHandlers.requireUser(c);
        String planet = c.param("planet", "");
        JsonObject texts = c.server.localized("retrograde.json", c.lang()).getAsJsonObject();
        if (!texts.has(planet)) return BackendServer.error("Data not found");
        JsonObject page = texts.getAsJsonObject(planet).deepCopy();
        JsonArray periods = new JsonArray();
        for (JsonElement period : c.server.data("retrograde.json").getAsJsonObject().getAsJsonObject("periods").getAsJsonArray(planet)) {
            JsonObject p = period.getAsJsonObject().deepCopy();
            p.addProperty("planet_id", planet);
            periods.add(p);
        }
        JsonObject o = BackendServer.ok();
        o.addProperty("name", page.get("name").getAsString());
        o.addProperty("description", page.get("description").getAsString());
        o.add("periods", periods);
        o.addProperty("do", page.get("do").getAsString());
        o.addProperty("refuse", page.get("refuse").getAsString());
        JsonObject stories = new JsonObject();
        for (String side : new String[] {"do", "refuse"}) {
            JsonArray list = new JsonArray();
            int i = 1;
            for (JsonElement story : page.getAsJsonObject("stories").getAsJsonArray(side)) {
                JsonObject st = story.getAsJsonObject().deepCopy();
                String image = c.server.url() + "web/retro/" + planet + "-" + side + "-" + i++ + ".png";
                st.addProperty("img", image);
                st.addProperty("img-preview", image);
                list.add(st);
            }
            stories.add(side, list);
        }
        o.add("stories", stories);
        return o;
    }
}
