/*
 * Runs an expert-search screen. The start button calls startSearching, which starts the view
 * model's search and shows a progress render and a blinking label. onSetObservers collects the
 * view model's foundExpert flow. For each new result, the collector waits out a random minimum
 * time measured from requestStartTimestamp, then stops the search visuals and shows an expert card
 * dialog. The card's next button starts a chat through the view model and opens the expert tab,
 * while skip searches again. mainHandler holds the delayed results, and onDestroyView clears them.
 */
package com.tellenex.numerology2.ui.fragment.experts

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.tellenex.chats.model.ExpertInfo
import com.tellenex.core.databinding.DialogExpertCardBinding
import com.tellenex.core.databinding.ExpertSearchFragmentBinding
import com.tellenex.core.model.LocaleModel
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.base.VMBaseFragment
import com.tellenex.numerology2.ui.fragment.HomeFragment
import unnamed.ContextComponentHolder.contextComponent
import unnamed.FilesComponentHolder.filesComponent
import unnamed.ExpertComponentHolder.expertComponent
import extensions.BlinkInListener
import extensions.BlinkOutListener
import extensions.BlinkingAnimationController
import extensions.BlinkingAnimationControllerImpl
import extensions.doOnClick
import com.tellenex.core.ext.launchWhenStarted as launchInViewScope
import unnamed.AppStateHolder.storeOwner as requireSharedViewModelStoreOwner
import com.tellenex.core.ext.setClickListener
import unnamed.AppStateHolder.instance as sharedViewModelStoreOwner
import extensions.showBindingDialog
import unnamed.ImageSize
import kotlinx.coroutines.launch
import messages.showMessage
import navigation.HomeTab
import navigation.NoOpTabNavigator
import navigation.TabNavigator
import preferences.ForeverSavedPreferences
import settings.userSettingsProvider
import unnamed.FragmentViewBindingDelegate
import viewmodel.ExpertSearchViewModel
import kotlin.random.Random

class ExpertSearchFragment : VMBaseFragment<ExpertSearchViewModel>() {
    /**
     * Wall-clock time in milliseconds of the latest startSearching call. It starts at 0, so a
     * result that arrives before any search measures a very large elapsed time and is shown at
     * once.
     */
    @JvmField
    var requestStartTimestamp: Long = 0L

    override val binding: ExpertSearchFragmentBinding by FragmentViewBindingDelegate(
        ExpertSearchFragmentBinding::class.java,
        null
    )

    /**
     * Used only to post delayed emitOnFound calls; onDestroyView removes all its pending callbacks
     * so none of them runs against a destroyed view.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Holds a controller only while the label blinks; startSearching sets it and
     * stopBlinkingAnimation clears it.
     */
    private var blinkingAnimationController: BlinkingAnimationController? = null

    /**
     * The same listener is attached in initView, onResume and stopSearching, and startSearching
     * detaches it so the button cannot start a second search while one is running.
     */
    private val startSearchClickListener = View.OnClickListener { startSearching() }

    internal val now: Long
        get() = System.currentTimeMillis()

    /**
     * Nothing is saved when the expert has no id.
     */
    internal fun saveEmptyChat(info: ExpertInfo) {
        val preferences = ForeverSavedPreferences.getInstance()
        val id = info.id ?: return
        preferences.saveEmptyChat(id)
    }

