package com.tellenex.network

/**
 * The one setting for every server address the app uses. Unset, each URL stays as written in the
 * code. When the system property `numerology.backend.url` is set (e.g. `http://127.0.0.1:8080/`),
 * every app host (backend, upload, content, service pages, geocoding) is sent to that server
 * instead, keeping the path: `https://backend.example/api/auth` becomes `http://127.0.0.1:8080/api/auth`.
 */
object BackendConfig {

    const val PROPERTY = "numerology.backend.url"

    /** The server that replaces every host, or null when the app talks to its own hosts. */
    @JvmStatic
    fun override(): String? = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() }?.trimEnd('/')

    /** [original] itself, or the same path and query on the server named by the setting. */
    @JvmStatic
    fun url(original: String): String {
        val base = override() ?: return original
        val afterScheme = original.indexOf("://")
        if (afterScheme < 0) return original
        val pathStart = original.indexOf('/', afterScheme + 3)
        return base + if (pathStart < 0) "/" else original.substring(pathStart)
    }
}
