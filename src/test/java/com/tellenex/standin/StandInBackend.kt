package com.tellenex.standin

import com.tellenex.network.BackendConfig
import org.json.JSONObject
import org.junit.rules.ExternalResource
import java.net.URL

/** The stand-in backend for one test: started before it with the app's hosts pointed at it, stopped after it. */
class StandInBackend : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        server = BackendServer().start(0)
        System.setProperty(BackendConfig.PROPERTY, server.url())
    }

    override fun after() {
        server.stop()
        System.clearProperty(BackendConfig.PROPERTY)
    }
}
