/*
 * Converts Points to and from a JSON object with six keys, handing each key's value to a nested
 * adapter fetched from Moshi once, in the constructor. Reading walks the object in any key order
 * and holds each decoded part in a local nullable. Only after the closing brace does it check that
 * all six appeared, and then it builds Points. Writing emits the six keys in a fixed order and
 * refuses a null Points.
 */
package com.tellenex.network.model.dashboardPage.palmistry

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class PointsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Points>() {

    /**
     * The key order here fixes the indices that selectName returns in fromJson: fate is 0 through
     * success at 5. Reordering this list without renumbering the when branches would send values
     * to the wrong adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fate", "heart", "life", "marriage", "mind", "success")

    /**
     * Each nested adapter is looked up from Moshi at construction with no qualifier annotations;
     * the last argument is the property name Moshi uses in its error messages.
     */
    private val fatePalmAdapter: JsonAdapter<FatePalm> = moshi.adapter(FatePalm::class.java, emptySet(), "fate")
    private val heartPalmAdapter: JsonAdapter<HeartPalm> = moshi.adapter(HeartPalm::class.java, emptySet(), "heart")
    private val lifePalmAdapter: JsonAdapter<LifePalm> = moshi.adapter(LifePalm::class.java, emptySet(), "life")
    private val marriagePalmAdapter: JsonAdapter<MarriagePalm> = moshi.adapter(MarriagePalm::class.java, emptySet(), "marriage")
    private val mindPalmAdapter: JsonAdapter<MindPalm> = moshi.adapter(MindPalm::class.java, emptySet(), "mind")
    private val successPalmAdapter: JsonAdapter<SuccessPalm> = moshi.adapter(SuccessPalm::class.java, emptySet(), "success")

    override fun toString(): String = "GeneratedJsonAdapter(Points)"

    override fun fromJson(reader: JsonReader): Points {
        reader.beginObject()
        var fate: FatePalm? = null
        var heart: HeartPalm? = null
        var life: LifePalm? = null
        var marriage: MarriagePalm? = null
        var mind: MindPalm? = null
        var success: SuccessPalm? = null
        while (reader.hasNext()) {
            // An unknown key yields -1, and its name and value are skipped so that extra fields do
            // not break parsing. A repeated key overwrites the earlier value, so
            // {"fate":a,"fate":b} keeps b.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null under a present key fails here at once, unlike an absent key, which
                // is caught only after the loop.
                0 -> fate = fatePalmAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("fate", "fate", reader)
                1 -> heart = heartPalmAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("heart", "heart", reader)
                2 -> life = lifePalmAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("life", "life", reader)
                3 -> marriage = marriagePalmAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("marriage", "marriage", reader)
                4 -> mind = mindPalmAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("mind", "mind", reader)
                5 -> success = successPalmAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("success", "success", reader)
            }
        }
        reader.endObject()
        // These checks run in declaration order, so an object holding only fate reports heart as
        // the missing property.
        if (fate == null) throw Util.missingProperty("fate", "fate", reader)
        if (heart == null) throw Util.missingProperty("heart", "heart", reader)
        if (life == null) throw Util.missingProperty("life", "life", reader)
        if (marriage == null) throw Util.missingProperty("marriage", "marriage", reader)
        if (mind == null) throw Util.missingProperty("mind", "mind", reader)
        if (success == null) throw Util.missingProperty("success", "success", reader)
        return Points(fate, heart, life, marriage, mind, success)
    }

    /**
     * The output key order is fixed, whatever order the input had; a null value goes to
     * ErrorReporter with a hint to wrap this adapter in nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Points?) { if (value_ != null) {
        writer.beginObject()
        writer.name("fate")
        fatePalmAdapter.toJson(writer, value_.fate)
        writer.name("heart")
        heartPalmAdapter.toJson(writer, value_.heart)
        writer.name("life")
        lifePalmAdapter.toJson(writer, value_.life)
        writer.name("marriage")
        marriagePalmAdapter.toJson(writer, value_.marriage)
        writer.name("mind")
        mindPalmAdapter.toJson(writer, value_.mind)
        writer.name("success")
        successPalmAdapter.toJson(writer, value_.success)
        writer.endObject()
    } else {
        ErrorReporter.throwNullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } }
}
