/*
 * A stepper that shows one entry of a string list inside a template sentence, with decrease and
 * increase buttons and an optional cost hint. setItems pads the entries and calls selectItem,
 * which builds the highlighted message, refreshes the hint and dims the buttons at the list ends.
 * updateHint asks hintFormatter about the selected position and sets customActionsEnabled from the
 * answer. Step clicks move the selection only while customActionsEnabled is on. Clicks installed
 * in init also need clickListenersEnabled, which disableClickListeners and enableClickListeners
 * toggle together with the listeners themselves.
 */
package com.tellenex.core.view.custom.experts

import android.content.Context
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.tellenex.core.R
import com.tellenex.core.databinding.ViewExpertSessionTimeReservationBinding
import com.tellenex.core.ext.applyStyledAttributes
import com.tellenex.core.ext.colorOf
import com.tellenex.core.ext.setClickListener
import com.tellenex.core.view.custom.calendarview.customization.CustomActionsDelegate
import hints.HintFormatter
import hints.HintState
import spans.HighlightSpan
import spans.TwoColorSpan

// The binding's views under the names this view gives them.
private val ViewExpertSessionTimeReservationBinding.timeReservationChosenTime get() = chosenTime
private val ViewExpertSessionTimeReservationBinding.timeReservationDecrease get() = decrease
private val ViewExpertSessionTimeReservationBinding.timeReservationIncrease get() = increase

