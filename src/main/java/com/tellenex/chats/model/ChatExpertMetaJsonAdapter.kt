/*
 * Reads and writes ChatExpertMeta as a JSON object with "id" and "name" keys, handing each value
 * to an adapter obtained from the given Moshi. While reading, a bit mask records which keys
 * appeared. When both appear, the primary constructor is used. Otherwise a defaults constructor,
 * found by reflection, receives the mask so that absent properties take their declared defaults.
 * That constructor is looked up on first need and then kept in a volatile field.
 */
package com.tellenex.chats.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ChatExpertMetaJsonAdapter(moshi: Moshi) : JsonAdapter<ChatExpertMeta>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")
    private val idAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "id"
    )
    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    @Volatile
    private var constructorRef: Constructor<ChatExpertMeta>? = null

    override fun fromJson(reader: JsonReader): ChatExpertMeta? {
        var idValue: Int? = null
        var nameValue: String? = null
        // Starts with every bit set, and each parsed key clears its own bit, so any bit still set
        // marks a property that must take its default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    idValue = idAdapter.fromJson(reader)
                    mask = mask and 0b01.inv()
                }
                1 -> {
                    nameValue = nameAdapter.fromJson(reader)
                    mask = mask and 0b10.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields never
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If both properties were parsed, create with primary constructor
        if (mask == -4) {
            return ChatExpertMeta(idValue, nameValue)
        }

        // Otherwise construct through the synthetic defaults constructor so missing properties get their defaults
        val ctor = constructorRef ?: ChatExpertMeta::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java
        ).also { constructorRef = it }
        // The defaults constructor ignores the arguments whose mask bits are set. For example,
        // with only "id" present the mask is -2, bit 1 stays set, and name falls back to its
        // default null.
        val instance = ctor.newInstance(idValue, nameValue, mask, null)
        return instance as ChatExpertMeta
    }

    override fun toJson(writer: JsonWriter, value: ChatExpertMeta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChatExpertMeta)"
}
