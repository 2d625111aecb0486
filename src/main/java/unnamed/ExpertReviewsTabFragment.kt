/*
 * Shows an expert's reviews as a snapping list inside a pager page. It keeps an empty placeholder
 * and the pager's height in step with the view model's expert state. It links the list to an
 * enclosing overscroll scroll view through a touch listener, which onPreDestroy removes again.
 */
package unnamed

import unnamed.FragmentViewBindingDelegate

import com.tellenex.core.databinding.ExpertReviewsTabFragmentBinding
import com.tellenex.core.view.custom.scrolls.OverscrollNestedScrollView
import com.tellenex.core.view.recycler.SnappingLinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper

class ExpertReviewsTabFragment : BaseViewModelFragment() {

    companion object {
        fun newInstance() = ExpertReviewsTabFragment()
    }

    override val binding by FragmentViewBindingDelegate(ExpertReviewsTabFragmentBinding::class.java, false, null)
    /**
     * Kept only so that onPreDestroy can undo the registration made in initViews.
     */
    private var reviewsTouchListener: TouchState? = null

    override fun onPreDestroy() {
        reviewsTouchListener?.let {
            ViewClicks.findParent(binding.root, OverscrollNestedScrollView::class)
                ?.removeOnItemTouchListener(it)
            // Setting scrollView to null drops the listener's reference to the scroll view.
            it.scrollView = null
        }
        reviewsTouchListener = null
    }

    override fun onViewModelReady() {
        viewModel.expertState.observe(viewLifecycleOwner) { state ->
            val reviews = state?.reviews.orEmpty()
            binding.emptyPlaceholder.visibility = if (reviews.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
            // The models are rebuilt from the whole list on every state change.
            binding.reviewsRecycler.withModels { reviews.forEach { add(ExpertReviewRow(it)) } }
            // The pager is as tall as its page: once the list is laid out, it fits the page again.
            binding.reviewsRecycler.post {
                val pager = ViewClicks.findParent(binding.root, androidx.viewpager2.widget.ViewPager2::class)
                (pager?.getTag(com.tellenex.numerology2.R.id.kchat_pager_height_callback) as? ViewPagerHeightCallback)?.update()
            }
        }
    }

    private val initViewsHelper = lazy { }

    override fun initViews() {
        binding.rootView.run {

            clipChildren = false
            clipToPadding = false
        }

        binding.reviewsRecycler.run {

            layoutManager = SnappingLinearLayoutManager(ContextComponentHolder.contextComponent.activity(), 12)
            LinearSnapHelper().attachToRecyclerView(this)
            // Removes any decorations already on the list so none stack up if the views are set up
            // again.
            while (itemDecorationCount > 0) removeItemDecorationAt(0)
            ViewClicks.findParent(binding.root, OverscrollNestedScrollView::class)?.let {
                // Registered only when an OverscrollNestedScrollView ancestor exists; otherwise no
                // listener is kept and onPreDestroy has nothing to remove.
                reviewsTouchListener = TouchState(it, RecyclerViewScrollTarget(this)).also(it::addOnItemTouchListener)
            }
        }
    }
}
