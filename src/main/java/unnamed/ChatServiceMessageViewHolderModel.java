/*
 * Binds a message text and an optional card click action onto a ChatServiceMessageView that it
 * builds in code, for use in an Epoxy-style list. addTo registers the model with a ModelBuilder
 * and then requires that the message text was assigned. bind either sets both attributes or, given
 * the previously bound model, sets only those that differ. equals and hashCode compare the text by
 * value but compare the two listeners only by whether each is set, and the diffing bind uses the
 * same rule. o clears the click action on the view it is given.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tellenex.numerology2.R;

import java.util.BitSet;
import java.util.Objects;

public final class ChatServiceMessageViewHolderModel
        extends EpoxyModel<ChatServiceMessageView>
        implements GeneratedModel<ChatServiceMessageView> {
    /**
     * Records which attributes were assigned; addTo requires bit 0, the flag it checks for the
     * message text.
     */
    public final BitSet assignedAttributes;

    /**
     * Optional; when set, a(...) calls it with this model, the view and the position. equals and
     * hashCode use only whether it is null.
     */
    public OnModelBoundListener<ChatServiceMessageViewHolderModel, ChatServiceMessageView> boundListener;
    public final StringAttributeData messageText;
    /**
     * Starts as null in the constructor; bind passes it to the view as it is, including null.
     */
    public ActionFunction onCardClickListener;


    public ChatServiceMessageViewHolderModel() {
        // Sized for two flags; a BitSet grows if a higher bit is set, so the size is only a hint.
        this.assignedAttributes = new BitSet(2);
        this.messageText = new StringAttributeData();
        this.onCardClickListener = null;
    }

    /**
     * Casts the view and notifies boundListener if one is set, then calls p with the same position
     * and a message about changes during bind; the listener call always comes first.
     */
    @Override
    public void a(
            int previousPosition, Object object
    ) {
        ChatServiceMessageView chatServiceMessageView = (ChatServiceMessageView) object;
        OnModelBoundListener<ChatServiceMessageViewHolderModel, ChatServiceMessageView> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, chatServiceMessageView, previousPosition);
        }
        p(previousPosition, "The model was changed during the bind call.");
    }

    /**
     * Calls p with the position and a message about changes made between add and bind; the cast
     * view is not otherwise used.
     */
    @Override
    public void b(int position, Object obj)
    {
        ChatServiceMessageView chatServiceMessageView = (ChatServiceMessageView) obj;
        p(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public void addTo(ModelBuilder modelBuilder) {
        // The model is added before the required-attribute check, so a missing message text is
        // reported only after registration has happened.
        modelBuilder.addInternal(this);
        addWithDebugValidation(modelBuilder);
        if (!this.assignedAttributes.get(0)) {
            Checks.throwIllegalState("A value is required for setMessageText");
        }
    }

    /**
     * Full bind with no previous model: converts messageText to a String using the view's own
     * Context, then sets the click action even when it is null.
     */
    @Override
    public void bind(Object object) {
        ChatServiceMessageView chatServiceMessageView = (ChatServiceMessageView) object;
        chatServiceMessageView.setMessageText(this.messageText.toString(chatServiceMessageView.getContext()));
        chatServiceMessageView.setOnCardClick(this.onCardClickListener);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ChatServiceMessageViewHolderModel) || !super.equals(o)) {
            return false;
        }
        ChatServiceMessageViewHolderModel chatServiceMessageViewHolderModel = (ChatServiceMessageViewHolderModel) o;
        // Listeners are compared only by whether each is set, so two different non-null listeners
        // count as equal here.
        if ((this.boundListener == null) != (chatServiceMessageViewHolderModel.boundListener == null)) {
            return false;
        }
        StringAttributeData stringAttributeData = this.messageText;
        if (stringAttributeData == null ? chatServiceMessageViewHolderModel.messageText != null : !stringAttributeData.equals(chatServiceMessageViewHolderModel.messageText)) {
            return false;
        }
        if ((this.onCardClickListener == null) != (chatServiceMessageViewHolderModel.onCardClickListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Diffing bind: if the previous model is another type, it behaves like the full bind;
     * otherwise it sets only the attributes that differ under the same rules as equals. For
     * example, if only the text changed and both listeners are set, only setMessageText is called.
     */
    @Override
    public void bind(Object object, EpoxyModel epoxyModel) {
        ChatServiceMessageView chatServiceMessageView = (ChatServiceMessageView) object;
        if (!(epoxyModel instanceof ChatServiceMessageViewHolderModel)) {
            chatServiceMessageView.setMessageText(this.messageText.toString(chatServiceMessageView.getContext()));
            chatServiceMessageView.setOnCardClick(this.onCardClickListener);
            return;
        }
        ChatServiceMessageViewHolderModel chatServiceMessageViewHolderModel = (ChatServiceMessageViewHolderModel) epoxyModel;
        StringAttributeData stringAttributeData = this.messageText;
        if (stringAttributeData == null ? chatServiceMessageViewHolderModel.messageText != null : !stringAttributeData.equals(chatServiceMessageViewHolderModel.messageText)) {
            chatServiceMessageView.setMessageText(this.messageText.toString(chatServiceMessageView.getContext()));
        }
        if ((this.onCardClickListener == null) != (chatServiceMessageViewHolderModel.onCardClickListener == null)) {
            chatServiceMessageView.setOnCardClick(this.onCardClickListener);
        }
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        // The view is created in code with a null AttributeSet and style 0, and the item layout is
        // then inflated into it as the parent.
        ChatServiceMessageView chatServiceMessageView = new ChatServiceMessageView(
                Objects.requireNonNull(context),
                null,
                0
        );
        View.inflate(context, R.layout.item_chat_service_message, chatServiceMessageView);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the view takes the full parent width, and
        // its height comes from its content.
        chatServiceMessageView.setLayoutParams(
                new ViewGroup.MarginLayoutParams(
                        -1,
                        -2
                )
        );
        return chatServiceMessageView;
    }

    /**
     * Throws because buildView supplies the view, so there is no layout id to return.
     */
    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically."
        );
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, where 923521 is 31^4, and each listener
        // adds 1 if set and 0 if not. Example: with super hash 1, listener set, text hash 0 and
        // click unset, the result is ((1*31+1)*923521+0)*31+0 = 916132832.
        int hashCode = (
                (super.hashCode() * 31 + (this.boundListener != null ? 1 : 0)) *
                        923521 + (this.messageText != null ? this.messageText.hashCode() : 0)
        ) * 31;
        return (this.onCardClickListener != null ? 1 : 0) + hashCode;
    }

    /**
     * Returns its argument unchanged.
     */
    @Override
    public int i(int spanSize)
    {
        return spanSize;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * Returns this so that id can be chained with other calls.
     */
    @Override
    public EpoxyModel<ChatServiceMessageView> id(long value)
    {
        super.id(value);
        return this;
    }

    /**
     * Only the click action is cleared; the message text stays on the view.
     */
    @Override
    public void o(View object)
    {
        ChatServiceMessageView chatServiceMessageView = (ChatServiceMessageView) object;
        chatServiceMessageView.setOnCardClick(
                null
        );
    }

    @Override
    public String toString() {
        return "ChatServiceMessageViewHolderModel_{messageText_StringAttributeData=" + this.messageText + "}" + super
                .toString();
    }
}
