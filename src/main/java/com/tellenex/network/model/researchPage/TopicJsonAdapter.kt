/*
 * Converts a Topic to and from a JSON object of eight keys through per-type delegate adapters from
 * the given Moshi. fromJson marks each key it reads by clearing a bit in a mask. When every key
 * was seen it calls the primary constructor. Otherwise it calls a reflectively found defaults
 * constructor, cached after first use, and passes the mask so missing properties take their
 * defaults.
 */
package com.tellenex.network.model.researchPage

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopicJsonAdapter(moshi: Moshi) : JsonAdapter<Topic>() {

  /**
   * selectName returns an index into this list, and that index picks both the branch and the mask
   * bit below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active", "cost",
      "description", "enabled", "id", "name", "section", "category")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")
  private val nullableCostAdapter: JsonAdapter<Cost?> = moshi.adapter(Cost::class.java, emptySet(),
      "cost")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "category")

  /**
   * Volatile so other threads see the cached constructor; a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Topic>? = null

  override fun fromJson(reader: JsonReader): Topic {
    // Key k clears bit k; for example, only id and name present leaves 0xffffffcf, while all eight
    // leave 0xffffff00.
    var mask = -1
    var active: Boolean? = null
    var cost: Cost? = null
    var description: String? = null
    var enabled: Boolean? = null
    // Starts at 0 so the primitive int parameter can be unboxed when id is absent.
    var id: Int? = 0
    var name: String? = null
    var section: String? = null
    var category: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key has its name and value skipped; a repeated known key just overwrites
          // the earlier value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          active = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          cost = nullableCostAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          enabled = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          // A JSON null for id is rejected with a JsonDataException naming the reader's path.
          id = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          section = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          category = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // All low eight bits cleared means every key was seen, so id!! cannot fail.
    return if (mask == 0xffffff00.toInt()) {
      Topic(
        active = active,
        cost = cost,
        description = description,
        enabled = enabled,
        id = id!!,
        name = name,
        section = section,
        category = category
      )
    } else {
      // Some properties were missing: let the synthetic defaults constructor fill them in.
      val localConstructor: Constructor<Topic> = this.constructorRef ?:
          Topic::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Cost::class.java,
          String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments match the parameter list: eight properties, the mask of those to default, then
      // null for the marker.
      localConstructor.newInstance(
          active,
          cost,
          description,
          enabled,
          id,
          name,
          section,
          category,
          mask,
          null
      )
    }
  }

  /**
   * All eight keys are written in a fixed order; nulls go through the nullable adapters, so their
   * output follows the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Topic?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("active")
    nullableBooleanAdapter.toJson(writer, value_.active)
    writer.name("cost")
    nullableCostAdapter.toJson(writer, value_.cost)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value_.enabled)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("section")
    nullableStringAdapter.toJson(writer, value_.section)
    writer.name("category")
    nullableIntAdapter.toJson(writer, value_.category)
    writer.endObject()
  }

  /**
   * Capacity 27 is the exact length of the text.
   */
  override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(Topic)") }
}
