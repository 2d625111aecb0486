/*
 * Retrofit declarations for the support chat: chatget reads messages by type and support flag,
 * with an offset in its second overload, and chatsend posts a body the caller builds.
 */
package com.tellenex.chats.service

import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SupportChatAPI {

    @GET("chatget")
    suspend fun chatget(@Query("type") type: String, @Query("support") support: Boolean): JSONObject

    @GET("chatget")
    suspend fun chatget(@Query("type") type: String, @Query("support") support: Boolean, @Query("offset") offset: Int): JSONObject

    @POST("chatsend")
    suspend fun chatsend(@Body body: RequestBody): JSONObject
}
