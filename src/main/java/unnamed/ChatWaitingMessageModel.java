/*
 * Describes one waiting chat card for an Epoxy list. The controller adds the model, buildView
 * creates a ChatWaitingMessageViewHolder in code, and bind pushes the message text, avatar, status
 * and card-click callback onto it. The two-argument bind compares this model with the one bound
 * before and calls only the setters whose values changed, while equals and hashCode decide when a
 * model counts as changed. assignedAttributes records which required values were set, and addTo
 * checks it right after registering the model.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.tellenex.core.view.custom.dotsLoading.LoadingScaly;

import java.util.BitSet;

public final class ChatWaitingMessageModel extends EpoxyModel implements GeneratedModel {
    public OnModelBoundListener onModelBoundListener;
    /**
     * Bit 0 marks userAvatar, bit 1 marks status and bit 2 marks messageText; addTo reads these
     * bits.
     */
    public final BitSet assignedAttributes = new BitSet(4);
    public dx3 unbindListener = null;
    public Pair userAvatar = null;
    public Pair status = null;
    public final StringAttributeData messageText = new StringAttributeData();
    public Function0 onCardClick = null;

    @Override
    public final void addTo(EpoxyController epoxyController) {
        epoxyController.addInternal(this);
        addWithDebugValidation(epoxyController);
        // The checks run messageText, then userAvatar, then status, and stop at the first missing
        // one, so each call reports at most one error even when several values are absent.
        if (!this.assignedAttributes.get(2)) {
            StateErrors.report("A value is required for setMessageText");
            return;
        }
        if (!this.assignedAttributes.get(0)) {
            StateErrors.report("A value is required for setUserAvatar");
            return;
        }
        if (!this.assignedAttributes.get(1)) {
            StateErrors.report("A value is required for setStatus");
        }
    }

    @Override
    public final void bind(Object obj) {
        ChatWaitingMessageViewHolder view = (ChatWaitingMessageViewHolder) obj;
        view.setMessageText(this.messageText.toString(view.getContext()));
        view.setOnCardClick(this.onCardClick);
        view.setUserAvatar(this.userAvatar);
        view.setStatus(this.status);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChatWaitingMessageModel) || !super.equals(obj)) {
            return false;
        }
        ChatWaitingMessageModel other = (ChatWaitingMessageModel) obj;
        if ((this.onModelBoundListener == null) != (other.onModelBoundListener == null)) {
            return false;
        }
        if ((this.unbindListener == null) != (other.unbindListener == null)) {
            return false;
        }
        Pair userAvatar = this.userAvatar;
        if (userAvatar == null ? other.userAvatar != null : !userAvatar.equals(other.userAvatar)) {
            return false;
        }
        Pair status = this.status;
        if (status == null ? other.status != null : !status.equals(other.status)) {
            return false;
        }
        StringAttributeData messageText = this.messageText;
        if (messageText == null ? other.messageText != null : !messageText.equals(other.messageText)) {
            return false;
        }
        return (this.onCardClick == null) == (other.onCardClick == null);
    }

    @Override
    public final int getDefaultLayout() {
        // Views come from buildView instead of a layout resource, so asking for a layout id always
        // throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int hashCode() {
        int hashCode = super.hashCode();
        // 29791 is 31 cubed, so userAvatar's hash lands as if two more zero-valued terms had been
        // folded in after unbindListener.
        int hashCode2 = (((hashCode * 31) + (this.onModelBoundListener != null ? 1 : 0)) * 31 + (this.unbindListener != null ? 1 : 0)) * 29791;
        Pair userAvatar = this.userAvatar;
        int hashCode3 = (hashCode2 + (userAvatar != null ? userAvatar.hashCode() : 0)) * 31;
        Pair status = this.status;
        int hashCode4 = (hashCode3 + (status != null ? status.hashCode() : 0)) * 31;
        StringAttributeData messageText = this.messageText;
        return (hashCode4 + (messageText != null ? messageText.hashCode() : 0)) * 31 + (this.onCardClick != null ? 1 : 0);
    }

    @Override
    public final int i(int i) {
        return i;
    }

    @Override
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void o(View view) {
        ChatWaitingMessageViewHolder holder = (ChatWaitingMessageViewHolder) view;
        if (this.unbindListener != null) {
            ((LoadingScaly) holder.binding.loadingView).stop();
        }
        holder.setOnCardClick(null);
    }

    @Override
    public final void b(int i, Object obj) {
        p(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final View buildView(ViewGroup viewGroup) {
        ChatWaitingMessageViewHolder view = new ChatWaitingMessageViewHolder(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the card takes the full width, and its
        // height comes from its content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public final void a(int i, Object obj) {
        ChatWaitingMessageViewHolder view = (ChatWaitingMessageViewHolder) obj;
        OnModelBoundListener listener = this.onModelBoundListener;
        if (listener != null) {
            listener.onModelBound(this, view, i);
        }
        p(i, "The model was changed during the bind call.");
    }

    @Override
    public final String toString() {
        return "ChatWaitingMessageViewHolderModel_{userAvatar_Pair=" + this.userAvatar + ", status_Pair=" + this.status + ", messageText_StringAttributeData=" + this.messageText + "}" + super.toString();
    }

    @Override
    public final void bind(Object obj, EpoxyModel epoxyModel) {
        ChatWaitingMessageViewHolder view = (ChatWaitingMessageViewHolder) obj;
        // When the previous model is of another type there is nothing to diff against, so every
        // value is set, just as in the one-argument bind.
        if (!(epoxyModel instanceof ChatWaitingMessageModel)) {
            view.setMessageText(this.messageText.toString(view.getContext()));
            view.setOnCardClick(this.onCardClick);
            view.setUserAvatar(this.userAvatar);
            view.setStatus(this.status);
            return;
        }
        ChatWaitingMessageModel previous = (ChatWaitingMessageModel) epoxyModel;
        StringAttributeData messageText = this.messageText;
        StringAttributeData previousMessageText = previous.messageText;
        // A field is set again when equals says it changed, or when it went from non-null to null;
        // if both values are null the view is left alone.
        if (messageText != null) {
            if (!messageText.equals(previousMessageText)) {
                view.setMessageText(this.messageText.toString(view.getContext()));
            }
        } else if (previousMessageText != null) {
            view.setMessageText(this.messageText.toString(view.getContext()));
        }
        Function0 onCardClick = this.onCardClick;
        Function0 previousOnCardClick = previous.onCardClick;
        // The click callback is set again only when it switches between null and non-null, so
        // replacing one non-null lambda with another does not call setOnCardClick.
        if ((onCardClick == null) != (previousOnCardClick == null)) {
            view.setOnCardClick(onCardClick);
        }
        Pair userAvatar = this.userAvatar;
        Pair previousUserAvatar = previous.userAvatar;
        if (userAvatar != null) {
            if (!userAvatar.equals(previousUserAvatar)) {
                view.setUserAvatar(this.userAvatar);
            }
        } else if (previousUserAvatar != null) {
            view.setUserAvatar(this.userAvatar);
        }
        Pair status = this.status;
        Pair previousStatus = previous.status;
        // Status uses early returns instead of a nested if, so setStatus runs only when the value
        // differs from the previous one.
        if (status != null) {
            if (status.equals(previousStatus)) {
                return;
            }
        } else if (previousStatus == null) {
            return;
        }
        view.setStatus(this.status);
    }

    @Override
    public final int j() {
        return 0;
    }
}
