/*
 * Pairs a list of message models with an integer version number.
 */
package com.tellenex.core.model

data class MessagesList(val version: Int, val messages: List<MessageModel>)
