package com.tellenex.network

/** The signed-in profile's server token ("" before sign-in); sent with every backend request. */
fun interface TokenProvider {
    fun token(): String
}
