/*
 * Retrofit interface for chat: two GET calls on chatget that return a JSONObject, one paged by
 * offset, and a POST of a raw body to chatsend.
 */
package unnamed

import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ChatApi {
    @GET("chatget")
    suspend fun getChat(
        @Query("type") type: String,
        @Query("support") support: Boolean
    ): JSONObject

    @GET("chatget")
    suspend fun getChatPage(
        @Query("type") type: String,
        @Query("support") support: Boolean,
        @Query("offset") offset: Int
    ): JSONObject

    @POST("chatsend")
    suspend fun sendChatMessage(
        @Body body: RequestBody
    ): JSONObject
}
