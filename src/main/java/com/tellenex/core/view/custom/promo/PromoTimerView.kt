/*
 * Custom layout holding a timer's inflated content, plus a coroutine job and a running flag that
 * callers set from outside. Detaching from the window cancels and clears the job.
 */
package com.tellenex.core.view.custom.promo

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tellenex.core.databinding.ViewPromoTimerBinding
import com.tellenex.core.R
import kotlinx.coroutines.Job

class PromoTimerView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding =
        ViewPromoTimerBinding.bind(inflate(context, R.layout.view_promo_timer, this))

    var timerJob: Job? = null

    var running = false


    override fun onDetachedFromWindow() {
        // Cancelling on detach keeps the coroutine from running on against a view no longer on
        // screen; the running flag is left as it is.
        timerJob?.cancel()
        timerJob = null
        super.onDetachedFromWindow()
    }

}
