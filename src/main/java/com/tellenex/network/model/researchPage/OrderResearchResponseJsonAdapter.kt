package com.tellenex.network.model.researchPage

import java.lang.reflect.Constructor
import unnamed.aj8
import unnamed.h64
import unnamed.lb5
import unnamed.m44
import unnamed.u54
import unnamed.v55
import unnamed.vf1
import unnamed.w54

class OrderResearchResponseJsonAdapter(
        moshi: v55
) : m44<OrderResearchResponse>() {

    /**
     * The index of each name here must match its branch and mask bit in fromJson.
     */
    private val options: u54 = u54.a("success", "researchId",
            "needUpdate", "chatId")

    private val nullableBooleanAdapter: m44<Boolean?> = moshi.a(Boolean::class.javaObjectType,
            emptySet(), "success")

    private val nullableIntAdapter: m44<Int?> = moshi.a(Int::class.javaObjectType, emptySet(),
            "researchId")

    @Volatile
    private var constructorRef: Constructor<OrderResearchResponse>? = null

    override fun fromJson(reader: w54): OrderResearchResponse {
        var success: Boolean? = null
        var researchId: Int? = null
        var needUpdate: Boolean? = null
        var chatId: Int? = null
        // Bits 1, 2, 4 and 8 stand for success, researchId, needUpdate and chatId. A set bit
        // leaves that parameter at its default.
        var mask0 = -1

        reader.l()
        while (reader.s()) {
            when (reader.b0(options)) {
                0 -> {
                    // An explicit JSON null is stored as null and still counts as present, so the
                    // bit is cleared.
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
                    reader.j0()
                    reader.m0()
                }
            }
        }
        reader.q()
        // The value 0xfffffff0 means all four low bits are cleared, so every key was present.
        if (mask0 == 0xfffffff0.toInt()) {
            return OrderResearchResponse(
                    success = success,
                    researchId = researchId,
                    needUpdate = needUpdate,
                    chatId = chatId
            )
        } else {
            // Some keys were missing. With only success and chatId, for example, the mask is -1 &
            // ~1 & ~8 = 0xfffffff6, so researchId and needUpdate fall back to their null defaults.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            OrderResearchResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, aj8.c).also { this.constructorRef = it }
            return localConstructor.newInstance(success, researchId, needUpdate, chatId, mask0,
                    null)
        }
    }

    override fun toJson(writer: h64, value_: OrderResearchResponse?) {
        if (value_ == null) {
            lb5.l("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        writer.l()
        // Every key is written, even when its value is null.
        writer.t("success")
        nullableBooleanAdapter.toJson(writer, value_.success)

        writer.t("researchId")
        nullableIntAdapter.toJson(writer, value_.researchId)

        writer.t("needUpdate")
        nullableBooleanAdapter.toJson(writer, value_.needUpdate)

        writer.t("chatId")
        nullableIntAdapter.toJson(writer, value_.chatId)

        writer.r()
    }

    override fun toString(): String {
        return vf1.i(43, "GeneratedJsonAdapter(OrderResearchResponse)")
    }
}
