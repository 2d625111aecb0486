package unnamed

import unnamed.AppContextProvider as AppContext

import android.content.Context
import android.graphics.Bitmap

import androidx.compose.ui.unit.LayoutDirection
import androidx.concurrent.futures.await
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.squareup.moshi.Moshi
import com.tellenex.chats.model.AllChatsResponse

import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap

import org.json.JSONObject

import timber.log.Timber

/**
 * One class fills many roles; `kind` selects the behaviour of isSupported, toString, get and
 * execute.
 */
open class ChatSyncTask : VersionPredicate, SuspendTask, ValueSupplier, NeighborProvider<TypeDeclaration>,
    HorizontalArrangement, VerticalArrangement, ByteRangeCopier, ResourceReleaser, MemberFilter, BitmapProcessor {

    val kind: Byte

    constructor(
        config: ServiceConfig,
    ) {
        // This constructor always yields kind 17, whatever config is passed.
        kind = 17
        val label = ServiceConfig.label
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    constructor(kind: Byte) {
        this.kind = kind
    }

    companion object {
        /**
         * In get, kinds 21 to 24 pick a specific flag; every other kind, including 25, falls
         * through to the toggle flag.
         */
        @JvmField val KIND_1 = ChatSyncTask(1)
        @JvmField val KIND_2 = ChatSyncTask(2)
        @JvmField val KIND_3 = ChatSyncTask(3)
        @JvmField val KIND_4 = ChatSyncTask(4)
        @JvmField val KIND_5 = ChatSyncTask(5)
        @JvmField val BOOLEAN_FLAG = ChatSyncTask(21)
        @JvmField val LONG_FLAG = ChatSyncTask(22)
        @JvmField val INTERVAL_FLAG = ChatSyncTask(23)
        @JvmField val INT_FLAG = ChatSyncTask(24)
        @JvmField val TOGGLE_FLAG = ChatSyncTask(25)

        // Looks up the billing library's SkuDetailsParams builder methods via reflection.
        @JvmStatic
        fun createSkuParamsReflection(): SkuParamsReflection? {
            val paramsClass = PurchaseReflection.getClass("com.android.billingclient.api.SkuDetailsParams")
            val builderClass = PurchaseReflection.getClass("com.android.billingclient.api.SkuDetailsParams\$Builder")
            var result: SkuParamsReflection? = null
            if (paramsClass != null && builderClass != null) {
                val newBuilderMethod = PurchaseReflection.getMethod(paramsClass, "newBuilder")
                val setTypeMethod = PurchaseReflection.getMethod(builderClass, "setType", String::class.java)
                val setSkusListMethod = PurchaseReflection.getMethod(builderClass, "setSkusList", List::class.java)
                val buildMethod = PurchaseReflection.getMethod(builderClass, "build")
                if (newBuilderMethod != null && setTypeMethod != null && setSkusListMethod != null && buildMethod != null) {
                    val reflection = SkuParamsReflection()
                    reflection.paramsClass = paramsClass
                    reflection.builderClass = builderClass
                    reflection.newBuilderMethod = newBuilderMethod
                    reflection.setTypeMethod = setTypeMethod
                    reflection.setSkusListMethod = setSkusListMethod
                    reflection.buildMethod = buildMethod
                    // If CrashGuard has already recorded this class, the step is skipped and
                    // result stays null. Throwables go to CrashGuard instead of propagating.
                    if (!CrashGuard.crashingObjects.contains(SkuParamsReflection::class.java)) {
                        try {
                            SkuParamsReflection.instance = reflection
                        } catch (e: Throwable) {
                            CrashGuard.handleThrowable(SkuParamsReflection::class.java, e)
                        }
                    }
                    if (!CrashGuard.crashingObjects.contains(SkuParamsReflection::class.java)) {
                        try {
                            result = SkuParamsReflection.instance
                        } catch (e: Throwable) {
                            CrashGuard.handleThrowable(SkuParamsReflection::class.java, e)
                        }
                    }
                }
            }
            // Null when either billing class or any of the four builder methods cannot be found.
            return result
        }
    }

    override fun onCleared() = Unit

    override fun release(resource: Any): Any {
        (resource as ClosableResource).close()
        return Unit
    }

    override fun onBitmapReady(source: Bitmap, result: Bitmap) = Unit

    override fun accepts(declaration: TypeDeclaration, member: AnnotatedMember): Boolean =
        !member.annotations.hasAnnotation(ExcludedAnnotation.NAME)

    override fun process(scale: Float, context: Context, bitmap: Bitmap): Boolean = false

    override fun isAvailable(): Boolean? = null

    /**
     * Length counts from offset: offset 2 with length 3 copies indices 2, 3 and 4 into a new
     * 3-byte array.
     */
    override fun copyRange(bytes: ByteArray, offset: Int, length: Int): ByteArray =
        Arrays.copyOfRange(bytes, offset, length + offset)

    /**
     * Right-to-left layouts pass true so placeCenter mirrors positions; the vertical overload
     * never mirrors.
     */
    override fun arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        if (layoutDirection == LayoutDirection.Ltr) {
            placeCenter(totalSize, sizes, outPositions, false)
            return
        }
        placeCenter(totalSize, sizes, outPositions, true)
    }

    override fun arrange(sizes: IntArray, outPositions: IntArray, totalSize: Int) {
        placeCenter(totalSize, sizes, outPositions, false)
    }

    // Double-checked lazy creation of the shared registry.
    fun getComponentRegistry(): ComponentRegistry {
        val current = ComponentRegistry.instance
        if (current == null) {
            synchronized(this) {
                // Re-read under the lock so threads that both saw null create only one registry.
                var created = ComponentRegistry.instance
                if (created == null) {
                    val runner = TaskRunner.create(AppContext.get())
                    val handler = DefaultHandler(1)
                    created = ComponentRegistry(runner, handler)
                    ComponentRegistry.instance = created
                }
                return created
            }
        }
        return current
    }

    override fun neighbors(node: TypeDeclaration): Iterable<TypeDeclaration> {
        val supertypes = node.typeInfo().supertypes()
        return supertypes.asSequence().map(TypeMappings.SUPERTYPE_DECLARATION).asIterable()
    }

    /**
     * Kind 14 requires version 332 or higher; every other kind requires 343 or higher.
     */
    override fun isSupported(version: Int): Boolean =
        when (kind.toInt()) {
            14 -> version >= 332
            else -> version >= 343
        }

    override fun toString(): String =
        when (kind.toInt()) {
            7 -> "Arrangement#Center"
            else -> super.toString()
        }

    override fun get(): Any =
        when (kind.toInt()) {
            21 -> {
                FeatureFlagSource.instance.delegate.value as FeatureFlags
                FeatureFlags.enabled.get() as Boolean
            }
            22 -> {
                LimitFlagSource.instance.get()
                LimitFlags.longLimit.get() as Long
            }
            23 -> {
                TimingFlagSource.instance.get()
                TimingFlags.interval.get() as Long
            }
            // The limit is stored as a Long and narrowed to Int, so values outside Int range wrap.
            24 -> {
                LimitFlagSource.instance.get()
                (LimitFlags.intLimit.get() as Long).toInt()
            }
            else -> {
                ToggleFlagSource.instance.get()
                ToggleFlags.enabled.get() as Boolean
            }
        }

    override suspend fun execute(): Boolean {
        when (kind.toInt()) {
            // Kind 14 sets unlimitedChat to 3 only when a server id exists, and always reports
            // success.
            14 -> {
                val fe = AppSettings.instance
                if (fe.serverId > 0) {
                    fe.unlimitedChat = 3
                }
                return true
            }

            else -> {
                val fe = AppSettings.instance
                // With no server id, or an unlimited chat already assigned, there is nothing to
                // do, and that counts as success.
                if (fe.serverId <= 0) return true
                val unlimitedChatId = fe.unlimitedChatId
                if (unlimitedChatId > 0) return true

                val instance = AppSettings.instance
                val a = AppSettings.instance.language.code
                // Cached chats are keyed by language code. A missing entry gives "", which
                // JSONObject rejects, and the catch below then returns false.
                val string = instance.primary?.getString("AVAILABLE_CHATS_$a", "")
                    ?: ""

                try {
                    // Malformed JSON throws here and returns false. A Moshi parse failure is only
                    // logged and still ends as success.
                    val jsonObject = JSONObject(string)
                    val adapter = Moshi.Builder().build().adapter(AllChatsResponse::class.java)
                    val allChatsResponse = try {
                        adapter.fromJson(jsonObject.toString())
                    } catch (e: Exception) {
                        Timber.tag("JSON_PARSE").e(e, "parse for " + AllChatsResponse::class.java)
                        JsonHelper.reportParseError(e, AllChatsResponse::class.java)
                        null
                    }
                    val response = allChatsResponse ?: return true

                    val chats = response.chats ?: return true
                    if (chats.isEmpty()) return true

                    // Only the newest chat by createTimestamp is used; if it has no expert id, the
                    // task ends successfully.
                    val e = chats.maxByOrNull {
                        it.createTimestamp
                    } ?: return true

                    val expertId = e.expertid ?: return true

                    val expertInfo =
                        ExpertComponentHolder.expertComponent.expertRepository().getExpert(expertId)

                    fe.acceptExpertInfo(e.id, expertInfo.toJson())
                    val draft = fe.primary?.getString("EXPERT_CHAT_DRAFT_$expertId", "") ?: ""
                    fe.saveChatDraft(unlimitedChatId, draft)
                    return true
                } catch (error: Throwable) {
                    return false
                }
            }
        }
    }

    /**
     * True only if some work under this unique name is running or enqueued. Other states, or an
     * empty list, give false.
     */
    suspend fun isWorkActive(context: Context, name: String): Boolean {
        val workInfos = WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).await()
        for (info in workInfos) {
            if (setOf(WorkInfo.State.RUNNING, WorkInfo.State.ENQUEUED).contains(info.state)) {
                return true
            }
        }
        return false
    }
}
