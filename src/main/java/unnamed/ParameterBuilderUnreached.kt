/*
 * Serves several unrelated behaviours, chosen by the kind byte a constructor sets; most methods
 * cast target to the type they need, so calling one on an instance of another kind throws
 * ClassCastException. The byte constructor builds target per kind (maps, an image-capture config,
 * quirk lookups), and the p85 constructor runs the same config setup as kind 7. The methods cover
 * the horoscope widget's text from preferences or the network, image-capture config assembly and
 * JPEG length trimming. They also cover list edits under a lock that end with a.b.invoke(),
 * profile-installer result logging and camera shutdown.
 */
package unnamed

import android.preference.PreferenceManager
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Rational
import android.util.Size
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk
import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.profileinstaller.ProfileInstallReceiver
import com.tellenex.appevents.local.LogDatabase
import com.tellenex.core.view.custom.containers.NumerologyCalendarContainer
import com.tellenex.network.model.DataResponse
import com.tellenex.network.model.horoscopePage.NumerologyHoroscopeResponse
import com.tellenex.numerology2.NumerologyApp
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.fragment.dashboardPage.LunarCalendarFragment
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import java.util.Optional
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

// The members of the R8-merged ParameterBuilder that no kind the app constructs reaches (moved out of
// ParameterBuilder.kt, lines unchanged; stays out of the build): CameraX internals (ImageCapture config
// and builder, quirk lookups, the large-JPEG trim, CameraX shutdown), Room's open-helper kind 2,
// ProfileInstaller's result log, Retrofit's call-adapter callbacks, a list-diff/adapter update
// callback, layout-param offsets, and a second copy of the home-screen horoscope widget's loader
// (the widgets use HoroscopesContentLoader).
class ParameterBuilderUnreached {

