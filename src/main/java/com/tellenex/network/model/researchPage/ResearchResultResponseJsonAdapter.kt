/*
 * Converts ResearchResultResponse to and from JSON, handing the nested "research" object to
 * Moshi's adapter for ResearchResult. fromJson uses a one-bit mask in the same way as the
 * ResearchResult adapter. It calls the direct constructor when the key was present. Otherwise it
 * uses the cached default-argument constructor.
 */
package com.tellenex.network.model.researchPage

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResearchResultResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResearchResultResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("research")

  private val nullableResearchResultAdapter: JsonAdapter<ResearchResult?> =
      moshi.adapter(ResearchResult::class.java, setOf(), "research")

  @Volatile
  private var constructorRef: Constructor<ResearchResultResponse>? = null

  override fun fromJson(reader: JsonReader): ResearchResultResponse {
    var research: ResearchResult? = null
    // Only bit 0 is used, and it is cleared whenever "research" is read, even as JSON null. An
    // empty object {} leaves the mask at -1 and takes the default path.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          research = nullableResearchResultAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "research" falls back to the default through the synthetic constructor
    return if (_mask0 == 0xfffffffe.toInt()) {
      ResearchResultResponse(
          research = research
      )
    } else {
      // Looked up with the field type, the primitive int mask and DefaultConstructorMarker, then
      // kept in the volatile field for later calls.
      val localConstructor: Constructor<ResearchResultResponse> = this.constructorRef ?:
      ResearchResultResponse::class.java.getDeclaredConstructor(ResearchResult::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          research,
          _mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ResearchResultResponse?) {
    // Nothing is written for a null value, so the enclosing document gets no value at this point.
    if (value == null) {
      ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("research")
    nullableResearchResultAdapter.toJson(writer, value.research)
    writer.endObject()
  }

  /**
   * The capacity 44 equals the length of the built string: 21 + 22 + 1.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ResearchResultResponse").append(')')
    }
}
