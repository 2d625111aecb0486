package unnamed

import unnamed.FragmentViewBindingDelegate as ViewBindingDelegate

import com.tellenex.core.databinding.ExpertAboutTabFragmentBinding

class ExpertAboutTabFragment() : BaseViewModelFragment() {

    companion object {
        fun newInstance() = ExpertAboutTabFragment()
    }

    override val binding by ViewBindingDelegate(ExpertAboutTabFragmentBinding::class.java, false, null)

    /**
     * The cast fails unless the view model is an OnboardChatViewModel. The observer ignores every
     * value.
     */
    override fun onViewModelReady() {
        (viewModel as OnboardChatViewModel).expertState.observe(viewLifecycleOwner) { }
    }
}
