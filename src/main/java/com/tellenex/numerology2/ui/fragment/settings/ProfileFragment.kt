/*
 * Edits the user's profile fields and avatar on top of the shared SessionManager state. Three view
 * models come from the app-wide store owner when AppStateHolder has an instance, and from this
 * fragment otherwise: SessionManager, a ProfileDraftViewModel that holds the unsaved draft, and an
 * OnboardViewModel whose birthDateEvent is observed here. A picked photo arrives in onUrisChosen
 * and goes to the system crop action when one exists. The result comes back through
 * handleCropResult into updateAvatarFromUri, which either uploads the URI directly or first
 * decodes, rotates, transforms and saves a JPEG. Leaving the screen clears the draft and the
 * birth-date event before popping the back stack.
 */
package com.tellenex.numerology2.ui.fragment.settings

import android.app.Activity
import unnamed.FilesComponentHolder
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import unnamed.ContextComponentHolder
import unnamed.AppStateHolder
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import com.tellenex.core.databinding.ProfileFragmentBinding
import com.tellenex.numerology2.R
import java.io.File
import java.io.FileOutputStream
import unnamed.TaggedWrapper
import androidx.activity.result.ActivityResult
import unnamed.AvatarFileUploadTask
import unnamed.AvatarUploadTask
import androidx.activity.addCallback
import unnamed.ViewModelBindingFragment
import unnamed.BitmapInput
import unnamed.AppUtils
import androidx.core.os.BundleCompat
import unnamed.Checks
import com.tellenex.core.ext.showToast
import unnamed.DateFormatter
import unnamed.DecodeBitmapStep
import unnamed.TextValidator
import unnamed.ResourceProvider
import unnamed.FileHelper
import unnamed.FragmentLifecycleHolder
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import unnamed.SessionManager
import unnamed.ImageSize
import unnamed.ImageUtils
import unnamed.Launcher
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import unnamed.ObserverAdapter
import unnamed.PhotoPicker
import unnamed.SizeSettings
import unnamed.ProcessingException
import unnamed.ProcessingStep
import unnamed.ProfileDraft
import unnamed.ProfileDraftViewModel
import unnamed.ProfileFragmentAction
import unnamed.ProfileFragmentCallback
import unnamed.ProfileSetupTask
import unnamed.ProfileStateCollector
import com.tellenex.numerology2.viewmodel.OnboardViewModel
import unnamed.AppViewModelFactory
import unnamed.ResultContract
import unnamed.RotateBitmapStep
import unnamed.SaveBitmapStep
import unnamed.UiCallbackFunction
import unnamed.TransformBitmapStep
import unnamed.UriSelectionListener
import unnamed.FragmentViewBindingDelegate
import unnamed.ViewClicks
import androidx.lifecycle.ViewModelStoreOwner
import unnamed.ZodiacSign
import com.tellenex.core.ext.hideKeyboard

class ProfileFragment : ViewModelBindingFragment<SessionManager>(), UriSelectionListener {
    override val binding: ProfileFragmentBinding by FragmentViewBindingDelegate(
        ProfileFragmentBinding::class.java,
        false,
        null
    )
    /**
     * Resolved only when getDraftHolder first runs, using the same owner rule as createViewModel,
     * so the draft is shared with other screens that use that owner.
     */
    val photoSource: Lazy<ProfileDraftViewModel> = lazy { ViewModelProvider(if (AppStateHolder.instance != null) AppStateHolder.storeOwner() else this, AppViewModelFactory(23))[ProfileDraftViewModel::class.java] }

    /**
     * Built at construction so that onCreate can call initLaunchers on it while activity-result
     * registration is still allowed.
     */
    val imagePicker = PhotoPicker(
        this,
        "profile",
        FilesComponentHolder.filesComponent.fileManager(),
        this,
        SizeSettings(false, -1L)
    )
    val profileViewModel: Lazy<OnboardViewModel> = lazy { ViewModelProvider(if (AppStateHolder.instance != null) AppStateHolder.storeOwner() else this, AppViewModelFactory(24))[OnboardViewModel::class.java] }
    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED. Each crop result is passed to handleCropResult.
     */
    val cropLauncher = registerForActivityResult(ResultContract(3)) { handleCropResult(this, it as ActivityResult) }

