package com.tellenex.core.ext

import java.util.Locale

/** Two digits, e.g. 5 gives "05". */
fun Int.twoDigits(): String = String.format(Locale.US, "%02d", this)

/** [text] less its last [count] characters (empty when it is shorter). */
fun removeLastChars(count: Int, text: String): String = text.dropLast(count)
