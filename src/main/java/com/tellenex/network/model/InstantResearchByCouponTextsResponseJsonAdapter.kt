/*
 * Reads and writes InstantResearchByCouponTextsResponse as a JSON object with keys research_1 to
 * research_6. Each slot is parsed or written through one shared adapter for the item type, which
 * Moshi resolves once when this adapter is constructed, so every slot gets the same item handling.
 * fromJson collects the six slots into locals and calls the constructor only after the closing
 * brace is consumed.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InstantResearchByCouponTextsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InstantResearchByCouponTextsResponse>() {
    /**
     * selectName returns the position of the matched key, so index 0 is research_1 and index 5 is
     * research_6. Reordering this list means reordering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("research_1", "research_2", "research_3", "research_4", "research_5", "research_6")

    /**
     * A single delegate serves all six slots, since each slot holds the same nullable item type.
     */
    private val nullableInstantResearchByCouponItemTextResponseAdapter: JsonAdapter<InstantResearchByCouponItemTextResponse?> = moshi.adapter(InstantResearchByCouponItemTextResponse::class.java, emptySet(), "research_1")

    override fun toString(): String = "GeneratedJsonAdapter(InstantResearchByCouponTextsResponse)"

    override fun fromJson(reader: JsonReader): InstantResearchByCouponTextsResponse {
        var research_1: InstantResearchByCouponItemTextResponse? = null
        var research_2: InstantResearchByCouponItemTextResponse? = null
        var research_3: InstantResearchByCouponItemTextResponse? = null
        var research_4: InstantResearchByCouponItemTextResponse? = null
        var research_5: InstantResearchByCouponItemTextResponse? = null
        var research_6: InstantResearchByCouponItemTextResponse? = null

        reader.beginObject()
        // Slots absent from the input stay null, and a slot that appears twice keeps the later
        // value.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> research_1 = this.nullableInstantResearchByCouponItemTextResponseAdapter.fromJson(reader)
                1 -> research_2 = this.nullableInstantResearchByCouponItemTextResponseAdapter.fromJson(reader)
                2 -> research_3 = this.nullableInstantResearchByCouponItemTextResponseAdapter.fromJson(reader)
                3 -> research_4 = this.nullableInstantResearchByCouponItemTextResponseAdapter.fromJson(reader)
                4 -> research_5 = this.nullableInstantResearchByCouponItemTextResponseAdapter.fromJson(reader)
                5 -> research_6 = this.nullableInstantResearchByCouponItemTextResponseAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor takes its arguments by position, so this order must match research_1
        // through research_6 in the class declaration.
        return InstantResearchByCouponTextsResponse(research_1, research_2, research_3, research_4, research_5, research_6)
    }

    override fun toJson(writer: JsonWriter, response: InstantResearchByCouponTextsResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // All six keys are emitted in numeric order, even for null slots. Whether a null slot
            // appears as null or is dropped depends on the writer's serializeNulls setting.
            writer.beginObject()
            writer.name("research_1")
            this.nullableInstantResearchByCouponItemTextResponseAdapter.toJson(writer, response.research_1)
            writer.name("research_2")
            this.nullableInstantResearchByCouponItemTextResponseAdapter.toJson(writer, response.research_2)
            writer.name("research_3")
            this.nullableInstantResearchByCouponItemTextResponseAdapter.toJson(writer, response.research_3)
            writer.name("research_4")
            this.nullableInstantResearchByCouponItemTextResponseAdapter.toJson(writer, response.research_4)
            writer.name("research_5")
            this.nullableInstantResearchByCouponItemTextResponseAdapter.toJson(writer, response.research_5)
            writer.name("research_6")
            this.nullableInstantResearchByCouponItemTextResponseAdapter.toJson(writer, response.research_6)
            writer.endObject()
        }
    }
}
