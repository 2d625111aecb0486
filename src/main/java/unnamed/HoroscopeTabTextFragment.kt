/*
 * Shows text passed in the fragment arguments and reports each lifecycle step, tagged with this
 * fragment's tag, to a callback supplied by the parent fragment. The callback is looked up again
 * on every access, so when the parent is not a SnapshotProvider every report is skipped.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.tellenex.core.databinding.TabMatrixTextFragmentBinding
import unnamed.FragmentViewBindingDelegate

class HoroscopeTabTextFragment : ViewBindingFragment(){

    @JvmField
    val textKey = "horo_tab_text"

    override val binding: TabMatrixTextFragmentBinding
            by FragmentViewBindingDelegate(TabMatrixTextFragmentBinding::class.java, false, null)

    override fun onResume() {
        super.onResume()
        binding.textContentView.requestLayout()
        parentListener?.onResumed(tag)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The text is set only when the key is present; a null value under the key becomes the
        // text "null" through Kotlin's toString on a nullable.
        arguments?.takeIf { it.containsKey(textKey) }?.apply {
            binding.textContentView.text = getString(textKey).toString()
        }
        parentListener?.onViewCreated(tag)
        parentListener?.onContentShown(tag)
    }

    override fun onViewReady() {
        parentListener?.onViewReady(tag)
    }

    override fun onPreDestroy() {
        parentListener?.onPreDestroy(tag)
    }

    val parentListener: FragmentCallback?
        get() = (parentFragment as? SnapshotProvider)?.getSnapshot()

}
