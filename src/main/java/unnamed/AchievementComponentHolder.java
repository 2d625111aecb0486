package unnamed;

/** Holds the achievement component, set in NumerologyApp.onCreate. */
public final class AchievementComponentHolder {
    public static AchievementComponent achievementComponent;

    private AchievementComponentHolder() {
    }
}
