/*
 * Holds an expert profile that is read from and written to JSON by the Moshi adapter generated
 * from the JsonClass annotation, with the Json annotations mapping server keys to property names.
 * The companion keeps one Moshi instance, with JSONObjectAdapter registered, which both toJson and
 * fromJson wrap in a new adapter. EMPTY and create build placeholder profiles, and isEmpty treats
 * any id of zero or below as no expert.
 */
package com.tellenex.chats.model

import com.tellenex.supportchat.jsonadapter.JSONObjectAdapter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

@JsonClass(generateAdapter = true)
data class ExpertInfo(
        val id: Int,
        val name: String,
        val avatar: Int?,
        val profileid: Int?,
        val age: Int?,
        val experience: Int?,
        @Json(name = "experience_text")
        val experienceText: String?,
        val location: String?,
        @Json(name = "reviews")
        val reviewsCount: Int?,
        @Json(name = "rating")
        val ratingAverage: Float?,
        val about: String?,
        @Json(name = "bdate")
        val dateOfBirth: String? = null,
        val online: Boolean? = null,
        val competencies: List<ExpertCompetency>? = null,
        val lang: String? = null,
        val anotherSessions: Boolean? = false,
        val role: Int? = null,
        @Json(name = "intro_message_text")
        val welcomeText: String? = null,
        @Json(name = "ask_pain_message_text")
        val askPainWelcomeText: String? = null,
        @Json(name = "notify_request_message_text")
        val notifyRequestMessageText: String? = null,
        @Json(name = "banner_horoscope_text")
        override val bannerHoroscopeMessage: String? = null,
        @Json(name = "banner_tarot_text")
        override val bannerTarotMessage: String? = null
) : BannerContainerResponse {

    val shortDesc: String
        get() = "Expert[id=$id, name=$name, rating=$ratingAverage, lang=$lang]"

    /**
     * EMPTY has id 0, so EMPTY.isEmpty() returns true.
     */
    fun isEmpty(): Boolean {
        return id <= 0
    }

    fun toJson(): String {
        return ExpertInfoJsonAdapter(moshi).toJson(this)
    }

    companion object {
        // Shared JSON instance used by the generated adapter
        private val moshi: Moshi = Moshi.Builder().apply {
            add(JSONObjectAdapter)
        }.build()

        /**
         * Fields after about keep their defaults, so anotherSessions is false and the other fields
         * are null.
         */
        val EMPTY: ExpertInfo = ExpertInfo(id = 0, avatar = 0, name = "", profileid = 0, age = 0, experience = 0, experienceText = null, location = "", reviewsCount = 0, ratingAverage = 0f, about = null)

        /**
         * Only id, avatar and name are set, and every other profile field stays null.
         */
        fun create(id: Int, avatar: Int?, name: String): ExpertInfo = ExpertInfo(id = id, avatar = avatar, name = name,
                profileid = null, age = null, experience = null, experienceText = null, location = null, reviewsCount = null, ratingAverage = null, about = null)

        fun fromJson(json: String): ExpertInfo? {
            // Moshi returns null for a JSON null literal and throws on malformed input.
            return ExpertInfoJsonAdapter(moshi).fromJson(json)
        }

        fun getId(expertInfoJson: String?): Int? {
            // A null argument gives 0, not null; getId(null) returns 0.
            return if (expertInfoJson == null) 0 else fromJson(expertInfoJson)?.id
        }
    }
}
