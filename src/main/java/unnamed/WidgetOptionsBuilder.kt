/*
 * Builds the app-widget options Bundle inside a flow builder and hands off to WidgetInner. Given a
 * size list, it computes the bounding minimum and maximum width and height and writes them under
 * the appWidgetMin/Max keys. On API 31 and later it also adds every size as a SizeF, then lays
 * extras on top; without sizes the extras are used as they are. It then picks a corner policy,
 * builds WidgetOptions and runs WidgetInner through HoroscopeBridge.runInScope, the only
 * suspension point.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.SizeF
import java.util.ArrayList

class WidgetOptionsBuilder(
    val widgetHost: WidgetHost,
    val sizes: List<*>?,
    val extras: Bundle,
    val dataSource: ContextResolver,
    val componentName: ComponentName,
    val context: Context,
    c: Continuation<Any?>?
) : SuspendLambda(2, c), Function2<FlowCollector, Continuation<Any?>, Any?> {
    var started = false
    /**
     * Holds the FlowCollector passed to invoke, which create receives as its value argument.
     */
    var collector: Any? = null

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val created = WidgetOptionsBuilder(widgetHost, sizes, extras, dataSource, componentName, context, completion)
        created.collector = value
        return created
    }

    override fun invoke(p1: FlowCollector, p2: Continuation<Any?>): Any? {
        val c = create(p2, p1)
        return (c as WidgetOptionsBuilder).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // When started is true, runInScope has already been called, so a resume only rethrows a
        // failure.
        if (started) {
            ResultChecks.throwOnFailure(result)
            return Unit
        }
        ResultChecks.throwOnFailure(result)
        val flowCollector = collector as FlowCollector
        val sizeList = sizes

        val options: Bundle
        if (sizeList != null) {
            // A null list means no sizes were given, but a non-null empty list is rejected.
            if (sizeList.isEmpty()) {
                Checks2.fail("There must be at least one size")
                return null
            }
            // Both bounds start from the first element, and visiting it again in the loop leaves
            // them unchanged. Widths and heights are bounded separately, so sizes 100×200 and
            // 150×120 give a minimum of 100×120 and a maximum of 150×200.
            val firstPair = Pair2(sizeList.get(0), sizeList.get(0))
            var minSize = firstPair.first as Size
            var maxSize = firstPair.second as Size
            for (element in sizeList) {
                val size = element as Size
                val minPacked = minSize.packed
                val maxPacked = maxSize.packed
                val sizePacked = size.packed
                val newMin = SizeHelper.pack(minOf(Size.width(minPacked), Size.width(sizePacked)), minOf(Size.height(minPacked), Size.height(sizePacked)))
                val newMax = SizeHelper.pack(maxOf(Size.width(maxPacked), Size.width(sizePacked)), maxOf(Size.height(maxPacked), Size.height(sizePacked)))
                minSize = Size(newMin)
                maxSize = Size(newMax)
            }
            val minPackedFinal = minSize.packed
            val maxPackedFinal = maxSize.packed
            val built = Bundle()
            // toInt drops the fraction of each dimension, so 100.7 is written as 100.
            built.putInt("appWidgetMinWidth", Size.width(minPackedFinal).toInt())
            built.putInt("appWidgetMinHeight", Size.height(minPackedFinal).toInt())
            built.putInt("appWidgetMaxWidth", Size.width(maxPackedFinal).toInt())
            built.putInt("appWidgetMaxHeight", Size.height(maxPackedFinal).toInt())
            // API level 31 is Android 12, the first release that reads the appWidgetSizes list.
            if (Build.VERSION.SDK_INT >= 31) {
                val sizeFList = ArrayList<SizeF>(CollectionsHelper.collectionSizeOrDefault(sizeList, 10))
                for (element in sizeList) {
                    val packed = (element as Size).packed
                    sizeFList.add(SizeF(Size.width(packed), Size.height(packed)))
                }
                builtApply(built, sizeFList)
            }
            // extras are added last, so any key they share with the computed bounds replaces the
            // computed value.
            built.putAll(extras)
            options = built
        } else {
            options = extras
        }

        // When sizes are given the default policy is used. Without sizes the current policy is
        // used if it is PolicyCustom or the host is not compatible, and the default is used
        // otherwise.
        val policy: WidgetCornerPolicy2 = if (sizeList != null) {
            PolicyDefault
        } else if (dataSource.currentPolicy() is PolicyCustom || !ViewUtils.isCompatible(widgetHost)) {
            dataSource.currentPolicy()
        } else {
            PolicyDefault
        }

        val opts = WidgetOptions(dataSource, widgetHost, options, componentName, policy, 8)
        val builder = WidgetInner(opts, widgetHost, context, flowCollector, null, 0.toByte())
        // started is set before the call so that a resume after suspension returns without
        // rebuilding.
        started = true
        if (HoroscopeBridge.runInScope(builder, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        return Unit
    }

    private fun builtApply(builder: Bundle, sizes: ArrayList<SizeF>) {
        // The list is copied into an ArrayList<Parcelable>, which is the type
        // putParcelableArrayList takes.
        builder.putParcelableArrayList("appWidgetSizes", ArrayList<Parcelable>(sizes))
    }
}
