package com.tellenex.numerology2.util.messageslistcontroller

import com.tellenex.core.model.MessageModel
import unnamed.MessagesController

/** Hands a chat's published messages to the list's [controller] (one per screen view). */
class MessagesListControllerWrapper(val controller: MessagesController) {
    fun submit(messages: List<MessageModel>) {
        controller.messages = messages
    }
}
