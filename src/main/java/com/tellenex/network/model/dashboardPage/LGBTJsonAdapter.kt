/*
 * Converts between JSON objects and LGBT values using Moshi's streaming reader and writer. It
 * shares a String adapter and an Int adapter across the fields, both fetched once at construction.
 * fromJson reads keys in any order into nullable locals, skips unknown ones, then requires all
 * three before building the object. toJson emits the three fields in a fixed order.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.internal.Util.NO_ANNOTATIONS
import com.squareup.moshi.Moshi
import unnamed.IllegalStateErrors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class LGBTJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LGBT>() {
  /**
   * The JSON keys keep their underscores while the locals in fromJson drop them, and error
   * messages use the JSON form; the order here fixes the branch indices 0 to 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "sign_1", "sign_2")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      NO_ANNOTATIONS, "description")

  /**
   * Uses the primitive int type, so a JSON null reaches the null check below rather than becoming
   * a value.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      NO_ANNOTATIONS, "sign_1")

  override fun fromJson(reader: JsonReader): LGBT {
    var description: String? = null
    var sign1: Int? = null
    var sign2: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unknown name: skip it together with its value
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
            throw Util.unexpectedNull("description", "description",
                reader)
          }
        }
        1 -> {
          // Reassigned on every occurrence, so a duplicated "sign_1" keeps its last value.
          sign1 = intAdapter.fromJson(reader)
          if (sign1 == null) {
            throw Util.unexpectedNull("sign_1", "sign_1", reader)
          }
        }
        2 -> {
          sign2 = intAdapter.fromJson(reader)
          if (sign2 == null) {
            throw Util.unexpectedNull("sign_2", "sign_2", reader)
          }
        }
      }
    }
    reader.endObject()
    // Presence is checked in field order, so an object holding only "sign_2" fails, naming
    // description.
    if (description == null) {
      throw Util.missingProperty("description", "description",
          reader)
    } else if (sign1 == null) {
      throw Util.missingProperty("sign_1", "sign_1", reader)
    } else if (sign2 == null) {
      throw Util.missingProperty("sign_2", "sign_2", reader)
    } else {
      return LGBT(description, sign1, sign2)
    }
  }

  override fun toJson(writer: JsonWriter, value_: LGBT?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      // Writes the keys with underscores, matching what fromJson expects, so written output can be
      // read back.
      writer.beginObject()
      writer.name("description")
      stringAdapter.toJson(writer, value_.description)
      writer.name("sign_1")
      intAdapter.toJson(writer, value_.sign_1)
      writer.name("sign_2")
      intAdapter.toJson(writer, value_.sign_2)
      writer.endObject()
    }
  }

  override fun toString(): String = IllegalStateErrors.withCapacity(26, "GeneratedJsonAdapter(LGBT)")
}
