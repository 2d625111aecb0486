/*
 * Exception that carries a widget failure cause and an optional message.
 */
package com.tellenex.numerology2.widgets.components

class WidgetException(message: String? = null, cause: Throwable?): Exception(message, cause)
