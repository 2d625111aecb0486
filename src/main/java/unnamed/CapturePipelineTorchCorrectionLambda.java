package unnamed;

/**
 * Library internals nobody calls, out of the build: SwitchingThunk's kind 18, moved here unchanged.
 * It is CameraX's CapturePipelineTorchCorrection (androidx.camera.camera2.compat.workaround) lazy
 * capture-pipeline lambda (capturePipelineImplProvider.get()); CameraSessionController.kt is a copy
 * of that class. Nothing in the app builds SwitchingThunk with kind 18.
 */
final class CapturePipelineTorchCorrectionLambda {
    Object invoke(Object target) {
        switch (18) {
            case 18:
            default:
                return (CameraComponent) ((CameraSessionController) target).componentProvider.get();
        }
    }
}
