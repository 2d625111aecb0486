/*
 * Declares the news service's endpoints as Retrofit suspend GET calls. Each call resolves against
 * the client's base URL, sends its arguments as query parameters and returns the reply as a
 * JSONObject. Lists and single items come from landing_get_data and landing_get_news. All comment
 * and answer reads share landing_get_comments and differ only in which parameters are set. Create,
 * edit and delete all go to landing_comment, told apart by the action value.
 */
package com.tellenex.newsline.service

import org.json.JSONObject
import retrofit2.http.GET
import retrofit2.http.Query

interface NewslineApi {

    /**
     * Both parameters are non-null, so Retrofit always sends offset and categoryTitle.
     */
    @GET("landing_get_data")
    suspend fun landingGetData(
        @Query("offset") offset: Int,
        @Query("categoryTitle") categoryTitle: String
    ): JSONObject

    @GET("landing_get_news")
    suspend fun landingGetNews(@Query("uniqid") uniqueId: String): JSONObject

    @GET("landing_get_comments")
    suspend fun getComments(
        @Query("asc") asc: Boolean,
        @Query("orderby") orderBy: String,
        @Query("uniqid") uniqueId: String
    ): JSONObject

    /**
     * Same request as getComments with lastId added; Retrofit sends the Int as its decimal string.
     */
    @GET("landing_get_comments")
    suspend fun getMoreComments(
        @Query("asc") asc: Boolean,
        @Query("orderby") orderBy: String,
        @Query("uniqid") uniqueId: String,
        @Query("lastId") lastId: Int
    ): JSONObject

    /**
     * Answers are selected by the answer id instead of uniqid. getMoreAnswers adds lastId the same
     * way.
     */
    @GET("landing_get_comments")
    suspend fun getAnswers(
        @Query("asc") asc: Boolean,
        @Query("orderby") orderBy: String,
        @Query("answer") answer: Int
    ): JSONObject

    @GET("landing_get_comments")
    suspend fun getMoreAnswers(
        @Query("asc") asc: Boolean,
        @Query("orderby") orderBy: String,
        @Query("answer") answer: Int,
        @Query("lastId") lastId: Int
    ): JSONObject

    /**
     * The comment text travels in the query string, where Retrofit URL-encodes it.
     */
    @GET("landing_comment")
    suspend fun sendComment(
        @Query("action") action: String,
        @Query("ownerType") ownerType: String,
        @Query("ownerId") ownerId: String,
        @Query("text") text: String
    ): JSONObject

    @GET("landing_comment")
    suspend fun editComment(
        @Query("action") action: String,
        @Query("commentId") commentId: Int,
        @Query("text") text: String
    ): JSONObject

    @GET("landing_comment")
    suspend fun deleteComment(
        @Query("action") action: String,
        @Query("commentId") commentId: Int
    ): JSONObject

    /**
     * Retrofit sends state as the string form of the Boolean, true or false.
     */
    @GET("like")
    suspend fun setLike(
        @Query("ownerId") ownerId: String,
        @Query("ownerType") ownerType: String,
        @Query("state") state: Boolean
    ): JSONObject
}
