/*
 * Converts ArticleResponse to and from JSON with Moshi, using the seventeen keys listed in
 * options. fromJson walks the object once and matches each key to an index. It decodes each value
 * with one of five shared type adapters into a local variable. Only after the object is closed
 * does it build the ArticleResponse, so keys may arrive in any position. Ten keys must be present
 * and non-null, and the seven nullable ones default to null. toJson writes the same keys back in
 * the fixed order of options.
 */
package com.tellenex.network.model.article

import com.squareup.moshi.internal.Util.NO_ANNOTATIONS
import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ArticleResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleResponse>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the numbered
     * branches in fromJson. Adding or moving a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "createtime", "title", "cover", "text", "uniqid", "likescount",
            "commentscount", "avatar", "subscribe", "authorName", "width",
            "height", "category", "slug", "isLiked", "viewscount")

    /**
     * There is one adapter per value type, shared by every field of that type. For example,
     * intAdapter decodes both id and category; the name argument only names the first field.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            NO_ANNOTATIONS, "id")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, NO_ANNOTATIONS, "createtime")

    /**
     * Uses the boxed Integer type, so a JSON null comes back as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, NO_ANNOTATIONS, "cover")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, NO_ANNOTATIONS, "avatar")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.java, NO_ANNOTATIONS, "subscribe")

    /**
     * Capacity 37 is the exact length of the result: 21 characters for the prefix, 15 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ArticleResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ArticleResponse {
        // Every local starts as null, so after the loop a null required field means its key never
        // appeared.
        var id: Int? = null
        var createtime: String? = null
        var title: String? = null
        var cover: Int? = null
        var text: String? = null
        var uniqid: String? = null
        var likescount: Int? = null
        var commentscount: Int? = null
        var avatar: String? = null
        var subscribe: Boolean? = null
        var authorName: String? = null
        var width: Int? = null
        var height: Int? = null
        var category: Int? = null
        var slug: String? = null
        var isLiked: Boolean? = null
        var viewscount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // For a required field, a null from the adapter becomes the unexpectedNull
                    // error naming the field. An explicit JSON null fails here, while an absent
                    // key is caught later by missingProperty.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    createtime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createtime",
                            "createtime", reader)
                }

                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                            reader)
                }

                3 -> {
                    // Nullable fields take the adapter result as is, so an explicit null and an
                    // absent key both end up as null.
                    cover = nullableIntAdapter.fromJson(reader)
                }

                4 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                            reader)
                }

                5 -> {
                    uniqid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uniqid", "uniqid",
                            reader)
                }

                6 -> {
                    likescount = nullableIntAdapter.fromJson(reader)
                }

                7 -> {
                    commentscount = nullableIntAdapter.fromJson(reader)
                }

                8 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                }

                9 -> {
                    subscribe = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscribe",
                            "subscribe", reader)
                }

                10 -> {
                    authorName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorName",
                            "authorName", reader)
                }

                11 -> {
                    width = nullableIntAdapter.fromJson(reader)
                }

                12 -> {
                    height = nullableIntAdapter.fromJson(reader)
                }

                13 -> {
                    category = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
                            "category", reader)
                }

                14 -> {
                    slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug",
                            reader)
                }

                15 -> {
                    isLiked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLiked",
                            "isLiked", reader)
                }

                16 -> {
                    viewscount = nullableIntAdapter.fromJson(reader)
                }

                -1 -> {
                    // Keys not in options are skipped together with their whole value, nested
                    // objects included, so extra keys do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before the object is built. The named arguments below then
        // turn any unset required local into missingProperty; for example, an object with no
        // "slug" key fails at that check.
        reader.endObject()
        return ArticleResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            createtime = createtime ?: throw Util.missingProperty("createtime", "createtime",
                    reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            uniqid = uniqid ?: throw Util.missingProperty("uniqid", "uniqid", reader),
            subscribe = subscribe ?: throw Util.missingProperty("subscribe", "subscribe",
                    reader),
            cover = cover,
            likescount = likescount,
            commentscount = commentscount,
            avatar = avatar,
            authorName = authorName ?: throw Util.missingProperty("authorName", "authorName",
                    reader),
            width = width,
            height = height,
            category = category ?: throw Util.missingProperty("category", "category", reader),
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
            isLiked = isLiked ?: throw Util.missingProperty("isLiked", "isLiked", reader),
            viewscount = viewscount,
        )
    }

    /**
     * Writes all seventeen keys in options order, whatever order they were read in. Nullable
     * fields go through the nullable adapters, so a null value is handed to the writer as a JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: ArticleResponse?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("id")
            intAdapter.toJson(writer, value_.id)
            writer.name("createtime")
            stringAdapter.toJson(writer, value_.createtime)
            writer.name("title")
            stringAdapter.toJson(writer, value_.title)
            writer.name("cover")
            nullableIntAdapter.toJson(writer, value_.cover)
            writer.name("text")
            stringAdapter.toJson(writer, value_.text)
            writer.name("uniqid")
            stringAdapter.toJson(writer, value_.uniqid)
            writer.name("likescount")
            nullableIntAdapter.toJson(writer, value_.likescount)
            writer.name("commentscount")
            nullableIntAdapter.toJson(writer, value_.commentscount)
            writer.name("avatar")
            nullableStringAdapter.toJson(writer, value_.avatar)
            writer.name("subscribe")
            booleanAdapter.toJson(writer, value_.subscribe)
            writer.name("authorName")
            stringAdapter.toJson(writer, value_.authorName)
            writer.name("width")
            nullableIntAdapter.toJson(writer, value_.width)
            writer.name("height")
            nullableIntAdapter.toJson(writer, value_.height)
            writer.name("category")
            intAdapter.toJson(writer, value_.category)
            writer.name("slug")
            stringAdapter.toJson(writer, value_.slug)
            writer.name("isLiked")
            booleanAdapter.toJson(writer, value_.isLiked)
            writer.name("viewscount")
            nullableIntAdapter.toJson(writer, value_.viewscount)
            writer.endObject()
            return
        }
        // A null value_ writes nothing and is reported through ErrorReporter.fail instead.
        ErrorReporter.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
}
