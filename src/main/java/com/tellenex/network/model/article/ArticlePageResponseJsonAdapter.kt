/*
 * Converts ArticlePageResponse to and from JSON objects whose single required news key is handled
 * by the ArticleResponse adapter obtained from Moshi.
 */
package com.tellenex.network.model.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ArticlePageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ArticlePageResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("news")

    private val articleResponseAdapter: JsonAdapter<ArticleResponse> =
            moshi.adapter(ArticleResponse::class.java, emptySet(), "news")

    override fun fromJson(reader: JsonReader): ArticlePageResponse {
        var news: ArticleResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A news key holding JSON null fails here, and any other key is skipped below.
                0 -> news = articleResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("news",
                        "news", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If news never appeared, missingProperty is thrown, so an empty object {} is rejected.
        return ArticlePageResponse(
                news = news ?: throw Util.missingProperty("news", "news", reader)
        )
    }

    /**
     * A null value is refused; otherwise the object is written with just the news key.
     */
    override fun toJson(writer: JsonWriter, value_: ArticlePageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("news")
        articleResponseAdapter.toJson(writer, value_.news)
        writer.endObject()
    }

    /**
     * The capacity 41 matches the length of the label.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(ArticlePageResponse)")
    }
}
