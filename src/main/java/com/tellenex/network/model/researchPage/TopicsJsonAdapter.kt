/*
 * Converts Topics to and from a JSON object with three list keys, all read and written by one
 * shared list-of-Topic adapter. fromJson clears one mask bit per key it finds. When any key is
 * missing, it falls back to a cached, reflectively found defaults constructor.
 */
package com.tellenex.network.model.researchPage

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TopicsJsonAdapter(moshi: Moshi) : JsonAdapter<Topics>() {

  private val options: JsonReader.Options = JsonReader.Options.of("children", "common",
      "premium")

  private val nullableListOfTopicAdapter: JsonAdapter<List<Topic>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Topic::class.java),
      emptySet(), "children")

  @Volatile
  private var constructorRef: Constructor<Topics>? = null

  override fun fromJson(reader: JsonReader): Topics {
    // Bits 0 to 2 track children, common and premium; for example, only common present leaves
    // 0xfffffffd.
    var mask = -1
    var children: List<Topic>? = null
    var common: List<Topic>? = null
    var premium: List<Topic>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values, so extra fields never fail the
          // parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          children = nullableListOfTopicAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          common = nullableListOfTopicAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          premium = nullableListOfTopicAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three low bits were cleared, so every key was present.
    return if (mask == 0xfffffff8.toInt()) {
      Topics(
        children = children,
        common = common,
        premium = premium
      )
    } else {
      // Some properties were missing: let the synthetic defaults constructor fill them in.
      val localConstructor: Constructor<Topics> = this.constructorRef ?:
          Topics::class.java.getDeclaredConstructor(List::class.java, List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which of the three lists to default; constructorRef is
      // volatile so a lookup by one thread is visible to others.
      localConstructor.newInstance(
          children,
          common,
          premium,
          mask,
          null
      )
    }
  }

  /**
   * Writes every key even when its list is null; a null Topics value is refused with
   * NullPointerException.
   */
  override fun toJson(writer: JsonWriter, value_: Topics?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("children")
    nullableListOfTopicAdapter.toJson(writer, value_.children)
    writer.name("common")
    nullableListOfTopicAdapter.toJson(writer, value_.common)
    writer.name("premium")
    nullableListOfTopicAdapter.toJson(writer, value_.premium)
    writer.endObject()
  }

  override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(Topics)") }
}
