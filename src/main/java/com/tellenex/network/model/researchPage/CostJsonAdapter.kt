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

class CostJsonAdapter(
        moshi: v55
) : m44<Cost>() {

    /**
     * The order of these names fixes the indices matched in fromJson below.
     */
    private val options: u54 = u54.a("discount",
            "normal")

    private val nullableStringAdapter: m44<String?> = moshi.a(String::class.java,
            emptySet(), "discount")

    @Volatile
    private var constructorRef: Constructor<Cost>? = null

    override fun fromJson(reader: w54): Cost {
        var discount: String? = null
        var normal: String? = null
        // Every bit starts set, and each key that is read clears its bit. A set bit means that
        // parameter keeps its default.
        var mask0 = -1

        reader.l()
        while (reader.s()) {
            when (reader.b0(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value, and an explicit JSON null is
                    // accepted.
                    discount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    normal = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.j0()
                    reader.m0()
                }
            }
        }
        reader.q()
        // The value 0xfffffffc means both low bits are cleared, so both keys were present and the
        // plain constructor can be used.
        if (mask0 == 0xfffffffc.toInt()) {
            return Cost(
                    discount= discount,
                    normal= normal
            )
        } else {
            // A key was missing, for example with only "discount" the mask is 0xfffffffe. The mask
            // constructor then lets normal take its default of null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            Cost::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, aj8.c).also { this.constructorRef = it }
            return localConstructor.newInstance(discount, normal, mask0, null)
        }
    }

    override fun toJson(writer: h64, value_: Cost?) {
        // Nothing is written for a null value.
        if (value_ == null) {
            lb5.l("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        writer.l()
        writer.t("discount")
        nullableStringAdapter.toJson(writer, value_.discount)

        writer.t("normal")
        nullableStringAdapter.toJson(writer, value_.normal)

        writer.r()
    }

    override fun toString(): String {
        return vf1.i(26, "GeneratedJsonAdapter(Cost)")
    }
}