    /**
     * kind picks the behaviour; target is the per-kind object that the methods cast and use.
     */
    var kind : Byte = 0
    var target : Any? = null
    constructor(b: Byte) {
        this.kind = b
        // Kinds without a branch get a null target; kinds 16 and 9 hold the quirk lookup's result,
        // which may be null, and r() checks for that.
        this.target = when (b.toInt()) {
            5 -> e87(this)
            7 -> {
                val config = p85.j()
                this.target = config
                setUpImageCaptureConfig(config)
                config
            }
            10 -> HashMap<Any, Any>()
            29 -> g85()
            // Kind 22 chooses its target by SDK level: g20 on API 28 and above, otherwise a v25 of
            // kind 16.
            22 -> if (Build.VERSION.SDK_INT >= 28) g20() else v25(16.toByte())
            27 -> LinkedHashMap<Any, Any>()
            16 ->
                kz1.a().b(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
            9 -> iz1.a.b(LargeJpegImageQuirk::class.java) as LargeJpegImageQuirk?
            else -> null
        }
    }

    /**
     * Same result as the byte constructor's kind 7, but for a config the caller already built.
     */
    constructor(b: p85) {
        this.kind = 7
        this.target = b
        setUpImageCaptureConfig(b)
    }

    // kind = 4
    constructor(name: ComponentName, target: ComponentName, name1: ComponentName, name2: ComponentName) {
        kind = 4
        this.target = target
    }

    // Rejects a foreign target class, then sets the capture type, the target class and a unique target name
    private fun setUpImageCaptureConfig(b: p85) {
        val u0 = ev7.u0
        val targetClass = b.b(u0, null) as Class<*>?
        if (targetClass == null || targetClass == jq3::class.java) {
            val ch = ch8.IMAGE_CAPTURE
            b.n(ah8.H0, ch)
            b.n(u0, jq3::class.java)
            val t0 = ev7.t0
            if (b.b(t0, null) == null)
                b.n(t0, jq3::class.java.canonicalName + "-" + UUID.randomUUID().toString())
        } else {
            gx6.g("Invalid target class configuration for ", this, ": ", targetClass)
        }
    }

    /**
     * Uses the stored horoscope date as the key of today's text and that date plus 86400000 ms
     * (one day) for tomorrow's; the sign comes from ZODIAC, 0 when unset.
     */
    override suspend fun loadWidgetData(context: Context): Any? {
        val day = target as HoroscopeDay
        val storage = AppPreferences
        storage.init(context)
        val sign = (storage.getInstance().prefs as SharedPreferences).getInt("ZODIAC", 0)
        var text = ""
        when (day) {
            HoroscopeDay.TODAY -> {
                val date = storage.getInstance().getHoroscopeDate()
                // With no stored date at all, a LEO entry with empty text is returned instead of
                // loading anything.
                if (date == 0L) {
                    return WidgetHoroscope(ZodiacSign.LEO, "", day, true)
                }
                // A stored date that is not today triggers a reload and save, and the text is read
                // again with the newly stored date.
                if (!HoroscopeDates.isToday(date)) {
                    val response: DataResponse = HoroscopeRepository.loadHoroscopes() ?: return null
                    HoroscopeRepository.saveHoroscopes(response)
                }
                text = storage.getInstance().getHoroscope(sign, storage.getInstance().getHoroscopeDate()) ?: return null
            }

            HoroscopeDay.TOMORROW -> {
                val date = storage.getInstance().getHoroscopeDate()
                val tomorrow = date + 86400000L
                val saved = storage.getInstance().getHoroscope(sign, tomorrow)
                if (saved != null) {
                    text = saved
                }
                // Tomorrow's text is fetched when the stored date is stale or no saved text
                // exists; a parse failure is reported and ends in a null result.
                if (!HoroscopeDates.isToday(date) || text.length == 0) {
                    val api = NetworkComponentHolder.networkComponent.s()
                    val json = api.getHoroscope(lv6(sign, HoroscopeDates.currentDate(), null, 1.toByte()))
                    val adapter = v55(tx4()).a(NumerologyHoroscopeResponse::class.java, aj8.a, null)
                    val parsed = try {
                        adapter.fromJson(json.toString())
                    } catch (e: Exception) {
                        val tree = g08.a
                        tree.b(e, ot5.g(tree, "JSON_PARSE", "parse for ", NumerologyHoroscopeResponse::class.java))
                        JsonHelper.reportParseError(e, NumerologyHoroscopeResponse::class.java)
                        null
                    }
                    val response = parsed as NumerologyHoroscopeResponse?
                    val description = response?.description
                    if (description != null) {
                        // The fetched description is saved under the tomorrow key before use, so a
                        // later cached load finds it.
                        storage.getInstance().saveHoroscope(description, tomorrow, sign)
                    }
                    if (description == null) {
                        return null
                    }
                    text = description
                }
            }
        }
        // Normalises line breaks: "a\r\nb" becomes "a\nb" and then "a\n\nb", and "a\n\nb"
        // collapses to "a\nb" before ending as "a\n\nb" again.
        val formatted = text.replace("\r\n", "\n").replace("\n\n", "\n").replace("\n", "\n\n")
        val zodiac = ZodiacSign.fromId(sign)
        // Today's text is always unlocked. Tomorrow's needs HAS_SUBSCRIPTION or FULL_FREE_PREMIUM.
        // The !! throws if getDefaultSharedPreferences returns null.
        val hasSubscription = day == HoroscopeDay.TODAY
                || PreferenceManager.getDefaultSharedPreferences((storage.getInstance().context as Context).applicationContext)!!.getBoolean("HAS_SUBSCRIPTION", false)
                || PreferenceManager.getDefaultSharedPreferences((storage.getInstance().context as Context).applicationContext)!!.getBoolean("FULL_FREE_PREMIUM", false)
        return WidgetHoroscope(zodiac, formatted, day, hasSubscription)
    }

    /**
     * Left edge less the layout params' b.left and leftMargin: left 100, b.left 8 and margin 12
     * give 80.
     */
    override fun a(view: View): Int {
        return view.left - (view.layoutParams as bk6).b.left - (view.layoutParams as bk6).leftMargin
    }

    override fun apply(obj: Any?): Any? {
        var b = this.target as xv2
        if (b.t != null) {
            return b.t!!.m.i
        }
        return b.d0().i
    }

    /**
     * Picks the value stored under yq3.c0: kq3.e when set, else by kq3.f, with 2 giving 32, 3
     * giving 32 plus 256 under yq3.d0, 1 giving 4101 plus i52.c under yq3.e0, and anything else
     * 256.
     */
    fun b(): jq3? {
        val b = this.target as p85

        val integer = b.b(kq3.e, null) as Int?
        if (integer != null) {
            b.n(yq3.c0, integer)
        } else {
            if (Objects.equals(b.b(kq3.f, null), 2)) {
                b.n(yq3.c0, 32)
            } else if (Objects.equals(b.b(kq3.f, null), 3)) {
                b.n(yq3.c0, 32)
                b.n(yq3.d0, 256)
            } else if (Objects.equals(b.b(kq3.f, null), 1)) {
                b.n(yq3.c0, 4101)
                b.n(yq3.e0, i52.c)
            } else {
                b.n(yq3.c0, 256)
            }
        }
        val kq = kq3(kr5.d(b))
        hr3.A(kq)
        val jq = jq3(kq)
        // A Size under hr3.j0 becomes the aspect ratio: 4000x3000 gives Rational(4000, 3000).
        val res = b.b(hr3.j0, null) as Size?
        if (res != null) {
            jq.v = Rational(res.width, res.height)
        }

        // An absent executor falls back to a04.b() before the non-null check.
        val executor = b.b(zz3.p0, a04.b()) as Executor
        e59.i(executor, "The IO executor can't be null")
        val key = kq3.c
        // A flash mode outside 0 to 3 returns null; mode 3 also returns null unless a value under
        // kq3.k is present.
        if (b.a.containsKey(key)) {
            val j = b.e(key) as Int?
            if (j != 0 && j != 1 && j != 3 && j != 2) {
                dx3.y(j, "The flash mode is not allowed to set: ")
                return null
            }
            if (j == 3) {
                if (b.b(kq3.k, null) == null) {
                    rm.h(
                        "A ScreenFlash instance is required for FLASH_MODE_SCREEN but was not found. If value from " + "PreviewView.getScreenFlash() is set to ImageCapture.setScreenFlash(), ensure PreviewView.setScreenFlashWindow() is invoked first."
                    )
                    return null
                }
            }
        }
        return jq
    }

    override fun c(): Int {
        return (target as ak6).F()
    }

    override fun e() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Empty Optional when the lookup returns null.
     */
    override fun f(obj: Any?): Any? {
        val c = target as kf1
        return Optional.ofNullable(c.f(obj as dt6))
    }

    override fun g(): p85 {
        return this.target as p85
    }

    /**
     * Maps a profile-installer result code to its name: 7 gives RESULT_IO_EXCEPTION, while 9 or
     * any code above 11 gives an empty string. Codes 6 to 8 are logged as errors with obj as the
     * throwable, the rest as debug lines; the code always ends up as the receiver's result code.
     */
    override fun h(i: Int, obj: Any?) {
        val a = if (i != 1) if (i != 2) if (i != 3) if (i != 4) if (i != 5) if (i != 6) if (i != 7) if (i != 8) if (i != 10) if (i != 11) "" else "RESULT_DELETE_SKIP_FILE_SUCCESS" else "RESULT_INSTALL_SKIP_FILE_SUCCESS" else "RESULT_PARSE_EXCEPTION" else "RESULT_IO_EXCEPTION" else "RESULT_BASELINE_PROFILE_NOT_FOUND" else "RESULT_DESIRED_FORMAT_UNSUPPORTED" else "RESULT_NOT_WRITABLE" else "RESULT_UNSUPPORTED_ART_VERSION" else "RESULT_ALREADY_INSTALLED" else "RESULT_INSTALL_SUCCESS"
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", a, obj as Throwable?)
        } else {
            Log.d("ProfileInstaller", a)
        }
        val profileInstallReceiver = target as ProfileInstallReceiver
        profileInstallReceiver.resultCode = i
    }

