package com.tellenex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend: the support chat (chatget, chatsend, update) and the expert chats
 * (experts_v3/*, expert_v2_*, get_expert, get_personal_onboarding_expert, reviews). Messages the app sends are kept per chat and
 * come back in chatget / expert_v2_get_messages; the experts come from standin/experts.json.
 */
final class ChatHandlers {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int PAGE = 30;

    /** chat id -> chat: {id, chatid, type, profileid, expertid, createtime} */
    private final Map<Integer, JsonObject> chats = new ConcurrentHashMap<>();
    private final Map<Integer, List<JsonObject>> messages = new ConcurrentHashMap<>();
    /** expert id -> reviews */
    private final Map<Integer, List<JsonObject>> reviews = new ConcurrentHashMap<>();
    private final BackendServer server;

    private ChatHandlers(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer s) {
        ChatHandlers h = new ChatHandlers(s);
        s.on("chatget", c -> h.chatget(c));
        s.on("chatsend", c -> h.send(c, h.supportChat(ProfileHandlers.requireUser(c))));
        s.on("update", c -> {
            JsonObject chat = h.supportChat(ProfileHandlers.requireUser(c));
            JsonObject o = h.page(chat, 0);
            o.add("data", o.get("chat"));
            return o;
        });
        s.on("expert_v2_get_experts", c -> {
            JsonObject o = BackendServer.ok();
            o.add("experts", h.experts(c));
            return o;
        });
        s.on("get_expert", c -> {
            JsonObject expert = h.expert(c, c.intParam("expertId", 0));
            if (expert == null) return BackendServer.error("Data not found");
            JsonObject o = BackendServer.ok();
            o.add("expert", expert);
            return o;
        });
        // The expert of the user's onboarding chat (asked before the account exists): the one the
        // data file marks personal_onboarding, else the first; its fields sit at the answer's top.
        s.on("get_personal_onboarding_expert", c -> {
            JsonObject chosen = null;
            for (JsonElement e : s.items("experts.json")) {
                JsonObject item = e.getAsJsonObject();
                boolean marked = item.has("personal_onboarding") && item.get("personal_onboarding").getAsBoolean();
                if (chosen == null || marked) chosen = item;
                if (marked) break;
            }
            if (chosen == null) return BackendServer.error("Data not found");
            JsonObject o = BackendServer.ok();
            for (var entry : h.expert(c, chosen).entrySet()) o.add(entry.getKey(), entry.getValue());
            return o;
        });
        s.on("expert_v2_get_chats", c -> {
            JsonObject user = ProfileHandlers.requireUser(c);
            JsonArray list = new JsonArray();
            for (JsonObject chat : h.chats.values()) {
                if (chat.get("profileid").getAsInt() == user.get("id").getAsInt() && "expert".equals(chat.get("type").getAsString())) {
                    list.add(chat);
                }
            }
            JsonObject o = BackendServer.ok();
            o.add("chats", list);
            return o;
        });
        s.on("experts_v3/get_chat", c -> h.expertChat(c));
        s.on("expert_v2_send_chat", c -> {
            ProfileHandlers.requireUser(c);
            JsonObject chat = h.chats.get(c.intParam("chatId", 0));
            return chat == null ? BackendServer.error("Data not found") : h.send(c, chat);
        });
        s.on("expert_v2_get_messages", c -> {
            ProfileHandlers.requireUser(c);
            JsonObject chat = h.chats.get(c.intParam("chatId", 0));
            return chat == null ? BackendServer.error("Data not found") : h.page(chat, c.intParam("offset", 0));
        });
        s.on("experts_v3/set_chat", c -> {
            ProfileHandlers.requireUser(c);
            JsonArray ids = c.json.has("messageIds") ? c.json.getAsJsonArray("messageIds") : new JsonArray();
            for (JsonObject m : h.messages.getOrDefault(c.intParam("chatId", 0), List.of())) {
                for (JsonElement id : ids) {
                    if (id.getAsInt() == m.get("id").getAsInt()) m.addProperty("read", true);
                }
            }
            return BackendServer.ok();
        });
        s.on("expert_v2_paid_session", c -> {
            ProfileHandlers.requireUser(c);
            JsonObject o = BackendServer.ok();
            o.addProperty("id", s.nextId.incrementAndGet());
            o.addProperty("expertId", c.intParam("expertId", 0));
            o.addProperty("createtime", LocalDateTime.now().format(TIME));
            o.addProperty("expertMessage", false);
            return o;
        });
        s.on("get_reviews", c -> {
            List<JsonObject> list = h.reviews.getOrDefault(c.intParam("expertId", 0), List.of());
            int offset = c.intParam("offset", 0);
            JsonObject o = BackendServer.ok();
            o.add("reviews", BackendServer.array(list.subList(Math.min(offset, list.size()), Math.min(offset + PAGE, list.size()))));
            return o;
        });
        s.on("send_review", c -> {
            JsonObject user = ProfileHandlers.requireUser(c);
            int expertId = c.intParam("expertId", 0);
            List<JsonObject> list = h.reviews.computeIfAbsent(expertId, k -> new ArrayList<>());
            JsonObject review = null;
            for (JsonObject r : list) {
                if (r.get("profileid").getAsInt() == user.get("id").getAsInt()) review = r;
            }
            if (review == null) {
                review = new JsonObject();
                review.addProperty("id", s.nextId.incrementAndGet());
                review.addProperty("expertid", expertId);
                review.addProperty("profileid", user.get("id").getAsInt());
                review.addProperty("name", user.has("name") ? user.get("name").getAsString() : "");
                review.addProperty("text", "");
                review.addProperty("visible", true);
                list.add(0, review);
            }
            review.addProperty("rating", c.intParam("rating", 0));
            if (c.param("text") != null) review.addProperty("text", c.param("text"));
            review.addProperty("createtime", LocalDateTime.now().format(TIME));
            JsonObject o = BackendServer.ok();
            o.add("review", review);
            return o;
        });
    }

    private JsonArray experts(BackendServer.Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : server.items("experts.json")) {
            list.add(expert(c, e.getAsJsonObject()));
        }
        return list;
    }

    private JsonObject expert(BackendServer.Call c, int id) {
        for (JsonElement e : server.items("experts.json")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return expert(c, e.getAsJsonObject());
        }
        return null;
    }

    /** An expert of the data file in the request's language, with the reviews kept here. */
    private JsonObject expert(BackendServer.Call c, JsonObject e) {
        JsonObject o = new JsonObject();
        for (var entry : e.entrySet()) {
            JsonElement value = entry.getValue();
            o.add(entry.getKey(), value.isJsonObject() && value.getAsJsonObject().has("en")
                    ? value.getAsJsonObject().get(value.getAsJsonObject().has(c.lang()) ? c.lang() : "en") : value);
        }
        List<JsonObject> list = reviews.getOrDefault(e.get("id").getAsInt(), List.of());
        o.addProperty("reviews", list.size());
        o.addProperty("rating", list.stream().mapToInt(r -> r.get("rating").getAsInt()).average().orElse(5.0));
        return o;
    }

    private JsonObject newChat(JsonObject user, String type, int expertId) {
        int id = server.nextId.incrementAndGet();
        JsonObject chat = new JsonObject();
        chat.addProperty("id", id);
        chat.addProperty("chatid", id);
        chat.addProperty("type", type);
        chat.addProperty("profileid", user.get("id").getAsInt());
        chat.addProperty("expertid", expertId);
        chat.addProperty("createtime", LocalDateTime.now().format(TIME));
        chats.put(id, chat);
        messages.put(id, new ArrayList<>());
        return chat;
    }

    private synchronized JsonObject supportChat(JsonObject user) {
        for (JsonObject chat : chats.values()) {
            if (chat.get("profileid").getAsInt() == user.get("id").getAsInt() && "support".equals(chat.get("type").getAsString())) {
                return chat;
            }
        }
        return newChat(user, "support", 0);
    }

    private Object chatget(BackendServer.Call c) throws BackendServer.NeedsUser {
        JsonObject chat = supportChat(ProfileHandlers.requireUser(c));
        return page(chat, c.intParam("offset", 0));
    }

    /** Messages newest-last, [offset] of the newest already loaded left out. */
    private JsonObject page(JsonObject chat, int offset) {
        List<JsonObject> list = messages.getOrDefault(chat.get("id").getAsInt(), List.of());
        int end = Math.max(0, list.size() - offset);
        JsonObject o = BackendServer.ok();
        o.add("chat", chat);
        o.add("messages", BackendServer.array(new ArrayList<>(list.subList(Math.max(0, end - PAGE), end))));
        return o;
    }

    private Object expertChat(BackendServer.Call c) throws BackendServer.NeedsUser {
        JsonObject user = ProfileHandlers.requireUser(c);
        JsonObject chat = c.param("chatid") != null ? chats.get(c.intParam("chatid", 0)) : null;
        if (c.param("chatid") != null && chat == null) return BackendServer.error("Data not found");
        if (chat == null) {
            // A new chat: with the expert asked for ("expertid"), or the first one
            JsonElement first = server.items("experts.json").get(0);
            int expertId = c.intParam("expertid", first.getAsJsonObject().get("id").getAsInt());
            if (expert(c, expertId) == null) return BackendServer.error("Data not found");
            chat = newChat(user, "expert", expertId);
        }
        JsonObject expert = expert(c, chat.get("expertid").getAsInt());
        // Answers both shapes the app reads: the chat session and the reserved unlimited chat
        JsonObject o = BackendServer.ok();
        o.addProperty("chatId", chat.get("id").getAsInt());
        o.addProperty("chatid", chat.get("id").getAsInt());
        o.addProperty("expert_id", expert.get("id").getAsInt());
        o.addProperty("expert_name", expert.get("name").getAsString());
        o.addProperty("expert_avatar", expert.get("avatar").getAsInt());
        o.addProperty("systemMessage", expert.has("intro_message_text") ? expert.get("intro_message_text").getAsString() : "");
        JsonObject session = new JsonObject();
        session.addProperty("id", chat.get("id").getAsInt());
        session.addProperty("profileid", user.get("id").getAsInt());
        session.addProperty("expertid", expert.get("id").getAsInt());
        session.addProperty("status", true);
        session.addProperty("createtime", chat.get("createtime").getAsString());
        session.addProperty("chatid", chat.get("id").getAsInt());
        session.addProperty("expertname", expert.get("name").getAsString());
        session.addProperty("expertavatar", expert.get("avatar").getAsInt());
        o.add("session", session);
        o.addProperty("needUpdate", false);
        return o;
    }

    /** Keeps the message (text, files, randomId, meta) and answers its id and time. */
    private Object send(BackendServer.Call c, JsonObject chat) throws BackendServer.NeedsUser {
        JsonObject user = ProfileHandlers.requireUser(c);
        String text = c.param("text");
        if ((text == null || text.isEmpty()) && !c.json.has("files")) return BackendServer.error("Required fields");
        JsonObject m = new JsonObject();
        int id = server.nextId.incrementAndGet();
        String now = LocalDateTime.now().format(TIME);
        m.addProperty("id", id);
        m.addProperty("createtime", now);
        m.addProperty("systemid", 0);
        m.addProperty("text", text == null ? "" : text);
        // The app sends the uploaded files' ids; a message answers each as a file object (AttachResponse).
        JsonArray files = new JsonArray();
        if (c.json.has("files") && c.json.get("files").isJsonArray()) {
            for (JsonElement f : c.json.get("files").getAsJsonArray()) {
                JsonObject file = new JsonObject();
                file.add("id", f);
                files.add(file);
            }
        }
        m.add("files", files);
        m.addProperty("randomid", c.param("randomId", ""));
        m.addProperty("avatar", user.has("avatar") ? user.get("avatar").getAsInt() : 0);
        m.addProperty("chatid", chat.get("id").getAsInt());
        if (c.param("meta") != null) m.addProperty("meta", c.param("meta"));
        m.addProperty("own", true);
        m.addProperty("profileid", user.get("id").getAsInt());
        messages.computeIfAbsent(chat.get("id").getAsInt(), k -> new ArrayList<>()).add(m);
        JsonObject info = new JsonObject();
        info.addProperty("messageId", id);
        info.addProperty("randomId", c.param("randomId", ""));
        info.addProperty("messageDate", now);
        JsonObject o = BackendServer.ok();
        o.addProperty("chatId", chat.get("id").getAsInt());
        o.add("messageInfo", info);
        o.add("message", m);
        return o;
    }
}
