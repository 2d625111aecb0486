/*
 * Lets a fragment's user add images, either from the gallery or by taking a camera photo, then
 * filters the chosen URIs and passes them to a UriSelectionListener. The constructor and
 * initLaunchers register activity-result launchers with the fragment. AndroidX requires this
 * before the fragment reaches STARTED, so both must run early. Each launcher routes its result to
 * an ImagePickerResultCallback tagged with its own byte. checkPermissions gates launchCamera
 * behind runtime permissions. launchCamera sets pendingPhotoUri and clears selectedUri, while
 * handleSelectedUris sets selectedUri and clears pendingPhotoUri.
 */
package unnamed;

import android.content.pm.PackageManager;
import com.tellenex.core.databinding.ItemChoosePhotoWayDialogBinding;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.numerology2.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import java.text.SimpleDateFormat;
import java.util.Locale;
import timber.log.Timber;

public final class PhotoPicker {
    /**
     * Assigned only in initLaunchers, and launchCamera throws if it is still unset.
     */
    public ActivityResultLauncher resultPhotoLauncher;
    public ActivityResultLauncher pickMediaLauncher;
    /**
     * Must be assigned before launchCamera runs; its target is cast to the FragmentActivity that
     * hosts the capture.
     */
    public TaggedWrapper takePhotoHelper;
    /**
     * FileProvider URI the camera is asked to write into; cleared once gallery URIs are accepted.
     */
    public Uri pendingPhotoUri;
    /**
     * First accepted URI from the last handleSelectedUris call; reset to null when a new capture
     * starts.
     */
    public Uri selectedUri;
    public final ViewModelBindingFragment activity;
    public final String sourceTag;
    public final FileHelper fileInfoResolver;
    public final UriSelectionListener callback;
    public final SizeSettings settings;
    public final ActivityResultLauncher permissionLauncher;
    public final ActivityResultLauncher storagePermissionLauncher;
    public final ActivityResultLauncher galleryLauncher;
    public final ActivityResultLauncher cropLauncher;

    /**
     * Registers four launchers. Three use ResultContract with different byte modes and one uses
     * GetMultipleContents for the gallery. Callback tags 0 to 3 tell ImagePickerResultCallback
     * which result arrived.
     */
    public PhotoPicker(ViewModelBindingFragment activity, String sourceTag, FileHelper fileInfoResolver, UriSelectionListener callback, SizeSettings settings) {
        this.activity = activity;
        this.sourceTag = sourceTag;
        this.fileInfoResolver = fileInfoResolver;
        this.callback = callback;
        this.settings = settings;
        this.permissionLauncher = activity.registerForActivityResult(new ResultContract((byte) 2), new ImagePickerResultCallback(this, (byte) 0));
        this.storagePermissionLauncher = activity.registerForActivityResult(new ResultContract((byte) 2), new ImagePickerResultCallback(this, (byte) 1));
        this.galleryLauncher = activity.registerForActivityResult(new ActivityResultContracts.GetMultipleContents(), new ImagePickerResultCallback(this, (byte) 2));
        this.cropLauncher = activity.registerForActivityResult(new ResultContract((byte) 0), new ImagePickerResultCallback(this, (byte) 3));
    }

