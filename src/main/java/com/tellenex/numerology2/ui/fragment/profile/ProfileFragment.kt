/*
 * Runs the profile edit screen: it loads the stored user into the name, birth date, sex and avatar
 * views, lets the user change them, and sends the result to the server through an asynchronous
 * edit call. A new avatar takes this path: the choice dialog, then the camera or gallery, then a
 * permission request that re-enters the same method when granted, then a result launcher, then
 * performCrop, then the crop launcher. The cropped bitmap is then written to MediaStore, resolved
 * to a file and passed to uploadAvatar. State shared between calls lives in fields: photoUri is
 * set before the camera starts and read when it returns, and the chosen day, month and year are
 * filled from the user flow or the date picker and read on save. initView must create
 * iTakePhotoHelper before any camera call, and every launcher is registered as a field
 * initializer, so registration happens while the fragment is being constructed.
 */
package com.tellenex.numerology2.ui.fragment.profile

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.DatePicker
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.work.WorkManager
import apiclient.ApiClient
import com.tellenex.core.databinding.ItemChoosePhotoWayDialogBinding
import com.tellenex.core.databinding.ItemReminderDialogBinding
import com.tellenex.core.databinding.ProfileFragmentBinding
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.base.VMBaseFragment
import unnamed.HomePageComponentHolder.homePageComponent
import images.AvatarImageSize
import images.ZodiacImageSize
import images.ZodiacUtils
import keyboard.FragmentUtils
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.json.JSONObject
import photo.TakePhotoHelper
import preferences.AppPreferences
import reminder.ReminderScheduler
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uiutils.ViewModelCache
import uiutils.ViewUtils
import unnamed.FragmentViewBindingDelegate
import viewext.formatName
import viewext.setOnClickSafe
import viewmodel.ProfileViewModel
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Objects

class ProfileFragment : VMBaseFragment<ProfileViewModel>() {

    /**
     * Assigned in initView; the camera path dereferences it, so a camera call before initView
     * would throw UninitializedPropertyAccessException.
     */
    lateinit var iTakePhotoHelper: TakePhotoHelper
    /**
     * Content URI the camera app writes the full photo into; resultPhotoLauncher reads it back to
     * start the crop, and nothing happens there if it is still null.
     */
    private var photoUri: Uri? = null

    override val binding: ProfileFragmentBinding by FragmentViewBindingDelegate(ProfileFragmentBinding::class.java, null)

    /**
     * Default birth date kept with a 1-based month, matching what the pickers store after adding
     * 1; the user flow overwrites these values, and saveUser sends whatever they hold.
     */
    var choosenYear = 1990
    var choosenMonth = 4
    var choosenDay = 3

    private var imagePath: String? = null

    /**
     * Serves both the CAMERA and WRITE_EXTERNAL_STORAGE requests; on a grant it re-runs
     * choosePhotoFromCamera so the remaining checks repeat, so below API 30 a storage grant leads
     * straight to the camera request. A denial does nothing.
     */
    val permReqLuncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { succeed: Boolean ->
        if (succeed) {
            choosePhotoFromCamera()
        }
    }
    /**
     * On a storage grant it re-enters choosePhotoFromGallery, which now passes the check and opens
     * the picker; a denial is ignored.
     */
    val permReqGalleryLuncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { succeed: Boolean ->
        if (succeed) {
            choosePhotoFromGallery()
        }
    }

