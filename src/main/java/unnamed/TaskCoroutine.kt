package unnamed

import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import com.tellenex.core.databinding.PythagorasMatrixFragmentBinding
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.fragment.dashboardPage.numerologyPage.MatrixPythagorasFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A merged suspend lambda of three captured values. Written: kind 29 (MatrixPythagorasCallback,
 * on the fragment's lifecycle scope): the Pythagoras square's working numbers and its description
 * pages. Kinds 5 (BaseGlanceWidgetProvider) and 7 (ScopedJob) are their owners' to write.
 */
class TaskCoroutine(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            29 -> showPythagorasPages(
                first as MatrixPythagorasFragment,
                second as MatrixPythagorasState,
                third as PythagorasMatrixFragmentBinding,
            )
            else -> throw IllegalStateException("TaskCoroutine kind $kind is not written")
        }
    }

    private fun showPythagorasPages(
        fragment: MatrixPythagorasFragment,
        state: MatrixPythagorasState,
        binding: PythagorasMatrixFragmentBinding,
    ) {
        val response = state.response
        // The four working numbers of the square, the last without a line under it.
        val numbers = listOf(
            MatrixItems.digitCount(0L, R.string.matrix_working_number_first, response.first.toString(), true),
            MatrixItems.digitCount(1L, R.string.matrix_working_number_second, response.second.toString(), true),
            MatrixItems.digitCount(2L, R.string.matrix_working_number_third, response.third.toString(), true),
            MatrixItems.digitCount(3L, R.string.matrix_working_number_fourth, response.fourth.toString(), false),
        )
        binding.numbersRecycler.withModels(Callback(numbers, 10.toByte()) as (com.airbnb.epoxy.EpoxyController) -> Unit)
        // One text per cell, in the cells' order (as MatrixPythagorasCallback fills the square).
        val titles = intArrayOf(
            R.string.bindings_matrix_character, R.string.bindings_matrix_energy, R.string.bindings_matrix_interest,
            R.string.bindings_matrix_health, R.string.bindings_matrix_logics, R.string.bindings_matrix_work,
            R.string.bindings_matrix_luck, R.string.bindings_matrix_debt, R.string.bindings_matrix_memory,
        )
        // Cells without text get no page, so tabs and pages stay one-to-one.
        val pages = ArrayList(
            response.description.take(titles.size)
                .mapIndexed { index, text -> MatrixItems.descriptionPair(titles[index], text) }
                .filter { it.second != "" }
        )
        if (pages.isEmpty()) {
            binding.resultPager.visibility = View.GONE
            binding.tabLayout.visibility = View.GONE
            return
        }
        binding.resultPager.adapter = DescriptionAdapter(fragment, pages)
        binding.resultPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        TabLayoutMediator(binding.tabLayout, binding.resultPager, DataFileLoader(pages, 1.toByte())).attach()
        binding.tabLayout.addOnTabSelectedListener(MatrixTabScrollListener(fragment, binding, 1.toByte()))
    }
}
