/*
 * Moshi adapter between CompatibilityResponse and a JSON object of six nested sections, each
 * handled by its own adapter obtained from the Moshi instance. Only friend and zodiac are
 * required: fromJson rejects them when null or missing, while date, eastern, lgbt and bio simply
 * stay null if absent or null. Values are gathered in locals as keys arrive in any order, and the
 * response is built after endObject. toJson writes all six keys in a fixed order.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Source file at:
 * [com.tellenex.network.model.dashboardPage.CompatibilityResponse]
 */
class CompatibilityResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompatibilityResponse>() {
    /**
     * The index of each name here is its branch number in fromJson, from 0 for date to 5 for bio.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "eastern", "friend",
        "zodiac", "lgbt", "bio")

    /**
     * Adapters for the optional sections are typed nullable, and their results are stored without
     * a null check.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
        emptySet(), "date")

    private val nullableEasternAdapter: JsonAdapter<Eastern?> =
        moshi.adapter(Eastern::class.java, emptySet(), "eastern")

    private val friendAdapter: JsonAdapter<Friend> = moshi.adapter(Friend::class.java,
        emptySet(), "friend")

    private val zodiacAdapter: JsonAdapter<Zodiac> = moshi.adapter(Zodiac::class.java,
        emptySet(), "zodiac")

    private val nullableLGBTAdapter: JsonAdapter<LGBT?> = moshi.adapter(LGBT::class.java,
        emptySet(), "lgbt")

    private val nullableBioAdapter: JsonAdapter<Bio?> = moshi.adapter(Bio::class.java,
        emptySet(), "bio")

    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CompatibilityResponse").append(')') }

    public override fun fromJson(reader: JsonReader): CompatibilityResponse {
        var date: Date? = null
        var eastern: Eastern? = null
        var friend: Friend? = null
        var zodiac: Zodiac? = null
        var lgbt: LGBT? = null
        var bio: Bio? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A later duplicate key, even one holding null, replaces the earlier value.
                0 -> date = nullableDateAdapter.fromJson(reader)
                1 -> eastern = nullableEasternAdapter.fromJson(reader)
                // Friend and zodiac must be non-null objects; a null here fails at once with
                // unexpectedNull.
                2 -> friend = friendAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("friend", "friend", reader)
                3 -> zodiac = zodiacAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("zodiac", "zodiac", reader)
                4 -> lgbt = nullableLGBTAdapter.fromJson(reader)
                5 -> bio = nullableBioAdapter.fromJson(reader)
                else -> {
                }
            }
        }
        reader.endObject()
        // Example: {"friend":{…},"zodiac":{…}} builds a response with the other four sections
        // null, whereas dropping zodiac throws missingProperty.
        return CompatibilityResponse(
            date = date,
            eastern = eastern,
            friend = friend ?:  throw Util.missingProperty("friend", "friend", reader),
            zodiac = zodiac ?:  throw Util.missingProperty("zodiac", "zodiac", reader),
            lgbt = lgbt,
            bio = bio
        )
    }

    public override fun toJson(writer: JsonWriter, response: CompatibilityResponse?): Unit {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is emitted, the nullable ones too; how a null section appears is left to its
        // adapter and the writer.
        writer.name("date")
        nullableDateAdapter.toJson(writer, response.date)
        writer.name("eastern")
        nullableEasternAdapter.toJson(writer, response.eastern)
        writer.name("friend")
        friendAdapter.toJson(writer, response.friend)
        writer.name("zodiac")
        zodiacAdapter.toJson(writer, response.zodiac)
        writer.name("lgbt")
        nullableLGBTAdapter.toJson(writer, response.lgbt)
        writer.name("bio")
        nullableBioAdapter.toJson(writer, response.bio)
        writer.endObject()
    }
}
