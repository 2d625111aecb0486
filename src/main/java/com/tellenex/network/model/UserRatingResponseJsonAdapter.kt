/*
 * Converts JSON objects with eight optional integer fields to and from UserRatingResponse using
 * Moshi. fromJson reads each known name through one shared nullable Int adapter and clears one bit
 * of mask0 for each field it sees. If all eight fields were seen, it calls the plain constructor.
 * Otherwise it calls the constructor that takes a bitmask and a marker, which it looks up once by
 * reflection and caches in a volatile field shared by all calls. toJson writes all eight names in
 * a fixed order.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserRatingResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserRatingResponse>() {
  /**
   * The order of these names fixes the index that selectName returns, and index i pairs with bit i
   * of mask0 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("harmony", "wealth", "lucky",
      "love", "harmonyMax", "wealthMax", "luckyMax", "loveMax")

  /**
   * One adapter serves all eight fields because each one is a nullable Int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "harmony")

  /**
   * Volatile so that a constructor found on one thread is seen by others; if two threads race,
   * both just repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UserRatingResponse>? = null

  override fun fromJson(reader: JsonReader): UserRatingResponse {
    var harmony: Int? = null
    var wealth: Int? = null
    var lucky: Int? = null
    var love: Int? = null
    var harmonyMax: Int? = null
    var wealthMax: Int? = null
    var luckyMax: Int? = null
    var loveMax: Int? = null
    // Starts with every bit set, and each field read clears its own bit. For example, if only
    // "harmony" and "love" appear, the low byte ends as 0xF6.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Names not in options are skipped together with their values so that reading can go on.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is stored as null but still clears the bit, so it counts as
          // present, not absent.
          harmony = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          wealth = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          lucky = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          love = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          harmonyMax = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          wealthMax = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          luckyMax = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          loveMax = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // This matches only when all eight low bits were cleared, meaning every field appeared; the
    // upper bits are never touched.
    if (mask0 == 0xffffff00.toInt()) {
      return UserRatingResponse(harmony, wealth, lucky, love, harmonyMax, wealthMax, luckyMax, 
          loveMax)
    } else {
      // This is the constructor taking eight boxed values, an Int mask and a marker; each
      // parameter whose bit is still set takes its default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UserRatingResponse> =
      this.constructorRef ?: UserRatingResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType, 
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing null fills the marker parameter. If every field except loveMax appeared, the
      // low byte of mask0 is 0x80, so only loveMax gets its default.
      return localConstructor.newInstance(
          harmony,
          wealth,
          lucky,
          love,
          harmonyMax,
          wealthMax,
          luckyMax,
          loveMax,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserRatingResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight names are always written, in the same order as options, whatever their values.
    writer.beginObject()
    writer.name("harmony")
    nullableIntAdapter.toJson(writer, value_.harmony)
    writer.name("wealth")
    nullableIntAdapter.toJson(writer, value_.wealth)
    writer.name("lucky")
    nullableIntAdapter.toJson(writer, value_.lucky)
    writer.name("love")
    nullableIntAdapter.toJson(writer, value_.love)
    writer.name("harmonyMax")
    nullableIntAdapter.toJson(writer, value_.harmonyMax)
    writer.name("wealthMax")
    nullableIntAdapter.toJson(writer, value_.wealthMax)
    writer.name("luckyMax")
    nullableIntAdapter.toJson(writer, value_.luckyMax)
    writer.name("loveMax")
    nullableIntAdapter.toJson(writer, value_.loveMax)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UserRatingResponse").append(')') }
}
