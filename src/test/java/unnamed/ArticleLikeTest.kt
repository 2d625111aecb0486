package unnamed

import com.tellenex.database.di.DatabaseModule
import com.tellenex.network.BaseService
import com.tellenex.network.PlatformProvider
import com.tellenex.newsline.service.NewslineApi
import com.tellenex.standin.StandInBackend
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** An article through the repository and the stand-in: its page (landing_get_news) is kept, and a like given is counted by the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ArticleLikeTest {

    @get:Rule
    val backend = StandInBackend()
    /**
     * A getter rather than a stored value, because the rule only creates the server in before(),
     * after this object is constructed.
     */
    private val server get() = backend.server

    @Test
    fun pageIsKeptAndTheLikeCounts() = runBlocking {
        // api/auth answers with JSON holding a token; the service's token lambda hands this same
        // token to every request.
        val token = JSONObject(URL(server.url() + "api/auth?email=&name=Vera&day=1&month=2&year=1985&hour=0").readText()).getString("token")
        val news = object : BaseService<NewslineApi>(
            RuntimeEnvironment.getApplication(), { token }, { "en" },
            object : PlatformProvider { override val platform = "android" },
        ) {
            override fun getKlazz() = NewslineApi::class.java
        }
        val db = DatabaseModule(RuntimeEnvironment.getApplication()).database()
        val repository = ArticleCommentRepository(news, db, 0)

        repository.loadArticlePage("moon-phases", "", emptyList())!!
        assertEquals(201, db.newslineDao().getPost("moon-phases")!!.articleId)

        assertTrue(repository.setNewsLiked("moon-phases", true)!!.success)
        // Fetching the page afresh from the server shows the like reached the server, so
        // likescount 1 is not just the local row.
        val page = news.makeRequest(ArticlePageRequest("moon-phases", null, 0)).getJSONObject("news")
        assertTrue(db.newslineDao().getPost("moon-phases")!!.isLiked)
        assertTrue(page.getBoolean("isLiked"))
        assertEquals(1, page.getInt("likescount"))
        db.close()
    }
}
