package com.theartofdev.edmodo.cropper;

/** Stand-in for Android-Image-Cropper 2.8 (not served here): the options of a crop. */
public class CropImageOptions {
    public CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
}
