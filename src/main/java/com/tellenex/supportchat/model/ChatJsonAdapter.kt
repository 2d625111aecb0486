/*
 * Moshi adapter that converts Chat to and from JSON objects with the keys createtime, id and type.
 * While reading, a bitmask tracks which keys were present. When all three were seen, the primary
 * constructor is called. Otherwise Chat's default-argument constructor is looked up once by
 * reflection and cached, so omitted fields get their declared defaults. Writing emits all three
 * keys, with null values passed through the nested adapters.
 */
package com.tellenex.supportchat.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(names = arrayOf("DEPRECATION"))
internal class ChatJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Chat>() {
  /**
   * Index order here (0 createtime, 1 id, 2 type) must match the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("createtime", "id", "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "createtime")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<Chat>? = null

  /**
   * The 19 passed to buildString is only an initial capacity hint.
   */
  override fun toString(): String = buildString(19) {
      append("GeneratedJsonAdapter(").append("Chat").append(')')
  }

  override fun fromJson(reader: JsonReader): Chat {
    var createtime: String? = ""
    var id: Int? = 1
    var type: String? = ""
    // A bit still set to 1 marks a parameter whose default must be applied: bit 0 is createtime,
    // bit 1 id, bit 2 type.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          createtime = nullableStringAdapter.fromJson(reader)
          // Clears bit 0, so -1 (0xFFFFFFFF) becomes 0xFFFFFFFE; an explicit JSON null also clears
          // it, so null replaces the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // All three low bits cleared means every key appeared, for example -1 & ~1 & ~2 & ~4 =
    // 0xFFFFFFF8, so no default is needed.
    if (mask0 == 0xfffffff8.toInt()) {
      return Chat(
          createtime = createtime,
          id = id,
          type = type
      )
    } else {
      // Kotlin's synthetic constructor takes the fields, the mask and a marker, and applies the
      // defaults for parameters whose bits are still set; input with only id gives mask0
      // 0xFFFFFFFD, so createtime and type become empty strings.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          Chat::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          /* createtime = */ createtime,
          /* id = */ id,
          /* type = */ type,
          /* mask0 = */ mask0,
          /* DefaultConstructorMarker = */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Chat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("createtime")
    nullableStringAdapter.toJson(writer, value_.createtime)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