    val lifecycleObserver = FragmentLifecycleHolder(this)
    var birthDay = 3
    var birthMonth = 4
    var birthYear = 1990
    var selectedHeight = 0
    var selectedWeight = 0
    var pendingDay = -1
    var pendingMonth = -1
    var pendingName = ""
    var touchStartX = 0f
    var touchStartY = 0f
    var hasPendingPhoto = false
    /**
     * When non-null, this sign is used by updateAvatar in place of the one derived from the user
     * state.
     */
    var zodiacImage: ZodiacSign? = null
    /**
     * Created on first access, which needs an attached context. onViewReady adds these exact
     * instances and onPreDestroy removes them.
     */
    val avatarDecorListener: Lazy<TextValidator> = lazy { ResourceProvider(requireContext(), 11).invoke() as TextValidator }

    val profileDecorListener: Lazy<TextValidator> = lazy(
        { ResourceProvider(requireContext(), 12).invoke() as TextValidator }
    )
    val fieldFilter: Lazy<TextValidator> = lazy(
        { ResourceProvider(requireContext(), 13).invoke() as TextValidator }
    )
    var isEditing = false

    fun getDraftHolder(): ProfileDraftViewModel = photoSource.value

    /**
     * A -1 in either argument counts as unset and shows a fixed string instead of a date. For
     * example, (14, 3) is formatted, while (14, -1) shows the string.
     */
    fun showBirthday(day: Int, month: Int) {
        if (day != -1 && month != -1) {
            binding.birthDateContainer.setText(DateFormatter.format(day, month))
            return
        }
        binding.birthDateContainer.setText(getString(R.string.notification_not_install))
    }

