/*
 * Shows one numerology number screen, chosen by the serialized "personal_number_type" argument.
 * onViewReady turns that type into a title string, picks a layout state, and for the personal
 * number on API 26 and above may add a toolbar button that pins the full-size widget.
 * setupObservers later compares that same title to start a load action with a per-title code and
 * to observe the model's error and item streams, so onViewReady must run before onViewModelReady.
 * Two lazily built animators sway the pager and tab layout while the fragment is started.
 */
package com.tellenex.numerology2.ui.fragment.dashboardPage.numerologyPage

import android.animation.ObjectAnimator
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Build
import android.view.View
import com.tellenex.core.databinding.NumberOfFragmentBinding
import com.tellenex.numerology2.R
import com.tellenex.numerology2.widgets.PersonalNumberOfDayFullWidgetReceiver
import unnamed.AppStateHolder
import unnamed.AppContextProvider
import unnamed.AppViewModelFactory
import com.tellenex.numerology2.ui.base.BaseViewModel
import unnamed.ViewModelBindingFragment
import unnamed.Launcher
import androidx.core.os.BundleCompat
import unnamed.DateFormats
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import unnamed.FragmentCallback
import unnamed.FragmentViewBindingDelegate
import unnamed.SnapshotProvider
import unnamed.NumberOfLoadAction
import unnamed.NumberOfObserverAction
import unnamed.NumberValue
import unnamed.NumerologyRepository
import unnamed.NumerologyState
import unnamed.ObserverAdapter
import unnamed.ArgumentChecks
import kotlin.jvm.internal.Reflection
import com.tellenex.numerology2.widgets.components.PinWidget
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.ViewClicks
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelStoreOwner
import unnamed.ViewPagerHeightCallback
import unnamed.ViewUtils

/**
 * [NumberOfFragment]
 *
 * Класс фрагмента чисел (личности, личное число, имени, души, судьбы)
 */
