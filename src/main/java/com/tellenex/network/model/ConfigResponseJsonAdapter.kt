package com.tellenex.network.model

import com.squareup.moshi.internal.Util.NO_ANNOTATIONS as EmptySet
import unnamed.ErrorReporter
import unnamed.IllegalStateErrors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigResponse>() {

    private val options: Options = Options.a("features", "time")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.a(Types.t(List::class.java, String::class.java), EmptySet, "features")

    private val longAdapter: JsonAdapter<Long> =
        moshi.a(Long::class.javaPrimitiveType!!, EmptySet, "time")

    override fun fromJson(reader: JsonReader): ConfigResponse {
        reader.l()
        var features: List<String>? = null
        var time: Long? = null

        while (reader.s()) {
            when (reader.b0(options)) {
                -1 -> {
                    reader.j0()
                    reader.m0()
                }
                0 -> {
                    features = listOfStringAdapter.fromJson(reader)
                    if (features == null) {
                        throw Util.m("features", "features", reader)
                    }
                }
                1 -> {
                    time = longAdapter.fromJson(reader)
                    if (time == null) {
                        throw Util.m("time", "time", reader)
                    }
                }
            }
        }
        reader.q()

        return ConfigResponse(
            features ?: throw Util.g("features", "features", reader),
            time ?: throw Util.g("time", "time", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConfigResponse?) {
        if (value_ == null) {
            ErrorReporter.l("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.l()
        writer.t("features")
        listOfStringAdapter.toJson(writer, value_.features)
        writer.t("time")
        longAdapter.toJson(writer, value_.time)
        writer.r()
    }

    override fun toString(): String = IllegalStateErrors.i(36, "GeneratedJsonAdapter(ConfigResponse)")
}
