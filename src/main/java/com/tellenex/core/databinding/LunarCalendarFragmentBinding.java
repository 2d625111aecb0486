/*
 * Inflates the lunar calendar layout and keeps the moon image, the text content and its container,
 * three key-value rows, and the phase and sign texts. inflate checks eleven child IDs in a fixed
 * order, and each check is nested inside the previous one. centerGuideline and lunarInfoContainer
 * must also be present, though no field keeps them. When all are found, the root is cast and
 * passed twice, as rootView and as root. On the first missing ID, ErrorReporter.report receives
 * its resource name and null is returned.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.tellenex.core.view.custom.KeyValueView;
import com.tellenex.core.view.custom.NumerologyTextContentView;
import com.tellenex.core.view.custom.containers.NumerologyCalendarContainer;
import com.tellenex.core.view.custom.retroplanets.moon.RetroPlanetMoonViewCompat;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.lunar_calendar_fragment. rootView and root hold the same root
 * NumerologyCalendarContainer. The other fields hold the moon image, the text content and its
 * container, the day, distance and illuminance rows, and the phase and sign texts.
 */
public final class LunarCalendarFragmentBinding implements ViewBinding {
  @NonNull
  public final NumerologyCalendarContainer rootView;

  @NonNull
  public final RetroPlanetMoonViewCompat image;

  @NonNull
  public final NumerologyTextContentView lunarContent;

  @NonNull
  public final ConstraintLayout lunarContentContainer;

  @NonNull
  public final KeyValueView lunarDay;

  @NonNull
  public final KeyValueView lunarDistance;

  @NonNull
  public final KeyValueView lunarIlluminance;

  @NonNull
  public final AppCompatTextView lunarPhase;

  @NonNull
  public final AppCompatTextView lunarSign;

  @NonNull
  public final NumerologyCalendarContainer root;

  /**
   * inflate passes the same object for rootView and root. Constructing with two different views
   * would make getRoot and the root field disagree.
   */
  public LunarCalendarFragmentBinding(@NonNull NumerologyCalendarContainer rootView,
      @NonNull RetroPlanetMoonViewCompat image, @NonNull NumerologyTextContentView lunarContent,
      @NonNull ConstraintLayout lunarContentContainer, @NonNull KeyValueView lunarDay,
      @NonNull KeyValueView lunarDistance, @NonNull KeyValueView lunarIlluminance,
      @NonNull AppCompatTextView lunarPhase, @NonNull AppCompatTextView lunarSign,
      @NonNull NumerologyCalendarContainer root) {
    this.rootView = rootView;
    this.image = image;
    this.lunarContent = lunarContent;
    this.lunarContentContainer = lunarContentContainer;
    this.lunarDay = lunarDay;
    this.lunarDistance = lunarDistance;
    this.lunarIlluminance = lunarIlluminance;
    this.lunarPhase = lunarPhase;
    this.lunarSign = lunarSign;
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  /**
   * Inflates with attachToRoot false and adds the root to parent afterwards only when
   * attachToParent is true, which then needs a non-null parent.
   */
  public static LunarCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.lunar_calendar_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id is updated before every lookup, so the report names the first view not found. If
    // centerGuideline, image and lunarContent are found but lunar_contentContainer is not, id is
    // R.id.lunar_contentContainer.
    int id;
    id = R.id.centerGuideline;
    // This guideline is checked first. If it is missing, inflate returns null before any stored
    // view is looked up.
    Guideline centerGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.centerGuideline);
    if (centerGuideline != null) {
      id = R.id.image;
      RetroPlanetMoonViewCompat image = (RetroPlanetMoonViewCompat) ViewBindings.findChildViewById(rootView, R.id.image);
      if (image != null) {
        id = R.id.lunarContent;
        NumerologyTextContentView lunarContent = (NumerologyTextContentView) ViewBindings.findChildViewById(rootView, R.id.lunarContent);
        if (lunarContent != null) {
          id = R.id.lunar_contentContainer;
          ConstraintLayout lunarContentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.lunar_contentContainer);
          if (lunarContentContainer != null) {
            id = R.id.lunar_day;
            KeyValueView lunarDay = (KeyValueView) ViewBindings.findChildViewById(rootView, R.id.lunar_day);
            if (lunarDay != null) {
              id = R.id.lunar_distance;
              KeyValueView lunarDistance = (KeyValueView) ViewBindings.findChildViewById(rootView, R.id.lunar_distance);
              if (lunarDistance != null) {
                id = R.id.lunar_illuminance;
                KeyValueView lunarIlluminance = (KeyValueView) ViewBindings.findChildViewById(rootView, R.id.lunar_illuminance);
                if (lunarIlluminance != null) {
                  id = R.id.lunarInfoContainer;
                  // lunarInfoContainer is required here, so removing it from the layout makes
                  // inflate return null, although the constructor never receives it.
                  CardView lunarInfoContainer = (CardView) ViewBindings.findChildViewById(rootView, R.id.lunarInfoContainer);
                  if (lunarInfoContainer != null) {
                    id = R.id.lunar_phase;
                    AppCompatTextView lunarPhase = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.lunar_phase);
                    if (lunarPhase != null) {
                      id = R.id.lunar_sign;
                      AppCompatTextView lunarSign = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.lunar_sign);
                      if (lunarSign != null) {
                        // The cast runs only after all eleven lookups succeed, and it assumes the
                        // layout's root element is a NumerologyCalendarContainer.
                        NumerologyCalendarContainer root = (NumerologyCalendarContainer) rootView;
                        // The three KeyValueView arguments share a type, as do the two
                        // AppCompatTextView arguments. Their order must match the constructor,
                        // because a swap compiles and silently exchanges rows.
                        return new LunarCalendarFragmentBinding((NumerologyCalendarContainer) rootView, image, lunarContent, lunarContentContainer, lunarDay, lunarDistance, lunarIlluminance, lunarPhase, lunarSign, root);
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
    // Converts id to its full resource name for the message, then returns null with no partial
    // binding.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