class NumberOfFragment : ViewModelBindingFragment<NumerologyRepository>(),
    SnapshotProvider {
    override val binding: NumberOfFragmentBinding by FragmentViewBindingDelegate(
        NumberOfFragmentBinding::class.java,
        false,
        null
    )
    /**
     * Resolved title string for the chosen number type. setupObservers compares it against the
     * same resources to pick the load code, so it must be set first.
     */
    private var title: String = ""

    /**
     * Stays 1 only when there are no arguments at all. If arguments exist but lack
     * "personal_number", getInt returns 0.
     */
    private var personalNumber = 0

    var numbers: List<Any> = emptyList()

    //region
    /** animators */
    private var enabled = true
    /**
     * Moves the pager between -40 and 40 px and reverses every 1000 ms without end until onStop
     * cancels it. Being lazy, it reads binding on first use in onStart.
     */
    private val animatorOne: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(binding.numbersPager, View.TRANSLATION_X, -40f, 40f)
            .apply {
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.REVERSE
                duration = 1000
            }
    }
    private val animatorTwo: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(binding.tabLayout, View.TRANSLATION_X, -40f, 40f)
            .apply {
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.REVERSE
                duration = 1000
            }
    }
    //endregion

    private val helper: ViewPagerHeightCallback by lazy { ViewPagerHeightCallback(binding.numbersPager) }

    private val fragmentNavigator: FragmentCallback by lazy { FragmentCallback(helper) }

    /**
     * Checked on every resume, so the pin button's visibility follows widgets the user added or
     * removed while away.
     */
    override fun onResume() {
        super.onResume()

        // Управление видимостью кнопки прикрепления виджета
        helper.attach(binding.numbersPager)
        // The id comes from DateFormats.pinButtonId, which onViewReady stores when it adds the
        // button. The lookup is null-safe because the toolbar may be missing.
        binding.container.toolbar
            ?.findViewById<View>(DateFormats.pinButtonId)
            ?.let {
                val app = AppContextProvider.application
                val appWidgetManager = AppWidgetManager.getInstance(app)
                val full_size_widget = ComponentName(app, PersonalNumberOfDayFullWidgetReceiver::class.java)
                val widgetsIds = appWidgetManager.getAppWidgetIds(full_size_widget)

                // Passes true when at least one full-size widget instance is already placed.
                ViewClicks.setHidden(it, widgetsIds.isNotEmpty())
            }
    }

    override fun onStart() {
        super.onStart()

        // The lazy animators keep the views they were first built with. Retargeting them here
        // points them at the current binding's views after the view has been recreated.
        animatorOne.target = binding.numbersPager
        animatorTwo.target = binding.tabLayout
        animatorOne.start()
        animatorTwo.start()
    }

    override fun onStop() {
        super.onStop()

        // Without these cancels, the infinite animations would keep running while the fragment is
        // not visible.
        animatorOne.cancel()
        animatorTwo.cancel()
    }

    override fun getSnapshot(): FragmentCallback = fragmentNavigator

    override fun onViewReady() {
        // API 33 and above use the typed platform getter; older versions go through BundleCompat.
        // The result is null when there are no arguments or the key is absent.
        val numberType = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("personal_number_type", NumberValue::class.java)
            } else {
                BundleCompat.getSerializable(it, "personal_number_type", NumberValue::class.java)
            }
        }
        // Maps the type to a title resource, for example NAME to R.string.number_of_name. Null
        // maps to 0.
        val number = when (numberType) {
            NumberValue.PERSONAL_DAY -> R.string.number_of_person
            NumberValue.PERSONAL -> R.string.personal_number
            NumberValue.NAME -> R.string.number_of_name
            NumberValue.SOUL -> R.string.number_of_soul
            NumberValue.FATE -> R.string.number_of_fate
            null -> 0
        }

        // Only the personal number gets a pin button. It is added only on API 26 and above and
        // only while no full-size widget exists, and the returned view id is kept for onResume.
        if (numberType == NumberValue.PERSONAL) {
            binding.container.toolbar?.apply {
                val context = context
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val appWidgetManager = AppWidgetManager.getInstance(context)
                    val full_size_widget = ComponentName(context, PersonalNumberOfDayFullWidgetReceiver::class.java)
                    val widgetsIds = appWidgetManager.getAppWidgetIds(full_size_widget)

                    if (widgetsIds.isEmpty()) {
                        DateFormats.pinButtonId = addWidgetPinButton { _: Any? -> PinWidget.pin(context, PersonalNumberOfDayFullWidgetReceiver::class.java) }
                    }
                }
            }
        }

        val title = AppContextProvider.context.resources.getString(number)
        this.title = title

        personalNumber = arguments?.getInt("personal_number") ?: 1

        // The title came from the type's resource, so this matches exactly when numberType was
        // PERSONAL.
        val state = if (this.title == getString(R.string.personal_number)) {
            NumerologyState.PERSONAL_NUMBER_STATE
        } else {
            NumerologyState.DEFAULT_STATE
        }
        when (state) {
            NumerologyState.DEFAULT_STATE -> {
                // The default layout clears its text and shows the number as a big label, while
                // the personal layout swaps which container is visible.
                binding.defaultContentContainer.text = ""
                binding.bigNumber.text = personalNumber.toString()
            }

            NumerologyState.PERSONAL_NUMBER_STATE -> {
                binding.apply {
                    defaultContentContainer.visibility = View.GONE
                    personalNumberContentContainer.visibility = View.VISIBLE
                }
            }
        }

        binding.apply {
            container.onContentReady()
            // Hands the container the title and the back handler used for this screen.
            container.onHostEvent(this@NumberOfFragment.title, ::onBackPressed)
        }

        // Paired with unregister in onPreDestroy.
        helper.register()
        ViewUtils.setupPager(binding.numbersPager)
        ViewUtils.setupTabs(binding.tabLayout)
    }

    // The observers read the view model, which ViewModelBindingFragment makes after onViewReady.
    override fun onViewModelReady() = setupObservers()

    override fun navigateToHome() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    override fun onPreDestroy() {
        helper.unregister()
    }

    /**
     * The error observer is registered first. Then the title selects one load code: person 4,
     * personal 6, soul 5, name 3, fate 2. For example, PERSONAL_DAY gives the number_of_person
     * title, which launches code 4. A title matching none of these launches nothing, but
     * numerologyItem is still observed.
     */
    fun setupObservers() {
        viewModel.error.observe(viewLifecycleOwner, ObserverAdapter(NumberOfObserverAction(this, 0), 13))

        when (title) {
            getString(R.string.number_of_person) -> {
                val model = viewModel
                Launcher.launch(model.viewModelScope, null, null, NumberOfLoadAction(model, null, 4), 3)
            }

            getString(R.string.personal_number) -> {
                val model = viewModel
                Launcher.launch(model.viewModelScope, null, null, NumberOfLoadAction(model, null, 6), 3)
            }

            getString(R.string.number_of_soul) -> {
                val model = viewModel
                Launcher.launch(model.viewModelScope, null, null, NumberOfLoadAction(model, null, 5), 3)
            }

            getString(R.string.number_of_name) -> {
                val model = viewModel
                Launcher.launch(model.viewModelScope, null, null, NumberOfLoadAction(model, null, 3), 3)
            }

            getString(R.string.number_of_fate) -> {
                val model = viewModel
                Launcher.launch(model.viewModelScope, null, null, NumberOfLoadAction(model, null, 2), 3)
            }
        }

        viewModel.numerologyItem.observe(viewLifecycleOwner, ObserverAdapter(NumberOfObserverAction(this, 1), 13))
    }

    // Модель берётся из хранилища активности, если оно доступно
    override fun createViewModel(): NumerologyRepository {
        var owner: ViewModelStoreOwner = this
        if (AppStateHolder.instance != null) {
            owner = AppStateHolder.storeOwner()
        }
        val factory = AppViewModelFactory(14)
        val store = owner.viewModelStore
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        val provider = ViewModelProvider(store, factory, extras)
        val modelClass = NumerologyRepository::class
        val qualifiedName = modelClass.qualifiedName
            ?: ArgumentChecks.fail("Local and anonymous classes can not be ViewModels")
        return provider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName",
            modelClass
        )
    }

    companion object
}
