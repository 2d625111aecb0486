/*
 * Holds an error payload: a flag, an id and a message.
 */
package com.tellenex.network.model

data class ErrorResponse(
    val error: Boolean,
    val id: String,
    val message: String
)
