/*
 * Reads and writes AllChatsResponse by hand with Moshi's streaming API, leaving each list item to
 * Moshi's adapter for List<SeanceResponse>. fromJson matches names against a one-entry options
 * table, and toJson always writes the chats field.
 */
package com.tellenex.chats.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/** "chats" may be missing or null: it reads as no chats. Unknown names are skipped. */
class AllChatsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AllChatsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("chats")

    private val listOfSeanceAdapter: JsonAdapter<List<SeanceResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SeanceResponse::class.java), emptySet(), "chats")

    override fun fromJson(reader: JsonReader): AllChatsResponse {
        var chats: List<SeanceResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "chats" and -1 for any other name, which it leaves unread, so
            // that name and then its value are skipped.
            when (reader.selectName(options)) {
                // A JSON null gives null here; if "chats" appears twice, the later one wins.
                0 -> chats = listOfSeanceAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AllChatsResponse(chats ?: emptyList())
    }

    override fun toJson(writer: JsonWriter, value_: AllChatsResponse?) {
        // A null value is refused rather than written as JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("chats")
        listOfSeanceAdapter.toJson(writer, value_.chats)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AllChatsResponse)"
}
