/*
 * Converts Session objects to and from JSON objects. Reading walks the object key by key, matches
 * each key against a fixed table of wire names, and keeps every value in a local variable until
 * the object ends. A Session is only built after that, so a missing required key fails only once
 * the whole object has been consumed. Writing emits all ten keys in a fixed order through four
 * shared value adapters picked by field type.
 */
package com.tellenex.chats.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Session>() {
  /**
   * Key order here sets the index that selectName returns, which fromJson's when branches depend
   * on; reordering these names would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id", "profileid", "expertid", "role", "status", "createtime", "endtime", "chatid",
      "expertname", "expertavatar")

  /**
   * Primitive long adapter used for the three required fields: id, expertId and chatId.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
      Long::class.javaPrimitiveType, emptySet(), "id")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "profileId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
      Boolean::class.javaObjectType, emptySet(), "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "createTime")

  /**
   * Capacity 29 is the exact length: 21 characters for the prefix, 7 for the type name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(")
    append("Session")
    append(')')
  }

  override fun fromJson(reader: JsonReader): Session {
    // Every field starts as null so the code can tell "key absent" from "key present".
    var id: Long? = null
    var profileId: Long? = null
    var expertId: Long? = null
    var role: Long? = null
    var status: Boolean? = null
    var createTime: String? = null
    var endTime: String? = null
    var chatId: Long? = null
    var expertName: String? = null
    var expertAvatar: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice, and the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader)
          // An explicit JSON null on a required key fails here, at once, rather than as a missing
          // property later.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        // Nullable fields accept JSON null and stay null when their key is absent.
        1 -> profileId = nullableLongAdapter.fromJson(reader)
        2 -> {
          expertId = longAdapter.fromJson(reader)
          if (expertId == null) {
            throw Util.unexpectedNull("expertId", "expertid", reader)
          }
        }
        3 -> role = nullableLongAdapter.fromJson(reader)
        4 -> status = nullableBooleanAdapter.fromJson(reader)
        5 -> createTime = nullableStringAdapter.fromJson(reader)
        6 -> endTime = nullableStringAdapter.fromJson(reader)
        7 -> {
          chatId = longAdapter.fromJson(reader)
          if (chatId == null) {
            throw Util.unexpectedNull("chatId", "chatid", reader)
          }
        }
        8 -> expertName = nullableStringAdapter.fromJson(reader)
        9 -> expertAvatar = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys never seen throw missingProperty; for example {"id":1,"expertid":2} with no
    // chatid fails on chatId.
    return Session(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        profileId = profileId,
        expertId = expertId ?: throw Util.missingProperty("expertId", "expertid", reader),
        role = role,
        status = status,
        createTime = createTime,
        endTime = endTime,
        chatId = chatId ?: throw Util.missingProperty("chatId", "chatid", reader),
        expertName = expertName,
        expertAvatar = expertAvatar
    )
  }

  override fun toJson(writer: JsonWriter, value_: Session?) {
    if (value_ == null) {
      // Callers needing null support must wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All ten keys are written, including nullable ones; whether null values actually appear
    // depends on the writer's null handling.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("profileid")
    nullableLongAdapter.toJson(writer, value_.profileId)
    writer.name("expertid")
    longAdapter.toJson(writer, value_.expertId)
    writer.name("role")
    nullableLongAdapter.toJson(writer, value_.role)
    writer.name("status")
    nullableBooleanAdapter.toJson(writer, value_.status)
    writer.name("createtime")
    nullableStringAdapter.toJson(writer, value_.createTime)
    writer.name("endtime")
    nullableStringAdapter.toJson(writer, value_.endTime)
    writer.name("chatid")
    longAdapter.toJson(writer, value_.chatId)
    writer.name("expertname")
    nullableStringAdapter.toJson(writer, value_.expertName)
    writer.name("expertavatar")
    nullableLongAdapter.toJson(writer, value_.expertAvatar)
    writer.endObject()
  }
}
