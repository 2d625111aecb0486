/*
 * Checks that findMessagesInTimeRange keeps messages on both bounds and drops those one second
 * outside either bound.
 */
package com.tellenex.database.entity.chat

import android.app.Application
import com.tellenex.database.di.DatabaseModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatMessageDaoRangeTest {
    /**
     * Times are text in a fixed-width year-month-day form, so their string order matches their
     * time order.
     */
    private fun message(id: Int, time: String) = ChatMessageEntity(id, 5, time, 9, "t$id", "[]", 0)

    @Test
    fun timeRangeKeepsBothBoundsAndNothingOutside() = runBlocking {
        val db = DatabaseModule(RuntimeEnvironment.getApplication()).database()
        val dao = db.chatMessageDao()
        dao.insertOrUpdate(listOf(
            message(1, "2026-01-01 09:59:59"), message(2, "2026-01-01 10:00:00"),
            message(3, "2026-01-01 12:30:00"), message(4, "2026-01-01 14:00:00"), message(5, "2026-01-01 14:00:01"),
        ))
        // Ids are sorted before comparing so the query's row order does not matter.
        val found = dao.findMessagesInTimeRange("2026-01-01 10:00:00", "2026-01-01 14:00:00").map { it.id }.sorted()
        assertEquals(listOf(2, 3, 4), found)
        db.close()
    }
}
