package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.tellenex.numerology2.ui.viewpagerFragments.ChildNameSignFragment

/**
 * The child-name screen's sign carousel: one page per sign (its name and picture resource); a
 * tapped page calls [onSignClick] with its position.
 */
class ChildNameSignAdapter(
    fragment: Fragment,
    private val signs: List<Pair<String, Int>>,
    private val onSignClick: (Int) -> Unit,
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = signs.size

    override fun createFragment(position: Int): Fragment {
        val (name, image) = signs[position]
        val page = ChildNameSignFragment()
        page.arguments = bundleOf(page.image to image, page.name to name)
        page.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                page.view?.setOnClickListener { onSignClick(position) }
            }
        })
        return page
    }
}

/** Keeps [marginRes] free on both sides of each carousel page, so the neighbours' edges show. */
class HorizontalMarginItemDecoration(context: Context, marginRes: Int) : RecyclerView.ItemDecoration() {
    private val margin = context.resources.getDimension(marginRes).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = margin
        outRect.left = margin
    }
}

/** A carousel pager: its inner list draws the neighbouring pages (no clipping) without an overscroll glow. */
fun ViewPager2.applyPagerStyle() {
    clipToPadding = false
    clipChildren = false
    (getChildAt(0) as? RecyclerView)?.apply {
        clipToPadding = false
        overScrollMode = View.OVER_SCROLL_NEVER
    }
}
