/*
 * Plays a planet's positive or negative retrograde stories as an auto-advancing pager.
 * onViewModelReady takes the planet, tone and title from the bundle that build creates. It filters
 * the matching stories from the view model's cached response and passes them to StoryPagerAdapter
 * and the page indicator. Each page selection restarts a 2.5 s animator whose progress fills the
 * indicator and whose end moves to the next page, and the animating flag decides whether that end
 * may advance. The share buttons render the current page to a bitmap and pass it to Sharer, and
 * onPreDestroy unregisters the page callback and stops the timer.
 */
package com.tellenex.numerology2.ui.fragment.retrogradePage

import unnamed.DimenUtils
import unnamed.AppStateHolder
import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager2.widget.ViewPager2
import com.tellenex.core.databinding.RetrogradePlanetStoriesFragmentBinding
import com.tellenex.network.model.horoscopePage.PlanetRetrogradeResponse
import com.tellenex.numerology2.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ViewModelBindingFragment
import timber.log.Timber
import android.animation.AnimatorListenerAdapter
import androidx.navigation.fragment.NavHostFragment
import unnamed.PlanetRetrogradeViewModel
import unnamed.RetrogradePlanetComponentHolder
import unnamed.RetrogradePlanet
import unnamed.RetrogradePlanetStoryModel
import unnamed.Sharer
import unnamed.StoryPagerAdapter
import unnamed.StringCapitalizer
import unnamed.FragmentViewBindingDelegate
import unnamed.ViewPagerTransformer
import unnamed.cast
import com.tellenex.core.ext.setOnClick
import unnamed.startIndeterminateAnimation
import unnamed.stopIndeterminateAnimation
import androidx.core.view.updatePadding

internal class RetrogradePlanetStoriesFragment : ViewModelBindingFragment<PlanetRetrogradeViewModel>() {

    override val binding by FragmentViewBindingDelegate(RetrogradePlanetStoriesFragmentBinding::class.java, false, null)

    /**
     * The flag is cleared around animator.cancel and on teardown, because cancelling a
     * ValueAnimator also fires onAnimationEnd, which would otherwise advance the pager.
     */
    private var animating = true

