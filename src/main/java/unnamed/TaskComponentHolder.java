package unnamed;

/** Holds a one-binding component NumerologyApp builds (the app's sources; open: see /work/tools/di-map.md). */
public final class TaskComponentHolder {
    public static SingleProviderHolder component;

    private TaskComponentHolder() {
    }
}
