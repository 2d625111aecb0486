package unnamed;

import java.util.Map;

/**
 * Lookup table from lowercase month words to month numbers 1 to 12, covering Russian, English and
 * Spanish. Russian entries list the nominative form, the genitive form used in dates, and shorter
 * stems and abbreviations. Keys are all lowercase, so text must be lowercased before lookup or
 * capitalized names will miss. Several keys occur in more than one language, such as feb, mar,
 * may, jun, jul, sep, sept, oct and nov; every repeat carries the same number, so whichever entry
 * the map keeps gives the same answer. Any added key that already exists must use the same number,
 * otherwise the result depends on which duplicate survives. The map holds no default month;
 * unknown words simply have no entry.
 */
public abstract class MonthNames {

    // Month names and abbreviations mapped to month numbers
    public final static Map monthIndex = sw4.C0(
            new ax5[]{
                    // Соответствие русских названий месяцев
                    new ax5("январь", 1),
                    new ax5("января", 1),
                    new ax5("янв", 1),
                    new ax5("февраль", 2),
                    new ax5("февраля", 2),
                    new ax5("февр", 2),
                    new ax5("феврал", 2),
                    new ax5("март", 3),
                    new ax5("марта", 3),
                    new ax5("мар", 3),
                    new ax5("апрель", 4),
                    new ax5("апреля", 4),
                    new ax5("апр", 4),
                    new ax5("апрел", 4),
                    new ax5("май", 5),
                    new ax5("мая", 5),
                    new ax5("июнь", 6),
                    new ax5("июня", 6),
                    new ax5("июн", 6),
                    new ax5("июль", 7),
                    new ax5("июля", 7),
                    new ax5("июл", 7),
                    new ax5("август", 8),
                    new ax5("августа", 8),
                    new ax5("авг", 8),
                    new ax5("сентябрь", 9),
                    new ax5("сентября", 9),
                    new ax5("сент", 9),
                    new ax5("сентябр", 9),
                    new ax5("октябрь", 10),
                    new ax5("октября", 10),
                    new ax5("окт", 10),
                    new ax5("октябр", 10),
                    new ax5("ноябрь", 11),
                    new ax5("ноября", 11),
                    new ax5("нояб", 11),
                    new ax5("ноябр", 11),
                    new ax5("декабрь", 12),
                    new ax5("декабря", 12),
                    new ax5("дек", 12),
                    new ax5("декабр", 12),
                    // Английские названия месяцев
                    new ax5("january", 1),
                    new ax5("jan", 1),
                    new ax5("february", 2),
                    new ax5("feb", 2),
                    new ax5("march", 3),
                    new ax5("mar", 3),
                    new ax5("april", 4),
                    new ax5("apr", 4),
                    new ax5("may", 5),
                    new ax5("june", 6),
                    new ax5("jun", 6),
                    new ax5("july", 7),
                    new ax5("jul", 7),
                    new ax5("august", 8),
                    new ax5("aug", 8),
                    new ax5("september", 9),
                    new ax5("sep", 9),
                    new ax5("sept", 9),
                    new ax5("october", 10),
                    new ax5("oct", 10),
                    new ax5("november", 11),
                    new ax5("nov", 11),
                    new ax5("december", 12),
                    new ax5("dec", 12),
                    // Испанские названия месяцев
                    new ax5("enero", 1),
                    new ax5("ene", 1),
                    new ax5("febrero", 2),
                    new ax5("feb", 2),
                    new ax5("marzo", 3),
                    new ax5("mar", 3),
                    new ax5("abril", 4),
                    new ax5("abr", 4),
                    new ax5("mayo", 5),
                    new ax5("may", 5),
                    new ax5("junio", 6),
                    new ax5("jun", 6),
                    new ax5("julio", 7),
                    new ax5("jul", 7),
                    new ax5("agosto", 8),
                    new ax5("ago", 8),
                    new ax5("septiembre", 9),
                    new ax5("sep", 9),
                    new ax5("sept", 9),
                    new ax5("octubre", 10),
                    new ax5("oct", 10),
                    new ax5("noviembre", 11),
                    new ax5("nov", 11),
                    new ax5("diciembre", 12),
                    new ax5("dic", 12)
            }
    );
}
