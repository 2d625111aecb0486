/*
 * Binds a statistics item layout made of a title, a subtitle, four images, four values and eight
 * date labels, all held as final fields. bind walks twenty-seven ids in a fixed order (dateValue1
 * to 8, descr1 to 9, image1 to 4, subTitle, title, value1 to 4) and throws on the first one not
 * found under the root. The nine descr views must be present for binding to succeed, but no field
 * keeps them after the check.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemBioStatBinding implements ViewBinding {
  public final View rootView;

  /**
   * dateValue1 through dateValue8 are eight separate fields rather than an array, so code that
   * fills them refers to each by name. Adding a ninth needs a new field, a new constructor
   * parameter and a new lookup in bind.
   */
  public final TextView dateValue1;

  public final TextView dateValue2;

  public final TextView dateValue3;

  public final TextView dateValue4;

  public final TextView dateValue5;

  public final TextView dateValue6;

  public final TextView dateValue7;

  public final TextView dateValue8;

  public final ImageView image1;

  public final ImageView image2;

  public final ImageView image3;

  public final ImageView image4;

  public final TextView subTitle;

  public final TextView title;

  public final TextView value1;

  public final TextView value2;

  public final TextView value3;

  public final TextView value4;

  /**
   * The constructor takes the root plus eighteen views in field order and does no checking of its
   * own. Only bind guarantees that every view is non-null; a binding built here directly carries
   * whatever is passed.
   */
  public ItemBioStatBinding(View rootView, TextView dateValue1,
      TextView dateValue2, TextView dateValue3, TextView dateValue4,
      TextView dateValue5, TextView dateValue6, TextView dateValue7,
      TextView dateValue8, ImageView image1, ImageView image2,
      ImageView image3, ImageView image4, TextView subTitle,
      TextView title, TextView value1, TextView value2,
      TextView value3, TextView value4) {
    this.rootView = rootView;
    this.dateValue1 = dateValue1;
    this.dateValue2 = dateValue2;
    this.dateValue3 = dateValue3;
    this.dateValue4 = dateValue4;
    this.dateValue5 = dateValue5;
    this.dateValue6 = dateValue6;
    this.dateValue7 = dateValue7;
    this.dateValue8 = dateValue8;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.subTitle = subTitle;
    this.title = title;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * rootView is not cast to any layout type here, unlike the bindings whose root field is a
   * ConstraintLayout or LinearLayout, so any root view works as long as the children are found.
   */
  public static ItemBioStatBinding bind(View rootView) {
    int id;
    // Each step assigns id before its lookup. If the lookup returns null, the break leaves id
    // pointing at the missing view, and the message after the block uses it.
    missingId: {
      id = R.id.dateValue1;
      TextView dateValue1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateValue1 == null) {
        break missingId;
      }

      id = R.id.dateValue2;
      TextView dateValue2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateValue2 == null) {
        break missingId;
      }

      id = R.id.dateValue3;
      TextView dateValue3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateValue3 == null) {
        break missingId;
      }

      id = R.id.dateValue4;
      TextView dateValue4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateValue4 == null) {
        break missingId;
      }

      id = R.id.dateValue5;
      TextView dateValue5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateValue5 == null) {
        break missingId;
      }

      id = R.id.dateValue6;
      TextView dateValue6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateValue6 == null) {
        break missingId;
      }

      id = R.id.dateValue7;
      TextView dateValue7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateValue7 == null) {
        break missingId;
      }

      id = R.id.dateValue8;
      TextView dateValue8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateValue8 == null) {
        break missingId;
      }

      // descr1 to descr9 are looked up only as a presence check. Their references go out of scope
      // at the end of this block and are not passed to the constructor.
      id = R.id.descr1;
      TextView descr1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descr1 == null) {
        break missingId;
      }

      id = R.id.descr2;
      TextView descr2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descr2 == null) {
        break missingId;
      }

      id = R.id.descr3;
      TextView descr3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descr3 == null) {
        break missingId;
      }

      id = R.id.descr4;
      TextView descr4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descr4 == null) {
        break missingId;
      }

      id = R.id.descr5;
      TextView descr5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descr5 == null) {
        break missingId;
      }

      id = R.id.descr6;
      TextView descr6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descr6 == null) {
        break missingId;
      }

      id = R.id.descr7;
      TextView descr7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descr7 == null) {
        break missingId;
      }

      id = R.id.descr8;
      TextView descr8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descr8 == null) {
        break missingId;
      }

      id = R.id.descr9;
      TextView descr9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descr9 == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value1;
      TextView value1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value2;
      TextView value2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value3;
      TextView value3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.value4;
      TextView value4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value4 == null) {
        break missingId;
      }

      // The constructor arguments are the eighteen kept views in field order, skipping the descr
      // locals. rootView is stored as is, without a cast.
      return new ItemBioStatBinding(rootView, dateValue1, dateValue2, dateValue3, dateValue4,
          dateValue5, dateValue6, dateValue7, dateValue8, image1, image2, image3, image4, subTitle,
          title, value1, value2, value3, value4);
    }
    // Suppose every date view exists but descr3 does not. The break at that check leaves id equal
    // to R.id.descr3, and getResourceName turns it into the qualified name that ends the exception
    // message. Later ids such as image1 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
