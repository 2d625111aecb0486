/*
 * Drives the onboarding pager, whose pages come from a ViewPagerAdapter sharing pageState. Swiping
 * is off, so only goNext and goBack move between pages. Each forward step records the step and
 * page count in the view model's formState. It also reports a metrics event the first time a page
 * type is reached. Leaving the last page packs the collected birth and city data into arguments,
 * then resets formState, the adapter's maps and the tracked set, and hands off to the activity's
 * RequestCallback. The page callback registered in onViewReady is unregistered in onPreDestroy.
 */
package com.tellenex.numerology2.ui.fragment

import timber.log.Timber
import unnamed.ErrorLogger
import android.os.Bundle
import android.view.View
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.tellenex.core.databinding.OnboardFragmentBinding
import com.tellenex.numerology2.R
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import unnamed.AppStateHolder
import unnamed.BackCallbackController
import unnamed.BackHandlerHost
import unnamed.ViewBindingFragment
import unnamed.ViewModelBindingFragment
import unnamed.ContextComponentHolder
import unnamed.NoOpRouter
import unnamed.HoroscopeScreenType
import unnamed.ObservableState
import com.tellenex.numerology2.viewmodel.OnboardViewModel
import unnamed.RequestCallback
import unnamed.FragmentViewBindingDelegate
import unnamed.ViewPagerAdapter
import unnamed.MetricsComponentHolder
import com.tellenex.core.ext.onClick
import androidx.core.view.updatePadding

class OnboardFragment : ViewModelBindingFragment<OnboardViewModel>(), BackHandlerHost {

    override val binding: OnboardFragmentBinding by FragmentViewBindingDelegate(OnboardFragmentBinding::class.java, false, null)

    private val backCallback = BackCallbackController(this)

    /**
     * Page list and enabled flag shared with the adapter; setPageIndicesEnabled flips the flag and
     * renumbers page ids from the affected index on.
     */
    private val pageState = ObservableState()

    /**
     * Turns the back callback on for any page past the first and off on the first.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            backCallback.updateBackCallback(position > 0)
        }
    }

    override fun onViewReady() {
        binding.viewPager.apply {
            adapter = ViewPagerAdapter(this@OnboardFragment, pageState)
            // Swiping is off, so every page change goes through goNext or goBack, which keep
            // formState's step and stepCount in line with the pager.
            isUserInputEnabled = false
            registerOnPageChangeCallback(pageChangeCallback)
        }

        binding.privacyPolicy.onClick {
            findNavController().navigate(
                R.id.privacyAndTermsFragment,
                Bundle().apply { putInt("pr_title", R.string.tinkoff_privacy_policy) }
            )
        }
        binding.termsOfUse.onClick {
            findNavController().navigate(
                R.id.privacyAndTermsFragment,
                Bundle().apply { putInt("pr_title", R.string.tinkoff_terms_of_use) }
            )
        }
        // Enabled up front regardless of the current page; later onPageSelected calls set it from
        // the position.
        backCallback.updateBackCallback(true)

        // Fades each page by its offset: 0 is fully opaque, 0.5 gives alpha 0.5, and offsets of 1
        // or more give 0. The pager's first child is its inner RecyclerView, whose overscroll
        // effect is turned off.
        val transformer = ViewPager2.PageTransformer { page, position ->
            page.alpha = (1f - abs(position)).coerceAtLeast(0f)
        }
        (binding.viewPager.getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
        binding.viewPager.setPageTransformer(transformer)
    }

    override fun onPreDestroy() {
        // Unregistered here because onViewReady registered it on this view's pager.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        backCallback.stopObserving()
    }

    fun goNext() {
        // With no adapter the count is 0, so lastIndex is -1 and neither branch runs, and goNext
        // does nothing.
        val totalItemCount = viewPagerAdapter?.itemCount ?: 0
        val pos = binding.viewPager.currentItem
        val lastIndex = totalItemCount - 1
        if (pos < lastIndex) {
            val nextIndex = pos + 1
            // The metric is keyed by the type of the page being entered, not its index, and a
            // missing page reports type 0. Example: moving from index 1 to a page of type 3 sends
            // numia_onboarding_3 once per run.
            val pageType = pageState.currentPages().getOrNull(nextIndex)?.type ?: 0
            if (pageType !in trackedSteps) {
                MetricsComponentHolder.metricsComponent.metrics().event("numia_onboarding_$pageType")
                trackedSteps.add(pageType)
            }

            viewModel.formState.step = nextIndex
            viewModel.formState.stepCount = totalItemCount
            binding.viewPager.setCurrentItem(
                nextIndex,
                true
            )

        } else if (pos == lastIndex) {
            // The end event is stored under pos + 1, which equals the item count, in the same set
            // that holds page types.
            val nextIndex = pos + 1
            if (nextIndex !in trackedSteps) {
                MetricsComponentHolder.metricsComponent.metrics().event("numia_onboarding_end")
                trackedSteps.add(nextIndex)
            }
            viewModel.finish()

            val state = viewModel.formState

            val args = Bundle().apply {
                putBoolean("fromOnBoard", true)
                putInt("OB_birthDay", state.day)
                // The argument is formState.month plus one, so a stored 0 is sent as 1.
                putInt("OB_birthMonth", state.month + 1)
                putInt("OB_birthYear", state.year)
                putInt("OB_birthHour", state.hour)
                putInt("OB_birthMinute", state.minute)
                putInt("OB_birthZodiac", state.zodiac?.code ?: 0)
                putString("OB_cityName", state.cityName)
                putFloat("OB_cityLat", state.cityLat)
                putFloat("OB_cityLon", state.cityLon)
                putString("OB_name", state.name)
                putInt("OB_sex", state.sex)
                putInt("OB_horoHour", -1)
                putInt("OB_horoMinute", -1)
            }

            // Reset only after args were built, so the handoff keeps the entered values while the
            // next run starts from these defaults.
            state.apply {
                day = 1
                month = 0
                year = 1990
                hour = -1
                minute = -1
                zodiac = null
                name = ""
                sex = -1
                cityName = ""
                cityLat = 0.0f
                cityLon = 0.0f
            }

            // Clearing the adapter's maps and trackedSteps lets a later run rebuild page ids and
            // report every event again.
            viewPagerAdapter?.apply {
                positionMap.clear()
                indexMap.clear()
            }

            trackedSteps.clear()

            // If the activity can't be obtained as a RequestCallback, the error is logged and
            // NoOpRouter is used, so start still gets a router.
            val router: RequestCallback = try {
                ContextComponentHolder.contextComponent.activity() as RequestCallback
            } catch (e: Exception) {
                // a failure while logging is ignored
                try {
                    ErrorLogger.log(Timber.Forest, "getRouter", e)
                } catch (e1: Throwable) {
                }
                // no-op router when the component is not available
                NoOpRouter
            }
            RequestCallback.start(router, HoroscopeScreenType.TO_SPLASH, args, 4)
        }
    }

    /**
     * Null while the pager has no adapter or one of another type; callers then fall back to 0
     * items.
     */
    val viewPagerAdapter: ViewPagerAdapter?
        get() = binding.viewPager.adapter as? ViewPagerAdapter

