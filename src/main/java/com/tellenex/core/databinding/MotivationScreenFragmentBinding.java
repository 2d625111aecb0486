/*
 * Gives typed access to the views of the motivation screen layout. inflate expands
 * R.layout.motivation_screen_fragment and hands the new root to bind. bind looks up each required
 * child id in a fixed order, casts it to its widget type and passes the whole set to the
 * constructor. bind gives up at the first id it cannot find and reports that id's resource name in
 * a NullPointerException, so a caller gets either a binding whose fields are all non-null or an
 * exception. The binding holds only final references and does no work after construction.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.core.view.custom.CTAButtonView;
import com.tellenex.core.view.custom.SpaceBackgroundView;
import com.tellenex.core.view.custom.motivation.MotivationAstrologersListView;
import com.tellenex.core.view.custom.motivation.MotivationEditionComparisonView;
import com.tellenex.core.view.custom.scrolls.OverscrollNestedScrollView;
import com.tellenex.core.view.epoxy.NestedRecyclerView;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

/**
 * Each public field is a view reference filled once by the constructor; when the object comes from
 * bind, every one was found in the layout beneath the same root.
 */
public final class MotivationScreenFragmentBinding implements ViewBinding {
  /**
   * The object bind received, cast to ConstraintLayout; getRoot returns this same reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView advantagesList;

  @NonNull
  public final MotivationAstrologersListView astrologersList;

  @NonNull
  public final View astrologersSeparator;

  @NonNull
  public final LinearLayout benefitsContainer;

  @NonNull
  public final AppCompatTextView bigTitle;

  @NonNull
  public final NestedRecyclerView calendarsList;

  @NonNull
  public final FrameLayout calendarsListContainer;

  @NonNull
  public final View calendarsSeparator;

  @NonNull
  public final AppCompatTextView calendarsTitle;

  @NonNull
  public final CTAButtonView cta;

  @NonNull
  public final MotivationEditionComparisonView editionsComparison;

  @NonNull
  public final TextView editionsTitle;

  @NonNull
  public final EpoxyRecyclerView reviewsList;

  @NonNull
  public final AppCompatTextView smallTitle;

  @NonNull
  public final OverscrollNestedScrollView scroll;

  /**
   * bind also requires the views passed as bigIcon and spaceBackground to exist, but no field
   * keeps them, so this binding exposes neither.
   */
  public MotivationScreenFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView advantagesList,
      @NonNull MotivationAstrologersListView astrologersList, @NonNull View astrologersSeparator,
      @NonNull LinearLayout benefitsContainer, @NonNull ImageView bigIcon,
      @NonNull AppCompatTextView bigTitle, @NonNull NestedRecyclerView calendarsList,
      @NonNull FrameLayout calendarsListContainer, @NonNull View calendarsSeparator,
      @NonNull AppCompatTextView calendarsTitle, @NonNull CTAButtonView cta,
      @NonNull MotivationEditionComparisonView editionsComparison,
      @NonNull TextView editionsTitle, @NonNull EpoxyRecyclerView reviewsList,
      @NonNull AppCompatTextView smallTitle, @NonNull OverscrollNestedScrollView scroll,
      @NonNull SpaceBackgroundView spaceBackground) {
    this.rootView = rootView;
    this.advantagesList = advantagesList;
    this.astrologersList = astrologersList;
    this.astrologersSeparator = astrologersSeparator;
    this.benefitsContainer = benefitsContainer;
    this.bigTitle = bigTitle;
    this.calendarsList = calendarsList;
    this.calendarsListContainer = calendarsListContainer;
    this.calendarsSeparator = calendarsSeparator;
    this.calendarsTitle = calendarsTitle;
    this.cta = cta;
    this.editionsComparison = editionsComparison;
    this.editionsTitle = editionsTitle;
    this.reviewsList = reviewsList;
    this.smallTitle = smallTitle;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MotivationScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container, and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotivationScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root instead of parent; a
    // non-null parent only supplies layout params for it.
    View root = inflater.inflate(R.layout.motivation_screen_fragment, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly. The view is
    // attached before bind runs, so a bind failure leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Which id the exception names depends on the lookup order. If both motivation_cta and spaceBG
   * are absent, the message names motivation_cta, because its check runs first and breaks with id
   * still set to it.
   */
  @NonNull
  public static MotivationScreenFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.motivation_advantages_list;
      // A view with this id but another type fails this cast with ClassCastException instead of
      // reaching the missing-id path; every typed lookup below works the same way.
      EpoxyRecyclerView advantagesList = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (advantagesList == null) {
        break missingId;
      }

      id = R.id.motivation_astrologers_list;
      MotivationAstrologersListView astrologersList =
          (MotivationAstrologersListView) ViewBindings.findChildViewById(rootView, id);
      if (astrologersList == null) {
        break missingId;
      }

      id = R.id.motivation_astrologers_separator;
      // Only a null check follows, with no cast, so any View type at this id is accepted; the same
      // holds for calendarsSeparator.
      View astrologersSeparator = ViewBindings.findChildViewById(rootView, id);
      if (astrologersSeparator == null) {
        break missingId;
      }

      id = R.id.motivation_benefits_container;
      LinearLayout benefitsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (benefitsContainer == null) {
        break missingId;
      }

      id = R.id.motivation_bigIcon;
      ImageView bigIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bigIcon == null) {
        break missingId;
      }

      id = R.id.motivation_bigTitle;
      AppCompatTextView bigTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (bigTitle == null) {
        break missingId;
      }

      // calendarsList and calendarsListContainer are each looked up from rootView on their own, so
      // bind does not check that one sits inside the other.
      id = R.id.motivation_calendars_list;
      NestedRecyclerView calendarsList = (NestedRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (calendarsList == null) {
        break missingId;
      }

      id = R.id.motivation_calendars_list_container;
      FrameLayout calendarsListContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (calendarsListContainer == null) {
        break missingId;
      }

      id = R.id.motivation_calendars_separator;
      View calendarsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (calendarsSeparator == null) {
        break missingId;
      }

      id = R.id.motivation_calendars_title;
      AppCompatTextView calendarsTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (calendarsTitle == null) {
        break missingId;
      }

      id = R.id.motivation_cta;
      CTAButtonView cta = (CTAButtonView) ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.motivation_editions_comparison;
      MotivationEditionComparisonView editionsComparison =
          (MotivationEditionComparisonView) ViewBindings.findChildViewById(rootView, id);
      if (editionsComparison == null) {
        break missingId;
      }

      id = R.id.motivation_editionsTitle;
      TextView editionsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editionsTitle == null) {
        break missingId;
      }

      id = R.id.motivation_reviewsERV;
      EpoxyRecyclerView reviewsList = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (reviewsList == null) {
        break missingId;
      }

      id = R.id.motivation_smallTitle;
      AppCompatTextView smallTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (smallTitle == null) {
        break missingId;
      }

      id = R.id.scroll;
      OverscrollNestedScrollView scroll = (OverscrollNestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.spaceBG;
      SpaceBackgroundView spaceBackground = (SpaceBackgroundView) ViewBindings.findChildViewById(rootView, id);
      if (spaceBackground == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds, so a root that is not a
      // ConstraintLayout throws ClassCastException only once all seventeen ids resolve.
      return new MotivationScreenFragmentBinding((ConstraintLayout) rootView, advantagesList,
          astrologersList, astrologersSeparator, benefitsContainer, bigIcon, bigTitle,
          calendarsList, calendarsListContainer, calendarsSeparator, calendarsTitle, cta,
          editionsComparison, editionsTitle, reviewsList, smallTitle, scroll, spaceBackground);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName turns
    // it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null is what lets bind keep its @NonNull return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
