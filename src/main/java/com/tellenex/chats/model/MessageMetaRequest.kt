/*
 * This class holds the app version, expert id and expert name as one value.
 */
package com.tellenex.chats.model

data class MessageMetaRequest(
    val appVersion: String,
    val expertId: Int,
    val expertName: String
)
