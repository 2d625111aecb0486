/*
 * Two suspend flows drive a chat client's account setup and message sending. registerUser builds a
 * unique key from the birth date and saves it to preferences. It then arms a 30000 ms timer, calls
 * the register API in the caller's context and switches to the main thread, where an
 * AuthCompletion block receives the auth result together with the timer and listeners.
 * sendMessageFlow checks that a chat and an expert are known, stores the message locally and emits
 * a pending state. It then sends the message over the socket while its random id sits in the
 * repository's sendingIds set, and maps the handler's status to one final emitted state.
 */
package unnamed

import android.app.Application
import android.os.Build

import com.tellenex.chats.model.CreatedMessageResponse
import com.tellenex.chats.model.ExpertInfo
import com.tellenex.chats.model.MessageMetaRequest
import com.tellenex.network.model.Auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject
import com.squareup.moshi.internal.Util

/**
 * Registers the device and the profile data on the server and hands the result to the main thread.
 */
@Suppress("UNCHECKED_CAST")
suspend fun CoroutineScope.registerUser(
    application: Application,
    form: ProfileForm,
    viewModel: RegistrationViewModel,
    authApi: AuthApi,
    origin: Int,
    callback: Function2<Any?, Any?, Any?>,
    sessionListener: SessionListener,
    resultListener: ResultListener,
) {
    // The month is shifted by one wherever it is used below (key, sign calculation, API), so a
    // stored 2 goes out as 3, while year and day are passed unchanged.
    val year = form.year
    val month = form.month

    val uniqueKey: String = AppInfo.buildUniqueKey(application, year, month + 1, form.day)
    val model: String = Build.MODEL ?: "error"
    val accountId = AppSettings.getInstance().account().id
    val prefs = AppSettings.getInstance().prefs!!
    val editor = prefs.edit()
    // The key is stored before any request is made, so a failed registration leaves it in place.
    editor.putString("UNIQ_KEY", uniqueKey)
    editor.apply()

    // The push token is not requested; the component is only touched and the token stays empty
    ContextComponentHolder.contextComponent.pushTokenProvider()
    val pushToken: String? = null

    // The same timer object is handed to AuthCompletion below, tying the timeout block and the
    // completion to one instance.
    val timer = RequestTimer(30000L)
    RequestTimers.onTimeout(timer, TimeoutBlock(callback, null, 0.toByte()))

    val signId = SignCalculator.calculate(year, month + 1).id
    val birthPlace = form.birthPlace()

    // A null push token is sent as an empty string.
    val auth: Auth = authApi.register(
        uniqueKey,
        "",
        pushToken ?: "",
        model,
        "android",
        accountId,
        Build.VERSION.SDK_INT,
        AppInfo.versionCode(application),
        AppInfo.versionName(application),
        10,
        form.name,
        form.year,
        month + 1,
        form.day,
        form.hour,
        form.minute,
        birthPlace,
        origin,
        signId
    )

    // The completion object is cast to a suspend lambda and run on Dispatchers.Main, so the
    // listeners and view model are reached on the main thread.
    withContext(
        Dispatchers.Main,
        AuthCompletion(
            auth,
            timer,
            callback,
            sessionListener,
            form,
            origin,
            uniqueKey,
            viewModel,
            resultListener,
            null
        ) as suspend CoroutineScope.() -> Unit
    )
}

/**
 * Stores a message locally, sends it over the socket and emits the resulting send state.
 */
