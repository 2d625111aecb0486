/*
 * Reads and writes MessageUpdatesResponse as a JSON object, with MessageUpdateMetaResponse nested
 * under "meta" through the adapter Moshi supplies for that type. fromJson collects keys in any
 * order into nullable locals and then builds the object. Required fields are therefore checked
 * twice: an explicit JSON null fails while reading, and an absent key fails at construction.
 * toJson writes the six names in a fixed order.
 */
package com.tellenex.chats.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class MessageUpdatesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MessageUpdatesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "chatid", "text",
      "createtime", "randomid", "meta")

  /**
   * Shared by id and chatid; the last argument only names the property in Moshi's error messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  /**
   * text may be null, so it gets the nullable adapter, while createtime and randomid use
   * stringAdapter because they are required.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createtime")

  private val nullableMessageUpdateMetaResponseAdapter: JsonAdapter<MessageUpdateMetaResponse?> =
      moshi.adapter(MessageUpdateMetaResponse::class.java, emptySet(), "meta")

  override fun fromJson(reader: JsonReader): MessageUpdatesResponse {
    // Nullable locals let the end of fromJson tell an absent required key apart from one that was
    // read.
    var id: Int? = null
    var chatid: Int? = null
    var text: String? = null
    var createtime: String? = null
    var randomid: String? = null
    var meta: MessageUpdateMetaResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a null value fails here via unexpectedNull, which names the
        // property and the reader's position.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> chatid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatid", "chatid", reader)
        2 -> text = nullableStringAdapter.fromJson(reader)
        3 -> createtime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createtime", "createtime", reader)
        4 -> randomid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("randomid", "randomid", reader)
        // meta is optional, so both null and absence leave it null; otherwise the nested adapter
        // consumes the whole object.
        5 -> meta = nullableMessageUpdateMetaResponseAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":1,"chatid":2,"createtime":"t"} reads without error but throws missingProperty
    // for randomid at this point.
    return MessageUpdatesResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        chatid = chatid ?: throw Util.missingProperty("chatid", "chatid", reader),
        text = text,
        createtime = createtime ?: throw Util.missingProperty("createtime", "createtime", reader),
        randomid = randomid ?: throw Util.missingProperty("randomid", "randomid", reader),
        meta = meta
    )
  }

  override fun toJson(writer: JsonWriter, value_: MessageUpdatesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)

    writer.name("chatid")
    intAdapter.toJson(writer, value_.chatid)

    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)

    writer.name("createtime")
    stringAdapter.toJson(writer, value_.createtime)

    writer.name("randomid")
    stringAdapter.toJson(writer, value_.randomid)

    writer.name("meta")
    nullableMessageUpdateMetaResponseAdapter.toJson(writer, value_.meta)

    writer.endObject()
  }

  override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(MessageUpdatesResponse)") }
}
