/*
 * Converts JSON objects with optional "discount" and "normal" keys to Cost and back, using Moshi's
 * streaming reader and writer. fromJson records in a bit mask which keys appeared. If both keys
 * appeared it calls the primary constructor. If either is missing it calls the Kotlin
 * default-arguments constructor, found by reflection and cached. toJson always writes both names
 * in a fixed order.
 */
package com.tellenex.network.model.researchPage

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import unnamed.IllegalStateErrors
import com.squareup.moshi.JsonReader

class CostJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Cost>() {

    /**
     * The index order here fixes what selectName returns: 0 for discount and 1 for normal.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("discount",
            "normal")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "discount")

    /**
     * Cached after the first reflective lookup, so later objects with a missing key skip
     * getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<Cost>? = null

    override fun fromJson(reader: JsonReader): Cost {
        var discount: String? = null
        var normal: String? = null
        // All bits start set. Bit 0 is cleared when discount is read and bit 1 when normal is
        // read, so a bit still set marks a parameter that must take its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    discount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    normal = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When both keys were seen, the mask is -1 with bits 0 and 1 cleared. For example, if only
        // discount is present the mask stays 0xfffffffe and the reflective branch runs.
        if (mask0 == 0xfffffffc.toInt()) {
            return Cost(
                    discount= discount,
                    normal= normal
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            Cost::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the default constructor which parameters to default to null. The
            // trailing null fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(discount, normal, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Cost?) {
        if (value_ == null) {
            ErrorReporter.throwNullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        writer.beginObject()
        writer.name("discount")
        nullableStringAdapter.toJson(writer, value_.discount)

        writer.name("normal")
        nullableStringAdapter.toJson(writer, value_.normal)

        writer.endObject()
    }

    override fun toString(): String {
        return IllegalStateErrors.buildString(26, "GeneratedJsonAdapter(Cost)")
    }
}
