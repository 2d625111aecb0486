/*
 * Sets up a back-camera preview and a JPEG still-capture stream with CameraX for a palm-scanning
 * fragment. checkCameraState runs first. It checks that at least one camera exists and that camera
 * permission is granted, and reports any failure to the dispatcher as a PalmCameraException.
 * Otherwise it marks a bind as in progress and adds a BackgroundTask listener to the
 * camera-provider future on the main executor. bindCamera needs cameraProvider assigned
 * beforehand, then builds and binds both use cases to the fragment's lifecycle. release detaches
 * the preview surface and unbinds every use case.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Trace;
import android.util.Size;
import android.view.View;

import androidx.core.view.ViewGroupKt;
import kotlin.sequences.SequencesKt;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.core.resolutionselector.ResolutionStrategy;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryScanHandFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import android.content.Context;
import com.google.common.util.concurrent.ListenableFuture;
import timber.log.Timber;

public final class CameraController {
    /**
     * Has to be assigned before bindCamera runs, or bindCamera throws an uninitialized-property
     * exception. release skips the unbind when this is null.
     */
    public ProcessCameraProvider cameraProvider;
    public Preview previewUseCase;
    public ImageCapture imageCaptureUseCase;
    public int stateCode;
    /**
     * Set to true once checkCameraState passes its availability checks, and cleared by release.
     */
    public boolean bindInProgress;
    /**
     * When true, checkCameraState stops after the availability check and starts no new bind.
     */
    public boolean released;
    public File outputFile;

    public final void bindCamera(PalmistryScanHandFragment fragment) {
        Preview preview = new Preview.Builder().build();
        this.previewUseCase = preview;

        // Searches every descendant of the binding root and uses the first PreviewView found. If
        // the layout has none, get(0) throws IndexOutOfBoundsException.
        ConstraintLayout root = fragment.getBinding().root;
        ArrayList previewViews = new ArrayList<>();
        for (View view : SequencesKt.asIterable(ViewGroupKt.getDescendants(root))) if (view instanceof PreviewView) previewViews.add(view);
        Preview.SurfaceProvider surfaceProvider = ((PreviewView) previewViews.get(0)).getSurfaceProvider();
        preview.setSurfaceProvider(surfaceProvider);

        // The target size is portrait, 1080 wide by 1920 high. If the camera lacks that exact
        // size, the strategy tries the closest larger size first and then the closest smaller one.
        Size targetSize = new Size(1080, 1920);
        ResolutionStrategy resolutionStrategy = new ResolutionStrategy(targetSize, ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER);
        ResolutionSelector resolutionChoice = new ResolutionSelector.Builder().setResolutionStrategy(resolutionStrategy).build();
        ImageCapture.Builder imageBuilder = new ImageCapture.Builder();
        imageBuilder.setResolutionSelector(resolutionChoice);
        // Quality must lie in 1..100; the builder checks it.
        imageBuilder.setJpegQuality(70);
        this.imageCaptureUseCase = imageBuilder.build();

        // The back camera.
        CameraSelector selector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();

        // previewUseCase and imageCaptureUseCase were assigned just above, so in single-threaded
        // use only this cameraProvider check can fail.
        ProcessCameraProvider provider = this.cameraProvider;
        if (provider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraProvider");
            throw null;
        }

        Preview previewUseCase = this.previewUseCase;
        if (previewUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("previewUseCase");
            throw null;
        }

        ImageCapture imageCaptureUseCase = this.imageCaptureUseCase;
        if (imageCaptureUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageCaptureUseCase");
            throw null;
        }

        // Binding a single camera is refused while the concurrent camera mode is active.
        provider.bindToLifecycle(fragment, selector, previewUseCase, imageCaptureUseCase);
    }

    public final void checkCameraState(PalmistryScanHandFragment fragment, UiCallbackFunction actionDispatcher) {
        Object cameraState;

        Context context = ContextComponentHolder.contextComponent.context();
        try {
            // future.get() blocks the calling thread until the provider is initialized. The camera
            // count is checked before permission, so a device with no cameras reports
            // NoCamerasError even when permission is missing.
            ListenableFuture future = ProcessCameraProvider.getInstance(context);
            if (((ProcessCameraProvider) future.get()).getAvailableCameraInfos().isEmpty()) {
                cameraState = NoCamerasError.INSTANCE;
            } else if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                cameraState = CameraUnavailableError.INSTANCE;
            } else {
                cameraState = null;
            }
        } catch (Throwable t) {
            ErrorLogger.log(Timber.Forest, "Check cameras", t);
            cameraState = GeneralCameraError.INSTANCE;
        }

        // A null state means both checks passed and the bind continues. A state that is a
        // CameraInitError is wrapped and dispatched, and the bind is skipped.
        if (cameraState instanceof CameraInitError) {
            CameraInitError failure = (CameraInitError) cameraState;
            actionDispatcher.invoke(new PalmCameraException(failure));
            return;
        }

        if (this.released) {
            return;
        }

        this.bindInProgress = true;

        Context context2 = ContextComponentHolder.contextComponent.context();
        ListenableFuture future2 = ProcessCameraProvider.getInstance(context2);
        // A new FlagHolder is made for each request and shared only with that request's listener.
        FlagHolder flag = new FlagHolder();
        // The listener runs on the main thread, and CameraX needs lifecycle binding to happen
        // there.
        future2.addListener(new BackgroundTask(this, future2, fragment, actionDispatcher, flag, (byte) 1), ContextCompat.getMainExecutor(context2));
    }

    /**
     * Clears the surface provider before unbinding, so the preview no longer draws into the view.
     * Both steps check for null, so release also works when nothing was bound.
     */
    public final void release() {
        this.bindInProgress = false;
        Preview preview = this.previewUseCase;
        if (preview != null) {
            preview.setSurfaceProvider(null);
        }
        ProcessCameraProvider provider = this.cameraProvider;
        if (provider != null) {
            provider.unbindAll();
        }
        this.released = false;
    }
}
