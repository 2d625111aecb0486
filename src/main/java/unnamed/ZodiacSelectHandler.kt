package unnamed

import android.view.View
import com.tellenex.core.model.Zodiac
import com.tellenex.numerology2.ui.fragment.onboard.OnboardZodiacFragment

/** A tap on one of the two offered signs (kind 0: the left one, 1: the right one) selects it. */
class ZodiacSelectHandler(val fragment: OnboardZodiacFragment, val zodiac: Zodiac, val kind: Byte) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.selectZodiac(if (kind.toInt() == 0) "left_zodiac" else "right_zodiac", zodiac, -1)
    }
}
