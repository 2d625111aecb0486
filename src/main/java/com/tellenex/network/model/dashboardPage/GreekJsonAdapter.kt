package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.a0_2
import com.squareup.moshi.q_2
import com.squareup.moshi.s_2
import com.squareup.moshi.x_2

import tb.c_2

class GreekJsonAdapter(moshi: a0_2) : q_2<Greek>() {
    /**
     * Branch numbers in fromJson are indexes into this list, and the order must stay in step.
     */
    private val options = s_2.b_2.a("description", "id", "value")
    private val stringAdapter = moshi.d<String>(String::class.java, gf.s_2.n, "description")
    private val intAdapter = moshi.d<Int>(Int::class.java, gf.s_2.n, "id")

    override fun toString(): String = "GeneratedJsonAdapter(Greek)"
    override fun fromJson(reader: s_2): Greek {
        reader.c()
        var description: String? = null
        var id: Int? = null
        var value: String? = null
        while (reader.o()) {
            when (reader.Q(options)) {
                -1 -> {
                    // Unmatched names are skipped together with their values instead of raising an
                    // error.
                    reader.V()
                    reader.Z()
                }
                // A present key holding null fails here. A missing key fails later, at
                // construction.
                0 -> description = stringAdapter.fromJson(reader)
                    ?: throw c_2.p("description", "description", reader)
                1 -> id = intAdapter.fromJson(reader)
                    ?: throw c_2.p("id", "id", reader)
                2 -> value = stringAdapter.fromJson(reader)
                    ?: throw c_2.p("value__", "value", reader)
            }
        }
        reader.m()
        return Greek(
            description = description ?: throw c_2.i("description", "description", reader),
            id = id ?: throw c_2.i("id", "id", reader),
            value = value ?: throw c_2.i("value__", "value", reader)
        )
    }

    /**
     * Keys are always written in the fixed order description, id, value, whatever order the input
     * had.
     */
    override fun toJson(writer: x_2, value_: Greek?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.s("description")
        stringAdapter.toJson(writer, value_.description)
        writer.s("id")
        intAdapter.toJson(writer, value_.id)
        writer.s("value")
        stringAdapter.toJson(writer, value_.value)
        writer.o()
    }
}
