/*
 * A kind byte picks the role each instance plays: toString() and get() branch on it, while the
 * other instance methods act the same for every kind. The companion holds shared ChatSyncTask
 * instances, one per kind, and builds a reflective handle on the billing library's
 * SkuDetailsParams builder, stored in SkuParamsReflection.instance. The flag kinds 21 to 25 map to
 * get()'s branches, so a new flag needs both a constant and a branch.
 */
package unnamed

import unnamed.AppContextProvider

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

// The roles of the R8-merged ChatSyncTask that only library code uses (moved out of ChatSyncTask.kt, lines
// unchanged; stays out of the build): R8's singleton instances, Facebook's billing-reflection helper, Compose's
// center arrangement, Jackson-style member filter and supertype walk, image-pipeline callbacks, a byte-range
// copier, a resource releaser, and Firebase/GMS flag reads.
class ChatSyncTaskLibraryKinds {
    /**
     * Left at 0, get() falls into its else branch (the toggle flag) and toString() gives the
     * default text.
     */
    var kind: Byte = 0

    companion object {
        @JvmField val KIND_1 = ChatSyncTask(1)
        @JvmField val KIND_2 = ChatSyncTask(2)
        @JvmField val KIND_3 = ChatSyncTask(3)
        @JvmField val KIND_4 = ChatSyncTask(4)
        @JvmField val KIND_5 = ChatSyncTask(5)
        /**
         * Kinds 21 to 24 each have their own branch in get(); 25, like any other unmatched kind,
         * takes the else branch.
         */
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
            // If either class lookup gives null, nothing is built and the method returns null.
            if (paramsClass != null && builderClass != null) {
                val newBuilderMethod = PurchaseReflection.getMethod(paramsClass, "newBuilder")
                val setTypeMethod = PurchaseReflection.getMethod(builderClass, "setType", String::class.java)
                val setSkusListMethod = PurchaseReflection.getMethod(builderClass, "setSkusList", List::class.java)
                val buildMethod = PurchaseReflection.getMethod(builderClass, "build")
                // All four builder methods must resolve; a single null leaves the result null.
                if (newBuilderMethod != null && setTypeMethod != null && setSkusListMethod != null && buildMethod != null) {
                    val reflection = SkuParamsReflection()
                    reflection.paramsClass = paramsClass
                    reflection.builderClass = builderClass
                    reflection.newBuilderMethod = newBuilderMethod
                    reflection.setTypeMethod = setTypeMethod
                    reflection.setSkusListMethod = setSkusListMethod
                    reflection.buildMethod = buildMethod
                    // A class that CrashGuard has marked as crashing is skipped, and a Throwable
                    // goes to handleThrowable instead of the caller, so the result can stay null.
                    if (!CrashGuard.crashingObjects.contains(SkuParamsReflection::class.java)) {
                        try {
                            SkuParamsReflection.instance = reflection
                        } catch (e: Throwable) {
                            CrashGuard.handleThrowable(SkuParamsReflection::class.java, e)
                        }
                    }
                    // The shared instance is read back, so the caller gets what
                    // SkuParamsReflection.instance now holds.
                    if (!CrashGuard.crashingObjects.contains(SkuParamsReflection::class.java)) {
                        try {
                            result = SkuParamsReflection.instance
                        } catch (e: Throwable) {
                            CrashGuard.handleThrowable(SkuParamsReflection::class.java, e)
                        }
                    }
                }
            }
            return result
        }
    }

    override fun onCleared() = Unit

    /**
     * Any resource that is not a ClosableResource fails the cast with a ClassCastException before
     * anything is closed.
     */
    override fun release(resource: Any): Any {
        (resource as ClosableResource).close()
        return Unit
    }

    override fun onBitmapReady(source: Bitmap, result: Bitmap) = Unit

    /**
     * A member is kept unless its annotations include ExcludedAnnotation.NAME.
     */
    override fun accepts(declaration: TypeDeclaration, member: AnnotatedMember): Boolean =
        !member.annotations.hasAnnotation(ExcludedAnnotation.NAME)

    override fun process(scale: Float, context: Context, bitmap: Bitmap): Boolean = false

    override fun isAvailable(): Boolean? = null

    /**
     * Copies length bytes from offset: offset 2 and length 3 give bytes 2, 3 and 4.
     */
    override fun copyRange(bytes: ByteArray, offset: Int, length: Int): ByteArray =
        Arrays.copyOfRange(bytes, offset, length + offset)

    /**
     * Only Ltr passes false to placeCenter; every other direction passes true.
     */
    override fun arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        if (layoutDirection == LayoutDirection.Ltr) {
            placeCenter(totalSize, sizes, outPositions, false)
            return
        }
        placeCenter(totalSize, sizes, outPositions, true)
    }

    /**
     * With no direction given, this form places like Ltr.
     */
    override fun arrange(sizes: IntArray, outPositions: IntArray, totalSize: Int) {
        placeCenter(totalSize, sizes, outPositions, false)
    }

    /**
     * The mapping through SUPERTYPE_DECLARATION runs lazily, again each time the result is
     * iterated.
     */
    override fun neighbors(node: TypeDeclaration): Iterable<TypeDeclaration> {
        val supertypes = node.typeInfo().supertypes()
        return supertypes.asSequence().map(TypeMappings.SUPERTYPE_DECLARATION).asIterable()
    }

    override fun toString(): String =
        when (kind.toInt()) {
            7 -> "Arrangement#Center"
            else -> super.toString()
        }

    /**
     * Each branch touches its flag source before reading the flag; a stored value of another type
     * fails the cast.
     */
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
            24 -> {
                // toInt() keeps the low 32 bits, so 4294967297 becomes 1.
                LimitFlagSource.instance.get()
                (LimitFlags.intLimit.get() as Long).toInt()
            }
            else -> {
                ToggleFlagSource.instance.get()
                ToggleFlags.enabled.get() as Boolean
            }
        }

}
