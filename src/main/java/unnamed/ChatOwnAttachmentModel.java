/*
 * Describes one own-message album row: it holds the images, avatar, status icon, message text and
 * two click handlers, creates a ChatAlbumMessageView in code and pushes those values onto it.
 * bindAll sets every value. f compares against the previously bound model and calls only the
 * setters whose values differ; if the previous model is of another type, it falls back to bindAll.
 * equals and hashCode cover the data fields but reduce each listener to whether it is null, which
 * matches how f decides to rebind a handler.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.BitSet;

public final class ChatOwnAttachmentModel extends EpoxyModel implements GeneratedModel {
    public OnModelBoundListener modelListener;
    public ArrayList images;
    public String userAvatar;
    /**
     * Bits mark which required values were set: c reads bit 3 for the message text, bit 0 for
     * images and bit 1 for the avatar, going by its error messages.
     */
    public final BitSet assignedFlags = new BitSet(7);
    public Integer statusIcon = null;
    public final StringAttributeData messageText = new StringAttributeData();
    public ActionFunction onCardClick = null;
    public ReceiverInvoker onAlbumClick = null;

    @Override
    public final void a(int i, Object object) {
        ChatAlbumMessageView this_ = (ChatAlbumMessageView) object;
        OnModelBoundListener onModelBoundListener = this.modelListener;
        // If modelListener is set, it is told first, with this model, the view and the position; p
        // gets the same position and message either way.
        if (onModelBoundListener == null) {
            p(i, "The model was changed during the bind call.");
        } else {
            onModelBoundListener.d(this, this_, i);
            p(i, "The model was changed during the bind call.");
        }
    }

    @Override
    public final void b(int i, Object object) {
        ChatAlbumMessageView this_ = (ChatAlbumMessageView) object;
        p(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void c(ModelBuilder modelBuilder) {
        // Adding to the builder and calling d run before the checks, so both happen even when a
        // required value is missing.
        modelBuilder.addInternal(this);
        this.d(modelBuilder);
        // Checks stop at the first gap: a missing message text returns at once, and the avatar is
        // checked only when images are set, so one call reports at most one error.
        if (!this.assignedFlags.get(3)) {
            Checks.error("A value is required for setMessageText");
            return;
        }
        if (this.assignedFlags.get(0)) {

            if (!this.assignedFlags.get(1)) {
                Checks.error("A value is required for setUserAvatar");
            }

        } else {
            Checks.error("A value is required for setImages");
        }
    }

    @Override
    public final void e(Object view) {
        this.bindAll((ChatAlbumMessageView) view);
    }

    @Override
    public final boolean equals(Object object) {
        if (object != this) {
            if (object instanceof ChatOwnAttachmentModel && super.equals(object)) {
                ChatOwnAttachmentModel other = (ChatOwnAttachmentModel) object;
                // Listeners count as equal when both are null or both are non-null; their
                // identities are never compared.
                if ((this.modelListener == null ? 1 : 0) == (other.modelListener == null ? 1 : 0)) {
                    ArrayList list = this.images;
                    ArrayList otherImages = other.images;
                    if (list != null ? list.equals(otherImages) : otherImages == null) {
                        String string = this.userAvatar;
                        String otherAvatar = other.userAvatar;
                        if (string != null ? string.equals(otherAvatar) : otherAvatar == null) {
                            Integer icon = this.statusIcon;
                            Integer otherIcon = other.statusIcon;
                            if (icon != null ? icon.equals(otherIcon) : otherIcon == null) {
                                StringAttributeData otherText = other.messageText;
                                StringAttributeData text = this.messageText;
                                if ((text != null ? text.equals(otherText) : otherText == null)
                                        && (this.onCardClick == null ? 1 : 0) == (other.onCardClick == null ? 1 : 0)
                                        && (this.onAlbumClick == null ? 1 : 0) == (other.onAlbumClick == null ? 1 : 0)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void o(View view) {
        ChatAlbumMessageView this_ = (ChatAlbumMessageView) view;
        // Unbinding sets all three handlers on the view to null, so the view keeps no handler from
        // this model.
        this_.setOnCardClick(null);
        this_.setMessageOptionsListener(null);
        this_.setOnAlbumClick(null);
    }

    @Override
    public final void f(Object view, EpoxyModel epoxyModelArrayList) {
        ChatAlbumMessageView this_ = (ChatAlbumMessageView) view;
        // A previous model of another type gives nothing to compare against, so every value is
        // set.
        if (!(epoxyModelArrayList instanceof ChatOwnAttachmentModel)) {
            bindAll(this_);
        } else {
            ChatOwnAttachmentModel other = (ChatOwnAttachmentModel) epoxyModelArrayList;
            ReceiverInvoker receiverInvoker = this.onAlbumClick;
            // A handler is passed to the view only when it changes between null and non-null; two
            // non-null handlers count as unchanged, as in equals.
            if ((receiverInvoker == null ? 1 : 0) != (other.onAlbumClick == null ? 1 : 0)) {
                this_.setOnAlbumClick(receiverInvoker);
            }
            StringAttributeData otherText = other.messageText;
            StringAttributeData text = this.messageText;
            if (text != null ? !text.equals(otherText) : otherText != null) {
                this_.setMessageText(this.messageText.c(this_.getContext()));
            }

            Integer icon = this.statusIcon;
            Integer otherIcon = other.statusIcon;
            if (icon != null ? !icon.equals(otherIcon) : otherIcon != null) {
                this_.setStatusIcon(this.statusIcon);
            }
            ActionFunction onCardClickListener = this.onCardClick;
            if ((onCardClickListener == null ? 1 : 0) != (other.onCardClick == null ? 1 : 0)) {
                this_.setOnCardClick(onCardClickListener);
            }
            ArrayList list = this.images;
            ArrayList otherImages = other.images;
            if (list != null ? !list.equals(otherImages) : otherImages != null) {
                this_.setImages(this.images);
            }
            String string = this.userAvatar;
            String otherAvatar = other.userAvatar;
            if (string != null ? !string.equals(otherAvatar) : otherAvatar != null) {
                this_.setUserAvatar(this.userAvatar);
            }
        }
    }

    @Override
    public final View g(ViewGroup viewGroup) {
        ChatAlbumMessageView chatAlbumMessageView = new ChatAlbumMessageView(viewGroup.getContext());
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so the row spans its parent's
        // width and sizes its height to its content.
        chatAlbumMessageView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return chatAlbumMessageView;
    }

    @Override
    public final int hashCode() {
        // Listeners add 1 or 0 by null-ness, matching equals. Multiplying by 31^4, and later by
        // 961 (31^2), is the same as folding in three and then one extra fields that always
        // contribute 0.
        int n;

        // 923521 == 31^4
        n = (super.hashCode() * 31 + (this.modelListener != null ? 1 : 0)) * 923521;
        ArrayList arrayList = this.images;
        n = (n + (arrayList != null ? arrayList.hashCode() : 0)) * 31;
        String s = this.userAvatar;
        n = (n + (s != null ? s.hashCode() : 0)) * 31;
        Integer icon = this.statusIcon;
        n = (n + (icon != null ? icon.hashCode() : 0)) * 31;
        StringAttributeData stringAttributeData = this.messageText;
        return ((n + (stringAttributeData != null ? stringAttributeData.hashCode() : 0)) * 31 + (this.onCardClick != null ? 1 : 0)) * 961 + (this.onAlbumClick == null ? 0 : 1);

    }

    @Override
    public final EpoxyModel k(long l) {
        super.k(l);
        return this;
    }

    public final void bindAll(ChatAlbumMessageView chatAlbumMessageView) {
        // Sets every value in a fixed order and clears the message options listener, which this
        // model has no field for.
        chatAlbumMessageView.setOnAlbumClick(this.onAlbumClick);
        chatAlbumMessageView.setMessageText(this.messageText.c(chatAlbumMessageView.getContext()));
        chatAlbumMessageView.setStatusIcon(this.statusIcon);
        chatAlbumMessageView.setMessageOptionsListener(null);
        chatAlbumMessageView.setOnCardClick(this.onCardClick);
        chatAlbumMessageView.setImages(this.images);
        chatAlbumMessageView.setUserAvatar(this.userAvatar);
    }

    @Override
    public final String toString() {
        // Listeners are left out; only the four data fields and the superclass text are printed.
        return "ChatOwnAttachmentViewHolderModel_{images_List=" + this.images + ", userAvatar_String=" + this.userAvatar + ", statusIcon_Integer=" + this.statusIcon + ", messageText_StringAttributeData=" + this.messageText + "}" + super.toString();
    }

    @Override
    public final int i(int n) {
        return n;
    }

    @Override
    public final int getDefaultLayout() {
        // The view is built in g, so asking for a layout resource throws instead of returning an
        // id.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int j() {
        return 0;
    }
}
