/*
 * Wraps the views of the unlocked tarot card layout for typed access. The static inflate builds
 * the view tree from the layout resource, looks up each required child by ID in a fixed order, and
 * hands the results to the constructor, after which getRoot exposes the root container. A missing
 * child stops the lookups, reports the resource name of the absent ID and yields null instead of a
 * binding. The layout root must be a NumerologyFragmentContainer, since inflate casts it to that
 * type.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.tellenex.core.view.custom.NumerologyTextContentView;
import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.core.view.custom.tarot.TarotCardBackSideView;
import com.tellenex.core.view.custom.tarot.TarotNextCardTimeIndicatorView;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarExtended;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per bound view, each set once in the constructor and never reassigned.
 */
public final class TarotUnlockedCardFragmentBinding implements ViewBinding {
  @NonNull
  public final NumerologyFragmentContainer rootView;

  @NonNull
  public final Guideline bottomBound;

  @NonNull
  public final TarotCardBackSideView card;

  @NonNull
  public final NumerologyToolbarExtended nfcToolbar;

  @NonNull
  public final NumerologyTextContentView tarotCardFullText;

  @NonNull
  public final TarotNextCardTimeIndicatorView tarotCardOpenAnotherCard;

  @NonNull
  public final ConstraintLayout tarotUnlockedStubContentContainer;

  public TarotUnlockedCardFragmentBinding(@NonNull NumerologyFragmentContainer rootView,
      @NonNull Guideline bottomBound, @NonNull TarotCardBackSideView card,
      @NonNull NumerologyToolbarExtended nfcToolbar,
      @NonNull NumerologyTextContentView tarotCardFullText,
      @NonNull TarotNextCardTimeIndicatorView tarotCardOpenAnotherCard,
      @NonNull ConstraintLayout tarotUnlockedStubContentContainer) {
    this.rootView = rootView;
    this.bottomBound = bottomBound;
    this.card = card;
    this.nfcToolbar = nfcToolbar;
    this.tarotCardFullText = tarotCardFullText;
    this.tarotCardOpenAnotherCard = tarotCardOpenAnotherCard;
    this.tarotUnlockedStubContentContainer = tarotUnlockedStubContentContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Returns a fully bound instance, or null when any required child is absent. When attachToParent
   * is true, parent must not be null, as it is dereferenced without a check. The inflater always
   * gets false and the view is added by hand afterwards, so it is attached before the child
   * lookups and stays attached even when null is returned.
   */
  public static TarotUnlockedCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.tarot_unlocked_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Holds the ID being looked up, so after a break it names the view that was not found; for
    // example, if card is absent, id still equals R.id.card when control reaches the reporting
    // code.
    int id;
    missingId: {
      id = R.id.bottomBound;
      Guideline bottomBound = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomBound == null) {
        break missingId;
      }

      id = R.id.card;
      TarotCardBackSideView card = (TarotCardBackSideView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.nfc_toolbar;
      NumerologyToolbarExtended nfcToolbar =
          (NumerologyToolbarExtended) ViewBindings.findChildViewById(rootView, id);
      if (nfcToolbar == null) {
        break missingId;
      }

      id = R.id.tarot_card_full_text;
      NumerologyTextContentView tarotCardFullText =
          (NumerologyTextContentView) ViewBindings.findChildViewById(rootView, id);
      if (tarotCardFullText == null) {
        break missingId;
      }

      id = R.id.tarot_card_open_another_card;
      TarotNextCardTimeIndicatorView tarotCardOpenAnotherCard =
          (TarotNextCardTimeIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (tarotCardOpenAnotherCard == null) {
        break missingId;
      }

      id = R.id.tarot_unlocked_stub_content_container;
      ConstraintLayout tarotUnlockedStubContentContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tarotUnlockedStubContentContainer == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the
      // layout root is another type.
      return new TarotUnlockedCardFragmentBinding((NumerologyFragmentContainer) rootView,
          bottomBound, card, nfcToolbar, tarotCardFullText, tarotCardOpenAnotherCard,
          tarotUnlockedStubContentContainer);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the report
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
