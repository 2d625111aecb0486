/*
 * Converts PaymentTexts to and from JSON objects with Moshi. fromJson matches each key against a
 * fixed options table and skips unknown keys. It reads the three strings with a shared String
 * adapter and the flag with a nullable Boolean adapter. A bit mask records whether disabled was
 * seen: if so, the primary constructor is called directly; otherwise a cached reflective
 * constructor taking the mask lets the data class apply its default. toJson writes the four keys
 * in declaration order.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi JsonAdapter for [PaymentTexts], generated automatically by the Moshi code-generation
 * annotation processor.
 */
@Suppress(
    "unused",
    "DEPRECATION",
    "DEPRECATION_ERROR",
    "VARIABLE_WITH_REDUNDANT_INITIALIZER",
    "REDUNDANT_MODIFIER", "REDUNDANT_MODIFIER_EACH_VALUE_ANNOTATION_OR_VALUE_CLASS",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "REDUNDANT_NULLABLE",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
public class PaymentTextsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentTexts>() {

    /**
     * The index of each name here is the branch number in fromJson: 0 id, 1 title, 2 text, 3
     * disabled.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "text",
        "disabled")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "disabled")

    /**
     * Volatile makes a constructor cached by one thread visible to others; a race only means it is
     * looked up twice.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentTexts>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PaymentTexts)"

    override fun fromJson(reader: JsonReader): PaymentTexts {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var text: String? = null
        var disabled: Boolean? = null
        // Starts with all bits set; only bit 3 (disabled) is ever cleared, so reading disabled
        // gives -1 and 0x8.inv() = -9.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required string throws here, before the
                // missing-property checks after the loop.
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> text = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("text", "text", reader)
                3 -> {
                    // An explicit null is accepted and still clears the bit, so the object gets
                    // null rather than the default false.
                    disabled = nullableBooleanAdapter.fromJson(reader)
                    // clear mask bit 3 (disabled was present)
                    mask = mask and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // -9 means disabled was supplied, so no default is needed and the ordinary constructor is
        // enough.
        if (mask == -9) {
            return PaymentTexts(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader),
                disabled = disabled
            )
        } else {
            // Uses the constructor taking the four properties plus an Int mask and a marker;
            // Kotlin applies defaults for parameters whose mask bit is set.
            val constructor = constructorRef ?: PaymentTexts::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }

            // Mask is still -1 here, so bit 3 is set and the disabled argument (null) is replaced
            // by the default false.
            return constructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                text ?: throw Util.missingProperty("text", "text", reader),
                disabled,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PaymentTexts?) {
        // Only non-null values are written; a nullable value has to go through the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("disabled")
        nullableBooleanAdapter.toJson(writer, value_.disabled)
        writer.endObject()
    }
}
