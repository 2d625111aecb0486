package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import com.tellenex.core.model.AddressModel
import com.tellenex.numerology2.ui.fragment.OnboardFragment
import com.tellenex.numerology2.viewmodel.OnboardViewModel
import timber.log.Timber

/**
 * The birth city step's picker: opens the city picker screen and hands back the picker's chosen
 * city (its view model is the city picker component's, shared with the picker screen).
 */
class CityPickerOpener(val fragment: OnboardChooseCityFragment) {
    fun open(onPicked: (AddressModel) -> Unit) {
        val router: RequestCallback = try {
            ContextComponentHolder.contextComponent.activity() as RequestCallback
        } catch (e: Exception) {
            try {
                ErrorLogger.log(Timber.Forest, "getRouter", e)
            } catch (t: Throwable) {
            }
            NoOpRouter
        }
        val picked = CityPickerComponentHolder.cityPickerComponent.cityPickerViewModel().addressLiveData
        // A city left from an earlier pick is not this pick's answer.
        picked.value = null
        RequestCallback.start(router, HoroscopeScreenType.PICK_CITY, null, 6)
        // Observed without a lifecycle: the picker screen covers this step, so the observer removes
        // itself at the first city picked. One left from an earlier opening that got no city is
        // dropped first, and at the step's destroy.
        release()
        val observer = object : Observer<AddressModel?> {
            override fun onChanged(value: AddressModel?) {
                value ?: return
                picked.removeObserver(this)
                onPicked(value)
            }
        }
        picked.observeForever(observer)
        release = { picked.removeObserver(observer) }
    }

    /** Drops the last opening's observer while it still waits for a city. */
    private var release: () -> Unit = {}

    init {
        // Kept over a configuration change, as the picker's city still comes to this step's form.
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && fragment.activity?.isChangingConfigurations != true) release()
        })
    }
}

/** A tap on the city field (kind 5): the picker opens, and the city it gives fills the field and the form. */
class CityClickListener(val fragment: OnboardChooseCityFragment, val kind: Byte) : ActionFunction {
    override fun invoke(): Any {
        val field = fragment.binding.cityField
        field.disableValidation()
        fragment.lifecycleObserver.open { city ->
            val state = fragment.viewModel.formState
            state.cityName = city.fullAddress
            state.cityLat = city.latitude
            state.cityLon = city.longitude
            if (fragment.view != null) {
                field.setText(city.fullAddress)
            }
        }
        return Unit
    }
}

/**
 * The birth city step's actions: kind 1 is the next button (with a city, the step is done and the
 * onboarding moves on; without, the field shows its error); kind 0 gets the view model's events,
 * none of which concerns this step.
 */
class CityStepAction(val fragment: OnboardChooseCityFragment, val kind: Byte) : View.OnClickListener, (Any?) -> Any? {
    override fun onClick(view: View) {
        invoke(view)
    }

    override fun invoke(value: Any?): Any? {
        if (kind.toInt() != 1) return Unit
        val field = fragment.binding.cityField
        field.validationEnabled = true
        if (field.validate()) {
            fragment.viewModel.formState.cityName = field.text.toString()
            (fragment.parentFragment as? OnboardFragment)?.goNext()
        }
        return Unit
    }
}
