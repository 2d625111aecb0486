/*
 * Converts AlternativeHoroscopesResponse to and from a JSON object of thirteen named members, each
 * holding an AlternativeHoroscopeItem, using Moshi's streaming reader and writer. Each member gets
 * its own delegate adapter from the Moshi instance at construction. fromJson matches keys against
 * a prebuilt option table and keeps each decoded item in a local. It builds the response only
 * after the object is closed and every member has been seen. toJson writes all members in a fixed
 * order through the same delegates, so the option names, the index branches in fromJson and the
 * names written in toJson must stay in step.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlternativeHoroscopesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AlternativeHoroscopesResponse>() {

    /**
     * Names are encoded once so selectName can match a key by index; the position here is the
     * branch number in fromJson, e.g. "greek" is 3 and "zoroastrian" 12. "indean" and "indian" are
     * two separate keys and both are required.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "chinese",
        "druids",
        "flower",
        "greek",
        "indean",
        "indian",
        "japan",
        "mayan",
        "slavic",
        "turk",
        "viking",
        "zodiac",
        "zoroastrian"
    )

    /**
     * Every delegate resolves the same item type with no qualifier annotations; the last argument
     * names the property that Moshi uses when it reports errors from that delegate.
     */
    private val chineseAdapter: JsonAdapter<AlternativeHoroscopeItem> = moshi.adapter(AlternativeHoroscopeItem::class.java, emptySet(), "chinese")

    private val druidsAdapter: JsonAdapter<AlternativeHoroscopeItem> = moshi.adapter(AlternativeHoroscopeItem::class.java, emptySet(), "druids")

    private val flowerAdapter: JsonAdapter<AlternativeHoroscopeItem> = moshi.adapter(AlternativeHoroscopeItem::class.java, emptySet(), "flower")

    private val greekAdapter: JsonAdapter<AlternativeHoroscopeItem> = moshi.adapter(AlternativeHoroscopeItem::class.java, emptySet(), "greek")

    private val indeanAdapter: JsonAdapter<AlternativeHoroscopeItem> = moshi.adapter(AlternativeHoroscopeItem::class.java, emptySet(), "indean")

    private val indianAdapter: JsonAdapter<AlternativeHoroscopeItem> = moshi.adapter(AlternativeHoroscopeItem::class.java, emptySet(), "indian")

    private val japanAdapter: JsonAdapter<AlternativeHoroscopeItem> = moshi.adapter(AlternativeHoroscopeItem::class.java, emptySet(), "japan")

    private val mayanAdapter: JsonAdapter<AlternativeHoroscopeItem> = moshi.adapter(AlternativeHoroscopeItem::class.java, emptySet(), "mayan")

    private val slavicAdapter: JsonAdapter<AlternativeHoroscopeItem> = moshi.adapter(AlternativeHoroscopeItem::class.java, emptySet(), "slavic")

    private val turkAdapter: JsonAdapter<AlternativeHoroscopeItem> = moshi.adapter(AlternativeHoroscopeItem::class.java, emptySet(), "turk")

    private val vikingAdapter: JsonAdapter<AlternativeHoroscopeItem> = moshi.adapter(AlternativeHoroscopeItem::class.java, emptySet(), "viking")

    private val alternativeHoroscopesZodiacAdapter: JsonAdapter<AlternativeHoroscopeItem> =
        moshi.adapter(AlternativeHoroscopeItem::class.java, emptySet(), "zodiac")

    private val zoroastrianAdapter: JsonAdapter<AlternativeHoroscopeItem> =
        moshi.adapter(AlternativeHoroscopeItem::class.java, emptySet(), "zoroastrian")

    /**
     * Text shown when the adapter is printed, such as in Moshi's debug output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(AlternativeHoroscopesResponse)"

    override fun fromJson(reader: JsonReader): AlternativeHoroscopesResponse {
        // Fails if the next token is not the start of an object.
        reader.beginObject()
        // A null local means that member has not been read yet; a repeated key simply overwrites
        // the earlier value.
        var chinese: AlternativeHoroscopeItem? = null
        var druids: AlternativeHoroscopeItem? = null
        var flower: AlternativeHoroscopeItem? = null
        var greek: AlternativeHoroscopeItem? = null
        var indean: AlternativeHoroscopeItem? = null
        var indian: AlternativeHoroscopeItem? = null
        var japan: AlternativeHoroscopeItem? = null
        var mayan: AlternativeHoroscopeItem? = null
        var slavic: AlternativeHoroscopeItem? = null
        var turk: AlternativeHoroscopeItem? = null
        var viking: AlternativeHoroscopeItem? = null
        var zodiac: AlternativeHoroscopeItem? = null
        var zoroastrian: AlternativeHoroscopeItem? = null
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped: both the name and its whole value are skipped so
                    // the reader stays aligned on the next member.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a known member fails at once instead of being
                    // treated as absent.
                    chinese = this.chineseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "chinese",
                        "chinese",
                        reader
                    )
                }
                1 -> {
                    druids = this.druidsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "druids",
                        "druids",
                        reader
                    )
                }
                2 -> {
                    flower = this.flowerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "flower",
                        "flower",
                        reader
                    )
                }
                3 -> {
                    greek = this.greekAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "greek",
                        "greek",
                        reader
                    )
                }
                4 -> {
                    indean = this.indeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "indean",
                        "indean",
                        reader
                    )
                }
                5 -> {
                    indian = this.indianAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "indian",
                        "indian",
                        reader
                    )
                }
                6 -> {
                    japan = this.japanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "japan",
                        "japan",
                        reader
                    )
                }
                7 -> {
                    mayan = this.mayanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mayan",
                        "mayan",
                        reader
                    )
                }
                8 -> {
                    slavic = this.slavicAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "slavic",
                        "slavic",
                        reader
                    )
                }
                9 -> {
                    turk = this.turkAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "turk",
                        "turk",
                        reader
                    )
                }
                10 -> {
                    viking = this.vikingAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "viking",
                        "viking",
                        reader
                    )
                }
                11 -> {
                    zodiac = this.alternativeHoroscopesZodiacAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "zodiac",
                        "zodiac",
                        reader
                    )
                }
                12 -> {
                    zoroastrian = this.zoroastrianAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "zoroastrian",
                        "zoroastrian",
                        reader
                    )
                }
            }
        }
        // The object is closed before the presence checks, so the whole object is consumed before
        // any missing member is reported.
        reader.endObject()
        // Checks run in declaration order, so only the first absent member in that order is
        // reported; if both "greek" and "mayan" are missing, the error names "greek".
        if (chinese == null) {
            throw Util.missingProperty("chinese", "chinese", reader)
        }
        if (druids == null) {
            throw Util.missingProperty("druids", "druids", reader)
        }
        if (flower == null) {
            throw Util.missingProperty("flower", "flower", reader)
        }
        if (greek == null) {
            throw Util.missingProperty("greek", "greek", reader)
        }
        if (indean == null) {
            throw Util.missingProperty("indean", "indean", reader)
        }
        if (indian == null) {
            throw Util.missingProperty("indian", "indian", reader)
        }
        if (japan == null) {
            throw Util.missingProperty("japan", "japan", reader)
        }
        if (mayan == null) {
            throw Util.missingProperty("mayan", "mayan", reader)
        }
        if (slavic == null) {
            throw Util.missingProperty("slavic", "slavic", reader)
        }
        if (turk == null) {
            throw Util.missingProperty("turk", "turk", reader)
        }
        if (viking == null) {
            throw Util.missingProperty("viking", "viking", reader)
        }
        if (zodiac == null) {
            throw Util.missingProperty("zodiac", "zodiac", reader)
        }
        if (zoroastrian == null) {
            throw Util.missingProperty("zoroastrian", "zoroastrian", reader)
        }
        // Past the checks all thirteen locals are smart-cast to non-null, which the constructor
        // requires.
        return com.tellenex.network.model.dashboardPage.AlternativeHoroscopesResponse(
            chinese = chinese,
            druids = druids,
            flower = flower,
            greek = greek,
            indean = indean,
            indian = indian,
            japan = japan,
            mayan = mayan,
            slavic = slavic,
            turk = turk,
            viking = viking,
            zodiac = zodiac,
            zoroastrian = zoroastrian
        )
    }

    override fun toJson(writer: JsonWriter, response: AlternativeHoroscopesResponse?) {
        // A null response cannot be written here; nullSafe() wraps the adapter to emit JSON null
        // instead.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All thirteen members are written on every call, always in this order, whatever order
        // they arrived in; each delegate decides how its item is written.
        writer.beginObject()
        writer.name("chinese")
        this.chineseAdapter.toJson(writer, response.chinese)
        writer.name("druids")
        this.druidsAdapter.toJson(writer, response.druids)
        writer.name("flower")
        this.flowerAdapter.toJson(writer, response.flower)
        writer.name("greek")
        this.greekAdapter.toJson(writer, response.greek)
        writer.name("indean")
        this.indeanAdapter.toJson(writer, response.indean)
        writer.name("indian")
        this.indianAdapter.toJson(writer, response.indian)
        writer.name("japan")
        this.japanAdapter.toJson(writer, response.japan)
        writer.name("mayan")
        this.mayanAdapter.toJson(writer, response.mayan)
        writer.name("slavic")
        this.slavicAdapter.toJson(writer, response.slavic)
        writer.name("turk")
        this.turkAdapter.toJson(writer, response.turk)
        writer.name("viking")
        this.vikingAdapter.toJson(writer, response.viking)
        writer.name("zodiac")
        this.alternativeHoroscopesZodiacAdapter.toJson(writer, response.zodiac)
        writer.name("zoroastrian")
        this.zoroastrianAdapter.toJson(writer, response.zoroastrian)
        writer.endObject()
    }
}