    /**
     * Progress runs from 0 to 1 over 2500 ms per page, and each frame fills the current indicator
     * segment; the end listener advances only while animating is true.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 2500
        addUpdateListener { animation ->
            val progress = animation.animatedValue as Float
            binding.pageIndicator.setCurrentItemProgress(progress)
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (animating) {
                    goToNextPage()
                }
            }
        })
    }

    private fun goToNextPage() {
        val pager = binding.pager
        val current = pager.currentItem
        // Paging stops at the last page: with 4 items the limit is 3, so current 3 stays put, and
        // with no adapter the limit is -1 and nothing moves.
        if (current < (pager.adapter?.itemCount ?: 0) - 1) {
            pager.setCurrentItem(current + 1, true)
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Without clearing the flag first, the cancel below would fire onAnimationEnd and skip
            // a second page; the flag is set again before start so the new timer can advance.
            animating = false
            animator.cancel()
            animating = true
            binding.pageIndicator.selectItem(position)
            animator.start()

            // Each newly selected page also hides the Instagram progress view and restores the
            // button icon.
            resetInstagramButton(this@RetrogradePlanetStoriesFragment)
        }
    }

    override fun onViewReady() {
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)
        binding.pager.setPageTransformer(ViewPagerTransformer())
        // Keeps two pages on each side of the current one attached, so the neighbours are ready
        // when auto advance slides to them.
        binding.pager.offscreenPageLimit = 2

        binding.storiesPagerClose.setOnClick {
            onBackPressed()
        }

        subscribeToFlows()

        binding.storiesPagerShareAny.setOnClick {
            // A missing adapter, item view or bitmap logs a warning and returns without sharing;
            // null is passed here instead of the square size used for Instagram.
            val post = binding.pager.adapter
                ?.cast<StoryPagerAdapter>()
                ?.getItemView(binding.pager.currentItem)
                ?.createShareBitmap(
                    null
                ) ?: return@setOnClick Timber.w("problem sharing warning", "post is null")
            Sharer(requireContext(), this).shareAny(
                post,
                "https://links.example/LINK_ID",
                true
            )
        }

        binding.storiesPagerPostToInstagram.apply {
            visibility = View.GONE
            setOnClick {
                // The Instagram button switches to an indeterminate progress state until Sharer
                // reports a result.
                startIndeterminateAnimation(
                    binding.storiesPagerPostToInstagram,
                    binding.storiesPagerPostToInstagramProgress,
                    R.drawable.ic_instagram,
                    listOf(Color.TRANSPARENT)
                )

                // The Instagram image is a square of 560 dp per side, converted to pixels for the
                // current screen density.
                val shareSize = DimenUtils.dpToPx(560f).toInt()
                val post = binding.pager.adapter
                    ?.cast<StoryPagerAdapter>()
                    ?.getItemView(binding.pager.currentItem)
                    ?.createShareBitmap(Pair(shareSize, shareSize))
                    ?: return@setOnClick Timber.w(
                        "problem sharing warning",
                        "post is null"
                    )
                // The result callback is a suspend block, so view changes are moved to the main
                // thread with withContext. On success the button is hidden and the pager moves one
                // page forward after 3 s; on failure only the button is reset.
                Sharer(requireContext(), this@RetrogradePlanetStoriesFragment).shareInstagram(post) { success ->
                    stopIndeterminateAnimation()
                    if (success) {
                        withContext(Dispatchers.Main) {
                            binding.storiesPagerPostToInstagram.visibility = View.GONE
                            resetInstagramButton(this@RetrogradePlanetStoriesFragment)
                            launch {
                                delay(3_000)
                                withContext(Dispatchers.Main) {
                                    binding.pager.currentItem = binding.pager.currentItem + 1
                                }
                            }
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            resetInstagramButton(this@RetrogradePlanetStoriesFragment)
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    override fun onPreDestroy() {
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
        // Clearing the flag before pausing stops any later end callback from calling goToNextPage
        // after the view is gone.
        animating = false
        animator.pause()
    }

    override fun applyNotchToToolbar() {
        super.applyNotchToToolbar()
        // The indicator sits 20 dp below the navigator's top inset, or at 90 dp (70 + 20) when
        // there is no navigator; the close button uses the inset alone or 20 dp.
        val top = getFragmentNavigator()?.top
        binding.pageIndicator.updatePadding(
            top = (top ?: DimenUtils.dpToPx(70f).toInt()) + DimenUtils.dpToPx(20f).toInt()
        )
        binding.storiesPagerClose.updatePadding(top = top ?: DimenUtils.dpToPx(20f).toInt())
    }

    override fun onViewModelReady() {
        // The planet name must be a RetrogradePlanet constant written by build, or valueOf throws;
        // the tone defaults to positive when it is missing.
        val type = RetrogradePlanet.valueOf(arguments?.getString("stories_planet") ?: "")
        val isPositive = arguments?.getBoolean("stories:good", true) ?: true
        // The value is read once and not observed, so stories appear only if the shared model
        // already holds this planet's data; otherwise the empty response gives no pages.
        val response: PlanetRetrogradeResponse? = viewModel.retrogradeInfo(type).value
        val stories = (response ?: PlanetRetrogradeResponse.EMPTY).stories
        val list = (if (isPositive) {
            stories.positive
        } else {
            stories.negative
        })
            .mapNotNull { story ->
                if (story.description.isEmpty()) {
                    return@mapNotNull null
                }
                RetrogradePlanetStoryModel(
                    story.title,
                    StringCapitalizer.capitalize(story.description.trim()),
                    story.image,
                    story.preview
                )
            }
        // The indicator count and the adapter come from the same list, so page positions line up
        // with indicator segments.
        binding.pageIndicator.setCount(list.size)
        binding.pager.adapter = StoryPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, ArrayList(list))
    }

    override fun createViewModel(): PlanetRetrogradeViewModel {
        // Shared with the planet info screen through the activity when it is available
        val owner: ViewModelStoreOwner =
            if (AppStateHolder.instance != null) AppStateHolder.storeOwner() else this
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                PlanetRetrogradeViewModel(RetrogradePlanetComponentHolder.retrogradePlanetComponent.storyImageRepository()) as T
        }
        return ViewModelProvider(owner, factory)[PlanetRetrogradeViewModel::class.java]
    }

    private fun buildStoryText(story: RetrogradePlanetStoryModel): SpannedString {
        val title = arguments?.getString("stories:title") ?: ""
        return SpannedString(SpannableStringBuilder().apply {
            val start = length
            appendLine(title)
            setSpan(StyleSpan(Typeface.BOLD), start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            appendLine()
            appendLine(story.text)
            appendLine()
            append(getString(R.string.more_info))
            append(": ")
            appendLine("https://links.example/LINK_ID")
        })
    }

    /**
     * Hides the progress view and sets the Instagram icon back as the button's left drawable,
     * clearing the other three.
     */
    private fun resetInstagramButton(fragment: RetrogradePlanetStoriesFragment) {
        fragment.binding.storiesPagerPostToInstagramProgress.visibility = View.GONE
        fragment.binding.storiesPagerPostToInstagram.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_instagram,
            0,
            0,
            0
        )
    }

    companion object {

        /**
         * The planet is stored by name and read back with valueOf, and these keys must match the
         * ones read in onViewModelReady.
         */
        fun build(planetsArray: RetrogradePlanet, isGood: Boolean, title: String) = Bundle().apply {
            putString("stories_planet", planetsArray.name)
            putBoolean("stories:good", isGood)
            putString("stories:title", title)
        }
    }
}
