/*
 * Wraps the expert-chat endpoints as suspend calls on top of BaseService. Reads go through
 * makeRequest, whose lambda receives the ExpertChatAPI instance. Writes go through
 * makePostRequest, which takes key/value pairs plus a lambda that gets the API and the built body.
 */
package com.tellenex.chats.service

import android.content.Context
import com.tellenex.chats.model.MessageMetaRequest
import com.tellenex.network.BaseService
import com.tellenex.network.PlatformProvider
import com.tellenex.network.SettingsProvider
import com.tellenex.network.TokenProvider
import org.json.JSONArray
import org.json.JSONObject

class ExpertChatService(
    context: Context,
    tokenProvider: TokenProvider,
    settingsProvider: SettingsProvider,
    platformProvider: PlatformProvider
): BaseService<ExpertChatAPI>(
    context,
    tokenProvider,
    settingsProvider,
    platformProvider
) {

    /**
     * Binds the generic BaseService to ExpertChatAPI, which is why every it and api below exposes
     * these endpoints.
     */
    override fun getKlazz(): Class<ExpertChatAPI> = ExpertChatAPI::class.java

    suspend fun loadExpertsInfo()= makeRequest {it.loadExpertsInfo()}

    suspend fun loadExpertInfo(expertId: Int)= makeRequest { it.loadExpertInfo(expertId) }

    suspend fun loadAllChats() = makeRequest { it.loadAllChats() }

    suspend fun getUpdates() = makeRequest { it.getUpdates() }

    suspend fun getMessages(id: Int) = makeRequest {it.getMessages(id)}

    /**
     * Same getMessages endpoint as above, with an offset passed as the second argument.
     */
    suspend fun getMessagesWithOffset(id: Int, offset: Int) = makeRequest {it.getMessages(id, offset)}

    suspend fun createMessage(text: String?, chatId: Int, meta: MessageMetaRequest, attachedMessages: Array<Int>?, randomId: String)
    = makePostRequest( "chatId" to chatId,"text" to text, "files" to JSONArray(attachedMessages?.toList()),
        "randomId" to randomId, "meta" to JSONObject(mapOf("sent_at" to System.currentTimeMillis(),
            "expertId" to meta.expertId, "expertName" to meta.expertName, "appVersion" to meta.appVersion)).toString()
    ){ api, body -> api.createMessage(body) }

    suspend fun startReservedSession(expertId: Int, timeInMinutes: Int) = makePostRequest(
        *listOf("expertId" to expertId
        ).run {
            // Int.MAX_VALUE means no period is sent
            if (timeInMinutes < Int.MAX_VALUE) {
                // The list from listOf is read-only, so it is copied before adding period. For
                // example, 30 sends expertId and period 30, while Int.MAX_VALUE sends expertId
                // alone.
                this.toMutableList().apply {
                    add("period" to timeInMinutes)
                }
            } else {
                this
            }
        }.toTypedArray()
    ) { api, body -> api.startReservedSession(body) }

    suspend fun loadReviews(expertId: Int, offset: Int) = makeRequest {it.loadReviews(expertId, offset)}

    suspend fun createOrUpdateRatingAndReview(expertId: Int, rating: Int, review: String?) =
        makeRequest { it.createOrUpdateReview(expertId, rating, review) }

    /**
     * Hits the same endpoint as the review variant, but without a review argument.
     */
    suspend fun createOrUpdateRating(expertId: Int, rating: Int) = makeRequest{it.createOrUpdateReview(expertId, rating)}

    suspend fun startUnlimitedChat(chatId: Int?)
    = if(chatId != null) makeRequest { it.getChat(chatId) } else makeRequest { it.createChat() }

    suspend fun markMessageRead(chatId: Int, messages: List<Long>)
    = makePostRequest( "chatId" to chatId, "messageIds" to JSONArray(messages) ){ api, body -> api.markRead(body) }

}
