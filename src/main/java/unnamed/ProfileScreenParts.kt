package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.tellenex.core.ext.showToast
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.fragment.settings.ProfileFragment
import com.tellenex.numerology2.viewmodel.OnboardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import java.io.File
import kotlin.coroutines.Continuation

/** The photo picker's limits: several pictures or one, and the largest file taken (0 or less: none). */
class SizeSettings(@JvmField val allowMultiple: Boolean, @JvmField val maxFileSize: Long)

/** A picture on its way through the avatar's processing steps. */
class BitmapInput(val bitmap: Bitmap)

/** One step of the avatar's processing (ProfileFragment.updateAvatarFromUri). */
interface ProcessingStep {
    fun process(context: Context, input: BitmapInput): Any
}

/** The avatar picture's decoding step (done inline in updateAvatarFromUri; the name tells its errors). */
class DecodeBitmapStep

/** The avatar picture's turn by its EXIF orientation (done inline; the name tells its errors). */
class RotateBitmapStep

/** The avatar picture's saving as JPEG (done inline; the name tells its errors). */
class SaveBitmapStep

/** Scales the avatar picture down so that its longer side is at most [MAX_SIDE] pixels (a smaller one stays). */
class TransformBitmapStep : ProcessingStep {
    override fun process(context: Context, input: BitmapInput): Any {
        val bitmap = input.bitmap
        val longer = maxOf(bitmap.width, bitmap.height)
        if (longer <= MAX_SIDE) return bitmap
        val scale = MAX_SIDE.toFloat() / longer
        return Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true)
    }

    companion object {
        const val MAX_SIDE = 1080
    }
}

/**
 * The profile screen's callbacks: 0 the picture (choose a photo), 1 the name field's keyboard
 * action (done closes the keyboard), 3 save, 4 the birth date chosen on the birth-date screen.
 */
class ProfileFragmentCallback(val fragment: ProfileFragment, val kind: Int) : View.OnClickListener, ValueFunction {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.imagePicker.showChoosePhotoDialog(fragment.requireActivity() as AppCompatActivity)
            3 -> Launcher.launch(fragment.viewLifecycleOwner.lifecycleScope, null, null, ProfileSaveTask(fragment), 3)
            else -> throw IllegalArgumentException("No profile click of kind $kind")
        }
    }

    override fun invoke(value: Any?): Any? = when (kind) {
        1 -> {
            val done = value == EditorInfo.IME_ACTION_DONE
            if (done) {
                fragment.binding.nameContainer.hideKeyboard()
                fragment.binding.nameContainer.clearFocus()
            }
            done
        }
        4 -> {
            val date = value as OnboardViewModel.BirthDate?
            if (date != null) {
                fragment.birthDay = date.day
                fragment.birthMonth = date.month
                fragment.birthYear = date.year
                fragment.zodiacImage = ZodiacSign.fromIndex(date.zodiac.ordinal + 1)
                fragment.isEditing = true
                fragment.binding.remindersContainer.setText(DateFormatter.format(date.day, date.month) + "." + date.year)
            }
            Unit
        }
        else -> throw IllegalArgumentException("No profile callback of kind $kind")
    }
}

/**
 * Save: the form's profile goes to the server (edit) and, once accepted, becomes the stored birth
 * profile; the home data is then loaded again. An empty name is not saved (the field shows its
 * error); a refused save shows the error message.
 */
