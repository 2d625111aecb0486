/*
 * Converts PlanetRetrogradeResponse to and from JSON by hand, without reflection over fields.
 * fromJson reads keys in any order into local nullable variables and records each key it sees as a
 * cleared bit in an int mask. Once the object closes, the mask picks the construction path: the
 * plain constructor when all six keys were present, or the default-arguments constructor found by
 * reflection when any were absent. Nested periods and stories go to adapters obtained from the
 * Moshi instance passed in, and toJson writes the six keys back in a fixed order.
 */
package com.tellenex.network.model.horoscopePage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlanetRetrogradeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlanetRetrogradeResponse>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson depend on
   * that order, so reordering the names here would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "description",
      "periods", "do", "refuse", "stories")

  /**
   * All five string fields share this one adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val listOfPlanetRetrogradePeriodResponseAdapter:
      JsonAdapter<List<PlanetRetrogradePeriodResponse>> =
      moshi.adapter(newParameterizedType(List::class.java,
      PlanetRetrogradePeriodResponse::class.java), emptySet(), "periods")

  private val planetRetrogradeStoriesResponseAdapter:
      JsonAdapter<PlanetRetrogradeStoriesResponse> =
      moshi.adapter(PlanetRetrogradeStoriesResponse::class.java, emptySet(), "stories")

  /**
   * Holds the reflected default-arguments constructor so the lookup runs only once; if two threads
   * race, each may look it up, and both find the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PlanetRetrogradeResponse>? = null

  override fun fromJson(reader: JsonReader): PlanetRetrogradeResponse {
    var name: String? = null
    var description: String? = null
    var periods: List<PlanetRetrogradePeriodResponse>? = null
    var positive: String? = null
    var negative: String? = null
    var stories: PlanetRetrogradeStoriesResponse? = null
    // Starts with all bits set, and each key read clears its own bit, from bit 0 for "name"
    // through bit 5 for "stories".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          // For example, a JSON holding only "name" and "description" leaves mask0 at 0xfffffffc,
          // so bits 2 to 5 stay set.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          periods = listOfPlanetRetrogradePeriodResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("periods", "periods", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          positive = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("positive", "do",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          negative = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("negative",
              "refuse", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          stories = planetRetrogradeStoriesResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("stories", "stories", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown keys are consumed and dropped, so extra server fields do not fail the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has exactly the low six bits cleared, so it matches only when all six keys
    // appeared; a JSON null for a key throws above instead of reaching this check.
    if (mask0 == 0xffffffc0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return PlanetRetrogradeResponse(
          name!!,
          description!!,
          periods!!,
          positive!!,
          negative!!,
          stories!!
      )
    } else {
      // Reads the volatile field once into a local, so the null check and the use see the same
      // value.
      val localConstructor: Constructor<PlanetRetrogradeResponse>? = this.constructorRef
      return (localConstructor ?:
          PlanetRetrogradeResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, String::class.java, String::class.java,
          PlanetRetrogradeStoriesResponse::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Passes mask0 so that each field whose bit is still set takes its Kotlin default; the
        // trailing null fills the marker parameter.
        this.constructorRef = it }).newInstance(
          name,
          description,
          periods,
          positive,
          negative,
          stories,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws here, so callers that need nulls must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: PlanetRetrogradeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("periods")
    listOfPlanetRetrogradePeriodResponseAdapter.toJson(writer, value_.periods)
    writer.name("do")
    stringAdapter.toJson(writer, value_.positive)
    writer.name("refuse")
    stringAdapter.toJson(writer, value_.negative)
    writer.name("stories")
    planetRetrogradeStoriesResponseAdapter.toJson(writer, value_.stories)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PlanetRetrogradeResponse").append(')') }
}
