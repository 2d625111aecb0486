package unnamed;

/** Holds a three-binding component NumerologyApp builds on the database module. */
public final class BaseTask {
    public static PostsRepository component;

    private BaseTask() {
    }
}
