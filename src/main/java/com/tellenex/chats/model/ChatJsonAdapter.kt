/*
 * Converts Chat to and from JSON with the keys createtime, chatid, id and type, all of them
 * optional. fromJson records which keys appeared in a bit mask. When all four appear it calls the
 * primary constructor. Otherwise it reflectively calls Kotlin's synthetic default-argument
 * constructor, passing the mask so the missing properties take their declared defaults.
 */
package com.tellenex.chats.model

import java.lang.reflect.Constructor

import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.StringBuilders
import com.squareup.moshi.internal.Util

class ChatJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Chat>() {
  private val options: JsonReader.Options = JsonReader.Options.of("createtime", "chatid", "id",
      "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "createtime")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "chatid")

  /**
   * Caches the reflective lookup; the volatile field makes a constructor stored by one thread
   * visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<Chat>? = null

  public override fun fromJson(reader: JsonReader): Chat {
    // All bits start set, and each key read clears its bit: createtime clears bit 0 (and -2),
    // chatid bit 1 (-3), id bit 2 (-5) and type bit 3 (-9).
    var mask0 = -1
    var createtime: String? = null
    var chatid: Int? = null
    var id: Int? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          createtime = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so the property becomes null rather than
          // its default.
          mask0 = mask0 and -2
        }
        1 -> {
          chatid = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and -3
        }
        2 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and -5
        }
        3 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -9
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -0x10 is -1 with its low four bits cleared, which means every key was present and no default
    // is needed.
    if (mask0 == -0x10) {
      // No defaults, delegate to the constructor
      return Chat(
          createtime = createtime,
          chatid = chatid,
          id = id,
          type = type
      )
    }
    // Some properties were absent: use the synthetic constructor that fills in their defaults
    val localConstructor: Constructor<Chat> = this.constructorRef ?:
        Chat::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
        Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Set mask bits mark the defaulted parameters. For example, JSON with only chatid and type
    // gives -1 and -3 and -9 = -11, leaving bits 0 and 2 set, so createtime becomes "" and id
    // becomes 1. The final null fills the marker parameter.
    return localConstructor.newInstance(
        createtime,
        chatid,
        id,
        type,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: Chat?) {
    if (value == null) {
      ErrorReporter.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("createtime")
    nullableStringAdapter.toJson(writer, value.createtime)
    writer.name("chatid")
    nullableIntAdapter.toJson(writer, value.chatid)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  public override fun toString(): String =
      StringBuilders.build(26, "GeneratedJsonAdapter(Chat)")
}