    override fun i(): Int {
        val a = target as ak6
        return a.n - a.G()
    }

    /**
     * When at.a.p holds and at.b is null, the error names the declaring class and method taken
     * from the rz3 tag; a non-null at.b is passed on as it is; otherwise at is wrapped in n71 and
     * lt6.
     */
    override fun j(gi: gi0, at: at6) {
        val c = target as wr0
        if (at.a.p) {
            val b = at.b
            if (b == null) {
                val fp = gi.r()
                val tagClass = rz3::class
                val a = tagClass.java.cast(fp.e.s(tagClass))!! as rz3

                val a2 = a.a
                val method = a.c
                val nf = nf4(
                    "Response from " + a2.name + "." + method.name + " was null but response body type was declared as non-null"
                )
                c.b(lt6(nf))
                return
            } else {
                c.b(b)
                return
            }
        }
        val n: n71 = n71(at)
        c.b(lt6(n))
    }

    override fun k(): ah8 {
        return kq3(kr5.d(target as p85))
    }

    /**
     * Reads only stored preferences, never the network: null when no date is stored or no text is
     * saved for the day; it uses the same date keys, unlock rule and line-break normalisation as
     * loadWidgetData.
     */
    override fun loadCachedWidgetData(context: Context): Any? {
        var c = target as HoroscopeDay
        val a2 = AppPreferences
        a2.init(context)
        val i = a2.getInstance().prefs as SharedPreferences
        var hasSubscription = false
        val sign = i.getInt("ZODIAC", 0)
        val currentTimeMillis = a2.getInstance().getHoroscopeDate()
        if (currentTimeMillis == 0L) {
            return null
        }

        var r = when (c) {
            HoroscopeDay.TODAY -> {
                a2.getInstance().getHoroscope(sign, currentTimeMillis)
            }

            HoroscopeDay.TOMORROW -> {
                a2.getInstance().getHoroscope(sign, 86400000 + currentTimeMillis)
            }
        }

        if (r != null) {
            if (c == HoroscopeDay.TODAY) {
                hasSubscription = true
            } else {
                if (PreferenceManager.getDefaultSharedPreferences((a2.getInstance().context as Context).applicationContext)!!.getBoolean(
                        "HAS_SUBSCRIPTION",
                        false
                    ) || PreferenceManager.getDefaultSharedPreferences((a2.getInstance().context as Context).applicationContext)!!.getBoolean(
                        "FULL_FREE_PREMIUM",
                        false
                    )
                ) {
                    hasSubscription = true
                }
            }
            r = r.replace("\r\n", "\n")
            r = r.replace("\n\n", "\n")
            r = r.replace("\n", "\n\n")

            val zodiac = ZodiacSign.fromId(sign)
            return WidgetHoroscope(zodiac, r, c, hasSubscription)
        }
        return null
    }

