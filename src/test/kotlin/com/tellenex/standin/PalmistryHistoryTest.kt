package com.tellenex.standin

import com.squareup.moshi.Moshi
import com.tellenex.network.model.dashboardPage.palmistry.PalmistryHistoryResponse
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.URL

/** A palm reading the stand-in made is listed in the user's history (history=1), as the app reads it. */
class PalmistryHistoryTest {
    @Test
    fun readingIsInTheUsersHistory() {
        val server = BackendServer().start(0)
        try {
            val token = JSONObject(URL(server.url() + "api/auth?email=&name=Anna&gender=female&day=3&month=5&year=1990&hour=10").readText()).getString("token")
            server.uploads[7] = ByteArray(10)
            URL(server.url() + "api/get_palmistry_calc?token=$token&history=0&productId=42&fileId=7").readText()
            val json = URL(server.url() + "api/get_palmistry_calc?token=$token&history=1&productId=&fileId=0").readText()
            val history = Moshi.Builder().build().adapter(PalmistryHistoryResponse::class.java).fromJson(json)!!.history
            assertEquals(listOf(42), history.map { it.id })
            assertEquals(7, history[0].fileid)
        } finally {
            server.stop()
        }
    }
}
