package com.tellenex.standin;

import com.google.gson.JsonObject;

/**
 * Stand-in backend: the events tracker (get_events_types from standin/events.json, send_event) and
 * the log uploads (coins_, motivation_, sessions_send_logs). What the app sends is kept in
 * {@link BackendServer#events()}.
 */
final class EventHandlers {

    private EventHandlers() {}

    static void register(BackendServer s) {
        s.on("get_events_types", c -> {
            JsonObject o = BackendServer.ok();
            o.add("eventsTypes", s.items("events.json"));
            return o;
        });
        s.on("send_event", c -> keep(c, "event"));
        s.on("coins_send_logs", c -> keep(c, "coins"));
        s.on("motivation_send_logs", c -> keep(c, "motivation"));
        s.on("sessions_send_logs", c -> keep(c, "sessions"));
    }

    private static Object keep(BackendServer.Call c, String kind) {
        if (kind.equals("event") && c.param("eventTypeId") == null) return BackendServer.error("Required fields");
        JsonObject record = c.json.deepCopy();
        c.params.forEach((k, v) -> { if (!record.has(k)) record.addProperty(k, v); });
        record.addProperty("kind", kind);
        c.server.events.add(record);
        return BackendServer.ok();
    }
}
