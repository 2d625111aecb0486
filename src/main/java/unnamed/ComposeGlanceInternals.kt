// Library internals nobody in the app calls (moved out of AppHelpers.kt, lines unchanged): Compose runtime's
// composable-lambda and effect helpers and Glance's SizeBox/ForEachSize rendering. Stays out of the build.
package unnamed

import unnamed.AppContextProvider

import kotlinx.coroutines.Dispatchers
import androidx.compose.runtime.Composer


import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.graphics.PorterDuff
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.SizeF
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.graphics.drawable.IconCompat
import com.tellenex.numerology2.R
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.util.ArrayList
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Future
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.ceil
import org.json.JSONArray


/**
 * Wraps function in a MultiLambda and queues it on the composer as an effect, with Unit as its
 * argument.
 */
fun observeState(composer: Composer, function: ValueFunction) {
    composer.recordEffect(MultiLambda(function, 21.toByte()), Unit)
}

/**
 * Keeps one RememberedState per call site, created on first composition when the slot holds the
 * EMPTY sentinel. When a later composition passes a block that is not equal to the stored one, the
 * block is swapped in place so the same state object survives.
 */
fun rememberState(key: Int, block: ContentBlock, composer: Composer): RememberedState {
    var remembered = composer.rememberedValue()
    if (remembered === ComposerSentinels.EMPTY) {
        remembered = RememberedState(key, block, true)
        composer.updateRememberedValue(remembered)
    }
    val state = remembered as RememberedState

    if (state.block != block) {
        state.block = block

        // With deferred set, every scope that read the old block is invalidated through its owner:
        // first the single observer, then each RestartScope in the list. Both are then cleared so
        // those scopes recompose against the new block and re-register.
        if (state.deferred) {
            val observer = state.observer
            if (observer != null) {
                val owner = observer.owner
                if (owner != null) {
                    owner.invalidate(observer, null)
                }
                state.observer = null
            }
            val observers = state.observers
            if (observers != null) {
                val size = observers.size
                for (index in 0 until size) {
                    val scope = observers[index] as RestartScope
                    val owner = scope.owner
                    if (owner != null) {
                        owner.invalidate(scope, null)
                    }
                }
                observers.clear()
            }
        }
    }
    return state
}

/**
 * Runs block with value only when the value is new. While inserting it always runs; otherwise it
 * runs only when value is not equal to the remembered value, which is stored first so the next
 * call compares against it.
 */
fun updateIfChanged(
    block: Function2<Any?, Any?, Unit>,
    composer: Composer,
    value: Any?
) {
    if (!composer.inserting && composer.rememberedValue() == value) {
        return
    }
    composer.updateRememberedValue(value)
    composer.recordEffect(block, value)
}

/**
 * Renders the content once for each distinct widget size implied by the SizeMode. Each size is
 * rendered through renderWidgetSize, and the group can be restarted on its own.
 */
