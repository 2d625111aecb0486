/*
 * Drives a palm-scanning screen: it asks for camera permission, captures a palm photo, then walks
 * the user through six palm lines, stacking one draggable dots layer per line over the photo.
 * Every step change goes through setStep, which updates the title and page indicator. advanceStep
 * moves forward only after checking that the dots lie inside the hand mask and saving their
 * positions into lineInfos, while navigateToHome undoes one step and removes the top dots layer.
 * scanStep, dotsView and the layer stack in movableDotsContainer are shared state these methods
 * keep in step. After the last line, submitScan rotates and crops the photo, then uploads it with
 * the serialized line coordinates.
 */
package com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry

import unnamed.ContextComponentHolder
import timber.log.Timber
import unnamed.ErrorLogger
import unnamed.AppStateHolder
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.tellenex.core.databinding.PalmistryScanHandFragmentBinding
import com.tellenex.core.view.custom.PalmistryDotsView
import com.tellenex.numerology2.R
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import unnamed.LogsComponentHolder
import unnamed.AppUtils
import unnamed.ViewModelBindingFragment
import unnamed.BillingComponentHolder
import androidx.activity.result.contract.ActivityResultContracts
import unnamed.CameraController
import unnamed.UiCallbackFunction
import unnamed.DimenUtils
import unnamed.AppContextProvider
import androidx.core.view.drawToBitmap
import unnamed.LayoutChangeHandler
import unnamed.RepositoryComponentHolder
import unnamed.MetricsComponentHolder
import unnamed.MultiLambda
import unnamed.NoOpRouter
import unnamed.ObserverAdapter
import com.tellenex.core.model.PalmistryDotsCoordinatesModel
import unnamed.PalmistryExitEvent
import com.tellenex.core.model.PalmistryLine
import unnamed.PalmistryStep
import unnamed.PalmistryViewModel
import unnamed.AppViewModelFactory
import unnamed.PermissionAction
import unnamed.PermissionEvent
import unnamed.PermissionType
import unnamed.RetroPlanetLogger
import unnamed.RequestCallback
import unnamed.ActionInvoker
import unnamed.TaggedLambda
import unnamed.FragmentViewBindingDelegate
import unnamed.ViewClicks
import unnamed.toCoordinatesModel

