/*
 * Hosts a bundled HTML planet carousel in a WebView and turns the page's JSON messages into
 * RetroPlanetsMenu callbacks. The page calls the Bridge interface, and sendMessage hands each
 * message to the main thread. There, handleMessage parses the command, updates the current planet
 * and the rendered flag, and calls the swipe, select or render listener. The current planet
 * survives state saving through SavedState, and on restore the swipe listener is told which planet
 * was restored.
 */
package com.tellenex.core.view.custom.retroplanets.menu

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.annotation.Keep
import unnamed.RetroPlanetsMenu
import unnamed.RetrogradePlanet
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import org.json.JSONObject
import unnamed.DeferredFactory
import android.webkit.WebChromeClient
import unnamed.AssetWebViewClient

class RetroPlanetsMenuWebView(context: Context, attributeSet: AttributeSet?,) :

        WebView(context, attributeSet), RetroPlanetsMenu {

    override var onRenderCallback: RetroPlanetsMenu.OnRenderCompleted? by OnRenderCallbackObserver(null, this)

    /**
     * READY or the first PLANET_CHOOSE sets this, and nothing clears it. Once it is true, later
     * PLANET_CHOOSE messages no longer fire the render callback.
     */
    private var rendered: Boolean = false

    private var onPlanetSelectedListener: RetroPlanetsMenu.OnPlanetSelectedListener? = null
    private var onPlanetSwipedListener: RetroPlanetsMenu.OnPlanetSwipedListener? = null

    /**
     * Current planet, MARS until the page or a restored state changes it.
     */
    private var plane: RetrogradePlanet = RetrogradePlanet.MARS

    /**
     * It is read only once, when init builds the page URL. At that point it still holds its
     * initial value, so later assignments do not reach the page.
     */
    var platform: String = "android"

    /** The main-thread Handler, created on first use: the page's messages are handled on it. */
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    init {
        val client = AssetWebViewClient(context, DeferredFactory(21.toByte()))
        this.setBackgroundColor(Color.TRANSPARENT)
        with(settings) {
            webViewClient = client
            javaScriptEnabled = true
            loadWithOverviewMode = false
            useWideViewPort = false
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            loadsImagesAutomatically = true
            domStorageEnabled = true
            setSupportZoom(false)
        }
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webChromeClient = WebChromeClient()
        if (!rendered)
            loadUrl("https://appassets.androidplatform.net/assets/planets/planet_swipe.html?platform=" +  platform)


        // This makes PlanetJsInterface visible to the page's JavaScript as the global Bridge
        // object. Only sendMessage, which carries @JavascriptInterface, can be called from the
        // page.
        addJavascriptInterface(PlanetJsInterface(), "Bridge")
    }


    override fun getPlanet(): RetrogradePlanet {
        return plane
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        if (state !is SavedState) {
            return
        }
        plane = state.planet
        // A swipe listener set after restore is not told about the restored planet.
        onPlanetSwipedListener?.onPlanetSwiped(getPlanet())
    }

    override fun onSaveInstanceState(): Parcelable? {
        val basicState = super.onSaveInstanceState()
        val saveState = SavedState(basicState)
        saveState.planet = getPlanet()
        return saveState
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Calls the page's onSizeChanged function so the page can react to the new view size.
        evaluateJavascript("javascript:onSizeChanged();", null)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A cancelled gesture is reported as unconsumed and is not passed to the WebView's own
        // touch handling.
        if (event.actionMasked == MotionEvent.ACTION_CANCEL)
            return false
        return super.onTouchEvent(event)
    }

    override fun setOnPlanetSelectedListener(listener: RetroPlanetsMenu.OnPlanetSelectedListener) {
        this.onPlanetSelectedListener = listener
    }

    override fun setOnPlanetSwipedListener(listener: RetroPlanetsMenu.OnPlanetSwipedListener) {
        this.onPlanetSwipedListener = listener
    }


    inner class PlanetJsInterface() {
        @Keep
        @JavascriptInterface
        fun sendMessage(jCommandString: String) {
            // The page calls in on the JavaBridge thread; listeners and views are touched on the main thread.
            mainHandler.post { handleMessage(jCommandString) }
        }

        /**
         * Expects JSON such as {"command":"CHOOSE","planet":0}. Malformed JSON, a missing or empty
         * command, or a name that is not a JsCommand constant ends in null, and the message is
         * dropped.
         */
        fun handleMessage(jCommandString: String) {
            println("WEB_VIEW: command=$jCommandString")
            val command = try {
                val jsonP = JSONObject(jCommandString)
                val command = jsonP.optString("command") ?: ""
                if (command.isEmpty()) {
                    null
                } else {
                    RetroPlanetsMenu.JsCommand.valueOf(command)
                }
            } catch (e: Throwable) {
                null
            } ?: return
            when (command) {
                RetroPlanetsMenu.JsCommand.PLANET_CHOOSE -> {
                    // Only the first PLANET_CHOOSE counts as the render signal, so the render
                    // callback fires even when no READY came before it.
                    if (!rendered) {
                        rendered = true
                        onRenderCallback?.onRenderCompleted()
                    }
                    // parsePlanet also stores the planet in plane. If the message has no usable
                    // planet, the swipe listener is skipped, but the render step above has already
                    // run.
                    val planet = parsePlanet(jCommandString) ?: return
                    onPlanetSwipedListener?.onPlanetSwiped(planet)

                }
                RetroPlanetsMenu.JsCommand.CHOOSE -> {
                    val planet = parsePlanet(jCommandString) ?: return
                    onPlanetSelectedListener?.onPlanetSelected(planet)
                }
                RetroPlanetsMenu.JsCommand.READY -> {
                    rendered = true
                    onRenderCallback?.onRenderCompleted()
                }
                // While the page scrolls the carousel, parent views are asked not to intercept
                // touches, so an enclosing scroll container cannot take the gesture. SCROLL_END
                // allows interception again.
                RetroPlanetsMenu.JsCommand.SCROLL_START -> requestDisallowInterceptTouchEvent(true)
                RetroPlanetsMenu.JsCommand.SCROLL_END -> requestDisallowInterceptTouchEvent(false)
                else -> {}
            }
        }

        // Reads the planet index from the command and remembers it as the current planet
        fun parsePlanet(jCommandString: String): RetrogradePlanet? {
            return try {
                val jsonP = JSONObject(jCommandString)
                val planetId = jsonP.optInt("planet", -1)
                if (planetId == -1) {
                    null
                } else {
                    // The index is a position in values(), so 0 picks the first constant. An index
                    // out of range throws, the catch returns null, and plane keeps its old value.
                    RetrogradePlanet.values()[planetId].also {
                        plane = it
                    }
                }
            } catch (e: Throwable) {
                null
            }
        }

    }

    class SavedState : BaseSavedState {
        /**
         * Set either by the parcel constructor or by onSaveInstanceState before the state is
         * written.
         */
        lateinit var planet: RetrogradePlanet

        constructor(superState: Parcelable?) : super(superState)

        constructor(parcel: Parcel) : super(parcel) {
            // Read in the same order writeToParcel writes: the superclass state first, then the
            // planet.
            planet = parcel.readSerializable() as RetrogradePlanet
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeSerializable(planet)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Notifies a newly set render callback at once if the page has already rendered
    private class OnRenderCallbackObserver(
            initValue: Any?,
            private val view: RetroPlanetsMenuWebView,
    ) : ObservableProperty<RetroPlanetsMenu.OnRenderCompleted?>(null) {
        override fun afterChange(
                property: KProperty<*>,
                oldValue: RetroPlanetsMenu.OnRenderCompleted?,
                newValue: RetroPlanetsMenu.OnRenderCompleted?,
        ) {
            // A callback set before rendering is not called here. handleMessage calls it when
            // READY or the first PLANET_CHOOSE arrives.
            if (view.rendered && newValue != null) {
                newValue.onRenderCompleted()
            }
        }
    }
}