fun renderWidgetSizes(
    changed: Int,
    cornersDp: Long,
    modifier: Function2<Any?, Any?, Unit>,
    composer: Composer,
    pf: SizeMode
) {
    composer.startRestartGroup(361732211)
    // Each parameter gets a 3-bit slot in the changed flags: pf at 0x2/0x4, cornersDp at 0x10/0x20
    // and modifier at 0x80/0x100, with the higher bit meaning changed. The slots are ORed onto the
    // caller's flags.
    val i = changed or (if (composer.changed(pf)) 0x0004 else 0x0002) or
            (if (composer.changed(cornersDp)) 0x0020 else 0x0010) or
            (if (composer.changedInstance(modifier)) 0x0100 else 0x0080)
    // The group is skipped only when all three slots show the unchanged bit and bit 0x1 is clear.
    // For example, all unchanged gives 0x92, which matches. A changed pf gives 0x94, and 0x94 and
    // 0x93 is 0x90, so the content recomposes.
    if ((i and 0x0093) == 0x0092 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val packedList: Iterable<Any?> = when (pf) {
            is FixedSize -> {
                listOf(WidgetSize(cornersDp))
            }

            is BundleSizes -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    composer.startReplaceGroup(291633998)
                    val bundles = composer.consume(WidgetCompositionLocals.OPTIONS_BUNDLE) as Bundle
                    val sizeChanged = (i and 0x0070) == 0x0020
                    var callback = composer.rememberedValue()
                    // The fallback lambda is rebuilt when the cornersDp slot reads 0x20, meaning
                    // changed, or on first composition. This keeps it from returning a stale
                    // packed value.
                    if (sizeChanged || callback === ComposerSentinels.EMPTY) {
                        callback = ActionFunction { WidgetSize(cornersDp) }
                        composer.updateRememberedValue(callback)
                    }
                    val defaultSize = callback as ActionFunction
                    val sizeArray = bundles.getParcelableArrayList<SizeF>("appWidgetSizes")
                    val sizes = if (sizeArray != null && !sizeArray.isEmpty()) {
                        sizeArray.map { size ->
                            WidgetSize(SizePacking.pack(size.width, size.height))
                        }
                    } else {
                        val minHeight = bundles.getInt("appWidgetMinHeight", 0)
                        val maxHeight = bundles.getInt("appWidgetMaxHeight", 0)
                        val minWidth = bundles.getInt("appWidgetMinWidth", 0)
                        val maxWidth = bundles.getInt("appWidgetMaxWidth", 0)

                        // If appWidgetSizes is missing or empty, the min and max dimensions yield
                        // two sizes: narrowest by tallest and widest by shortest. If any of the
                        // four is 0 or absent, only the remembered default size is used.
                        if (minHeight != 0 && maxHeight != 0 && minWidth != 0 && maxWidth != 0) {
                            listOf(
                                WidgetSize(SizePacking.pack(minWidth.toFloat(), maxHeight.toFloat())),
                                WidgetSize(SizePacking.pack(maxWidth.toFloat(), minHeight.toFloat()))
                            )
                        } else {
                            listOf(defaultSize.invoke())
                        }
                    }
                    composer.endGroup(false)
                    sizes
                } else {
                    composer.startReplaceGroup(291738344)
                    val bundleSizes =
                        BundleSizeReader.readSizes(composer.consume(WidgetCompositionLocals.OPTIONS_BUNDLE) as Bundle)
                    val sizes: Iterable<Any?> =
                        if (bundleSizes.isEmpty()) listOf(WidgetSize(cornersDp)) else bundleSizes
                    composer.endGroup(false)
                    sizes
                }
            }

            is SizeCollection -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    composer.startReplaceGroup(292006649)
                    // The empty replace group keeps the group structure parallel to the pre-S
                    // branch, and the declared sizes are used as they are.
                    composer.endGroup(false)
                    pf.theSizes
                } else {
                    composer.startReplaceGroup(292075221)
                    val allSizes = pf.theSizes

                    // Sorting with the two SizeSelector comparators and taking index 0 requires at
                    // least one declared size, since an empty collection makes [0] throw. This
                    // smallest size is the fallback for any reported size that nothing fits.
                    val smallestWidgetSize: WidgetSize = allSizes
                        .sortedWith(
                            compareBy<WidgetSize>(SizeSelector(3.toByte()), SizeSelector(4.toByte()))
                        )[0]

                    val expectedSizeOfResolvedWidget = smallestWidgetSize.packedValue

                    val bundleSizes =
                        BundleSizeReader.readSizes(composer.consume(WidgetCompositionLocals.OPTIONS_BUNDLE) as Bundle)

                    // For each reported size pick the closest declared size that fits into it
                    val possibleSizeList = bundleSizes.map { bundleSize ->
                        val sumSize = (bundleSize as WidgetSize).packedValue
                        val closest = allSizes.mapNotNull { candidate ->
                            val candidateSize = candidate.packedValue
                            // A candidate fits when each of its dimensions is below the reported
                            // dimension rounded up plus 1. Among fitting candidates the one with
                            // the smallest squared distance wins. For example, reported 100.4x50
                            // accepts 100x50 with distance 0.16, and rejects 120x40 because 120 is
                            // not below 102.
                            if (ceil(WidgetSize.widthOf(sumSize).toDouble()).toFloat() + 1.0f > WidgetSize.widthOf(candidateSize) &&
                                ceil(WidgetSize.heightOf(sumSize).toDouble()).toFloat() + 1.0f > WidgetSize.heightOf(candidateSize)
                            ) {
                                val dw: Float = WidgetSize.widthOf(sumSize) - WidgetSize.widthOf(candidateSize)
                                val dh: Float = WidgetSize.heightOf(sumSize) - WidgetSize.heightOf(candidateSize)
                                Pair(candidate, dh * dh + dw * dw)
                            } else {
                                null
                            }
                        }.minByOrNull { it.second }?.first
                        WidgetSize(closest?.packedValue ?: expectedSizeOfResolvedWidget)
                    }

                    val sizes: Iterable<Any?> =
                        if (possibleSizeList.isEmpty()) listOf(smallestWidgetSize, smallestWidgetSize) else possibleSizeList
                    composer.endGroup(false)
                    sizes
                }
            }

            else -> {
                Checks.unreachable()
                return
            }
        }
        // toSet removes duplicate sizes while keeping first-seen order, so each distinct size is
        // composed exactly once.
        for (item in packedList.toSet().toList()) {
            renderWidgetSize(
                ((i shl 3) and 0x0070) or (i and 0x0380),
                (item as WidgetSize).packedValue,
                modifier,
                composer,
                pf
            )
        }
    }
    // endRestartGroup returns null when nothing in the group can be invalidated. Otherwise the
    // dispatcher captures the same arguments so the group can be re-run alone.
    composer.endRestartGroup()?.dispatcher = WidgetSizesDispatcher(changed, cornersDp, modifier, pf)
}