    /**
     * Moves one entry under the target's lock: [x, y, z] with l(0, 2) removes x and inserts it at
     * 2, giving [y, z, x].
     */
    override fun l(i: Int, i2: Int) {
        val a = this.target as xv5
        synchronized(a) {
            a.a()
            val q = a.d.removeAt(i) as ab2?
            a.d.add(i2, q)
            a.b.invoke()
        }
    }

    override fun m(i: Int): View? {
        val a = target as ak6
        val v = a.v(i)
        return v
    }

    /**
     * Inserts i2 nulls at index i: [x, y] with n(1, 2) gives [x, null, null, y].
     */
    override fun n(i: Int, i2: Int) {
        val a = this.target as xv5
        synchronized(a) {
            a.a()
            var i3 = 0
            while (i3 < i2) {
                a.d.add(i, null)
                i3++
            }
            a.b.invoke()
        }
    }

    /**
     * Mirror of a(): right edge plus the layout params' b.right and rightMargin.
     */
    override fun o(view: View): Int {
        return view.right + (view.layoutParams as bk6).b.right + (view.layoutParams as bk6).rightMargin
    }

    override fun onFailure(th: Throwable) {
        val c = target as z51
        val shutdownTask = v42(c, 9.toByte())

        // The shutdown task runs directly when em.M() is true; otherwise it is posted to the main
        // looper with a latch, and this thread waits up to 30000 ms, throwing on timeout or
        // interruption.
        if ((em.M())) {
            shutdownTask.run()

        } else {
            val countDownLatch = CountDownLatch(1)
            e59.k(
                "Unable to post to main thread", Handler(
                    Looper.getMainLooper()
                ).post(
                    la6(shutdownTask, countDownLatch, 10.toByte())
                )
            )

            val completed: Boolean
            try {
                completed = countDownLatch.await(30000L, TimeUnit.MILLISECONDS)
            } catch (e: InterruptedException) {
                throw n71(e)
            }

            if (!completed) {
                throw IllegalStateException("Timeout to wait main thread execution")
            }
        }

        val d = c.d as mr0?

        var shutdownFuture: lo4?
        if (d != null) {
            val executorHolder = d.n

            val runnable = n0(c, 7.toByte())
            g41.Y0(executorHolder.n, runnable)
            val d1 = c.d as mr0
            val lock = d1.b
            synchronized(lock) {
                d1.e.removeCallbacksAndMessages("retry_token")
                // With a derived state of 0 the shutdown finishes at once (p set to 5); 1 throws;
                // 2 or 3 start a new shutdown future; any other state reuses the existing d1.q.
                val state = vf1.v(d1.p)
                if (state != 0) {
                    if (state == 1) {
                        throw IllegalStateException("CameraX could not be shutdown when it is initializing.")
                    }
                    if (state == 2 || state == 3) {
                        d1.p = 5
                        mr0.a(d1.r)
                        d1.q = jb8.p(uf1(d1, 3.toByte()))
                    }
                    shutdownFuture = d1.q
                } else {
                    d1.p = 5
                    shutdownFuture = js3.c
                }
            }
        } else {
            shutdownFuture = js3.c
        }

        // Under c.a the fields are reset and both collections cleared, so later calls see no
        // leftover entries.
        synchronized(c.a) {
            c.b = null
            c.c = shutdownFuture
            (c.g as HashMap<*, *>).clear()
            (c.h as HashSet<*>).clear()
        }
        c.n(null, null)
    }

