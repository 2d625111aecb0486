/*
 * Reads and writes PlanetsRetrogradeResponse as a JSON object with the keys mercury, venus and
 * mars, using one shared list adapter for all three. fromJson records in a bit mask which keys it
 * has read. When all three keys appear, it calls the primary constructor. Otherwise it calls the
 * synthetic defaults constructor, which is found by reflection once and then cached, so absent
 * keys get empty lists. toJson writes the three keys in a fixed order.
 */
package com.tellenex.network.model.horoscopePage

import java.lang.reflect.Constructor
import java.util.Objects
import unnamed.ErrorReporter
import unnamed.IllegalStateErrors
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class PlanetsRetrogradeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlanetsRetrogradeResponse>() {
    /**
     * Option indexes 0, 1 and 2 match the when branches in fromJson, so reordering these names
     * means changing those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mercury", "venus", "mars")

    /**
     * One adapter serves all three lists, and mercury is only the label given when the adapter is
     * created.
     */
    private val listOfPlanetRetrogradePeriodResponseAdapter:
            JsonAdapter<List<@JvmSuppressWildcards PlanetRetrogradePeriodResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PlanetRetrogradePeriodResponse::class.java
            ),
            emptySet(),
            "mercury"
        )

    /**
     * Filled on the first fromJson call that lacks a key. It is volatile so other threads see the
     * cached value, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PlanetsRetrogradeResponse>? = null

    override fun fromJson(reader: JsonReader): PlanetsRetrogradeResponse {
        // Each property that is read clears its bit; -8 means all three were present
        var maskBuilder: Int = -1
        var list: List<PlanetRetrogradePeriodResponse>? = null
        var list1: List<PlanetRetrogradePeriodResponse>? = null
        var list2: List<PlanetRetrogradePeriodResponse>? = null


        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws, while a missing key is allowed and defaulted
                    // later.
                    list = listOfPlanetRetrogradePeriodResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mercury", "mercury", reader)
                    maskBuilder =
                        maskBuilder and 1.inv()
                }

                1 -> {
                    list1 = listOfPlanetRetrogradePeriodResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("venus", "venus", reader)
                    maskBuilder =
                        maskBuilder and 2.inv()
                }

                2 -> {
                    list2 = listOfPlanetRetrogradePeriodResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mars", "mars", reader)
                    maskBuilder =
                        maskBuilder and 4.inv()
                }
            }
        }
        reader.endObject()


        // Each bit is cleared only right after its list is assigned, so the non-null assertions
        // below cannot fail on this path.
        if (maskBuilder == -8) {
            return PlanetsRetrogradeResponse(
                list!!,
                list1!!,
                list2!!
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        var constructorRef: Constructor<PlanetsRetrogradeResponse>? =
            this.constructorRef
        if (constructorRef == null) {
            constructorRef = PlanetsRetrogradeResponse::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
        }
        // Unread lists are passed as null, and their still-set bits select the default. For
        // example, if only venus is read, the mask is -1 and not 2, which gives -3, so mercury and
        // mars become empty lists. The trailing null fills the marker slot.
        return constructorRef.newInstance(list, list1, list2, maskBuilder, null)
    }

    override fun toJson(writer: JsonWriter, value_: PlanetsRetrogradeResponse?) {
        // A null value is reported and rejected with an exception; use the null-safe wrapper to write nulls.
        if (value_ == null) {
            ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // Keys are written even for empty lists, so the output always contains all three
        // properties.
        writer.beginObject()
        writer.name("mercury")
        listOfPlanetRetrogradePeriodResponseAdapter.toJson(writer, value_.mercury)
        writer.name("venus")
        listOfPlanetRetrogradePeriodResponseAdapter.toJson(writer, value_.venus)
        writer.name("mars")
        listOfPlanetRetrogradePeriodResponseAdapter.toJson(writer, value_.mars)
        writer.endObject()
    }

    override fun toString(): String =
        IllegalStateErrors.build(47, "GeneratedJsonAdapter(PlanetsRetrogradeResponse)")
}
