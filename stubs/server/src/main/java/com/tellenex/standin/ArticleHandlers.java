package com.tellenex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in backend: the articles (landing_get_data, landing_get_news), their comments
 * (landing_get_comments, landing_comment add/edit/delete) and likes. The articles come from
 * standin/articles.json; comments and likes are what the app sent.
 */
final class ArticleHandlers {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int PAGE = 20;

    private final List<JsonObject> comments = Collections.synchronizedList(new ArrayList<>());
    /** "ownerType:ownerId:profileId" of each like */
    private final Set<String> likes = Collections.synchronizedSet(new HashSet<>());
    private final BackendServer server;

    private ArticleHandlers(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer s) {
        ArticleHandlers h = new ArticleHandlers(s);
        s.on("landing_get_data", h::list);
        s.on("landing_get_news", h::news);
        s.on("landing_get_comments", h::comments);
        s.on("landing_comment", h::comment);
        s.on("like", h::like);
    }

    private int profileId(BackendServer.Call c) {
        JsonObject user = c.user();
        return user == null ? 0 : user.get("id").getAsInt();
    }

    private JsonObject article(BackendServer.Call c, JsonObject a) {
        String lang = c.lang();
        JsonObject o = new JsonObject();
        o.addProperty("id", a.get("id").getAsInt());
        o.addProperty("uniqid", a.get("uniqid").getAsString());
        o.addProperty("slug", a.get("uniqid").getAsString());
        o.addProperty("createtime", a.get("createtime").getAsString());
        o.addProperty("title", a.getAsJsonObject("title").get(lang).getAsString());
        o.addProperty("text", a.getAsJsonObject("text").get(lang).getAsString());
        o.addProperty("category", a.get("category").getAsInt());
        o.addProperty("authorName", a.get("authorName").getAsString());
        o.addProperty("cover", a.get("id").getAsInt());
        o.addProperty("subscribe", false);
        String owner = "news:" + a.get("id").getAsInt() + ":";
        synchronized (likes) {
            o.addProperty("likescount", likes.stream().filter(l -> l.startsWith(owner)).count());
        }
        o.addProperty("isLiked", likes.contains(owner + profileId(c)));
        o.addProperty("commentscount", visible(x -> x.get("ownerId").getAsInt() == a.get("id").getAsInt() && x.get("answerId").isJsonNull()).size());
        o.addProperty("viewscount", 0);
        return o;
    }

