/*
 * Maps a JSON object to Message and back, covering twelve properties with shared delegate
 * adapters. fromJson records which keys appeared in a bitmask. When every key is present it calls
 * the constructor directly. Otherwise it reflects the synthetic default-arguments constructor
 * once, caches it, and passes the mask so absent properties get their declared defaults. toJson
 * writes every property in the same order as the options.
 */
package com.tellenex.chats.model

import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.Moshi
import unnamed.IllegalStateErrors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class MessageJsonAdapter(moshi: Moshi) : JsonAdapter<Message>() {

    /**
     * Each name's index is both its branch in fromJson and its bit in mask: index i clears bit 1
     * shl i. "topicname" maps to the topicName property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "createtime", "systemid", "text", "files", "randomid", "avatar",
        "chatid", "meta", "own", "profileid", "topicname"
    )

    /**
     * One adapter serves all five Int? properties: id, systemid, avatar, chatid and profileid. The
     * string passed in is only the property name handed to Moshi.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "createtime")

    private val nullableArrayOfAttachResponseAdapter: JsonAdapter<Array<AttachResponse>?> =
        moshi.adapter(
            Types.arrayOf(AttachResponse::class.java),
            emptySet(),
            "files"
        )

    /**
     * This adapter is shared by randomid and meta, so they come back as whatever Moshi's Object
     * adapter produces for the JSON value, such as a map, list, string, double or boolean.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "randomid")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "own")

    /**
     * The reflective constructor is looked up lazily and shared across calls. Two threads racing
     * may both look it up, but they store equivalent constructors.
     */
    @Volatile
    private var constructorRef: Constructor<Message>? = null

    override fun fromJson(reader: JsonReader): Message {
        var id: Int? = null
        var createtime: String? = null
        var systemid: Int? = null
        var text: String? = null
        var files: Array<AttachResponse>? = null
        var randomid: Any? = null
        var avatar: Int? = null
        var chatid: Int? = null
        var meta: Any? = null
        var own: Boolean? = null
        var profileid: Int? = null
        var topicName: String? = null

        // All bits start set, meaning "absent, use default". A key clears its bit even when its
        // value is JSON null, so an explicit null stays null instead of becoming the default. For
        // example, {"id":5,"text":null} clears bits 0 and 3, giving mask -10.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    createtime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }

                2 -> {
                    systemid = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }

                4 -> {
                    files = nullableArrayOfAttachResponseAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }

                5 -> {
                    randomid = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }

                6 -> {
                    avatar = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }

                7 -> {
                    chatid = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }

                8 -> {
                    meta = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }

                9 -> {
                    own = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00000200.inv()
                }

                10 -> {
                    profileid = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000400.inv()
                }

                11 -> {
                    topicName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000800.inv()
                }
            }
        }
        reader.endObject()

        // -4096 is -1 with the low twelve bits cleared (0xFFFFF000), which is the value once all
        // twelve keys have been seen. A repeated key clears the same bit again, so it cannot be
        // mistaken for another property.
        if (mask == -4096) {
            // Every property was present, so the constructor can be called directly.
            return Message(
                id = id,
                createtime = createtime,
                systemid = systemid,
                text = text,
                files = files,
                randomid = randomid,
                avatar = avatar,
                chatid = chatid,
                meta = meta,
                own = own,
                profileid = profileid,
                topicName = topicName
            )
        }

        // At least one property is absent: use the synthetic default-arguments
        // constructor, passing `mask` and a DefaultConstructorMarker so the
        // declared defaults are applied for the missing properties.
        var constructor: Constructor<Message>? = constructorRef
        // The parameter types must match Message's primary constructor in order, followed by the
        // Int mask and the marker type. Adding, removing or reordering a property means updating
        // this list, options, the bit values and the -4096 check together.
        if (constructor == null) {
            constructor = Message::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Array<AttachResponse>::class.java,
                Any::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Any::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = constructor
        }
        // The remaining locals are passed as-is. The constructor uses the set bits in mask to
        // replace the matching arguments with their defaults, and the marker argument is null.
        return constructor.newInstance(
            id,
            createtime,
            systemid,
            text,
            files,
            randomid,
            avatar,
            chatid,
            meta,
            own,
            profileid,
            topicName,
            mask,
            null
        )
    }

    /**
     * Nothing is written to the writer when the value is null, because the method returns before
     * beginObject.
     */
    override fun toJson(writer: JsonWriter, value_: Message?) {
        if (value_ == null) {
            IllegalStateErrors.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // Every property name is written, including those whose value is null, using the same key
        // spellings that fromJson accepts.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("createtime")
        nullableStringAdapter.toJson(writer, value_.createtime)
        writer.name("systemid")
        nullableIntAdapter.toJson(writer, value_.systemid)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("files")
        nullableArrayOfAttachResponseAdapter.toJson(writer, value_.files)
        writer.name("randomid")
        nullableAnyAdapter.toJson(writer, value_.randomid)
        writer.name("avatar")
        nullableIntAdapter.toJson(writer, value_.avatar)
        writer.name("chatid")
        nullableIntAdapter.toJson(writer, value_.chatid)
        writer.name("meta")
        nullableAnyAdapter.toJson(writer, value_.meta)
        writer.name("own")
        nullableBooleanAdapter.toJson(writer, value_.own)
        writer.name("profileid")
        nullableIntAdapter.toJson(writer, value_.profileid)
        writer.name("topicname")
        nullableStringAdapter.toJson(writer, value_.topicName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Message)"
}
