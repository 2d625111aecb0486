/*
 * Holds one UiPresenter delegate, fixed at construction.
 */
package unnamed;

public final class PresenterHolder {
    public final UiPresenter delegate;

    public PresenterHolder(UiPresenter delegate) {
        this.delegate = delegate;
    }
}