suspend fun FlowCollector<MessageSendState>.sendMessageFlow(
    repository: ChatRepository,
    text: String,
    fileIds: List<Int>,
    replyTo: String?,
) {
    val database = repository.database
    val sendingIds = repository.sendingIds
    val messageStore = repository.messageStore
    val counterState = repository.counterState

    val chatId: Int = AppSettings.getInstance().getChatId()
    val expertComponent = ExpertComponentHolder.expertComponent
    val expertInfo: ExpertInfo? =
        (expertComponent.expertRepository() as ExpertRepository).currentExpert()
    val expertId: Int? = expertInfo?.id

    // With no usable chat or expert, ChatUnavailable is the only emission and nothing is stored or
    // sent.
    if (chatId <= 0 || expertId == null || expertId <= 0) {
        emit(ChatUnavailable)
        return
    }

    // The local copy is created and emitted before the network send. Its randomId keys every later
    // store update, the sendingIds guard and the pending-message row.
    val message: ChatMessage = messageStore.createLocalMessage(chatId, expertId, text, fileIds, replyTo)
    val randomId: String = message.randomId
    messageStore.updateMessage(counterState, message, randomId, 1, MessageUpdate(26.toByte()))
    emit(MessagePending(message))

    val expert: ExpertInfo = expertComponent.expertLoader().loadExpert(expertId)
    val request = MessageMetaRequest("android-373/2.9.2", expertId, expert.name)

    // The same message is not sent twice at once
    if (sendingIds.contains(randomId)) {
        // In this case the flow ends after MessagePending with no final state.
        return
    }
    sendingIds.add(randomId)

    val response: JSONObject = try {
        repository.socket.sendMessage(
        arrayOf<Pair<String, Any?>>(
            "chatId" to chatId,
            "text" to text,
            "files" to JSONArray(fileIds.toTypedArray()),
            "randomId" to randomId,
            "meta" to JSONObject(
                mapOf<String, Any?>(
                    "sent_at" to System.currentTimeMillis(),
                    "expertId" to request.expertId,
                    "expertName" to request.expertName,
                    "appVersion" to request.appVersion
                )
            ).toString()
        ),
        SocketAckBlock(3, null, 0.toByte())
        )
    } finally {
        // The finally block releases the id even when sendMessage throws, so a later resend of the
        // same randomId is not blocked, while the exception still propagates.
        sendingIds.remove(randomId)
    }

    // The ResendBlock carries the original text, files and randomId, and the returned status's
    // ordinal selects the branch below.
    val status = repository.responseHandler.handle(
        response,
        ResendBlock(repository, text, fileIds, randomId, null)
    )

    // The result starts as MessageFailed. Ordinals 0 and 2, a status-3 error without text and an
    // unparsable status-4 response all leave it unchanged.
    var result: MessageSendState = MessageFailed
    when (status.ordinal) {
        0 -> {}
        1 -> result = MessageDropped
        2 -> {}
        3 -> {
            val error = ResponseParser.parseError(response)
            val data: String? = error.data
            // Error code 26: the message limit has been reached
            if (error.code.substring(4).toInt() == 26) {
                messageStore.updateMessage(counterState, message, randomId, 2, MessageUpdate(27.toByte()))
                val resetTime: String? = if (data != null) {
                    JsonUtils.parseOrNull(data)?.optString("resetTime")
                } else {
                    null
                }
                emit(MessageLimitReached(resetTime))
                return
            }
            // Missing data makes requireNotNull throw, which is caught like bad JSON, so errorText
            // stays empty and the result stays MessageFailed.
            val errorText: String = try {
                JSONObject(requireNotNull(data)).optString("errorMessageText") ?: ""
            } catch (e: Throwable) {
                ""
            }
            if (errorText.isNotEmpty()) {
                result = MessageError(errorText)
            }
        }
        4 -> {
            val adapter = JsonAdapterFactory(JsonConfig())
                .adapter(CreatedMessageResponse::class.java, Util.SET, null)
            // A parse failure is logged and reported, then yields null, so the branch falls
            // through to the failure marking.
            val created: CreatedMessageResponse? = try {
                adapter.fromJson(response.toString()) as CreatedMessageResponse?
            } catch (e: Exception) {
                val logger = LogHolder.logger
                logger.error(
                    e,
                    LogMessages.format(logger, "JSON_PARSE", "parse for ", CreatedMessageResponse::class.java)
                )
                ResponseParser.reportParseError(e, CreatedMessageResponse::class.java)
                null
            }
            if (created != null) {
                val updated = messageStore.updateMessage(
                    counterState,
                    message,
                    randomId,
                    2,
                    ResponseMessageUpdate(created, message, 3.toByte())
                )
                // The old pending row for this randomId is deleted, and a new one built from the
                // updated message is inserted only if the mapper returns one.
                database.pendingMessageDao().deleteByRandomId(randomId)

                val prefs = AppSettings.getInstance().prefs
                if (prefs != null) {
                    val editor = prefs.edit()
                    editor.putBoolean("REVIEW_SHOULD_ASK_$chatId", false)
                    editor.apply()
                }

                // The counter is replaced with a new object rather than mutated, so observers of
                // counterState see the change: count 4 becomes 5 with the same items.
                val counter = counterState.value
                counterState.value = MessageCounter(counter.count + 1, counter.items)

                val pending = MessageMapper.toPending(updated, true)
                if (pending != null) {
                    database.pendingMessageDao().insert(pending)
                }
                result = MessageSent(message)
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }

    // Every outcome except MessageSent, including MessageDropped and MessageError, gets this last
    // store update before being emitted. The limit-reached path returned earlier and skips it.
    if (result !is MessageSent) {
        messageStore.updateMessage(counterState, message, randomId, 3, MessageUpdate(28.toByte()))
    }
    emit(result)
}
