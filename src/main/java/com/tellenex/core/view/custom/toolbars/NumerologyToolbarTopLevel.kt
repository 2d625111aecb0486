/*
 * A top-level toolbar that binds a title, a gift box, a message counter and a menu button from its
 * inflated layout. Callers push state into each view through setters, and the title comes from the
 * NumerologyToolbar attribute or a string resource.
 */
package com.tellenex.core.view.custom.toolbars

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import com.tellenex.core.R
import com.tellenex.core.databinding.ItemToolbarTopLevelBinding
import com.tellenex.core.model.TodayGiftState
import unnamed.ToolbarNotchLayout
import com.tellenex.core.ext.setClickAction
import com.tellenex.core.ext.withTypedArray

class NumerologyToolbarTopLevel(context: Context, attrs: AttributeSet?) :
  ToolbarNotchLayout(context, attrs) {

  val binding = ItemToolbarTopLevelBinding.inflate(LayoutInflater.from(context), this)

  init {
    withTypedArray(attrs, R.styleable.NumerologyToolbar) {
      // A missing attribute gives an empty title.
      setToolbarTitle(getString(R.styleable.NumerologyToolbar_toolbarTitle) ?: "")
    }
  }

  fun setGiftBoxStatus(state: TodayGiftState) {
    // Only TAKEN opens the box and stops its animation, and every other state closes it.
    if (state == TodayGiftState.TAKEN) {
      binding.giftsBox.open()
      binding.giftsBox.setAnimated(false)
    } else {
      binding.giftsBox.close()
    }
  }

  fun setGiftsBoxAvailable(available: Boolean) {
    // INVISIBLE rather than GONE keeps the box's space in the layout.
    binding.giftsBox.visibility = if (available) View.VISIBLE else View.INVISIBLE
  }

  fun setMessagesCount(count: Int) {
    binding.messagesCount.setCount(count)
  }

  fun setOnGiftBoxClick(action: OnClickListener) {
    binding.giftsBox.setClickAction(action)
  }

  fun setOnMenuClick(action: OnClickListener) {
    binding.menu.setClickAction(action)
  }

  fun setToolbarTitle(@StringRes title: Int) {
    setToolbarTitle(context.resources.getString(title))
  }

  override fun setToolbarTitle(titleText: String) {
    binding.title.text = titleText
  }
}
