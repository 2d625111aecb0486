/*
 * Shows the text passed in its arguments and reports its lifecycle steps, each tagged with the
 * fragment's tag, to the snapshot of its parent fragment.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.tellenex.core.databinding.TabPersonalNumberFragmentBinding

class PersonalNumberTabFragment : BaseFragment() {

    private val binding by FragmentViewBindingDelegate(TabPersonalNumberFragmentBinding::class.java, false, null)
    private val TAB_TEXT = "personal_number_tab_text"

    /**
     * Returns null when the parent is not a ListenerHost, so every callback below is then skipped.
     */
    fun getListener(): Snapshot? {
        return (parentFragment as? ListenerHost)?.snapshot
    }

    override fun getBinding(): ViewBinding = binding

    override fun onViewCreated(view: View, savedState: Bundle?) {
        val args: Bundle? = arguments?.let {
            if (it.containsKey(TAB_TEXT)) it else null
        }
        if (args != null) {
            // Text is set only when the key is present; a stored null value would show as the word
            // null.
            binding.contentText.text = args.getString(TAB_TEXT).toString()
        }
        getListener()?.onViewCreated(tag)
        getListener()?.onContentShown(tag)
    }

    override fun onViewReady() {
        getListener()?.onViewReady(tag)
    }

    override fun onPreDestroy() {
        getListener()?.onPreDestroy(tag)
    }

    override fun onResume() {
        super.onResume()
        getListener()?.onResumed(tag)
    }
}
