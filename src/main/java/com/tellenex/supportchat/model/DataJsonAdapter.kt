/*
 * Moshi adapter for Data's single success key. fromJson records in mask0 whether the key appeared.
 * It uses the primary constructor if the key was seen, and a cached reflective default-argument
 * constructor if not. toJson always writes the success key, even when its value is null.
 */
package com.tellenex.supportchat.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(names = arrayOf("DEPRECATION"))
class DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "success")

  @Volatile
  private var constructorRef: Constructor<Data>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Data").append(')')
  }

  override fun fromJson(reader: JsonReader): Data {
    var success: Boolean? = null
    // Bit 0 still set means success was not read and its default should apply.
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
          success = nullableBooleanAdapter.fromJson(reader)
          // Clears bit 0 even when the JSON value is null, so an explicit null is kept as given.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // Only 0xFFFFFFFE, with bit 0 cleared, means the key was present.
    if (mask0 == 0xfffffffe.toInt()) {
      return Data(
          success = success
      )
    } else {
      // Looked up on the first object without the key and stored in constructorRef for later
      // calls; with mask0 still -1, the constructor applies success's default of null.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: Data::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          /* success = */ success,
          /* mask0 = */ mask0,
          /* DefaultConstructorMarker = */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }
}
