/*
 * Reads and writes a ConfigResponse as a JSON object with a string list under "features" and a
 * number under "time", walking Moshi's streaming reader and writer by hand. Both field values go
 * through delegate adapters obtained from the Moshi instance at construction, so list and number
 * parsing follow that instance's rules. Reading collects each known key into a local, skips any
 * other key, and builds the response only after the object closes. A missing value or an explicit
 * null for either field throws instead of producing a partial object.
 */
package com.tellenex.network.model

import com.squareup.moshi.internal.Util.NO_ANNOTATIONS
import unnamed.ErrorReporter
import unnamed.IllegalStateErrors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigResponse>() {

    /**
     * Order matters: selectName returns the index in this list, so 0 must stay "features" and 1
     * "time" for the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("features", "time")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), NO_ANNOTATIONS, "features")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, NO_ANNOTATIONS, "time")

    override fun fromJson(reader: JsonReader): ConfigResponse {
        reader.beginObject()
        var features: List<String>? = null
        var time: Long? = null

        // Keys may come in any order; a repeated key overwrites the earlier value, so
        // {"time":1,"time":2} ends with time 2.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    features = listOfStringAdapter.fromJson(reader)
                    if (features == null) {
                        throw Util.unexpectedNull("features", "features", reader)
                    }
                }
                1 -> {
                    time = longAdapter.fromJson(reader)
                    if (time == null) {
                        throw Util.unexpectedNull("time", "time", reader)
                    }
                }
            }
        }
        reader.endObject()

        // The missing-property checks run here, after endObject, so an absent key is only reported
        // once the whole object has been consumed.
        return ConfigResponse(
            features ?: throw Util.missingProperty("features", "features", reader),
            time ?: throw Util.missingProperty("time", "time", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConfigResponse?) {
        if (value_ == null) {
            ErrorReporter.throwNullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("features")
        listOfStringAdapter.toJson(writer, value_.features)
        writer.name("time")
        longAdapter.toJson(writer, value_.time)
        writer.endObject()
    }

    override fun toString(): String = IllegalStateErrors.buildString(36, "GeneratedJsonAdapter(ConfigResponse)")
}
