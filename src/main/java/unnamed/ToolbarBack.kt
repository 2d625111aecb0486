package unnamed

import android.view.View
import com.tellenex.numerology2.R

/** The toolbar's back button (btn_back) runs [action]. */
fun View.setBackClickListener(action: () -> Unit) {
    findViewById<View>(R.id.btn_back)?.setOnClickListener { action() }
}
