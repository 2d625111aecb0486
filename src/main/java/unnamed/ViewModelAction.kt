package unnamed

/**
 * The onboarding chat's three screen actions (OnboardChatViewModel.primaryAction, secondaryAction,
 * tertiaryAction): each fires its paired event (kind 0 primaryEvent, 1 secondaryEvent, 2 tertiaryEvent).
 */
class ViewModelAction(private val viewModel: OnboardChatViewModel, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> viewModel.primaryEvent.value = Unit
            1 -> viewModel.secondaryEvent.value = Unit
            else -> viewModel.tertiaryEvent.value = Unit
        }
    }
}
