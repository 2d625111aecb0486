/*
 * Hosts the magic ball screen. It shows a 3D ball when the device reports OpenGL ES 3.0 or higher,
 * and a fallback ball otherwise. Accelerometer tilts and a voice detector are wired to ask the
 * ResponseRepository view model for answers. The loaded scene is kept in SceneCache, so later
 * visits reuse it and only re-register listeners, add a new surface view and reset the camera.
 * onViewReady builds the scene and starts voice detection or a microphone permission request, and
 * onViewModelReady passes responses to MagicBallSceneController. onResume and onStop register and
 * release the accelerometer, and onPreDestroy, also run on back press, detaches from the cached
 * scene and releases the recorder.
 */
package com.tellenex.numerology2.ui.fragment.dashboardPage

import timber.log.Timber
import unnamed.ContextComponentHolder
import unnamed.AppStateHolder
import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.util.Log
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.tellenex.core.databinding.MagicBallFragmentBinding
import com.tellenex.core.view.custom.toolbars.NumerologyToolbar
import com.tellenex.numerology2.R
import java.net.URI
import java.util.Locale
import unnamed.LogsComponentHolder
import unnamed.AppContextProvider
import unnamed.BallAnimation
import com.tellenex.numerology2.ui.base.BaseViewModel
import unnamed.ViewModelBindingFragment
import unnamed.MagicBallSceneController
import unnamed.MagicBallHolder
import unnamed.MagicBallOfFateResponse
import unnamed.MagicBallResources
import org.andresoviedo.android_3d_model_engine.view.ModelSurfaceView
import unnamed.ShakeDetector
import unnamed.PermissionAction
import unnamed.PermissionEvent
import unnamed.PermissionType
import unnamed.VoiceDetector
import unnamed.ResponseRepository
import unnamed.ResponseResult
import unnamed.SceneCache
import unnamed.SceneCallback
import org.andresoviedo.android_3d_model_engine.services.LoaderTask
import org.andresoviedo.android_3d_model_engine.services.SceneLoader
import org.andresoviedo.android_3d_model_engine.controller.TouchController
import unnamed.FragmentViewBindingDelegate
import unnamed.WatchAddOrSubView
import unnamed.setBackClickListener

class MagicBallFragment : ViewModelBindingFragment<ResponseRepository>() {

    override val binding: MagicBallFragmentBinding by FragmentViewBindingDelegate(
        MagicBallFragmentBinding::class.java, false, null
    )

    /**
     * Returns null when the fragment is not added or when reading binding throws, so callbacks
     * that may arrive after the view is gone can use it with a safe call.
     */
    val bindingOrNull: MagicBallFragmentBinding?
        get() = try {
            if (isAdded) binding else null
        } catch (e: Exception) {
            null
        }

    var watchAddOrSubView: WatchAddOrSubView? = null
    var voiceDetector: VoiceDetector? = null
    /**
     * This one instance is handed to both the fallback ball and attachScene.
     */
    private val sceneCallback = SceneCallback(this)

    private val sceneControllerLazy = lazy { MagicBallSceneController(requireActivity()) }

    private val sensorListenerLazy = lazy { ShakeDetector() }

    /**
     * Registered in a property initializer so it exists before the fragment is created, as the
     * activity result API requires; the grant result goes to a new SceneCallback, not to
     * sceneCallback.
     */
    private val permissionLauncher = registerForActivityResult(
        RequestPermission(),
        SceneCallback(this)
    )

    /**
     * Called at once when the microphone permission is already granted, and again each time a
     * response finishes showing. Each call creates a new detector with MagicBallHolder as listener
     * and starts polling 35 ms later. If startRecording throws, the detector is still stored with
     * isRecording false, so onPreDestroy can release it.
     */
    fun startVoiceDetection() {
        bindingOrNull?.voiceMagic?.isVisible = true

        val detector = VoiceDetector()
        detector.listener = MagicBallHolder(this)

        try {
            detector.audioRecord.startRecording()
            detector.isRecording = true
            detector.handler.postDelayed(detector.pollRunnable, 35)
        } catch (e: Exception) {
            e.printStackTrace()
            detector.isRecording = false
        }
        voiceDetector = detector
    }

