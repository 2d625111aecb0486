/*
 * UndoableState subclass that keeps a KClassifierOwner and returns it as its classifier owner. The
 * component, properties and attributes go to the superclass.
 */
package unnamed;

public final class LayoutRenderer extends UndoableState {
    public final KClassifierOwner presenter;

    public LayoutRenderer(KClassifierOwner presenter, ComponentDescriptor component, TaggedWrapper properties, TypeAttributes attributes) {
        // The checks run inside the super call because nothing may come before super in a
        // constructor. A null presenter or component therefore fails before the superclass sees
        // it.
        super(checkArguments(presenter, component), properties, attributes);
        this.presenter = presenter;
    }

    // Null-checks both arguments before the superclass constructor runs
    private static ComponentDescriptor checkArguments(KClassifierOwner presenter, ComponentDescriptor component) {
        presenter.getClass();
        component.getClass();
        return component;
    }

    @Override 
    public final KClassifierOwner getClassifierOwner() {
        return this.presenter;
    }

}
