/*
 * Converts SocketMetaModel to and from a JSON object with keys "data", "meta" and "method". The
 * data and meta values go to the Data and Meta adapters obtained from Moshi, which parse those
 * nested objects in turn, while method uses the string adapter. A bit mask of seen keys chooses
 * between the direct constructor and a cached default-applying one.
 */
package com.tellenex.supportchat.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SocketMetaModelJsonAdapter(moshi: Moshi) : JsonAdapter<SocketMetaModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta", "method")

    private val dataAdapter: JsonAdapter<Data?> = moshi.adapter<Data>(Data::class.java,
            emptySet(), "data")

    private val metaAdapter: JsonAdapter<Meta?> = moshi.adapter<Meta>(Meta::class.java, emptySet(),
            "meta")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
            emptySet(), "method")

    @Volatile
    private var constructorRef: Constructor<SocketMetaModel>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SocketMetaModel").append(')')
    }

    override fun fromJson(reader: JsonReader): SocketMetaModel {
        var data: Data? = null
        var meta: Meta? = null
        var method: String? = null
        // Bit 0 stands for data, bit 1 for meta and bit 2 for method. A bit stays set only if its
        // key never appeared, and unknown keys leave the mask untouched.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    meta = metaAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    method = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading all three keys gives 0xfffffff8. Example: {"method":"x"} clears only bit 2,
        // giving 0xfffffffb, so data and meta are left to the defaults.
        if (mask0 == 0xfffffff8.toInt())  {
            return SocketMetaModel(
                data = data,
                meta = meta,
                method = method
            )
        } else {
            // The constructor is looked up once per adapter and stored; later partial objects
            // reuse the stored one.
            val localConstructor: Constructor<SocketMetaModel> = this.constructorRef ?:
                    SocketMetaModel::class.java.getDeclaredConstructor(Data::class.java,
                    Meta::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                data,
                meta,
                method,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SocketMetaModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are written in this fixed order. Whether a null field shows up in the
        // output depends on its adapter and on the writer's null setting.
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)
        writer.name("method")
        stringAdapter.toJson(writer, value.method)
        writer.endObject()
    }
}
