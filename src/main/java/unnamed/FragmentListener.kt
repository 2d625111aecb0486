package unnamed

import androidx.fragment.app.Fragment

/**
 * A screen's listener, told apart by kind. Kind 28 (the name and gender step): the keyboard's
 * opening puts the step into name editing, its closing takes it out.
 * Kinds 0 and 1 (CompatibilityFragment's users card and toolbar) are still open.
 */
class FragmentListener(val fragment: Fragment, val kind: Int) : KeyboardListener {
    override fun onKeyboardVisibilityChanged(visible: Boolean) {
        if (kind == 28) {
            val step = fragment as GenderNameFragment
            if (step.view != null) step.setEditing(visible)
        }
    }
}
