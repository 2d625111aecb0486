/*
 * Converts CreatedMessageInfoResponse to and from JSON, where each of the three keys may be absent
 * or null. fromJson records in a bit mask which keys appeared, so that absent ones get the class's
 * own defaults. When all three keys appear it calls the constructor directly; otherwise it calls
 * Kotlin's default-argument constructor through reflection, cached in constructorRef. toJson
 * writes all three keys every time.
 */
package com.tellenex.chats.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreatedMessageInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreatedMessageInfoResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("messageId", "randomId",
      "messageDate")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "messageId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "randomId")

  @Volatile
  private var constructorRef: Constructor<CreatedMessageInfoResponse>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CreatedMessageInfoResponse").append(')') }

  override fun fromJson(reader: JsonReader): CreatedMessageInfoResponse {
    var messageId: Int? = null
    var randomId: String? = null
    var messageDate: String? = null
    // Each set bit tells the default-argument constructor to use that parameter's default.
    // Starting at -1 marks all of them, and each key read clears its own bit: bit 0 for messageId,
    // 1 for randomId, 2 for messageDate.
    var mask_ = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            messageId = nullableIntAdapter.fromJson(reader)
            mask_ = mask_ and 0xfffffffe.toInt()
        }
        1 -> {
            randomId = nullableStringAdapter.fromJson(reader)
            mask_ = mask_ and 0xfffffffd.toInt()
        }
        2 -> {
            messageDate = nullableStringAdapter.fromJson(reader)
            mask_ = mask_ and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, if only messageId is present the mask is 0xfffffffe, so the reflective path
    // runs with defaults for the other two; all three present gives 0xfffffff8.
    if (mask_ == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreatedMessageInfoResponse(
          messageId = messageId,
          randomId = randomId,
          messageDate = messageDate
      )
    }
    // The constructor is looked up on first need only. The @Volatile field lets other threads see
    // the stored constructor, and two threads arriving together may each do the lookup.
    val localConstructor: Constructor<CreatedMessageInfoResponse> = this.constructorRef ?:
        CreatedMessageInfoResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        messageId,
        randomId,
        messageDate,
        mask_,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreatedMessageInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messageId")
    nullableIntAdapter.toJson(writer, value_.messageId)
    writer.name("randomId")
    nullableStringAdapter.toJson(writer, value_.randomId)
    writer.name("messageDate")
    nullableStringAdapter.toJson(writer, value_.messageDate)
    writer.endObject()
  }
}
