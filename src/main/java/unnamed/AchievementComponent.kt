package unnamed

/** The DI component of the user's achievements and experience. */
interface AchievementComponent {
    fun userExperienceRepository(): UserExperienceRepository

    fun achievementCalculator(): AchievementCalculator

    fun achievementManager(): AchievementManager
}
