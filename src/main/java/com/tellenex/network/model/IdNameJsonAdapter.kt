/*
 * Reads and writes IdName as a JSON object with the keys id and name. fromJson collects values
 * into nullable locals while scanning names and skips unknown keys. It then requires id and
 * accepts name as read. toJson writes id first, then name.
 */
package com.tellenex.network.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

public class IdNameJsonAdapter(moshi: Moshi) : JsonAdapter<IdName>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "name")


    override fun fromJson(reader: JsonReader): IdName {
        var id: Long? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null id is rejected on the spot, but a missing one is rejected only after the
                // whole object has been read.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id": 7, "extra": 1} becomes IdName(7, null), since extra is skipped and
        // name stays unset.
        return IdName(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value_: IdName?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        // A null name still goes through the adapter; the writer decides whether the key is
        // emitted.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("IdName").append(')')
    }
}
