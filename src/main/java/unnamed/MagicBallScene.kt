package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.isVisible
import com.tellenex.numerology2.ui.fragment.dashboardPage.MagicBallFragment
import org.andresoviedo.android_3d_model_engine.controller.TouchController
import org.andresoviedo.android_3d_model_engine.services.LoadListener
import org.andresoviedo.android_3d_model_engine.services.SceneLoader
import org.andresoviedo.android_3d_model_engine.view.ModelSurfaceView
import org.andresoviedo.util.event.EventListener
import kotlin.math.PI
import kotlin.math.sin
import timber.log.Timber

/** The magic ball's 3D scene, loaded once per app run and kept for the next visit of the screen. */
object SceneCache {
    @JvmField
    var scene: SceneLoader? = null
}

/**
 * The magic ball screen's callbacks: the microphone permission's answer (listening starts when
 * granted) and the ball being shown (the progress bar goes).
 */
class SceneCallback(private val fragment: MagicBallFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        val action = if (result) PermissionAction.Grant else PermissionAction.Denied
        LogsComponentHolder.logsComponent.analytics().log(PermissionEvent(PermissionType.Microphone, action, "magicball"))
        if (result) fragment.startVoiceDetection()
    }

    fun onBallShown() {
        fragment.bindingOrNull?.progressBar?.isVisible = false
    }
}

/** Tells the controller, on the main thread, that its scene finished loading. */
class SceneListener(val controller: MagicBallSceneController) : LoadListener {
    override fun onLoadComplete() {
        controller.handler.post { controller.onSceneLoaded() }
    }
}

/**
 * The ball's pulse while an answer shows: the ball grows by a tenth and back over [FRAMES] frames,
 * then [callback] runs. One pulse runs at a time; [frame] below zero stops it.
 */
class BallAnimation(var target: View?, var callback: (() -> Unit)?) : Runnable {
    fun start() {
        frame = 0
        // Without a ball to pulse, the answer ends at once.
        if (target?.post(this) != true) {
            val done = callback
            callback = null
            done?.invoke()
        }
    }

    override fun run() {
        val view = target ?: return
        if (frame < 0) return
        frame++
        val scale = 1f + 0.1f * sin(PI * frame / FRAMES).toFloat()
        view.scaleX = scale
        view.scaleY = scale
        if (frame < FRAMES) {
            view.postDelayed(this, FRAME_MS)
        } else {
            val done = callback
            callback = null
            done?.invoke()
        }
    }

    companion object {
        @JvmStatic
        var frame = 0
        const val FRAMES = 75
        const val FRAME_MS = 40L
    }
}

/** The answer's text, in a window over the ball (the GL surface draws over the views below it). */
class BallOverlay(val context: Context) {
    var view: View? = null

    fun show(text: String) {
        hide()
        val activity = context as Activity
        val textView = TextView(context).apply {
            this.text = text
            gravity = Gravity.CENTER
            setTextColor(0xFFFFFFFF.toInt())
            textSize = 20f
        }
        val params = WindowManager.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            PixelFormat.TRANSLUCENT,
        )
        params.gravity = Gravity.CENTER
        params.token = activity.window.decorView.windowToken
        try {
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).addView(textView, params)
            view = textView
        } catch (e: Exception) {
            Timber.tag("MagicBall").e(e, e.message ?: "")
        }
    }

    fun hide() {
        val shown = view ?: return
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        if (shown.isAttachedToWindow && windowManager != null) windowManager.removeView(shown)
        view = null
    }
}

/**
 * The magic ball on the screen: the 3D scene's surface (or, without OpenGL ES 3, a plain ball), the
 * colour of the answer and the answer shown over the ball while the ball pulses.
 */
class MagicBallSceneController(val activity: Activity) {
    val handler = Handler(Looper.getMainLooper())
    var scene: SceneLoader? = null
    val sceneListener = SceneListener(this)
    /** The surface's background: transparent (RGBA). */
    val surfaceParams = floatArrayOf(0f, 0f, 0f, 0f)
    var surfaceView: ModelSurfaceView? = null
    var touchController: TouchController? = null
    /** The container the ball is shown in. */
    var holder: FrameLayout? = null
    var fallbackBall: View? = null
    var ballAnimation: BallAnimation? = null
    val overlayWindow = BallOverlay(activity)
    private var sceneCallback: SceneCallback? = null

    /** A touch on the surface moves the camera: the scene is drawn again. */
    val eventListener = EventListener {
        scene?.camera?.changed = true
        surfaceView?.invalidate()
        false
    }

    fun showFallbackBall(container: FrameLayout, callback: SceneCallback) {
        holder = container
        val ball = View(activity)
        ball.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(DEFAULT_COLOR)
        }
        val size = (container.resources.displayMetrics.widthPixels * 0.7f).toInt()
        container.addView(ball, FrameLayout.LayoutParams(size, size, Gravity.CENTER))
        fallbackBall = ball
        callback.onBallShown()
    }

    fun attachScene(scene: SceneLoader, callback: SceneCallback) {
        holder = surfaceView?.parent as? FrameLayout
        sceneCallback = callback
        if (scene.state == SceneLoader.STATE_LOADED) callback.onBallShown()
    }

    fun onSceneLoaded() {
        surfaceView?.invalidate()
        sceneCallback?.onBallShown()
    }

    fun changeShader(color: Int) {
        val loaded = scene
        if (loaded != null) {
            loaded.setColor(color)
        } else {
            (fallbackBall?.background as? GradientDrawable)?.setColor(color)
        }
    }

    /** Shows [response] over the ball while it pulses, then [onResponseShowFinished]. */
    fun updateResponse(response: MagicBallOfFateResponse, onResponseShowFinished: () -> Unit) {
        overlayWindow.show(response.text)
        val animation = BallAnimation(surfaceView ?: fallbackBall) {
            overlayWindow.hide()
            onResponseShowFinished()
        }
        ballAnimation = animation
        animation.start()
    }

    companion object {
        const val DEFAULT_COLOR = 0xFF2A1550.toInt()
    }
}
