/*
 * Converts ZodiacData to and from JSON objects with Moshi. fromJson matches each key against a
 * fixed name table and reads its value through one of two shared adapters, one for Long and one
 * for String. It also clears one mask bit for each property it finds, and that mask then decides
 * whether the plain constructor or the reflective defaults constructor builds the result. toJson
 * writes all seventeen properties in table order. The reflected constructor is cached in a
 * volatile field after its first lookup.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ZodiacDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZodiacData>() {
    /**
     * Order matters here: each name's index is its case number in fromJson and the mask bit it
     * clears, and both follow the ZodiacData constructor's parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sign",
            "description", "rulingplanet", "rulingplanetdesc", "element", "elementdescription",
            "happydays", "unhappydays", "season", "seasonname", "locations", "numbers", "color",
            "metal", "flowers", "symbol", "mascot")

    /**
     * The boxed Long type lets a JSON null be read and written as null instead of failing as a
     * primitive would.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "sign")

    /**
     * One instance serves all sixteen String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")

    /**
     * Volatile so a constructor stored by one thread is seen by others; threads racing on the
     * first lookup each store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ZodiacData>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ZodiacData").append(')')
    }

    /**
     * Each local starts null and is set only when its key appears, so only mask0 tells an absent
     * key apart from an explicit null.
     */
    override fun fromJson(reader: JsonReader): ZodiacData {
        var sign: Long? = null
        var description: String? = null
        var rulingplanet: String? = null
        var rulingplanetdesc: String? = null
        var element: String? = null
        var elementdescription: String? = null
        var happydays: String? = null
        var unhappydays: String? = null
        var season: String? = null
        var seasonname: String? = null
        var locations: String? = null
        var numbers: String? = null
        var color: String? = null
        var metal: String? = null
        var flowers: String? = null
        var symbol: String? = null
        var mascot: String? = null
        // All bits start set; bit i is cleared when the name at options index i is read, and a bit
        // still set later makes that parameter take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys not in options are skipped with their values, whatever shape those
                    // values have, instead of being rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null stores null but still clears the bit, so the result holds null
                    // and not the declared default.
                    sign = this.nullableLongAdapter.fromJson(reader)
                    // A repeated key overwrites the earlier value, and clearing an already cleared
                    // bit changes nothing.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    description = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    rulingplanet = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    rulingplanetdesc = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    element = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    elementdescription = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    happydays = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    unhappydays = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    season = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    seasonname = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    locations = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    numbers = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    color = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    metal = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    flowers = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    symbol = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    mascot = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
            }
        }
        reader.endObject()
        // When all 17 low bits are cleared, every key was present and the primary constructor is
        // called without reflection. For example, reading only sign and description leaves mask0
        // at 0xfffffffc, so the code falls through.
        if (mask0 == 0xfffe0000.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ZodiacData(sign, description, rulingplanet, rulingplanetdesc, element,
                    elementdescription, happydays, unhappydays, season, seasonname, locations,
                    numbers, color, metal, flowers, symbol, mascot)
        }
        // The parameter list is the 17 property types, then an Int mask and a
        // DefaultConstructorMarker, which is the shape Kotlin gives the constructor that applies
        // default arguments; any mismatch makes getDeclaredConstructor throw
        // NoSuchMethodException.
        @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<ZodiacData> =
                this.constructorRef ?:
                ZodiacData::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                    this.constructorRef = it
                }
        // mask0 makes each parameter whose bit is still set take its default, and null fills the
        // marker slot. In the earlier example, the fifteen properties after description get their
        // defaults.
        return localConstructor.newInstance(sign, description, rulingplanet, rulingplanetdesc,
                element, elementdescription, happydays, unhappydays, season, seasonname, locations,
                numbers, color, metal, flowers, symbol, mascot, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ZodiacData?) {
        // Only a non-null ZodiacData is accepted; to handle null, callers must wrap the adapter as
        // the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property is written under the same name fromJson looks up, in constructor order.
        writer.beginObject()
        writer.name("sign")
        // A null property is still passed to the adapter, and the writer's serializeNulls setting
        // decides whether its name is written. If the name is left out, fromJson later gives that
        // property its default instead of null.
        this.nullableLongAdapter.toJson(writer, value_.sign)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.name("rulingplanet")
        this.nullableStringAdapter.toJson(writer, value_.rulingplanet)
        writer.name("rulingplanetdesc")
        this.nullableStringAdapter.toJson(writer, value_.rulingplanetdesc)
        writer.name("element")
        this.nullableStringAdapter.toJson(writer, value_.element)
        writer.name("elementdescription")
        this.nullableStringAdapter.toJson(writer, value_.elementdescription)
        writer.name("happydays")
        this.nullableStringAdapter.toJson(writer, value_.happydays)
        writer.name("unhappydays")
        this.nullableStringAdapter.toJson(writer, value_.unhappydays)
        writer.name("season")
        this.nullableStringAdapter.toJson(writer, value_.season)
        writer.name("seasonname")
        this.nullableStringAdapter.toJson(writer, value_.seasonname)
        writer.name("locations")
        this.nullableStringAdapter.toJson(writer, value_.locations)
        writer.name("numbers")
        this.nullableStringAdapter.toJson(writer, value_.numbers)
        writer.name("color")
        this.nullableStringAdapter.toJson(writer, value_.color)
        writer.name("metal")
        this.nullableStringAdapter.toJson(writer, value_.metal)
        writer.name("flowers")
        this.nullableStringAdapter.toJson(writer, value_.flowers)
        writer.name("symbol")
        this.nullableStringAdapter.toJson(writer, value_.symbol)
        writer.name("mascot")
        this.nullableStringAdapter.toJson(writer, value_.mascot)
        writer.endObject()
    }
}
