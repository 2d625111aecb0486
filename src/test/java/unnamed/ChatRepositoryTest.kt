package unnamed

import com.tellenex.chats.model.MessageMetaRequest
import com.tellenex.numerology2.PhoneStartRunner
import com.tellenex.standin.StandInBackend
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.net.URL

/**
 * The chats' repositories as the started app builds them, against the stand-in: a support message
 * sent is read back from chatget in place of its pending copy; an expert chat's messages are
 * fetched into the list and the database.
 */
@RunWith(PhoneStartRunner::class)
@org.robolectric.annotation.Config(application = com.tellenex.numerology2.NumerologyApp::class)
class ChatRepositoryTest {

    @get:Rule
    val backend = StandInBackend()
    private val server get() = backend.server

    @Before
    fun start() {
        val auth = JSONObject(URL(server.url() + "api/auth?email=&name=Anna&gender=female&day=3&month=5&year=1990&hour=10").readText())
        AppSettings.instance.setStoredValue(auth.getString("token"))
    }

    @Test
    fun supportMessageSentComesBackFromTheServer() = runBlocking {
        val repository = ExpertComponentHolder.expertComponent.chatRepository()
        // Its start-up sync (the stored messages) publishes first.
        val deadline = System.currentTimeMillis() + 10000
        while (repository.messages.value.page < 2 && System.currentTimeMillis() < deadline) Thread.sleep(10)

        assertEquals(OrderCreateStatus.SUCCESS, repository.send("Hello, support"))

        val listed = repository.messages.value.messages
        assertEquals(listOf("Hello, support"), listed.map { it.text })
        assertTrue(listed.single().id > 0)
    }

    @Test
    fun expertChatMessagesAreFetchedAndStored() = runBlocking {
        val repository = ExpertComponentHolder.expertComponent.chatMessageRepository()
        val chatId = repository.apiClient.startUnlimitedChat(null).getInt("chatId")
        AppSettings.instance.saveUnlimitedChat(chatId, "")
        repository.apiClient.createMessage("Which number is mine?", chatId, MessageMetaRequest("1", 11, "Alina"), arrayOf(), "r-1")

        assertEquals(1, repository.fetchMessages(0))

        assertEquals(listOf("Which number is mine?"), repository.messagesState.value.messages.map { it.text })
        assertEquals(listOf("Which number is mine?"), repository.database.chatMessageDao().findMessagesByChatId(chatId).map { it.text })
    }
}
