package unnamed

import android.view.View
import com.tellenex.core.view.custom.billingoptions.SubscriptionOptionsView
import com.tellenex.core.view.custom.billingoptions.SubscriptionOptionsView.SubscriptionPeriod

/** A click on one of SubscriptionOptionsView's three items selects its period (week, month, year, in order). */
class SkuClickListener(private val view: SubscriptionOptionsView) : View.OnClickListener {
    override fun onClick(clicked: View) {
        val period = when (clicked) {
            view.binding.option1 -> SubscriptionPeriod.Week
            view.binding.option2 -> SubscriptionPeriod.Month
            view.binding.option3 -> SubscriptionPeriod.Year
            else -> return
        }
        view.notifyItemSelected(period)
    }
}
