/*
 * Turns results from a PhotoPicker's permission, gallery and capture launchers into actions on
 * that one picker. Each instance is bound to a picker and a mode byte, and onActivityResult casts
 * the untyped result according to the mode. Permission results either carry on through
 * checkPermissions or a gallery launch, or show a dialog after a camera denial. Selection results
 * end in handleSelectedUris or the picker's UriSelectionListener, which gets onDismissed in
 * several empty or failing cases.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.tellenex.numerology2.R;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * One callback type serves several launchers. The mode decides what the result is: 0 and 1 take a
 * permission Boolean, 2 a list of Uris, 3 a single Uri, 4 the photo capture's Boolean, and any other mode an
 * ActivityOutcome.
 */
public final class ImagePickerResultCallback implements ActivityResultCallback {
    /**
     * Fixed per instance, so each launcher needs its own callback built with its mode.
     */
    public final byte mode;
    /**
     * Supplies the launchers, settings and listener, and has pendingPhotoUri and selectedUri
     * written by the capture branch.
     */
    public final PhotoPicker picker;

    public ImagePickerResultCallback(PhotoPicker photoPicker, byte b) {
        this.mode = b;
        this.picker = photoPicker;
    }

    @Override
    public final void onActivityResult(Object obj) {
        List list = null;
        PhotoPicker photoPicker = this.picker;
        switch (this.mode) {
            case 0:
                Boolean granted = (Boolean) obj;
                // A null result throws NullPointerException here instead of counting as a denial.
                granted.getClass();
                if (granted.booleanValue()) {
                    // The grant is recorded before checkPermissions is called to carry the flow
                    // on.
                    photoPicker.requestPermission(PermissionAction.Grant);
                    photoPicker.checkPermissions();
                    return;
                }
                // After recording the denial, the dialog appears only while the fragment still has
                // an activity; otherwise the method returns silently.
                photoPicker.requestPermission(PermissionAction.Denied);
                FragmentActivity hostActivity = photoPicker.activity.getActivity();
                if (hostActivity != null) {
                    int i = R.string.permission_required_camera;
                    String string = hostActivity.getResources().getString(R.string.permission_move_to_global_settings);
                    Objects.requireNonNull(string);
                    // The dialog shows the camera-permission text in the ErrorDialog style, with a
                    // PendingAction holding the settings text and an OpenAppSettingsAction for the
                    // host activity.
                    DialogUtils.showDialogFromResource(hostActivity, i, false, false, R.style.ErrorDialog, false, new PendingAction(string, new OpenAppSettingsAction(hostActivity)));
                    return;
                }
                return;
            case 1:
                // Only allowMultiple is read from these settings, and it is copied into the pick
                // intent.
                SizeSettings options = photoPicker.settings;
                Boolean granted2 = (Boolean) obj;
                granted2.getClass();
                if (granted2.booleanValue()) {
                    // Below API 30 the gallery opens only once write storage access is held. If
                    // it is denied, the permission is requested and the
                    // method returns without picking.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        // While write storage access is denied, this launch returns; the gallery
                        // pick is not retried in this branch.
                        if (ContextCompat.checkSelfPermission(photoPicker.activity.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_DENIED) {
                            photoPicker.storagePermissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                            return;
                        }
                        Intent intent = new Intent("android.intent.action.PICK");
                        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", options.allowMultiple);
                        intent.setType("image/*");
                        ActivityResultLauncher launcher = photoPicker.pickMediaLauncher;
                        // If the launcher was never set, the helper throws
                        // UninitializedPropertyAccessException naming resultGalleryLauncher, so
                        // the following throw is never reached.
                        if (launcher == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("resultGalleryLauncher");
                            throw null;
                        }
                        launcher.launch(intent);
                        return;
                    }
                    // From API 30 upward the same image pick intent is launched with no storage
                    // check.
                    Intent intent2 = new Intent("android.intent.action.PICK");
                    intent2.putExtra("android.intent.extra.ALLOW_MULTIPLE", options.allowMultiple);
                    intent2.setType("image/*");
                    ActivityResultLauncher launcher2 = photoPicker.pickMediaLauncher;
                    if (launcher2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("resultGalleryLauncher");
                        throw null;
                    }
                    launcher2.launch(intent2);
                    return;
                }
                // A denied result in this mode ends quietly, with no dismissal reported.
                return;
            case 2:
                List list2 = (List) obj;
                list2.getClass();
                // An empty list counts as nothing chosen: for example [] gives onDismissed, while
                // [A, B] goes to handleSelectedUris.
                if (!list2.isEmpty()) {
                    photoPicker.handleSelectedUris(list2);
                    return;
                } else {
                    photoPicker.callback.onDismissed();
                    return;
                }
            case 3:
                Uri uri = (Uri) obj;
                // A null Uri means nothing was chosen.
                if (uri != null) {
                    // The single Uri is wrapped in a one-element list so it takes the same path as
                    // a multiple selection.
                    photoPicker.handleSelectedUris(CollectionsKt.listOf(uri));
                    return;
                } else {
                    photoPicker.callback.onDismissed();
                    return;
                }
            case 4:
                Boolean captureResult = (Boolean) obj;
                captureResult.getClass();
                // A false capture result ends quietly, reporting nothing to the listener.
                if (captureResult.booleanValue()) {
                    Uri uri2 = photoPicker.pendingPhotoUri;
                    UriSelectionListener uriSelectionListener = photoPicker.callback;
                    // The Uri prepared before capture is the photo's; TakePicture's result (a Boolean)
                    // carries no Uri of its own.
                    if (uri2 == null) {
                        // With no prepared Uri this branch returns before the listener is told
                        // anything.
                        Uri uri3 = null;
                        if (uri3 == null) {
                            return;
                        }
                        photoPicker.pendingPhotoUri = uri3;
                        photoPicker.selectedUri = null;
                        try {
                            photoPicker.grantUriPermissions(uri3);
                            Uri uri4 = photoPicker.pendingPhotoUri;
                            uri4.getClass();
                            uriSelectionListener.onUrisChosen(true, new Uri[]{uri4});
                            return;
                        } catch (Exception e) {
                            uriSelectionListener.onDismissed();
                            e.printStackTrace();
                            return;
                        }
                    }
                    // The earlier selection is cleared before the captured photo is reported.
                    photoPicker.selectedUri = null;
                    try {
                        photoPicker.grantUriPermissions(uri2);
                        // pendingPhotoUri is read again; if it were null, getClass throws inside
                        // the try and the catch reports onDismissed.
                        Uri uri5 = photoPicker.pendingPhotoUri;
                        uri5.getClass();
                        uriSelectionListener.onUrisChosen(true, new Uri[]{uri5});
                        return;
                    } catch (Exception e2) {
                        // A failed grant or report ends in onDismissed, so the listener hears one
                        // outcome either way.
                        uriSelectionListener.onDismissed();
                        e2.printStackTrace();
                        return;
                    }
                }
                return;
            default:
                ActivityResult outcome = (ActivityResult) obj;
                outcome.getClass();
                // Any other code, such as a cancel, reports nothing.
                if (outcome.getResultCode() == Activity.RESULT_OK) {
                    try {
                        // Worked merges: data A with clip [A, B] becomes [A, A, B], then distinct
                        // gives [A, B]; no data with clip [B, B] gives [B]; neither gives an empty
                        // list.
                        Intent intent3 = outcome.getData();
                        if (intent3 != null) {
                            Uri data = intent3.getData();
                            if (data == null) {
                                ClipData clipData = intent3.getClipData();
                                if (clipData != null) {
                                    List clipUris = ClipDataUtils.getUris(clipData);
                                    list = CollectionsKt.distinct(clipUris);
                                }
                            } else {
                                ClipData clipData2 = intent3.getClipData();
                                if (clipData2 == null) {
                                    list = CollectionsKt.listOf(data);
                                } else {
                                    list = CollectionsKt.plus(CollectionsKt.listOf(data), ClipDataUtils.getUris(clipData2));
                                }
                                list = CollectionsKt.distinct(list);
                            }
                            if (list == null) {
                                // An empty list is still handed to handleSelectedUris here, unlike
                                // mode 2, which reports onDismissed for an empty list.
                                list = CollectionsKt.emptyList();
                            }
                        } else {
                            list = CollectionsKt.emptyList();
                        }
                        // Any exception from reading the intent or handling the Uris is reported
                        // as onDismissed.
                        photoPicker.handleSelectedUris(list);
                        return;
                    } catch (Exception e3) {
                        photoPicker.callback.onDismissed();
                        e3.printStackTrace();
                        return;
                    }
                }
                return;
        }
    }
}
