/*
 * Reads and writes ExpertReviews as a JSON object whose single required "reviews" key holds a list
 * of ExpertReview, converted by a list adapter built from the given Moshi. Parsing rejects both an
 * explicit null and an absent key, and skips any other keys.
 */
package com.tellenex.chats.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ExpertReviewsJsonAdapter(moshi: Moshi) : JsonAdapter<ExpertReviews>() {

    private val options: JsonReader.Options = JsonReader.Options.of("reviews")
    private val reviewsAdapter: JsonAdapter<List<ExpertReview>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ExpertReview::class.java),
        emptySet(),
        "reviews"
    )

    override fun fromJson(reader: JsonReader): ExpertReviews {
        var reviews: List<ExpertReview>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for "reviews" fails here at once, and the error carries the
                // reader's current path.
                0 -> reviews = reviewsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("reviews", "reviews", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reached only when the key never appeared. A repeated key instead just overwrites the
        // earlier list.
        if (reviews == null) {
            throw Util.missingProperty("reviews", "reviews", reader)
        }

        return ExpertReviews(reviews)
    }

    override fun toJson(writer: JsonWriter, value: ExpertReviews?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reviews")
        reviewsAdapter.toJson(writer, value.reviews)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExpertReviews)"
}