class ProfileSaveTask(val fragment: ProfileFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val binding = fragment.binding
        val name = binding.nameContainer.text.toString().trim()
        binding.nameContainer.validate()
        if (name.isEmpty() || binding.nameContainer.hasError) return
        val viewModel = fragment.viewModel
        val current = viewModel.repository.getProfile().first()
        val hour = fragment.selectedHeight.takeIf { it >= 0 }
        val minute = fragment.selectedWeight.takeIf { it >= 0 }
        val place = fragment.pendingName.ifEmpty { current?.place.orEmpty() }
        val latitude = if (fragment.pendingName.isNotEmpty()) fragment.touchStartX.toDouble() else current?.latitude
        val longitude = if (fragment.pendingName.isNotEmpty()) fragment.touchStartY.toDouble() else current?.longitude
        val data = BiorhythmData(
            current?.id ?: 0L, name, fragment.birthDay, fragment.birthMonth, fragment.birthYear,
            binding.genderContainer.selectedGenderId, current?.note, place, latitude, longitude, minute, hour,
            current?.zodiacSign
        )
        binding.btnSave.visibility = View.INVISIBLE
        binding.btnSaveProgressBar.visibility = View.VISIBLE
        val saved = NetworkComponentHolder.networkComponent.retrofitService().editSucceeded(
            name, hour ?: -1, minute ?: -1, data.birthDay, data.birthMonth, data.birthYear,
            latitude?.toString() ?: "", longitude?.toString() ?: "", place, null
        ) && viewModel.repository.saveBirthData(data)
        binding.btnSaveProgressBar.visibility = View.GONE
        binding.btnSave.visibility = View.VISIBLE
        if (!saved) {
            showToast(R.string.get_data_error, fragment)
            return
        }
        fragment.isEditing = false
        viewModel.enqueueAction(true)
        fragment.navigateToHome()
    }
}

/**
 * The form from the stored birth profile (kind 0), once the screen's view model is ready. While the
 * user edits (a date picked on the date screen, a city picked), a view rebuilt on the way back keeps
 * the changes: the picked date and the typed name (the field keeps its text) are not refilled.
 */
class ProfileSetupTask(val fragment: ProfileFragment, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val profile = fragment.viewModel.repository.getProfile().first() ?: return
        val binding = fragment.binding
        if (!fragment.isEditing) {
            fragment.birthDay = profile.birthDay
            fragment.birthMonth = profile.birthMonth
            fragment.birthYear = profile.birthYear
            binding.nameContainer.setText(profile.name)
        }
        fragment.selectedHeight = profile.birthHour ?: -1
        fragment.selectedWeight = profile.birthMinute ?: -1
        binding.genderContainer.setup(profile.gender)
        binding.remindersContainer.setText(DateFormatter.format(fragment.birthDay, fragment.birthMonth) + "." + fragment.birthYear)
        if (profile.birthHour != null || profile.birthMinute != null) {
            binding.birthTimeContainer.setText(DateFormatter.formatTime(profile.birthHour, profile.birthMinute))
        }
        binding.cityContainer.setText(profile.place.orEmpty())
        fragment.updateAvatar()
    }
}

/** While the screen is started (kind 16): the picture follows the session state (a new avatar after an upload). */
class ProfileStateCollector(val fragment: ProfileFragment, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.stateFlow.asFlow().collect { fragment.updateAvatar() }
    }
}

/** The avatar upload's answer: a stored file ("fileId") is the user's avatar now, so the home data is loaded again. */
private fun SessionManager.onAvatarUploaded(answer: Any?) {
    if (answer is JSONObject && answer.has("fileId")) enqueueAction(true)
}

/** Uploads the picture at [uri] as the user's avatar (imtype "avatar"), [width] by [height], [size] bytes. */
class AvatarUploadTask(
    val viewModel: SessionManager, val name: String, val size: Int, val width: Int, val height: Int, val uri: Uri,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val answer = NetworkComponentHolder.networkComponent.retrofitService().uploadImageUri("avatar", name, width, height, size, uri)
        viewModel.onAvatarUploaded(answer)
    }
}

/** Uploads the processed avatar picture [file] ([length] bytes) as the user's avatar (kind 3). */
class AvatarFileUploadTask(
    val viewModel: SessionManager, val length: Int, val file: File, completion: Continuation<*>?, val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val answer = NetworkComponentHolder.networkComponent.retrofitService().uploadImageFile("avatar", 1920, 1080, length, file)
        viewModel.onAvatarUploaded(answer)
    }
}
