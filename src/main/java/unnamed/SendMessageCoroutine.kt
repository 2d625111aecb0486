/*
 * Sends a chat text message as a flow body. It stores a local message, marks it with status 1,
 * emits its local id, posts chatId, randomId and text to the chat API, and lets the remote source
 * judge the reply. On success it records the server messageId and date with status 2, deletes the
 * pending row keyed by randomId, and emits the server id. On failure it marks status 3 and ends
 * without a second emission. label numbers the resume points 1 to 6, and the fields keep what
 * later steps need across suspensions.
 */
package unnamed

import kotlin.coroutines.Continuation
import org.json.JSONObject
import com.tellenex.core.model.MessageModel

class SendMessageCoroutine(
    val repository: ChatRepository,
    val chatIdArg: String,
    val textArg: String,
    completion: Continuation<*>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label: Byte = 0
    /**
     * Holds the FlowCollector handed to i; it is stored again before each suspension so the body
     * can read it on resume.
     */
    var payload: Any? = null
    /**
     * randomId of the locally created message; it keys the status updates, the request and the
     * pending-row delete.
     */
    var randomIdHolder: String? = null
    var response: JSONObject? = null
    /**
     * Server id kept across the pending-row delete so that label 5 can emit it.
     */
    var messageId: Int = 0
    var pendingInfo: MessageModel? = null

    override fun i(completion: Continuation<*>?, value: Any?): Continuation<*> {
        // A fresh instance is made for each collection, with the collector as its payload.
        val mb = SendMessageCoroutine(repository, chatIdArg, textArg, completion)
        mb.payload = value
        return mb
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (i(continuation as Continuation<*>?, scope as FlowCollector?) as SendMessageCoroutine)
            .invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val k = repository
        val h = k.messagesState
        val d = k.settings
        val scope = payload as FlowCollector
        val l = chatIdArg
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val o: Any? = result

        // Emits the local message id first, then the id assigned by the server
        val h1: Int
        if (label.toInt() == 5) {
            h1 = this.messageId
            Results.throwOnFailure(o)
        } else {
            val e: MessageModel
            val f: String
            val g: JSONObject
            val nb: ChatRepository
            val o1: Any?
            if (label.toInt() == 4) {
                g = this.response!!
                f = this.randomIdHolder!!
                e = this.pendingInfo!!
                Results.throwOnFailure(o)
                nb = k
                o1 = o
            } else {
                val o2: Any?
                if (label.toInt() == 3) {
                    f = this.randomIdHolder!!
                    e = this.pendingInfo!!
                    Results.throwOnFailure(o)
                    o2 = o
                } else {
                    if (label.toInt() == 2) {
                        f = this.randomIdHolder!!
                        e = this.pendingInfo!!
                        Results.throwOnFailure(o)
                    } else {
                        val o3: Any?
                        when (label.toInt()) {
                            0 -> {
                                Results.throwOnFailure(o)
                                val k2 = repository.messageStore
                                val i1 = d.getChatId()
                                this.payload = scope
                                this.label = 1
                                // Creates the message with the settings' chat id, 0, NONE
                                // attachments and the text; label 1 resumes with the created
                                // MessageModel.
                                o3 = k2.createMessage(i1, 0, l, Attachments.NONE, textArg, this)
                                if (o3 === suspended) return suspended
                            }
                            1 -> {
                                Results.throwOnFailure(o)
                                o3 = o
                            }
                            6 -> {
                                Results.throwOnFailure(o)
                                return Unit
                            }
                            else -> {
                                Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }

                        e = o3 as MessageModel
                        f = e.randomId
                        val za = MessageStateUpdate(2)
                        // Status 1 with MessageStateUpdate(2) is applied to the messages state
                        // before the first emit.
                        MessageStore.updateStatus(h, e, f, 1, za)

                        val a1 = e.id
                        this.payload = scope
                        this.pendingInfo = e
                        this.randomIdHolder = f
                        this.label = 2
                        if (scope.emit(a1, this) === suspended) return suspended
                    }
                    val c = k.chatApi
                    // The chat id is read from settings again here, so the request carries its
                    // value at send time.
                    val i1 = d.getChatId()
                    this.payload = scope
                    this.pendingInfo = e
                    this.randomIdHolder = f
                    this.label = 3
                    val axs = arrayOf(
                        KeyValue("chatId", i1),
                        KeyValue("randomId", f),
                        KeyValue("text", textArg)
                    )
                    o2 = c.request(axs, RequestErrorHandler(3, null, 1), this)
                    if (o2 === suspended) return suspended
                }
                g = o2 as JSONObject
                val a = k.remoteSource
                nb = k
                // Handler for the remote source, given the chat id, the repository and the
                // randomId.
                val iq = SendResultHandler(1, null, l, nb, f)
                this.payload = scope
                this.pendingInfo = e
                this.randomIdHolder = f
                this.response = g
                this.label = 4
                o1 = a.handleResponse(g, iq, this)
                if (o1 === suspended) return suspended
            }
            // Any status other than SUCCESS marks the message 3 and returns. If the stored chat id
            // is 0 or below, failed_new_support is first set to false.
            if (o1 !== ResponseStatus.SUCCESS) {
                if (d.getChatId() <= 0) {
                    App.instance.settingsStore().putBoolean("failed_new_support", false)
                }
                val za = MessageStateUpdate(3)
                MessageStore.updateStatus(h, e, f, 3, za)
                return Unit
            }
            // getInt throws if messageId is absent, whereas optString does not fail when
            // messageDate is missing.
            h1 = g.getInt("messageId")
            val s = g.optString("messageDate")
            val rq1 = MessageDateUpdate(h1, s, 1)
            MessageStore.updateStatus(h, e, f, 2, rq1)
            val mx = nb.database.pendingMessages()
            this.payload = scope
            this.pendingInfo = null
            this.randomIdHolder = null
            this.response = null
            this.messageId = h1
            this.label = 5
            // Label 5 resumes after the delete, with messageId restored from the field.
            if (mx.delete(f, this) === suspended) return suspended
        }

        // Fields are cleared before the last emit because only the server id is still needed. For
        // example, a server id of 42 is emitted after the local id that was emitted earlier.
        this.payload = null
        this.pendingInfo = null
        this.randomIdHolder = null
        this.response = null
        this.messageId = h1
        this.label = 6
        if (scope.emit(h1, this) === suspended) return suspended
        return Unit
    }
}
