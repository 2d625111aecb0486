package com.tellenex.standin.camera;

import android.content.Context;
import android.net.Uri;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * STAND-IN for the camera device; not part of the app. CameraX (a served library) stays the app's
 * library: only the points where CameraX would talk to a camera are answered here, as Robolectric
 * shadows a test names in {@code @Config(shadows = ...)}. The provider answers with one back camera,
 * binding succeeds without a device, and a picture taken with an output file gets a bundled
 * placeholder frame ({@code src/test/resources/camera/palm_frame.jpg}, a 1080x1920 JPEG, the size the app asks CameraX for) written to
 * that file, then the app's own {@code OnImageSavedCallback.onImageSaved} runs on the app's executor.
 */
public final class StandInCamera {
    private StandInCamera() {
    }

    /** The placeholder frame every capture hands over. */
    public static final String FRAME = "/camera/palm_frame.jpg";

    /** ProcessCameraProvider without a device: one back camera, binding and unbinding do nothing. */
    @Implements(ProcessCameraProvider.class)
    public static class ShadowProvider {
        private static ProcessCameraProvider instance;

        @Implementation
        protected static ListenableFuture<ProcessCameraProvider> getInstance(Context context) throws Exception {
            if (instance == null) {
                // An instance without CameraX's device layer (the provider's implementation left null).
                instance = ReflectionHelpers.callConstructor(ProcessCameraProvider.class,
                        ReflectionHelpers.ClassParameter.from(
                                Class.forName("androidx.camera.lifecycle.LifecycleCameraProviderImpl"), null));
            }
            return Futures.immediateFuture(instance);
        }

        @Implementation
        protected List<CameraInfo> getAvailableCameraInfos() {
            CameraInfo back = (CameraInfo) Proxy.newProxyInstance(CameraInfo.class.getClassLoader(),
                    new Class<?>[]{CameraInfo.class}, (p, m, a) -> {
                        if (m.getName().equals("getLensFacing")) return CameraSelector.LENS_FACING_BACK;
                        if (m.getReturnType() == boolean.class) return false;
                        if (m.getReturnType() == int.class) return 0;
                        return null;
                    });
            return List.of(back);
        }

        @Implementation
        protected Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
            return null;
        }

        @Implementation
        protected void unbindAll() {
        }
    }

    /** ImageCapture's file capture: the placeholder frame is the picture. */
    @Implements(ImageCapture.class)
    public static class ShadowCapture {
        @Implementation
        protected void takePicture(ImageCapture.OutputFileOptions options, Executor executor,
                                   ImageCapture.OnImageSavedCallback callback) throws Exception {
            File file = options.getFile();
            try (InputStream in = StandInCamera.class.getResourceAsStream(FRAME)) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            executor.execute(() -> callback.onImageSaved(new ImageCapture.OutputFileResults(Uri.fromFile(file))));
        }
    }
}
