package unnamed

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.tellenex.network.model.dashboardPage.BabyNameResponse
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.fragment.dashboardPage.childname.ChildNameResultFragment

/** The child-name result's list (LambdaDispatcher kind 12): the server's names, the boys' ([male]) or the girls'. */
class NameRequest(@JvmField val male: Boolean, @JvmField val response: BabyNameResponse)

/**
 * A tap on a suggested name (kind 0 a boy's, 1 a girl's): the name's meaning and temperament on the
 * description screen, whose calendar spans the birth period the names are for.
 */
class NameClickListener(
    private val name: String,
    private val request: NameRequest,
    private val fragment: ChildNameResultFragment,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        val period = request.response.period
        NavHostFragment.findNavController(fragment).navigate(
            R.id.childNameDescriptionFragment,
            bundleOf("NAMENAME" to name, "GENDERGENDER" to kind.toInt(), "MIN_DATE" to period.start, "MAX_DATE" to period.end),
        )
    }
}
