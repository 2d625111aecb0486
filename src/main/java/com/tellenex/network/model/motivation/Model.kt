/*
 * Lets a response type convert itself into its domain model T.
 */
package com.tellenex.network.model.motivation

interface Model<T> {
    fun asModel(): T
}
