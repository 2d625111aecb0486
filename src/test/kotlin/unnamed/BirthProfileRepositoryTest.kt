/*
 * Inserts two UserEntity rows into a DatabaseModule database and reads the main profile back
 * through BirthProfileRepository's flow, its one-shot load and its empty check. The expected
 * profile is the row with id 0, not the one with id 5.
 */
package unnamed

import android.app.Application
import com.tellenex.database.di.DatabaseModule
import com.tellenex.database.entity.user.UserEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The stored main profile (the smallest id of user_table) is what the app's repository reads back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BirthProfileRepositoryTest {

    @Test
    fun storedMainProfileIsReadBack() = runBlocking {
        val db = DatabaseModule(RuntimeEnvironment.getApplication()).database()
        val repository = BirthProfileRepository(db)
        // Id 0 is inserted after id 5, so the result depends on the id and not on insertion order.
        db.userEntityDao().insert(arrayOf(
            UserEntity(5, "Other", 1, 2, 1980, 1, "", "", 0f, 0f, -1, -1),
            UserEntity(0, "Anna", 15, 5, 1990, 2, "", "Moscow", 37.6f, 55.7f, 30, 12),
        ))
        // Nulls the flow may emit before the insert is seen are skipped. The five-second timeout
        // makes the test fail rather than hang.
        val profile = withTimeout(5_000) { repository.getProfile().first { it != null } }!!
        assertEquals("Anna", profile.name)
        assertEquals(15, profile.birthDay)
        assertEquals(5, profile.birthMonth)
        assertEquals(1990, profile.birthYear)
        assertEquals(12, profile.birthHour)
        // loadProfile must pick the same row as the flow.
        assertEquals("Anna", repository.loadProfile()?.name)
        // With rows stored, the profile is not reported as empty.
        assertFalse(repository.isProfileEmpty())
        db.close()
    }
}
