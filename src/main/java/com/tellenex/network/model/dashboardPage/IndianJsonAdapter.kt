package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.a0_2
import com.squareup.moshi.q_2
import com.squareup.moshi.s_2
import com.squareup.moshi.x_2

import tb.c_2

class IndianJsonAdapter(moshi: a0_2) : q_2<Indian>() {
    /**
     * The index of each name here selects the branch in fromJson, so add or reorder names in both
     * places.
     */
    private val options = s_2.b_2.a("description", "id", "value")
    private val stringAdapter = moshi.d<String>(String::class.java, gf.s_2.n, "description")
    private val intAdapter = moshi.d<Int>(Int::class.java, gf.s_2.n, "id")

    override fun toString(): String = "GeneratedJsonAdapter(Indian)"
    override fun fromJson(reader: s_2): Indian {
        reader.c()
        var description: String? = null
        var id: Int? = null
        var value: String? = null
        while (reader.o()) {
            when (reader.Q(options)) {
                -1 -> {
                    // Unrecognised keys and their values are skipped, so parsing survives extra
                    // server fields.
                    reader.V()
                    reader.Z()
                }
                0 -> description = stringAdapter.fromJson(reader)
                    ?: throw c_2.p("description", "description", reader)
                1 -> id = intAdapter.fromJson(reader)
                    ?: throw c_2.p("id", "id", reader)
                2 -> value = stringAdapter.fromJson(reader)
                    ?: throw c_2.p("value__", "value", reader)
            }
        }
        reader.m()
        // Missing keys surface only here, once the whole object has been read.
        return Indian(
            description = description ?: throw c_2.i("description", "description", reader),
            id = id ?: throw c_2.i("id", "id", reader),
            value = value ?: throw c_2.i("value__", "value", reader)
        )
    }

    override fun toJson(writer: x_2, value_: Indian?) {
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
