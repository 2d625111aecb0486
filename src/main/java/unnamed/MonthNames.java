/*
 * Holds a static lookup from month words to month numbers 1 to 12. It covers Russian full names in
 * nominative and genitive forms plus short stems, English full names and abbreviations, and
 * Spanish full names and abbreviations. The map is built once when the class loads. Looking up a
 * listed lowercase word yields its boxed Integer month, and any unlisted word yields null from
 * get.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Keys are case-sensitive and all lowercase, so "January" or "ENE" finds nothing unless the input
 * is lowercased first. Nine short forms appear in both the English and the Spanish groups: "feb",
 * "mar", "may", "jun", "jul", "sep", "sept", "oct" and "nov". mapOf keeps a single entry per key,
 * holding the value from the last pair, and both groups give the same number, so the result is
 * unchanged. Lookups match whole keys only: the Russian stems such as "феврал" match that exact
 * string and nothing longer. The Map is raw, so values must be cast to Integer.
 */
public abstract class MonthNames {

    // Month names and abbreviations mapped to month numbers
    public final static Map monthIndex = MapsKt.mapOf(
            new Pair[]{
                    // Соответствие русских названий месяцев
                    new Pair("январь", 1),
                    new Pair("января", 1),
                    new Pair("янв", 1),
                    new Pair("февраль", 2),
                    new Pair("февраля", 2),
                    new Pair("февр", 2),
                    new Pair("феврал", 2),
                    new Pair("март", 3),
                    new Pair("марта", 3),
                    new Pair("мар", 3),
                    new Pair("апрель", 4),
                    new Pair("апреля", 4),
                    new Pair("апр", 4),
                    new Pair("апрел", 4),
                    new Pair("май", 5),
                    new Pair("мая", 5),
                    new Pair("июнь", 6),
                    new Pair("июня", 6),
                    new Pair("июн", 6),
                    new Pair("июль", 7),
                    new Pair("июля", 7),
                    new Pair("июл", 7),
                    new Pair("август", 8),
                    new Pair("августа", 8),
                    new Pair("авг", 8),
                    new Pair("сентябрь", 9),
                    new Pair("сентября", 9),
                    new Pair("сент", 9),
                    new Pair("сентябр", 9),
                    new Pair("октябрь", 10),
                    new Pair("октября", 10),
                    new Pair("окт", 10),
                    new Pair("октябр", 10),
                    new Pair("ноябрь", 11),
                    new Pair("ноября", 11),
                    new Pair("нояб", 11),
                    new Pair("ноябр", 11),
                    new Pair("декабрь", 12),
                    new Pair("декабря", 12),
                    new Pair("дек", 12),
                    new Pair("декабр", 12),
                    // Английские названия месяцев
                    new Pair("january", 1),
                    new Pair("jan", 1),
                    new Pair("february", 2),
                    new Pair("feb", 2),
                    new Pair("march", 3),
                    new Pair("mar", 3),
                    new Pair("april", 4),
                    new Pair("apr", 4),
                    new Pair("may", 5),
                    new Pair("june", 6),
                    new Pair("jun", 6),
                    new Pair("july", 7),
                    new Pair("jul", 7),
                    new Pair("august", 8),
                    new Pair("aug", 8),
                    new Pair("september", 9),
                    new Pair("sep", 9),
                    new Pair("sept", 9),
                    new Pair("october", 10),
                    new Pair("oct", 10),
                    new Pair("november", 11),
                    new Pair("nov", 11),
                    new Pair("december", 12),
                    new Pair("dec", 12),
                    // Испанские названия месяцев
                    new Pair("enero", 1),
                    new Pair("ene", 1),
                    new Pair("febrero", 2),
                    new Pair("feb", 2),
                    new Pair("marzo", 3),
                    new Pair("mar", 3),
                    new Pair("abril", 4),
                    new Pair("abr", 4),
                    new Pair("mayo", 5),
                    new Pair("may", 5),
                    new Pair("junio", 6),
                    new Pair("jun", 6),
                    new Pair("julio", 7),
                    new Pair("jul", 7),
                    new Pair("agosto", 8),
                    new Pair("ago", 8),
                    new Pair("septiembre", 9),
                    new Pair("sep", 9),
                    new Pair("sept", 9),
                    new Pair("octubre", 10),
                    new Pair("oct", 10),
                    new Pair("noviembre", 11),
                    new Pair("nov", 11),
                    new Pair("diciembre", 12),
                    new Pair("dic", 12)
            }
    );
}
