package com.theartofdev.edmodo.cropper;

/** Stand-in for Android-Image-Cropper 2.8 (not served here): only the option enums the app uses. */
public final class CropImageView {

    private CropImageView() {
    }

    public enum CropShape {
        RECTANGLE, OVAL
    }

    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }
}
