/*
 * Declares Retrofit GET endpoints for a support chat service; each is a suspend call whose body
 * comes back as a JSONObject. The two chatget overloads differ only in whether an offset query
 * parameter is sent.
 */
package com.tellenex.supportchat

import org.json.JSONObject

import retrofit2.http.GET
import retrofit2.http.Query

interface SupportChatAPI {

    @GET("update")
    suspend fun update(): JSONObject

    @GET("chatget")
    suspend fun chatget(
        @Query("type") type: String,
        @Query("support") support: Boolean,
        @Query("offset") offset: Int
    ): JSONObject

    @GET("chatget")
    suspend fun chatget(
        @Query("type") type: String,
        @Query("support") support: Boolean
    ): JSONObject

    @GET("chatsend")
    suspend fun chatsend(
        @Query("text") text: String,
        @Query("randomId") randomId: String,
        @Query("chatId") chatId: Int
    ): JSONObject
}