    /**
     * The temp file is created only to get a unique name of the form
     * JPEG_yyyyMMdd_HHmmss_<random>.jpg in the app's DCIM folder. The bitmap is inserted into
     * MediaStore images under that title, then the file is deleted. If insertImage returns null,
     * url.getClass() throws NullPointerException. Every throwable is rethrown unchanged through
     * sneakyThrow.
     */
    public static Uri saveBitmapToGallery(AppCompatActivity activityContext, Bitmap bitmap) {
        try {
            ContentResolver contentResolver = activityContext.getApplication().getContentResolver();
            File file = File.createTempFile("JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + "_", ".jpg",
                    activityContext.getExternalFilesDir(Environment.DIRECTORY_DCIM));
            String url = MediaStore.Images.Media.insertImage(contentResolver, bitmap, file.getName(), null);
            file.delete();
            url.getClass();
            return Uri.parse(url);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only records a camera-permission analytics event carrying the action and sourceTag; the
     * actual request is made by the caller through permissionLauncher.
     */
    public final void requestPermission(PermissionAction action) {
        LogsComponentHolder.logsComponent.analytics().log(new PermissionEvent(PermissionType.Camera, action, this.sourceTag));
    }

    public final void checkPermissions() {
        // Below API 30, storage write permission is requested first and camera permission only
        // once storage is granted. From API 30 on, only camera permission is checked.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Each branch returns right after launching a request, so any further step happens
            // only in the launcher's result callback. For example, on API 29 with storage granted
            // and camera denied, a Request event is logged and CAMERA is asked for.
            if (ContextCompat.checkSelfPermission(this.activity.requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_DENIED) {
                this.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                return;
            } else if (ContextCompat.checkSelfPermission(this.activity.requireActivity(), "android.permission.CAMERA") == PackageManager.PERMISSION_DENIED) {
                requestPermission(PermissionAction.Request);
                this.permissionLauncher.launch("android.permission.CAMERA");
                return;
            } else {
                launchCamera();
                return;
            }
        }
        if (ContextCompat.checkSelfPermission(this.activity.requireActivity(), "android.permission.CAMERA") == PackageManager.PERMISSION_DENIED) {
            requestPermission(PermissionAction.Request);
            this.permissionLauncher.launch("android.permission.CAMERA");
        } else {
            launchCamera();
        }
    }

    /**
     * Each URI is handled on its own, so a failure, for example a SecurityException when no
     * persistable grant exists, is logged and the remaining URIs are still processed.
     */
    public final void grantUriPermissions(Uri... uris) {
        for (Uri uri : uris) {
            try {
                this.activity.getActivity().getContentResolver().takePersistableUriPermission(uri, 1);
            } catch (Throwable th) {
                Timber.Forest logger = Timber.Forest;
                // Timber.tag applies to the next log call only, so it must come right before
                // logger.e.
                Timber.tag("PHOTO_PICKER");
                logger.e(th, "grantPermission for " + uri);
            }
        }
    }

    /**
     * Builds a capture file through EqualityPolicy.resolveImageFile and exposes it via
     * FileProvider under the authority package name + ".provider", for example
     * com.example.app.provider. An IOException leaves file null, so nothing launches and no toast
     * shows. Any other exception shows take_photo_failed instead. Only a non-null target starts
     * TakePicture.
     */
    public final void launchCamera() {
        ImageTarget imageTarget;
        TaggedWrapper taggedWrapper = this.takePhotoHelper;
        if (taggedWrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iTakePhotoHelper");
            throw null;
        }
        FragmentActivity hostActivity = (FragmentActivity) taggedWrapper.target;
        try {
            File file = null;
            String absolutePath = "";
            try {
                File resolveImageFile = EqualityPolicy.resolveImageFile(hostActivity, null);
                absolutePath = resolveImageFile.getAbsolutePath();
                absolutePath.getClass();
                file = resolveImageFile;
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (file != null) {
                imageTarget = new ImageTarget(FileProvider.getUriForFile(hostActivity, hostActivity.getApplicationContext().getPackageName() + ".provider", file), absolutePath);
            } else {
                imageTarget = null;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            DimenUtils.showToast(hostActivity, R.string.take_photo_failed);
            imageTarget = null;
        }
        if (imageTarget != null) {
            this.pendingPhotoUri = imageTarget.uri;
            this.selectedUri = null;
            ActivityResultLauncher resultLauncher = this.resultPhotoLauncher;
            if (resultLauncher == null) {
                Intrinsics.throwUninitializedPropertyAccessException("resultPhotoLauncher");
                throw null;
            }
            Uri uri = imageTarget.uri;
            uri.getClass();
            resultLauncher.launch(uri);
        }
    }

    /**
     * Registers TakePicture with callback tag 4 and ResultContract mode 3 with callback tag 5;
     * this must be called before launchCamera.
     */
    public final void initLaunchers() {
        ViewModelBindingFragment fragment = this.activity;
        ActivityResultContracts.TakePicture takePhotoContract = new ActivityResultContracts.TakePicture();
        this.resultPhotoLauncher = fragment.registerForActivityResult(takePhotoContract, new ImagePickerResultCallback(this, (byte) 4));
        ResultContract resultContract = new ResultContract((byte) 3);
        this.pickMediaLauncher = fragment.registerForActivityResult(resultContract, new ImagePickerResultCallback(this, (byte) 5));
    }

    /**
     * A URI whose info is null or whose lookup throws counts as size 0 and is dropped. A
     * maxFileSize of 0 or less means no upper limit. Example: with a limit of 5,000,000 and sizes
     * 0, 3,000,000 and 8,000,000, only the second URI is kept and allAccepted is false. With no
     * accepted URI, accepted.get(0) throws, and the listener gets onDismissed instead.
     */
    public final void handleSelectedUris(List<? extends Uri> uris) {
        UriSelectionListener listener = this.callback;
        try {
            // Keep only non-empty files that fit the configured size limit
            ArrayList<Uri> accepted = new ArrayList<>();
            for (Uri uri : uris) {
                long size;
                try {
                    uri.getClass();
                    FileInfo fileInfo = this.fileInfoResolver.getFileInfo(uri);
                    if (fileInfo != null) {
                        size = fileInfo.size;
                    } else {
                        size = 0L;
                    }
                } catch (Throwable e) {
                    size = 0L;
                }
                if (size > 0L) {
                    long maxFileSize = this.settings.maxFileSize;
                    if (maxFileSize > 0L && size > maxFileSize) {
                        continue;
                    }
                    accepted.add(uri);
                }
            }
            boolean allAccepted = accepted.size() == uris.size();
            this.selectedUri = accepted.get(0);
            this.pendingPhotoUri = null;
            // The listener and grantUriPermissions each receive their own copy of the array, so
            // neither sees changes the other makes.
            Uri[] uriArr = accepted.toArray(new Uri[0]);
            grantUriPermissions(Arrays.copyOf(uriArr, uriArr.length));
            listener.onUrisChosen(allAccepted, Arrays.copyOf(uriArr, uriArr.length));
        } catch (Exception e) {
            listener.onDismissed();
            e.printStackTrace();
        }
    }

    /**
     * Each required child is looked up in turn while id tracks the current lookup, so a failure
     * message names exactly the first missing view. The dialog is built and shown only when all
     * five are found.
     */
    public final void showChoosePhotoDialog(AppCompatActivity activityContext) {
        View view = LayoutInflater.from(activityContext).inflate(R.layout.item_choose_photo_way_dialog, null, false);
        int id = R.id.btn_cancel;
        TextView btnCancel = (TextView) ViewBindings.findChildViewById(view, R.id.btn_cancel);
        if (btnCancel != null) {
            id = R.id.fromGallery;
            TextView fromGallery = (TextView) ViewBindings.findChildViewById(view, R.id.fromGallery);
            if (fromGallery != null) {
                id = R.id.fromPhoto;
                TextView fromPhoto = (TextView) ViewBindings.findChildViewById(view, R.id.fromPhoto);
                if (fromPhoto != null) {
                    id = R.id.secondLine;
                    View secondLine = ViewBindings.findChildViewById(view, R.id.secondLine);
                    if (secondLine != null) {
                        id = R.id.thirdLine;
                        View thirdLine = ViewBindings.findChildViewById(view, R.id.thirdLine);
                        if (thirdLine != null) {
                            ItemChoosePhotoWayDialogBinding binding = new ItemChoosePhotoWayDialogBinding((ConstraintLayout) view, btnCancel, fromGallery, fromPhoto, secondLine, thirdLine);
                            // A bottom dialog on the choices; LambdaDispatcher 27 wires its buttons when it shows.
                            AlertDialog dialog = new AlertDialog.Builder(activityContext).setView(binding.getRoot()).create();
                            DialogUtils.showDialogBottom(dialog, new LambdaDispatcher(binding, this, (byte) 27), 1);
                            return;
                        }
                    }
                }
            }
        }
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
