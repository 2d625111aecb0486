package com.tellenex.standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The stand-in's answers to the number screen, the daily horoscope's period tabs and the retrograde planet page. */
public class KhoroEndpointsTest {

    private BackendServer server;
    private String token;

    @Before
    public void start() throws Exception {
        server = new BackendServer().start(0);
        token = get("auth?name=Anna&day=29&month=2&year=1988&gender=f").get("token").getAsString();
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject get(String call) throws Exception {
        try (InputStream in = new URL(server.url() + "api/" + call + (token == null ? "" : "&token=" + token)).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Test
    public void numbersOfDateAndName() throws Exception {
        // 2+9 + 2 + 1+9+8+8 = 39 -> 12 -> 3; the birth day 29 -> 11 -> 2
        assertEquals(3, get("get_number_of_fate?day=29&month=2&year=1988").get("number").getAsInt());
        assertEquals(2, get("get_number_of_person?day=29&month=2&year=1988").get("number").getAsInt());
        // a=1 n=5 n=5 a=1 -> 12 -> 3; the vowels a, a -> 2
        assertEquals(3, get("get_number_of_name?name=Anna").get("number").getAsInt());
        JsonObject soul = get("get_number_of_soul?name=Anna");
        assertEquals(2, soul.get("number").getAsInt());
        assertFalse(soul.get("description").getAsString().isEmpty());
    }

    @Test
    public void horoscopePeriodsAndRetrogradePage() throws Exception {
        String day = get("get_horoscope?zodiac=1&date=15.12.2026&day=today").get("description").getAsString();
        String week = get("get_horoscope?zodiac=1&date=15.12.2026&day=week").get("description").getAsString();
        String year = get("get_horoscope?zodiac=1&date=15.12.2026&day=year").get("description").getAsString();
        assertNotEquals(day, week);
        assertNotEquals(week, year);

        JsonObject mercury = get("get_retrograde_planet?planet=mercury");
        assertEquals("Mercury", mercury.get("name").getAsString());
        assertTrue(mercury.getAsJsonArray("periods").size() > 0);
        assertTrue(mercury.getAsJsonObject("stories").getAsJsonArray("do").get(0).getAsJsonObject().get("img").getAsString().contains("/web/retro/"));
        assertFalse(get("get_retrograde_planet?planet=pluto").get("success").getAsBoolean());
    }
}
