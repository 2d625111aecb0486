/*
 * Builds ChatRealtimeViewModel for ViewModelProvider, passing in the chat repository from
 * SupportChatComponentHolder, and MainActivity's chatRealtimeVM uses it. A request for any other
 * class throws IllegalStateException naming that class.
 */
package com.tellenex.numerology2.ui.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.SupportChatComponentHolder
import unnamed.ChatRealtimeViewModel

class ChatRealtimeViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (modelClass == ChatRealtimeViewModel::class.java) {
                        return ChatRealtimeViewModel(SupportChatComponentHolder.supportChatComponent.chatRepository()) as T
                }
                throw IllegalStateException("Unexpected argument: $modelClass")
        }
}
