package com.tellenex.standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** get_personal_onboarding_expert: the stand-in answers with the expert its data marks, before any account exists. */
public class OnboardingExpertTest {

    @Test
    public void theMarkedExpertInTheAskedLanguageAtTheAnswersTop() throws Exception {
        BackendServer server = new BackendServer().start(0);
        try {
            URL url = new URL(server.url() + "api/get_personal_onboarding_expert?lang=ru");
            JsonObject answer;
            try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                answer = JsonParser.parseReader(in).getAsJsonObject();
            }
            assertTrue(answer.get("success").getAsBoolean());
            assertEquals(11, answer.get("id").getAsInt());
            assertEquals("Алина", answer.get("name").getAsString());
            assertEquals("Здравствуйте! Расскажите, что вас беспокоит.", answer.get("intro_message_text").getAsString());
        } finally {
            server.stop();
        }
    }
}
