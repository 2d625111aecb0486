/*
 * Reads and writes Description as a JSON object with eight nullable string fields. fromJson
 * records in a bit mask which keys were present. When all eight appeared, it calls the primary
 * constructor directly. Otherwise it calls Kotlin's default-arguments constructor through
 * reflection, so absent fields take their declared defaults. That reflected constructor is looked
 * up once and cached in a volatile field shared by later calls. toJson writes all eight keys in a
 * fixed order.
 */
package com.tellenex.network.model.numerologyPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DescriptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Description>(){
  private val options: JsonReader.Options = JsonReader.Options.of("Ambition", "Aspiration", "Family",
      "Fleshly", "Human", "Spirituality", "Stability", "Talent")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet(), "ambition")

  /**
   * Cached default-arguments constructor. It is volatile so a lookup made by one thread is visible
   * to others; a race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Description>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"Description"})"

  override fun fromJson(reader: JsonReader): Description {
    var ambition: String? = ""
    var aspiration: String? = ""
    var family: String? = ""
    var fleshly: String? = ""
    var human: String? = ""
    var spirituality: String? = ""
    var stability: String? = ""
    var talent: String? = ""
    // Bits 0 to 7 each stand for one field. Starting from -1 (all bits set), a bit is cleared when
    // its key is read. Example: if only "Ambition" and "Family" arrive, bits 0 and 2 clear, giving
    // 0xFFFFFFFA.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is stored as null and still clears the bit, so it overrides the
          // empty-string default.
          ambition = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x01.inv()
        }
        1 -> {
          aspiration = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x02.inv()
        }
        2 -> {
          family = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x04.inv()
        }
        3 -> {
          fleshly = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x08.inv()
        }
        4 -> {
          human = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          spirituality = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          stability = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          talent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All eight low bits cleared means every key was present, so no defaults are needed and the
    // plain constructor is used.
    if (mask0 == 0xffffff00.toInt()) {
      return Description(
          ambition = ambition,
          aspiration = aspiration,
          family = family,
          fleshly = fleshly,
          human = human,
          spirituality = spirituality,
          stability = stability,
          talent = talent
      )
    } else {
      val localConstructor: Constructor<Description>? = this.constructorRef
      // The signature is the eight Strings plus an Int mask and the constructor marker. The
      // reflected constructor applies the default for each field whose mask bit is still set.
      val constructor = localConstructor ?: Description::class.java.getDeclaredConstructor(String::
      class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return constructor.newInstance(
          ambition,
          aspiration,
          family,
          fleshly,
          human,
          spirituality,
          stability,
          talent,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Description?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Ambition")
    nullableStringAdapter.toJson(writer, value_.ambition)
    writer.name("Aspiration")
    nullableStringAdapter.toJson(writer, value_.aspiration)
    writer.name("Family")
    nullableStringAdapter.toJson(writer, value_.family)
    writer.name("Fleshly")
    nullableStringAdapter.toJson(writer, value_.fleshly)
    writer.name("Human")
    nullableStringAdapter.toJson(writer, value_.human)
    writer.name("Spirituality")
    nullableStringAdapter.toJson(writer, value_.spirituality)
    writer.name("Stability")
    nullableStringAdapter.toJson(writer, value_.stability)
    writer.name("Talent")
    nullableStringAdapter.toJson(writer, value_.talent)
    writer.endObject()
  }
}
