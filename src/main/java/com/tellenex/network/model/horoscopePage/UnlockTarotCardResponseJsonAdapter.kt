package com.tellenex.network.model.horoscopePage

import unnamed.ErrorReporter
import unnamed.IllegalStateErrors
import unnamed.aj8
import unnamed.h64
import unnamed.m44
import unnamed.u54
import unnamed.v55
import unnamed.w54

/**
 * success is required; card may be absent or null, and both give a null card.
 */
class UnlockTarotCardResponseJsonAdapter(moshi: v55) : m44<UnlockTarotCardResponse>() {
    private val options: u54 = u54.a("success", "card")

    private val booleanAdapter: m44<Boolean> = moshi.a(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "success"
    )

    private val nullableTarotCardResponseAdapter: m44<TarotCardResponse?> = moshi.a(
        TarotCardResponse::class.java,
        emptySet(),
        "card"
    )

    override fun fromJson(reader: w54): UnlockTarotCardResponse {
        var success: Boolean? = null
        var card: TarotCardResponse? = null

        reader.l()
        while (reader.s()) {
            when (reader.b0(options)) {
                -1 -> {
                    reader.j0()
                    reader.m0()
                }
                0 -> {
                    // A JSON null for success fails here; a missing success key fails after the
                    // object is read.
                    success = booleanAdapter.fromJson(reader)
                        ?: throw aj8.m("success", "success", reader)
                }
                // An error inside the nested card object is not caught and aborts the whole
                // response.
                1 -> card = nullableTarotCardResponseAdapter.fromJson(reader)
            }
        }
        reader.q()

        return UnlockTarotCardResponse(
            success = success ?: throw aj8.g("success", "success", reader),
            card = card
        )
    }

    override fun toJson(writer: h64, value_: UnlockTarotCardResponse?) {
        if (value_ == null) {
            ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // Both keys are always written, success first.
        writer.l()
        writer.t("success")
        booleanAdapter.toJson(writer, value_.success)

        writer.t("card")
        nullableTarotCardResponseAdapter.toJson(writer, value_.card)
        writer.r()
    }

    override fun toString(): String = IllegalStateErrors.build(45, "GeneratedJsonAdapter(UnlockTarotCardResponse)")
}
