/*
 * Profile screen for showing and editing the user's name, birth date and sex, plus a daily
 * horoscope reminder time. onSetObservers fills the form from the stored reminder row and from the
 * user flow, and copies the birth date into the day, month and year fields. Either date picker
 * overwrites those fields, and btnSave sends them with the name and sex to the server. The
 * reminder dialog saves or clears a database row and updates its label directly, without reading
 * the row back.
 */
package com.tellenex.numerology2.ui.fragment

import android.app.DatePickerDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.DatePicker
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import api.ApiClient
import com.tellenex.numerology2.ui.base.BaseFragment
import com.tellenex.numerology2.ui.base.BaseViewModel
import cache.ViewModelCache
import com.tellenex.core.databinding.ItemReminderDialogBinding
import com.tellenex.core.databinding.ProfileFragmentBinding
import com.tellenex.core.model.UpdateUserInfoResponse
import com.tellenex.core.model.UserModel
import com.tellenex.database.entity.notification.NotificationHoroscopeEntity
import com.tellenex.numerology2.R
import unnamed.FragmentViewBindingDelegate
import com.tellenex.core.ext.setOnClick
import factory.ViewModelFactory
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import storage.UserStorage
import com.tellenex.core.ext.hideKeyboard
import viewmodel.ProfileViewModel
import java.util.Calendar

class ProfileFragment : BaseFragment() {
    override val binding: ProfileFragmentBinding by FragmentViewBindingDelegate(ProfileFragmentBinding::class.java, null)
    /**
     * Used by save when the user flow has not yet emitted and no date was picked; month is
     * 1-based, like the values stored from the pickers.
     */
    private var day = 3
    private var month = 4
    private var year = 1990

    override fun onSetObservers() {
        // Reads the row with key 0 on the calling thread; hour and minute both equal to -1 means
        // no reminder is set.
        val notificationHoroscopeEntity =
            (viewModelImpl as ProfileViewModel).repository.database.notificationHoroscopeEntityDao().get(0L)
        if (notificationHoroscopeEntity.hour == -1 && notificationHoroscopeEntity.minute == -1) {
            binding.tvReminderTime.text = getString(R.string.not_install)
        } else {
            // Values are not zero-padded here, so 9 and 5 show as 9:5, while the install path
            // shows 09:05.
            binding.tvReminderTime.text =
                "" + notificationHoroscopeEntity.hour + ":" + notificationHoroscopeEntity.minute
        }

        // Every emission of the flow refills the whole form while the lifecycle scope is active,
        // replacing any unsaved edits.
        lifecycleScope.launch {
            (viewModelImpl as ProfileViewModel).repository.getUser().collect {
                // Throws ClassCastException if an emission is not a UserModel.
                it as UserModel
                binding.etName.text =
                    Editable.Factory.getInstance().newEditable(it.name)
                binding.tvBirthDate.text = it.day.toString() + "." + it.month + "." + it.year
                day = it.day
                month = it.month
                year = it.year
                // Sex 0 selects the first button and any other value the second; save maps the
                // buttons back to 0 and 1 the same way.
                if (it.sex == 0)
                    binding.rbSexFirst.isChecked = true
                else
                    binding.rbSexSecond.isChecked = true
            }
        }
    }

    override fun createViewModel(): BaseViewModel {
        ViewModelCache.owner()
        // The view model is scoped to the owner from ViewModelCache instead of this fragment, so
        // it outlives the fragment and is shared with others using that owner.
        val viewModel = ViewModelProvider(
            ViewModelCache.owner(),
            ViewModelFactory(ProfileViewModel::class.java)
        ).get(ProfileViewModel::class.java)
        // keep the created view model by its class
        ViewModelCache.viewModels[ProfileViewModel::class.java] = viewModel
        return viewModel
    }

