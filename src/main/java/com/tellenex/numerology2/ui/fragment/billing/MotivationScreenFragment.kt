/*
 * Renders a screen of titles, reviews, astrologer avatars, calendars and benefit lists, and uses a
 * MotivationMode read from the arguments to decide which sections are shown. Its call-to-action
 * tracks an analytics event and routes to the billing key. initView builds the mode-dependent
 * layout once per view. Each emission of the view model's state re-renders the reviews, the
 * edition comparison and the avatars. onStart and onStop drive cyclic scrolling through
 * CyclicAdapterInstaller under string keys, and onDestroyView detaches the touch handler that
 * prepareReviews attached.
 */
package com.tellenex.numerology2.ui.fragment.billing

import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.f0_2
import ce.BenefitModel
import ce.CalendarItemModel
import ce.CalendarsAdapter
import ce.ReviewModel
import com.tellenex.core.databinding.MotivationScreenFragmentBinding
import com.tellenex.core.view.custom.motivation.MotivationEditionComparisonView
import com.tellenex.core.view.epoxy.CyclicAdapterInstaller
import com.tellenex.network.model.PaymentContent
import com.tellenex.network.model.Reviews
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.base.VMBaseFragment
import de.ScrollDetector
import de.TwoDirectionScrollTouchHandler
import fc.setupVertical
import unnamed.ContextComponentHolder
import kf.NavKey
import unnamed.NoOpRouter
import unnamed.RequestCallback
import mc.Analytics
import mc.AnalyticsEvent
import nc.MotivationMode
import re.CalendarsRepository
import re.PremiumBenefits
import unnamed.FragmentViewBindingDelegate
import uf.MotivationViewModel
import wc.TextStyles
import wc.ViewModelOwner
import com.tellenex.core.ext.setVisible
import unnamed.ImageSize
import unnamed.HomePageComponentHolder
import kotlin.math.roundToInt

class MotivationScreenFragment : VMBaseFragment<MotivationViewModel>() {

    companion object {
        /**
         * Must be the same string in install, setVisible, start and stop, or the calendar carousel
         * is never started or stopped.
         */
        private const val SCROLL_KEY = "motivation_calendars"
    }

    override val binding: MotivationScreenFragmentBinding by FragmentViewBindingDelegate(
        MotivationScreenFragmentBinding::class.java, null
    )

    /**
     * Read on first access; first throws NoSuchElementException when the argument is missing or
     * matches no constant name exactly, so callers must always pass a valid mode name.
     */
    private val mode: MotivationMode by lazy {
        val modeName = arguments?.getString("heat_screen_mode", null)
        MotivationMode.values().first { it.name == modeName }
    }

