/*
 * Signs up a fresh user through the auth URL of a class-wide BackendServer, then drives the
 * support and expert chat services with that user's token. Each test signs up under a different
 * name, so its messages do not mix with another test's on the shared server. The services answer
 * with JSON objects, which the tests read field by field.
 */
package com.tellenex.chats.service

import org.robolectric.RuntimeEnvironment
import com.tellenex.chats.model.MessageMetaRequest
import com.tellenex.network.BackendConfig
import com.tellenex.network.PlatformProvider
import com.tellenex.standin.BackendServer
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URL

/** The chat services against the stand-in backend: a message sent comes back when the chat is read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatServiceTest {

    /**
     * One platform provider is shared by every service the tests build.
     */
    private val android = object : PlatformProvider { override val platform = "android" }

    /**
     * A plain GET to the auth endpoint carries the birth data in its query. The token read from
     * the JSON answer is what each service's token supplier returns.
     */
    private fun signUp(name: String): String =
        JSONObject(URL(server.url() + "api/auth?email=&name=$name&lastName=&gender=female&country=&day=3&month=5&year=1990&hour=10").readText())
            .getString("token")

    @Test
    fun supportMessageComesBackInChatget() = runBlocking {
        val token = signUp("Anna")
        val service = SupportChatService(RuntimeEnvironment.getApplication(), { token }, { "en" }, android)

        // The last argument is a client-chosen random id. The server echoes it back as randomid,
        // so a sent message can be matched when the chat is read.
        val sent = service.sendMessage("Hello, support", 0, "r-1")
        val chat = service.getMessages()

        assertTrue(sent.getBoolean("success"))
        val messages = chat.getJSONArray("messages")
        // Exactly one message is expected, since this user was just created and sent only one.
        assertEquals(1, messages.length())
        assertEquals("Hello, support", messages.getJSONObject(0).getString("text"))
        assertEquals("r-1", messages.getJSONObject(0).getString("randomid"))
    }

    @Test
    fun expertChatMessageComesBackInItsChat() = runBlocking {
        val token = signUp("Boris")
        val service = ExpertChatService(RuntimeEnvironment.getApplication(), { token }, { "ru" }, android)

        // Passing null opens a new unlimited chat, whose id comes back under chatId.
        val chatId = service.startUnlimitedChat(null).getInt("chatId")
        // The 11 in the meta request returns as expertId inside the message's meta, which is a
        // JSON string parsed again below.
        service.createMessage("Какое число у меня?", chatId, MessageMetaRequest("1", 11, "Алина"), arrayOf(), "r-2")
        val messages = service.getMessages(chatId).getJSONArray("messages")

        assertEquals("Какое число у меня?", messages.getJSONObject(0).getString("text"))
        assertEquals(11, JSONObject(messages.getJSONObject(0).getString("meta")).getInt("expertId"))
    }

    @Test
    fun onboardingExpertGetsItsOwnUnlimitedChat() = runBlocking {
        val token = signUp("Vera")
        val service = ExpertChatService(RuntimeEnvironment.getApplication(), { token }, { "en" }, android)

        // makeRequest takes a lambda over the API interface, so getChatWithExpert is called
        // without a wrapper method.
        val chat = service.makeRequest { it.getChatWithExpert(12) }
        val unknown = service.makeRequest { it.getChatWithExpert(999) }

        assertEquals(12, chat.getInt("expert_id"))
        // Passing an existing chat id returns that same id under chatid rather than opening
        // another chat.
        assertEquals(chat.getInt("chatid"), service.startUnlimitedChat(chat.getInt("chatid")).getInt("chatid"))
        // An unknown expert does not throw: the answer carries the text Data not found.
        assertEquals("Data not found", unknown.getString("message"))
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            // Port 0 is given, and url() then reports where the server listens. The property
            // points the services at it until stopServer clears it.
            server = BackendServer().start(0)
            System.setProperty(BackendConfig.PROPERTY, server.url())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty(BackendConfig.PROPERTY)
        }
    }
}
