/*
 * Describes one chat list item that creates a ChatMessageAlbumView in code and feeds it images, a
 * user avatar, message text and two click handlers. A controller takes the model through addTo,
 * which reports the first missing required value, and then through onPreBind, bind and onPostBind.
 * The pre- and post-bind hooks pass a message to validateStateUnchanged saying the model must not
 * change between adding and binding or during the bind, and unbind drops the click handlers. The
 * two-argument bind compares against the previously bound model and pushes only changed values.
 * Listeners count in equals, hashCode and the diffing bind only by being null or not.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.BitSet;

public final class ChatAttachmentViewHolderModel extends ItemModel implements GeneratedItemModel {
   public ArrayList images_List;
   public String userAvatar_String;
   /**
    * addTo reads bit 2 for message text, bit 0 for images and bit 1 for user avatar; the other two
    * bits are not read in this class.
    */
   public final BitSet requiredAttributes = new BitSet(5);
   public final TextAttribute messageText_StringAttributeData = new TextAttribute();
   /**
    * Compared only by nullness, so swapping one non-null handler for another leaves the model
    * equal.
    */
   public ActionFunction onCardClick_OnClickListener = null;
   public ReceiverInvoker onAlbumClick_OnClickListener = null;

   @Override
   public final void onPostBind(int position, Object view) {
      ChatMessageAlbumView albumView = (ChatMessageAlbumView) view;
      // The cast throws ClassCastException if the model is bound to a view of another type.
      validateStateUnchanged(position, "The model was changed during the bind call.");
   }

   @Override
   public final void onPreBind(int position, Object view) {
      ChatMessageAlbumView albumView = (ChatMessageAlbumView) view;
      validateStateUnchanged(position, "The model was changed between being added to the controller and being bound.");
   }

   // checks that images, user avatar and message text were all set
   @Override
   public final void addTo(ItemController controller) {
      // Registers the model with the controller before running debug validation and the
      // required-value checks.
      controller.addInternal(this);
      addWithDebugValidation(controller);
      BitSet attributes = this.requiredAttributes;
      // Checks run message text, then images, then avatar, and stop at the first gap; with none
      // set, only setMessageText is reported.
      if (attributes.get(2)) {
         if (attributes.get(0)) {
            if (attributes.get(1)) {
               return;
            }
            ModelErrors.missingAttribute("A value is required for setUserAvatar");
            return;
         }
         ModelErrors.missingAttribute("A value is required for setImages");
         return;
      }
      ModelErrors.missingAttribute("A value is required for setMessageText");
   }

   @Override
   public final void bind(Object object) {
      bindToView((ChatMessageAlbumView) object);
   }

   @Override
   public final boolean equals(Object other) {
      if (other != this) {
         if (other instanceof ChatAttachmentViewHolderModel && super.equals(other)) {
            ChatAttachmentViewHolderModel that = (ChatAttachmentViewHolderModel) other;
            ArrayList images = this.images_List;
            ArrayList otherImages = that.images_List;
            if (images != null ? images.equals(otherImages) : otherImages == null) {
               String avatar = this.userAvatar_String;
               String otherAvatar = that.userAvatar_String;
               if (avatar != null ? avatar.equals(otherAvatar) : otherAvatar == null) {
                  TextAttribute otherText = that.messageText_StringAttributeData;
                  TextAttribute text = this.messageText_StringAttributeData;
                  // Listeners match when both are null or both non-null; their identities are not
                  // compared.
                  if ((text != null ? text.equals(otherText) : otherText == null)
                        && (onCardClick_OnClickListener == null) == (that.onCardClick_OnClickListener == null)
                        && (onAlbumClick_OnClickListener == null) == (that.onAlbumClick_OnClickListener == null)) {
                     return true;
                  }
               }
            }
         }
         return false;
      }
      return true;
   }

   // updates only the properties that differ from the previously bound model
   @Override
   public final void bind(Object object, ItemModel previousModel) {
      ChatMessageAlbumView view = (ChatMessageAlbumView) object;
      // A null previous model, or one of another type, gets the full bind.
      if (!(previousModel instanceof ChatAttachmentViewHolderModel)) {
         bindToView(view);
         return;
      }
      ChatAttachmentViewHolderModel that = (ChatAttachmentViewHolderModel) previousModel;
      ReceiverInvoker onAlbumClick = this.onAlbumClick_OnClickListener;
      // A listener is reapplied only when it switches between null and non-null, mirroring equals.
      if ((onAlbumClick == null) != (that.onAlbumClick_OnClickListener == null)) {
         view.setOnAlbumClick(onAlbumClick);
      }
      TextAttribute otherText = that.messageText_StringAttributeData;
      TextAttribute text = this.messageText_StringAttributeData;
      // Text is re-resolved against the view's context only when it differs from the previous
      // model's.
      if (text != null ? !text.equals(otherText) : otherText != null) {
         view.setMessageText(text.resolve(view.getContext()));
      }
      ActionFunction onCardClick = this.onCardClick_OnClickListener;
      if ((onCardClick == null) != (that.onCardClick_OnClickListener == null)) {
         view.setOnCardClick(onCardClick);
      }
      ArrayList images = this.images_List;
      ArrayList otherImages = that.images_List;
      if (images != null ? !images.equals(otherImages) : otherImages != null) {
         view.setImages(this.images_List);
      }
      String avatar = this.userAvatar_String;
      String otherAvatar = that.userAvatar_String;
      if (avatar != null ? !avatar.equals(otherAvatar) : otherAvatar != null) {
         view.setUserAvatar(this.userAvatar_String);
      }
   }

   @Override
   public final View buildView(ViewGroup parent) {
      View view = new ChatMessageAlbumView(parent.getContext());
      // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
      view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
      return view;
   }

   @Override
   public final int getDefaultLayout() {
      // The view comes from buildView, so there is no layout resource to report.
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   @Override
   public final int hashCode() {
      // 28629151 is 31 to the fifth power; each later field adds its hash and multiplies by 31,
      // and each listener adds 1 if set or 0 if null.
      int result = super.hashCode() * 28629151;
      ArrayList images = this.images_List;
      result = (result + (images != null ? images.hashCode() : 0)) * 31;
      String avatar = this.userAvatar_String;
      result = (result + (avatar != null ? avatar.hashCode() : 0)) * 31;
      TextAttribute text = this.messageText_StringAttributeData;
      return ((result + (text != null ? text.hashCode() : 0)) * 31 + (onCardClick_OnClickListener != null ? 1 : 0)) * 31 + (onAlbumClick_OnClickListener != null ? 1 : 0);
   }

   @Override
   public final int getSpanSize(int totalSpanCount) {
      // Spans every column: with a total of 3, the item takes all 3.
      return totalSpanCount;
   }

   @Override
   public final int getDefaultSpanCount() {
      return 0;
   }

   @Override
   public final ItemModel id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public final void unbind(View object) {
      ChatMessageAlbumView view = (ChatMessageAlbumView) object;
      // Clearing the handlers stops a recycled view from calling into this model after unbinding.
      view.setOnCardClick(null);
      view.setOnAlbumClick(null);
   }

   public final void bindToView(ChatMessageAlbumView view) {
      view.setOnAlbumClick(onAlbumClick_OnClickListener);
      // Message text is resolved against the view's own context at bind time.
      view.setMessageText(messageText_StringAttributeData.resolve(view.getContext()));
      view.setOnCardClick(onCardClick_OnClickListener);
      view.setImages(images_List);
      view.setUserAvatar(userAvatar_String);
   }

   @Override
   public final String toString() {
      return "ChatAttachmentViewHolderModel_{images_List=" + images_List + ", userAvatar_String=" + userAvatar_String
            + ", messageText_StringAttributeData=" + messageText_StringAttributeData + "}" + super.toString();
   }
}
