package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.tellenex.numerology2.ui.fragment.dashboardPage.compatibility.CompatibilityFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A screen's listener, told apart by kind. Kind 28 (the name and gender step): the keyboard's
 * opening puts the step into name editing, its closing takes it out.
 * Kind 0 (CompatibilityFragment's users card): a click starts the compatibility computation (the
 * names check, the access check and the loading dialog: SwitchingSuspendLambda kind 4).
 * Kind 1 (CompatibilityFragment's toolbar): a click goes back.
 */
class FragmentListener(val fragment: Fragment, val kind: Int) : KeyboardListener, View.OnClickListener {
    override fun onKeyboardVisibilityChanged(visible: Boolean) {
        if (kind == 28) {
            val step = fragment as GenderNameFragment
            if (step.view != null) step.setEditing(visible)
        }
    }

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val compute = SwitchingSuspendLambda(fragment as CompatibilityFragment, null, 4.toByte()) as suspend CoroutineScope.() -> Unit
                fragment.lifecycleScope.launch(block = compute)
            }
            1 -> (fragment as CompatibilityFragment).onBackPressed()
        }
    }
}
