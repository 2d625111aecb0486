/*
 * Shows a coin count in a styled box. The count is set from the coins_count XML attribute at
 * inflation, at once through setCoinsCount, or as a counting animation through
 * setCoinsCountWithAnimation. All three write the same text view, and the animation reads its
 * start value back from that text.
 */
package com.tellenex.core.view.custom.billing

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tellenex.core.R
import com.tellenex.core.databinding.ViewCoinsPriceBinding
import com.tellenex.core.ext.withTypedArray

class CoinsPriceView : ConstraintLayout {

    private val binding = ViewCoinsPriceBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        this.setBackgroundResource(R.drawable.bg_coins_price)
        this.withTypedArray(attrs, R.styleable.CoinsPriceView) {
            // Only attributes actually present are visited, and coins_count is the only one
            // handled, so without it the text stays as the layout left it.
            for (i in 0 until indexCount) when (getIndex(i)) {
                R.styleable.CoinsPriceView_coins_count -> run {
                    val value = getInt(R.styleable.CoinsPriceView_coins_count, initialCount)
                    binding.coinsCount.text = value.toString()
                }
            }
        }
    }

    fun setCoinsCount(count: Int) {
        binding.coinsCount.text = count.toString()
    }

    fun setCoinsCountWithAnimation(count: Int) {
        // Starts from the number currently shown, and falls back to 0 when the text is empty or
        // not numeric. For example, with 120 shown and a call of 200, the frames show truncated
        // values rising from 120 to 200 over 1.4 s.
        val from = (binding.coinsCount.text.toString()
            .toIntOrNull() ?: initialCount).toFloat()
        val to = count.toFloat()
        ValueAnimator.ofFloat(from, to).apply {
            addUpdateListener {
                binding.coinsCount.text = (it.animatedValue as Float).toInt().toString()
            }
            duration = 1400
            start()
        }
    }

    private companion object {
        const val initialCount = 0
    }
}
