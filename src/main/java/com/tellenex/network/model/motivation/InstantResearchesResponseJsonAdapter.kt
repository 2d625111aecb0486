/*
 * Converts InstantResearchesResponse to and from a JSON object with one key per property. At
 * construction it asks the given Moshi instance for one delegate adapter per distinct nested type.
 * fromJson matches keys against a fixed name table, hands each value to its delegate, and builds
 * the object only once every key has been seen. toJson writes all eight keys in a fixed order. The
 * palmistry and magicBall keys share one delegate because both hold
 * InstantResearchResponse<String>.
 */
package com.tellenex.network.model.motivation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InstantResearchesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstantResearchesResponse>() {

    /**
     * The position of each name here is the branch number used in the when inside fromJson, so
     * reordering or inserting a name means renumbering those branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("aspects",
        "planetsInHouses",
        "planetsInSigns",
        "signsInHouses",
        "lilith",
        "nodesInHouses",
        "palmistry",
        "magicBall")

    /**
     * Types.newParameterizedType gives Moshi the full generic type
     * InstantResearchResponse<List<AspectResearchResponse>> instead of the raw class, and the last
     * argument passes the property name to the lookup; the three list delegates below are built
     * the same way.
     */
    private val instantResearchResponseOfListOfAspectResearchResponseAdapter:
            JsonAdapter<InstantResearchResponse<List<AspectResearchResponse>>> =
        moshi.adapter(
            Types.newParameterizedType(
                InstantResearchResponse::class.java,
                Types.newParameterizedType(List::class.java, AspectResearchResponse::class.java)
            ), emptySet(), "aspects")

    private val instantResearchResponseOfListOfPlanetInHousesResearchResponseAdapter:
            JsonAdapter<InstantResearchResponse<List<PlanetInHousesResearchResponse>>> =
        moshi.adapter(
            Types.newParameterizedType(
                InstantResearchResponse::class.java,
                Types.newParameterizedType(List::class.java,
                    PlanetInHousesResearchResponse::class.java)
            ), emptySet(), "planetsInHouses")

    private val instantResearchResponseOfListOfPlanetInSignsResearchResponseAdapter:
            JsonAdapter<InstantResearchResponse<List<PlanetInSignsResearchResponse>>> =
        moshi.adapter(
            Types.newParameterizedType(
                InstantResearchResponse::class.java,
                Types.newParameterizedType(List::class.java,
                    PlanetInSignsResearchResponse::class.java)
            ), emptySet(), "planetsInSigns")

    private val instantResearchResponseOfListOfSignsInHousesResearchResponseAdapter:
            JsonAdapter<InstantResearchResponse<List<SignsInHousesResearchResponse>>> =
        moshi.adapter(
            Types.newParameterizedType(
                InstantResearchResponse::class.java,
                Types.newParameterizedType(List::class.java,
                    SignsInHousesResearchResponse::class.java)
            ), emptySet(), "signsInHouses")

    /**
     * Java reflection types carry no nullability, so this Type is the same as for a non-null
     * InstantResearchResponse<LilithResearchResponse>; the nullable argument exists only in the
     * Kotlin declaration.
     */
    private val instantResearchResponseOfNullableLilithResearchResponseAdapter:
            JsonAdapter<InstantResearchResponse<LilithResearchResponse?>> =
        moshi.adapter(
            Types.newParameterizedType(
                InstantResearchResponse::class.java,
                LilithResearchResponse::class.java
            ), emptySet(), "lilith")

    private val instantResearchResponseOfNodesInHousesResearchResponseAdapter:
            JsonAdapter<InstantResearchResponse<NodesInHousesResearchResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                InstantResearchResponse::class.java,
                NodesInHousesResearchResponse::class.java
            ), emptySet(), "nodesInHouses")

    /**
     * Serves both palmistry and magicBall because both have the Type
     * InstantResearchResponse<String>; the lookup name is palmistry for both.
     */
    private val instantResearchResponseOfStringAdapter:
            JsonAdapter<InstantResearchResponse<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                InstantResearchResponse::class.java,
                String::class.java
            ), emptySet(), "palmistry")

    override fun toString(): String = "GeneratedJsonAdapter(InstantResearchesResponse)"

    /**
     * Keys may come in any order, unknown keys are skipped, and a key seen twice keeps its last
     * value. An explicit JSON null for any known key fails at once, while a key that never appears
     * fails only after the object is closed.
     */
    override fun fromJson(reader: JsonReader): InstantResearchesResponse {
        reader.beginObject()
        var aspects: InstantResearchResponse<List<AspectResearchResponse>>? = null
        var planetsInHouses: InstantResearchResponse<List<PlanetInHousesResearchResponse>>? = null
        var planetsInSigns: InstantResearchResponse<List<PlanetInSignsResearchResponse>>? = null
        var signsInHouses: InstantResearchResponse<List<SignsInHousesResearchResponse>>? = null
        var lilith: InstantResearchResponse<LilithResearchResponse?>? = null
        var nodesInHouses: InstantResearchResponse<NodesInHousesResearchResponse>? = null
        var palmistry: InstantResearchResponse<String>? = null
        var magicBall: InstantResearchResponse<String>? = null
        // Each pass consumes one name and its value, so the loop stops at the object's closing
        // brace.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, the key aspects matches index 0; its value goes to the aspects
                // delegate, and a JSON null there makes Util.unexpectedNull throw with the
                // property name and reader path.
                0 ->
                    aspects = instantResearchResponseOfListOfAspectResearchResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("aspects", "aspects", reader)
                1 ->
                    planetsInHouses = instantResearchResponseOfListOfPlanetInHousesResearchResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("planetsInHouses", "planetsInHouses", reader)
                2 ->
                    planetsInSigns = instantResearchResponseOfListOfPlanetInSignsResearchResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("planetsInSigns", "planetsInSigns", reader)
                3 ->
                    signsInHouses = instantResearchResponseOfListOfSignsInHousesResearchResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("signsInHouses", "signsInHouses", reader)
                4 ->
                    lilith = instantResearchResponseOfNullableLilithResearchResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lilith", "lilith", reader)
                5 ->
                    nodesInHouses = instantResearchResponseOfNodesInHousesResearchResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("nodesInHouses", "nodesInHouses", reader)
                6 ->
                    palmistry = instantResearchResponseOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("palmistry", "palmistry", reader)
                // The same String delegate as palmistry, called again on this key's own value.
                7 ->
                    magicBall = instantResearchResponseOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("magicBall", "magicBall", reader)
                -1 -> {
                    // On -1 selectName has not consumed the name, so both the name and its value
                    // are skipped to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Because the object is closed before the checks below, a missing key is reported only
        // after the whole object has been read.
        reader.endObject()
        // A local that is still null here means its key never appeared; arguments are evaluated in
        // the order written, so Util.missingProperty names the first missing property in this
        // order.
        return InstantResearchesResponse(
            aspects = aspects ?: throw Util.missingProperty("aspects", "aspects", reader),
            planetsInHouses = planetsInHouses ?: throw Util.missingProperty("planetsInHouses", "planetsInHouses", reader),
            planetsInSigns = planetsInSigns ?: throw Util.missingProperty("planetsInSigns", "planetsInSigns", reader),
            signsInHouses = signsInHouses ?: throw Util.missingProperty("signsInHouses", "signsInHouses", reader),
            lilith = lilith  ?: throw Util.missingProperty("lilith", "lilith", reader),
            nodesInHouses = nodesInHouses  ?: throw Util.missingProperty("nodesInHouses", "nodesInHouses", reader),
            palmistry = palmistry  ?: throw Util.missingProperty("palmistry", "palmistry", reader),
            magicBall = magicBall  ?: throw Util.missingProperty("magicBall", "magicBall", reader)
        )
    }

    /**
     * Each property is written under its key, in the same order as the name table, through the
     * delegate built for its type, so the output always has all eight keys.
     */
    override fun toJson(writer: JsonWriter, value_: InstantResearchesResponse?) {
        // A null top-level value is rejected; a caller that needs null output must wrap this
        // adapter with nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("aspects")
        instantResearchResponseOfListOfAspectResearchResponseAdapter.toJson(writer, value_.aspects)
        writer.name("planetsInHouses")
        instantResearchResponseOfListOfPlanetInHousesResearchResponseAdapter.toJson(writer, value_.planetsInHouses)
        writer.name("planetsInSigns")
        instantResearchResponseOfListOfPlanetInSignsResearchResponseAdapter.toJson(writer, value_.planetsInSigns)
        writer.name("signsInHouses")
        instantResearchResponseOfListOfSignsInHousesResearchResponseAdapter.toJson(writer, value_.signsInHouses)
        writer.name("lilith")
        instantResearchResponseOfNullableLilithResearchResponseAdapter.toJson(writer, value_.lilith)
        writer.name("nodesInHouses")
        instantResearchResponseOfNodesInHousesResearchResponseAdapter.toJson(writer, value_.nodesInHouses)
        writer.name("palmistry")
        instantResearchResponseOfStringAdapter.toJson(writer, value_.palmistry)
        writer.name("magicBall")
        instantResearchResponseOfStringAdapter.toJson(writer, value_.magicBall)
        writer.endObject()
    }
}