    /**
     * Results are dropped unless the parent is a HomeFragment showing the EXPERT tab; a null
     * parent also fails this check.
     */
    internal fun showExpertCard(resultExpert: ExpertInfo) {
        val parent = parentFragment as? HomeFragment
        if (parent?.currentTab != HomeTab.EXPERT) {
            return
        }
        val expertId = resultExpert.id
        // -42 marks a failed expert request: show the data error instead of the card
        if (expertId == -42) {
            val activity = contextComponent.activity
            val errorMsg = activity.getString(R.string.get_data_error)
            showMessage(activity, errorMsg, false, false)
            // The status is cleared only when it still reads in-progress, so other states are
            // kept.
            if (viewModel.searchStatus.value == ExpertSearchViewModel.SEARCH_IN_PROGRESS) {
                viewModel.searchStatus.value = null
            }
            return
        }

        val dialogBinding = DialogExpertCardBinding.inflate(LayoutInflater.from(contextComponent.activity))

        contextComponent.activity.showBindingDialog(dialogBinding) { dialog ->
            val expertImageId = resultExpert.id!!
            dialogBinding.mainInfo.setAvatar(
                viewModel.getAvatar(
                    resultExpert.photoId,
                    expertImageId,
                    ImageSize.MEDIUM
                )
            )
            dialogBinding.mainInfo.name = resultExpert.name
            // Age falls back to calculateAge and then to -1 when both are null.
            dialogBinding.mainInfo.age = resultExpert.age ?: resultExpert.calculateAge() ?: -1
            dialogBinding.mainInfo.experience = resultExpert.experience ?: ""
            dialogBinding.mainInfo.setRatings(
                Pair(
                    resultExpert.ratingsCount ?: 0,
                    resultExpert.rating ?: 0f
                )
            )
            dialogBinding.mainInfo.country = resultExpert.country ?: ""
            dialogBinding.description.text =
                resultExpert.about ?: getString(R.string.expert_about_not_yet)

            dialogBinding.btnNext.doOnClick {
                // startChat runs in a coroutine on the fragment's lifecycle scope; when it returns
                // false, the dialog stays open and nothing else happens.
                lifecycleScope.launch {
                    if (viewModel.startChat(resultExpert)) {
                        dialog.dismiss()

                        saveEmptyChat(resultExpert)

                        // update location locale
                        if (resultExpert.country.isNullOrEmpty()) {
                            val foreverSavedPreferences = ForeverSavedPreferences.getInstance()
                            // use user locale as default
                            val locale = LocaleModel.fromCode(
                                userSettingsProvider.getLocaleCode()
                            )
                            val sharedPreferences = foreverSavedPreferences.preferences
                            if (sharedPreferences != null) {
                                val editor = sharedPreferences.edit()
                                editor.putString("EXPERT_LOCATION_LOCALE_CODE", locale.name)
                                editor.apply()
                            }
                        }

                        // navigate
                        val navCtl: TabNavigator = try {
                            (contextComponent.activity as TabNavigator)
                        } catch (e: Exception) {
                            NoOpTabNavigator
                        }
                        navCtl.openTab(HomeTab.EXPERT)
                    }
                }
            }
            // Skip closes the card and calls startSearching again, which resets the timestamp for
            // the next result's delay.
            dialogBinding.btnSkip.doOnClick {
                dialog.dismiss()
                startSearching()
            }
        }
    }

    private fun emitOnFound(found: ExpertSearchViewModel.FoundExpert) {
        // The visuals stop before the card is built, so the progress render and label are gone
        // while the dialog is shown.
        stopSearching()
        showExpertCard(found.expertInfo)
    }

    internal fun startSearching() {
        binding.progress.renderView.refresh()

        binding.expertSearchProgressLabel.visibility = View.VISIBLE
        blinkingAnimationController = run {
            val blinkingLabel = binding.expertSearchProgressLabel
            val stopFlag = ph.w_2()
            // Fade-out (alpha 1 to 0) and fade-in (alpha 0 to 1) each last 2000 ms, and fillAfter
            // keeps the end alpha. Each listener starts the other animation, so one full blink
            // takes 4 s. The fade-out starts first, and the shared flag handed to both listeners
            // and the controller is what the controller uses to end the loop.
            val animFromBottomToTop = AlphaAnimation(1.0f, 0.0f)
            val animFromTopToBottom = AlphaAnimation(0.0f, 1.0f).apply {
                fillAfter = true
                duration = 2000L
                setAnimationListener(BlinkInListener(stopFlag, blinkingLabel, animFromBottomToTop))
            }
            animFromBottomToTop.apply {
                fillAfter = true
                duration = 2000L
                setAnimationListener(BlinkOutListener(stopFlag, blinkingLabel, animFromTopToBottom))
            }
            blinkingLabel.startAnimation(animFromBottomToTop)
            BlinkingAnimationControllerImpl(stopFlag, animFromBottomToTop, animFromTopToBottom)
        }
        binding.expertSearchStart.visibility = View.INVISIBLE
        binding.expertSearchStart.setOnClickListener(null)
        requestStartTimestamp = now
        viewModel.searchStatus.value = null
        // The view model's search starts only once; while isSearchStarted stays true, later calls
        // only restart the visuals and the timestamp.
        if (!viewModel.isSearchStarted) {
            viewModel.isSearchStarted = true
            viewModel.startSearch()
        }
    }

