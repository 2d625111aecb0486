package unnamed

/** The DI component of the retrograde planet screens. */
interface RetrogradePlanetComponent {
    fun storyImageRepository(): StoryImageRepository
}
