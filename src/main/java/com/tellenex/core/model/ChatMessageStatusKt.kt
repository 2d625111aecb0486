/*
 * Integer codes for a chat message's state: sent, delivered or failed.
 */
@file:JvmName("ChatMessageStatusKt")

package com.tellenex.core.model

/**
 ** MESSAGE STATUS
 ** */

const val MESSAGE_SENT = 1

const val MESSAGE_DELIVERED = 2

const val MESSAGE_FAILED = 3
