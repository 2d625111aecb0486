package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The onboarding pager's adapter. Each position keeps a stable id in [indexMap] (new ids come
 * from [nextId]), so pages after an inserted or removed sign page are made anew; [positionMap]
 * holds the page shown at a position.
 */
class ViewPagerAdapter(fragment: Fragment, private val state: ObservableState) : FragmentStateAdapter(fragment) {

    val positionMap = mutableMapOf<Int, ObservableState.Page>()
    val indexMap = mutableMapOf<Int, Long>()
    var nextId = 0L

    override fun getItemCount(): Int = state.currentPages().size

    override fun getItemId(position: Int): Long = indexMap.getOrPut(position) { nextId++ }

    override fun containsItem(itemId: Long): Boolean = indexMap.containsValue(itemId)

    override fun createFragment(position: Int): Fragment {
        val page = state.currentPages()[position]
        positionMap[position] = page
        return page.create()
    }
}
