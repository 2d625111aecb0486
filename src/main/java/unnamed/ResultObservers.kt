package unnamed

import com.tellenex.numerology2.ui.fragment.researchPage.ResearchResultFragment

/**
 * The ordered-research result screen's observers: kind 0 fills the card from the research state
 * (the research's topic name and text), kind 1 shows the loading container until the research has come in.
 */
class ResultObservers(private val fragment: ResearchResultFragment, private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val binding = fragment.binding
        when (kind.toInt()) {
            0 -> {
                // A state without a research leaves the card as it was.
                val research = (value as FilterState).researchResult?.research ?: return Unit
                binding.researchResultText.setTitle(research.topicname.orEmpty())
                binding.researchResultText.setText(research.text.orEmpty())
            }
            else -> binding.container.setImmersive(!(value as Boolean))
        }
        return Unit
    }
}
