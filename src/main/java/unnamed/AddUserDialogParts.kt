package unnamed

import android.content.DialogInterface
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.tellenex.core.model.AddressModel
import com.tellenex.core.view.custom.form.FormEditableFieldView
import com.tellenex.core.view.custom.form.ProfileFormLayout
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The add-person form's city field: the screen's city picker (the controller's [AddUserDialogController.profile]). */
class DialogCityLauncher(val controller: AddUserDialogController) : BindingProvider {
    override fun getHost(): MutableLiveData<AddressModel> = controller.profile.host
}

/**
 * The add-person dialog's listeners: 0 the dialog closed (the controller's close callback), 1 the
 * form's city pick (true: the dialog steps aside for the city picker, false: it comes back),
 * 2 the close button, 3 the call to action (the form's person is saved, then the dialog closes).
 */
class ProfileDialogListener(val controller: AddUserDialogController, val kind: Byte) : ValueFunction, View.OnClickListener {
    private val form: ProfileFormLayout? get() = controller.binding?.line as ProfileFormLayout?

    override fun invoke(value: Any?): Any {
        when (kind.toInt()) {
            0 -> controller.dismissCallback.invoke(null)
            1 -> if (value == true) controller.dialog?.hide() else controller.dialog?.show()
            else -> throw IllegalArgumentException("No dialog listener of kind $kind")
        }
        return Unit
    }

    override fun onClick(view: View) {
        when (kind.toInt()) {
            2 -> controller.dialog?.dismiss()
            3 -> {
                val form = form ?: return
                val profile = form.buildProfile()
                // A person needs a name: the field shows its error instead.
                if (profile.name.isBlank()) {
                    (form.viewHolder.name as FormEditableFieldView).validate()
                    return
                }
                val mode = form.mode
                MainScope().launch {
                    // The save is a suspend function (person, mode) given as a ThreeArgFunction.
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> controller.navigator.invoke(profile, mode, continuation) }
                }
                controller.dialog?.dismiss()
            }
            else -> throw IllegalArgumentException("No dialog click of kind $kind")
        }
    }
}

/** The dialog cancelled (back or a touch outside, kind 0): the keyboard goes with it. */
class CancelListener(val controller: AddUserDialogController, val kind: Byte) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        (controller.binding?.line as ProfileFormLayout?)?.viewHolder?.name?.hideKeyboard()
    }
}

/** The dialog shown (kind 0): for a new person ([adding]) the name field takes the focus. */
class DialogAction(val kind: Byte, val controller: AddUserDialogController, val adding: Boolean) : ValueFunction {
    override fun invoke(value: Any?): Any {
        if (adding) (controller.binding?.line as ProfileFormLayout?)?.viewHolder?.name?.editText?.requestFocus()
        return Unit
    }
}
