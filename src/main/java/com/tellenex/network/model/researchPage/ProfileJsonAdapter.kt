/*
 * Converts Profile to and from JSON objects with Moshi. fromJson streams the keys, matches each
 * against options by index, decodes the value with one of two shared nullable adapters and records
 * in a bitmask which of the nine properties were present. A complete set goes to the primary
 * constructor; otherwise Kotlin's default-arguments constructor is called reflectively and cached
 * in constructorRef. toJson writes all nine keys in a fixed order.
 */
package com.tellenex.network.model.researchPage

import java.lang.reflect.Constructor
import unnamed.IllegalStateErrors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Profile>() {
  /**
   * Indices here must match the when branches in fromJson: selectName returns 0 for avatar through
   * 8 for year, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "avatar",
      "day",
      "email",
      "hours",
      "minutes",
      "month",
      "name",
      "sex",
      "year")

  /**
   * One instance serves all seven Int properties; the boxed type lets a JSON null come back as
   * null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "avatar")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "email")

  @Volatile
  private var constructorRef: Constructor<Profile>? = null

  override fun fromJson(reader: JsonReader): Profile {
    var avatar: Int? = null
    var day: Int? = null
    var email: String? = null
    var hours: Int? = null
    var minutes: Int? = null
    var month: Int? = null
    var name: String? = null
    var sex: Int? = null
    var year: Int? = null
    // Starts with every bit set; bit n is cleared when the key with options index n is read, even
    // if its value is JSON null or the key repeats, in which case the last value wins.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          avatar = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0001.inv()
        }
        1 -> {
          day = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0002.inv()
        }
        2 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0004.inv()
        }
        3 -> {
          hours = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0008.inv()
        }
        4 -> {
          minutes = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0010.inv()
        }
        5 -> {
          month = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0020.inv()
        }
        6 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0040.inv()
        }
        7 -> {
          sex = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0080.inv()
        }
        8 -> {
          year = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // ~0x1ff means bits 0 through 8 are all clear, so every key was present; e.g.
    // {"name":"A","year":1990} clears only 0x40 and 0x100, leaving ~0x140, which takes the
    // reflective path.
    if (mask0 == 0x0000_01ff.inv()) {
      return Profile(
        avatar = avatar,
        day = day,
        email = email,
        hours = hours,
        minutes = minutes,
        month = month,
        name = name,
        sex = sex,
        year = year
      )
    }
    // Parameter types must list the nine properties in declaration order, then the primitive int
    // mask and the marker class; any mismatch makes getDeclaredConstructor throw
    // NoSuchMethodException.
    val localConstructor = this.constructorRef ?:
        Profile::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // Set bits in mask0 tell the constructor to use the declared default, null, for that property
    // instead of the passed value.
    return localConstructor.newInstance(
        avatar,
        day,
        email,
        hours,
        minutes,
        month,
        name,
        sex,
        year,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * A null Profile is rejected; whether null properties show up as null entries depends on the
   * writer's serialize-nulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Profile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar")
    nullableIntAdapter.toJson(writer, value_.avatar)
    writer.name("day")
    nullableIntAdapter.toJson(writer, value_.day)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("hours")
    nullableIntAdapter.toJson(writer, value_.hours)
    writer.name("minutes")
    nullableIntAdapter.toJson(writer, value_.minutes)
    writer.name("month")
    nullableIntAdapter.toJson(writer, value_.month)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("sex")
    nullableIntAdapter.toJson(writer, value_.sex)
    writer.name("year")
    nullableIntAdapter.toJson(writer, value_.year)
    writer.endObject()
  }

  override fun toString(): String = IllegalStateErrors.build(29, "GeneratedJsonAdapter(Profile)")
}
