/*
 * ChangeListener wrapper around a ViewModelOwner. onChange only null-checks the stored owner and
 * ignores both arguments.
 */
package unnamed;

public final class ListenerAdapter implements ChangeListener {
    public final ViewModelOwner listener;

    public ListenerAdapter(ViewModelOwner viewModelOwner) {
        this.listener = viewModelOwner;
    }

    @Override // unnamed.ChangeListener
    public final void onChange(ChangeEvent changeEvent, ViewModelOwner viewModelOwner) {
        this.listener.getClass();
    }
}
