/*
 * Saves profile settings with api.saveProfile and then runs a follow-up step, as a resumable
 * two-argument lambda. The state field names the suspension point being waited on: 1 is the save,
 * 2 is ProfileSaveStep and 3 is ProfileFallbackStep. A true save result stores token as the user
 * server name and runs ProfileSaveStep through AppStateHolder.runStep; any other result runs
 * ProfileFallbackStep. Resumes at state 2 or 3 just return unit.
 */
package unnamed

import com.tellenex.numerology2.ui.fragment.settings.ProfileFragment
import com.tellenex.network.RetrofitService

class ProfileSaveLambda(
    val offsetX: Int,
    val fragment: ProfileFragment,
    val offsetY: Int,
    val scale: Float,
    val rotation: Float,
    val text: String,
    val api: RetrofitService,
    val token: String,
    val rangeStart: Int,
    val rangeEnd: Int,
    val stepCount: Int,
    val pageSize: Int,
    val sessionId: Int,
    val version: Int?,
    continuation: re1?,
) : ss7(2, continuation), dz2 {
    var state: Byte = 0

    /**
     * resolvedFlags and resolvedId carry f and e across the save's suspension, because locals are
     * lost when l returns; state 1 reads them back before the result check.
     */
    var resolvedFlags = 0

    var resolvedId = 0

    override fun l(result: Any?): Any? {
        val s = state
        val unit: Any = cd8.a
        val fragment = this.fragment
        val coroutineSuspended: Any = mg1.COROUTINE_SUSPENDED
        var f: Int
        var e: Int
        val o1: Any?
        if (s != 0.toByte()) {
            if (s != 1.toByte()) {
                if (s != 2.toByte()) {
                    if (s == 3.toByte()) {
                        bf9.b0(result)
                        return unit
                    }
                    ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                bf9.b0(result)
                return unit
            }
            f = resolvedFlags
            e = resolvedId
            bf9.b0(result)
            o1 = result
        } else {
            bf9.b0(result)
            f = 0
            e = offsetX
            // -1 turns into 0 only when the fragment has removed its photo; any other offsetX is
            // sent unchanged.
            if (e == -1 && fragment.photoRemoved) {
                e = 0
            }
            val y = offsetY
            // f stays 0 only for offsetY -1 with the photo removed; offsetY 12 gives 12 either
            // way.
            if (y != -1 || !fragment.photoRemoved) {
                f = y
            }

            var photoSettingsString = text
            // Scale and rotation are appended only if either reaches 0.01 in magnitude. Text "a",
            // scale 1.5 and rotation 0 give "a;1.5;0.0", while scale 0.005 and rotation 0 leave
            // "a".
            if (!(Math.abs(scale) < 0.01) || !(Math.abs(rotation) < 0.01)) {
                photoSettingsString = "$photoSettingsString;$scale;$rotation"
            }

            resolvedId = e
            resolvedFlags = f
            state = 1
            o1 = api.saveProfile(
                token, rangeStart, rangeEnd, stepCount,
                e, f, photoSettingsString,
                pageSize, sessionId, version, this,
            )
            if (o1 == coroutineSuspended) {
                return coroutineSuspended
            }
        }
        if (o1 as Boolean) {
            // A failure to store the name is ignored, so ProfileSaveStep still runs.
            try {
                AppSettings.sInstance.preferences().setUserServerName(token)
            } catch (ignored: Exception) {
            }
            val saved = ProfileSaveStep(
                fragment, token, rangeStart, rangeEnd, stepCount, pageSize,
                text, scale, rotation, f, e, sessionId, null,
            )
            resolvedId = e
            resolvedFlags = f
            state = 2
            if (AppStateHolder.runStep(saved, this) != coroutineSuspended) {
                return unit
            }
        } else {
            val fallback = ProfileFallbackStep(fragment, null, 9.toByte())
            resolvedId = e
            resolvedFlags = f
            state = 3
            if (AppStateHolder.runStep(fallback, this) != coroutineSuspended) {
                return unit
            }
        }
        return coroutineSuspended
    }

    override fun i(continuation: re1?, value: Any?): re1 =
        ProfileSaveLambda(
            offsetX, fragment, offsetY, scale, rotation, text, api, token,
            rangeStart, rangeEnd, stepCount, pageSize, sessionId, version, continuation,
        )

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as lg1
        return (i(p2 as re1, scope) as ProfileSaveLambda).l(cd8.a)
    }
}
