/*
 * Shows one article comment. The constructor inflates item_article_comment into this view and
 * collects its child views into an ItemArticleCommentBinding. setImageUrl and setLiked then update
 * the avatar and the like icon through that binding. Both setters read binding, so they rely on
 * the constructor having finished.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tellenex.numerology2.R;
import com.tellenex.core.databinding.ItemArticleCommentBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentItemView extends ConstraintLayout {
    /**
     * Set once in the constructor, which throws if any required child is absent, so a built view
     * never has a null binding.
     */
    public final ItemArticleCommentBinding binding;

    public final void setImageUrl(String url) {
        // Throws NullPointerException for a null url before any view is touched.
        url.getClass();

        // Only a string that URLUtil accepts as a URL is loaded; anything else shows the app icon
        // instead.
        if (URLUtil.isValidUrl(url)) {
            // Applies radius 15 through DraweeViewUtils before the load starts.
            DraweeViewUtils.setRadius(this.binding.commentAuthorAvatar, 15);
            this.binding.commentAuthorAvatar.setImageURI(url);
            return;
        }
        this.binding.commentAuthorAvatar.setActualImageResource(R.drawable.app_icon);
    }

    public final void setLiked(boolean liked) {
        Drawable likeIcon;
        if (liked) {
            Context context = this.binding.rootView.getContext();
            likeIcon = context.getDrawable(R.drawable.ic_like_filled);
        } else {
            Context context = this.binding.rootView.getContext();
            likeIcon = context.getDrawable(R.drawable.ic_like_outline);
        }
        // The icon goes in the left slot at its intrinsic size, and the top, right and bottom
        // slots are cleared to null.
        this.binding.likesTv.setCompoundDrawablesWithIntrinsicBounds(likeIcon, null, null, null);
    }

    public CommentItemView(Context context) {
        super(context, null);
        // Inflating with this as the root puts the layout's views directly under this view, which
        // is where the lookups below search.
        LayoutInflater.from(context).inflate(R.layout.item_article_comment, this);
        // Binds the inflated views; the first one missing is reported by its id.
        int missingId = R.id.answerButton;
        AppCompatTextView answerButton = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.answerButton);
        if (answerButton != null) {
            missingId = R.id.commentAuthorAvatar;
            SimpleDraweeView commentAuthorAvatar = (SimpleDraweeView) ViewBindings.findChildViewById(this, R.id.commentAuthorAvatar);
            if (commentAuthorAvatar != null) {
                missingId = R.id.commentAuthorName;
                AppCompatTextView commentAuthorName = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.commentAuthorName);
                if (commentAuthorName != null) {
                    missingId = R.id.commentText;
                    AppCompatTextView commentText = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.commentText);
                    if (commentText != null) {
                        missingId = R.id.commentTime;
                        AppCompatTextView commentTime = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.commentTime);
                        if (commentTime != null) {
                            missingId = R.id.inset1;
                            // inset1 and ivArrow must exist, but the binding does not keep them.
                            if ((Space) ViewBindings.findChildViewById(this, R.id.inset1) != null) {
                                missingId = R.id.ivArrow;
                                if ((AppCompatImageView) ViewBindings.findChildViewById(this, R.id.ivArrow) != null) {
                                    missingId = R.id.likesTV;
                                    AppCompatTextView likesTV = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.likesTV);
                                    if (likesTV != null) {
                                        missingId = R.id.line1;
                                        View line1 = ViewBindings.findChildViewById(this, R.id.line1);
                                        if (line1 != null) {
                                            missingId = R.id.line2;
                                            View line2 = ViewBindings.findChildViewById(this, R.id.line2);
                                            if (line2 != null) {
                                                missingId = R.id.options;
                                                ImageView options = (ImageView) ViewBindings.findChildViewById(this, R.id.options);
                                                if (options != null) {
                                                    missingId = R.id.subCommentGroup;
                                                    Group subCommentGroup = (Group) ViewBindings.findChildViewById(this, R.id.subCommentGroup);
                                                    if (subCommentGroup != null) {
                                                        // this is passed as the binding's root view, and
                                                        // setLiked later takes its Context from that root.
                                                        this.binding = new ItemArticleCommentBinding(this, answerButton, commentAuthorAvatar, commentAuthorName, commentText, commentTime, likesTV, line1, line2, options, subCommentGroup);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the id into its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
    }
}
