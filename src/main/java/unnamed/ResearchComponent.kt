package unnamed

/** The DI component of the research screens. */
interface ResearchComponent {
    fun researchViewModel(): ResearchViewModel

    fun researchRepository(): ResearchRepository
}