/**
 * Composes the content for one size, providing a size value built from WidgetSize(sizeKey) around
 * it.
 */
fun renderWidgetSize(
    i: Int,
    sizeKey: Long,
    composable: Function2<Any?, Any?, Unit>,
    composer: Composer,
    pf: SizeMode
) {
    composer.startRestartGroup(-771692794)
    val withSize = (if (composer.changed(sizeKey)) 0x0004 else 0x0002) or i
    // The pf slot is computed here only when the caller left bits 0x30 empty. If bit 0x40 is set,
    // identity via changedInstance is used instead of equality.
    val withMode = if ((i and 0x0030) == 0) {
        withSize or (if (if ((i and 0x0040) == 0) composer.changed(pf) else composer.changedInstance(pf)) 0x0020 else 0x0010)
    } else withSize
    val dispatcher = withMode or (if (composer.changedInstance(composable)) 0x0100 else 0x0080)
    // Same skip rule as renderWidgetSizes: unchanged bits 0x02, 0x10 and 0x80 all set, with 0x01
    // clear.
    if ((dispatcher and 0x0093) == 0x0092 && composer.isSkipping())
        composer.skipToGroupEnd()
    else
        BaseTask.provide(
            SizeProvider.instance.create(WidgetSize(sizeKey)),
            rememberState(
                -367769018,
                WidgetSizesDispatcher(composable, sizeKey, pf),
                composer
            ),
            composer,
            56
        )
    composer.endRestartGroup()?.dispatcher = WidgetSizeDispatcher(i, sizeKey, composable, pf)
}

/**
 * Shifts left by three bits per step of count modulo 10, plus one. For example, count 2 and count
 * 12 both shift by 7.
 */
fun shiftLeftMod(self: Int, count: Int): Int = self shl (((count % 10) * 3) + 1)
