/*
 * Retrofit declarations for the expert chat endpoints: each suspend method maps to a path resolved
 * against the Retrofit base URL and returns the whole response as a JSONObject, so callers pick
 * out the fields. Reads are GET calls with query parameters. Sending messages, marking chats read
 * and starting paid sessions post a RequestBody the caller builds. Several paths are shared by
 * overloads that differ only in which query parameters they send.
 */
package com.tellenex.chats.service

import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ExpertChatAPI {

    /**
     * Same path as getChat and getChatWithExpert, but sent with no query, so the server gets
     * neither a chatid nor an expertid.
     */
    @GET("experts_v3/get_chat")
    suspend fun createChat(): JSONObject

    @GET("expert_v2_get_experts")
    suspend fun loadExpertsInfo(): JSONObject

    @GET("expert_v2_get_chats")
    suspend fun loadAllChats(): JSONObject

    @GET("get_expert")
    suspend fun loadExpertInfo(@Query("expertId") expertId: Int): JSONObject

    @POST("expert_v2_send_chat")
    suspend fun createMessage(@Body body: RequestBody): JSONObject

    @GET("expert_v2_get_messages")
    suspend fun getMessages(@Query("chatId") chatId: Int): JSONObject

    @GET("expert_v2_get_messages")
    suspend fun getMessages(@Query("chatId") chatId: Int, @Query("offset") offset: Int): JSONObject

    @GET("get_reviews")
    suspend fun loadReviews(@Query("expertId") expertId: Int, @Query("offset") offset: Int): JSONObject

    @GET("send_review")
    suspend fun createOrUpdateReview(@Query("expertId") expertId: Int, @Query("rating") rating: Int): JSONObject

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null text sends the same
     * request as the two-argument overload.
     */
    @GET("send_review")
    suspend fun createOrUpdateReview(@Query("expertId") expertId: Int, @Query("rating") rating: Int, @Query("text") text: String?): JSONObject

    /**
     * Despite the parameter name, the value goes out under the chatid key; getChatWithExpert sends
     * its value under expertid instead.
     */
    @GET("experts_v3/get_chat")
    suspend fun getChat(@Query("chatid") expertId: Int): JSONObject

    /** The unlimited chat with the expert the onboarding chat talked in (made when there is none). */
    @GET("experts_v3/get_chat")
    suspend fun getChatWithExpert(@Query("expertid") expertId: Int): JSONObject

    @POST("experts_v3/set_chat")
    suspend fun markRead(@Body body: RequestBody): JSONObject

    @POST("expert_v2_paid_session")
    suspend fun startReservedSession(@Body body: RequestBody): JSONObject

    /** The chats' new messages (success, messages: id, chatid, text, createtime, randomid, meta): ChatNotificationManager's poll. */
    @GET("update")
    suspend fun getUpdates(): JSONObject

    /** The expert the server picks for the user's onboarding chat. */
    @GET("get_personal_onboarding_expert")
    suspend fun getPersonalOnboardingExpert(): JSONObject

}
