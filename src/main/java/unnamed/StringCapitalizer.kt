package unnamed

import java.util.Locale

/** Texts with a capital first letter. */
object StringCapitalizer {
    /** [text] with its first character in title case, e.g. "march" gives "March". */
    @JvmStatic
    fun capitalize(text: String): String =
        text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
}
