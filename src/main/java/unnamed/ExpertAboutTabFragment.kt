package unnamed

import unnamed.FragmentViewBindingDelegate

import com.tellenex.core.databinding.ExpertAboutTabFragmentBinding

class ExpertAboutTabFragment() : BaseViewModelFragment() {

    companion object {
        fun newInstance() = ExpertAboutTabFragment()
    }

    override val binding by FragmentViewBindingDelegate(ExpertAboutTabFragmentBinding::class.java, false, null)

    /**
     * The cast fails unless the view model is an OnboardChatViewModel. The expert's about text shows,
     * or the "not yet" string while the expert has none.
     */
    override fun onViewModelReady() {
        viewModel.expertState.observe(viewLifecycleOwner) {
            binding.about.text = it?.expertInfo?.about ?: resources.getString(com.tellenex.numerology2.R.string.expert_about_not_yet)
        }
    }
}
