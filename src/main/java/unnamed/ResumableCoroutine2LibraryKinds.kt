/*
 * Runs the bodies of a suspend lambda written out as a state machine, one body per kind chosen by
 * caseIndex, each working on the object held in state. i builds a fresh ResumableCoroutine2 with
 * the same state and kind for a given completion. l runs the chosen body. On the first call
 * (started false) it checks the input, sets started and makes the body's suspending call; if that
 * call returns the suspension marker, l returns it too. When the body is resumed, l is called
 * again with started true, rethrows a failed result or carries on after the suspension point. The
 * three fields are the whole state shared between calls.
 */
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

// The kinds of the R8-merged suspend lambda ResumableCoroutine2 that no app code constructs (moved out of
// ResumableCoroutine2.kt, lines unchanged; stays out of the build): CameraX/camera-pipe backends and
// shutdown, WorkManager's ConstraintTrackingWorker, Compose press/font internals, AdServices measurement
// (kind 25, DeepLinkHandler's library futures), and other library continuations.
class ResumableCoroutine2LibraryKinds {
    /**
     * The receiver each kind works on. Both i and l cast it to the kind's own type, so a state of
     * the wrong type for the index throws ClassCastException.
     */
    @JvmField var state: Any? = null
    /**
     * Picks the arm in both i and l. Indices 7, 13, 21, 24 and 26 and above have no arm of their
     * own, so they fall to else, which builds kind 29 and casts state to z31.
     */
    @JvmField var caseIndex: Byte = 0

    /** Set once the body has suspended; on resume the body continues after its suspension point. */
    @JvmField
    var started = false

    // create(): the dead kinds' arms
    override fun i(completion: re1?, value: Any?): re1 = when (caseIndex.toInt()) {
        // Each arm hands the same state and kind on with the new completion; the value argument is
        // never read.
        0 -> ResumableCoroutine2(state as v5, completion, 0)
        1 -> ResumableCoroutine2(state as e27, completion, 1)
        2 -> ResumableCoroutine2(state as ok0, completion, 2)
        3 -> ResumableCoroutine2(state as ql0, completion, 3)
        4 -> ResumableCoroutine2(state as vb, completion, 4)
        5 -> ResumableCoroutine2(state as pt6, completion, 5)
        6 -> ResumableCoroutine2(state as my0, completion, 6)
        8 -> ResumableCoroutine2(state as y21, completion, 8)
        9 -> ResumableCoroutine2(state as ConstraintTrackingWorker, completion, 9)
        10 -> ResumableCoroutine2(state as ht1, completion, 10)
        11 -> ResumableCoroutine2(state as zo1, completion, 11)
        12 -> ResumableCoroutine2(state as zq1, completion, 12)
        14 -> ResumableCoroutine2(state as bq2, completion, 14)
        15 -> ResumableCoroutine2(state as ct2, completion, 15)
        16 -> ResumableCoroutine2(state as he, completion, 16)
        17 -> ResumableCoroutine2(state as rd8, completion, 17)
        18 -> ResumableCoroutine2(state as b13, completion, 18)
        19 -> ResumableCoroutine2(state as ya3, completion, 19)
        20 -> ResumableCoroutine2(state as od3, completion, 20)
        22 -> ResumableCoroutine2(state as bl0, completion, 22)
        23 -> ResumableCoroutine2(state as p14, completion, 23)
        25 -> ResumableCoroutine2(state as dz4, completion, 25)
        else -> ResumableCoroutine2(state as z31, completion, 29)
    }

