package com.tellenex.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.MonthDay;
import java.time.ZoneOffset;

/**
 * Stand-in backend: the child-name screen's names of a sign (get_baby_names: female, male and the
 * sign's next birth period, in epoch seconds) and a name's meaning and temperament (get_baby_description), from
 * standin/babynames.json in the request's language.
 */
final class ChildNameHandlers {

    private ChildNameHandlers() {}

    static void register(BackendServer s) {
        s.on("get_baby_names", ChildNameHandlers::names);
        s.on("get_baby_description", ChildNameHandlers::description);
    }

    private static Object names(BackendServer.Call c) throws BackendServer.NeedsUser {
        ProfileHandlers.requireUser(c);
        String sign = String.valueOf(c.intParam("sign", 0));
        JsonObject signs = c.server.localized("babynames.json", c.lang()).getAsJsonObject().getAsJsonObject("signs");
        if (!signs.has(sign)) return BackendServer.error("Data not found");
        JsonObject o = BackendServer.ok();
        o.add("female", signs.getAsJsonObject(sign).get("female"));
        o.add("male", signs.getAsJsonObject(sign).get("male"));
        o.add("period", period(c.server.data("babynames.json").getAsJsonObject().getAsJsonObject("periods").getAsJsonObject(sign), LocalDate.now(ZoneOffset.UTC)));
        return o;
    }

    /**
     * The sign's next birth period ({"start": "MM-dd", "end": "MM-dd"} of the data file) that has not
     * ended by [today]: its first and last day, in epoch seconds (UTC midnight), as strings.
     */
    static JsonObject period(JsonObject days, LocalDate today) {
        MonthDay from = MonthDay.parse("--" + days.get("start").getAsString());
        MonthDay to = MonthDay.parse("--" + days.get("end").getAsString());
        LocalDate end = to.atYear(today.getYear());
        if (end.isBefore(today)) end = end.plusYears(1);
        LocalDate start = from.atYear(end.getYear());
        if (start.isAfter(end)) start = start.minusYears(1);
        JsonObject o = new JsonObject();
        o.addProperty("start", String.valueOf(start.atStartOfDay(ZoneOffset.UTC).toEpochSecond()));
        o.addProperty("end", String.valueOf(end.atStartOfDay(ZoneOffset.UTC).toEpochSecond()));
        return o;
    }

    private static Object description(BackendServer.Call c) throws BackendServer.NeedsUser {
        ProfileHandlers.requireUser(c);
        JsonElement found = c.server.localized("babynames.json", c.lang()).getAsJsonObject()
                .getAsJsonObject("descriptions").get(c.param("name", "").trim());
        if (found == null) return BackendServer.error("Data not found");
        JsonObject o = found.getAsJsonObject().deepCopy();
        o.addProperty("success", true);
        return o;
    }
}
