/*
 * Binds the tarot preview layout, whose RelativeLayout root is also exposed as luckyDayContainer,
 * together with a background image, a logo image and a title text. inflate builds the view tree
 * from the layout resource and passes it to bind. bind looks up the three children in that order
 * and throws a NullPointerException naming the first ID that is absent.
 */
package com.tellenex.numerology2.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenex.numerology2.widgets.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class WidgetPreviewTarotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same RelativeLayout as the root view.
   */
  @NonNull
  public final RelativeLayout luckyDayContainer;

  @NonNull
  public final ImageView tarotLandingBg;

  @NonNull
  public final ImageView tarotLandingLogo;

  @NonNull
  public final TextView tarotLandingTitle;

  private WidgetPreviewTarotBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout luckyDayContainer, @NonNull ImageView tarotLandingBg,
      @NonNull ImageView tarotLandingLogo, @NonNull TextView tarotLandingTitle) {
    this.rootView = rootView;
    this.luckyDayContainer = luckyDayContainer;
    this.tarotLandingBg = tarotLandingBg;
    this.tarotLandingLogo = tarotLandingLogo;
    this.tarotLandingTitle = tarotLandingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPreviewTarotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPreviewTarotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; attaching to parent happens only when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_preview_tarot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPreviewTarotBinding bind(@NonNull View rootView) {
    int id;
    // Each search first stores its ID in id, so a break leaves the failing ID for the throw after
    // the block.
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a RelativeLayout.
      RelativeLayout luckyDayContainer = (RelativeLayout) rootView;

      id = R.id.tarot_landing_bg;
      ImageView tarotLandingBg = ViewBindings.findChildViewById(rootView, id);
      if (tarotLandingBg == null) {
        break missingId;
      }

      id = R.id.tarot_landing_logo;
      ImageView tarotLandingLogo = ViewBindings.findChildViewById(rootView, id);
      if (tarotLandingLogo == null) {
        break missingId;
      }

      id = R.id.tarot_landing_title;
      // The title is checked last, so it is reported only when both images were found.
      TextView tarotLandingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tarotLandingTitle == null) {
        break missingId;
      }

      return new WidgetPreviewTarotBinding((RelativeLayout) rootView, luckyDayContainer,
          tarotLandingBg, tarotLandingLogo, tarotLandingTitle);
    }
    // getResourceName converts the ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