    /**
     * Only one permission is requested per call, and the method returns right away; the grant
     * callback calls it again, so it asks one permission at a time until all are held and then
     * starts the camera.
     */
    private fun choosePhotoFromCamera() {
        val intent: Intent
        // From API 30 only CAMERA is checked; older versions also need WRITE_EXTERNAL_STORAGE
        // first.
        if (Build.VERSION.SDK_INT >= 30) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                permReqLuncher.launch(Manifest.permission.CAMERA)
                return
            }
            // If the helper cannot create a file, the method returns silently and no camera is
            // launched.
            val uriAndPath = iTakePhotoHelper.createPhotoFile() ?: return
            photoUri = uriAndPath.photoUri
            imagePath = uriAndPath.absolutePath
            intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // EXTRA_OUTPUT makes the camera store the full image at photoUri instead of returning
            // only a thumbnail, and the grant flags let the camera app write to that URI.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        } else {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                permReqLuncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                return
            }
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                permReqLuncher.launch(Manifest.permission.CAMERA)
                return
            }
            val uriAndPath = iTakePhotoHelper.createPhotoFile() ?: return
            photoUri = uriAndPath.photoUri
            imagePath = uriAndPath.absolutePath
            intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }
        // The result arrives in resultPhotoLauncher, which crops the image at photoUri.
        resultPhotoLauncher.launch(intent)
    }

    private fun choosePhotoFromGallery() {
        val intent: Intent
        if (Build.VERSION.SDK_INT >= 30) {
            // From API 30 the picker is opened without any storage permission check.
            intent = Intent(Intent.ACTION_PICK)
        } else {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                permReqGalleryLuncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                return
            }
            intent = Intent(Intent.ACTION_PICK)
        }

        // Limits the picker to image MIME types of any subtype.
        intent.type = "image/*"

        resultGalleryLauncher.launch(intent)
    }

    @Throws(IOException::class)
    private fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val image = File.createTempFile(
            "JPEG_" + timeStamp + "_",
            ".jpg",
            requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM)
        )
        val inImage1 =
            MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, image.name, null)
        image.delete()
        return Uri.parse(inImage1)
    }

    /**
     * Cancelled crops are ignored. With return-data set to true, the crop app returns the bitmap
     * in the "data" extra. Any missing piece makes a !! throw, and the catch below turns that into
     * a toast.
     */
    var imageCropLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode != Activity.RESULT_OK) {
            return@registerForActivityResult
        }
        try {
            val extras: Bundle = result.data!!.extras!!
            val selectedBitmap: Bitmap = extras.getParcelable<Bitmap>("data")!!
            val tempUri = getImageUri(requireActivity().applicationContext, selectedBitmap)
            // The upload needs a File, so the MediaStore URI is mapped back to a filesystem path
            // through its DATA column.
            val file = File(getRealPathFromURI(tempUri))
            // The file length, a Long, is passed as an Int through a string round trip; 1920 and
            // 1080 are passed unchanged.
            viewModel.uploadAvatar(file.length().toString().toInt(), 1920, 1080, file, this)
            binding.run {
                // The avatar view shows the new image at once while the zodiac placeholder is
                // hidden.
                avatar.setImageURI(tempUri)

                zodiacImage.isVisible =
                    false
                avatar.isVisible =
                    true
            }
        } catch (e: Exception) {
            ViewUtils.showToast(
                this,
                getString(R.string.get_data_error)
            )
            e.printStackTrace()
        }

    }

    var resultPhotoLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        if (result?.resultCode == Activity.RESULT_OK) {
            try {
                // Reads the camera output from the URI stored before launch, so the crop works on
                // the full-size photo.
                photoUri?.let { performCrop(it) }
            } catch (e: Exception) {
                ViewUtils.showToast(
                    this,
                    getString(R.string.get_data_error)
                )
                e.printStackTrace()
            }
        }
    }

    /**
     * Asks a crop activity for a square 1:1 image scaled to 256x256 and returned inline as a
     * bitmap. If launching throws, the catch uploads the uncropped image instead. An exception
     * inside that fallback, such as from path lookup, propagates to the calling launcher's try and
     * becomes a toast.
     */
    private fun performCrop(picUri: Uri) {
        try {
            val cropIntent = Intent("com.android.camera.action.CROP")
            cropIntent.setDataAndType(picUri, "image/*")
            cropIntent.putExtra("crop", "true")
            cropIntent.putExtra("aspectX", 1)
            cropIntent.putExtra("aspectY", 1)
            cropIntent.putExtra("outputX", 256)
            cropIntent.putExtra("outputY", 256)
            cropIntent.putExtra("return-data", true)
            cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            imageCropLauncher.launch(cropIntent)
        } catch (anfe: java.lang.Exception) {
            // No crop activity available: upload the picked image as it is
            val file = File(getRealPathFromURI(picUri))
            // Uploads the picked image uncropped, with the same size conversion used in the crop
            // result handler.
            viewModel.uploadAvatar(file.length().toString().toInt(), 1920, 1080, file, this)
            binding.run {
                avatar.setImageURI(getRealPathFromURI(picUri))
                zodiacImage.isVisible = false
                avatar.isVisible = true
            }
            anfe.printStackTrace()
        }
    }

    var resultGalleryLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                // A missing Intent or data URI makes !! throw, which shows the error toast instead
                // of cropping.
                val path = result.data!!.data!!
                performCrop(path)
            } catch (e: java.lang.Exception) {
                ViewUtils.showToast(
                    this,
                    getString(R.string.get_data_error)
                )
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns the DATA column of the first row of the query result, so it only resolves URIs whose
     * provider exposes that column. An empty cursor makes getString throw, and a null cursor fails
     * at !!. The cursor is closed in every case. An empty string is returned only when
     * contentResolver is null.
     */
    private fun getRealPathFromURI(contentUri: Uri): String {
        val path: String
        if (requireActivity().contentResolver != null) {
            val cursor: Cursor = requireActivity().contentResolver.query(
                contentUri, null,
                null, null, null
            )!!
            try {
                cursor.moveToFirst()
                val idx = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                path = cursor.getString(idx)
            } finally {
                cursor.close()
            }
        } else {
            path = ""
        }
        return path
    }

    /**
     * Sends the edited fields with the platform "android", the constant 5 and the stored token.
     * The call is enqueued, so the method returns before any answer arrives. Success refreshes the
     * local user and leaves the screen; anything else restores the Save button.
     */
    private fun saveUser(userName: String, day: Int, month: Int, year: Int, sex: Int, isVip: Int) {

        val apiInterface =
            ApiClient(
                requireContext()
            )
        try {
            apiInterface.api.edit(
                "android", 5, AppPreferences.getInstance(
                    requireContext()
                ).getToken(), userName, day, month, year, sex, isVip
            ).enqueue(object : Callback<JSONObject?> {
                override fun onResponse(call: Call<JSONObject?>, response: Response<JSONObject?>) {
                    val resp = response.body()
                    // A null body is handled like an unsuccessful answer.
                    if (resp != null && resp.getBoolean("success")) {
                        // Runs in the fragment's lifecycle scope; popBackStack comes after
                        // refreshUser inside the same coroutine, so navigation waits until the
                        // refresh call returns.
                        lifecycleScope.launch {
                            viewModel.refreshUser(
                                requireContext()
                            )
                            findNavController().popBackStack()
                        }
                    } else {
                        // Callbacks can arrive after the view is destroyed, and touching binding
                        // or getString then would fail, so late answers are dropped.
                        if (!isAdded || view == null) return
                        ViewUtils.showToast(
                            this@ProfileFragment,
                            getString(R.string.get_data_error)
                        )
                        binding.run {
                            btnSave.isVisible =
                                true
                            saveProgress.isVisible =
                                false
                        }
                    }
                }

                // Network or conversion failures get the same recovery as an unsuccessful answer:
                // a toast, the button shown again and the spinner hidden.
                override fun onFailure(call: Call<JSONObject?>, t: Throwable) {
                    if (!isAdded || view == null) return
                    ViewUtils.showToast(
                        this@ProfileFragment,
                        getString(R.string.get_data_error)
                    )
                    binding.run {
                        btnSave.isVisible =
                            true
                        saveProgress.isVisible =
                            false
                    }
                }
            })
        } catch (e: Exception) {
        }
    }

    /**
     * From API 26 it shows a custom dialog around a DatePicker that updates the fields on every
     * date change, so there is no confirm button. Older versions use DatePickerDialog starting at
     * today. Both pickers report 0-based months: picking 3 April 1990 gives monthOfYear 3, which
     * is stored as 4, while the Calendar is set with 3.
     */
    private fun showCalendar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val dialogView = layoutInflater.inflate(R.layout.item_calendar, null, false)
            val datePicker = dialogView.findViewById<DatePicker>(R.id.datePicker)
            datePicker.setOnDateChangedListener { view, year, monthOfYear, dayOfMonth ->
                val monthOfYear = monthOfYear + 1
                val calendar: Calendar = Calendar.getInstance()
                calendar.set(year, monthOfYear - 1, dayOfMonth)
                // Uses the default locale's month names, so in English this shows "03 Apr 1990".
                binding.birthDate.text = SimpleDateFormat("dd MMM yyyy").format(calendar.time)
                choosenDay = dayOfMonth
                choosenMonth = monthOfYear
                choosenYear = year
            }
            val alertDialogBuilder = AlertDialog.Builder(requireContext())
            alertDialogBuilder.setView(dialogView)
            val alertDialog = alertDialogBuilder.create()
            Objects.requireNonNull(alertDialog.window)!!
                .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()
            // Gravity and size are set after show(), because the dialog sets its own window layout
            // when it is shown.
            alertDialog.window!!.setGravity(Gravity.CENTER)
            alertDialog.window!!
                .setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        } else {
            val mcurrentDate = Calendar.getInstance()
            val showdate = getActivity()?.let {
                DatePickerDialog(
                    it, { view, year, monthOfYear, dayOfMonth ->
                        val monthOfYear = monthOfYear + 1
                        val calendar: Calendar = Calendar.getInstance()
                        calendar.set(year, monthOfYear - 1, dayOfMonth)
                        binding.birthDate.text =
                            SimpleDateFormat("dd MMM yyyy").format(calendar.time)
                        choosenDay = dayOfMonth
                        choosenMonth = monthOfYear
                        choosenYear = year
                    }, mcurrentDate[Calendar.YEAR], mcurrentDate[Calendar.MONTH],
                    mcurrentDate[Calendar.DAY_OF_MONTH]
                )
            }
            showdate?.show()
        }
    }

    /**
     * Hides the keyboard first, then shows a full-width dialog at the bottom edge; each choice
     * starts its flow and closes the dialog.
     */
    private fun showChooseImageDialog() {
        FragmentUtils.hideKeyboard(this)
        val dialogBinding = ItemChoosePhotoWayDialogBinding.inflate(LayoutInflater.from(context))
        val dialogBuilder = AlertDialog.Builder(requireContext())
        dialogBuilder.setView(dialogBinding.root)
        val alertDialog = dialogBuilder.create()
        dialogBinding.fromPhoto.setOnClickSafe {
            choosePhotoFromCamera()
            alertDialog.cancel()
        }
        dialogBinding.fromGallery.setOnClickSafe {
            choosePhotoFromGallery()
            alertDialog.cancel()
        }
        dialogBinding.btnCancel.setOnClickSafe { alertDialog.cancel() }
        Objects.requireNonNull(alertDialog.window)!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
        alertDialog.window!!.setGravity(Gravity.BOTTOM)
        alertDialog.window!!
            .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Delete cancels all WorkManager work with the reminder tag and stores -1,-1, the pair
     * onSetObservers reads as "not installed". Install cancels and then reschedules through
     * ReminderScheduler and stores the picked time. The label is not zero-padded, so 9 h 5 min
     * shows as "9:5".
     */
    private fun showReminderDialog() {
        val dialogBinding = ItemReminderDialogBinding.inflate(LayoutInflater.from(context))
        val dialogBuilder = AlertDialog.Builder(requireContext())
        dialogBuilder.setView(dialogBinding.root)
        val alertDialog = dialogBuilder.create()
        dialogBinding.btnCancel.setOnClickSafe { alertDialog.cancel() }
        dialogBinding.btnDelete.setOnClickSafe {
            WorkManager.getInstance(
                requireContext()
            ).cancelAllWorkByTag(
                "NUMEROLOGY_NOTIFY_TAG_EQWRQWER"
            )
            viewModel.saveReminder(-1, -1)
            binding.reminderTime.text = getString(R.string.not_install)
            alertDialog.cancel()
        }
        dialogBinding.btnInstall.setOnClickSafe {
            val reminder = ReminderScheduler(
                requireContext(),
                2
            )
            reminder.cancel()
            reminder.schedule(dialogBinding.hourPicker.value, dialogBinding.minutePicker.value)
            viewModel.saveReminder(
                dialogBinding.hourPicker.value, dialogBinding.minutePicker.value
            )
            binding.reminderTime.text =
                dialogBinding.hourPicker.value.toString() + ":" + dialogBinding.minutePicker.value
            alertDialog.cancel()
        }

        // Both pickers start at the current time; their values are read only when Install is
        // tapped.
        dialogBinding.hourPicker.apply {
            minValue = 0
            maxValue = 23
            value = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        }
        dialogBinding.minutePicker.apply {
            minValue = 0
            maxValue = 59
            value = Calendar.getInstance()[Calendar.MINUTE]
        }

        Objects.requireNonNull(alertDialog.window)!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
        alertDialog.window!!.setGravity(Gravity.CENTER)
        alertDialog.window!!
            .setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun initView() {
        super.initView()
        // Created here so every click path that can reach choosePhotoFromCamera finds the helper
        // initialised.
        iTakePhotoHelper = TakePhotoHelper(requireActivity())

        binding.run {
            toolbar.setOnClickSafe {
                FragmentUtils.hideKeyboard(this@ProfileFragment)
                findNavController().popBackStack()
            }
            etBirthContainer.setOnClickSafe {
                FragmentUtils.hideKeyboard(this@ProfileFragment)
                showCalendar()
            }
            etRemindersContainer.setOnClickSafe {
                FragmentUtils.hideKeyboard(this@ProfileFragment)
                showReminderDialog()
            }
            // The two radio buttons are kept mutually exclusive by hand; onSetObservers reads only
            // maleRadio to choose the sex sent to the server.
            femaleBtn.setOnClickSafe {
                binding.femaleRadio.isChecked = true
                binding.maleRadio.isChecked = false
            }
            maleBtn.setOnClickSafe {
                binding.femaleRadio.isChecked = false
                binding.maleRadio.isChecked = true
            }
            imageContainer.setOnClickSafe {
                showChooseImageDialog()
            }
            // Done hides the keyboard and consumes the action; other actions keep their default
            // handling.
            etName.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    FragmentUtils.hideKeyboard(this@ProfileFragment)
                    return@setOnEditorActionListener true
                }
                false
            }
            etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Uppercases the text only when it is exactly one lowercase letter, turning "a"
                // into "A" with the cursor after it. setText fires this watcher again, but the
                // letter is then uppercase, so there is no loop. Longer or pasted text is never
                // changed.
                override fun afterTextChanged(s: Editable?) {
                    if (s!!.isNotEmpty()) {
                        val text = s.toString()
                        if (!Character.isUpperCase(text[0]) && s.length == 1 && Character.isLetter(
                                text[0]
                            )
                        ) {
                            binding.etName.setText(s.toString().uppercase(Locale.ROOT))
                            binding.etName.setSelection(1)
                        }
                    }
                }
            })

        }
        val size = Point()
        // getSize reports pixels, and the new width and height values are also plain pixels; they
        // apply only when both dimensions fall within 500x800.
        requireActivity().windowManager.defaultDisplay.getSize(size)
        // Smaller avatar views on small screens
        if (size.x <= 500 && size.y <= 800) {
            binding.run {
                avatarFrame.layoutParams.width = 126
                avatarFrame.layoutParams.height = 126
                avatar.layoutParams.width = 63
                avatar.layoutParams.height = 63
                zodiacImage.layoutParams.width = 58
                zodiacImage.layoutParams.height = 58
            }
        }
    }

    override fun onSetObservers() {
        super.onSetObservers()
        // INVISIBLE keeps the button's space in the layout while the spinner shows; saveUser's
        // failure paths bring it back. sex is 0 when maleRadio is checked and 1 otherwise, and a
        // missing vip status is sent as 0.
        binding.btnSave.setOnClickSafe {
            it.visibility = View.INVISIBLE
            binding.saveProgress.isVisible = true
            saveUser(
                binding.etName.text.toString(),
                choosenDay,
                choosenMonth,
                choosenYear,
                if (!binding.maleRadio.isChecked) 1 else 0,
                viewModel.vipStatus.value ?: 0
            )
        }

        // Reads reminder row 0 synchronously on the calling thread; hour and minute both at -1
        // mean no reminder is set, which is what the delete button stores.
        val notificationHoroscopeEntity = viewModel.repository.database.notificationHoroscopeEntityDao().get(0)

        if (notificationHoroscopeEntity.hour == -1 && notificationHoroscopeEntity.minute == -1) {
            binding.reminderTime.text = getString(R.string.not_install)
        } else {
            binding.reminderTime.text =
                notificationHoroscopeEntity.hour.toString() + ":" + notificationHoroscopeEntity.minute
        }

        // Each emission of the user flow refills the name, date and sex, and resets the chosen
        // date fields, which replaces any edit not yet saved.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.repository.getUserFlow().collect {
                it.run {
                    binding.etName.setText(formatName(name))

                    val calendar: Calendar = Calendar.getInstance()
                    // Sets year, 0-based month and day together; the stored month is 1-based,
                    // hence the subtraction.
                    calendar[year, month - 1] = day
                    binding.birthDate.text = SimpleDateFormat("dd MMM yyyy").format(calendar.time)
                    choosenDay = day
                    choosenMonth = month
                    choosenYear = year
                    if (sex == 0) {
                        binding.maleRadio.isChecked = true
                    } else {
                        binding.femaleRadio.isChecked = true
                    }
                    // This observer is registered inside the collect block, so it uses the day and
                    // month of the emission that registered it to choose the zodiac image.
                    viewModel.userState.observe(viewLifecycleOwner) { state ->
                        if (state.data.user.avatar == 0) {
                            binding.zodiacImage.setActualImageResource(
                                ZodiacUtils.getZodiacImage(
                                    ZodiacUtils.getZodiacSign(
                                        day,
                                        month,
                                        requireContext()
                                    ), ZodiacImageSize.MAIN_BIG, requireContext()
                                )
                            )
                            binding.zodiacImage.isVisible = true
                            binding.avatar.isVisible =
                                false
                        } else {
                            binding.avatar.setImageURI(
                                viewModel.getAvatarUri(
                                    state.data.user.avatar,
                                    AvatarImageSize.MEDIUM
                                )
                            )
                            binding.zodiacImage.isVisible =
                                false
                            binding.avatar.isVisible =
                                true
                        }
                    }

                }
            }
        }
    }

    /**
     * Builds the view model from the owner taken from ViewModelCache. The factory only creates
     * ProfileViewModel, taken from homePageComponent, and throws for any other class.
     */
    override fun provideViewModel(): ProfileViewModel {
        ViewModelCache.getOwner()
        val ownerProducer = ViewModelCache.getOwner()
        val profileViewModel = ViewModelProvider(ownerProducer, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (modelClass == ProfileViewModel::class.java) {
                    @Suppress("UNCHECKED_CAST")
                    return homePageComponent.getProfileViewModel() as T
                }
                throw IllegalArgumentException("Unexpected argument: $modelClass")
            }
        })[ProfileViewModel::class.java]
        // Records the instance in ViewModelCache.viewModels, keyed by its class.
        ViewModelCache.viewModels[ProfileViewModel::class.java] = profileViewModel
        return profileViewModel
    }
}
