/*
 * Converts between JSON objects and InstantResearchByPresentTextsResponse with Moshi. Reading
 * matches each key against a fixed table of eight names, hands the value to one shared nested
 * adapter and builds the response once the object closes. Writing emits the same eight names in
 * the same order. Because all eight properties are nullable, a missing key is not an error, and an
 * absent section stays null.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InstantResearchByPresentTextsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InstantResearchByPresentTextsResponse>() {
  /**
   * Labels the adapter with its target type; 53 is only the builder's starting capacity, and the
   * builder grows if the text is longer.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("InstantResearchByPresentTextsResponse").append(')')
  }

  /**
   * Index order here must match the when branches in fromJson: selectName returns 0 for aspects
   * through 7 for magicBall, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("aspects", "planetsInHouses",
      "planetsInSigns", "signsInHouses", "lilith", "nodesInHouses", "palmistry", "magicBall")

  /**
   * One adapter serves all eight properties because they share a type, and it is fetched once when
   * the adapter is built rather than on each read.
   */
  private val nullableInstantResearchByPresentItemTextResponseAdapter:
      JsonAdapter<InstantResearchByPresentItemTextResponse?> =
      moshi.adapter(InstantResearchByPresentItemTextResponse::class.java, emptySet(), "aspects")

  public override fun fromJson(reader: JsonReader): InstantResearchByPresentTextsResponse {
    // Locals start null, so a key absent from the JSON leaves its property null in the result.
    var aspects: InstantResearchByPresentItemTextResponse? = null
    var planetsInHouses: InstantResearchByPresentItemTextResponse? = null
    var planetsInSigns: InstantResearchByPresentItemTextResponse? = null
    var signsInHouses: InstantResearchByPresentItemTextResponse? = null
    var lilith: InstantResearchByPresentItemTextResponse? = null
    var nodesInHouses: InstantResearchByPresentItemTextResponse? = null
    var palmistry: InstantResearchByPresentItemTextResponse? = null
    var magicBall: InstantResearchByPresentItemTextResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the JSON is read each time, so the last value wins; for example, two
      // aspects entries keep the second.
      when (reader.selectName(this.options)) {
        0 ->
            aspects = this.nullableInstantResearchByPresentItemTextResponseAdapter.fromJson(reader)
        1 ->
            planetsInHouses =
                this.nullableInstantResearchByPresentItemTextResponseAdapter.fromJson(reader)
        2 ->
            planetsInSigns =
                this.nullableInstantResearchByPresentItemTextResponseAdapter.fromJson(reader)
        3 ->
            signsInHouses =
                this.nullableInstantResearchByPresentItemTextResponseAdapter.fromJson(reader)
        4 ->
            lilith = this.nullableInstantResearchByPresentItemTextResponseAdapter.fromJson(reader)
        5 ->
            nodesInHouses =
                this.nullableInstantResearchByPresentItemTextResponseAdapter.fromJson(reader)
        6 ->
            palmistry = this.nullableInstantResearchByPresentItemTextResponseAdapter.fromJson(reader)
        7 ->
            magicBall = this.nullableInstantResearchByPresentItemTextResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped along with the name; otherwise the next selectName would
          // land on a value instead of a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The response is built only after endObject, so the whole JSON object has been consumed
    // before the result is returned.
    return InstantResearchByPresentTextsResponse(
        aspects = aspects,
        planetsInHouses = planetsInHouses,
        planetsInSigns = planetsInSigns,
        signsInHouses = signsInHouses,
        lilith = lilith,
        nodesInHouses = nodesInHouses,
        palmistry = palmistry,
        magicBall = magicBall,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InstantResearchByPresentTextsResponse?) {
    // Null is rejected here; wrapping the adapter with nullSafe() handles null before this method
    // is reached.
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    // All eight names are written even when a property is null, with the null passed on to the
    // nested adapter, in the same order as the options table.
    writer.name("aspects")
    this.nullableInstantResearchByPresentItemTextResponseAdapter.toJson(writer, value_.aspects)
    writer.name("planetsInHouses")
    this.nullableInstantResearchByPresentItemTextResponseAdapter.toJson(writer,
        value_.planetsInHouses)
    writer.name("planetsInSigns")
    this.nullableInstantResearchByPresentItemTextResponseAdapter.toJson(writer,
        value_.planetsInSigns)
    writer.name("signsInHouses")
    this.nullableInstantResearchByPresentItemTextResponseAdapter.toJson(writer,
        value_.signsInHouses)
    writer.name("lilith")
    this.nullableInstantResearchByPresentItemTextResponseAdapter.toJson(writer, value_.lilith)
    writer.name("nodesInHouses")
    this.nullableInstantResearchByPresentItemTextResponseAdapter.toJson(writer,
        value_.nodesInHouses)
    writer.name("palmistry")
    this.nullableInstantResearchByPresentItemTextResponseAdapter.toJson(writer, value_.palmistry)
    writer.name("magicBall")
    this.nullableInstantResearchByPresentItemTextResponseAdapter.toJson(writer, value_.magicBall)
    writer.endObject()
  }
}
