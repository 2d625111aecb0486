/*
 * Maps Research to and from JSON objects through Moshi. Reading walks the keys, decodes each known
 * one with the shared String or Int adapter and clears that key's bit in a mask; a full set of
 * keys goes straight to the primary constructor, and anything less goes through the cached
 * default-arguments constructor so absent properties take their defaults. Writing emits all five
 * keys in declaration order.
 */
package com.tellenex.network.model.researchPage

import java.lang.reflect.Constructor
import unnamed.IllegalStateErrors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResearchJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Research>() {
  /**
   * This order fixes the selectName indices 0 to 4 used by the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "createtime",
      "id",
      "readytime",
      "status",
      "topicid",
  )

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "createtime")

  /**
   * Boxed Integer adapter shared by id and topicid, so a JSON null decodes to null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<Research>? = null

  override fun fromJson(reader: JsonReader): Research {
    var createtime: String? = null
    var id: Int? = null
    var readytime: String? = null
    var status: String? = null
    var topicid: Int? = null
    // All bits are set at the start; reading createtime clears 0x1, id 0x2, readytime 0x4, status
    // 0x8 and topicid 0x10, whether or not the value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          createtime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0001.inv()
        }
        1 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0002.inv()
        }
        2 -> {
          readytime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0004.inv()
        }
        3 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0008.inv()
        }
        4 -> {
          topicid = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals ~0x1f only when all five bits were cleared; e.g. a body with only id and status
    // leaves ~0x0a, so defaults are needed.
    if (mask0 == 0x0000_001f.inv()) {
      return Research(
        createtime = createtime,
        id = id,
        readytime = readytime,
        status = status,
        topicid = topicid
      )
    }
    // Five property types in declaration order, then the int mask and the marker, matching
    // Kotlin's default-arguments constructor.
    val localConstructor = this.constructorRef ?:
        Research::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    return localConstructor.newInstance(
        createtime,
        id,
        readytime,
        status,
        topicid,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Null input throws instead of writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: Research?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("createtime")
    nullableStringAdapter.toJson(writer, value_.createtime)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("readytime")
    nullableStringAdapter.toJson(writer, value_.readytime)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("topicid")
    nullableIntAdapter.toJson(writer, value_.topicid)
    writer.endObject()
  }

  override fun toString(): String = IllegalStateErrors.build(30, "GeneratedJsonAdapter(Research)")
}
