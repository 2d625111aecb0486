/*
 * Describes one article row in a list. It holds the article's text, image, counts and click
 * actions, builds an ArticleItemView in code, and writes its values into that view. A controller
 * receives it through addTo, which also checks that the required attributes were marked in
 * assignedAttributes. Binding runs in three steps. handlePreBind checks that the model was not
 * changed since it was added. bind then fills the view either fully or only with the fields that
 * differ from a previous model. Finally handlePostBind notifies boundListener before checking
 * again. unbind resets the item and options click handlers.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tellenex.numerology2.R;

import java.util.BitSet;
import java.util.Objects;

public final class ArticleItemModel extends ItemModel implements GeneratedItemModel {

    /**
     * Compared and hashed only by presence, so replacing one non-null listener with another does
     * not make two models unequal.
     */
    public ModelBoundListener boundListener;
    public String ownerPicture;
    /**
     * Marks which attributes have been given a value. addTo requires bits 1, 8, 9 and 10, which
     * its messages tie to ownerPicture, ownerTitle, articleTime and newsTitle.
     */
    public final BitSet assignedAttributes = new BitSet(13);
    public CharSequence categoryName = null;
    public String newsImage = null;

    public int likeCount = 0;

    public int commentCount = 0;

    public boolean isLiked = false;

    /**
     * The like and comment actions are compared by identity in equals. A new but equivalent
     * listener object therefore counts as a change and gets rebound.
     */
    public ArticleListAction likeClickListener = null;

    public ArticleListAction commentClickListener = null;

    /**
     * These three are final and created eagerly, so they are never null and both bind paths call
     * toString on them without checks.
     */
    public final StringAttributeData ownerTitle = new StringAttributeData();
    public final StringAttributeData articleTime = new StringAttributeData();
    public final StringAttributeData newsTitle = new StringAttributeData();

    /**
     * Only the presence of this action counts, in equals, in hashCode and in the diffing bind.
     */
    public ArticleListAction itemClickListener = null;

    @Override
    public void handlePostBind(int position, Object view) {
        ArticleItemView itemView = (ArticleItemView) view;
        ModelBoundListener listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, itemView, position);
        }
        // Runs after onModelBound, so the listener has already been notified by the time the model
        // state is checked.
        validateStateHasNotChangedSinceAdded(position, "The model was changed during the bind call.");
    }

    @Override
    public void handlePreBind(int position, Object view) {
        validateStateHasNotChangedSinceAdded(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public void addTo(ListController controller) {
        // The model is registered with the controller before any required-attribute check runs.
        controller.addInternal(this);
        addWithDebugValidation(controller);
        BitSet assigned = this.assignedAttributes;
        // Checks run in the order articleTime, ownerTitle, newsTitle, ownerPicture. Each of the
        // first three returns after failing, so only the first missing attribute is reported per
        // call.
        if (!assigned.get(9)) {
            ModelChecks.fail("A value is required for articleTime");
            return;
        }
        if (!assigned.get(8)) {
            ModelChecks.fail("A value is required for ownerTitle");
            return;
        }
        if (!assigned.get(10)) {
            ModelChecks.fail("A value is required for newsTitle");
            return;
        }
        if (!assigned.get(1)) {
            ModelChecks.fail("A value is required for ownerPicture");
        }
    }

    @Override
    public void bind(Object view) {
        bind((ArticleItemView) view);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // super.equals is consulted first, so the base model's state must match as well.
        if (!(o instanceof ArticleItemModel) || !super.equals(o)) {
            return false;
        }
        ArticleItemModel that = (ArticleItemModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if (categoryName != null ? !categoryName.equals(that.categoryName) : that.categoryName != null) {
            return false;
        }
        if (ownerPicture != null ? !ownerPicture.equals(that.ownerPicture) : that.ownerPicture != null) {
            return false;
        }
        if (newsImage != null ? !newsImage.equals(that.newsImage) : that.newsImage != null) {
            return false;
        }
        if (likeCount != that.likeCount || commentCount != that.commentCount || isLiked != that.isLiked) {
            return false;
        }
        if (likeClickListener != that.likeClickListener) {
            return false;
        }
        if (commentClickListener != that.commentClickListener) {
            return false;
        }
        if (ownerTitle != null ? !ownerTitle.equals(that.ownerTitle) : that.ownerTitle != null) {
            return false;
        }
        if (articleTime != null ? !articleTime.equals(that.articleTime) : that.articleTime != null) {
            return false;
        }
        if (newsTitle != null ? !newsTitle.equals(that.newsTitle) : that.newsTitle != null) {
            return false;
        }
        return (itemClickListener == null) == (that.itemClickListener == null);
    }

    @Override
    public void bind(Object view, ItemModel previousModel) {
        ArticleItemView itemView = (ArticleItemView) view;
        // Without a previous ArticleItemModel to diff against, every field is written through the
        // full bind.
        if (!(previousModel instanceof ArticleItemModel)) {
            bind(itemView);
            return;
        }
        // Each field below is written only when it differs from the previous model. For example,
        // likeCount 4 against a previous 5 rewrites likesTV to "4", while unchanged texts are left
        // alone.
        ArticleItemModel previous = (ArticleItemModel) previousModel;

        if (articleTime != null ? !articleTime.equals(previous.articleTime) : previous.articleTime != null) {
            CharSequence time = articleTime.toString(itemView.getContext());
            TextView timeView = (AppCompatTextView) itemView.findViewById(R.id.articleTime);
            if (timeView != null) {
                timeView.setText(time);
            }
        }

        if (isLiked != previous.isLiked) {
            itemView.setLiked(isLiked);
        }
        if (likeCount != previous.likeCount) {
            ((AppCompatTextView) itemView.findViewById(R.id.likesTV)).setText(String.valueOf(likeCount));
        }
        // A new ActionClickListener is installed only when the like action object itself changed.
        // It uses byte 1, as the full bind does, and the comment action below uses byte 3.
        if (likeClickListener != previous.likeClickListener) {
            ((AppCompatTextView) itemView.findViewById(R.id.likesTV)).setOnClickListener(new ActionClickListener(likeClickListener, (byte) 1));
        }

        if (categoryName != null ? !categoryName.equals(previous.categoryName) : previous.categoryName != null) {
            itemView.setCategory(categoryName);
        }
        if (commentCount != previous.commentCount) {
            ((AppCompatTextView) itemView.findViewById(R.id.commentsTV)).setText(String.valueOf(commentCount));
        }

        // The image is restyled and setImageURI is called again only when the URI string changed.
        if (newsImage != null ? !newsImage.equals(previous.newsImage) : previous.newsImage != null) {
            SimpleDraweeView image = (SimpleDraweeView) itemView.findViewById(R.id.articleImage);
            if (image != null) {
                DraweeStyles.apply(image, 15);
                image.setImageURI(newsImage);
            }
        }

        if (ownerTitle != null ? !ownerTitle.equals(previous.ownerTitle) : previous.ownerTitle != null) {
            CharSequence author = ownerTitle.toString(itemView.getContext());
            TextView authorView = (AppCompatTextView) itemView.findViewById(R.id.authorName);
            if (authorView != null) {
                authorView.setText(author);
            }
        }
        if (commentClickListener != previous.commentClickListener) {
            ((AppCompatTextView) itemView.findViewById(R.id.commentsTV)).setOnClickListener(new ActionClickListener(commentClickListener, (byte) 3));
        }

        if (newsTitle != null ? !newsTitle.equals(previous.newsTitle) : previous.newsTitle != null) {
            CharSequence title = newsTitle.toString(itemView.getContext());
            ((AppCompatTextView) itemView.findViewById(R.id.articleTitle)).setText(TextFormat.format(title));
        }
        if (ownerPicture != null ? !ownerPicture.equals(previous.ownerPicture) : previous.ownerPicture != null) {
            itemView.setOwnerPicture(ownerPicture);
        }

        // The item click listener is only rebound when its presence changes
        if ((itemClickListener == null) != (previous.itemClickListener == null)) {
            itemView.setOnClickListener(new ActionClickListener(itemClickListener, (byte) 2));
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        // -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT, so the row spans the
        // parent's width and its height follows its content.
        View view = new ArticleItemView(Objects.requireNonNull(parent.getContext()), null);
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public int getDefaultLayout() {
        // Views come only from buildView, so there is no layout resource id to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int hashCode() {
        // Folds each field into a running value with multiplier 31, in the same field order as
        // equals. The listeners that equals compares by presence contribute only 0 or 1 here.
        int result = super.hashCode() * 31;
        // 923521 == 31^4
        result = (result + (boundListener != null ? 1 : 0)) * 923521;
        result = (result + (categoryName != null ? categoryName.hashCode() : 0)) * 31;
        result = (result + (ownerPicture != null ? ownerPicture.hashCode() : 0)) * 31;
        result = ((((result + (newsImage != null ? newsImage.hashCode() : 0)) * 31 + likeCount) * 31 + commentCount) * 31 + (isLiked ? 1 : 0)) * 31;
        result = (result + (likeClickListener != null ? likeClickListener.hashCode() : 0)) * 31;
        result = (result + (commentClickListener != null ? commentClickListener.hashCode() : 0)) * 31;
        result = (result + (ownerTitle != null ? ownerTitle.hashCode() : 0)) * 31;
        result = (result + (articleTime != null ? articleTime.hashCode() : 0)) * 31;
        return ((result + (newsTitle != null ? newsTitle.hashCode() : 0)) * 31 + (itemClickListener == null ? 0 : 1)) * 31;
    }

    @Override
    public int getSpanSize(int totalSpanCount) {
        // Returning the full span count makes the item occupy a whole row in a grid.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public ItemModel id(long id) {
        // Returns this so id(...) can be chained on the model.
        super.id(id);
        return this;
    }

    /**
     * Full bind writes every field. The likesTV, commentsTV and articleTitle views are used
     * without null checks, so ArticleItemView must contain them. The time, author and image views
     * are skipped when absent.
     */
    public void bind(ArticleItemView view) {
        CharSequence time = articleTime.toString(view.getContext());
        TextView timeView = (AppCompatTextView) view.findViewById(R.id.articleTime);
        if (timeView != null) {
            timeView.setText(time);
        }

        view.setLiked(isLiked);
        ((AppCompatTextView) view.findViewById(R.id.likesTV)).setText(String.valueOf(likeCount));
        ((AppCompatTextView) view.findViewById(R.id.likesTV)).setOnClickListener(new ActionClickListener(likeClickListener, (byte) 1));

        // The options action is cleared on every full bind, but the diffing bind leaves it
        // untouched.
        view.setOnOptionsClickListener(null);

        view.setCategory(categoryName);
        ((AppCompatTextView) view.findViewById(R.id.commentsTV)).setText(String.valueOf(commentCount));

        SimpleDraweeView image = (SimpleDraweeView) view.findViewById(R.id.articleImage);
        if (image != null) {
            DraweeStyles.apply(image, 15);
            image.setImageURI(newsImage);
        }

        CharSequence author = ownerTitle.toString(view.getContext());
        TextView authorView = (AppCompatTextView) view.findViewById(R.id.authorName);
        if (authorView != null) {
            authorView.setText(author);
        }
        ((AppCompatTextView) view.findViewById(R.id.commentsTV)).setOnClickListener(new ActionClickListener(commentClickListener, (byte) 3));

        CharSequence title = newsTitle.toString(view.getContext());
        ((AppCompatTextView) view.findViewById(R.id.articleTitle)).setText(TextFormat.format(title));
        view.setOwnerPicture(ownerPicture);

        // The item click uses byte 2, the same value unbind uses when resetting it.
        view.setOnClickListener(new ActionClickListener(itemClickListener, (byte) 2));

    }

    @Override
    public void unbind(View view) {
        ArticleItemView itemView = (ArticleItemView) view;
        // Instead of removing the click listener, this installs an ActionClickListener with no
        // action, tagged 2 as in bind.
        itemView.setOnClickListener(new ActionClickListener(null, (byte) 2));
        itemView.setOnOptionsClickListener(null);
    }

    @Override
    public String toString() {
        return "ArticleItemViewHolderModel_{categoryName_CharSequence=" + categoryName + ", ownerPicture_String=" + ownerPicture
                + ", newsImage_String=" + newsImage + ", likeCount_Int=" + likeCount + ", commentCount_Int=" + commentCount + ", isLiked_Boolean="
                + isLiked + ", ownerTitle_StringAttributeData=" + ownerTitle + ", articleTime_StringAttributeData=" + articleTime
                + ", newsTitle_StringAttributeData=" + newsTitle + "}" + super.toString();
    }
}
