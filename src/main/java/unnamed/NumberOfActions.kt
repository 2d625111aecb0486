package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.tellenex.network.model.numerologyPage.NumberOfResponse
import com.tellenex.network.model.numerologyPage.NumberPersonalResponse
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.fragment.dashboardPage.numerologyPage.NumberOfFragment
import com.tellenex.numerology2.ui.viewpagerFragments.PersonalNumbersTabFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The number screen's load, told apart by [kind]: 2 the number of fate, 3 of the name, 4 of the
 * person (the birth day), 5 of the soul, 6 the personal numbers.
 */
class NumberOfLoadAction(
    private val model: NumerologyRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val type = when (kind) {
            2 -> NumberValue.FATE
            3 -> NumberValue.NAME
            4 -> NumberValue.PERSONAL_DAY
            5 -> NumberValue.SOUL
            6 -> NumberValue.PERSONAL
            else -> throw IllegalArgumentException("NumberOfLoadAction kind $kind")
        }
        model.loadNumberOf(type)
    }
}

/**
 * The number screen's observers, told apart by [kind]: 0 shows a failed load's text (a string
 * resource) in place of the number's text, 1 shows the loaded number: its digit and text, or the
 * personal numbers of today, this month and this year as the pager's tabs, the selected tab's number big.
 */
class NumberOfObserverAction(private val fragment: NumberOfFragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val binding = fragment.binding
        when (kind) {
            0 -> {
                val text = value as? Int ?: return Unit
                binding.defaultContentContainer.visibility = View.VISIBLE
                binding.defaultContentContainer.text = fragment.getString(text)
            }
            1 -> when (value) {
                is NumberOfResponse -> {
                    binding.bigNumber.text = value.number.toString()
                    binding.defaultContentContainer.text = value.description
                }
                is NumberPersonalResponse -> {
                    val pages = listOf(
                        R.string.today to value.day.description,
                        R.string.month to value.month.description,
                        R.string.year to value.year.description,
                    )
                    // Each tab shows its number big (MatrixTabScrollListener's kind for this screen), the first as it is built.
                    fragment.numbers = listOf(value.day.number, value.month.number, value.year.number)
                    binding.tabLayout.addOnTabSelectedListener(MatrixTabScrollListener(binding, fragment, 2.toByte()))
                    binding.numbersPager.adapter = PersonalNumbersAdapter(fragment, pages.map { it.second })
                    TabLayoutMediator(binding.tabLayout, binding.numbersPager) { tab, position ->
                        tab.text = fragment.getString(pages[position].first)
                    }.attach()
                }
            }
            else -> throw IllegalArgumentException("NumberOfObserverAction kind $kind")
        }
        return Unit
    }
}

/** The personal numbers' pages: one text each. */
class PersonalNumbersAdapter(fragment: Fragment, private val texts: List<String>) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = texts.size

    override fun createFragment(position: Int): Fragment = PersonalNumbersTabFragment().apply {
        arguments = bundleOf("personal_number_tab_text" to texts[position])
    }
}
