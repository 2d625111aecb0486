package com.numerology.shared.repository

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.tellenex.numerology2.loader.HoroscopeLoader
import com.tellenex.numerology2.model.NewsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The news items the older screens know, and their ratings: rateNews sends a like or dislike to
 * the news server (news_rate, see HoroscopeLoader), updateLikes keeps the counts it answered.
 */
class NewsRepository private constructor() {

    /** The answer to a rating: status 0 with the item's new counts. */
    data class RateResponse(val status: Int, val data: NewsModel?)

    private val news = LinkedHashMap<Int, NewsModel>()

    /** Rates a news item ("like" or "dislike") for this device; null when the server gives no answer. */
    suspend fun rateNews(id: Int, rate: String, deviceId: String): RateResponse? {
        val body = withContext(Dispatchers.IO) {
            HoroscopeLoader.forNewsRate(id, rate, deviceId).fetch()
        } ?: return null
        return try {
            Gson().fromJson(body, RateResponse::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    /** Keeps the counts and the user's rating of a known news item. */
    @Synchronized
    fun updateLikes(id: Int, likes: Int, dislikes: Int, yourRate: String?) {
        news[id]?.let {
            it.likes = likes
            it.dislikes = dislikes
            it.yourRate = yourRate
        }
    }

    /** Remembers a news item, so later counts reach it. */
    @Synchronized
    fun put(item: NewsModel) {
        news[item.id] = item
    }

    @Synchronized
    fun get(id: Int): NewsModel? = news[id]

    companion object {
        @JvmStatic
        val instance: NewsRepository by lazy { NewsRepository() }
    }
}
