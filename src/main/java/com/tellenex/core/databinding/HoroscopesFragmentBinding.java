/*
 * Inflates the horoscopes screen layout and gathers its root and thirteen child views into one
 * holder. inflate inflates the layout, optionally adds the root to parent, then looks up fifteen
 * child IDs in a fixed order. Each lookup is nested inside the previous one's non-null check. The
 * scroll and special_panels views must also be present, though no field keeps them. A binding is
 * built only when every lookup succeeds; otherwise the first missing ID is reported through
 * ErrorReporter.report and null is returned, so callers have to handle a null result.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.core.view.custom.landingPageViews.LandingBiorhythmsView;
import com.tellenex.core.view.custom.landingPageViews.LandingChatView;
import com.tellenex.core.view.custom.landingPageViews.LandingElementContainerView;
import com.tellenex.core.view.custom.landingPageViews.LandingLuckyDayView;
import com.tellenex.core.view.custom.landingPageViews.LandingLunarView;
import com.tellenex.core.view.custom.landingPageViews.LandingProfileHeaderView;
import com.tellenex.core.view.custom.landingPageViews.LandingRetrogradePlanetsMenuView;
import com.tellenex.core.view.custom.landingPageViews.SpecialOperationContainerView;
import com.tellenex.core.view.custom.scrolls.OverscrollNestedScrollView;
import com.tellenex.core.view.custom.tarot.TarotLandingView;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarExtended;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for R.layout.horoscopes_fragment. rootView holds the root ConstraintLayout; the other
 * fields hold the child views, named and ordered as the constructor parameters.
 */
