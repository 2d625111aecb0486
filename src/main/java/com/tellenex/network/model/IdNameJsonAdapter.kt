package com.tellenex.network.model

import unnamed.aj8
import unnamed.h64
import unnamed.m44
import unnamed.u54
import unnamed.v55
import unnamed.w54

public class IdNameJsonAdapter(moshi: v55) : m44<IdName>() {
    private val options: u54 = u54.a("id", "name")

    private val longAdapter: m44<Long> = moshi.a<Long>(Long::class.java, emptySet(),
            "id")

    private val nullableStringAdapter: m44<String?> = moshi.a<String?>(String::class.java,
            emptySet(), "name")


    override fun fromJson(reader: w54): IdName {
        var id: Long? = null
        var name: String? = null
        reader.l()
        while (reader.s()) {
            when (reader.b0(options)) {
                // An explicit null id throws here. A missing id throws when IdName is built below.
                0 -> id = longAdapter.fromJson(reader) ?: throw aj8.m("id", "id", reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.j0()
                    reader.m0()
                }
            }
        }
        reader.q()
        return IdName(
            id = id ?: throw aj8.g("id", "id", reader),
            name = name
        )
    }

    /**
     * The name key is written even when name is null.
     */
    override fun toJson(writer: h64, value_: IdName?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.l()
        writer.t("id")
        longAdapter.toJson(writer, value_.id)
        writer.t("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.r()
    }

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("IdName").append(')')
    }
}
