/*
 * Converts ResearchResult to and from JSON with Moshi, reusing one delegate adapter per value type
 * taken from the Moshi instance. fromJson reads keys in any order and stores each known value in a
 * local. For each key read, it clears that key's bit in a mask. It then builds the object directly
 * when every key was seen. Otherwise it uses the Kotlin default-argument constructor, which is
 * looked up once by reflection and cached. toJson writes all fourteen keys in declaration order.
 */
package com.tellenex.network.model.researchPage

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResearchResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResearchResult>() {
    /**
     * selectName returns a key's index in this list, and the when branches in fromJson match on
     * that index. Adding or reordering names means renumbering those branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("createtime",
        "expertid", "files", "id", "lang", "profileid", "profiles", "readytime", "roleid",
        "sessionid", "status", "text", "topicid", "topicname")
    /**
     * One String adapter serves all seven String properties and one Int adapter serves all six Int
     * properties. The last argument only names the property in Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "createtime")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, setOf(), "expertid")
    /**
     * Built from a parameterized List<Profile> type, so each element is read with Moshi's adapter
     * for Profile.
     */
    private val nullableListOfProfileAdapter: JsonAdapter<List<Profile>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Profile::class.java), setOf(),
            "profiles")

    @Volatile
    private var constructorRef: Constructor<ResearchResult>? = null

    override fun fromJson(reader: JsonReader): ResearchResult {
        // All 32 bits start set, and reading property n clears bit n, so a set bit among the low
        // 14 marks a key absent from the JSON. A key present with a JSON null still clears its
        // bit.
        var _mask0 = -1
        var createtime: String? = null
        var expertid: Int? = null
        var files: String? = null
        var id: Int? = null
        var lang: String? = null
        var profileid: Int? = null
        var profiles: List<Profile>? = null
        var readytime: String? = null
        var roleid: Int? = null
        var sessionid: Int? = null
        var status: String? = null
        var text: String? = null
        var topicid: Int? = null
        var topicname: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again, and its later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    createtime = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    expertid = nullableIntAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    files = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    lang = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    profileid = nullableIntAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    profiles = nullableListOfProfileAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    readytime = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    roleid = nullableIntAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    sessionid = nullableIntAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    topicid = nullableIntAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    topicname = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xffffdfff.toInt()
                }
                -1 -> {
                    // Unknown keys are dropped along with their whole value, nested objects and
                    // arrays included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was read, so no defaults are needed
        if (_mask0 == 0xffffc000.toInt()) {
            // Clearing bits 0 to 13 leaves exactly 0xffffc000. Any missing key keeps its bit set
            // and sends parsing to the else branch.
            return ResearchResult(
                createtime = createtime,
                expertid = expertid,
                files = files,
                id = id,
                lang = lang,
                profileid = profileid,
                profiles = profiles,
                readytime = readytime,
                roleid = roleid,
                sessionid = sessionid,
                status = status,
                text = text,
                topicid = topicid,
                topicname = topicname
            )
        } else {
            // Missing properties take their defaults via the synthetic constructor
            val localConstructor: Constructor<ResearchResult> = this.constructorRef ?:
                    ResearchResult::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                        String::class.java, Int::class.javaObjectType, List::class.java,
                        String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                        String::class.java, String::class.java, Int::class.javaObjectType,
                        String::class.java,
                        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                        // The lookup must list the 14 property types in declaration order, then
                        // the primitive int mask and DefaultConstructorMarker. If the list does
                        // not match, getDeclaredConstructor throws NoSuchMethodException.
                        this.constructorRef = it
                    }
            // The mask tells the constructor to use the default for each set bit. For JSON with
            // only id and text, bits 3 and 11 are cleared, giving mask 0xfffff7f7, and the other
            // twelve properties become null. The trailing null fills the marker parameter.
            return localConstructor.newInstance(createtime, expertid, files, id, lang, profileid,
                profiles, readytime, roleid, sessionid, status, text, topicid, topicname,
                _mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ResearchResult?) {
        if (value == null) {
            // A null value is reported and nothing is written, so the writer gets no value at this
            // position.
            ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // Null properties are still passed to the delegates, which write JSON null. Whether the
        // name and null pair appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("createtime")
        nullableStringAdapter.toJson(writer, value.createtime)
        writer.name("expertid")
        nullableIntAdapter.toJson(writer, value.expertid)
        writer.name("files")
        nullableStringAdapter.toJson(writer, value.files)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("lang")
        nullableStringAdapter.toJson(writer, value.lang)
        writer.name("profileid")
        nullableIntAdapter.toJson(writer, value.profileid)
        writer.name("profiles")
        nullableListOfProfileAdapter.toJson(writer, value.profiles)
        writer.name("readytime")
        nullableStringAdapter.toJson(writer, value.readytime)
        writer.name("roleid")
        nullableIntAdapter.toJson(writer, value.roleid)
        writer.name("sessionid")
        nullableIntAdapter.toJson(writer, value.sessionid)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("topicid")
        nullableIntAdapter.toJson(writer, value.topicid)
        writer.name("topicname")
        nullableStringAdapter.toJson(writer, value.topicname)
        writer.endObject()
    }

    /**
     * The capacity 36 equals the length of the built string: 21 + 14 + 1.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ResearchResult").append(')')
    }
}
