/*
 * Pairs the user's sign-in state with widget content that may be null.
 */
package com.tellenex.numerology2.widgets.base

data class WidgetContent<Content>(
    val userState: UserState,
    val content: Content?,
)
