/*
 * Converts between JSON objects and Friend values with Moshi's streaming API, using one String
 * adapter for all three fields. fromJson collects the values into nullable locals as keys arrive
 * in any order and skips unknown keys. After the object closes, it confirms each field was seen.
 * toJson writes the fields back as description, sign1, sign2.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.internal.Util.NO_ANNOTATIONS
import com.squareup.moshi.Moshi
import unnamed.IllegalStateErrors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class FriendJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Friend>() {
  /**
   * Branch indices 0, 1 and 2 in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "sign1", "sign2")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      NO_ANNOTATIONS, "description")

  /**
   * A repeated key keeps its last value, while a JSON null for any field throws at once instead of
   * leaving it unset.
   */
  override fun fromJson(reader: JsonReader): Friend {
    var description: String? = null
    var sign1: String? = null
    var sign2: String? = null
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
          sign1 = stringAdapter.fromJson(reader)
          if (sign1 == null) {
            throw Util.unexpectedNull("sign1", "sign1", reader)
          }
        }
        2 -> {
          sign2 = stringAdapter.fromJson(reader)
          if (sign2 == null) {
            throw Util.unexpectedNull("sign2", "sign2", reader)
          }
        }
      }
    }
    reader.endObject()
    // Missing fields are checked in declaration order, so if both sign1 and sign2 are absent, the
    // error names only sign1.
    if (description == null) {
      throw Util.missingProperty("description", "description", reader)
    } else if (sign1 == null) {
      throw Util.missingProperty("sign1", "sign1", reader)
    } else if (sign2 == null) {
      throw Util.missingProperty("sign2", "sign2", reader)
    } else {
      return Friend(description, sign1, sign2)
    }
  }

  /**
   * Unknown keys dropped during reading are not written back.
   */
  override fun toJson(writer: JsonWriter, value_: Friend?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("description")
      stringAdapter.toJson(writer, value_.description)
      writer.name("sign1")
      stringAdapter.toJson(writer, value_.sign1)
      writer.name("sign2")
      stringAdapter.toJson(writer, value_.sign2)
      writer.endObject()
    }
  }

  override fun toString(): String = IllegalStateErrors.withCapacity(28, "GeneratedJsonAdapter(Friend)")
}
