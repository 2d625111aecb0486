/*
 * Converts AttachResponse to and from JSON with the keys id, width and height. Only id is
 * required, and fromJson throws if it is null or absent. width and height stay null when missing
 * or explicitly null. Unknown keys are skipped, and toJson passes all three values in a fixed
 * order.
 */
package com.tellenex.chats.model

import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.StringBuilders
import com.squareup.moshi.internal.Util

class AttachResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttachResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "width", "height")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Uses the boxed Int type so a JSON null decodes to null, instead of being rejected as it is for
   * id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "width")

  public override fun fromJson(reader: JsonReader): AttachResponse {
    var id: Int? = null
    var width: Int? = null
    var height: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> width = nullableIntAdapter.fromJson(reader)
        2 -> height = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttachResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        width = width,
        height = height
    )
  }

  public override fun toJson(writer: JsonWriter, value: AttachResponse?) {
    if (value == null) {
      ErrorReporter.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("width")
    // For a null width or height the nullable adapter writes null, and whether the name stays in
    // the output depends on the writer's serializeNulls setting.
    nullableIntAdapter.toJson(writer, value.width)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value.height)
    writer.endObject()
  }

  public override fun toString(): String =
      StringBuilders.build(36, "GeneratedJsonAdapter(AttachResponse)")
}