    /** Articles by category title, newest first, [offset] skipped. */
    private Object list(BackendServer.Call c) {
        JsonObject data = server.data("articles.json").getAsJsonObject();
        String category = c.param("categoryTitle", "");
        int offset = c.intParam("offset", 0);
        JsonArray categories = new JsonArray();
        JsonObject news = new JsonObject();
        for (JsonElement e : data.getAsJsonArray("categories")) {
            JsonObject cat = e.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.addProperty("id", cat.get("id").getAsInt());
            out.addProperty("name", cat.get("name").getAsString());
            out.addProperty("title", cat.getAsJsonObject("title").get(c.lang()).getAsString());
            categories.add(out);
            if (!category.isEmpty() && !category.equals(cat.get("name").getAsString())) continue;
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement a : data.getAsJsonArray("articles")) {
                if (a.getAsJsonObject().get("category").getAsInt() == cat.get("id").getAsInt()) items.add(article(c, a.getAsJsonObject()));
            }
            items.sort(Comparator.comparing((JsonObject a) -> a.get("createtime").getAsString()).reversed());
            news.add(cat.get("name").getAsString(), BackendServer.array(items.subList(Math.min(offset, items.size()), Math.min(offset + PAGE, items.size()))));
        }
        JsonObject o = BackendServer.ok();
        o.add("news", news);
        o.add("articleCategories", categories);
        return o;
    }

    private JsonObject findArticle(String uniqid) {
        for (JsonElement a : server.data("articles.json").getAsJsonObject().getAsJsonArray("articles")) {
            JsonObject o = a.getAsJsonObject();
            if (o.get("uniqid").getAsString().equals(uniqid) || o.get("id").getAsString().equals(uniqid)) return o;
        }
        return null;
    }

    private Object news(BackendServer.Call c) {
        JsonObject a = findArticle(c.param("uniqid", ""));
        if (a == null) return BackendServer.error("Data not found");
        JsonObject o = BackendServer.ok();
        o.add("news", article(c, a));
        return o;
    }

    private List<JsonObject> visible(java.util.function.Predicate<JsonObject> filter) {
        synchronized (comments) {
            return comments.stream().filter(x -> !x.get("deleted").getAsBoolean()).filter(filter).toList();
        }
    }

    /** The comments of an article (uniqid) or the answers to a comment (answer), after lastId. */
    private Object comments(BackendServer.Call c) {
        boolean asc = Boolean.parseBoolean(c.param("asc", "false"));
        int lastId = c.intParam("lastId", 0);
        List<JsonObject> found;
        if (c.param("answer") != null) {
            int answer = c.intParam("answer", 0);
            found = visible(x -> !x.get("answerId").isJsonNull() && x.get("answerId").getAsInt() == answer);
        } else {
            JsonObject a = findArticle(c.param("uniqid", ""));
            int ownerId = a == null ? c.intParam("uniqid", -1) : a.get("id").getAsInt();
            found = visible(x -> x.get("ownerId").getAsInt() == ownerId && x.get("answerId").isJsonNull());
        }
        List<JsonObject> sorted = new ArrayList<>(found);
        sorted.sort(Comparator.comparingInt(x -> x.get("id").getAsInt()));
        if (!asc) Collections.reverse(sorted);
        if (lastId > 0) sorted = sorted.stream().filter(x -> asc ? x.get("id").getAsInt() > lastId : x.get("id").getAsInt() < lastId).toList();
        int me = profileId(c);
        JsonArray out = new JsonArray();
        for (JsonObject x : sorted.subList(0, Math.min(PAGE, sorted.size()))) {
            JsonObject copy = x.deepCopy();
            copy.remove("deleted");
            copy.addProperty("isPersonalComment", x.get("profileid").getAsInt() == me);
            copy.addProperty("repliesCount", visible(r -> !r.get("answerId").isJsonNull() && r.get("answerId").getAsInt() == x.get("id").getAsInt()).size());
            String owner = "comment:" + x.get("id").getAsInt() + ":";
            synchronized (likes) {
                copy.addProperty("likes", likes.stream().filter(l -> l.startsWith(owner)).count());
            }
            copy.addProperty("isLiked", likes.contains(owner + me));
            out.add(copy);
        }
        JsonObject o = BackendServer.ok();
        o.add("comments", out);
        o.addProperty("isLast", sorted.size() <= PAGE);
        return o;
    }

    /** action add (ownerType, ownerId, text; an answer names the comment as ownerType "comment"), edit, delete. */
    private Object comment(BackendServer.Call c) throws BackendServer.NeedsUser {
        JsonObject user = ProfileHandlers.requireUser(c);
        String action = c.param("action", "");
        if (action.equals("edit") || action.equals("delete")) {
            int id = c.intParam("commentId", 0);
            JsonObject found = null;
            for (JsonObject x : visible(x -> x.get("id").getAsInt() == id)) found = x;
            if (found == null || found.get("profileid").getAsInt() != user.get("id").getAsInt()) return BackendServer.error("Data not found");
            JsonObject o = BackendServer.ok();
            if (action.equals("edit")) {
                if (c.param("text", "").isEmpty()) return BackendServer.error("Required fields");
                found.addProperty("text", c.param("text"));
            } else {
                found.addProperty("deleted", true);
                o.addProperty("commentId", id);
            }
            return o;
        }
        String text = c.param("text", "");
        if (text.isEmpty() || c.param("ownerId") == null) return BackendServer.error("Required fields");
        String ownerType = c.param("ownerType", "news");
        JsonObject x = new JsonObject();
        x.addProperty("id", server.nextId.incrementAndGet());
        x.addProperty("text", text);
        x.addProperty("createTime", LocalDateTime.now().format(TIME));
        if (ownerType.equals("comment")) {
            int parent = c.intParam("ownerId", 0);
            List<JsonObject> parents = visible(p -> p.get("id").getAsInt() == parent);
            if (parents.isEmpty()) return BackendServer.error("Data not found");
            x.addProperty("answerId", parent);
            x.addProperty("ownerType", parents.get(0).get("ownerType").getAsString());
            x.addProperty("ownerId", parents.get(0).get("ownerId").getAsInt());
        } else {
            JsonObject a = findArticle(c.param("ownerId"));
            if (a == null) return BackendServer.error("Data not found");
            x.add("answerId", null);
            x.addProperty("ownerType", ownerType);
            x.addProperty("ownerId", a.get("id").getAsInt());
        }
        x.addProperty("authorName", user.has("name") ? user.get("name").getAsString() : "");
        x.add("avatar", null);
        x.addProperty("profileid", user.get("id").getAsInt());
        x.addProperty("lastAnswer", false);
        x.addProperty("deleted", false);
        comments.add(x);
        JsonObject answer = x.deepCopy();
        answer.remove("deleted");
        answer.addProperty("isPersonalComment", true);
        answer.addProperty("repliesCount", 0);
        answer.addProperty("likes", 0);
        answer.addProperty("isLiked", false);
        JsonObject o = BackendServer.ok();
        o.add("comment", answer);
        return o;
    }

    private Object like(BackendServer.Call c) throws BackendServer.NeedsUser {
        JsonObject user = ProfileHandlers.requireUser(c);
        // An article's like names it by its uniqid (ownerType s_article); it counts under the article's id.
        String ownerType = c.param("ownerType", "news");
        JsonObject article = "comment".equals(ownerType) ? null : findArticle(c.param("ownerId", ""));
        String owner = article != null ? "news:" + article.get("id").getAsInt() : ownerType + ":" + c.param("ownerId", "");
        String key = owner + ":" + user.get("id").getAsInt();
        if (Boolean.parseBoolean(c.param("state", "false"))) likes.add(key);
        else likes.remove(key);
        return BackendServer.ok();
    }
}
