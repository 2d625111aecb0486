package com.tellenex.network.model

import com.squareup.moshi.internal.Util as aj8
import com.squareup.moshi.JsonWriter as h64
import com.squareup.moshi.JsonAdapter as m44
import com.squareup.moshi.JsonReader.Options as u54
import com.squareup.moshi.Moshi as v55
import com.squareup.moshi.JsonReader as w54

public class IdNameJsonAdapter(moshi: v55) : m44<IdName>() {
    private val options: u54 = u54.of("id", "name")

    private val longAdapter: m44<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
            "id")

    private val nullableStringAdapter: m44<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "name")


    override fun fromJson(reader: w54): IdName {
        var id: Long? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null id throws here. A missing id throws when IdName is built below.
                0 -> id = longAdapter.fromJson(reader) ?: throw aj8.unexpectedNull("id", "id", reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IdName(
            id = id ?: throw aj8.missingProperty("id", "id", reader),
            name = name
        )
    }

    /**
     * The name key is written even when name is null.
     */
    override fun toJson(writer: h64, value_: IdName?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("IdName").append(')')
    }
}
