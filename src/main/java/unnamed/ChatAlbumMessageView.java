/*
 * Builds a chat message card that shows an album of images, a message text, a sending-status icon
 * and a user avatar. The constructor inflates the layout into itself, finds each child view in
 * turn and bundles them into a binding, and construction fails if any of them is absent. The
 * setters then fill those views through the shared binding. setImages rebuilds the album with a
 * tile size derived from the image count and the screen width, setStatusIcon picks an icon by
 * status code, and setUserAvatar loads a URL or falls back to a placeholder.
 */
package unnamed;

import android.view.View;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.view.LayoutInflater;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tellenex.core.view.custom.imagealbum.ImageAlbumLayout;
import com.tellenex.numerology2.R;

import java.util.Iterator;
import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class ChatAlbumMessageView extends ConstraintLayout {
    public final AddUserDialogBinding binding;
    public List images;

    public ChatAlbumMessageView(Context context) {
        super(context, null, 0);
        AddUserDialogBinding addUserDialogBinding;
        Context context2 = context;
        context2.getClass();
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.item_chat_album_own, this);
        // The id variable is reassigned before each lookup, so after a failed lookup it still
        // holds the id of the missing view, and the error message below names that view.
        int imagesAlbumId = R.id.imagesAlbum;
        ImageAlbumLayout imagesAlbum = (ImageAlbumLayout) ViewBindings.findChildViewById(this, imagesAlbumId);
        if (imagesAlbum != null) {
            imagesAlbumId = R.id.messageText;
            TextView messageText = (TextView) ViewBindings.findChildViewById(this, imagesAlbumId);
            if (messageText != null) {
                imagesAlbumId = R.id.messageTextContainer;
                LinearLayout textContainer = (LinearLayout) ViewBindings.findChildViewById(this, imagesAlbumId);
                if (textContainer != null) {
                    imagesAlbumId = R.id.sendingStatus;
                    ImageView sendingStatus = (ImageView) ViewBindings.findChildViewById(this, imagesAlbumId);
                    if (sendingStatus != null) {
                        imagesAlbumId = R.id.userAvatar;
                        SimpleDraweeView userAvatar = (SimpleDraweeView) ViewBindings.findChildViewById(this, imagesAlbumId);
                        if (userAvatar != null) {
                            // The text container is checked for presence but not kept; only the
                            // album, the text, the status icon and the avatar go into the binding.
                            AddUserDialogBinding addUserDialogBinding2 = new AddUserDialogBinding(this, imagesAlbum, messageText, sendingStatus, userAvatar, (byte)1);
                            addUserDialogBinding = addUserDialogBinding2;
                            this.binding = addUserDialogBinding;
                            // Images start as an empty list until setImages supplies them.
                            this.images = CollectionsKt.emptyList();
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Construction always ends with an exception
        // here, since throw null raises a NullPointerException even if fail returns.
        String resourceName = getResources().getResourceName(imagesAlbumId);
        String message = "Missing required view with ID: ".concat(resourceName);
        ErrorReporter.fail(message);
        throw null;
    }

    public final void setImages(List<ImageAlbumItem> list){
        List<ImageAlbumItem> images = list;
        this.images = images;
        AddUserDialogBinding binding = this.binding;
        ImageAlbumLayout imageAlbum = (ImageAlbumLayout) binding.line;
        // Old tiles are removed first, so repeated calls replace the album rather than append to
        // it.
        int childCount = imageAlbum.getChildCount();
        if (childCount > 0) {
            imageAlbum.removeViews(0, childCount);
            // After removeViews the child count is zero, so squareImageCount is reset to 0.
            imageAlbum.squareImageCount = imageAlbum.getChildCount();
        }
        int size = list.size();
        Context context = getContext();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // Tiles are bounded by 60% of the screen width. On a 1080 px screen maxWidth is 648, and
        // baseSize is the smaller of that and twice the default size.
        int maxWidth = (int)(width * 0.6);
        int baseSize = Math.min(ImageAlbumLayout.DEFAULT_SIZE * 2, maxWidth);

        // A single image keeps the full base size. Counts divisible by 3 get a third, other even
        // counts a half, and the remaining odd counts a third. With a base of 648, 6 images give
        // 216, 4 give 324 and 5 give 216. An empty list takes the divisible-by-3 branch but adds
        // no tiles.
        if (size != 1) {
            if (size % 3 == 0) {
                baseSize = baseSize / 3;
            }
            else {
                if (size % 2 == 0) {
                    baseSize = baseSize / 2;
                }
                else {
                    baseSize = baseSize / 3;
                }
            }
        }
        Iterator<ImageAlbumItem> iterator = images.iterator();
        while (iterator.hasNext()) {
            ImageAlbumItem item = iterator.next();
            ImageAlbumLayout line = (ImageAlbumLayout)binding.line;
            // Every image gets the same square size, computed once above.
            line.addImage(item, baseSize);
        }
    }

    public final void setMessageOptionsListener(final ActionFunction action){
        final ActionFunction f = action;
        // The options listener goes on the sending-status icon view, so tapping that icon runs the
        // action.
        ImageView sendingStatus = (ImageView)binding.lineSecond;
        ClickAction action2 = new ClickAction(f, (byte) 13);
        ViewClicks.setClickListener(sendingStatus, action2);
    }

    public final void setMessageText(final CharSequence charSequence){
        CharSequence text = charSequence;
        // A null text throws NullPointerException here, before the view is touched.
        text.getClass();
        TextView textView = (TextView)binding.cancelButton;
        AppScope.applyText(textView, text);
    }

    public final void setOnCardClick(final ActionFunction action){
        // The click listener is set on the whole card, not on a child view.
        android.view.View.OnClickListener listener = new CommentClickListener(action, (byte) 7);
        setOnClickListener(listener);
    }

    public final void setStatusIcon(final Integer integer){
        Integer status = integer;
        ImageView statusIcon = (ImageView)binding.lineSecond;
        // Status 1 shows the waiting icon, and 3 or 4 show the failure icon. A null or any other
        // status hides the icon and clears its image.
        if (status != null && status.intValue() == 1) {
            statusIcon.setVisibility(View.VISIBLE);
            statusIcon.setImageResource(R.drawable.ic_message_wait);
        }
        else {
            if (status != null && (status.intValue() == 3 || status.intValue() == 4)) {
                statusIcon.setVisibility(View.VISIBLE);
                statusIcon.setImageResource(R.drawable.ic_message_fail);
            }
            else {
                statusIcon.setVisibility(View.GONE);
                statusIcon.setImageResource(0);
            }
        }
    }

    public final void setUserAvatar(final String string){
        String userAvatarLink = string;
        userAvatarLink.getClass();
        // A null link throws NullPointerException at the check above. Any string that isValidUrl
        // rejects shows the bundled empty-avatar image instead.
        boolean valid = URLUtil.isValidUrl(userAvatarLink);
        if (valid) {
            ((SimpleDraweeView)binding.okButton).setImageURI(userAvatarLink);
        }
        else {
            ((SimpleDraweeView)binding.okButton).setActualImageResource(R.drawable.empty_user_avatar);
        }
    }
}
