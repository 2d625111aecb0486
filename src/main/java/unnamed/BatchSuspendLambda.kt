/*
 * Runs one of twelve suspending bodies, chosen by `kind`, over three untyped captured values that
 * each body casts to its own types. `invoke` builds a fresh instance bound to the given
 * continuation and starts it through `l` with the value held in `unit`. Each body has a single
 * suspension point. On first entry it sets `label`, then calls a suspending operation and passes
 * itself as the continuation. On resume, `label` is already set, so it skips straight to producing
 * the result. Kinds 2, 4, 10 and 11 hand back the callee's own return value, while kind 8 only
 * ever suspends or throws.
 */
package unnamed

import android.util.Log
import androidx.glance.session.SessionWorker
import com.tellenex.database.AppDatabase
import com.tellenex.numerology2.ui.fragment.tarot.TarotFragment

class BatchSuspendLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    re: re1,
    @JvmField val kind: Byte,
) : ss7(1, re), sy2 {
    // Set once the single suspension point has been reached.
    @JvmField var label: Boolean = false

    /**
     * A `kind` outside 0..10 is rebuilt as 11, for example 12 becomes 11, which `l` handles in its
     * `else` branch. Kind 8 is rebuilt with the literal 8.
     */
    override fun invoke(o: Any?): Any? {
        val unit = cd8.a
        val re = o as re1
        return when (kind.toInt()) {
            in 0..7, 9, 10 -> BatchSuspendLambda(first, second, third, re, kind).l(unit)
            8 -> {
                // The result is discarded; the caller always sees a suspension.
                BatchSuspendLambda(first, second, third, re, 8).l(unit)
                mg1.COROUTINE_SUSPENDED
            }
            else -> BatchSuspendLambda(first, second, third, re, 11).l(unit)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun l(o: Any?): Any? {
        val unit = cd8.a
        val suspended = mg1.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                if (label) {
                    bf9.b0(o)
                } else {
                    bf9.b0(o)
                    val dao = ((first as PostsRepository).database as AppDatabase).postDao()
                    label = true
                    // The DAO call receives the list held in `second`, the DAO's `db` and the
                    // flags false and true. The call's return value is used only to detect
                    // suspension.
                    val result = gz4.x(this, dao.db, false, true, PostDaoCall(dao, second as ArrayList<*>, 1))
                    if (result === suspended) return suspended
                }
                // The flag comes from `third`, not from the DAO call, so it is the same on the
                // direct path and the resumed path. For example, an empty `third` gives
                // `EmptyState(true)`.
                return EmptyState((third as List<*>).isEmpty())
            }
            1 -> {
                if (label) {
                    bf9.b0(o)
                } else {
                    bf9.b0(o)
                    label = true
                    // The arguments are passed in the order `third`, then `second`, which is the
                    // reverse of the fields' order.
                    if ((first as u50).i(this, third as up4, second as cf6) === suspended) return suspended
                }
                return unit
            }
            2 -> {
                if (label) {
                    bf9.b0(o)
                    // On resume, the value passed in becomes the result unchanged.
                    return o
                }
                bf9.b0(o)
                val target = (first as j53).a
                val before = second as is5
                // Both extras become null when the matching `l` is null.
                val beforeExtra: Int? = before.l?.a
                val after = third as is5
                val afterExtra: Int? = after.l?.a
                label = true
                // The ten values are the before-snapshot fields followed by the after-snapshot
                // fields, then a trailing null. Whatever `target.i` returns, including the
                // suspension marker, is returned as is.
                return target.i(
                    hv6(before.c, before.d, before.e, before.f, beforeExtra, after.c, after.d, after.e, after.f, afterExtra, null),
                    this
                )
            }
            3 -> {
                if (label) {
                    bf9.b0(o)
                } else {
                    bf9.b0(o)
                    label = true
                    // Kinds 3, 5, 6 and 9 share this shape: a static helper receives the receiver,
                    // the two values and this continuation, and the body finishes with `unit`.
                    if (px5.e(first as px5, second as qx5, third as qx5, this) === suspended) return suspended
                }
                return unit
            }
            4 -> {
                if (label) {
                    bf9.b0(o)
                    return o
                }
                bf9.b0(o)
                label = true
                return (first as j06).e(second as j68, third as dz2, this)
            }
            5 -> {
                if (label) {
                    bf9.b0(o)
                } else {
                    bf9.b0(o)
                    label = true
                    if (vq6.f(first as vq6, second as wq6, third as wq6, this) === suspended) return suspended
                }
                return unit
            }
            6 -> {
                if (label) {
                    bf9.b0(o)
                } else {
                    bf9.b0(o)
                    label = true
                    if (t97.e(first as t97, second as u97, third as u97, this) === suspended) return suspended
                }
                return unit
            }
            7 -> {
                if (label) {
                    bf9.b0(o)
                } else {
                    bf9.b0(o)
                    val session = first as c18
                    val worker = second as SessionWorker
                    val callback = ms6(worker, 4)
                    label = true
                    if (nx6.A(session, worker.a, third as un, worker.i, callback, this) === suspended) return suspended
                }
                // Unlike the other kinds that finish with `unit`, this kind finishes with
                // `ro4.a()`, on both the direct path and the resumed path.
                return ro4.a()
            }
            8 -> {
                if (label) {
                    // Resuming after the collection has started ends in a throw, so this body
                    // never returns a value after it suspends.
                    throw vf1.d(o)
                }
                bf9.b0(o)
                val component = BillingComponentHolder.billingComponent
                // When no billing component has been set, `az3.B` is called with the property name
                // and then a `NullPointerException` is thrown.
                if (component == null) {
                    az3.B("billingComponent")
                    throw NullPointerException()
                }
                val purchases = (component.billingRepository.get() as BillingRepository).purchaseFlow
                val collector = TarotPurchaseCollector(first as xk6, second as TarotFragment, third as xk6, 1)
                label = true
                // The return value of `b` is ignored, and the suspension marker is returned
                // regardless.
                purchases.b(collector, this)
                return suspended
            }
            9 -> {
                if (label) {
                    bf9.b0(o)
                } else {
                    bf9.b0(o)
                    label = true
                    if (bw7.d(first as bw7, second as cw7, third as cw7, this) === suspended) return suspended
                }
                return unit
            }
            10 -> {
                if (label) {
                    bf9.b0(o)
                    return o
                }
                bf9.b0(o)
                val control = first as sg8
                label = true
                return control.n(lg8.DEFAULT, second as Map<Any?, Any?>, third as na1, this)
            }
            else -> {
                val control = first as sg8
                if (label) {
                    bf9.b0(o)
                    return o
                }
                bf9.b0(o)
                // The debug log is written only when `vp1.t` allows the tag.
                if (vp1.t("CXCP")) {
                    Log.d("CXCP", "UseCaseCameraRequestControlImpl#updateCamera2ConfigAsync")
                }
                val requests = control.k
                val builder = hl0(0)
                builder.b(second as il0)
                // `third` is copied into a new `LinkedHashMap`, so the stored parameters keep the
                // order the caller's map iterates in.
                val parameters = og8(builder, LinkedHashMap(third as Map<Any?, Any?>), null, 12)
                requests.put(lg8.CAMERA2_CAMERA_CONTROL, parameters)
                // The merge reads every entry in `control.k`, including the one just stored and
                // any stored earlier under other keys.
                val merged = sg8.l(control.k)
                label = true
                return control.o(merged, null, this)
            }
        }
    }
}
