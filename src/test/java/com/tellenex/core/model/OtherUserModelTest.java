/*
 * Checks OtherUserModel's JSON payload and its completeness flag, both built through one helper
 * that varies only the birth city and the birth hour.
 */
package com.tellenex.core.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;

public class OtherUserModelTest {
    /**
     * Longitude 30.5 and latitude 50.25 follow the city, the minutes are 15, and the hour is the
     * second varied value.
     */
    private static OtherUserModel user(String city, Integer hour) {
        return new OtherUserModel(7L, "Ivan", 12, 4, 1985, 1, city, 30.5f, 50.25f, 15, hour, Zodiac.ARIES);
    }

    @Test
    public void payloadSendsBirthplaceAsNameLatitudeLongitude() throws Exception {
        OtherUserModel model = user("Kyiv", 9);
        JSONObject payload = model.toJsonPayload();

        // birthplaceFormatted is "name;longitude;latitude"; the payload takes the reverse order.
        assertEquals("Kyiv;30.5;50.25", model.getBirthplaceFormatted());
        assertEquals("Kyiv;50.25;30.5", payload.getString("email"));
        assertEquals(9, payload.getInt("hours"));
        assertEquals(15, payload.getInt("minutes"));
        assertEquals(0, payload.getInt("avatar"));
    }

    @Test
    public void fieldsCountAsFilledOnlyWithBirthTimeAndCity() {
        assertTrue(user("Kyiv", 9).getHasAllFieldsFilled());
        // With an hour of -1 the model does not count as complete.
        assertFalse(user("Kyiv", -1).getHasAllFieldsFilled());
        // A city made only of spaces does not count as a city.
        assertFalse(user("   ", 9).getHasAllFieldsFilled());
    }
}
