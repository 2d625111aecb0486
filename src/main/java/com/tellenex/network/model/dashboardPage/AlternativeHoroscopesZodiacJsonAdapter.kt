/*
 * Reads and writes AlternativeHoroscopesZodiac as a JSON object with description, id and value,
 * all required and non-null. One string delegate serves both text fields and an int delegate
 * serves id. fromJson gathers the fields in nullable locals and skips unknown keys; it throws on
 * an explicit null or a missing key. toJson always writes the three fields in one fixed order.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlternativeHoroscopesZodiacJsonAdapter(moshi: Moshi) : JsonAdapter<AlternativeHoroscopesZodiac>() {
    /**
     * Index 0 is description, 1 id and 2 value, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "id", "value")
    /**
     * One String delegate is shared by description and value.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "description")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(AlternativeHoroscopesZodiac)"
    override fun fromJson(reader: JsonReader): AlternativeHoroscopesZodiac {
        reader.beginObject()
        var description: String? = null
        var id: Int? = null
        var value: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key and its value are both skipped, so the object can carry extra
                    // members.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                1 -> id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                // Errors for this key name the property value__ and the JSON key value.
                2 -> value = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("value__", "value", reader)
            }
        }
        // The presence checks come after the object is closed, so all of it is consumed first; a
        // missing description is reported before id or value.
        reader.endObject()
        if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (value == null) {
            throw Util.missingProperty("value__", "value", reader)
        }
        return com.tellenex.network.model.dashboardPage.AlternativeHoroscopesZodiac(
                description = description,
                id = id,
                value = value
        )
    }

    override fun toJson(writer: JsonWriter, zodiac: AlternativeHoroscopesZodiac?) {
        // A null model is rejected; nullSafe() is needed to write JSON null.
        if (zodiac == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The three fields are written in a fixed order, so a read-then-write keeps every field
        // but reorders keys.
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, zodiac.description)
        writer.name("id")
        intAdapter.toJson(writer, zodiac.id)
        writer.name("value")
        stringAdapter.toJson(writer, zodiac.value)
        writer.endObject()
    }
}
