/*
 * Converts between JSON objects with a single "days" array and MoonDataResponse values using
 * Moshi. fromJson reads the fields into locals and uses a bit mask to record whether "days" was
 * seen. It then calls either the primary constructor or a defaults constructor, which it finds by
 * reflection and caches after first use. toJson writes the one field back through the shared list
 * adapter.
 */
package com.tellenex.network.model.dashboardPage.calendars

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class MoonDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MoonDataResponse>() {
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("MoonDataResponse").append(')')
  }

  /**
   * Index 0 in this options list is what selectName returns for "days"; unknown names give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("days")

  /**
   * Element conversion is delegated to whatever adapter the Moshi instance supplies for
   * MoonDataItemResponse.
   */
  private val listOfMoonDataItemResponseAdapter: JsonAdapter<List<MoonDataItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MoonDataItemResponse::class.java), emptySet(), "days")

  /**
   * Filled lazily on the first response that lacks "days"; if two threads race, the only effect is
   * a repeated lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MoonDataResponse>? = null

  public override fun fromJson(reader: JsonReader): MoonDataResponse {
      var days: List<MoonDataItemResponse>? = null
      // -1 sets every bit, marking every constructor parameter as still needing its default.
      var mask0: Int = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  days = listOfMoonDataItemResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("days",
                      "days", reader)
                  // Clears bit 0, giving -2; a repeated "days" key just overwrites the earlier
                  // list.
                  mask0 = 0xfffffffe.toInt()
              }
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Bit 0 cleared means "days" was read, so the primary constructor can be used directly
      if (mask0 == 0xfffffffe.toInt()) {
          return MoonDataResponse(
              days = days!!
          )
      } else {
          // Otherwise the synthetic defaults constructor fills in the missing values
          val localConstructorRef = constructorRef
          val constructorRef = localConstructorRef ?:
              MoonDataResponse::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
              ).also { this.constructorRef = it }
          // The mask tells the synthetic constructor to substitute the declared default for each
          // parameter whose bit is still set.
          return constructorRef.newInstance(
              days,
              mask0,
              null
          )
      }
  }

  public override fun toJson(writer: JsonWriter, value_: MoonDataResponse?) {
      if (value_ == null) {
          error("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("days")
      listOfMoonDataItemResponseAdapter.toJson(writer, value_.days)
      writer.endObject()
  }
}
