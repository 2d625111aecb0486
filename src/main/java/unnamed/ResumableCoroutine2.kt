package unnamed

import android.content.SharedPreferences
import android.util.Log
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.firebase.messaging.FirebaseMessaging
import com.tellenex.numerology2.NumerologyApp
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.fragment.HomeFragment
import com.tellenex.numerology2.ui.fragment.dashboardPage.childname.ChildNameFragment
import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryFragment
import java.util.Collections
import org.json.JSONArray

/**
 * Coroutine body shared by several suspend lambdas; [caseIndex] selects which body runs
 * and [state] is the object that body works on.
 */
class ResumableCoroutine2(
    @JvmField val state: Any?,
    completion: re1?,
    @JvmField val caseIndex: Byte
) : ss7(2, completion), dz2 {

    /** Set once the body has suspended; on resume the body continues after its suspension point. */
    @JvmField
    var started = false

    /**
     * Each call builds a fresh instance, so started begins false. The state cast throws
     * ClassCastException when the object does not match the case, and any index outside 0..28 is
     * treated as case 29.
     */
    override fun i(completion: re1?, value: Any?): re1 = when (caseIndex.toInt()) {
        0 -> ResumableCoroutine2(state as v5, completion, 0)
        1 -> ResumableCoroutine2(state as e27, completion, 1)
        2 -> ResumableCoroutine2(state as ok0, completion, 2)
        3 -> ResumableCoroutine2(state as ql0, completion, 3)
        4 -> ResumableCoroutine2(state as vb, completion, 4)
        5 -> ResumableCoroutine2(state as pt6, completion, 5)
        6 -> ResumableCoroutine2(state as my0, completion, 6)
        7 -> ResumableCoroutine2(state as ChildNameFragment, completion, 7)
        8 -> ResumableCoroutine2(state as y21, completion, 8)
        9 -> ResumableCoroutine2(state as ConstraintTrackingWorker, completion, 9)
        10 -> ResumableCoroutine2(state as ht1, completion, 10)
        11 -> ResumableCoroutine2(state as zo1, completion, 11)
        12 -> ResumableCoroutine2(state as zq1, completion, 12)
        13 -> ResumableCoroutine2(state as oh2, completion, 13)
        14 -> ResumableCoroutine2(state as bq2, completion, 14)
        15 -> ResumableCoroutine2(state as ct2, completion, 15)
        16 -> ResumableCoroutine2(state as he, completion, 16)
        17 -> ResumableCoroutine2(state as rd8, completion, 17)
        18 -> ResumableCoroutine2(state as b13, completion, 18)
        19 -> ResumableCoroutine2(state as ya3, completion, 19)
        20 -> ResumableCoroutine2(state as od3, completion, 20)
        21 -> ResumableCoroutine2(state as HomeFragment, completion, 21)
        22 -> ResumableCoroutine2(state as bl0, completion, 22)
        23 -> ResumableCoroutine2(state as p14, completion, 23)
        24 -> ResumableCoroutine2(state as ov4, completion, 24)
        25 -> ResumableCoroutine2(state as dz4, completion, 25)
        26 -> ResumableCoroutine2(state as String, completion, 26)
        27 -> ResumableCoroutine2(state as NumerologyApp, completion, 27)
        28 -> ResumableCoroutine2(state as PalmistryFragment, completion, 28)
        else -> ResumableCoroutine2(state as z31, completion, 29)
    }

    /**
     * i ignores its value argument, so p1 is only cast and never stored. A p1 of the wrong type
     * throws before the body runs. Case 11 expects dq2 and every other case expects lg1.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val suspended = mg1.COROUTINE_SUSPENDED
        val unit = cd8.a
        return when (caseIndex.toInt()) {
            6, 19 -> {
                // These bodies never complete normally, so the caller always sees a suspension.
                (i(p2 as re1, p1 as lg1) as ResumableCoroutine2).l(unit)
                suspended
            }
            11 -> (i(p2 as re1, p1 as dq2) as ResumableCoroutine2).l(unit)
            else -> (i(p2 as re1, p1 as lg1) as ResumableCoroutine2).l(unit)
        }
    }

    /**
     * Each case follows the same pattern. started is set before the suspending call, so a resume
     * takes the first branch and does not repeat the setup. Both branches hand the incoming value
     * to ResultChecks.throwOnFailure before doing anything else.
     */
    override fun l(input: Any?): Any? {
        val suspended = mg1.COROUTINE_SUSPENDED
        var value = input
        return when (caseIndex.toInt()) {
            0 -> {
                val target = state as v5
                if (started) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    started = true
                    if (ly2.j(target.a.u, t5(2, null, 0), this) == suspended) return suspended
                }
                // This line runs after a resume, or straight away when ly2.j did not suspend.
                target.d.c()
                cd8.a
            }
            1 -> {
                val target = state as e27
                if (started) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    started = true
                    if (e59.n(5_000L, this) == suspended) return suspended
                }
                // This check happens only after the 5000 ms wait. A count of zero or less calls
                // l(null) once and then nulls e, so a later pass cannot call it again. A positive
                // count leaves e in place.
                if ((target.a as gg1).c <= 0) {
                    (target.e as o34?)?.l(null)
                    target.e = null
                }
                cd8.a
            }
            2 -> {
                if (started) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val target = state as ok0
                    val collector = dg0(target, 1)
                    started = true
                    if (target.j.b(collector, this) == suspended) return suspended
                }
                cd8.a
            }
            3 -> {
                if (started) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val target = state as ql0
                    started = true
                    Log.d("CXCP", "CameraBackends#shutdown")
                    // Every backend's shutdown is started inside the loop, and the collected list
                    // is passed to im.r only after the loop ends. The list holds one entry per
                    // backend.
                    val backends = target.c
                    val shutdowns = ArrayList<Any?>(backends.size)
                    for (entry in backends.entries) {
                        val backend = entry.value as uj0
                        Log.d("CXCP", "Camera2Backend#shutdownAsync")
                        zy3.i(backend.b.e, null)
                        shutdowns.add(ix3.d(backend.a.a, null, lr(backend, null, 2), 3))
                    }
                    if (im.r(shutdowns, this) == suspended) return suspended
                }
                cd8.a
            }
            4 -> {
                val target = state as vb
                if (started) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    started = true
                    value = ly2.j(target.u, t5(2, null, 3), this)
                    if (value == suspended) return suspended
                }
                // value holds the ly2.j result on both paths: it is assigned directly on the first
                // pass, or passed back in on resume.
                when (val cameraState = value as zp0) {
                    is eq0 -> rp5(target, null, 2)
                    is dq0 -> {
                        // Every state except eq0 calls target.a() before building its result. lq0
                        // and any other type yield null.
                        target.a()
                        rp5(null, cameraState.a, 1)
                    }
                    is cq0 -> {
                        target.a()
                        rp5(null, cameraState.i, 1)
                    }
                    is lq0 -> {
                        target.a()
                        dx3.x(cameraState, "Unexpected CameraState: ")
                        null
                    }
                    else -> {
                        gx6.l()
                        null
                    }
                }
            }
            5 -> {
                if (started) {
                    ResultChecks.throwOnFailure(value)
                    // Cases 5, 9, 10 and 25 share this shape: the first pass returns whatever the
                    // call returns, and a resume returns the resumed value itself.
                    value
                } else {
                    ResultChecks.throwOnFailure(value)
                    val c = (state as pt6).c
                    started = true
                    c.j(this)
                }
            }
            6 -> {
                val target = state as my0
                if (started) {
                    // A resume always ends in the exception from vf1.d, so this body never
                    // completes normally after suspending.
                    throw vf1.d(value)
                }
                ResultChecks.throwOnFailure(value)
                val flow = target.b.e()
                val collector = dg0(target, 3)
                started = true
                // The return value of flow.b is ignored, and this pass always reports suspension.
                flow.b(collector, this)
                suspended
            }
            7 -> {
                if (started) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    // The delay is whatever bh6.b.c returns for the bounds 1000 and 2000, in
                    // milliseconds.
                    val delayMillis = bh6.b.c(1_000, 2_000).toLong()
                    started = true
                    if (e59.n(delayMillis, this) == suspended) return suspended
                }
                val router: bx2 = try {
                    // A failed lookup or a non-bx2 result falls back to fg5.a. If reporting the
                    // failure throws as well, that is swallowed, so navigation still happens.
                    ContextComponentHolder.contextComponent.context() as bx2
                } catch (e: Exception) {
                    try {
                        ErrorLogger.log(LoggerProvider.logger(), "getRouter", e)
                    } catch (ignored: Throwable) {
                    }
                    fg5.a
                }
                bx2.d(router, wy1.CHILD_NAME_RESULT, null, 6)
                cd8.a
            }
            8 -> {
                if (started) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    started = true
                    // u() is called on the continuation before any listener is attached to the
                    // token task.
                    val continuation = wr0(1, bk1.C(this))
                    continuation.u()
                    // Taking the class lock means concurrent callers do not create the instance at
                    // the same time.
                    val messaging = synchronized(FirebaseMessaging::class.java) {
                        FirebaseMessaging.getInstance(kn2.c())
                    }
                    val tokenSource = tw7()
                    messaging.f.execute(vs1(messaging, tokenSource, 7))
                    // The x21 listener resumes the continuation when the token task completes. t()
                    // returns the marker while the token is pending, or the value once it is
                    // ready.
                    tokenSource.a.j(x21(continuation))
                    value = continuation.t()
                    if (value == suspended) return suspended
                }
                val token = value as String?
                if (token != null) {
                    try {
                        i25.a(token)
                    } catch (ignored: Throwable) {
                    }
                }
                cd8.a
            }
            9 -> {
                if (started) {
                    ResultChecks.throwOnFailure(value)
                    value
                } else {
                    ResultChecks.throwOnFailure(value)
                    val target = state as ConstraintTrackingWorker
                    started = true
                    target.f(this)
                }
            }
            10 -> {
                if (started) {
                    ResultChecks.throwOnFailure(value)
                    value
                } else {
                    ResultChecks.throwOnFailure(value)
                    val target = state as ht1
                    started = true
                    target.f0(this)
                }
            }
            11 -> {
                if (started) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val target = state as zo1
                    started = true
                    if (target.e(this) == suspended) return suspended
                }
                cd8.a
            }
            12 -> {
                if (started) {
                    ResultChecks.throwOnFailure(value)
                    cd8.a
                } else {
                    ResultChecks.throwOnFailure(value)
                    // Three fresh vk6 holders are shared with the collector for the whole
                    // collection. gc7.l's result is ignored, and this pass always reports
                    // suspension.
                    val firstRef = vk6()
                    val secondRef = vk6()
                    val thirdRef = vk6()
                    val target = state as zq1
                    val flow = target.o.b as gc7
                    val collector = hw0(firstRef, secondRef, thirdRef, target, 1)
                    started = true
                    gc7.l(flow, collector, this)
                    suspended
                }
            }
            13 -> {
                if (started) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val events = (state as oh2).s
                    // The timestamp is taken when this body first runs, not when f accepts the
                    // event.
                    val event = qg2(System.currentTimeMillis())
                    started = true
                    if (events.f(event, this) == suspended) return suspended
                }
                cd8.a
            }
            14 -> {
                if (started) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val target = state as bq2
                    started = true
                    if (target.b(fh5.a, this) == suspended) return suspended
                }
                cd8.a
            }
            15 -> {
                if (started) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val target = state as ct2
                    started = true
                    // ly2.e's result is not checked, so this case completes on its first pass.
                    ly2.e(target, null)
                }
                cd8.a
            }
            16 -> {
                if (started) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val target = state as he
                    started = true
                    if (target.o(this) == suspended) return suspended
                }
                cd8.a
            }
            17 -> {
                if (started) {
                    ResultChecks.throwOnFailure(value)
                    cd8.a
                } else {
                    ResultChecks.throwOnFailure(value)
                    val target = state as rd8
                    started = true
                    // Cases 17, 18 and 29 report suspension unconditionally; their completion
                    // arrives through a resume, which yields Unit.
                    target.invoke(this)
                    suspended
                }
            }
            18 -> {
                if (started) {
                    ResultChecks.throwOnFailure(value)
                    cd8.a
                } else {
                    ResultChecks.throwOnFailure(value)
                    val target = state as b13
                    val flow = target.b.k
                    val collector = dg0(target, 9)
                    started = true
                    flow.b(collector, this)
                    suspended
                }
            }
            19 -> {
                if (started) {
                    throw vf1.d(value)
                }
                ResultChecks.throwOnFailure(value)
                val flow = (state as ya3).c
                started = true
                flow.b(xa3.b, this)
                suspended
            }
            20 -> {
                val session = state as od3
                // The try covers both the first call and the resumed value, so a failure on either
                // path is logged here and not rethrown.
                try {
                    if (started) {
                        ResultChecks.throwOnFailure(value)
                    } else {
                        ResultChecks.throwOnFailure(value)
                        val request = kn(session.b)
                        started = true
                        if (session.b(request, this) == suspended) return suspended
                    }
                    cd8.a
                } catch (e: Throwable) {
                    Log.e("GlanceRemoteViewService", "Error when trying to start session for list items", e)
                }
            }
            21 -> {
                if (started) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val delay = tt3.t(150, d52.MILLISECONDS)
                    started = true
                    if (e59.o(delay, this) == suspended) return suspended
                }
                // Both flags are cleared before the pager and bottom-bar selection change.
                zy3.l = false
                zy3.g = false
                val fragment = state as HomeFragment
                fragment.n0().c.currentItem = 2
                fragment.n0().b.selectedItemId = R.id.unlimitedChatFragment
                cd8.a
            }
            22 -> {
                if (started) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val target = state as bl0
                    started = true
                    target.invoke(this)
                }
                cd8.a
            }
            23 -> {
                if (started) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val data = (state as p14).c.data
                    started = true
                    value = ly2.k(data, this)
                    if (value == suspended) return suspended
                }
                val preferences = value as q85?
                if (preferences != null) preferences.a() else b92.a
            }
            24 -> {
                val target = state as ov4
                if (started) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val source = target.b
                    val block = t7(source, null, 11)
                    // Collection is started only once the flow has been built around target.b.
                    val flow = fg0(block, 5)
                    val collector = dg0(target, 14)
                    started = true
                    if (flow.b(collector, this) == suspended) return suspended
                }
                cd8.a
            }
            25 -> {
                if (started) {
                    ResultChecks.throwOnFailure(value)
                    value
                } else {
                    ResultChecks.throwOnFailure(value)
                    val target = (state as dz4).a
                    started = true
                    target.l(this)
                }
            }
            26 -> {
                val token = state as String
                if (started) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val repository = NetworkComponentHolder.networkComponent.s()
                    started = true
                    value = repository.l(token, this)
                    if (value == suspended) return suspended
                }
                // The token is stored only when the repository reports true. apply() queues the
                // write and does not wait for it. A null preferences object skips storing.
                if (value as Boolean) {
                    val preferences = fe9.j.i().c as SharedPreferences?
                    if (preferences != null) {
                        val editor = preferences.edit()
                        editor.putString("FCM_TOKEN", token)
                        editor.apply()
                    }
                }
                cd8.a
            }
            27 -> {
                if (started) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val loader = configComponent.a.get() as m53
                    started = true
                    value = loader.a(this)
                    if (value == suspended) return suspended
                }
                // The set is read only after loader.a has completed; its result is otherwise
                // unused. A missing set becomes g92.a, and a null from getStringSet becomes a92.a.
                val features = gm.n().b
                    .getStringSet("FEATURES_CONFIG", g92.a)
                    ?.toList() ?: a92.a
                // The feature list is sent as a JSONArray under "features" with the "numia_launch"
                // event.
                val featuresJson = JSONArray(features)
                vt1.o().c(
                    "numia_launch", Collections.singletonMap("features", featuresJson)
                )
                cd8.a
            }
            28 -> {
                val fragment = state as PalmistryFragment
                if (started) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val purchases = BillingComponentHolder.billingComponent.c()
                    started = true
                    value = purchases.I(this)
                    if (value == suspended) return suspended
                }
                // The navigation branch below uses the same router fallback as case 7.
                if (!(value as List<*>).isEmpty()) {
                    // A pending purchase blocks a new scan; tell the user instead.
                    val activity = ContextComponentHolder.contextComponent.context()
                    val message = fragment.C(R.string.palm_has_pending)
                    yg6.J(activity, message, false, false, emptyArray<qb2>(), 24)
                } else {
                    val router: bx2 = try {
                        ContextComponentHolder.contextComponent.context() as bx2
                    } catch (e: Exception) {
                        try {
                            ErrorLogger.log(LoggerProvider.logger(), "getRouter", e)
                        } catch (ignored: Throwable) {
                        }
                        fg5.a
                    }
                    bx2.d(router, wy1.PALMISTRY_SCAN_HAND, null, 6)
                }
                cd8.a
            }
            else -> {
                if (started) {
                    ResultChecks.throwOnFailure(value)
                    cd8.a
                } else {
                    ResultChecks.throwOnFailure(value)
                    val target = state as z31
                    started = true
                    target.j(this)
                    suspended
                }
            }
        }
    }
}
