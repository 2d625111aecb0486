package unnamed;

public interface Refreshable2 {
    Repository getState();

    void setLoadState(int i);

    default void launchRefresh() {
        // Casts this to LifecycleView, so implementers must also be a LifecycleView.
        Launcher.launch(ScopeHolder.scopeOf(((LifecycleView) this).getViewOwner()), null, null, new SwitchingSuspendLambda(this, null, (byte) 17), 3);
    }
}
