/*
 * Moshi adapter mapping Message to and from a JSON object with eleven keys. Four delegate adapters
 * are shared across fields by type: Any for avatar, meta and randomid, Int for the ids, String for
 * the text fields and Boolean for own. fromJson clears one mask bit per key it reads. It then
 * builds the Message directly when all eleven keys were seen, or through Kotlin's cached
 * default-argument constructor otherwise. toJson writes every key in a fixed order.
 */
package com.tellenex.supportchat.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(names = arrayOf("DEPRECATION"))
class MessageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Message>() {
  /**
   * A key's position in this list is both the index selectName returns and the mask0 bit it
   * clears: avatar is 0 and bit 0, text is 10 and bit 10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "chatid", "createtime",
      "files", "id", "meta", "own", "profileid", "randomid", "systemid", "text")

  /**
   * Reads any JSON value into Moshi's generic forms (String, Double for numbers, Boolean, Map,
   * List) and writes those back.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(Any::class.java,
      emptySet(), "avatar")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "chatid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "createtime")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "own")

  /**
   * Filled on the first object that lacks a key, then reused by every later such call.
   */
  @Volatile
  private var constructorRef: Constructor<Message>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Message").append(')')
  }

  override fun fromJson(reader: JsonReader): Message {
    // These starting values mirror Message's defaults; in the reflective path the mask makes
    // Kotlin apply its own defaults for unset fields anyway.
    var avatar: Any? = ""
    var chatid: Int? = 1
    var createtime: String? = ""
    var files: String? = ""
    var id: Int? = 1
    var meta: Any? = null
    var own: Boolean? = true
    var profileid: Int? = 1
    var randomid: Any? = null
    var systemid: Int? = 1
    var text: String? = ""
    // Starts with all bits set; each of bits 0 to 10 marks a field whose default is still needed.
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
          avatar = nullableAnyAdapter.fromJson(reader)
          // Clears bit 0; a JSON null here still counts as present and overrides the empty-string
          // default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          chatid = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          createtime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          files = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          meta = nullableAnyAdapter.fromJson(reader)
          // Clears bit 5: 0x20.inv() is 0xFFFFFFDF, and the trailing and with 0xFFFFFFFF changes
          // nothing.
          mask0 = (mask0 and 0x20.inv()) and 0xffffffff.toInt()
        }
        6 -> {
          own = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          profileid = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          randomid = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          systemid = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xFFFFF800 is -1 with the low eleven bits cleared, so every key appeared; a key seen twice
    // clears the same bit again, and its last value wins.
    if (mask0 == 0xfffff800.toInt()) {
      return Message(
          avatar = avatar,
          chatid = chatid,
          createtime = createtime,
          files = files,
          id = id,
          meta = meta,
          own = own,
          profileid = profileid,
          randomid = randomid,
          systemid = systemid,
          text = text
      )
    } else {
      // Parameter types must match Message's declared types in order, followed by the int mask and
      // the marker, or getDeclaredConstructor throws NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          Message::class.java.getDeclaredConstructor(Any::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java,
          Int::class.javaObjectType, Any::class.java, Boolean::class.javaObjectType,
          Int::class.javaObjectType, Any::class.java, Int::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: input with only text and own gives mask0 = 0xFFFFFFFF & ~0x400 & ~0x40 =
      // 0xFFFFFBBF, so the other nine fields take their defaults, such as chatid 1 and meta null.
      return localConstructor.newInstance(
          /* avatar = */ avatar,
          /* chatid = */ chatid,
          /* createtime = */ createtime,
          /* files = */ files,
          /* id = */ id,
          /* meta = */ meta,
          /* own = */ own,
          /* profileid = */ profileid,
          /* randomid = */ randomid,
          /* systemid = */ systemid,
          /* text = */ text,
          /* mask0 = */ mask0,
          /* DefaultConstructorMarker = */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Message?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including null ones; whether a null name and value appear in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("avatar")
    nullableAnyAdapter.toJson(writer, value_.avatar)
    writer.name("chatid")
    nullableIntAdapter.toJson(writer, value_.chatid)
    writer.name("createtime")
    nullableStringAdapter.toJson(writer, value_.createtime)
    writer.name("files")
    nullableStringAdapter.toJson(writer, value_.files)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("meta")
    nullableAnyAdapter.toJson(writer, value_.meta)
    writer.name("own")
    nullableBooleanAdapter.toJson(writer, value_.own)
    writer.name("profileid")
    nullableIntAdapter.toJson(writer, value_.profileid)
    writer.name("randomid")
    nullableAnyAdapter.toJson(writer, value_.randomid)
    writer.name("systemid")
    nullableIntAdapter.toJson(writer, value_.systemid)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