    /**
     * When ViewModelOwner.storeOwner is set, the view model is scoped to the requested owner
     * instead of this fragment, so other screens on that owner share one instance.
     */
    override fun provideViewModel(): MotivationViewModel {
        val viewModelOwner = if (ViewModelOwner.storeOwner == null) {
            this
        } else {
            ViewModelOwner.requestOwner()
        }

        val classT: Class<*> = MotivationViewModel::class.java
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory builds only MotivationViewModel; asking it for any other class fails
                // fast rather than returning a wrong cast.
                if (modelClass != classT) {
                    throw IllegalArgumentException("Unexpected argument: $modelClass")
                }
                @Suppress("UNCHECKED_CAST")
                return HomePageComponentHolder.homePageComponent.motivationViewModel() as T
            }
        }
        // ViewModelProvider returns the owner's existing instance if present, so the factory runs
        // only on the first request per owner.
        return ViewModelProvider(viewModelOwner, factory).get(MotivationViewModel::class.java)
    }

    override fun initView() {
        super.initView()

        // Falls back to "B" both when the key is absent and when there are no arguments at all;
        // the value is forwarded to billing unchanged.
        val group = arguments?.getString("group", "B") ?: "B"

        renderTitles()
        prepareReviews()
        // Each tap tracks the event first, then navigates with a bundle carrying the group and a
        // fromMotivationScreen flag.
        binding.cta.setActionListener {
            Analytics.track(AnalyticsEvent.MOTIVATION)
            val bundle = Bundle()
            bundle.putString("group", group)
            bundle.putBoolean("fromMotivationScreen", true)
            // Falls back to a router that does nothing when the context component can't route
            val router: RequestCallback = try {
                // A failed cast to RequestCallback is also an Exception, so it lands in the same
                // fallback.
                ContextComponentHolder.contextComponent.activity() as RequestCallback
            } catch (e: Exception) {
                NoOpRouter
            }
            router.goToKey(NavKey.BILLING, bundle)
        }
        // Only GALOCHKI changes the layout here; other modes keep the layout defaults until the
        // render methods below adjust them.
        when (mode) {
            MotivationMode.GALOCHKI -> {
                binding.benefitsContainer.background = null
                binding.motivationAstrologersSeparator.visibility = View.GONE
                binding.calendarsSeparator.visibility = View.GONE
            }
            else -> {}
        }

        renderCalendars()
        renderPremiumBenefits()
    }

    /**
     * Drops both links between handler and scroll view so the old handler is not kept after the
     * view is gone; prepareReviews creates a new one for the next view.
     */
    override fun onDestroyView() {
        twoDirectionScrollTouchHandler?.let {
            binding.scroll.removeOnItemTouchListener(it)
            it.listener = null
        }
        twoDirectionScrollTouchHandler = null

        super.onDestroyView()
    }

    override fun onSetObservers() {
        super.onSetObservers()
        // Bound to the view lifecycle, so emissions stop with the view; a null avatar list is
        // treated as empty, which hides the astrologers section.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            renderReviews(state.content.reviews)
            renderPremiumBenefits(state.content.paymentContent)
            renderAstrologers(state.content.expertAvatars ?: emptyList())
        }
    }

    override fun onStart() {
        super.onStart()

        // WITH_CAROUSELS refreshes avatars and starts the calendar carousel installed by
        // renderCalendars; GALOCHKI only refreshes; WITHOUT_CAROUSELS does nothing.
        if(mode == MotivationMode.WITH_CAROUSELS){
            binding.astrologersList.refresh()
            CyclicAdapterInstaller.start(SCROLL_KEY)
        } else if (mode == MotivationMode.GALOCHKI) {
            binding.astrologersList.refresh()
        }
    }

    override fun onStop() {
        super.onStop()

        if(mode == MotivationMode.WITH_CAROUSELS){
            CyclicAdapterInstaller.stop("motivation_astrologers")
            CyclicAdapterInstaller.stop(SCROLL_KEY)
        } else if (mode == MotivationMode.GALOCHKI) {
            binding.astrologersList.refresh()
        }

    }

    /**
     * If the highlighted substring is not found in the full text, the small title is set to an
     * empty string. Otherwise only that range is coloured, e.g. selected at index 5 with length 4
     * colours 5 to 9, and SPAN_EXCLUSIVE_INCLUSIVE lets text appended at its end take the colour
     * too.
     */
    private fun renderTitles() {
        TextStyles.setTextSize(binding.motivationBigTitle, 24)
        TextStyles.setTextSize(binding.motivationSmallTitle, 16)
        val text = getString(R.string.motivation_screen_numia_club)
        val selected = getString(R.string.motivation_screen_numia_club_selected)
        val colorSpanColor = resources.getColor(R.color.color_link)
        val titleStart = text.indexOf(selected)
        binding.motivationSmallTitle.text = if (titleStart == -1) "" else SpannableStringBuilder(text).apply {
            setSpan(
                ForegroundColorSpan(colorSpanColor),
                titleStart,
                titleStart + selected.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
    }

    /**
     * Non-null only between prepareReviews and onDestroyView.
     */
    private var twoDirectionScrollTouchHandler: TwoDirectionScrollTouchHandler? = null
    /**
     * Called once per initView; attaches a touch handler to binding.scroll that uses a
     * ScrollDetector on that same view.
     */
    private fun prepareReviews() {
        binding.motivationReviewsERV.setupVertical()

        f0_2().a(binding.motivationReviewsERV)

        twoDirectionScrollTouchHandler = TwoDirectionScrollTouchHandler(
            binding.scroll,
            ScrollDetector(binding.scroll),
        )
        // Assigned on the line above, so the non-null assertion cannot fail here.
        binding.scroll.addOnItemTouchListener(twoDirectionScrollTouchHandler!!)
    }

    /**
     * Only GALOCHKI shows the edition comparison, mapping each PaymentContent to a Benefit of
     * title and basic; an empty list still leaves the section visible with no rows.
     */
    private fun renderPremiumBenefits(benefits: List<PaymentContent>) {
        if (mode != MotivationMode.GALOCHKI) {
            binding.editionsComparison.visibility = View.GONE
            binding.editionsTitle.visibility = View.GONE
        } else {
            binding.editionsComparison.visibility = View.VISIBLE
            binding.editionsTitle.visibility = View.VISIBLE
            binding.editionsComparison.setBenefits(
                benefits.map { MotivationEditionComparisonView.Benefit(it.title, it.basic) })
        }
    }

    /**
     * Shown only with a non-empty list outside WITHOUT_CAROUSELS. For example, GALOCHKI with ids
     * [3, 7] shows the list without the separator and with carousel mode off. Each id is paired
     * with its medium-size avatar URL.
     */
    private fun renderAstrologers(ids: List<Int>) {
        if (ids.isNotEmpty() && mode != MotivationMode.WITHOUT_CAROUSELS) {
            binding.astrologersList.visibility = View.VISIBLE
            binding.motivationAstrologersSeparator.setVisible(mode == MotivationMode.WITH_CAROUSELS)
            binding.astrologersList.setImages(
                ids.map { resId ->
                    resId to viewModel.avatars.url(resId, ImageSize.MEDIUM)
                }
            )
            binding.astrologersList.setMode(isCarouselMode = mode == MotivationMode.WITH_CAROUSELS)
        } else {
            binding.astrologersList.visibility = View.GONE
            binding.motivationAstrologersSeparator.visibility = View.GONE
        }
    }

    /**
     * Only WITH_CAROUSELS shows calendars; other modes hide all three views and return before
     * anything is installed in CyclicAdapterInstaller.
     */
    private fun renderCalendars() {
        if (mode != MotivationMode.WITH_CAROUSELS) {
            binding.calendarsTitle.visibility = View.GONE
            binding.calendarsListContainer.visibility = View.GONE
            binding.calendarsSeparator.visibility = View.GONE
            return
        } else {
            binding.calendarsTitle.visibility = View.VISIBLE
            binding.calendarsListContainer.visibility = View.VISIBLE
            binding.calendarsSeparator.visibility = View.VISIBLE
        }

        val calendars = CalendarsRepository.getCalendars(
            ContextComponentHolder.contextComponent.activity(), true
        )

        binding.motivationCalendarsList.withModels {
            addModelBuildListener {
                // Runs after every model build, replacing the list's adapter with a
                // CalendarsAdapter wrapping the freshly built one.
                binding.motivationCalendarsList.adapter = CalendarsAdapter(adapter)
                // Start in the middle of the cyclic list so it can scroll both ways
                binding.motivationCalendarsList.j0(Int.MAX_VALUE / 2)
            }

            calendars.forEach { calendar ->
                add(
                    CalendarItemModel().apply {
                        title(calendar.name)
                        subtitle("")
                        image(calendar.imageActiveRes)
                    }
                )
            }
        }

        // Installation only registers the list under the key and marks it visible; scrolling is
        // started in onStart.
        CyclicAdapterInstaller.install(binding.motivationCalendarsList, SCROLL_KEY, null)
        CyclicAdapterInstaller.setVisible(SCROLL_KEY, true)
    }

    private fun renderReviews(reviews: List<Reviews>) {
        // Rebuilds every review model from the full list on each state emission; an empty list
        // clears the section.
        binding.motivationReviewsERV.withModels {
            for (review in reviews) {
                add(ReviewModel().apply {
                    reviewer(review.name)
                    rating(review.rating)
                    title(review.name)
                    text(review.text)
                })
            }
        }
    }

    /**
     * The advantages list belongs to the two carousel modes; GALOCHKI shows the edition comparison
     * from the overload above instead.
     */
    private fun renderPremiumBenefits() {
        if ((mode != MotivationMode.WITH_CAROUSELS) && (mode != MotivationMode.WITHOUT_CAROUSELS)) {
            binding.advantagesList.visibility = View.GONE
            return
        }
        binding.advantagesList.visibility = View.VISIBLE

        val benefits = PremiumBenefits.get(mode)
        // Added once per initView, so each new view gets exactly one divider decoration.
        binding.advantagesList.g(
            object : DividerItemDecoration(requireActivity(), RecyclerView.VERTICAL) {
                private val mBounds = Rect()

                // Draws the divider under every child except the last one
                override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                    // Returns without drawing when the fragment has no context, for example after
                    // detaching.
                    val divider = context?.resources?.getDrawable(R.drawable.divider) ?: return
                    canvas.save()
                    val left: Int
                    val right: Int
                    // With clipToPadding, dividers span only the padded width and are clipped to
                    // the padded area; otherwise they span the full width.
                    if (parent.clipToPadding) {
                        left = parent.paddingLeft
                        right = parent.width - parent.paddingRight
                        canvas.clipRect(
                            left,
                            parent.paddingTop,
                            right,
                            parent.height - parent.paddingBottom
                        )
                    } else {
                        left = 0
                        right = parent.width
                    }
                    // With 4 visible children, dividers are drawn for i = 0..2; with no children,
                    // the range 0 until -1 is empty.
                    val childCount = parent.childCount - 1
                    for (i in 0 until childCount) {
                        val child = parent.getChildAt(i)
                        // mBounds is reused for every child instead of allocating a new Rect each
                        // frame.
                        RecyclerView.M(child, mBounds)
                        // Adding translationY keeps dividers attached to children while they
                        // animate. The divider sits inside the child's bottom edge: bottom 120,
                        // translation 4.6 and height 2 give 123 to 125.
                        val bottomVal = mBounds.bottom + child.translationY.roundToInt()
                        val top = bottomVal - divider.intrinsicHeight
                        val bottom = bottomVal
                        divider.setBounds(left, top, right, bottom)
                        divider.draw(canvas)
                    }
                    canvas.restore()
                }
            }
        )
        binding.advantagesList.withModels {
            for (benefit in benefits) {
                add(BenefitModel().apply {
                    // The id comes from the title, so two benefits with the same title get the
                    // same id.
                    id("motiv-adv-${benefit.title}")
                    title(benefit.title)
                    // Only Icon items set an icon resource; other item kinds are built without
                    // one.
                    if (benefit is PremiumBenefits.Item.Icon) {
                        iconRes(benefit.resId)
                    }
                })
            }
        }
    }
}
