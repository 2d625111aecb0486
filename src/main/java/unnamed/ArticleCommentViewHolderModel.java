/*
 * Describes one comment row for a list controller: it builds a CommentItemView in code, fills the
 * view's binding from its fields, and checks its required values when added to an ItemController.
 * bind(Object) writes every field through bindFields, while bind(Object, BaseItemModel) updates
 * only the views whose field differs from a previous model of the same class and otherwise falls
 * back to bindFields. handlePreBind and handlePostBind surround the bind with state checks, and
 * handlePostBind passes the bound view to changeListener first. equals and hashCode cover the same
 * fields that the bind methods write.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.BitSet;

public final class ArticleCommentViewHolderModel extends BaseItemModel implements BindHooks {
    public ArticleCommentsHandler changeListener;
    /**
     * Holds the set-value bits that addTo checks: bit 7 for authorName, 6 for text, 8 for time and
     * 1 for authorAvatar.
     */
    public final BitSet setFlags = new BitSet(10);
    public boolean showAnswerDecoration_Boolean = false;
    public String authorAvatar_String;
    public int likesCount_Int = 0;
    public boolean isLiked_Boolean = false;
    public ArticleCommentsAction avatarListener_ArticleCommentsAction = null;
    /**
     * The text attributes are turned into strings against the view's Context at bind time, through
     * toString(Context).
     */
    public final TextAttribute text_StringAttributeData = new TextAttribute();

    public final TextAttribute authorName_StringAttributeData = new TextAttribute();
    public final TextAttribute time_StringAttributeData = new TextAttribute();


    @Override
    public final int getDefaultLayoutRes() {
        // Always throws, because buildView creates the view in code instead of inflating a layout
        // resource.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int getViewTypeId() {
        return 0;
    }

    @Override
    public final View buildView(ViewGroup parent) {
        CommentItemView commentItemView = new CommentItemView(parent.getContext());
        // Width matches the parent and height wraps the comment content.
        commentItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return commentItemView;
    }

    @Override
    public final void bind(Object object) {
        bindFields((CommentItemView) object);
    }

    @Override
    public final void handlePostBind(int position, Object object) {
        CommentItemView commentItemView = (CommentItemView) object;
        if (changeListener != null) {
            // The listener runs before the check below, whose message reports changes made during
            // the bind call.
            changeListener.onEvent(this, commentItemView, position);
        }
        validateStateHasNotChangedSinceModelWasBuilt(position, "The model was changed during the bind call.");
    }

    @Override
    public final void handlePreBind(int position, Object object) {
        validateStateHasNotChangedSinceModelWasBuilt(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void addTo(ItemController controller) {
        controller.addInternal(this);
        addWithDebugValidation(controller);
        // Checks stop at the first missing value, so with both authorName and time unset only the
        // authorName failure is raised. They run after the model has already been added to the
        // controller.
        if (!setFlags.get(7)) {
            ValidationErrors.fail("A value is required for authorName");
        } else if (!setFlags.get(6)) {
            ValidationErrors.fail("A value is required for text");
        } else if (!setFlags.get(8)) {
            ValidationErrors.fail("A value is required for time");
        } else if (!setFlags.get(1)) {
            ValidationErrors.fail("A value is required for authorAvatar");
        }
    }

    @Override
    public final void bind(Object object, BaseItemModel previousModel) {
        CommentItemView commentItemView = (CommentItemView) object;
        // A null previous model or one of another class gives nothing to compare, so every field
        // is bound.
        if (!(previousModel instanceof ArticleCommentViewHolderModel)) {
            bindFields(commentItemView);
            return;
        }
        ArticleCommentViewHolderModel that = (ArticleCommentViewHolderModel) previousModel;
        CommentItemBinding binding = commentItemView.binding;

        if (showAnswerDecoration_Boolean != that.showAnswerDecoration_Boolean) {
            binding.answerDecoration.setVisibility(showAnswerDecoration_Boolean ? View.VISIBLE : View.GONE);
        }
        if (likesCount_Int != that.likesCount_Int) {
            binding.likesCount.setText(String.valueOf(likesCount_Int));
        }
        // Each attribute is compared by nullness first and then by equals, so an unchanged
        // authorName skips setText entirely.
        if((authorName_StringAttributeData == null)!=(that.authorName_StringAttributeData ==null) ||(authorName_StringAttributeData != null && !authorName_StringAttributeData.equals(that.authorName_StringAttributeData))) {
            binding.authorName.setText(authorName_StringAttributeData.toString(commentItemView.getContext()));
        }
        if (isLiked_Boolean != that.isLiked_Boolean) {
            commentItemView.setLiked(isLiked_Boolean);
        }
        // The listener is compared by reference, as in equals, so a new but equal listener object
        // still rewires the likesCount click.
        if (avatarListener_ArticleCommentsAction != that.avatarListener_ArticleCommentsAction) {
            ClickHelper.setOnClick(binding.likesCount, new ClickAction(avatarListener_ArticleCommentsAction, (byte) 2));
        }
        if((text_StringAttributeData == null)!=(that.text_StringAttributeData ==null) ||(text_StringAttributeData != null && !text_StringAttributeData.equals(that.text_StringAttributeData))) {
            binding.text.setText(text_StringAttributeData.toString(commentItemView.getContext()));
        }
        if((time_StringAttributeData == null)!=(that.time_StringAttributeData ==null) ||(time_StringAttributeData != null && !time_StringAttributeData.equals(that.time_StringAttributeData))) {
            binding.time.setText(time_StringAttributeData.toString(commentItemView.getContext()));
        }
        // The avatar URL is compared by value, and setImageUrl runs only when it differs.
        if((authorAvatar_String == null)!=(that.authorAvatar_String==null) ||(authorAvatar_String != null && !authorAvatar_String.equals(that.authorAvatar_String))) {
            commentItemView.setImageUrl(authorAvatar_String);
        }
    }

    /**
     * Writes every view without comparing. The like and reply buttons get handlers with a null
     * target here, while likesCount gets avatarListener. The diffing bind never touches those two
     * buttons, so they keep what this method or onViewBuilt set.
     */
    public final void bindFields(final CommentItemView commentItemView) {
        CommentItemBinding binding = commentItemView.binding;
        binding.answerDecoration.setVisibility(showAnswerDecoration_Boolean ? View.VISIBLE : View.GONE);
        binding.likesCount.setText(String.valueOf(likesCount_Int));
        binding.likeButton.setOnClickListener(new CommentClickListener(null, (byte) 0));
        binding.authorName.setText(authorName_StringAttributeData.toString(commentItemView.getContext()));
        commentItemView.setLiked(isLiked_Boolean);
        ClickHelper.setOnClick(binding.replyButton, new ClickAction(null, (byte) 3));
        ClickHelper.setOnClick(binding.likesCount, new ClickAction(avatarListener_ArticleCommentsAction, (byte) 2));
        binding.text.setText(text_StringAttributeData.toString(commentItemView.getContext()));

        binding.time.setText(time_StringAttributeData.toString(commentItemView.getContext()));

        commentItemView.setImageUrl(authorAvatar_String);
    }

    @Override
    public final int getSpanSize(int totalSpanCount) {
        // Takes the whole row of a grid: with 3 spans in total, the item spans all 3.
        return totalSpanCount;
    }

    @Override
    public final BaseItemModel id(long id) {
        // Delegates to the base and returns this model, whatever super.id returns.
        super.id(id);
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ArticleCommentViewHolderModel)) return false;
        if (!super.equals(o)) return false;
        ArticleCommentViewHolderModel that = (ArticleCommentViewHolderModel) o;
        // changeListener counts only by whether it is set, so two different non-null listeners
        // compare equal. hashCode likewise adds just 1 or 0 for it.
        if ((changeListener == null)!=(that.changeListener==null)) {
            return false;
        }
        if (showAnswerDecoration_Boolean != that.showAnswerDecoration_Boolean) {
            return false;
        }
        if (authorAvatar_String != null ? !authorAvatar_String.equals(that.authorAvatar_String) : that.authorAvatar_String != null) {
            return false;
        }
        if (likesCount_Int != that.likesCount_Int) {
            return false;
        }
        if (isLiked_Boolean != that.isLiked_Boolean) {
            return false;
        }
        // Compared by reference, not equals.
        if (avatarListener_ArticleCommentsAction != that.avatarListener_ArticleCommentsAction) {
            return false;
        }
        if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
            return false;
        }

        if (authorName_StringAttributeData != null ? !authorName_StringAttributeData.equals(that.authorName_StringAttributeData) : that.authorName_StringAttributeData != null) {
            return false;
        }
        if (time_StringAttributeData != null ? !time_StringAttributeData.equals(that.time_StringAttributeData) : that.time_StringAttributeData != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields with the usual 31 multiplier. For example, with base hash h and
        // changeListener set, the first step gives 31*h+1.
        int result = super.hashCode();
        result = 31 * result + (changeListener != null ? 1 : 0);
        // three slots that add nothing
        result = 31 * 31 * 31 * result;
        result = 31 * result + (showAnswerDecoration_Boolean ? 1 : 0);
        result = 31 * result + (authorAvatar_String != null ? authorAvatar_String.hashCode() : 0);
        result = 31 * result + likesCount_Int;
        result = 31 * result + (isLiked_Boolean ? 1 : 0);
        result = 31 * result + (avatarListener_ArticleCommentsAction != null ? avatarListener_ArticleCommentsAction.hashCode() : 0);
        // one slot that adds nothing
        result = 31 * result;
        result = 31 * result + ((text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0));
        result = 31 * result + ((authorName_StringAttributeData != null ? authorName_StringAttributeData.hashCode() : 0));
        result = 31 * result + ((time_StringAttributeData != null ? time_StringAttributeData.hashCode() : 0));

        // The last multiply by 31 adds no field.
        return 31 * result;
    }

    @Override
    public final String toString() {
        // Leaves out both listeners and appends the base string after the closing brace.
        return "ArticleCommentViewHolderModel_{" +
                "showAnswerDecoration_Boolean=" + showAnswerDecoration_Boolean +
                ", authorAvatar_String=" + authorAvatar_String +
                ", likesCount_Int=" + likesCount_Int +
                ", isLiked_Boolean=" + isLiked_Boolean +
                ", text_StringAttributeData=" + text_StringAttributeData +
                ", authorName_StringAttributeData=" + authorName_StringAttributeData +
                ", time_StringAttributeData=" + time_StringAttributeData +
                "}" + super.toString();
    }

    /**
     * Runs once for each new view and gives likeButton a null-target handler. bindFields sets a
     * handler of the same kind again on every full bind.
     */
    @Override
    public final void onViewBuilt(View view) {
        ((CommentItemView) view).binding.likeButton.setOnClickListener(new CommentClickListener(null, (byte) 0));
    }
}