    fun updateAvatar() {
        // Returns without changing anything while the state flow holds no value.
        val state = viewModel.stateFlow.value ?: return
        val response = state.data
        // An avatar of 0 shows the zodiac picture. The sign comes from zodiacImage if set,
        // otherwise from the state's zodiac number, and defaults to 1 when any link in that chain
        // is null.
        if (response.user.avatar == 0) {
            var sign = zodiacImage
            if (sign == null) {
                val zodiacInt = viewModel.stateFlow.value?.data?.getZodiac()?.number ?: 1
                sign = ZodiacSign.fromIndex(zodiacInt)
            }
            binding.profileView.setupProfileImageZodiak(sign)
            return
        }
        val avatarView = binding.profileView
        val vm = viewModel
        val avatar = response.user.avatar
        // A nonzero avatar is turned into an image URL at BIG size and loaded into the profile
        // view.
        avatarView.setupProfileImage(
            ImageUtils.getImageUrl(
                avatar,
                "avatar",
                ImageSize.BIG
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The picker's launchers are set up here, before the fragment starts, rather than in
        // onViewReady.
        imagePicker.initLaunchers()
    }

    override fun onViewReady() {
        val picker = imagePicker
        val activity = picker.activity.requireActivity()
        picker.takePhotoHelper = TaggedWrapper(activity, 25)
        binding.apply {
            container.onContentReady()
            container.onHostEvent(getString(R.string.profile), ProfileFragmentAction(this@ProfileFragment, 4))
            remindersContainer.setClickListener(ProfileFragmentAction(this@ProfileFragment, 5))
            birthDateContainer.setClickListener(ProfileFragmentAction(this@ProfileFragment, 6))
            birthTimeContainer.setClickListener(ProfileFragmentAction(this@ProfileFragment, 7))
            genderContainer.setupListeners()
            ViewClicks.setClickListener(profileView, ProfileFragmentCallback(this@ProfileFragment, 0))
            nameContainer.setEditorActionListener(ProfileFragmentCallback(this@ProfileFragment, 1))
            cityContainer.setClickListener(ProfileFragmentAction(this@ProfileFragment, 1))
            nameContainer.addTextWatcher(UiCallbackFunction(23))
        }
        // Back leaves through navigateToHome, which resets the draft first.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) { navigateToHome() }
        // Each validator is added to its field, and validate() is called right after each addition
        // so the current text is checked against the new rule.
        binding.remindersContainer.addValidator(profileDecorListener.value)
        val nameField = binding.nameContainer
        val validator = avatarDecorListener.value
        nameField.validators.add(validator)
        nameField.validate()
        val filteredField = binding.nameContainer
        val filter = fieldFilter.value
        filteredField.validators.add(filter)
        filteredField.validate()
        binding.nameContainer.setWhiteSpaceFilter(false)
    }

    /**
     * Order matters here: the keyboard is hidden, then the draft is replaced with an empty
     * ProfileDraft and birthDateEvent is set to null, and only then is the back stack popped. A
     * later visit therefore starts from an empty draft and does not receive the old date.
     */
    override fun navigateToHome() {
        hideKeyboard()
        val holder = getDraftHolder()
        holder.state = ProfileDraft()
        profileViewModel.value.birthDateEvent.setValue(null)
        NavHostFragment.findNavController(this).popBackStack()
    }

    /**
     * Removes the same validator instances that onViewReady added; reading the lazy values here
     * creates them if they were never accessed.
     */
    override fun onPreDestroy() {
        binding.remindersContainer.removeValidator(profileDecorListener.value)
        binding.nameContainer.removeValidator(avatarDecorListener.value)
        binding.nameContainer.removeValidator(fieldFilter.value)
    }

    override fun onViewModelReady() {
        // The save button is wired here, after the view model exists, rather than in onViewReady.
        ViewClicks.setClickListener(binding.btnSave, ProfileFragmentCallback(this, 3))
        Launcher.launch(this.lifecycleScope, null, null, ProfileSetupTask(this, null, 0), 3)
        AppStateHolder.launchWhenStarted(this, ProfileStateCollector(this, null, 16))
        val result = profileViewModel.value.birthDateEvent
        // Observed with viewLifecycleOwner, so the subscription ends with the view even though
        // OnboardViewModel may be held by the shared owner.
        result.observe(viewLifecycleOwner, ObserverAdapter(ProfileFragmentCallback(this, 4), 14))
    }

    override fun createViewModel(): SessionManager {
        var owner: ViewModelStoreOwner = this
        // Same owner rule as the other view models, so the SessionManager is shared with screens
        // that use the app-wide owner.
        if (AppStateHolder.instance != null) {
            owner = AppStateHolder.storeOwner()
        }
        val factory = AppViewModelFactory(25)
        val store = owner.viewModelStore
        val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val provider = ViewModelProvider(store, factory, extras)
        val modelClass = SessionManager::class
        val className = modelClass.qualifiedName
        if (className != null) {
            return provider["androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass]
        }
        throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    }

    /**
     * An empty selection is handled as a dismissal, which shows the error toast. Otherwise only
     * the first URI is used: the crop request asks for a square 256x256 result returned inline in
     * the "data" extra, and grants read and write access to the URI.
     */
    override fun onUrisChosen(takenPhoto: Boolean, vararg uris: Uri) {
        when {
            uris.isEmpty() -> onDismissed()
            else -> try {
                val intent = Intent("com.android.camera.action.CROP")
                intent.setDataAndType(uris[0], "image/*")
                intent.putExtra("crop", "true")
                intent.putExtra("aspectX", 1)
                intent.putExtra("aspectY", 1)
                intent.putExtra("outputX", 256)
                intent.putExtra("outputY", 256)
                intent.putExtra("return-data", true)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                cropLauncher.launch(intent)
            } catch (e: Exception) {
                // No crop activity available: use the picked image as is.
                e.printStackTrace()
                // Both picker URIs are cleared and the image goes in with false, which selects the
                // local decode-and-save path in updateAvatarFromUri.
                imagePicker.pendingPhotoUri = null
                imagePicker.selectedUri = null
                updateAvatarFromUri(false, uris[0])
            }
        }
    }

    override fun onDismissed() {
        showToast(R.string.get_data_error, this)
    }

    fun updateAvatarFromUri(takenPhoto: Boolean, src: Uri) {
        // Returns without uploading or touching the view when the file info is missing, its name
        // is null or empty, or its size is 0 or less.
        val fileInfo = FilesComponentHolder.filesComponent.fileManager().getFileInfo(src) ?: return
        val name = fileInfo.name
        val size = fileInfo.size
        if (name == null || name.length == 0 || size <= 0L) return

        // true uploads the URI directly with 256x256 dimensions, and this is how handleCropResult
        // passes the cropped bitmap it saved. false processes the image locally first.
        if (takenPhoto) {
            val vm = viewModel
            Launcher.launch(
                vm.viewModelScope, null, null,
                AvatarUploadTask(vm, name, size.toInt(), 256, 256, src, null), 3
            )
            binding.profileView.setImageURI(src)
        } else {
            val context = ContextComponentHolder.contextComponent.context()

            // Decode, rotate by EXIF, transform and save as JPEG; null when any step fails.
            val file: File? = try {
                // Decoding forces ARGB_8888. A null stream or a failed decode becomes a
                // ProcessingException named after DecodeBitmapStep, and the outer catch turns any
                // such failure into a null file.
                var bitmap: Bitmap = try {
                    val options = BitmapFactory.Options()
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888
                    context.contentResolver.openInputStream(src)?.use { BitmapFactory.decodeStream(it, null, options) }
                        ?: throw ProcessingException("impossible to create", null, 9)
                } catch (e: Throwable) {
                    throw ProcessingException("error while " + DecodeBitmapStep::class.simpleName, e, 9)
                }

                try {
                    // A second stream is opened because decoding used up the first. A rotation of
                    // 0, or a null result from rotateBitmap, keeps the decoded bitmap as it is.
                    val stream = context.contentResolver.openInputStream(src)!!
                    val rotation = stream.use { AppUtils.readExifRotation(it) }
                    if (rotation != 0) {
                        val rotated = AppUtils.rotateBitmap(bitmap, rotation)
                        if (rotated != null) bitmap = rotated
                    }
                } catch (e: Throwable) {
                    throw ProcessingException("error while " + RotateBitmapStep::class.simpleName, e, 9)
                }

                val input = BitmapInput(bitmap)
                val step: ProcessingStep = TransformBitmapStep()
                val result = try {
                    step.process(context, input)
                } catch (e: Throwable) {
                    throw ProcessingException("error while " + step::class.simpleName, e, 9)
                }
                val processed = result as Bitmap

                try {
                    // Written to the cache directory as a uniquely named avatar*.jpg at JPEG
                    // quality 100.
                    val output = File.createTempFile("avatar", ".jpg", context.cacheDir)
                    val stream = FileOutputStream(output)
                    processed.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    stream.close()
                    output
                } catch (e: Throwable) {
                    throw ProcessingException("error while " + SaveBitmapStep::class.simpleName, e, 9)
                }
            } catch (e: Exception) {
                null
            }

            // If any step failed, the source URI is uploaded with 1920x1080 dimensions and shown
            // as it is. If all steps succeeded, the saved file and its byte length are uploaded
            // and the file is shown.
            if (file == null) {
                val vm = viewModel
                Launcher.launch(
                    vm.viewModelScope, null, null,
                    AvatarUploadTask(vm, name, size.toInt(), 1920, 1080, src, null), 3
                )
                binding.profileView.setImageURI(src)
            } else {
                val vm = viewModel
                val length = file.length().toInt()
                Launcher.launch(
                    vm.viewModelScope, null, null,
                    AvatarFileUploadTask(vm, length, file, null, 3), 3
                )
                val avatarView = binding.profileView
                avatarView.setImageURI(Uri.fromFile(file))
            }
        }

        // Reached only after an upload has been launched, so the photo view replaces the zodiac
        // picture; the early returns leave the current image unchanged.
        binding.profileView.binding.profileZodiakImage.visibility = View.GONE
        binding.profileView.binding.profileImage.visibility = View.VISIBLE
    }

    companion object {
        @JvmStatic
        fun handleCropResult(fragment: ProfileFragment, result: ActivityResult) {
            val picker = fragment.imagePicker
            // Any other code, such as a cancelled crop, falls through to
            // uploading the uncropped photo.
            if (result.resultCode == Activity.RESULT_OK) {
                // On RESULT_OK, the bitmap is read from the "data" extra, with the typed
                // getParcelable on API 34 and above and BundleCompat below. It is saved through
                // PhotoPicker and that URI is passed in as taken. A missing intent, extras or
                // bitmap shows the error toast instead.
                try {
                    val data = result.data!!
                    val extras = data.extras!!
                    val bitmap = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        extras.getParcelable("data", Bitmap::class.java)
                    } else {
                        BundleCompat.getParcelable(extras, "data", Bitmap::class.java)
                    })
                    val context = ContextComponentHolder.contextComponent.context()
                    fragment.updateAvatarFromUri(true, PhotoPicker.saveBitmapToGallery(fragment.requireActivity() as androidx.appcompat.app.AppCompatActivity, bitmap!!))
                    return
                } catch (e: Exception) {
                    fragment.onDismissed()
                    e.printStackTrace()
                    return
                }
            }
            // The two pending URIs are checked separately, so if both are set, two updates run,
            // the taken photo first.
            val takenPhoto = picker.pendingPhotoUri
            if (takenPhoto != null) {
                fragment.updateAvatarFromUri(false, takenPhoto)
            }
            val selectedPhoto = picker.selectedUri
            if (selectedPhoto != null) {
                fragment.updateAvatarFromUri(false, selectedPhoto)
            }
        }
    }
}
