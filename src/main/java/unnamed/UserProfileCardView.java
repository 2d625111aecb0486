/*
 * Square profile card view that inflates its layout and binds six child views into a
 * ProfilesBinding. It offers methods to show a formatted date, colour the card by gender and
 * selection, and attach card, edit and delete click actions. Construction either binds all six
 * views or throws, so every other method can rely on binding.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.numerology2.R;

import java.util.Calendar;

public final class UserProfileCardView extends ConstraintLayout {

   public UserProfileCardView(Context context) {
      super(context, null, 0);
      context.getClass();
      // Inflated with attachToRoot false and then added explicitly, so rootView is the inflated
      // layout itself and can be cast to ConstraintLayout for the binding.
      View rootView = LayoutInflater.from(context).inflate(R.layout.vh_user_profile_card, this, false);
      addView(rootView);
      // p1 holds the id currently being looked up, so when a lookup returns null the error below
      // names that first missing view.
      int p1 = R.id.user_card_item_city;
      var userCardItemCity = (AppCompatTextView) ViewLookup.findChild(rootView, R.id.user_card_item_city);
      if (userCardItemCity != null) {
         p1 = R.id.user_card_item_date;
         var userCardItemDate = (AppCompatTextView) ViewLookup.findChild(rootView, R.id.user_card_item_date);
         if (userCardItemDate != null) {
            p1 = R.id.user_card_item_delete_button;
            var userCardItemDeleteButton = (AppCompatImageView) ViewLookup.findChild(rootView, R.id.user_card_item_delete_button);
            if (userCardItemDeleteButton != null) {
               p1 = R.id.user_card_item_edit_button;
               var userCardItemEditButton = (AppCompatImageView) ViewLookup.findChild(rootView, R.id.user_card_item_edit_button);
               if (userCardItemEditButton != null) {
                  p1 = R.id.user_card_item_name;
                  var userCardItemName = (AppCompatTextView) ViewLookup.findChild(rootView, R.id.user_card_item_name);
                  if (userCardItemName != null) {
                     p1 = R.id.user_card_item_time;
                     var userCardItemTime = (AppCompatTextView) ViewLookup.findChild(rootView, R.id.user_card_item_time);
                     if (userCardItemTime != null) {
                        // Reached only when all six views were found, and this is the only
                        // assignment of binding.
                        binding = new ProfilesBinding(
                           (ConstraintLayout) rootView, userCardItemCity,
                           userCardItemDate, userCardItemDeleteButton,
                           userCardItemEditButton, userCardItemName,
                           userCardItemTime
                        );
                        return;
                     }
                  }
               }
            }
         }
      }
      // A missing view reports its resource name, then throw null raises NullPointerException, so
      // no card is built from an incomplete layout.
      ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(p1)));
      throw null;
   }

   /**
    * Expects year, a 1-based month and a day as Numbers. For (2021, 3, 5) the month becomes
    * Calendar index 2, because Calendar months start at 0. The time-of-day fields keep their
    * current values, and the result is formatted with the pattern "dd MMMM, yyyy".
    */
   public final void bindDate(ImageTriple date) {
      date.getClass();
      var calendar = Calendar.getInstance();
      var delegate0 = (Number) date.first;
      var year = delegate0.intValue();
      delegate0 = (Number) date.second;
      var month = delegate0.intValue() - 1;
      int dayOfMonth = ((Number) date.third).intValue();
      calendar.set(year, month, dayOfMonth);
      var delegate1 = (AppCompatTextView) binding.date;
      var context = getContext();
      context.getClass();
      var k0 = DateFormats.create(context, "dd MMMM, yyyy");
      var k1 = calendar.getTime();
      delegate1.setText((CharSequence) k0.format(k1));
   }

   public final void bindGender(Pair2 pair)
   {
      pair.getClass();
      boolean selected = (Boolean) pair.first;
      int color;
      // A second value of 0 picks the male colour; any other number picks the female one.
      if (((Number) pair.second).intValue() == 0) {
         color = R.color.username_gender_male;
      } else {
         color = R.color.username_gender_female;
      }
      var binding = this.binding;
      // Selected cards fill the background with the gender colour and turn the name text and both
      // button tints white, since -1 is opaque white in ARGB.
      if (selected) {
         var root = (ConstraintLayout) binding.root;
         ViewClicks.setBackground(root, color);
         ((AppCompatTextView) binding.name).setTextColor(-1);
         ((AppCompatImageView) binding.edit).setBackgroundTintList(ColorStateList.valueOf(-1));
         ((AppCompatImageView) binding.delete).setBackgroundTintList(ColorStateList.valueOf(-1));
         return;
      }
      // Unselected cards use the purple background, the gender colour for the name text and purple
      // backgrounds for the edit and delete buttons.
      var root = (ConstraintLayout) binding.root;
      ViewClicks.setBackground(root, R.color.background_purple);
      TextView name = (AppCompatTextView) binding.name;
      name.setTextColor(AppHelpers.getViewColor(name, color));
      ViewClicks.setBackground((AppCompatImageView) binding.edit, R.color.main_purple);
      ViewClicks.setBackground((AppCompatImageView) binding.delete, R.color.main_purple);
   }

   /**
    * Holds the root plus the city, date, delete, edit, name and time views.
    */
   public final ProfilesBinding binding;

   // Keeps the card square: the width spec is used for both dimensions.
   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
   {
      super.onMeasure(widthMeasureSpec, widthMeasureSpec);
      setMeasuredDimension(widthMeasureSpec, widthMeasureSpec);
   }

   /**
    * The three setters wrap the action in a ClickAdapter with a distinct kind code (1 card, 2
    * delete, 0 edit) and register it with ViewClicks.setOnClick; each call builds a new adapter.
    */
   public final void setOnCardClick(ActionFunction action) {
      var this_$iv = binding.root;
      this_$iv.getClass();
      var cb$iv = new ClickAdapter(action, (byte) 1);
      ViewClicks.setOnClick((ConstraintLayout) this_$iv, cb$iv);
   }

   public final void setOnDeleteClick(ActionFunction action) {
      var this_$iv = binding.delete;
      var cb$iv = new ClickAdapter(action, (byte) 2);
      ViewClicks.setOnClick((AppCompatImageView) this_$iv, cb$iv);
   }

   public final void setOnEditClick(ActionFunction action) {
      var this_$iv = binding.edit;
      var cb$iv = new ClickAdapter(action, (byte) 0);
      ViewClicks.setOnClick((AppCompatImageView) this_$iv, cb$iv);
   }
}
