/*
 * Runs ArticleCommentRepository against a BackendServer, started once for the class, and a Room
 * database from DatabaseModule. signedIn fetches a token from the server's api/auth endpoint. It
 * then wraps a NewslineApi BaseService that sends that token and the "en" language with each call.
 * Each test reads back through observeComments(201, true), the article id that the "moon-phases"
 * comments are listed under.
 */
package unnamed

import com.tellenex.database.AppDatabase
import com.tellenex.database.di.DatabaseModule
import com.tellenex.network.BackendConfig
import com.tellenex.network.BaseService
import com.tellenex.network.PlatformProvider
import com.tellenex.newsline.service.NewslineApi
import com.tellenex.standin.BackendServer
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The article's comments through the repository, the stand-in and the app database; its last comment page ends only its own "load more". */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ArticleCommentRepositoryTest {

    @Test
    fun commentAndAnswerAreStoredAndListedUnderTheArticle() = runBlocking {
        // Each test opens its own database and closes it at the end.
        val db = DatabaseModule(RuntimeEnvironment.getApplication()).database()
        val repository = signedIn(db, 0)

        // The comment posted to "moon-phases" later shows up under 201, so the repository keys the
        // slug's comments by that article id.
        val comment = repository.addCommentAndCount("moon-phases", "First!")!!.comment
        // Passing a comment's id as the target makes an answer. It is listed with
        // OwnerType.Comment and ownerId equal to comment.id.
        repository.addComment(comment.id, "An answer")
        // An edit the server refuses (a comment it does not know) puts the old text back.
        db.articleCommentDao().processSingle(ArticleCommentEntity(999_999, OwnerType.Article, "Old", 0L, null, 201, "Ann", 7, 0, 0, false, false, null, null))
        // The stored row already reads "Old", and the refused edit to "Changed" leaves "Old" in
        // the listing.
        repository.editComment(999_999, "Changed", "Old")

        val listed = db.articleCommentDao().observeComments(201, true).first()
        // The listing order is the comment, then its answer, then the row stored by hand.
        assertEquals(listOf("First!", "An answer", "Old"), listed.map { it.entity.text })
        assertEquals(OwnerType.Comment, listed[1].entity.ownerType)
        assertEquals(comment.id, listed[1].entity.ownerId)
        // Adding comments does not create a newsline post for the slug.
        assertNull(db.newslineDao().getPost("moon-phases"))
        db.close()
    }

    @Test
    fun lastCommentPageOfAnArticleLeavesAPostWithTheSameIdLoadingMore() = runBlocking {
        val db = DatabaseModule(RuntimeEnvironment.getApplication()).database()
        val repository = signedIn(db, 1)
        // A post whose id is the article's (201) has a comment stored and more to load.
        db.articleCommentDao().processSingle(ArticleCommentEntity(900, OwnerType.AdminPost, "post", 1000L, null, 201, "Ann", 7, 0, 0, false, false, null, false))

        repository.addCommentAndCount("moon-phases", "First")!!
        // The response is non-null and marked as the last page for article 201.
        assertTrue(repository.fetchCommentsByQuery(201, "moon-phases", false)!!.isLast!!)
        val rows = db.articleCommentDao().observeComments(201, true).first()
        // The Article row's hasMore is cleared. The AdminPost row with the same owner id 201 keeps
        // it, so clearing depends on the owner type as well as the id.
        assertFalse(rows.single { it.entity.ownerType == OwnerType.Article }.hasMore)
        assertTrue(rows.single { it.entity.ownerType == OwnerType.AdminPost }.hasMore)
        db.close()
    }

    /** The comments' repository of a user signed in on the stand-in. */
    private fun signedIn(db: AppDatabase, mode: Byte): ArticleCommentRepository {
        // Signs in with an empty email and a fixed name and birth date, and takes the "token"
        // field of the JSON answer.
        val token = JSONObject(URL(server.url() + "api/auth?email=&name=Vera&day=1&month=2&year=1985&hour=0").readText()).getString("token")
        // The token and language lambdas are read by BaseService. getKlazz tells it which Retrofit
        // interface to build.
        val news = object : BaseService<NewslineApi>(
            RuntimeEnvironment.getApplication(), { token }, { "en" },
            object : PlatformProvider { override val platform = "android" },
        ) {
            override fun getKlazz() = NewslineApi::class.java
        }
        // The mode byte is passed through unchanged; the two tests use 0 and 1.
        return ArticleCommentRepository(news, db, mode)
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            // Port 0 lets the system pick a free port, which url() then reports.
            server = BackendServer().start(0)
            // Must run before any service is built so that BackendConfig sends requests to this
            // server.
            System.setProperty(BackendConfig.PROPERTY, server.url())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
            // Cleared after stopping so later test classes do not point at a closed server.
            System.clearProperty(BackendConfig.PROPERTY)
        }
    }
}
