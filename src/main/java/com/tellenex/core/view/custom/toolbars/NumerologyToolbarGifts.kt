/*
 * A toolbar with a title and an animated gift box that follows a LiveData of today's gift state.
 * Assigning todayGiftState moves the one shared observer from the old LiveData to the new one, and
 * each state change then closes or opens the box. The motivation flag and a TAKEN update both set
 * the box's visibility, so whichever runs last decides it.
 */
package com.tellenex.core.view.custom.toolbars

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.tellenex.core.R
import com.tellenex.core.databinding.ItemToolbarGiftsBinding
import com.tellenex.core.model.TodayGiftState
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import androidx.lifecycle.findViewTreeLifecycleOwner
import unnamed.ToolbarNotchLayout
import com.tellenex.core.ext.setOnClick
import com.tellenex.core.ext.withTypedArray
import com.tellenex.core.view.custom.gifts.AnimatedGiftBox

// The binding keeps only its root: its box and title by the ids its bind() checks.
private val ItemToolbarGiftsBinding.box: AnimatedGiftBox get() = root.findViewById(R.id.box)
private val ItemToolbarGiftsBinding.title: TextView get() = root.findViewById(R.id.toolbarTitle)

class NumerologyToolbarGifts(context: Context, attrs: AttributeSet?) : ToolbarNotchLayout(context, attrs) {

  val binding = ItemToolbarGiftsBinding.inflate(LayoutInflater.from(context), this)

  // One observer instance, so the delegate can detach exactly this observer from the previous
  // LiveData.
  private val giftStateObserver = TodayGiftStateObserver()

  var isMotivationAvailable: Boolean by MotivationVisibilityDelegate(true)
  // Setting this re-subscribes, and setting null only detaches.
  var todayGiftState: LiveData<TodayGiftState>? by TodayGiftStateDelegate(null)

  init {
    withTypedArray(attrs, R.styleable.NumerologyToolbar) {
      setToolbarTitle(getString(R.styleable.NumerologyToolbar_toolbarTitle) ?: "")
    }
  }

  fun setOnBoxClick(click: () -> Unit) {
    binding.box.setOnClick { click() }
  }

  override fun setToolbarTitle(titleText: String) {
    binding.title.text = titleText
  }

  private inner class TodayGiftStateObserver : Observer<TodayGiftState?> {
    override fun onChanged(state: TodayGiftState?) {
      // A null state or any other value leaves the box as it is.
      when (state) {
        TodayGiftState.NOT_TAKEN -> binding.box.close()
        TodayGiftState.TAKEN -> {
          binding.box.open()
          // Reapplies the motivation flag on each TAKEN update, while NOT_TAKEN leaves visibility
          // unchanged.
          binding.box.visibility = if (isMotivationAvailable) View.VISIBLE else View.INVISIBLE
          binding.box.setAnimated(false)
        }
        else -> {
        }
      }
    }
  }

  private inner class MotivationVisibilityDelegate(initialValue: Boolean) :
    ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
      binding.box.visibility = if (newValue) View.VISIBLE else View.INVISIBLE
    }
  }

  private inner class TodayGiftStateDelegate(initialValue: LiveData<TodayGiftState>?) :
    ObservableProperty<LiveData<TodayGiftState>?>(initialValue) {
    override fun afterChange(
      property: KProperty<*>,
      oldValue: LiveData<TodayGiftState>?,
      newValue: LiveData<TodayGiftState>?
    ) {
      oldValue?.removeObserver(giftStateObserver)
      // Observes with the view tree's lifecycle owner when one is found, for example once the view
      // is attached. With no owner it falls back to observeForever, which stays subscribed until
      // this LiveData is replaced.
      findViewTreeLifecycleOwner()?.let { newValue?.observe(it, giftStateObserver) }
        ?: newValue?.observeForever(giftStateObserver)
    }
  }
}
