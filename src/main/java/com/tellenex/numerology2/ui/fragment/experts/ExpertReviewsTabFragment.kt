/*
 * Shows one expert's reviews as a paged list inside a tab, or a placeholder when none remain to
 * show. configureView sets up the list and hooks a touch handler into any enclosing
 * OverscrollNestedScrollView. releaseView removes that handler again. onSetObservers filters each
 * emitted page of reviews and either rebuilds the Epoxy models or swaps in the empty view, telling
 * the pager owner which size the tab needs. Binding each row drives the lazily built paginator, so
 * further pages are requested as the user scrolls.
 */
package com.tellenex.numerology2.ui.fragment.experts

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import unnamed.ContextComponentHolder
import com.airbnb.epoxy.EpoxyController
import com.facebook.imagepipeline.producers.p
import com.tellenex.chats.model.ExpertReview
import com.tellenex.core.databinding.ExpertReviewsTabFragmentBinding
import com.tellenex.core.ext.findParentOfType
import com.tellenex.core.ext.setupTabRoot
import com.tellenex.core.view.custom.scrolls.OverscrollNestedScrollView
import com.tellenex.core.view.recycler.SnappingLinearLayoutManager
import com.tellenex.numerology2.R
import pagination.PageLoader
import pagination.Paginator
import popup.PopupOption
import popup.buildPopupMenu
import scroll.NestedScrollGestureDetector
import scroll.TwoDirectionScrollTouchHandler
import session.UserSession
import unnamed.FragmentViewBindingDelegate
import views.ExpertReviewViewModel_
import z2.m0_2

class ExpertReviewsTabFragment : ExpertTabFragment() {

    companion object {
        private const val ARG_EXPERT_ID = "expert_reviews:exp_id"

        /**
         * The expert id travels in the arguments Bundle, so the loader can still read it after the
         * fragment is recreated.
         */
        fun createInstance(expertId: Int) = ExpertReviewsTabFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_EXPERT_ID, expertId)
            }
        }
    }

    override val binding: ExpertReviewsTabFragmentBinding by FragmentViewBindingDelegate(
        ExpertReviewsTabFragmentBinding::class.java, false, null
    )

    /**
     * Built on first use, which is the first row bind, and runs its loads in the view model's
     * scope rather than the view's.
     */
    private val reviewsPaginator by lazy {
        val loader = object : PageLoader {
            override suspend fun loadWithOffset(offset: Int): Any? {
                val expertId = arguments?.getInt(ARG_EXPERT_ID, 0) ?: 0
                // A missing or zero id returns -1 without calling the view model.
                if (expertId == 0) return -1
                return viewModel.loadReviews(expertId, offset)
            }
        }
        Paginator(viewModel.viewModelScope, loader)
    }

    private var twoDirectionScrollTouchHandler: TwoDirectionScrollTouchHandler? = null

    /**
     * The layout manager is set before the other list setup calls.
     */
    override fun configureView() {
        super.configureView()

        binding.root.setupTabRoot()

        val layoutManager = SnappingLinearLayoutManager(
            ContextComponentHolder.contextComponent.activity(),
            false
        )
        binding.reviewsERV.layoutManager = layoutManager

        m0_2(0).a(binding.reviewsERV)

        binding.reviewsERV.p()
        // Attach a touch handler to the enclosing OverscrollNestedScrollView, if there is one
        val overscrollNestedScrollView =
            binding.root.findParentOfType(OverscrollNestedScrollView::class)

        // Only the nearest such parent gets the handler; it is kept in a field so releaseView can
        // remove that same instance.
        overscrollNestedScrollView?.also {
            val gestureDetector = NestedScrollGestureDetector(it)
            val touchHandler = TwoDirectionScrollTouchHandler(it, gestureDetector)
            twoDirectionScrollTouchHandler = touchHandler
            it.addOnItemTouchListener(touchHandler)
        }
    }

    override fun onSetObservers() {
        super.onSetObservers()

        // The hidden-id set is read again on every emission, so a review hidden through the popup
        // drops out on the next update.
        viewModel.reviews.observe(viewLifecycleOwner) { paginatedData ->
            val reviewList = paginatedData.items
                .filter { review ->
                    // Filter out reviews hidden by the user
                    if (viewModel.reviewsStorage.getHiddenReviewIds().contains(review.id)) false
                    // Filter out reviews with neither text nor rating
                    else review.text.isNotEmpty() || review.rating > 0
                }
            // An empty list after filtering also covers pages whose items were all hidden or
            // blank.
            if (reviewList.isEmpty()) {
                pagerOwner?.requestFullSize(tag)
                binding.noReviewsView.visibility = View.VISIBLE
                binding.reviewsERV.visibility = View.GONE
            } else {
                binding.noReviewsView.visibility = View.GONE
                binding.reviewsERV.visibility = View.VISIBLE

                // Wrap-content is requested before the models are built, and the build listener
                // reports the changed content after each build.
                pagerOwner?.requestWrapContent(tag)
                binding.reviewsERV.withModels {
                    addModelBuildListener {
                        pagerOwner?.onChildFragmentContentChanged(tag)
                    }
                    reviewList.forEach { renderReview(it) }
                }
            }
        }
    }

    /**
     * Looks up the parent again instead of caching it, clears the handler's target, and nulls the
     * field so a second call does nothing.
     */
    override fun releaseView() {
        twoDirectionScrollTouchHandler?.also { touchHandler ->
            val overscrollNestedScrollView =
                binding.root.findParentOfType(OverscrollNestedScrollView::class)

            overscrollNestedScrollView?.removeOnItemTouchListener(touchHandler)
            touchHandler.target = null
        }
        twoDirectionScrollTouchHandler = null
    }

    private fun EpoxyController.renderReview(review: ExpertReview) {
        add(ExpertReviewViewModel_().apply {
            id(review.id.toString())
            stars(review.rating)
            // A name X is shown as "X:", and a null name shows an empty string.
            name(review.userName?.let { "$it:" } ?: "")
            text(review.text)
            // Options are offered only for reviews written by other users
            showOptions(review.userId != UserSession.get().userId)
            // Each bind passes its position less two, so binding row 12 asks the paginator about
            // position 10.
            onBind { _, view, position ->
                reviewsPaginator.loadMoreIfNeeded(position - 2)
                view.setOnOptionsClickListener {
                    val popupMenu = buildPopupMenu(
                        arrayOf(
                            PopupOption(R.drawable.ic_hide_post, R.string.popup_hide_post) {
                                viewModel.hideReview(review.id)
                            },
                            PopupOption(R.drawable.ic_report_review, R.string.popup_report_review) {
                                viewModel.hideReview(review.id)
                            }
                        )
                    ) { it?.overScrollMode = View.OVER_SCROLL_NEVER }
                    popupMenu.show(ContextComponentHolder.contextComponent.activity(), view)
                }
            }
        })
    }
}
