package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import jt.f_2;

import res.ViewIds;

import u5.a_2;

/**
 * Binding for a bio statistics item. It keeps eight date fields but only four value and four image
 * fields. The layout must also hold title, subTitle and descr1 to descr9.
 */
public final class ItemBioStatBinding implements a_2 {
  public final View rootView;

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
   * Does no checks of its own, so a null passed here stays in its field.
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
   * Runs 27 lookups before building anything, and all must be non-null or nothing is returned. The
   * first null one ends the block and its id is reported, so the order below decides which view
   * the message names when several are absent.
   */
  public static ItemBioStatBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.dateValue1;
      TextView dateValue1 = (TextView) f_2.u(rootView, id);
      if (dateValue1 == null) {
        break missingId;
      }

      id = ViewIds.dateValue2;
      TextView dateValue2 = (TextView) f_2.u(rootView, id);
      if (dateValue2 == null) {
        break missingId;
      }

      id = ViewIds.dateValue3;
      TextView dateValue3 = (TextView) f_2.u(rootView, id);
      if (dateValue3 == null) {
        break missingId;
      }

      id = ViewIds.dateValue4;
      TextView dateValue4 = (TextView) f_2.u(rootView, id);
      if (dateValue4 == null) {
        break missingId;
      }

      id = ViewIds.dateValue5;
      TextView dateValue5 = (TextView) f_2.u(rootView, id);
      if (dateValue5 == null) {
        break missingId;
      }

      id = ViewIds.dateValue6;
      TextView dateValue6 = (TextView) f_2.u(rootView, id);
      if (dateValue6 == null) {
        break missingId;
      }

      id = ViewIds.dateValue7;
      TextView dateValue7 = (TextView) f_2.u(rootView, id);
      if (dateValue7 == null) {
        break missingId;
      }

      id = ViewIds.dateValue8;
      TextView dateValue8 = (TextView) f_2.u(rootView, id);
      if (dateValue8 == null) {
        break missingId;
      }

      // descr1 through descr9 are only checked for presence and the constructor takes none of
      // them. Removing one from the layout still makes binding fail.
      id = ViewIds.descr1;
      TextView descr1 = (TextView) f_2.u(rootView, id);
      if (descr1 == null) {
        break missingId;
      }

      id = ViewIds.descr2;
      TextView descr2 = (TextView) f_2.u(rootView, id);
      if (descr2 == null) {
        break missingId;
      }

      id = ViewIds.descr3;
      TextView descr3 = (TextView) f_2.u(rootView, id);
      if (descr3 == null) {
        break missingId;
      }

      id = ViewIds.descr4;
      TextView descr4 = (TextView) f_2.u(rootView, id);
      if (descr4 == null) {
        break missingId;
      }

      id = ViewIds.descr5;
      TextView descr5 = (TextView) f_2.u(rootView, id);
      if (descr5 == null) {
        break missingId;
      }

      id = ViewIds.descr6;
      TextView descr6 = (TextView) f_2.u(rootView, id);
      if (descr6 == null) {
        break missingId;
      }

      id = ViewIds.descr7;
      TextView descr7 = (TextView) f_2.u(rootView, id);
      if (descr7 == null) {
        break missingId;
      }

      id = ViewIds.descr8;
      TextView descr8 = (TextView) f_2.u(rootView, id);
      if (descr8 == null) {
        break missingId;
      }

      id = ViewIds.descr9;
      TextView descr9 = (TextView) f_2.u(rootView, id);
      if (descr9 == null) {
        break missingId;
      }

      id = ViewIds.image1;
      ImageView image1 = (ImageView) f_2.u(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = ViewIds.image2;
      ImageView image2 = (ImageView) f_2.u(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = ViewIds.image3;
      ImageView image3 = (ImageView) f_2.u(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = ViewIds.image4;
      ImageView image4 = (ImageView) f_2.u(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = ViewIds.subTitle;
      TextView subTitle = (TextView) f_2.u(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = (TextView) f_2.u(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.value1;
      TextView value1 = (TextView) f_2.u(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = ViewIds.value2;
      TextView value2 = (TextView) f_2.u(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = ViewIds.value3;
      TextView value3 = (TextView) f_2.u(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      id = ViewIds.value4;
      TextView value4 = (TextView) f_2.u(rootView, id);
      if (value4 == null) {
        break missingId;
      }

      // Argument order must match the constructor: eight date views, four images, then subTitle,
      // title and value1 to value4. All but the images are TextView, so swapping two of them still
      // compiles.
      return new ItemBioStatBinding(rootView, dateValue1, dateValue2, dateValue3, dateValue4,
          dateValue5, dateValue6, dateValue7, dateValue8, image1, image2, image3, image4, subTitle,
          title, value1, value2, value3, value4);
    }
    // Reached only by break, so id still holds the id whose lookup failed. The label and this
    // local share a name, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
