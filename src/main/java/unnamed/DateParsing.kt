package unnamed

import java.text.DateFormat
import java.util.Date

/** [text] read with this format; throws ParseException when it is not such a date. */
infix fun DateFormat.parseDate(text: String): Date = synchronized(this) { parse(text) }
