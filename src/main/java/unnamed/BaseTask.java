package unnamed;

/** Holds a three-binding component NumerologyApp builds on the database module (open: see /work/tools/di-map.md). */
public final class BaseTask {
    public static PostsRepository component;

    private BaseTask() {
    }
}
