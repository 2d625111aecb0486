/*
 * Converts CreatedMessageResponse to and from JSON with the keys chatId and messageInfo. A missing
 * chatId falls back to the class default of 0, but an explicit JSON null for it throws;
 * messageInfo may be missing or null. A bit mask records which keys were read and picks between a
 * direct constructor call and a cached reflective call to the default-argument constructor.
 */
package com.tellenex.chats.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreatedMessageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreatedMessageResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("chatId", "messageInfo")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "chatId")

  private val nullableCreatedMessageInfoResponseAdapter: JsonAdapter<CreatedMessageInfoResponse?> =
      moshi.adapter(CreatedMessageInfoResponse::class.java, emptySet(), "messageInfo")

  @Volatile
  private var constructorRef: Constructor<CreatedMessageResponse>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CreatedMessageResponse").append(')') }

  override fun fromJson(reader: JsonReader): CreatedMessageResponse {
    // This value matters only once bit 0 is cleared; otherwise the reflective constructor ignores
    // it and uses the default.
    var chatId: Int? = 0
    var messageInfo: CreatedMessageInfoResponse? = null
    var mask_ = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            chatId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatId", "chatId", reader)
            mask_ = mask_ and 0xfffffffe.toInt()
        }
        1 -> {
            messageInfo = nullableCreatedMessageInfoResponseAdapter.fromJson(reader)
            mask_ = mask_ and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 are both cleared, so both keys were present; chatId is
    // non-null then, because bit 0 is cleared only after a non-null read.
    if (mask_ == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreatedMessageResponse(
          chatId = chatId!!,
          messageInfo = messageInfo
      )
    }
    val localConstructor: Constructor<CreatedMessageResponse> = this.constructorRef ?:
        CreatedMessageResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        CreatedMessageInfoResponse::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // For example, a body holding only messageInfo leaves the mask at 0xfffffffd, so chatId takes
    // its default of 0.
    return localConstructor.newInstance(
        chatId,
        messageInfo,
        mask_,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreatedMessageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chatId")
    intAdapter.toJson(writer, value_.chatId)
    writer.name("messageInfo")
    nullableCreatedMessageInfoResponseAdapter.toJson(writer, value_.messageInfo)
    writer.endObject()
  }
}
