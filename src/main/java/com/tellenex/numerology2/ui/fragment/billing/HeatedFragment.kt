/*
 * Shows the pages from HeatedPages for MotivationMode.SINGLE_TIME in a ViewPager2 whose pages
 * rotate and slide down as they move off centre, and steps through them with the next button.
 * initView builds the pager and dots indicator before wiring the button. Each page selection
 * relabels the button, finish on the last page and next otherwise, and tells the PageShownListener
 * views in that page they are shown. On the last page the button routes to the home screen instead
 * of advancing.
 */
package com.tellenex.numerology2.ui.fragment.billing

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cc.a_2
import cc.b_2
import cc.c_2
import com.tellenex.core.databinding.HeatedFragmentBinding
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.base.BaseFragment
import viewutils.ViewUtils
import widgets.PageShownListener
import unnamed.ContextComponentHolder
import models.MotivationMode
import unnamed.NoOpRouter
import unnamed.RequestCallback
import unnamed.HoroscopeScreenType
import adapters.HeatedPagerAdapter
import common.HeatedPages
import unnamed.FragmentViewBindingDelegate
import extensions.disableTouch

class HeatedFragment : BaseFragment() {

    override val binding by FragmentViewBindingDelegate(HeatedFragmentBinding::class.java, null)

    private fun getItemsCount(): Int {
        val adapter: RecyclerView.Adapter<*> = binding.viewPager.adapter!!
        return adapter.c()
    }

    override fun initView() {
        super.initView()
        setupPager()
        subscribeTransitions()
    }

    private fun setupPager() {
        val items = HeatedPages.getPages(MotivationMode.SINGLE_TIME)
        val cta_height = resources.getDimensionPixelSize(R.dimen.cta_height).toFloat()

        with(binding.viewPager) {
            disableTouch()
            // Keeps two pages on each side of the current one laid out, so the neighbours already
            // have views for the transformer.
            offscreenPageLimit = 2
            adapter = HeatedPagerAdapter(items)

            // Visible pages have positions from -1 to 1. Each is turned 15 degrees per unit and
            // pushed down 1000 px per unit, around a pivot cta_height above its bottom centre. For
            // example, 0.5 gives 7.5 degrees and 500 px down, and -0.5 gives -7.5 degrees with the
            // same drop. Beyond -1 or 1 the page is hidden.
            setPageTransformer { page, position ->
                when {
                    position < -1f -> page.alpha = 0f
                    position <= 1f -> {
                        page.alpha = 1f
                        page.pivotX = page.width / 2f
                        page.pivotY = page.height.toFloat() - cta_height
                        page.rotation = (15 * position)
                        page.translationY = Math.abs(position) * 1000f
                    }
                    else -> page.alpha = 0f
                }
            }
            c(pageChangeCallback)
        }

        binding.indicator.also {
            val adapter = binding.viewPager.adapter
                ?: throw IllegalStateException("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator")
            adapter.r(c_2(a_2(it)))
            it.pager = b_2(binding.viewPager)
            it.d()
        }
    }

    /**
     * Created during construction, so it is already set when setupPager uses it even though it is
     * declared below; onDestroyView passes the same instance.
     */
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (position == getItemsCount() - 1) {
                binding.buttonNext.text = resources.getString(R.string.heated_button_finish)
            } else {
                binding.buttonNext.text = resources.getString(R.string.heated_button_next)
            }
            var view: View? = null
            // Any failure of the cast or the lookup leaves view null, so no listeners are notified
            // for this page.
            try {
                view = (binding.viewPager.getChildAt(0) as RecyclerView).G(position)?.a
            } catch (t: Throwable) {
                // A failed lookup leaves the page view unset
            }
            (view as? ViewGroup)?.let {
                ViewUtils.findChildrenOfType(it, PageShownListener::class.java).forEach { view ->
                    view.onPageShown()
                }
            }
        }
    }

    override fun onDestroyView() {
        binding.viewPager.g(pageChangeCallback)
        super.onDestroyView()
    }

    private fun subscribeTransitions() = with(binding) {
        buttonNext.setOnClickListener { onButtonClick() }
    }

    private fun onButtonClick() {
        // With 3 pages, item 2 passes the check (2 >= 2) and navigates, while items 0 and 1
        // advance by one.
        if (binding.viewPager.currentItem >= getItemsCount() - 1) {
            // Falls back when the context component is unavailable
            val router: RequestCallback = try {
                ContextComponentHolder.contextComponent.activity()
            } catch (e: Exception) {
                NoOpRouter
            }
            router.navigate(HoroscopeScreenType.HOME)
        } else {
            binding.viewPager.currentItem++
        }
    }
}
