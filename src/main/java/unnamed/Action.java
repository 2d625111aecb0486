package unnamed;

/**
 * An action; {@link #prepare()} does nothing unless overridden.
 */
public abstract class Action {
    public abstract void execute();

    public void prepare() {}
}
