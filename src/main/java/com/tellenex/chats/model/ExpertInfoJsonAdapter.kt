/*
 * Converts between the JSON object for an expert and ExpertInfo with Moshi, and reads and writes
 * the same 22 keys in the same order. Reading matches each key to an index in options and decodes
 * its value with one of the shared per-type adapters. For the eleven parameters from bdate onward,
 * it also clears a bit in mask0 when the key appears. When all eleven appear, the plain
 * constructor is called; otherwise the constructor that takes the mask is looked up once, cached
 * in constructorRef and invoked. Writing emits every property under its JSON key and needs a
 * non-null value.
 */
package com.tellenex.chats.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only while the adapter is built, to fetch the field adapters below;
 * it is not kept.
 */
class ExpertInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpertInfo>() {
    /**
     * Caches the reflective constructor so the lookup happens only on the first read that lacks a
     * defaulted key. Volatile makes a value stored by one thread visible to the others. Two
     * threads racing may both look it up, and the later store wins.
     */
    @Volatile
    private var constructorRef: Constructor<ExpertInfo>? = null

    /**
     * selectName returns the position of a key in this list, so index 0 is "id" and index 21 is
     * "banner_tarot_text". The when branches in fromJson depend on this order, so inserting or
     * moving a key shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "avatar", "profileid", "age", "experience",
        "experience_text", "location", "reviews", "rating", "about",
        "bdate", "online", "competencies", "lang", "anotherSessions",
        "role", "intro_message_text", "ask_pain_message_text",
        "notify_request_message_text", "banner_horoscope_text",
        "banner_tarot_text"
    )

    /**
     * The third argument only labels errors from the adapter lookup. A single adapter serves every
     * field of its type, so each one carries the name of the first field that uses it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    /**
     * This is shared by avatar, profileid, age, experience, reviews and role. It uses the boxed
     * Integer type so that JSON null decodes to null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "avatar"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "experienceText"
    )

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(),
        "ratingAverage"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "online"
    )

    /**
     * The parameterized List type makes Moshi decode each element with the ExpertCompetency
     * adapter. A JSON null gives a null list.
     */
    private val nullableListOfExpertCompetencyAdapter = moshi.adapter<List<ExpertCompetency>?>(
        Types.newParameterizedType(
            List::class.java,
            ExpertCompetency::class.java
        ),
        emptySet(),
        "competencies"
    )