public final class HoroscopesFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView calendarsERV;

  @NonNull
  public final TextView calendarsTitle;

  @NonNull
  public final LandingBiorhythmsView landingBiorhythms;

  @NonNull
  public final LandingChatView landingChat;

  @NonNull
  public final LandingLunarView landingLunar;

  @NonNull
  public final LandingRetrogradePlanetsMenuView landingRetrogradePlanets;

  @NonNull
  public final TarotLandingView landingTarot;

  @NonNull
  public final LandingLuckyDayView luckyDayContainer;

  @NonNull
  public final SpecialOperationContainerView palmistryContainer;

  @NonNull
  public final SpecialOperationContainerView researchContainer;

  @NonNull
  public final NumerologyToolbarExtended toolbar;

  @NonNull
  public final LandingElementContainerView userInfoContainer;

  @NonNull
  public final LandingProfileHeaderView userInfoHeader;

  /**
   * Only assigns the arguments; it does no lookups or checks of its own. inflate is the path in
   * this class that confirms every view exists before calling it.
   */
  public HoroscopesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView calendarsERV, @NonNull TextView calendarsTitle,
      @NonNull LandingBiorhythmsView landingBiorhythms, @NonNull LandingChatView landingChat,
      @NonNull LandingLunarView landingLunar,
      @NonNull LandingRetrogradePlanetsMenuView landingRetrogradePlanets,
      @NonNull TarotLandingView landingTarot, @NonNull LandingLuckyDayView luckyDayContainer,
      @NonNull SpecialOperationContainerView palmistryContainer,
      @NonNull SpecialOperationContainerView researchContainer,
      @NonNull NumerologyToolbarExtended toolbar,
      @NonNull LandingElementContainerView userInfoContainer,
      @NonNull LandingProfileHeaderView userInfoHeader) {
    this.rootView = rootView;
    this.calendarsERV = calendarsERV;
    this.calendarsTitle = calendarsTitle;
    this.landingBiorhythms = landingBiorhythms;
    this.landingChat = landingChat;
    this.landingLunar = landingLunar;
    this.landingRetrogradePlanets = landingRetrogradePlanets;
    this.landingTarot = landingTarot;
    this.luckyDayContainer = luckyDayContainer;
    this.palmistryContainer = palmistryContainer;
    this.researchContainer = researchContainer;
    this.toolbar = toolbar;
    this.userInfoContainer = userInfoContainer;
    this.userInfoHeader = userInfoHeader;
  }

  /**
   * Satisfies ViewBinding by returning the root ConstraintLayout, the view a fragment would hand
   * back as its content.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  /**
   * Inflates with parent used only for layout parameters (attachToRoot false), so the root is not
   * yet a child of parent. When attachToParent is true, the root is added with addView, and that
   * call needs parent to be non-null. Returns the binding, or null after reporting when a required
   * child ID is not found under the root.
   */
  public static HoroscopesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.horoscopes_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id is set to each ID just before it is looked up, so when a check fails and control drops
    // out of the nested ifs, it names the first view not found. For example, if calendarsERV and
    // calendarsTitle are found but landing_biorhythms is not, the report names
    // R.id.landing_biorhythms.
    int id;
    id = R.id.calendarsERV;
    // ViewBindings.findChildViewById returns null when no descendant has the ID. The cast assumes
    // the layout declares that view type, and a different type throws ClassCastException instead
    // of being reported.
    EpoxyRecyclerView calendarsERV =
        (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, R.id.calendarsERV);
    if (calendarsERV != null) {
      id = R.id.calendarsTitle;
      TextView calendarsTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.calendarsTitle);
      if (calendarsTitle != null) {
        id = R.id.landing_biorhythms;
        LandingBiorhythmsView landingBiorhythms = (LandingBiorhythmsView) ViewBindings.findChildViewById(rootView, R.id.landing_biorhythms);
        if (landingBiorhythms != null) {
          id = R.id.landing_chat;
          LandingChatView landingChat = (LandingChatView) ViewBindings.findChildViewById(rootView, R.id.landing_chat);
          if (landingChat != null) {
            id = R.id.landing_lunar;
            LandingLunarView landingLunar = (LandingLunarView) ViewBindings.findChildViewById(rootView, R.id.landing_lunar);
            if (landingLunar != null) {
              id = R.id.landing_retrograde_planets;
              LandingRetrogradePlanetsMenuView landingRetrogradePlanets = (LandingRetrogradePlanetsMenuView) ViewBindings.findChildViewById(rootView, R.id.landing_retrograde_planets);
              if (landingRetrogradePlanets != null) {
                id = R.id.landing_tarot;
                TarotLandingView landingTarot = (TarotLandingView) ViewBindings.findChildViewById(rootView, R.id.landing_tarot);
                if (landingTarot != null) {
                  id = R.id.luckyDayContainer;
                  LandingLuckyDayView luckyDayContainer = (LandingLuckyDayView) ViewBindings.findChildViewById(rootView, R.id.luckyDayContainer);
                  if (luckyDayContainer != null) {
                    // The root is cast only after the first eight children are found, and the cast
                    // assumes the layout's root element is a ConstraintLayout.
                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                    id = R.id.palmistryContainer;
                    SpecialOperationContainerView palmistryContainer = (SpecialOperationContainerView) ViewBindings.findChildViewById(rootView, R.id.palmistryContainer);
                    if (palmistryContainer != null) {
                      id = R.id.researchContainer;
                      SpecialOperationContainerView researchContainer = (SpecialOperationContainerView) ViewBindings.findChildViewById(rootView, R.id.researchContainer);
                      if (researchContainer != null) {
                        // scroll and special_panels are checked like the stored views, so removing
                        // either from the layout makes inflate return null even though the
                        // constructor never receives them.
                        id = R.id.scroll;
                        OverscrollNestedScrollView scroll = (OverscrollNestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll);
                        if (scroll != null) {
                          id = R.id.special_panels;
                          LinearLayout specialPanels = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.special_panels);
                          if (specialPanels != null) {
                            id = R.id.toolbar;
                            NumerologyToolbarExtended toolbar = (NumerologyToolbarExtended) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                            if (toolbar != null) {
                              id = R.id.user_info_container;
                              LandingElementContainerView userInfoContainer = (LandingElementContainerView) ViewBindings.findChildViewById(rootView, R.id.user_info_container);
                              if (userInfoContainer != null) {
                                id = R.id.user_info_header;
                                LandingProfileHeaderView userInfoHeader = (LandingProfileHeaderView) ViewBindings.findChildViewById(rootView, R.id.user_info_header);
                                if (userInfoHeader != null) {
                                  // Arguments must follow the constructor's parameter order.
                                  // palmistryContainer and researchContainer share a type, so
                                  // swapping them would compile and silently exchange the two
                                  // fields.
                                  return new HoroscopesFragmentBinding(rootLayout,
                                      calendarsERV, calendarsTitle, landingBiorhythms, landingChat,
                                      landingLunar, landingRetrogradePlanets, landingTarot,
                                      luckyDayContainer, palmistryContainer, researchContainer,
                                      toolbar, userInfoContainer, userInfoHeader);
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. getResourceName turns id into the full resource
    // name, in the form package:type/entry, which is appended to the message before null is
    // returned.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
