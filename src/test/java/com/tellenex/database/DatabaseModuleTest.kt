/*
 * Exercises the three Room databases DatabaseModule builds. The main database holds users, cached
 * data, comments and posts, and the billing database holds payment transactions and coin orders.
 * The computations database holds palmistry results. Each test opens its database through the
 * module, works through the DAOs and closes it. The last test checks that reopening a version 10
 * file through the module migrates it without losing rows.
 */
package com.tellenex.database

import android.app.Application
import com.tellenex.database.di.DatabaseModule
import com.tellenex.database.entity.computations.PalmistryResultEntity
import com.tellenex.database.entity.data.DataEntity
import com.tellenex.database.entity.transactions.CoinsOrderEntity
import com.tellenex.database.entity.transactions.PaymentTransactionEntity
import com.tellenex.database.entity.transactions.PaymentTransactionState
import com.tellenex.database.entity.user.UserEntity
import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ArticleCommentEntity
import unnamed.NewslinePostEntity
import unnamed.OwnerType

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseModuleTest {
    private val module = DatabaseModule(RuntimeEnvironment.getApplication())

    @Test
    fun appDatabaseStoresUsersAndCachedData() = runBlocking {
        val db = module.database()
        val users = db.userEntityDao()
        users.insert(arrayOf(UserEntity(7, "Anna", 3, 4, 1990, 2, "h", "Riga", 24.1f, 56.9f, 30, 12)))
        assertEquals("Riga", users.get(7)?.city_name)
        assertEquals(24.1f, users.getAll().single().city_longitude)
        // A missing id gives null rather than throwing.
        assertNull(users.get(8))

        val cache = db.dataEntityDao()
        cache.insert(arrayOf(DataEntity(0, "{}")))
        // Id 0 is stored as given, and update rewrites that row's content.
        cache.update(0, "{\"a\":1}")
        assertEquals("{\"a\":1}", cache.get(0)?.content)
        db.close()
    }

    @Test
    fun billingTransactionsReplaceByIdAndJoinTheirOrders() = runBlocking {
        val db = module.billingDatabase()
        val transactions = db.getPriceDao()
        transactions.insertOrUpdate(PaymentTransactionEntity("t1", "o1", "coins_100", PaymentTransactionState.STATE_WAIT_PAYMENT))
        // A second write with the same transaction id replaces the first instead of failing on the
        // key, so the later state is read back.
        transactions.insertOrUpdate(PaymentTransactionEntity("t1", "o1", "coins_100", PaymentTransactionState.STATE_PAYED_LOCAL))
        assertEquals(PaymentTransactionState.STATE_PAYED_LOCAL, transactions.findTransactionById("t1")?.state)

        val orders = db.getBillingDao()
        orders.insert(CoinsOrderEntity("t1", "coins_100", 1L))
        orders.insert(CoinsOrderEntity("", "coins_100", 2L))
        // Two orders are inserted but the joined query yields one row, the order whose id matches
        // a transaction.
        val bound = orders.getAllOrdersWithTransactions().single()
        assertEquals("t1", bound.order.id)
        assertEquals("o1", bound.transaction?.orderId)
        db.close()
    }

    @Test
    fun transactionFlowEmitsAfterInsert() = runBlocking {
        val db = module.billingDatabase()
        val flow = db.getPriceDao().getAll()
        // Room's Flow emits the current rows first and again after writes to the table. That is
        // why the filtered first call later receives the inserted row. The timeout turns a missing
        // emission into a failure instead of a hang.
        assertEquals(0, flow.first().size)
        db.getPriceDao().insertOrUpdate(PaymentTransactionEntity("t2", "o2", "tarot", PaymentTransactionState.STATE_COMPLETED))
        val rows = withTimeout(5_000) { flow.first { it.isNotEmpty() } }
        assertEquals("t2", rows.single().id)
        db.close()
    }

    @Test
    fun palmistryResultsOfOneFileKeepEachLanguage() = runBlocking {
        val db = module.computationsDatabase()
        val dao = db.getComputationDao()
        dao.insertOrReplace(PalmistryResultEntity.create("en", 5, "[1]", "{\"a\":1}"))
        // The same file id under another language is a separate row, so the key includes the
        // language.
        dao.insertOrReplace(PalmistryResultEntity.create("ru", 5, "[1]", "{\"a\":2}"))
        assertEquals("{\"a\":1}", dao.getPalmistryResultById("en", 5)?.result)
        assertEquals("{\"a\":2}", dao.getPalmistryResultById("ru", 5)?.result)
        // A third write for the same language and id replaces only that language's row.
        dao.insertOrReplace(PalmistryResultEntity.create("en", 5, "[1]", "{\"a\":3}"))
        assertEquals("{\"a\":3}", dao.getPalmistryResultById("en", 5)?.result)
        db.close()
    }

    @Test
    fun version10DatabaseGainsTheArticleTablesAndKeepsItsRows() = runBlocking {
        // A version 10 database: today's schema less the tables version 11 adds, with one user.
        module.database().apply { openHelper.writableDatabase; close() }
        val file = RuntimeEnvironment.getApplication().getDatabasePath("numerology_db")
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READWRITE).use { old ->
            for (table in listOf("article_comment", "blocked_profiles", "reported_entities", "hided_entities", "fully_loaded_comments", "newsline_posts")) {
                old.execSQL("DROP TABLE `$table`")
            }
            old.execSQL("INSERT INTO user_table (id, name) VALUES (?, ?)", arrayOf<Any>(1, "Anna"))
            old.execSQL("UPDATE room_master_table SET identity_hash = ?", arrayOf<Any>("7d1f0e5a3c9b4e2f8a6d0c1b5e9f3a72"))
            // A user version of 10 makes the next open through Room see an upgrade from 10 and run
            // the migrations to the current version.
            old.version = 10
        }

        val db = module.database()
        assertEquals("Anna", db.userEntityDao().get(1)?.name)
        val comments = db.articleCommentDao()
        comments.processSingle(ArticleCommentEntity(10, OwnerType.Article, "first", 1000L, null, 5, "Ann", 101, 0, 2, false, false, null, true))
        // The profile id 101 is the value the comment carries, and isBlocked below shows the query
        // links the two.
        db.openHelper.writableDatabase.execSQL("INSERT INTO blocked_profiles (profileId) VALUES (?)", arrayOf<Any>(101))
        comments.updateLiked(true, 10)
        val item = comments.observeComments(5, true).first().single()
        assertTrue(item.isBlocked)
        // updateLiked(true) raised the stored count of 2 to 3.
        assertEquals(3, item.entity.likes)

        val posts = db.newslineDao()
        posts.upsert(NewslinePostEntity(0, 5, 1000L, "Title", null, "Text", "u5", 1, 0, null, false, "Ann", null, null, 2, null, "slug", false, null))
        posts.updateLikedState(true, "u5")
        // updateLikedState(true) adds a like, which the getPost read shows.
        assertEquals(2, posts.getPost("u5")?.likesCount)
        assertEquals(1, posts.getCount())
        db.close()
    }
}