    /**
     * Keys absent from the JSON leave their local at null. Unknown keys are skipped. A missing or
     * null id or name throws instead of returning.
     */
    override fun fromJson(reader: JsonReader): ExpertInfo {
        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        // Every local is nullable, even for the non-null id and name, so that a key that was never
        // seen can be told apart after the loop.
        var id: Int? = null
        var name: String? = null
        var avatar: Int? = null
        var profileid: Int? = null
        var age: Int? = null
        var experience: Int? = null
        var experienceText: String? = null
        var location: String? = null
        var reviewsCount: Int? = null
        var ratingAverage: Float? = null
        var about: String? = null
        var dateOfBirth: String? = null
        var online: Boolean? = null
        var competencies: List<ExpertCompetency>? = null
        var lang: String? = null
        var anotherSessions: Boolean? = null
        var role: Int? = null
        var welcomeText: String? = null
        var askPainWelcomeText: String? = null
        var notifyRequestMessageText: String? = null
        var bannerHoroscopeMessage: String? = null
        var bannerTarotMessage: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a null value throws unexpectedNull here. A key that
                // is absent is caught later by missingProperty.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // Keys avatar through about set no mask bit. Whether absent or null, they reach
                // the constructor as null.
                2 -> avatar = nullableIntAdapter.fromJson(reader)
                3 -> profileid = nullableIntAdapter.fromJson(reader)
                4 -> age = nullableIntAdapter.fromJson(reader)
                5 -> experience = nullableIntAdapter.fromJson(reader)
                6 -> experienceText = nullableStringAdapter.fromJson(reader)
                7 -> location = nullableStringAdapter.fromJson(reader)
                8 -> reviewsCount = nullableIntAdapter.fromJson(reader)
                9 -> ratingAverage = nullableFloatAdapter.fromJson(reader)
                10 -> about = nullableStringAdapter.fromJson(reader)
                11 -> {
                    dateOfBirth = nullableStringAdapter.fromJson(reader)
                    // The bit position equals the parameter index, 11 for dateOfBirth, and each
                    // following branch uses the next bit. An explicit JSON null still clears the
                    // bit, so the null is passed on and replaces the default.
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    online = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    competencies = nullableListOfExpertCompetencyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    lang = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    anotherSessions = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    role = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    welcomeText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    askPainWelcomeText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    notifyRequestMessageText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    bannerHoroscopeMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    bannerTarotMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                -1 -> {
                    // Drops both the unmatched name and its whole value, including nested objects
                    // or arrays, so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Fails if the object has more content, so decoding stops at the matching closing brace.
        reader.endObject()

        // All parameters with default values were present
        if (mask0 == -4192257) {
            // The value -4192257 is -1 with bits 11 through 21 cleared; those bits are 0x800
            // through 0x200000, which together make 0x3FF800, or 4192256. Only when all eleven
            // defaulted keys were read does this direct call run, and it skips reflection.
            return ExpertInfo(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                avatar = avatar,
                profileid = profileid,
                age = age,
                experience = experience,
                experienceText = experienceText,
                location = location,
                reviewsCount = reviewsCount,
                ratingAverage = ratingAverage,
                about = about,
                dateOfBirth = dateOfBirth,
                online = online,
                competencies = competencies,
                lang = lang,
                anotherSessions = anotherSessions,
                role = role,
                welcomeText = welcomeText,
                askPainWelcomeText = askPainWelcomeText,
                notifyRequestMessageText = notifyRequestMessageText,
                bannerHoroscopeMessage = bannerHoroscopeMessage,
                bannerTarotMessage = bannerTarotMessage
            )
        }

        // Otherwise the synthetic constructor fills in the defaults selected by the mask
        val localConstructor: Constructor<ExpertInfo> = this.constructorRef
            ?: ExpertInfo::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Float::class.javaObjectType,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                List::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The arguments follow the declared parameter order, then mask0, then null for the marker
        // slot. For example, if only bdate is missing, bit 0x800 stays set, so mask0 is -4190209,
        // and the constructor uses the default for dateOfBirth only.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            avatar,
            profileid,
            age,
            experience,
            experienceText,
            location,
            reviewsCount,
            ratingAverage,
            about,
            dateOfBirth,
            online,
            competencies,
            lang,
            anotherSessions,
            role,
            welcomeText,
            askPainWelcomeText,
            notifyRequestMessageText,
            bannerHoroscopeMessage,
            bannerTarotMessage,
            mask0,
            null
        )
    }

    /**
     * Writes the keys in the same order and under the same names that fromJson reads, so an
     * encoded value decodes back to the same properties.
     */
    override fun toJson(writer: JsonWriter, value: ExpertInfo?) {
        // The adapter does not accept null. A caller that needs null support must wrap it with
        // nullSafe(), as the message says.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("avatar")
        // A null property is passed on as a null value. Whether the key then appears in the output
        // depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value.avatar)
        writer.name("profileid")
        nullableIntAdapter.toJson(writer, value.profileid)
        writer.name("age")
        nullableIntAdapter.toJson(writer, value.age)
        writer.name("experience")
        nullableIntAdapter.toJson(writer, value.experience)
        writer.name("experience_text")
        nullableStringAdapter.toJson(writer, value.experienceText)
        writer.name("location")
        nullableStringAdapter.toJson(writer, value.location)
        writer.name("reviews")
        nullableIntAdapter.toJson(writer, value.reviewsCount)
        writer.name("rating")
        nullableFloatAdapter.toJson(writer, value.ratingAverage)
        writer.name("about")
        nullableStringAdapter.toJson(writer, value.about)
        writer.name("bdate")
        nullableStringAdapter.toJson(writer, value.dateOfBirth)
        writer.name("online")
        nullableBooleanAdapter.toJson(writer, value.online)
        writer.name("competencies")
        nullableListOfExpertCompetencyAdapter.toJson(writer, value.competencies)
        writer.name("lang")
        nullableStringAdapter.toJson(writer, value.lang)
        writer.name("anotherSessions")
        nullableBooleanAdapter.toJson(writer, value.anotherSessions)
        writer.name("role")
        nullableIntAdapter.toJson(writer, value.role)
        writer.name("intro_message_text")
        nullableStringAdapter.toJson(writer, value.welcomeText)
        writer.name("ask_pain_message_text")
        nullableStringAdapter.toJson(writer, value.askPainWelcomeText)
        writer.name("notify_request_message_text")
        nullableStringAdapter.toJson(writer, value.notifyRequestMessageText)
        writer.name("banner_horoscope_text")
        nullableStringAdapter.toJson(writer, value.bannerHoroscopeMessage)
        writer.name("banner_tarot_text")
        nullableStringAdapter.toJson(writer, value.bannerTarotMessage)
        writer.endObject()
    }

    /**
     * The capacity of 32 is exactly the length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 10 for "ExpertInfo" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("ExpertInfo")
        append(')')
    }
}
