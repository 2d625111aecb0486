/*
 * On each Epoxy bind, casts the view to CardView and gives it a new ActionClickListener that
 * forwards card clicks to the stored presenter.
 */
package unnamed;

public final class CardClickBinder implements ModelBinder, ChangeListener2 {
    public final ActionFunction presenter;

    public CardClickBinder(ActionFunction presenter) {
        this.presenter = presenter;
    }

    @Override
    public void bind(EpoxyModel epoxyModel, Object obj, int i) {
        CardModel cardModel = (CardModel) epoxyModel;
        ((CardView) obj).setOnCardClick(new ActionClickListener(this.presenter, (byte) 8));
    }
}
