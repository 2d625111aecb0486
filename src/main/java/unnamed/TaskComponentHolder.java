package unnamed;

/** Holds a one-binding component NumerologyApp builds (the app's sources). */
public final class TaskComponentHolder {
    public static SingleProviderHolder component;

    private TaskComponentHolder() {
    }
}
