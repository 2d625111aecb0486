/*
 * Checks that the Moshi adapter for DataResponse reads a /data payload, gives absent keys their
 * constructor defaults, skips unknown keys, and throws JsonDataException when a required key is
 * missing or a non-null key is null. Each test wraps the shared USER fragment in braces, adds its
 * own keys and parses with the one adapter.
 */
package com.tellenex.network.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

/** The /data response read the way SessionManager reads it: Moshi finds the generated DataResponseJsonAdapter. */
public class DataResponseJsonTest {
    /**
     * Only a key-value fragment, not an object: callers add the braces and further keys. The test
     * reads back "Riga" as the city from the birthplace string.
     */
    private static final String USER =
            "\"user\":{\"id\":42,\"name\":\"Anna\",\"day\":5,\"month\":3,\"year\":1990,\"hour\":null,\"minute\":null,"
                    + "\"sex\":2,\"avatar\":1,\"birthplace\":\"Riga;24.1;56.9\",\"isCompatibilityFirst\":false}";

    private final JsonAdapter<DataResponse> adapter = new Moshi.Builder().build().adapter(DataResponse.class);

    @Test
    public void readsResponseAndFillsDefaultsOfAbsentKeys() throws Exception {
        // unknownKey shows that keys the model lacks are skipped, not rejected; horoscopeTab is
        // null to show that it accepts null.
        DataResponse response = adapter.fromJson("{" + USER + ",\"needMotivationScreen\":true,\"sessionsEnabled\":false,"
                + "\"systemMessages\":{\"3\":\"Welcome\"},\"rightIcon\":\"gift\",\"unknownKey\":[1,2],"
                + "\"horoscopeTab\":null,\"secondAbTest\":\"B\",\"features\":[\"coins\"],\"socket_url\":\"wss://chat.example\"}");

        assertEquals("Anna", response.getUser().getName());
        assertEquals("Riga", response.getUser().getCity());
        assertEquals("Welcome", response.getSystemMessages().get(3));
        assertTrue(response.getNeedMotivationScreen());
        assertNull(response.getHoroscopeTab());
        assertEquals(1, response.getZodiacInt());
        assertEquals("B", response.getSecondAbTest());
        assertEquals(Arrays.asList("coins"), response.getFeatures());
        assertEquals("wss://chat.example", response.getSocket_url());
        // Absent keys take the constructor's defaults.
        assertEquals(0, response.getLevel());
        // None of these keys is in the JSON, so each value comes from the constructor's default.
        assertEquals(Boolean.TRUE, response.getTinkoffMandatoryEmail());
        assertEquals(Collections.emptyList(), response.getExpertAvatars());
        assertEquals(Long.valueOf(0), response.getTime());
    }

    @Test
    public void rejectsResponseWithoutRequiredValue() throws Exception {
        try {
            // rightIcon is the required key left out here, and the error's path "$" points at the
            // root object.
            adapter.fromJson("{" + USER + ",\"needMotivationScreen\":true,\"sessionsEnabled\":false,\"systemMessages\":{}}");
            fail("rightIcon is required");
        } catch (JsonDataException e) {
            assertEquals("Required value 'rightIcon' missing at $", e.getMessage());
        }
    }

    @Test
    public void rejectsNullUser() throws Exception {
        try {
            // A null user fails at its own path, $.user, before any missing required key is
            // reported.
            adapter.fromJson("{\"user\":null}");
            fail("user may not be null");
        } catch (JsonDataException e) {
            assertEquals("Non-null value 'user' was null at $.user", e.getMessage());
        }
    }
}
