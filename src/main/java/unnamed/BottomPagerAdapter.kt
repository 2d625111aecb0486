package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The home screen's pager: one page per bottom-bar item, made by [pages]. */
class BottomPagerAdapter(fragment: Fragment, private val pages: HomePageFactory) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = pages.count

    override fun createFragment(position: Int): Fragment = pages.create(position)
}