class ExpertSessionTimeReservationView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding = ViewExpertSessionTimeReservationBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_expert_session_time_reservation, this))
    private var items: List<String> = emptyList()
    /**
     * Starts true; it is written only by updateHint and read by the step click handlers.
     */
    private var customActionsEnabled: Boolean by CustomActionsDelegate(true, this)
    /**
     * Only the listeners registered in init check this flag; those set by enableClickListeners do
     * not check it.
     */
    private var clickListenersEnabled = true

    /**
     * Changed only through selectItem and reset.
     */
    var selectedItem = 0
        private set
    /**
     * Stays empty when the attribute is absent; a template without "##" is shown as it is.
     */
    private var timeTemplate = ""

    var hintFormatter: HintFormatter? = null

    init {
        applyStyledAttributes(attrs, R.styleable.ExpertSessionTimeReservationView) {
            if (hasValue(R.styleable.ExpertSessionTimeReservationView_expertSessionTimeTemplate)) {
                timeTemplate = getString(R.styleable.ExpertSessionTimeReservationView_expertSessionTimeTemplate) ?: ""
            }
        }

        binding.timeReservationDecrease.setClickListener {
            if (clickListenersEnabled) {
                if (customActionsEnabled) {
                    selectItem(selectedItem - 1)
                }
            }
        }
        binding.timeReservationIncrease.setClickListener {
            if (clickListenersEnabled) {
                if (customActionsEnabled) {
                    selectItem(selectedItem + 1)
                }
            }
        }
    }

    fun disableClickListeners() {
        clickListenersEnabled = false
        binding.timeReservationDecrease.setOnClickListener(null)
        binding.timeReservationIncrease.setOnClickListener(null)
    }

    fun enableClickListeners() {
        clickListenersEnabled = true
        binding.timeReservationDecrease.setClickListener {
            if (customActionsEnabled) {
                selectItem(selectedItem - 1)
            }
        }
        binding.timeReservationIncrease.setClickListener {
            if (customActionsEnabled) {
                selectItem(selectedItem + 1)
            }
        }
    }

    fun setItems(items: List<String>) {
        // The two spaces on each side fall inside the highlighted range, giving the highlight room
        // around the text.
        this.items = items.map { "  $it  " }
        // Re-renders the current selection against the new list. If the old index is outside the
        // new list, selectItem ignores it and the previous text stays.
        selectItem(selectedItem)
    }

    fun selectItem(position: Int) {
        // Out-of-range positions are silently ignored, so stepping below 0 or past the last entry
        // changes nothing.
        if (position >= 0 && position < items.size) {
            selectedItem = position

            val item = items[position]

            // "##" in the template marks where the selected item is inserted and highlighted
            val index = timeTemplate.indexOf("##")

            val message: CharSequence
            message = if (index != -1) {
                // index is taken from the raw template and after from the padded item length. For
                // example, the template "Session: ##" with the item "  30 min  " gives index 9 and
                // after 19. replace substitutes every "##", but the spans cover only the first
                // one.
                val after = index + item.length
                val messageRaw = timeTemplate.replace("##", item)
                with(SpannableStringBuilder(messageRaw)) {
                    setSpan(HighlightSpan(), index, after, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    // TypefaceSpan with a Typeface argument exists only from API 28. The try block
                    // swallows a font that fails to load or comes back null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        try {
                            val typeface = ResourcesCompat.getFont(context, R.font.manrope_bold)
                            setSpan(TypefaceSpan(typeface!!), index, after, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        } catch (ignored: Throwable) {}
                    }
                    setSpan(TwoColorSpan(context.resources.colorOf(R.color.background_purple), context.resources.colorOf(R.color.color_white)), index, after, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    this
                }
            } else {
                timeTemplate
            }

            binding.timeReservationChosenTime.text = message

            updateHint()

            // With 3 items, position 0 disables decrease and position 2 disables increase; a
            // single item disables both. Disabled buttons are drawn at 0.3 alpha.
            val canDecrease = selectedItem > 0
            binding.timeReservationDecrease.isEnabled = canDecrease
            binding.timeReservationDecrease.alpha = if (canDecrease) {
                1f
            } else {
                0.3f
            }

            val canIncrease = selectedItem < items.size - 1
            binding.timeReservationIncrease.isEnabled = canIncrease
            binding.timeReservationIncrease.alpha = if (canIncrease) {
                1f
            } else {
                0.3f
            }
        }
    }

    fun updateHint() {
        // A null formatter or null state hides the cost and keeps stepping on. Unavailable hides
        // the cost and stops stepping. Free and Booked hide the cost. A TextHint shows its text.
        val state = hintFormatter?.getHint(selectedItem)
        if (state == null) {
            binding.cost.visibility = INVISIBLE
            customActionsEnabled = true
        } else if (state == HintState.Unavailable) {
            binding.cost.visibility = INVISIBLE
            customActionsEnabled = false
        } else if (state == HintState.Free || state == HintState.Booked) {
            binding.cost.visibility = INVISIBLE
            customActionsEnabled = true
        } else if (state is HintState.TextHint) {
            binding.cost.visibility = VISIBLE
            binding.cost.text = state.text
            customActionsEnabled = true
        }
    }

    fun setOnActionListener(action: View.OnClickListener) {
        // The wrapped action receives this view, not the tapped text view.
        binding.timeReservationChosenTime.setClickListener {
            action.onClick(this)
        }
    }

    /** [action] gets the selected position when the chosen time is tapped. */
    fun setOnActionListener(action: (Int) -> Unit) = setOnActionListener(View.OnClickListener { action(selectedItem) })

    /** Shows [format]'s text under each position as its hint. */
    fun setHintFormatter(format: (Int) -> CharSequence) {
        // Every position becomes a TextHint, so the cost stays visible and stepping stays enabled.
        hintFormatter = HintFormatter { HintState.TextHint(format(it)) }
        updateHint()
    }

    /** Back to the first length, the step buttons on. */
    fun reset() {
        // Set directly because selectItem(0) changes nothing when the list is empty.
        selectedItem = 0
        selectItem(0)
        // Re-registers the step listeners even if they were never removed.
        enableClickListeners()
    }

    /** Holds the selection while a reservation runs: the step buttons stop. */
    fun collapse() = disableClickListeners()

    fun setPlainText(@StringRes message: Int) {
        // 0 means no message: the step buttons return and the cost visibility is recomputed by
        // updateHint. Any other id replaces the chosen-time text and hides the buttons and the
        // cost.
        if (message == 0) {
            binding.timeReservationDecrease.visibility = VISIBLE
            binding.timeReservationIncrease.visibility = VISIBLE
            updateHint()
        } else {
            binding.timeReservationChosenTime.setText(message)
            binding.timeReservationDecrease.visibility = GONE
            binding.timeReservationIncrease.visibility = GONE
            binding.cost.visibility = GONE
        }
    }
}
