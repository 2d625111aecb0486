package com.tellenex.network.model.dashboardPage.palmistry

import com.squareup.moshi.internal.Util as aj8
import com.squareup.moshi.JsonWriter as h64
import unnamed.ErrorReporter as lb5
import com.squareup.moshi.JsonAdapter as m44
import com.squareup.moshi.JsonReader.Options as u54
import com.squareup.moshi.Moshi as v55
import com.squareup.moshi.JsonReader as w54

class StartJsonAdapter(
    moshi: v55
) : m44<Start>() {

    private val options: u54 =
        u54.of("x", "y")

    /**
     * One adapter serves both coordinates because both are Double.
     */
    private val doubleAdapter: m44<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "x")


    override fun toString(): String =
        "GeneratedJsonAdapter(Start)"

    override fun fromJson(reader: w54): Start {
        reader.beginObject()
        var x: Double? = null
        var y: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null x or y throws here; an absent one is caught after the loop, so Start is
                // only built with both.
                0 -> x = doubleAdapter.fromJson(reader)
                  ?: throw aj8.unexpectedNull("x", "x", reader)
                1 -> y = doubleAdapter.fromJson(reader)
                  ?: throw aj8.unexpectedNull("y", "y", reader)
            }
        }
        reader.endObject()
        if (x == null) throw aj8.missingProperty("x", "x", reader)
        if (y == null) throw aj8.missingProperty("y", "y", reader)
        return Start(x, y)
    }

    /**
     * Writes x before y; a null Start is not written and goes to the else branch.
     */
    override fun toJson(writer: h64, value_: Start?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("x")
            doubleAdapter.toJson(writer, value_.x)
            writer.name("y")
            doubleAdapter.toJson(writer, value_.y)
            writer.endObject()
        } else {
            lb5.l("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }
}
