/*
 * These are the values the session order state column can hold.
 */
package com.tellenex.database.entity.transactions

enum class SessionOrderState {
    PENDING, PAID, ACTIVE, CONSUMED
}
