package com.tellenex.numerology2.network.jsonparser

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject

object JSONObjectAdapter {

    /**
     * Decode JSON representation (a set of name/value pairs enclosed in curly braces)
     * to a [JSONObject] object. Each object is converted into a map, recursively.
     */
    @FromJson
    fun fromJson(reader: JsonReader): JSONObject? {
        // readJsonValue gives a Map only for a JSON object; any other value makes this return
        // null.
        val map = reader.readJsonValue() as? Map<*, *>
        return if (map != null) {
            try {
                // A JSONException while building the object yields an empty JSONObject, not a
                // failure.
                JSONObject(map)
            } catch (e: JSONException) {
                JSONObject()
            }
        } else {
            null
        }
    }

    /**
     * Serialize this [JSONObject] object to JSON.
     * See also [JsonWriter.value]
     */
    @ToJson
    fun toJson(writer: JsonWriter, value: JSONObject?) {
        value?.let {
            // The text is written as a raw JSON value without re-encoding. A null value writes
            // nothing.
            writer.value(Buffer().writeUtf8(it.toString()))
        }
    }

}
