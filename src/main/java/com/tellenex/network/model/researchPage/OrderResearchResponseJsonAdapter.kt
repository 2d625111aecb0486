/*
 * Converts OrderResearchResponse to and from JSON with Moshi, where all four keys are optional and
 * may be null. fromJson reads boxed Boolean and Int values, clears a bit in mask0 for each key it
 * sees, and skips unknown keys. If every key appeared it calls the primary constructor directly.
 * Otherwise it passes the mask to the Kotlin default-arguments constructor, located by reflection
 * once and cached, so absent fields take their declared null defaults. toJson writes the four keys
 * in declaration order.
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

class OrderResearchResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<OrderResearchResponse>() {

    /**
     * selectName returns these indices: 0 success, 1 researchId, 2 needUpdate, 3 chatId. Each case
     * clears the bit with the same number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "researchId",
            "needUpdate", "chatId")

    /**
     * javaObjectType gives boxed adapters, so a JSON null maps to a null property instead of
     * failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "success")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "researchId")

    @Volatile
    private var constructorRef: Constructor<OrderResearchResponse>? = null

    override fun fromJson(reader: JsonReader): OrderResearchResponse {
        var success: Boolean? = null
        var researchId: Int? = null
        var needUpdate: Boolean? = null
        var chatId: Int? = null
        // Starts at -1, with all bits set. A bit still set after the loop tells the default
        // constructor to use that parameter's default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    researchId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    needUpdate = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    chatId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0 to 3 were all cleared. For example, JSON with only success and
        // researchId leaves 0xfffffffc, so needUpdate and chatId default to null through the
        // reflective branch.
        if (mask0 == 0xfffffff0.toInt()) {
            return OrderResearchResponse(
                    success = success,
                    researchId = researchId,
                    needUpdate = needUpdate,
                    chatId = chatId
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            OrderResearchResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The final null fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(success, researchId, needUpdate, chatId, mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrderResearchResponse?) {
        if (value_ == null) {
            ErrorReporter.throwNullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)

        writer.name("researchId")
        nullableIntAdapter.toJson(writer, value_.researchId)

        writer.name("needUpdate")
        nullableBooleanAdapter.toJson(writer, value_.needUpdate)

        writer.name("chatId")
        nullableIntAdapter.toJson(writer, value_.chatId)

        writer.endObject()
    }

    override fun toString(): String {
        return IllegalStateErrors.buildString(43, "GeneratedJsonAdapter(OrderResearchResponse)")
    }
}
