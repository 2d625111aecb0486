/*
 * Converts between JSON objects and NumerologyTab, whose five Int properties are all required and
 * have no defaults. fromJson collects values into nullable locals and rejects an explicit null as
 * soon as it is read. After the object ends it rejects any key that never appeared, so it always
 * calls the constructor directly, with no bitmask. toJson writes every key in declaration order
 * through one shared int adapter.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NumerologyTabJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NumerologyTab>() {
    private val options: JsonReader.Options = JsonReader.Options.of("person", "personal", "name", "soul", "fate")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "person")

    override fun fromJson(reader: JsonReader): NumerologyTab {
        // Null in these locals means the key has not been seen yet; a repeated key overwrites the
        // earlier value.
        var person: Int? = null
        var personal: Int? = null
        var name: Int? = null
        var soul: Int? = null
        var fate: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null cannot fill a required Int, so it fails here with the reader's
                    // path, not later as a missing property.
                    person = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("person",
                        "person", reader)
                }
                1 -> {
                    personal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personal",
                        "personal", reader)
                }
                2 -> {
                    name = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }
                3 -> {
                    soul = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("soul",
                        "soul", reader)
                }
                4 -> {
                    fate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fate",
                        "fate", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are checked in order. For example, an object with only person and name
        // throws for personal, the first missing one.
        return NumerologyTab(
            person = person ?: throw Util.missingProperty("person", "person", reader),
            personal = personal ?: throw Util.missingProperty("personal", "personal",
                reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            soul = soul ?: throw Util.missingProperty("soul", "soul", reader),
            fate = fate ?: throw Util.missingProperty("fate", "fate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NumerologyTab?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("person")
        intAdapter.toJson(writer, value_.person)
        writer.name("personal")
        intAdapter.toJson(writer, value_.personal)
        writer.name("name")
        intAdapter.toJson(writer, value_.name)
        writer.name("soul")
        intAdapter.toJson(writer, value_.soul)
        writer.name("fate")
        intAdapter.toJson(writer, value_.fate)
        writer.endObject()
    }

    /**
     * 35 is the length of GeneratedJsonAdapter(NumerologyTab).
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("NumerologyTab").append(')')
    }
}
