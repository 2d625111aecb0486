/*
 * Inflates the tarot screen layout and binds its four cards, toolbar, two motion containers,
 * texts, next-card timer and unlock button. inflate walks fifteen ids in a fixed order inside a
 * labeled block, keeping the current id in i. Three guidelines must also be found even though the
 * constructor takes no guideline. Any miss reports that id's resource name and returns null; on
 * success the root is cast to the fragment container and passed with the found views.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;

import com.tellenex.core.view.custom.NumerologyTextContentView;
import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.core.view.custom.cta.PulsingBillingButtonView;
import com.tellenex.core.view.custom.tarot.TarotCardView;
import com.tellenex.core.view.custom.tarot.TarotNextCardTimeIndicatorView;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarExtended;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TarotFragmentBinding implements ViewBinding {
  /**
   * Unlike the settings binding, this root is held in one field only; there is no second field for
   * the container.
   */
  public final NumerologyFragmentContainer rootView;

  /**
   * card1 to card4 are looked up one after another, so if more than one is missing, only the first
   * absent card is named in the report.
   */
  public final TarotCardView card1;

  public final TarotCardView card2;

  public final TarotCardView card3;

  public final TarotCardView card4;

  public final NumerologyToolbarExtended nfcToolbar;

  /**
   * Both this field and tarotCardContentContainer are MotionLayout instances found by separate
   * ids.
   */
  public final MotionLayout tarotAllCardsContainer;

  public final TextView tarotAllCardsDescription;

  public final AppCompatTextView tarotAllCardsTitle;

  public final MotionLayout tarotCardContentContainer;

  public final NumerologyTextContentView tarotCardFullText;

  public final TarotNextCardTimeIndicatorView tarotCardOpenAnotherCard;

  public final PulsingBillingButtonView tarotCardUnlock;

  public TarotFragmentBinding(NumerologyFragmentContainer rootView, TarotCardView card1, TarotCardView card2,
      TarotCardView card3, TarotCardView card4, NumerologyToolbarExtended nfcToolbar,
      MotionLayout tarotAllCardsContainer, TextView tarotAllCardsDescription,
      AppCompatTextView tarotAllCardsTitle, MotionLayout tarotCardContentContainer,
      NumerologyTextContentView tarotCardFullText, TarotNextCardTimeIndicatorView tarotCardOpenAnotherCard,
      PulsingBillingButtonView tarotCardUnlock) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.nfcToolbar = nfcToolbar;
    this.tarotAllCardsContainer = tarotAllCardsContainer;
    this.tarotAllCardsDescription = tarotAllCardsDescription;
    this.tarotAllCardsTitle = tarotAllCardsTitle;
    this.tarotCardContentContainer = tarotCardContentContainer;
    this.tarotCardFullText = tarotCardFullText;
    this.tarotCardOpenAnotherCard = tarotCardOpenAnotherCard;
    this.tarotCardUnlock = tarotCardUnlock;
  }

  /**
   * A successful call fills all thirteen fields with non-null views; a null return means the
   * report named the first id not found, and the view may already be attached to parent.
   */
  public static TarotFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    final View rootView = inflater.inflate(R.layout.tarot_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // i begins at the first card's id; each following step overwrites it just before its lookup.
    int i = R.id.card1;
    missingId: {
      TarotCardView card1 = (TarotCardView) ViewBindings.findChildViewById(rootView, R.id.card1);
      if (card1 == null) {
        break missingId;
      }
      i = R.id.card2;
      TarotCardView card2 = (TarotCardView) ViewBindings.findChildViewById(rootView, R.id.card2);
      if (card2 == null) {
        break missingId;
      }
      i = R.id.card3;
      TarotCardView card3 = (TarotCardView) ViewBindings.findChildViewById(rootView, R.id.card3);
      if (card3 == null) {
        break missingId;
      }
      i = R.id.card4;
      TarotCardView card4 = (TarotCardView) ViewBindings.findChildViewById(rootView, R.id.card4);
      if (card4 == null) {
        break missingId;
      }
      i = R.id.nfc_toolbar;
      NumerologyToolbarExtended nfcToolbar = (NumerologyToolbarExtended) ViewBindings.findChildViewById(rootView, R.id.nfc_toolbar);
      if (nfcToolbar == null) {
        break missingId;
      }
      i = R.id.tarot_all_cards_container;
      MotionLayout tarotAllCardsContainer = (MotionLayout) ViewBindings.findChildViewById(rootView, R.id.tarot_all_cards_container);
      if (tarotAllCardsContainer == null) {
        break missingId;
      }
      i = R.id.tarot_all_cards_description;
      TextView tarotAllCardsDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.tarot_all_cards_description);
      if (tarotAllCardsDescription == null) {
        break missingId;
      }
      i = R.id.tarot_all_cards_title;
      AppCompatTextView tarotAllCardsTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tarot_all_cards_title);
      if (tarotAllCardsTitle == null) {
        break missingId;
      }
      // The three guidelines act only as presence checks here: if one is missing, inflate fails
      // even though no field receives it.
      i = R.id.tarot_bottomCardsBound;
      Guideline tarotBottomCardsBound = (Guideline) ViewBindings.findChildViewById(rootView, R.id.tarot_bottomCardsBound);
      if (tarotBottomCardsBound == null) {
        break missingId;
      }
      i = R.id.tarot_card_content_container;
      MotionLayout tarotCardContentContainer = (MotionLayout) ViewBindings.findChildViewById(rootView, R.id.tarot_card_content_container);
      if (tarotCardContentContainer == null) {
        break missingId;
      }
      i = R.id.tarot_card_full_text;
      NumerologyTextContentView tarotCardFullText = (NumerologyTextContentView) ViewBindings.findChildViewById(rootView, R.id.tarot_card_full_text);
      if (tarotCardFullText == null) {
        break missingId;
      }
      i = R.id.tarot_card_open_another_card;
      TarotNextCardTimeIndicatorView tarotCardOpenAnotherCard = (TarotNextCardTimeIndicatorView) ViewBindings.findChildViewById(rootView, R.id.tarot_card_open_another_card);
      if (tarotCardOpenAnotherCard == null) {
        break missingId;
      }
      i = R.id.tarot_card_unlock;
      PulsingBillingButtonView tarotCardUnlock = (PulsingBillingButtonView) ViewBindings.findChildViewById(rootView, R.id.tarot_card_unlock);
      if (tarotCardUnlock == null) {
        break missingId;
      }
      // tarot_centerH and tarot_centerV are the last two lookups, so a layout lacking them fails
      // only after every stored view was found.
      i = R.id.tarot_centerH;
      Guideline tarotCenterH = (Guideline) ViewBindings.findChildViewById(rootView, R.id.tarot_centerH);
      if (tarotCenterH == null) {
        break missingId;
      }
      i = R.id.tarot_centerV;
      Guideline tarotCenterV = (Guideline) ViewBindings.findChildViewById(rootView, R.id.tarot_centerV);
      if (tarotCenterV == null) {
        break missingId;
      }
      // The root is cast only here, after all lookups succeed; a root that is not a
      // NumerologyFragmentContainer throws ClassCastException instead of being reported.
      return new TarotFragmentBinding((NumerologyFragmentContainer) rootView, card1, card2, card3, card4,
          nfcToolbar, tarotAllCardsContainer, tarotAllCardsDescription, tarotAllCardsTitle,
          tarotCardContentContainer, tarotCardFullText, tarotCardOpenAnotherCard, tarotCardUnlock);
    }
    // For example, if tarot_card_unlock is missing, the scan stops there with i at
    // R.id.tarot_card_unlock, and later ids such as the center guidelines are never checked.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    return null;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