    // invokeSuspend(): the dead kinds' bodies
    override fun l(input: Any?): Any? {
        // Every suspending call's return value is compared with this marker: a match means the
        // call has not finished yet, and l returns the marker so the caller waits for a resume.
        val suspended = mg1.COROUTINE_SUSPENDED
        var value = input
        return when (caseIndex.toInt()) {
            0 -> {
                val target = state as v5
                // Resumed: value is the result of the call the body waited for, so a failure is
                // rethrown here before the body continues.
                if (started) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    // First run: the input is checked the same way before anything else runs.
                    ResultChecks.throwOnFailure(value)
                    // Set before the suspending call, so that a later resume takes the other
                    // branch instead of making the call again.
                    started = true
                    if (ly2.j(target.a.u, t5(2, null, 0), this) == suspended) return suspended
                }
                // Reached both when ly2.j returns at once and after a resume, so target.d.c() runs
                // exactly once per completed body.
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
                // Only when c is zero or below are e's l(null) call and the clearing made. A
                // second pass then finds e null, and the safe call does nothing.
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
                    val backends = target.c
                    // One slot per backend, sized from the map, so the list holds one shutdown
                    // entry for each backend.
                    val shutdowns = ArrayList<Any?>(backends.size)
                    for (entry in backends.entries) {
                        val backend = entry.value as uj0
                        Log.d("CXCP", "Camera2Backend#shutdownAsync")
                        zy3.i(backend.b.e, null)
                        // Each backend gets zy3.i on its b.e first, and then its ix3.d result is
                        // collected.
                        shutdowns.add(ix3.d(backend.a.a, null, lr(backend, null, 2), 3))
                    }
                    // The whole list goes to im.r at once, so the body completes only after that
                    // call has returned or resumed.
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
                    // value is reassigned so that both paths, returning at once or resuming, reach
                    // the when below with the awaited result.
                    value = ly2.j(target.u, t5(2, null, 3), this)
                    if (value == suspended) return suspended
                }
                // The result's type picks the return value. eq0 yields rp5 with the target and
                // kind 2. dq0 and cq0 first call target.a() and then wrap their own field with
                // kind 1. lq0 and any other type run their calls and yield null.
                when (val cameraState = value as zp0) {
                    is eq0 -> rp5(target, null, 2)
                    is dq0 -> {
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
                    // The resumed value itself is the body's result, not cd8.a.
                    value
                } else {
                    ResultChecks.throwOnFailure(value)
                    val c = (state as pt6).c
                    started = true
                    // Whatever c.j returns, the marker or a value, is returned directly as the
                    // body's result.
                    c.j(this)
                }
            }
            6 -> {
                val target = state as my0
                if (started) {
                    // Once resumed, this body throws vf1.d(value) rather than finishing, whatever
                    // value holds.
                    throw vf1.d(value)
                }
                ResultChecks.throwOnFailure(value)
                val flow = target.b.e()
                val collector = dg0(target, 3)
                started = true
                flow.b(collector, this)
                // The marker is returned whatever flow.b returned.
                suspended
            }
            8 -> {
                if (started) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    started = true
                    // The continuation wraps bk1.C(this). Its t() below gives either the marker or
                    // the result, if that is already there.
                    val continuation = wr0(1, bk1.C(this))
                    continuation.u()
                    // getInstance is called while holding the FirebaseMessaging class lock.
                    val messaging = synchronized(FirebaseMessaging::class.java) {
                        FirebaseMessaging.getInstance(kn2.c())
                    }
                    val tokenSource = tw7()
                    // The work is handed to messaging.f's executor. The listener x21 added next
                    // ties tokenSource's completion to the continuation.
                    messaging.f.execute(vs1(messaging, tokenSource, 7))
                    tokenSource.a.j(x21(continuation))
                    value = continuation.t()
                    if (value == suspended) return suspended
                }
                // A null token skips i25.a, and the body still completes with cd8.a.
                val token = value as String?
                if (token != null) {
                    // Any Throwable from i25.a is dropped, so a failure there never fails the
                    // body.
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
                    // Three fresh vk6 holders, shared with the collector for the length of the
                    // collection.
                    val firstRef = vk6()
                    val secondRef = vk6()
                    val thirdRef = vk6()
                    val target = state as zq1
                    val flow = target.o.b as gc7
                    val collector = hw0(firstRef, secondRef, thirdRef, target, 1)
                    started = true
                    // gc7.l's return is ignored; the body always reports the marker here.
                    gc7.l(flow, collector, this)
                    suspended
                }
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
                    // ly2.e's return is not compared with the marker, so this arm never suspends
                    // at this call.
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
                // The try covers both the first run and the resume. A failure rethrown on resume
                // is therefore logged too, not passed on.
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
            22 -> {
                if (started) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val target = state as bl0
                    started = true
                    // invoke's return is not compared with the marker, so the body always goes on
                    // to cd8.a.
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
                    // The awaited result of ly2.k on data arrives here or, after a resume, through
                    // value.
                    value = ly2.k(data, this)
                    if (value == suspended) return suspended
                }
                val preferences = value as q85?
                if (preferences != null) preferences.a() else b92.a
            }
            25 -> {
                if (started) {
                    ResultChecks.throwOnFailure(value)
                    value
                } else {
                    ResultChecks.throwOnFailure(value)
                    val target = (state as dz4).a
                    started = true
                    // target.l's return, the marker or a value, is the body's result as it stands.
                    target.l(this)
                }
            }
            else -> {
                if (started) {
                    ResultChecks.throwOnFailure(value)
                    cd8.a
                } else {
                    ResultChecks.throwOnFailure(value)
                    val target = state as z31
                    started = true
                    // j's return is ignored, and the marker is returned. The resume then yields
                    // cd8.a.
                    target.j(this)
                    suspended
                }
            }
        }
    }
}