    override fun setupListeners() {
        with(binding) {
            toolbar.setOnClick {
                hideKeyboard()
                d.d_2.c(this@ProfileFragment).g()
            }
            etBirthContainer.setOnClick {
                // setOnDateChangedListener on DatePicker needs API 26, so newer devices get an
                // inline picker in a custom dialog and older ones get the stock DatePickerDialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val bindingCalendar: View = layoutInflater.inflate(R.layout.item_calendar, null, false)
                    val datePicker = bindingCalendar.findViewById<DatePicker>(R.id.datePicker)
                    // The picker's month is 0-based; picking 3 March 1990 gives m = 2, which is
                    // stored as 3 and shown as 3.3.1990. Each change is applied at once, without a
                    // confirm step.
                    datePicker.setOnDateChangedListener { datePicker, y, m, d ->
                        binding.tvBirthDate.text = "$d.${m + 1}.$y"
                        day = d
                        month = m + 1
                        year = y
                    }
                    val dialog =
                        AlertDialog.Builder(requireContext()).setView(bindingCalendar).create()
                    // A transparent window background lets the inflated layout's own shape show;
                    // the window is requested with !! right after create().
                    dialog.window!!.setBackgroundDrawable(
                        ColorDrawable(Color.TRANSPARENT)
                    )
                    dialog.show()
                    dialog.window!!.setGravity(Gravity.CENTER)
                    dialog.window!!.setLayout(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                } else {
                    val calendar = Calendar.getInstance()
                    // With no attached activity, no dialog opens.
                    activity?.let {
                        // This picker opens on today's date, not on the stored birth date.
                        DatePickerDialog(
                            it, { view, y, m, d ->
                                binding.tvBirthDate.text = "$d.${m + 1}.$y"
                                day = d
                                month = m + 1
                                year = y
                            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)
                        ).show()
                    }
                }
            }
            etRemindersContainer.setOnClick {
                val bindingDialogReminder = ItemReminderDialogBinding.inflate(
                    LayoutInflater.from(context)
                )
                val dialog = AlertDialog.Builder(
                    requireContext()
                )
                    .setView(bindingDialogReminder.root).create()
                bindingDialogReminder.btnCancel.setOnClick { dialog.dismiss() }
                // Clears the horoscope data on the main thread, then shows the not-installed
                // label.
                bindingDialogReminder.btnDelete.setOnClick {
                    (viewModelImpl as ProfileViewModel).repository.database.clearHoroscopeData()
                    binding.tvReminderTime.text = getString(R.string.not_install)
                    dialog.dismiss()
                }
                bindingDialogReminder.btnInstall.setOnClick {
                    // The save runs in GlobalScope, so it is not cancelled with the fragment, and
                    // the label below is set without waiting for it to finish.
                    GlobalScope.launch {
                        val notificationHoroscopeEntity = NotificationHoroscopeEntity().apply {
                            tag = 0
                            hour = bindingDialogReminder.npHours.value
                            minute = bindingDialogReminder.npMinutes.value
                        }
                        (viewModelImpl as ProfileViewModel).repository.database.saveHoroscopeTime(
                            notificationHoroscopeEntity
                        )
                    }
                    // Pads hour and minute to two digits, so 7 and 5 show as 07:05.
                    if (bindingDialogReminder.npHours.value < 10) {
                        binding.tvReminderTime.text =
                            "0" + bindingDialogReminder.npHours.value
                    } else
                        binding.tvReminderTime.text = bindingDialogReminder.npHours.value.toString()

                    if (bindingDialogReminder.npMinutes.value < 10) {
                        binding.tvReminderTime.text =
                            binding.tvReminderTime.text.toString() + ":0" + bindingDialogReminder.npMinutes.value
                    } else
                        binding.tvReminderTime.text =
                            binding.tvReminderTime.text.toString() + ":" + bindingDialogReminder.npMinutes.value
                    dialog.dismiss()
                }
                // Ranges are set before the values, and both pickers start at the current time.
                bindingDialogReminder.npHours.minValue = 0
                bindingDialogReminder.npHours.maxValue = 23
                bindingDialogReminder.npHours.value = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

                bindingDialogReminder.npMinutes.minValue = 0
                bindingDialogReminder.npMinutes.maxValue = 59
                bindingDialogReminder.npMinutes.value = Calendar.getInstance().get(Calendar.MINUTE)
                dialog.window!!.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
                dialog.show()
                dialog.window!!.setGravity(Gravity.CENTER)
                dialog.window!!.setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            btnSave.setOnClick {
                // Only the success callback navigates away; after a failure or exception the
                // button stays hidden and the progress bar stays visible.
                it.visibility = View.INVISIBLE
                progressBar.visibility = View.VISIBLE
                val name = binding.etName.text.toString()
                val birthDay = day
                val birthMonth = month
                val birthYear = year
                val sex = if (binding.rbSexFirst.isChecked) 0 else 1
                val updateUserInfoRequest = ApiClient(
                    requireContext()
                )
                try {
                    // The token comes from UserStorage; the day, month and year fields go in as
                    // they are, so the month is 1-based.
                    val call = updateUserInfoRequest.service.edit(
                        "android",
                        5,
                        UserStorage.getInstance(requireContext()).getToken(),
                        name,
                        birthDay,
                        birthMonth,
                        birthYear,
                        sex
                    )
                    // Retrofit calls onResponse for every HTTP reply, error codes included, so any
                    // reply from the server leads to the navigation.
                    call.enqueue(object : Callback<UpdateUserInfoResponse?> {
                        override fun onResponse(
                            call: Call<UpdateUserInfoResponse?>,
                            response: Response<UpdateUserInfoResponse?>,
                        ) {
                            d.d_2.c(this@ProfileFragment).g()
                        }

                        override fun onFailure(call: Call<UpdateUserInfoResponse?>, t: Throwable) {}
                    })
                } catch (e: Exception) {
                }
            }
            // Done hides the keyboard and consumes the action; other actions return false so the
            // default handling runs.
            etName.setOnEditorActionListener { textView, i, keyEvent ->
                if (i == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard()
                    return@setOnEditorActionListener true
                }
                false
            }
            etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) {
                    // Capitalizes only a single lowercase letter, so "a" becomes "A". The setText
                    // call fires afterTextChanged again, but the uppercase letter fails the check,
                    // which ends the loop; setSelection(1) puts the cursor after the letter.
                    if (p0!!.isNotEmpty() && !p0.toString()[0].isUpperCase() && p0.length == 1 && p0.toString()[0].isLetter()) {
                        etName.setText(p0.toString().uppercase())
                        etName.setSelection(1)
                    }
                }
            })
        }
    }
}
