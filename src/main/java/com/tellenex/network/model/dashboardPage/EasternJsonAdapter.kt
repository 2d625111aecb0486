/*
 * Converts between JSON objects and Eastern values using Moshi's streaming reader and writer. The
 * two delegate adapters are looked up once from the Moshi instance when this adapter is built, and
 * both fromJson and toJson reuse them for every field. fromJson gathers values into nullable
 * locals while keys arrive in any order, then confirms each one was seen before building the
 * object. toJson writes all nine fields back in one fixed order.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.internal.Util.NO_ANNOTATIONS
import com.squareup.moshi.Moshi
import unnamed.IllegalStateErrors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class EasternJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Eastern>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches 0 to 8
   * below must follow this exact order; inserting a name in the middle shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bad", "cons", "description",
      "friend", "love", "marriage", "number1", "number2", "pros")

  /**
   * Looked up for the primitive int type, so this one adapter serves all six Int fields, just as
   * stringAdapter serves all three String fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      NO_ANNOTATIONS, "bad")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      NO_ANNOTATIONS, "cons")

  /**
   * A repeated key overwrites the earlier value, because each branch only reassigns its local; for
   * example, {"bad":1,"bad":2,...} yields bad = 2.
   */
  override fun fromJson(reader: JsonReader): Eastern {
    var bad: Int? = null
    var cons: String? = null
    var description: String? = null
    var friend: Int? = null
    var love: Int? = null
    var marriage: Int? = null
    var number1: Int? = null
    var number2: Int? = null
    var pros: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unknown name: skip it together with its value
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here at once, so a null value and an absent key raise
          // different errors.
          bad = intAdapter.fromJson(reader)
          if (bad == null) {
            throw Util.unexpectedNull("bad", "bad", reader)
          }
        }
        1 -> {
          cons = stringAdapter.fromJson(reader)
          if (cons == null) {
            throw Util.unexpectedNull("cons", "cons", reader)
          }
        }
        2 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
            throw Util.unexpectedNull("description", "description",
                reader)
          }
        }
        3 -> {
          friend = intAdapter.fromJson(reader)
          if (friend == null) {
            throw Util.unexpectedNull("friend", "friend", reader)
          }
        }
        4 -> {
          love = intAdapter.fromJson(reader)
          if (love == null) {
            throw Util.unexpectedNull("love", "love", reader)
          }
        }
        5 -> {
          marriage = intAdapter.fromJson(reader)
          if (marriage == null) {
            throw Util.unexpectedNull("marriage", "marriage",
                reader)
          }
        }
        6 -> {
          number1 = intAdapter.fromJson(reader)
          if (number1 == null) {
            throw Util.unexpectedNull("number1", "number1", reader)
          }
        }
        7 -> {
          number2 = intAdapter.fromJson(reader)
          if (number2 == null) {
            throw Util.unexpectedNull("number2", "number2", reader)
          }
        }
        8 -> {
          pros = stringAdapter.fromJson(reader)
          if (pros == null) {
            throw Util.unexpectedNull("pros", "pros", reader)
          }
        }
      }
    }
    reader.endObject()
    // The checks run in declaration order and stop at the first failure, so an object lacking both
    // cons and pros is reported as missing only cons.
    if (bad == null) {
      throw Util.missingProperty("bad", "bad", reader)
    } else if (cons == null) {
      throw Util.missingProperty("cons", "cons", reader)
    } else if (description == null) {
      throw Util.missingProperty("description", "description",
          reader)
    } else if (friend == null) {
      throw Util.missingProperty("friend", "friend", reader)
    } else if (love == null) {
      throw Util.missingProperty("love", "love", reader)
    } else if (marriage == null) {
      throw Util.missingProperty("marriage", "marriage", reader)
    } else if (number1 == null) {
      throw Util.missingProperty("number1", "number1", reader)
    } else if (number2 == null) {
      throw Util.missingProperty("number2", "number2", reader)
    } else if (pros == null) {
      throw Util.missingProperty("pros", "pros", reader)
    } else {
      // The null checks above smart-cast every local to non-null, which is what lets them be
      // passed to the constructor.
      return Eastern(bad, cons, description, friend, love, marriage, number1, number2, pros)
    }
  }

  /**
   * Keys skipped during reading are not stored on Eastern, so a read followed by a write drops
   * them.
   */
  override fun toJson(writer: JsonWriter, value_: Eastern?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("bad")
      intAdapter.toJson(writer, value_.bad)
      writer.name("cons")
      stringAdapter.toJson(writer, value_.cons)
      writer.name("description")
      stringAdapter.toJson(writer, value_.description)
      writer.name("friend")
      intAdapter.toJson(writer, value_.friend)
      writer.name("love")
      intAdapter.toJson(writer, value_.love)
      writer.name("marriage")
      intAdapter.toJson(writer, value_.marriage)
      writer.name("number1")
      intAdapter.toJson(writer, value_.number1)
      writer.name("number2")
      intAdapter.toJson(writer, value_.number2)
      writer.name("pros")
      stringAdapter.toJson(writer, value_.pros)
      writer.endObject()
    }
  }

  override fun toString(): String = IllegalStateErrors.withCapacity(29, "GeneratedJsonAdapter(Eastern)")
}
