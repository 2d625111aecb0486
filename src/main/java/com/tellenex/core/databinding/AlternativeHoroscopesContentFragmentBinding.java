/*
 * Binds the alternative horoscopes content layout to typed fields: a text content view, a sign
 * image and two pentagram images, with the layout root serving as both rootView and
 * fragmentContainer. inflate inflates the layout, optionally adds it to the parent, and checks the
 * required children in order. The first missing one is reported by resource name through
 * ErrorReporter, and inflate then returns null.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tellenex.core.view.custom.NumerologyTextContentView;
import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlternativeHoroscopesContentFragmentBinding implements ViewBinding {
  @NonNull
  public final NumerologyFragmentContainer rootView;

  @NonNull
  public final NumerologyTextContentView defaultContentContainer;

  @NonNull
  public final NumerologyFragmentContainer fragmentContainer;

  @NonNull
  public final ImageView pentagramImg;

  @NonNull
  public final SimpleDraweeView signImage;

  @NonNull
  public final ImageView smallPentagramImg;

  public AlternativeHoroscopesContentFragmentBinding(
      @NonNull NumerologyFragmentContainer rootView,
      @NonNull NumerologyTextContentView defaultContentContainer,
      @NonNull NumerologyFragmentContainer fragmentContainer, @NonNull ImageView pentagramImg,
      @NonNull SimpleDraweeView signImage, @NonNull ImageView smallPentagramImg) {
    this.rootView = rootView;
    this.defaultContentContainer = defaultContentContainer;
    this.fragmentContainer = fragmentContainer;
    this.pentagramImg = pentagramImg;
    this.signImage = signImage;
    this.smallPentagramImg = smallPentagramImg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Never returns a partly filled binding: either every required view is found and the constructor
   * runs, or null comes back after the report.
   */
  public static AlternativeHoroscopesContentFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.alternative_horoscopes_content_fragment, parent,
        false);
    // With attachToParent true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id tracks the current lookup so the report below names the view that failed.
    int id;
    missingId: {
      id = R.id.defaultContentContainer;
      NumerologyTextContentView defaultContentContainer =
          (NumerologyTextContentView) ViewBindings.findChildViewById(rootView, id);
      if (defaultContentContainer == null) {
        break missingId;
      }

      // The root itself is the container; this cast throws ClassCastException if the layout root
      // is another view type.
      NumerologyFragmentContainer fragmentContainer = (NumerologyFragmentContainer) rootView;

      id = R.id.pentagram_img;
      ImageView pentagramImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pentagramImg == null) {
        break missingId;
      }

      id = R.id.signImage;
      SimpleDraweeView signImage = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (signImage == null) {
        break missingId;
      }

      // small_circle_img must be present for inflate to succeed, though no field keeps a reference
      // to it.
      id = R.id.small_circle_img;
      ImageView smallCircleImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (smallCircleImg == null) {
        break missingId;
      }

      id = R.id.small_pentagram_img;
      ImageView smallPentagramImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (smallPentagramImg == null) {
        break missingId;
      }

      // fragmentContainer fills both the rootView and fragmentContainer slots.
      return new AlternativeHoroscopesContentFragmentBinding(fragmentContainer,
          defaultContentContainer, fragmentContainer, pentagramImg, signImage,
          smallPentagramImg);
    }
    // Reached only through a break; getResourceName gives the package:type/entry name of the ID
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
