/*
 * Wraps SupportChatAPI in BaseService request helpers, so callers read and send support-chat
 * messages and get JSONObject replies; getKlazz names the interface the base class works with.
 */
package com.tellenex.chats.service

import android.content.Context
import com.tellenex.network.BaseService
import com.tellenex.network.PlatformProvider
import com.tellenex.network.SettingsProvider
import com.tellenex.network.TokenProvider
import org.json.JSONObject

class SupportChatService(
    context: Context,
    tokenProvider: TokenProvider,
    settingsProvider: SettingsProvider,
    platformProvider: PlatformProvider
) : BaseService<SupportChatAPI>(context, tokenProvider, settingsProvider, platformProvider) {

    /**
     * Asks with type "chat" and no offset, while getMessagesWithOffset asks with type "messages";
     * both always pass support=true.
     */
    suspend fun getMessages(): JSONObject = makeRequest { it.chatget("chat", true) }

    suspend fun getMessagesWithOffset(offset: Int): JSONObject = makeRequest { it.chatget("messages", true, offset) }

    /**
     * makePostRequest turns the three pairs into the request body and hands it to the lambda,
     * which posts it through chatsend.
     */
    suspend fun sendMessage(text: String, chatId: Int, randomId: String): JSONObject =
        makePostRequest(
            "chatId" to chatId,
            "randomId" to randomId,
            "text" to text
        ) { api, body -> api.chatsend(body) }

    override fun getKlazz(): Class<SupportChatAPI> = SupportChatAPI::class.java
}
