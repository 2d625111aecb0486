/*
 * Converts a MoonDataItemResponse to and from a JSON object with the keys day, moonDay, moonPhase,
 * moonSign, ilumination and longitude; the first four are read as nullable ints and the last two
 * as nullable strings. fromJson records in a bit mask which keys appeared. If any key is missing,
 * it builds the object through the cached synthetic constructor so that the class defaults fill
 * the gaps.
 */
package com.tellenex.network.model.dashboardPage.calendars

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class MoonDataItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MoonDataItemResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "day", "moonDay", "moonPhase", "moonSign", "ilumination", "longitude"
    )

    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null reads as null and does not
     * fail as a primitive would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "day")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ilumination")

    @Volatile
    private var constructorRef: Constructor<MoonDataItemResponse>? = null

    override fun fromJson(reader: JsonReader): MoonDataItemResponse {
        reader.beginObject()
        var mask = 0xFFFFFFFF.toInt()   // 1 отсутствие поля

        var day: Int? = null
        var moonDay: Int? = null
        var moonPhase: Int? = null
        var moonSign: Int? = null
        var ilumination: String? = null
        var longitude: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // Example: {"day":5,"moonPhase":2} clears bits 0 and 2 and leaves mask -6. That is
                // not -64, so the synthetic constructor runs, and moonDay, moonSign, ilumination
                // and longitude take their defaults 0, 0, "" and "". A key sent as JSON null still
                // clears its bit and stays null.
                0 -> { day       = nullableIntAdapter.fromJson(reader); mask = mask and (1 shl 0).inv() }
                1 -> { moonDay   = nullableIntAdapter.fromJson(reader); mask = mask and (1 shl 1).inv() }
                2 -> { moonPhase = nullableIntAdapter.fromJson(reader); mask = mask and (1 shl 2).inv() }
                3 -> { moonSign  = nullableIntAdapter.fromJson(reader); mask = mask and (1 shl 3).inv() }
                4 -> { ilumination = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 4).inv() }
                5 -> { longitude  = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 5).inv() }
            }
        }
        reader.endObject()

        // all six low bits cleared means every field was present
        return if (mask == -64) {
            MoonDataItemResponse(day, moonDay, moonPhase, moonSign, ilumination, longitude)
        } else {
            // Boxed Integer types match the four Int? parameters. The lookup fails if these types
            // or their order differ from the class's parameters. The first successful lookup is
            // stored in constructorRef.
            val ctor = constructorRef ?: MoonDataItemResponse::class.java.getDeclaredConstructor(
                Integer::class.java, Integer::class.java,
                Integer::class.java, Integer::class.java,
                String::class.java,  String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { constructorRef = it }

            // Bits 0 to 5 that are still set in the mask select defaults, and null fills the
            // DefaultConstructorMarker slot.
            ctor.newInstance(day, moonDay, moonPhase, moonSign, ilumination, longitude, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MoonDataItemResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is written in options order, and a null field is written as JSON null.
        writer.name("day");        nullableIntAdapter.toJson(writer, value_.day)
        writer.name("moonDay");    nullableIntAdapter.toJson(writer, value_.moonDay)
        writer.name("moonPhase");  nullableIntAdapter.toJson(writer, value_.moonPhase)
        writer.name("moonSign");   nullableIntAdapter.toJson(writer, value_.moonSign)
        writer.name("ilumination"); nullableStringAdapter.toJson(writer, value_.ilumination)
        writer.name("longitude");  nullableStringAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MoonDataItemResponse)"
}
