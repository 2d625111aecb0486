/*
 * Converts PlanetRetrogradeStoriesResponse to and from JSON. fromJson fills two nullable list
 * variables from the "do" and "refuse" keys and clears one mask bit for each key seen. When both
 * keys are present it calls the plain constructor; otherwise it calls a cached, reflected
 * default-arguments constructor, which substitutes an empty list for each missing key. toJson
 * always writes both keys.
 */
package com.tellenex.network.model.horoscopePage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlanetRetrogradeStoriesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlanetRetrogradeStoriesResponse>() {
  /**
   * The index that selectName returns, 0 for "do" and 1 for "refuse", selects the when branch
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("do", "refuse")

  /**
   * Both lists have the same element type, so this one adapter serves both.
   */
  private val listOfPlanetRetrogradeStoryResponseAdapter:
      JsonAdapter<List<PlanetRetrogradeStoryResponse>> =
      moshi.adapter(newParameterizedType(List::class.java,
      PlanetRetrogradeStoryResponse::class.java), emptySet(), "positive")

  /**
   * Caches the reflected constructor after its first lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PlanetRetrogradeStoriesResponse>? = null

  override fun fromJson(reader: JsonReader): PlanetRetrogradeStoriesResponse {
    var positive: List<PlanetRetrogradeStoryResponse>? = null
    var negative: List<PlanetRetrogradeStoryResponse>? = null
    // Bit 0 tracks "do" and bit 1 tracks "refuse"; a set bit means that key was not read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          positive = listOfPlanetRetrogradeStoryResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("positive", "do", reader)
          // A JSON null throws instead of falling back to the default, so only a fully absent key
          // gets an empty list.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          negative = listOfPlanetRetrogradeStoryResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("negative", "refuse", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits are cleared. If only "do" was present, mask0 ends as
    // 0xfffffffe, and the reflective path leaves negative empty.
    if (mask0 == 0xfffffffc.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return PlanetRetrogradeStoriesResponse(
          positive!!,
          negative!!
      )
    } else {
      // Reads the cached constructor once, so the check and the call use the same value.
      val localConstructor: Constructor<PlanetRetrogradeStoriesResponse>? = this.constructorRef
      return (localConstructor ?:
          PlanetRetrogradeStoriesResponse::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }).newInstance(
          positive,
          negative,
          mask0,
          null
      )
    }
  }

  /**
   * Rejects a null value; writes positive under "do" and negative under "refuse".
   */
  override fun toJson(writer: JsonWriter, value_: PlanetRetrogradeStoriesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("do")
    listOfPlanetRetrogradeStoryResponseAdapter.toJson(writer, value_.positive)
    writer.name("refuse")
    listOfPlanetRetrogradeStoryResponseAdapter.toJson(writer, value_.negative)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("PlanetRetrogradeStoriesResponse").append(')') }
}
