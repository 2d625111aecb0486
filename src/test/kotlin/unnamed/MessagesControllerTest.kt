/*
 * Checks, under Robolectric, how MessagesController turns a list of MessageModel into adapter
 * rows. The rows are read back as MessageRow once the main looper has run, and their texts, own
 * flags and sending status are compared with the expected list.
 */
package unnamed

import android.os.Looper
import com.tellenex.core.model.MessageModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The support chat's list: a row per message with text (system and empty ones have none), then the opening row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MessagesControllerTest {

    @Test
    fun rowsForTextMessagesOnlyAndTheOpeningRowLast() {
        val controller = MessagesController(RuntimeEnvironment.getApplication())
        controller.messages = listOf(
            MessageModel(id = 3, text = "thanks", own = true, systemId = 0),
            MessageModel(id = 2, text = "", own = false, systemId = 0),
            MessageModel(id = 1, text = "welcome", own = false, systemId = 5),
            MessageModel(id = -7, text = "pending", own = true, systemId = 0, randomId = "r1", sendingStatus = 1),
        )
        // Runs whatever the messages setter posted to the main looper, so the adapter's models are
        // read only after they were built.
        shadowOf(Looper.getMainLooper()).idle()
        val rows = controller.adapter.copyOfModels.map { it as MessagesController.MessageRow }
        // Of the four messages, id 2 has empty text and id 1 a nonzero systemId, so only ids 3 and
        // -7 give rows, kept in input order, with the opening row after them.
        assertEquals(listOf("thanks", "pending", "Support chat"), rows.map { it.text })
        assertEquals(listOf(true, true, false), rows.map { it.own })
        assertEquals(1, rows[1].sendingStatus)
    }
}