    override fun onSuccess(obj: Any?) {
        // Only kind 8 forwards the value to its target; other kinds ignore it.
        when (kind.toInt()) {
            8 -> {
                val l2 = target as l2
                l2.invoke(obj)
            }
        }
    }

    /**
     * Two-level lookup, view then name, returning the array's first value; NaN when either level
     * is missing or the array is empty.
     */
    fun q(m: View, name: String): Float {
        val a = target as HashMap<Any?, Any?>
        if (a.containsKey(m)) {
            val a2 = a.get(m) as HashMap<Any?, Any?>?
            if (a2 != null && a2.containsKey(name)) {
                val a3 = a2.get(name) as FloatArray?
                if (a3 != null && a3.isNotEmpty()) {
                    return a3[0]
                }
            }
        }
        return Float.NaN
    }

    fun r(bArr: ByteArray): Int {
        // Trimming applies only with a non-null quirk and either a listed Samsung model,
        // LargeJpegImageQuirk.b(), or more than 10000000 bytes; otherwise the full length is
        // returned.
        if ((target as LargeJpegImageQuirk?) != null) {
            if (("Samsung".equals(Build.BRAND, ignoreCase = true) &&
                        LargeJpegImageQuirk.a.contains(
                            Build.MODEL.uppercase(
                                Locale.US
                            )
                        )) ||
                LargeJpegImageQuirk.b() || bArr.size > 10000000
            ) {
                // Walks the segments after the SOI marker up to the SOS segment (0xFF 0xDA),
                // then scans for the end of the data.
                // 0xFF 0xD9 is the EndOfImage marker.
                var end = -1
                var i2 = 2 // start
                while (true) {
                    // A byte read as -1 is 0xFF in Kotlin's signed bytes; each segment's length is
                    // big-endian in the two bytes after its marker, and the walk jumps length plus
                    // 2: a segment at 2 with length 16 puts the next marker at 20.
                    if (i2 + 4 > bArr.size || bArr.get(i2).toInt() != -1) {
                        end = -1
                        break
                    }
                    var sosStart = i2 + 2
                    val sosMarkerLength =
                        ((bArr.get(i2 + 2).toInt() and 255) shl 8) or (bArr.get(i2 + 3)
                            .toInt() and 255)
                    if (bArr.get(i2 + 1).toInt() == -38) {
                        while (true) {
                            end = sosStart + 2
                            if (end > bArr.size) {
                                end = -1
                                break
                            }
                            if (bArr.get(sosStart).toInt() == -1 && bArr.get(sosStart + 1).toInt() == -39) {
                                break
                            }
                            sosStart++
                        }
                        break // break outer loop
                    }
                    i2 += sosMarkerLength + 2
                }
                // end is the index just past the end marker, so the kept length includes it; a
                // malformed walk keeps the whole array.
                if (end != -1) {
                    return end
                }
                return bArr.size
            } else {
                return bArr.size
            }
        }

        return bArr.size
    }

    /**
     * A failed call reaches c.b through lt6, the same wrapper j() uses for its error results.
     */
    override fun v(gi: gi0, e: Throwable) {
        val c = target as wr0
        c.b(lt6(e))
    }

    /**
     * Removes i2 entries starting at i: [a, b, c, d] with w(1, 2) gives [a, d].
     */
    override fun w(i: Int, i2: Int) {
        val a = this.target as xv5
        synchronized(a) {
            a.a()
            var i3 = 0
            while (i3 < i2) {
                a.d.removeAt(i)
                i3++
            }
            a.b.invoke()
        }
    }

    /**
     * Nulls each index that wh1.u(i, i + i2) yields, using set rather than remove, so the list
     * keeps its size.
     */
    override fun z(i: Int, i2: Int, obj: Any?) {
        val a = this.target as xv5
        synchronized(a) {
            a.a()
            val it = wh1.u(i, i2 + i).iterator()
            while (it.hasNext()) {
                a.d.set(it.nextInt(), null)
            }
            a.b.invoke()
        }
    }

}
