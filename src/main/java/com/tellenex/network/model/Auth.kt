/*
 * Outcome of authentication: either a token with a user id, or a failure message.
 */
package com.tellenex.network.model

sealed class Auth {
    data class Authorized(val token: String, val userId: Int) : Auth()
    data class Failure(val errorMessage: String) : Auth()
}