class PalmistryScanHandFragment :
    ViewModelBindingFragment<PalmistryViewModel>() {

    override val binding: PalmistryScanHandFragmentBinding by FragmentViewBindingDelegate(
        PalmistryScanHandFragmentBinding::class.java,
        false,
        null
    )
    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment is created. Only a granted result reaches the camera check; a denial does
     * nothing here.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted -> if (granted) cameraController.checkCameraState(this, UiCallbackFunction(this, 16)) }
    /**
     * Created on first use, so the release() calls in onViewReady and onPreDestroy both act on the
     * same single instance.
     */
    val cameraController: CameraController by lazy { CameraController() }

    /** The hand mask as drawn, read by the dots' mask test (MultiLambda kind 11). */
    @JvmField val lazyRouter = lazy { binding.mask.drawToBitmap() }

    /**
     * The top, active dots layer. It is null before the first line step and whenever the top child
     * of movableDotsContainer is not a PalmistryDotsView.
     */
    var dotsView: PalmistryDotsView? = null
    /**
     * Set only when the capture is saved; submitScan treats null as "no photo" and skips the
     * upload.
     */
    var photoUri: Uri? = null

    /**
     * Both stay -1 until something else assigns them; submitScan passes whatever value they hold
     * at submit time.
     */
    var selectedLine = -1
    var selectedHand = -1
    var scanStep = PalmistryStep.MAKE_PHOTO
    /**
     * One coordinates model per line, in the same order as lineColors and the step order. Index n
     * is filled by savePercentPositions(n) when leaving the (n+1)-th line step.
     */
    val lineInfos = arrayListOf(
        PalmistryLine.LIFE.toCoordinatesModel(),
        PalmistryLine.HEART.toCoordinatesModel(),
        PalmistryLine.MIND.toCoordinatesModel(),
        PalmistryLine.FATE.toCoordinatesModel(),
        PalmistryLine.MARRIAGE.toCoordinatesModel(),
        PalmistryLine.SUCCESS.toCoordinatesModel()
    )

    override fun onViewReady() {
        // The permission is checked against the application context. When it is missing, the
        // request is logged, the camera is released and the system dialog is launched; the
        // launcher callback resumes the camera only if the user grants it.
        if (ContextCompat.checkSelfPermission(
                AppContextProvider.appContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            LogsComponentHolder.logsComponent.analytics().log(
                PermissionEvent(PermissionType.Camera, PermissionAction.Request, "palmistry")
            )
            cameraController.release()
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }

        binding.apply {

            toolbar.setToolbarTitle(getString(R.string.hand_scaning))
            ViewClicks.setOnBackClick(toolbar) { navigateToHome() }
            ViewClicks.setOnDebouncedClick(buttonMakePhoto) { takePhoto() }
            // The Next button is wired through TaggedLambda rather than calling advanceStep
            // directly.
            ViewClicks.setOnDebouncedClick(btnNext) { TaggedLambda(this@PalmistryScanHandFragment, 1).invoke(it) }

            // The title shrinks from 24 sp down to 12 sp in 1 sp steps so that long line names
            // fit.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                titleText,
                /* autoSizeMinTextSize = */ 12,
                /* autoSizeMaxTextSize = */ 24,
                /* autoSizeStepGranularity = */ 1,
                /* unit = */ TypedValue.COMPLEX_UNIT_SP
            )
        }
        subscribeToFlows()
    }

    override fun onViewModelReady() {
        // Shared with the observer so it can tell the first emission apart
        val isFirstUpdate = Ref.BooleanRef()
        isFirstUpdate.element = true
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // the flag lives exactly as long as one view.
        viewModel.scanState.observe(
            viewLifecycleOwner,
            ObserverAdapter(ActionInvoker(isFirstUpdate, this, 23), 26)
        )
    }

    override fun onPreDestroy() {
        cameraController.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Layout changes of the container are routed to LayoutChangeHandler. Geometry in
        // showDotsOverlay and submitScan depends on the container's measured size.
        binding.container.addOnLayoutChangeListener(LayoutChangeHandler(this, 2))
    }

    override fun applyNotchToToolbar() {
        super.applyNotchToToolbar()
        val toolbar: View = binding.toolbar
        // The navigator's top inset wins; the status bar height is used only when there is no
        // navigator.
        val topInset = getFragmentNavigator()?.top ?: getStatusBarHeight()
        toolbar.apply {
            setPadding(paddingLeft, topInset, paddingRight, paddingBottom)
        }
        // The toolbar grows by the inset it now pads on top, so its content keeps the full
        // nav_bar_menu_height.
        ViewClicks.setHeight(
            toolbar,
            AppContextProvider.appContext().resources.getDimensionPixelSize(R.dimen.nav_bar_menu_height) + topInset
        )
        // Both bottom buttons share one margin: the navigator's bottom inset, falling back to
        // getSafeTopInset, plus 4 dp.
        val bottomMargin = (getFragmentNavigator()?.bottom ?: getSafeTopInset()) +
                DimenUtils.dpToPx(4.0f).toInt()
        ViewClicks.updateMargins(binding.btnNext, null, bottomMargin, 7)
        ViewClicks.updateMargins(binding.buttonMakePhoto, null, bottomMargin, 7)
    }

    override fun navigateToHome() {
        // Back undoes one step. Line steps drop their own dots layer and return to the previous
        // step, and the first step leaves the screen.
        when (scanStep) {
            PalmistryStep.MAKE_PHOTO -> {
                // If the activity is not a RequestCallback, or the component lookup throws,
                // NoOpRouter is used so the exit event is still sent.
                val router: RequestCallback = try {
                    ContextComponentHolder.contextComponent.activity() as RequestCallback
                } catch (e: Exception) {
                    try {
                        ErrorLogger.log(Timber.Forest, "getRouter", e)
                    } catch (ignored: Throwable) {
                        // a failing logger must not break navigation
                    }
                    NoOpRouter
                }
                router.onStatusChanged(null)
                viewModel.onEvent(PalmistryExitEvent)
            }

            PalmistryStep.LIFE_LINE -> {
                removeDotsOverlay()
                // Going back to the photo step also disables the layer that removeDotsOverlay just
                // re-enabled, if one is still there.
                setStep(PalmistryStep.MAKE_PHOTO) { dotsView?.disable() }
            }

            PalmistryStep.HEART_LINE -> {
                removeDotsOverlay()
                setStep(PalmistryStep.LIFE_LINE) {}
            }

            PalmistryStep.MIND_LINE -> {
                removeDotsOverlay()
                setStep(PalmistryStep.HEART_LINE) {}
            }

            PalmistryStep.FATE_LINE -> {
                removeDotsOverlay()
                setStep(PalmistryStep.MIND_LINE) {}
            }

            PalmistryStep.MARRY_LINE -> {
                removeDotsOverlay()
                setStep(PalmistryStep.FATE_LINE) {}
            }

            PalmistryStep.SUCCESS_LINE -> {
                removeDotsOverlay()
                setStep(PalmistryStep.MARRY_LINE) {}
            }

            else -> {
                // the last dots layer stays, only its dots are reset
                dotsView = binding.movableDotsContainer.getChildAt(binding.movableDotsContainer.childCount - 1) as? PalmistryDotsView
                dotsView?.enable()
                setStep(PalmistryStep.SUCCESS_LINE) {}
            }
        }
    }

    override fun createViewModel(): PalmistryViewModel {
        // When AppStateHolder has an instance, the ViewModel is stored in its store rather than
        // the fragment's, so it outlives this fragment.
        var owner: ViewModelStoreOwner = this
        if (AppStateHolder.instance != null) {
            owner = AppStateHolder.storeOwner()
        }
        val factory = AppViewModelFactory(22)
        val store = owner.viewModelStore
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val provider = ViewModelProvider(store, factory, extras)
        val modelClass = PalmistryViewModel::class
        val className = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key follows the format ViewModelProvider uses for its default key, so a plain
        // get(PalmistryViewModel::class.java) on the same store returns this instance.
        return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass.java)
    }

    /** Replaces the dots layer; with [clearOnly] the current layer is only cleared. */
    fun showDotsOverlay(
        positionNumber: Int,
        lineInfo: List<PalmistryDotsCoordinatesModel>,
        clearOnly: Boolean,
    ) {
        // The previous layer is disabled but kept in the container, which is what lets
        // removeDotsOverlay return to it later.
        dotsView?.disable()
        if (clearOnly) return
        val parentWidth = binding.movableDotsContainer.width
        val parentHeight = binding.movableDotsContainer.height
        var square = AppContextProvider.appContext().resources.displayMetrics.widthPixels
        val displayHeight = AppContextProvider.appContext().resources.displayMetrics.heightPixels

        // The dots area is a square whose side is normally the display width. When the container
        // is exactly display-tall but not display-wide, the side becomes display height minus 65
        // dp in pixels. Example: a 2340-px-high container whose width differs from the display
        // width gets a side of 2340 minus the pixel value of 65 dp.
        if (parentHeight == displayHeight && parentWidth != square) {
            square = displayHeight - DimenUtils.dpToPx(NAV_BAR_RESERVE_DP).toInt()
        }

        val newDotsView = PalmistryDotsView(AppContextProvider.appContext(), null).apply {
            setParentViewHeight(square)
            setParentViewWidth(square)
            // The mask test is handed to the layer here, and checkDotsInMask later relies on it
            // through isWithinMask.
            setMaskLimit(MultiLambda(this@PalmistryScanHandFragment, 11))
        }
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Adding on top makes this the last child, the one removeDotsOverlay and navigateToHome
        // treat as current.
        binding.movableDotsContainer.addView(newDotsView, params)
        dotsView = newDotsView

        // positionNumber indexes both tables and must be 0..5. For example, 2 gives palm_mind and
        // the MIND coordinates.
        newDotsView.applyColor(lineColors[positionNumber], lineInfo[positionNumber].allCoordinates)
    }

    fun removeDotsOverlay() {
        // On an empty container getChildAt(-1) returns null, so the type check simply skips the
        // removal.
        val childDotCount = binding.movableDotsContainer.childCount
        val previousDotsLayer = binding.movableDotsContainer.getChildAt(childDotCount - 1)
        if (previousDotsLayer is PalmistryDotsView) {
            binding.movableDotsContainer.removeView(previousDotsLayer)
        }
        // After removal the new top child becomes current; if it is not a dots layer, dotsView
        // becomes null.
        dotsView = binding.movableDotsContainer.getChildAt(binding.movableDotsContainer.childCount - 1) as? PalmistryDotsView
        dotsView?.enable()
    }

    fun savePercentPositions(indexOfLineInfo: Int) {
        (dotsView?.percentPositions as Array<Pair<Double, Double>>?)?.let { positions ->
            val safeTopY = positions[0].second.toDouble()
            val safeLeftX = positions[0].first.toDouble()
            val safeRightX = positions[2].first.toDouble()
            val safeRightY = positions[2].second.toDouble()
            val safeBottomY = positions[1].second.toDouble()
            val safeBottomX = positions[1].first.toDouble()
            lineInfos[indexOfLineInfo].apply {
                startX = safeLeftX
                startY = safeTopY
                endX = safeRightX
                endY = safeRightY
                centerX = safeBottomX
                centerY = safeBottomY
            }
        }

    }

    fun setProgressStep(step: Int) {
        binding.pageIndicator.selectItem(step)
    }

    fun setStep(step: PalmistryStep, action: () -> Unit) {
        scanStep = step
        when (step) {
            PalmistryStep.MAKE_PHOTO -> {
                // The photo step is page 0 and the six lines are pages 1–6. FINISH reuses page 6
                // with the completion title.
                setProgressStep(0)
                binding.titleText.text = getString(R.string.palm_scan_title)
            }
            PalmistryStep.LIFE_LINE -> {
                setProgressStep(1)
                binding.titleText.text = getString(R.string.palm_scan_life_line)
            }
            PalmistryStep.HEART_LINE -> {
                setProgressStep(2)
                binding.titleText.text = getString(R.string.palm_scan_heart_line)
            }
            PalmistryStep.MIND_LINE -> {
                setProgressStep(3)
                binding.titleText.text = getString(R.string.palm_scan_mind_line)
            }
            PalmistryStep.FATE_LINE -> {
                setProgressStep(4)
                binding.titleText.text = getString(R.string.palm_scan_fate_line)
            }
            PalmistryStep.MARRY_LINE -> {
                setProgressStep(5)
                binding.titleText.text = getString(R.string.palm_scan_marry_line)
            }
            PalmistryStep.SUCCESS_LINE -> {
                setProgressStep(6)
                binding.titleText.text = getString(R.string.palm_scan_success_line)
            }
            PalmistryStep.FINISH -> {
                setProgressStep(6)
                binding.titleText.text = getString(R.string.palm_complete_billing)
            }
            else -> {
            }
        }
        // The action always runs after the title and page update, including for steps with no
        // branch.
        action.invoke()
    }

    fun advanceStep() {
        when (scanStep) {
            PalmistryStep.MAKE_PHOTO -> {
                setStep(PalmistryStep.LIFE_LINE) { showDotsOverlay(0, lineInfos, false) }
            }

            PalmistryStep.LIFE_LINE -> {
                // If any dot lies outside the hand mask, a toast is shown and the step stays put.
                // Otherwise the current layer's points are saved at this line's index before the
                // next line's layer is stacked on top.
                if (!checkDotsInMask()) return
                savePercentPositions(0)
                setStep(PalmistryStep.HEART_LINE) { showDotsOverlay(1, lineInfos, false) }
            }

            PalmistryStep.HEART_LINE -> {
                if (!checkDotsInMask()) return
                savePercentPositions(1)
                setStep(PalmistryStep.MIND_LINE) { showDotsOverlay(2, lineInfos, false) }
            }

            PalmistryStep.MIND_LINE -> {
                if (!checkDotsInMask()) return
                savePercentPositions(2)
                setStep(PalmistryStep.FATE_LINE) { showDotsOverlay(3, lineInfos, false) }
            }

            PalmistryStep.FATE_LINE -> {
                if (!checkDotsInMask()) return
                savePercentPositions(3)
                setStep(PalmistryStep.MARRY_LINE) { showDotsOverlay(4, lineInfos, false) }
            }

            PalmistryStep.MARRY_LINE -> {
                if (!checkDotsInMask()) return
                savePercentPositions(4)
                setStep(PalmistryStep.SUCCESS_LINE) { showDotsOverlay(5, lineInfos, false) }
            }

            PalmistryStep.SUCCESS_LINE -> {
                if (!checkDotsInMask()) return
                savePercentPositions(5)
                // The last line moves to FINISH, locks the layer and submits. From FINISH, Next
                // runs the submission again.
                setStep(PalmistryStep.FINISH) { dotsView?.disable() }
                submitScan()
            }

            PalmistryStep.FINISH -> {
                setStep(PalmistryStep.FINISH) { dotsView?.disable() }
                submitScan()
            }

            else -> {
            }
        }
    }

    /** The line colours, in [lineInfos]' order. */
    private val lineColors = intArrayOf(
        R.color.palm_life, R.color.palm_heart, R.color.palm_mind,
        R.color.palm_fate, R.color.palm_marriage, R.color.palm_success,
    )

    /**
     * Takes the palm photo with the bound camera into the camera's output file, shows it and moves on
     * to the first line.
     */
    fun takePhoto() {
        // The call returns silently while no capture use case is bound, for example before the
        // camera starts.
        val capture = cameraController.imageCaptureUseCase ?: return
        // Each capture overwrites the same cache file, and outputFile is recorded because
        // submitScan derives the cropped file's path from it.
        val file = File(requireContext().cacheDir, "palm_photo.jpg")
        cameraController.outputFile = file
        capture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // For file output savedUri may be null, in which case a Uri for the file
                    // itself is used.
                    photoUri = output.savedUri ?: Uri.fromFile(file)
                    binding.photo.setImageURI(photoUri)
                    advanceStep()
                }

                override fun onError(exception: ImageCaptureException) {
                    // On failure the error is only logged; the screen stays on the photo step and
                    // the user can press the button again.
                    ErrorLogger.log(Timber.Forest, "palm photo", exception)
                }
            },
        )
    }

    fun checkDotsInMask(): Boolean {
        // With no dots layer the check passes, so steps without dots are never blocked. All three
        // points must pass isWithinMask.
        val isDotsInMask: Boolean = dotsView?.let {
            it.isWithinMask(it.firstX, it.firstY) &&
                    it.isWithinMask(it.secondX, it.secondY) &&
                    it.isWithinMask(it.thirdX, it.thirdY)
        } ?: true
        if (!isDotsInMask) {
            DimenUtils.showToast(R.string.palmistry_dots_out_of_mask, requireContext())
        }
        return isDotsInMask
    }

    fun submitScan() {
        binding.apply {
            // All scanning UI is hidden before the photo work starts, leaving the photo and the
            // dots layers visible.
            btnNext.visibility = View.INVISIBLE
            toolbar.visibility = View.INVISIBLE
            titleText.visibility = View.INVISIBLE
            buttonMakePhoto.visibility = View.INVISIBLE
            photoCapturingPreview.visibility = View.INVISIBLE
            mask.visibility = View.INVISIBLE
            palBackgroundMask.visibility = View.INVISIBLE
            pageIndicator.visibility = View.INVISIBLE
        }
        // The coordinates are serialized now, so later changes to lineInfos do not affect the
        // upload.
        val lineInfoJson = PalmistryObjects.makeDotsArray(lineInfos)
        val uri = photoUri
        var router: RequestCallback = NoOpRouter
        val photoFile: File?
        if (uri == null) {
            try {
                router = ContextComponentHolder.contextComponent.activity() as RequestCallback
            } catch (e: Exception) {
                try {
                    ErrorLogger.log(Timber.Forest, "getRouter", e)
                } catch (ignored: Throwable) {
                    // a failing logger must not break navigation
                }
            }
            router.onStatusChanged(null)
            photoFile = null
        } else {
            val capturedPhotosFolder = cameraController.outputFile.parent
            // The cropped copy sits next to the capture with a leading underscore, for example
            // palm_photo.jpg becomes _palm_photo.jpg.
            val croppedFile = File(capturedPhotosFolder, "_" + cameraController.outputFile.name)
            val isPhotoExist = if (croppedFile.exists()) true else croppedFile.createNewFile()
            if (isPhotoExist) {
                // The finally block closes the stream even if decoding, rotating or compressing
                // throws.
                val photoOutputStream = FileOutputStream(croppedFile).buffered()
                try {
                var bitmap =
                    AppContextProvider.appContext().contentResolver.openInputStream(
                        uri
                    ).use { BitmapFactory.decodeStream(it) }
                // The stream is opened a second time because decoding has already consumed the
                // first one.
                val degree = AppContextProvider.appContext().contentResolver.openInputStream(
                        uri
                    )!!.use { AppUtils.readExifRotation(it) }
                // The bitmap is turned upright by its EXIF angle; if rotation returns null, the
                // unrotated bitmap is kept.
                if (degree != 0) {
                    val rotatedBitmap = AppUtils.rotateBitmap(bitmap, degree)
                    rotatedBitmap?.let {
                        bitmap = rotatedBitmap
                    }
                }
                val previewHeight = binding.container.bottom - binding.container.top

                // This value is divided by the container height below, which turns it into a
                // fraction of the preview.
                val cropOffsetPercent = ViewClicks.screenBounds(binding.mask).top

                // cut a square starting at the camera frame's offset inside the preview
                if (cropOffsetPercent > 0) {
                    // The offset scales the mask's relative top to bitmap height, then by the
                    // ratio of the bitmap's short side to the mask's short side. Example: a
                    // 3000×4000 bitmap, preview height 2000, mask top 300, 1000×1000 mask gives
                    // 4000 × 0.15 × 3 = 1800 px. The side is min(3000, 4000 − 1800) = 2200,
                    // cropped from (0, 1800).
                    val offsetInPixels =
                        (bitmap.height * (cropOffsetPercent.toFloat() / previewHeight) * (bitmap.height.coerceAtMost(
                            bitmap.width
                        ).toFloat() / binding.mask.height.coerceAtMost(binding.mask.width))).toInt()
                    val photoSize =
                        bitmap.width.coerceAtMost(bitmap.height)
                            .coerceAtMost(bitmap.height - offsetInPixels)
                    bitmap = Bitmap.createBitmap(
                        bitmap,
                        0,
                        offsetInPixels,
                        photoSize,
                        photoSize
                    )
                }
                // The result is saved as JPEG at quality 70 into the underscore file.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, photoOutputStream)
                } finally {
                photoOutputStream.close()
                }
                photoFile = croppedFile
            } else {
                try {
                    router = ContextComponentHolder.contextComponent.activity() as RequestCallback
                } catch (e: Exception) {
                    try {
                        ErrorLogger.log(Timber.Forest, "getRouter", e)
                    } catch (ignored: Throwable) {
                        // a failing logger must not break navigation
                    }
                }
                router.onStatusChanged(null)
                photoFile = null
            }
        }
        // The rest runs only when a cropped file was written.
        if (photoFile == null) return

        RetroPlanetLogger.palmistryCompleted = true
        viewModel.selectedLine = selectedLine
        // The completion is reported with fixed texts.
        MetricsComponentHolder.metricsComponent.metrics().report(
            "Palmistry free",
            null,
            "Palmistry is free by old purchase"
        )
        val repository = RepositoryComponentHolder.component.palmistryOrderSync
        // The line and hand are copied into locals so the coroutine uploads the values held at
        // submit time.
        val line = selectedLine
        val hand = selectedHand
        // The upload runs in the repository's own scope, not the fragment's.
        repository.scope.launch {
            repository.uploadScan(photoFile, line, hand, lineInfoJson)
        }
    }

    companion object {
        /**
         * This many dp is subtracted from the display height in showDotsOverlay's full-height
         * case.
         */
        private const val NAV_BAR_RESERVE_DP = 65.0f
    }

}