    override fun onViewReady() {
        val toolbar: NumerologyToolbar = binding.toolbar
        toolbar.setToolbarTitle(AppContextProvider.get().resources.getString(R.string.magic_ball_of_fate))
        toolbar.setBackClickListener { onBackPressed() }
        subscribeToFlows()

        // Loaded before the scene controller is first used on the next line, where the lazy
        // controller is created.
        MagicBallResources.instance.load(ContextComponentHolder.contextComponent.context())

        val controller = getSceneController()
        val container: FrameLayout = binding.mbContainer
        val activity: Activity = controller.activity

        // The 3D ball needs OpenGL ES 3.0, otherwise the fallback ball is shown
        if ((activity.getSystemService("activity") as ActivityManager).deviceConfigurationInfo.reqGlEsVersion >= 0x30000) {
            val listener = controller.eventListener
            // A cached scene is reused as it is. Only on a first visit is a SceneLoader created,
            // stored in SceneCache before loading begins and loaded asynchronously by LoaderTask,
            // so the scene returned may still be loading.
            val scene: SceneLoader? = SceneCache.scene
                ?: if ((activity.getSystemService("activity") as ActivityManager).deviceConfigurationInfo.reqGlEsVersion < 0x30000) {
                    null
                } else {
                    val uri = URI.create("android://" + activity.packageName + "/assets/models/magic_ball_bin_full.bobj")
                    val loader = SceneLoader(activity, uri)
                    SceneCache.scene = loader
                    loader.camera.changed = true
                    val modelUri = loader.uri
                    if (modelUri != null) {
                        Log.i("SceneLoader", "Loading model $modelUri. async and parallel..")
                        modelUri.toString().lowercase(Locale.getDefault()).endsWith(".bobj")
                        LoaderTask(loader.activity, modelUri, loader).execute()
                    }
                    SceneCache.scene!!
                }

            if (scene == null) {
                controller.showFallbackBall(container, sceneCallback)
            } else {
                controller.scene = scene
                val sceneListener = controller.sceneListener
                val listeners = scene.listeners
                // The check keeps a cached scene from collecting the same listener twice across
                // visits.
                if (!listeners.contains(sceneListener)) {
                    listeners.add(sceneListener)
                    // State 2: the scene has already finished loading
                    if (scene.state == 2) {
                        val owner = sceneListener.controller
                        // A scene that finished loading earlier will not report loading again, so
                        // onSceneLoaded is posted on the controller's handler to reach the same
                        // state a fresh load would.
                        owner.handler.post { owner.onSceneLoaded() }
                    }
                }
                // If creating the surface view fails, the error is only logged,
                // controller.surfaceView is not set here and the touch controller below is not
                // attached to a view.
                try {
                    val surfaceView = ModelSurfaceView(activity, controller.surfaceParams, scene)
                    surfaceView.listeners.add(listener)
                    container.addView(surfaceView)
                    scene.view = surfaceView
                    controller.surfaceView = surfaceView
                } catch (e: Exception) {
                    val logger = Timber.Forest
                    logger.tag("ModelActivity")
                    logger.e(e, e.message ?: "")
                }
                try {
                    TouchController(activity).also { controller.touchController = it }.listeners.add(listener)
                    controller.surfaceView?.setTouchController(controller.touchController)
                } catch (e: Exception) {
                    val logger = Timber.Forest
                    logger.tag("ModelActivity")
                    logger.e(e, e.message ?: "")
                }
                // The camera is reset on every visit because a cached scene keeps whatever
                // position the previous visit left.
                val camera = scene.camera
                val position = camera.position
                position[0] = 0.22f
                position[1] = 0.33f
                position[2] = 2.0f
                camera.changed = true
                // Posting defers attaching the scene until the container runs its queue, after
                // onViewReady has returned and the surface view has been added.
                container.post { controller.attachScene(scene, sceneCallback) }
            }
        } else {
            controller.showFallbackBall(container, sceneCallback)
        }

        // The listener is stored now but only fires while the accelerometer is registered, between
        // onResume and onStop.
        sensorListenerLazy.value.onTiltListener = {
            viewModel.requestResponse()
        }

        // When the permission is denied, the request is logged to analytics and launched, and
        // voice detection is left to the launcher's callback; otherwise detection starts at once.
        if (ContextCompat.checkSelfPermission(
                ContextComponentHolder.contextComponent.context(),
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_DENIED
        ) {
            LogsComponentHolder.logsComponent.analytics().log(
                PermissionEvent(PermissionType.Microphone, PermissionAction.Request, "magicball")
            )
            permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        } else {
            startVoiceDetection()
        }
    }

    fun getSceneController(): MagicBallSceneController = sceneControllerLazy.value

    /**
     * Seeds responseItem with the initial items before observing, so the responseItem observer
     * below sees them as soon as it starts.
     */
    override fun onViewModelReady() {
        val vm = viewModel
        vm.responseItem.value = vm.swipeItemProvider.initialItems()

        // Only a successful response has an effect, recoloring the ball through its shader; Fail
        // and Loading change nothing.
        viewModel.responseState.observe(viewLifecycleOwner) {
            when (it) {
                ResponseResult.Fail -> Unit

                is ResponseResult.Ok<MagicBallOfFateResponse> -> {
                    getSceneController().changeShader(it.value.color)
                }

                ResponseResult.Loading -> Unit
            }
        }

        // An empty list is ignored; otherwise only the first item is shown. Once it finishes, the
        // swipe item is reinitialized and a new voice detector is started, so the ball listens
        // again after each answer.
        viewModel.responseItem.observe(viewLifecycleOwner) { responseItem ->
            getSceneController().updateResponse(
                response = responseItem.getOrNull(0) ?: return@observe,

                onResponseShowFinished = {
                    viewModel.initializeSwipeItem()
                    startVoiceDetection()
                }
            )
        }
    }

    /**
     * With AppStateHolder.instance set, the view model lives in AppStateHolder's store and can
     * outlive this fragment; otherwise it is scoped to the fragment. ViewModelProvider returns the
     * instance already in the store, so the factory only runs when none exists yet.
     */
    override fun createViewModel(): ResponseRepository {
        val owner: ViewModelStoreOwner =
            if (AppStateHolder.instance != null) AppStateHolder.storeOwner() else this
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ResponseRepository() as T
        }
        val store = owner.viewModelStore
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        return ViewModelProvider(store, factory, extras)[ResponseRepository::class.java]
    }

