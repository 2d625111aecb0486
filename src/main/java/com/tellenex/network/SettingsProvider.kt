package com.tellenex.network

/** The user's settings the backend requests carry: the language code ("ru", "en", "es"). */
fun interface SettingsProvider {
    fun language(): String
}
