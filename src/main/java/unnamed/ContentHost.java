/*
 * A host contract that adds display state, navigator, presenter and resources to component state.
 */
package unnamed;

public interface ContentHost extends ContentComponent, StateHolder {
    TaggedWrapper getDisplayState();

    Navigator getNavigator();

    Presenter getPresenter();

    ResourceSet getResources();
}
