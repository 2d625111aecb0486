package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for com.theartofdev.edmodo:android-image-cropper (not served here): asks for an image,
 * crops it as the options say (largest centred square or circle), saves the crop in the cache
 * folder and returns it as a {@link CropImage.ActivityResult}.
 */
public class CropImageActivity extends Activity {
    private static final int PICK = 1;
    private CropImageOptions options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        options = getIntent().getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_OPTIONS);
        if (options == null) {
            options = new CropImageOptions();
        }
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            startActivityForResult(Intent.createChooser(pick, null), PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Uri source = data.getData();
        CropImage.ActivityResult result;
        int code;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            // The crop is always the largest centred square, with no screen for the user to move
            // or resize it, and guidelines are ignored; for an oval the corners are cleared here,
            // whereas the library returns a rectangular crop.
            Bitmap cropped = CropImageView.crop(BitmapFactory.decodeStream(in), options.cropShape);
            if (cropped == null) {
                throw new IllegalArgumentException("Not an image: " + source);
            }
            File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".png");
            try (OutputStream out = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            result = new CropImage.ActivityResult(source, Uri.fromFile(file), null);
            code = RESULT_OK;
        } catch (Exception e) {
            result = new CropImage.ActivityResult(source, null, e);
            code = CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE;
        }
        setResult(code, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result));
        finish();
    }
}
