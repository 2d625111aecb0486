/*
 * Model for the first chat message card in a list controller: it builds the card view in code,
 * sets the view's click listener on bind, and clears it again through o. Equality and hashing look
 * only at whether a listener is set. Rebinding against an earlier model of the same type touches
 * the view only when that changes.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tellenex.numerology2.R;

import java.util.Objects;

public final class ChatFirstMessageModel extends EpoxyModel implements GeneratedModel {
    public OnCardClickListener onCardClick;

    /**
     * Both a and b pass the position to p, each with a message saying when the model was changed.
     */
    @Override
    public final void a(int i, Object obj) {
        p(i, "The model was changed during the bind call.");
    }

    @Override
    public final void b(int i, Object obj) {
        p(i, "The model was changed between being added to the controller and being bound.");
    }

    /**
     * Registers the model with the controller first, then runs the debug validation against that
     * same controller.
     */
    @Override
    public final void addTo(EpoxyController epoxyController) {
        epoxyController.addInternal(this);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final void bind(Object obj) {
        ((ChatFirstMessageView) obj).setOnCardClick(this.onCardClick);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatFirstMessageModel) || !super.equals(obj)) {
            return false;
        }
        ChatFirstMessageModel other = (ChatFirstMessageModel) obj;
        // Only the presence of a listener counts, so two models holding different non-null
        // listeners are equal.
        return (this.onCardClick == null) == (other.onCardClick == null);
    }

    @Override
    public final void bind(Object obj, EpoxyModel previouslyBoundModel) {
        ChatFirstMessageView view = (ChatFirstMessageView) obj;
        OnCardClickListener listener = this.onCardClick;
        // With no earlier model of this type to compare against, the listener is always set.
        if (!(previouslyBoundModel instanceof ChatFirstMessageModel)) {
            view.setOnCardClick(listener);
            return;
        }
        ChatFirstMessageModel previous = (ChatFirstMessageModel) previouslyBoundModel;
        // The listener is set again only when it appears or disappears, which matches equals, so
        // swapping one non-null listener for another leaves the view's old listener in place.
        if ((listener == null) != (previous.onCardClick == null)) {
            view.setOnCardClick(listener);
        }
    }

    @Override
    public final View buildView(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        ChatFirstMessageView view = new ChatFirstMessageView(Objects.requireNonNull(context), null, 0);
        View.inflate(context, R.layout.item_chat_first_message, view);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public final int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int hashCode() {
        // Adds 1 when a listener is set, so the hash stays consistent with equals.
        return (super.hashCode() * 28629151) + (this.onCardClick != null ? 1 : 0);
    }

    @Override
    public final int i(int i) {
        return i;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    /**
     * Drops the view's listener so a reused view keeps no callback from this model.
     */
    @Override
    public final void o(View view) {
        ((ChatFirstMessageView) view).setOnCardClick(null);
    }

    @Override
    public final String toString() {
        return "SupportChatFirstMessageViewHolderModel_{}".concat(super.toString());
    }
}
