package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.a0_2
import com.squareup.moshi.q_2
import com.squareup.moshi.s_2
import com.squareup.moshi.x_2

import tb.c_2

class JapanJsonAdapter(moshi: a0_2) : q_2<Japan>() {
    /**
     * Positions in this list map to the when branches 0 to 2 and must stay aligned.
     */
    private val options = s_2.b_2.a("description", "id", "value")
    private val stringAdapter = moshi.d<String>(String::class.java, gf.s_2.n, "description")
    private val intAdapter = moshi.d<Int>(Int::class.java, gf.s_2.n, "id")

    override fun toString(): String = "GeneratedJsonAdapter(Japan)"
    override fun fromJson(reader: s_2): Japan {
        reader.c()
        var description: String? = null
        var id: Int? = null
        var value: String? = null
        while (reader.o()) {
            when (reader.Q(options)) {
                -1 -> {
                    // A name outside options is passed over with its value, keeping the reader in
                    // step.
                    reader.V()
                    reader.Z()
                }
                // A JSON null for a present key throws right away instead of leaving the field
                // unset.
                0 -> description = stringAdapter.fromJson(reader)
                    ?: throw c_2.p("description", "description", reader)
                1 -> id = intAdapter.fromJson(reader)
                    ?: throw c_2.p("id", "id", reader)
                2 -> value = stringAdapter.fromJson(reader)
                    ?: throw c_2.p("value__", "value", reader)
            }
        }
        reader.m()
        return Japan(
            description = description ?: throw c_2.i("description", "description", reader),
            id = id ?: throw c_2.i("id", "id", reader),
            value = value ?: throw c_2.i("value__", "value", reader)
        )
    }

    override fun toJson(writer: x_2, value_: Japan?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output key order is fixed and independent of the order read in.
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
