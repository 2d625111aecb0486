/*
 * Reads and writes Types as a flat JSON object of six integers, decoding every field through a
 * single Int adapter from Moshi. Reading loops over the keys in whatever order they arrive, skips
 * unknown ones and keeps the last value of a repeated key. After the closing brace it checks, in
 * declaration order, that all six were seen. Writing emits the six keys in a fixed order and
 * rejects a null Types.
 */
package com.tellenex.network.model.dashboardPage.palmistry

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class TypesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Types>() {

    /**
     * Positions in this list are the indices selectName returns, so fate is 0 and success is 5;
     * the when branches depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "fate",
            "heart",
            "life",
            "marriage",
            "mind",
            "success"
        )

    /**
     * Int is a primitive, so the shared adapter reads each value with JsonReader.nextInt. That
     * call fails on a value such as 1.5, or one outside Int range, rather than rounding it.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "fate")


    override fun toString(): String =
        "GeneratedJsonAdapter(Types)"

    override fun fromJson(reader: JsonReader): Types {
        reader.beginObject()
        var fate: Int? = null
        var heart: Int? = null
        var life: Int? = null
        var marriage: Int? = null
        var mind: Int? = null
        var success: Int? = null
        while (reader.hasNext()) {
            // Given {"mind":3,"fate":1,"fate":2}, the indices 4, 0, 0 leave mind = 3 and fate = 2,
            // and the checks below then report heart as missing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
             0 -> fate = intAdapter.fromJson(reader)
                   ?: throw Util.unexpectedNull("fate", "fate", reader)

                  1 -> heart = intAdapter.fromJson(reader)
                   ?: throw Util.unexpectedNull("heart", "heart", reader)

                  2 -> life = intAdapter.fromJson(reader)
                   ?: throw Util.unexpectedNull("life", "life", reader)

                  3 -> marriage = intAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("marriage", "marriage", reader)

                  4 -> mind = intAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("mind", "mind", reader)

                  5 -> success = intAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("success", "success", reader)
            }
        }
        reader.endObject()
        if (fate == null) throw Util.missingProperty("fate", "fate", reader)
        if (heart == null) throw Util.missingProperty("heart", "heart", reader)
        if (life == null) throw Util.missingProperty("life", "life", reader)
        if (marriage == null) throw Util.missingProperty("marriage", "marriage", reader)
        if (mind == null) throw Util.missingProperty("mind", "mind", reader)
        if (success == null) throw Util.missingProperty("success", "success", reader)
        return Types(fate, heart, life, marriage, mind, success)
    }

    /**
     * The shared adapter writes each Int as a JSON number; the null case goes to ErrorReporter
     * with a hint to wrap the adapter in nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Types?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("fate")
            intAdapter.toJson(writer, value_.fate)
            writer.name("heart")
            intAdapter.toJson(writer, value_.heart)
            writer.name("life")
            intAdapter.toJson(writer, value_.life)
            writer.name("marriage")
            intAdapter.toJson(writer, value_.marriage)
            writer.name("mind")
            intAdapter.toJson(writer, value_.mind)
            writer.name("success")
            intAdapter.toJson(writer, value_.success)
            writer.endObject()
        } else {
            ErrorReporter.throwNullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }
}
