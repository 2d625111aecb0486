package com.tellenex.network.model

import com.squareup.moshi.internal.Util.NO_ANNOTATIONS as EmptySet
import unnamed.ErrorReporter
import unnamed.IllegalStateErrors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class DashboardLineJsonAdapter(moshi: Moshi) : JsonAdapter<DashboardLine>() {

    private val options: Options = Options.a("type", "isLocked", "isNew")

    private val stringAdapter: JsonAdapter<String> =
        moshi.a(String::class.java, EmptySet, "type")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.a(Boolean::class.javaPrimitiveType!!, EmptySet, "isLocked")

    override fun fromJson(reader: JsonReader): DashboardLine {
        reader.l()
        var type: String? = null
        var isLocked: Boolean? = null
        var isNew: Boolean? = null

        while (reader.s()) {
            when (reader.b0(options)) {
                -1 -> {
                    reader.j0()
                    reader.m0()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.m("type", "type", reader)
                    }
                }
                1 -> {
                    isLocked = booleanAdapter.fromJson(reader)
                    if (isLocked == null) {
                        throw Util.m("isLocked", "isLocked", reader)
                    }
                }
                2 -> {
                    isNew = booleanAdapter.fromJson(reader)
                    if (isNew == null) {
                        throw Util.m("isNew", "isNew", reader)
                    }
                }
            }
        }
        reader.q()

        return DashboardLine(
            type ?: throw Util.g("type", "type", reader),
            isLocked ?: throw Util.g("isLocked", "isLocked", reader),
            isNew ?: throw Util.g("isNew", "isNew", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DashboardLine?) {
        if (value_ == null) {
            ErrorReporter.l("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.l()
        writer.t("type")
        stringAdapter.toJson(writer, value_.type)
        writer.t("isLocked")
        booleanAdapter.toJson(writer, value_.isLocked)
        writer.t("isNew")
        booleanAdapter.toJson(writer, value_.isNew)
        writer.r()
    }

    override fun toString(): String = IllegalStateErrors.i(35, "GeneratedJsonAdapter(DashboardLine)")
}
