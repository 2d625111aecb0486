/*
 * Price of content keyed by contentKey, with subscription-only and opened flags.
 */
package com.tellenex.core.model

data class ContentPrice(
    val contentKey: String,
    val price: Int,
    val bySubOnly: Boolean,
    val opened: Boolean,
)
