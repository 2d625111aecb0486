package com.tellenex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in backend: the rename of a palm reading in the user's history (rename_palmistry: id,
 * title) and its deletion (remove_palmistry: id), over the readings get_palmistry_calc keeps ({@link BackendServer#palmHistory}).
 */
final class PalmistryHistoryHandlers {

    private PalmistryHistoryHandlers() {}

    static void register(BackendServer s) {
        s.on("rename_palmistry", PalmistryHistoryHandlers::rename);
        s.on("remove_palmistry", PalmistryHistoryHandlers::remove);
    }

    private static Object rename(BackendServer.Call c) throws BackendServer.NeedsUser {
        JsonObject user = ProfileHandlers.requireUser(c);
        JsonArray history = c.server.palmHistory.get(user.get("id").getAsInt());
        int id = c.intParam("id", 0);
        if (history != null) {
            synchronized (history) {
                for (JsonElement e : history) {
                    JsonObject entry = e.getAsJsonObject();
                    if (entry.get("id").getAsInt() == id) {
                        entry.addProperty("title", c.param("title", ""));
                        return BackendServer.ok();
                    }
                }
            }
        }
        return BackendServer.error("Data not found");
    }

    private static Object remove(BackendServer.Call c) throws BackendServer.NeedsUser {
        JsonObject user = ProfileHandlers.requireUser(c);
        JsonArray history = c.server.palmHistory.get(user.get("id").getAsInt());
        int id = c.intParam("id", 0);
        if (history != null) {
            synchronized (history) {
                for (int i = 0; i < history.size(); i++) {
                    if (history.get(i).getAsJsonObject().get("id").getAsInt() == id) {
                        history.remove(i);
                        return BackendServer.ok();
                    }
                }
            }
        }
        return BackendServer.error("Data not found");
    }
}
