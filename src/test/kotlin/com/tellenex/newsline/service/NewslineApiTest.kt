/*
 * Signs up a user on a class-wide BackendServer and builds an anonymous BaseService over
 * NewslineApi with that token. The test adds a comment to one article and edits it using the id
 * returned by the add call. It then lists that article's comments to check the text, the author's
 * name and the flag marking the comment as the reader's own.
 */
package com.tellenex.newsline.service

import com.tellenex.network.BackendConfig
import com.tellenex.network.BaseService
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.URL

/** The articles API on the app's base service against the stand-in: a comment posted is listed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NewslineApiTest {

    @Test
    fun postedCommentIsListedAndEdited() = runBlocking {
        // The sign-up name, Vera, is what the listed comment must show as its author.
        val token = JSONObject(URL(server.url() + "api/auth?email=&name=Vera&day=1&month=2&year=1985&hour=0").readText()).getString("token")
        val news = object : BaseService<NewslineApi>(
            RuntimeEnvironment.getApplication(), { token }, { "en" },
            object : PlatformProvider { override val platform = "android" },
        ) {
            // getKlazz gives BaseService the interface it builds its calls from.
            override fun getKlazz() = NewslineApi::class.java
        }

        // Each call's first argument is the action word: add here, edit below.
        val added = news.makeRequest { it.sendComment("add", "news", "moon-phases", "Very true!") }
        // The comment id from the add answer is the only link between the add and the edit.
        val id = added.getJSONObject("comment").getInt("id")
        news.makeRequest { it.editComment("edit", id, "Very true, thanks!") }
        // The list is asked for the same article, moon-phases. One comment is expected, since this
        // user added only one.
        val listed = news.makeRequest { it.getComments(false, "id", "moon-phases") }.getJSONArray("comments")

        assertTrue(added.getBoolean("success"))
        assertEquals(1, listed.length())
        assertEquals("Very true, thanks!", listed.getJSONObject(0).getString("text"))
        assertEquals("Vera", listed.getJSONObject(0).getString("authorName"))
        // The same token wrote the comment and reads the list, so the comment comes back marked as
        // the reader's own.
        assertTrue(listed.getJSONObject(0).getBoolean("isPersonalComment"))
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            // Port 0 is given, and url() then reports the address the server actually uses.
            server = BackendServer().start(0)
            // The property is set before any test builds a service and cleared in stopServer, so
            // the address stays within this class.
            System.setProperty(BackendConfig.PROPERTY, server.url())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty(BackendConfig.PROPERTY)
        }
    }
}