    private fun stopBlinkingAnimation() {
        // With no controller, this only hides the label, so it is harmless to call twice.
        blinkingAnimationController?.stop()
        blinkingAnimationController = null
        binding.expertSearchProgressLabel.visibility = View.GONE
    }

    internal fun stopSearching() {
        binding.progress.renderView.stopRendering()
        stopBlinkingAnimation()
        binding.expertSearchStart.visibility = View.VISIBLE
        binding.expertSearchStart.setClickListener(startSearchClickListener)
    }

    override fun initView() {
        super.initView()
        binding.progress.apply {
            // The progress view takes its preview files from the "videos" directory of file
            // storage.
            previewDirectory = filesComponent.fileStorage.getDirectory("videos")
        }
        binding.expertSearchStart.setClickListener(startSearchClickListener)
    }

    override fun onDestroyView() {
        // Pending delayed results are removed before the view is torn down, since emitOnFound
        // touches the binding.
        mainHandler.removeCallbacksAndMessages(null)
        stopBlinkingAnimation()
        super.onDestroyView()
    }

    override fun onPause() {
        // Pausing stops the visuals and restores the start button, so on return the user starts a
        // new search.
        stopSearching()
        binding.progress.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.expertSearchStart.setClickListener(startSearchClickListener)
        binding.progress.onResume()
    }

    override fun onSetObservers() {
        super.onSetObservers()

        // The companion flag makes the refresh happen once and is then cleared.
        if (firstTimeAfterNewResearch) {
            viewModel.refresh(false, null)
            firstTimeAfterNewResearch = false
        }

        // When horoscopes should open, the method returns before loading experts or collecting
        // results.
        if (viewModel.shouldOpenHoroscopes) {
            val navCtl: TabNavigator = try {
                (contextComponent.activity as TabNavigator)
            } catch (e: Exception) {
                NoOpTabNavigator
            }
            navCtl.openTab(HomeTab.HOROSCOPES)
            return
        }
        viewModel.loadExperts()
        launchInViewScope {
            viewModel.foundExpert.collect { found ->
                if (found == null || ExpertSearchViewModel.wasHandled(found.id)) {
                    return@collect
                }
                ExpertSearchViewModel.markHandled(found.id)

                // show the result no sooner than 3 to 4.5 seconds after the search started
                val minDelayMs = Random.nextLong(1_500L) + 3_000L
                val left = now - requestStartTimestamp
                if (left > minDelayMs) {
                    emitOnFound(found)
                } else {
                    mainHandler.postDelayed({
                        emitOnFound(found)
                    }, minDelayMs - left)
                }
            }
        }
    }

    /**
     * The view model is scoped to this fragment when sharedViewModelStoreOwner is null, and to the
     * shared owner otherwise. The factory builds only ExpertSearchViewModel and throws for any
     * other class.
     */
    override fun provideViewModel(): ExpertSearchViewModel =
        ViewModelProvider(
            if (sharedViewModelStoreOwner == null) this else requireSharedViewModelStoreOwner(),
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    if (modelClass != ExpertSearchViewModel::class.java) {
                        throw IllegalArgumentException("Unexpected argument: $modelClass")
                    }
                    @Suppress("UNCHECKED_CAST")
                    return expertComponent.expertSearchViewModel() as T
                }
            }
        ).get(ExpertSearchViewModel::class.java)

    companion object {
        // Lives in the companion object, so every instance of this fragment shares it;
        // onSetObservers reads it and resets it to false.
        var firstTimeAfterNewResearch: Boolean = false
    }
}