    override fun isFirstPage(): Boolean {
        return binding.viewPager.currentItem == 0
    }

    override fun applyNotchToToolbar() {
        super.applyNotchToToolbar()
        val insets = getFragmentNavigator()
        // Insets from getFragmentNavigator are used when present; when it returns null, each side
        // falls back to its ViewBindingFragment helper.
        val top = insets?.top ?: ViewBindingFragment.getStatusBarHeight()
        val bottom = insets?.bottom ?: ViewBindingFragment.getSafeTopInset()
        binding.viewPager.updatePadding(top = top)
        binding.rulesContainer.updatePadding(bottom = bottom)
    }

    /**
     * Keys already reported to metrics in this run, so each event fires once; emptied when the run
     * finishes.
     */
    private val trackedSteps = mutableSetOf<Int>()

    override fun goBack() {
        val i = viewPagerAdapter?.positionMap?.get(binding.viewPager.currentItem)
        val viewPager = binding.viewPager
        val index = viewPager.currentItem
        // On the first page nothing moves; otherwise step and stepCount are updated before the
        // pager scrolls back one page.
        if (index > 0) {
            viewModel.formState.step = index - 1
            viewModel.formState.stepCount = viewPagerAdapter?.itemCount ?: 0
            viewPager.setCurrentItem(
                index - 1,
                true
            )
        }
    }

    @OptIn(DelicateCoroutinesApi::class)
    override fun onViewModelReady() {
        // The step pages show their place in the run (the pager's pages change only through
        // goNext and goBack, which move it).
        viewModel.formState.step = binding.viewPager.currentItem
        viewModel.formState.stepCount = viewPagerAdapter?.itemCount ?: 0
        GlobalScope.launch {
        }
    }

    override fun createViewModel(): OnboardViewModel {
        var owner: ViewModelStoreOwner = this
        // When AppStateHolder has an instance, the view model lives in that owner's store rather
        // than this fragment's.
        if (AppStateHolder.instance != null) {
            owner = AppStateHolder.storeOwner()
        }
        // ViewModelProvider calls the factory only when the store has no entry under the key; it
        // then returns the existing OnboardViewModel.defaultRange value instead of constructing
        // one.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = OnboardViewModel.defaultRange.value as T
        }
        val store = owner.viewModelStore
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val provider = ViewModelProvider(store, factory, extras)
        val modelClass = OnboardViewModel::class
        val name = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key has the form ViewModelProvider uses for a class looked up without an explicit
        // key, so this finds the same entry such a lookup would.
        return provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass]
    }

    fun setPageIndicesEnabled(enable: Boolean) {
        // Nothing changes when the flag already has this value.
        if (pageState.enabled != enable) {
            pageState.enabled = enable
            // pages from the first page of type 4 on (or from 1 if there is none) get new ids
            var startIdx = pageState.pages.indexOfFirst { it.type == 4 }
            if (startIdx == -1) {
                startIdx = 1
            }

            viewPagerAdapter?.apply {
                // Keys are copied into a list first, because the loop removes and re-adds indexMap
                // entries. Example: page types [1, 2, 4, 5] give startIdx 2, so indices 2 and 3
                // get nextId and nextId + 1 and lose their positionMap entries.
                val toRemove = indexMap.keys.filter { it >= startIdx }
                for (idx in toRemove) {
                    indexMap.remove(idx)
                    positionMap.remove(idx)
                    indexMap[idx] = nextId++
                }
                notifyDataSetChanged()
            }
        }
    }
}
