/*
 * Lets Moshi read and write org.json JSONObject values. Reading goes through Moshi's generic value
 * tree, and writing emits the object's string form.
 */
package com.tellenex.supportchat.jsonadapter

import java.io.IOException

import okio.Buffer

import org.json.JSONException
import org.json.JSONObject

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

object JSONObjectAdapter {

    @FromJson
    @Throws(IOException::class)
    fun fromJson(reader: JsonReader): JSONObject? {
        // Anything other than a JSON object yields null
        return (reader.readJsonValue() as? Map<*, *>)?.let { data ->
            try {
                // Builds the JSONObject from the map's entries; if that throws JSONException, an
                // empty object is returned, not null.
                JSONObject(data)
            } catch (ex: JSONException) {
                JSONObject()
            }
        }
    }

    @ToJson
    @Throws(IOException::class)
    fun toJson(writer: JsonWriter, obj: JSONObject?) {
        // When obj is null, nothing at all is written.
        obj?.let {
            val buffer = Buffer()
            // The object's text goes through a Buffer so the writer embeds it as raw JSON rather
            // than as a quoted string.
            writer.value(buffer.writeUtf8(it.toString()))
        }
    }
}