    override fun onStop() {
        val sensorListener = sensorListenerLazy.value
        // A null sensor means nothing is registered (no accelerometer, or already stopped), so the
        // block is skipped. sensorManager is non-null whenever sensor is, because onResume assigns
        // the manager only after finding a sensor.
        if (sensorListener.sensor != null) {
            // Return every buffered sample to the pool
            val queue = sensorListener.sampleQueue
            // Moving samples from oldest to newest onto the pool head empties the queue, and the
            // counters are then zeroed so a later registration starts with no samples.
            while (true) {
                val oldest = queue.oldest ?: break
                queue.oldest = oldest.next
                val pool = queue.pool
                oldest.next = pool.head
                pool.head = oldest
            }
            queue.newest = null
            queue.sampleCount = 0
            queue.acceleratingCount = 0
            sensorListener.sensorManager!!.unregisterListener(sensorListener, sensorListener.sensor)
            sensorListener.sensorManager = null
            sensorListener.sensor = null
        }
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        val manager = ContextComponentHolder.contextComponent.context().getSystemService("sensor") as SensorManager
        val sensorListener = sensorListenerLazy.value
        // Registers only when not already registered. A device without an accelerometer leaves
        // sensor null, so each resume tries again and onStop does nothing.
        if (sensorListener.sensor == null) {
            val sensor = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            sensorListener.sensor = sensor
            if (sensor != null) {
                sensorListener.sensorManager = manager
                manager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_GAME)
            }
        }
    }

    /**
     * Cleanup runs before the default back handling, so listeners and the recorder are released
     * before navigation proceeds.
     */
    override fun onBackPressed() {
        onPreDestroy()
        super.onBackPressed()
    }

    override fun onPreDestroy() {
        val controller = getSceneController()

        // Clearing the target and callback stops the animation from reaching this screen after it
        // closes.
        val animation = controller.ballAnimation
        if (animation != null) {
            BallAnimation.frame = -10
            animation.target = null
            animation.callback = null
        }

        val overlay = controller.overlayWindow
        val overlayView = overlay.view
        // The overlay view is removed only while it is attached and a WindowManager is available,
        // since WindowManager rejects removing a view that is not attached.
        if (overlayView != null) {
            val windowManager = overlay.context.getSystemService("window") as WindowManager?
            if (overlayView.isAttachedToWindow && windowManager != null) {
                windowManager.removeView(overlayView)
            }
        }
        controller.surfaceView = null
        controller.holder = null
        // The scene lives on in SceneCache, so its listener is removed here or later scene events
        // would still reach this controller; the next visit adds it again.
        val scene = controller.scene
        if (scene != null) {
            scene.listeners.remove(controller.sceneListener)
        }

        // stop is called only while recording, but release always runs; any exception is printed
        // and the detector is marked as not recording.
        voiceDetector?.let { detector ->
            try {
                if (detector.isRecording) {
                    detector.audioRecord.stop()
                    detector.isRecording = false
                }
                detector.audioRecord.release()
            } catch (e: Exception) {
                e.printStackTrace()
                detector.isRecording = false
            }
        }
        voiceDetector = null
        // Removes the added view from the root and makes the manual view visible again.
        watchAddOrSubView?.let {
            binding.rootView.removeView(it)
        }
        watchAddOrSubView = null
        bindingOrNull?.manual?.isVisible = true
    }
}
