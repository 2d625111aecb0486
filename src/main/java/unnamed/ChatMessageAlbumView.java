/*
 * Chat list item view that shows a sender avatar, message text and a grid of album images. The
 * constructor inflates the layout and binds the child views, and the setters then push data into
 * that binding. setImages rebuilds the album and sizes each tile, and setUserAvatar picks a remote
 * image or the bundled icon. The click setters wrap caller callbacks in listeners on the album or
 * on the whole card. images starts empty and holds the last list given to setImages.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.webkit.URLUtil;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tellenex.core.view.custom.imagealbum.ImageAlbumLayout;
import com.tellenex.numerology2.R;

import java.util.List;
import androidx.viewbinding.ViewBindings;
import com.tellenex.core.databinding.ItemChatAlbumBinding;
import kotlin.collections.EmptyList;

public final class ChatMessageAlbumView extends ConstraintLayout {

    public final ItemChatAlbumBinding binding;
    public List<ImageAlbumItem> images;

    public ChatMessageAlbumView(Context context) {
        super(context, null, 0);
        context.getClass();
        // Inflating with this view as the root attaches the layout here, so the lookups below
        // search this view's own children.
        LayoutInflater.from(context).inflate(R.layout.item_chat_album, this);
        // i tracks the ID being looked up, so the failure message below names the first required
        // view that was not found.
        int i = R.id.avatar;
        SimpleDraweeView avatar = (SimpleDraweeView) ViewBindings.findChildViewById(this, R.id.avatar);
        if (avatar != null) {
            i = R.id.imagesAlbum;
            ImageAlbumLayout imagesAlbum = (ImageAlbumLayout) ViewBindings.findChildViewById(this, R.id.imagesAlbum);
            if (imagesAlbum != null) {
                i = R.id.messageText;
                TextView messageText = (TextView) ViewBindings.findChildViewById(this, R.id.messageText);
                if (messageText != null) {
                    i = R.id.messageTextContainer;
                    // The text container must be present for construction to succeed, although the
                    // binding is built without it.
                    LinearLayout messageTextContainer = (LinearLayout) ViewBindings.findChildViewById(this, R.id.messageTextContainer);
                    if (messageTextContainer != null) {
                        this.binding = new ItemChatAlbumBinding(this, avatar, imagesAlbum, messageText);
                        this.images = EmptyList.INSTANCE;
                        return;
                    }
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(getResources().getResourceName(i)));
        throw null;
    }

    public final void setImages(List<ImageAlbumItem> list) {
        list.getClass();
        this.images = list;
        ItemChatAlbumBinding bioProgressBarBinding = this.binding;
        ImageAlbumLayout imagesAlbum = (ImageAlbumLayout) bioProgressBarBinding.imagesAlbum;
        // Old tiles are removed first and squareImageCount is reset to the remaining child count,
        // so a repeated call replaces the images instead of appending to them.
        int childCount = imagesAlbum.getChildCount();
        if (childCount > 0) {
            imagesAlbum.removeViews(0, childCount);
            imagesAlbum.squareImageCount = imagesAlbum.getChildCount();
        }
        int size = list.size();
        Context context = getContext();
        context.getClass();
        // The base tile width is the smaller of twice DEFAULT_SIZE and 60% of the screen width. A
        // single image keeps it; otherwise it is split into thirds, or halves when the count is
        // even but not a multiple of three. Example: on a 1080 px screen with twice DEFAULT_SIZE
        // above 648, four images get 324 px tiles, and five or six get 216. An empty list also
        // divides by three but adds nothing.
        int min = Math.min(ImageAlbumLayout.DEFAULT_SIZE * 2, (int) (context.getResources().getDisplayMetrics().widthPixels * 0.6d));
        if (size != 1) {
            if (size % 3 == 0) {
                min /= 3;
            } else if (size % 2 == 0) {
                min /= 2;
            } else {
                min /= 3;
            }
        }
        for (ImageAlbumItem imageAlbumItem : list) {
            ((ImageAlbumLayout) bioProgressBarBinding.imagesAlbum).addImage(imageAlbumItem, min);
        }
    }

    public final void setMessageText(CharSequence charSequence) {
        charSequence.getClass();
        AppScope.setText((TextView) this.binding.messageText, charSequence);
    }

    public final void setOnAlbumClick(ValueFunction valueFunction) {
        ((ImageAlbumLayout) this.binding.imagesAlbum).setOnItemClickListener(new DispatchAdapter(this, valueFunction, (byte) 4));
    }

    public final void setOnCardClick(ActionFunction actionFunction) {
        setOnClickListener(new CommentClickListener(actionFunction, (byte) 4));
    }

    public final void setUserAvatar(String str) {
        str.getClass();
        // Any string that URLUtil does not accept as a URL falls back to the bundled app icon.
        boolean isValidUrl = URLUtil.isValidUrl(str);
        ItemChatAlbumBinding bioProgressBarBinding = this.binding;
        if (isValidUrl) {
            ((SimpleDraweeView) bioProgressBarBinding.avatar).setImageURI(str);
        } else {
            ((SimpleDraweeView) bioProgressBarBinding.avatar).setActualImageResource(R.drawable.app_icon);
        }
    }
}
