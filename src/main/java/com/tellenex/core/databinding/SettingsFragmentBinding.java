/*
 * Inflates the settings screen layout and collects its child views into one holder, so the
 * fragment reaches each control through a public final field instead of repeated lookups. The
 * static inflate method is the entry point: it inflates the layout, optionally attaches it to the
 * parent, then looks up each required id in a fixed order inside a labeled block. The first
 * missing id ends the scan, is reported by its resource name, and makes inflate return null.
 * Otherwise the constructor receives the found views, and getRoot hands back the inflated root,
 * which is also stored as fragmentContainer.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.tellenex.core.view.custom.NewMessagesCounterView;
import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.core.view.custom.profile.ProfilePersonView;
import com.tellenex.core.view.custom.settings.SettingsItemView;
import com.tellenex.core.view.custom.settings.SettingsSwitchView;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarExtended;
import com.tellenex.numerology2.R;

import net.cachapa.expandablelayout.ExpandableLayout;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingsFragmentBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; inflate passes the same object here and
   * to fragmentContainer.
   */
  public final NumerologyFragmentContainer rootView;

  public final AppCompatTextView appVersionValue;

  public final SettingsItemView chooseLang;

  public final SettingsItemView chooseUser;

  public final SettingsItemView confedentionalText;

  public final TextView deleteProfile;

  public final RadioButton engRB;

  public final RadioButton espRB;

  public final ExpandableLayout langExpand;

  public final RadioGroup langRG;

  public final NewMessagesCounterView messages;

  public final SettingsSwitchView musicSW;

  public final SettingsItemView myAccountText;

  /**
   * Holds the same instance as rootView, because inflate passes its single cast of the root to
   * both parameters.
   */
  public final NumerologyFragmentContainer fragmentContainer;

  public final SettingsSwitchView notificationsSW;

  public final ProfilePersonView profileView;

  public final RadioButton rusRB;

  public final SettingsSwitchView soundsSW;

  public final SettingsItemView termsOfUseText;

  public final SettingsItemView writeUsContainer;

  /**
   * Only assigns the fields and checks nothing; inflate is the path that guarantees each argument
   * was found in the layout.
   */
  public SettingsFragmentBinding(NumerologyFragmentContainer rootView, AppCompatTextView appVersionValue,
      SettingsItemView chooseLang, SettingsItemView chooseUser, SettingsItemView confedentionalText,
      TextView deleteProfile, RadioButton engRB, RadioButton espRB, ExpandableLayout langExpand,
      RadioGroup langRG, NewMessagesCounterView messages, SettingsSwitchView musicSW,
      SettingsItemView myAccountText, NumerologyFragmentContainer fragmentContainer,
      SettingsSwitchView notificationsSW, ProfilePersonView profileView, RadioButton rusRB,
      SettingsSwitchView soundsSW, SettingsItemView termsOfUseText, SettingsItemView writeUsContainer) {
    this.rootView = rootView;
    this.appVersionValue = appVersionValue;
    this.chooseLang = chooseLang;
    this.chooseUser = chooseUser;
    this.confedentionalText = confedentionalText;
    this.deleteProfile = deleteProfile;
    this.engRB = engRB;
    this.espRB = espRB;
    this.langExpand = langExpand;
    this.langRG = langRG;
    this.messages = messages;
    this.musicSW = musicSW;
    this.myAccountText = myAccountText;
    this.fragmentContainer = fragmentContainer;
    this.notificationsSW = notificationsSW;
    this.profileView = profileView;
    this.rusRB = rusRB;
    this.soundsSW = soundsSW;
    this.termsOfUseText = termsOfUseText;
    this.writeUsContainer = writeUsContainer;
  }

  /**
   * The result is either a fully filled binding or null, so callers must check for null before
   * using any field.
   */
  public static SettingsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, while the
    // attach decision stays with the flag below; with attachToParent true the parent must not be
    // null.
    final View rootView = inflater.inflate(R.layout.settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // i always holds the id of the view being looked up, so when the block is left early it names
    // the view that was missing.
    int i = R.id.appVersionLabel;
    // Each failed lookup breaks out of this block and skips the return, so control falls through
    // to the error report after it.
    missingId: {
      // The label view must be present for the binding to succeed, even though the constructor has
      // no parameter for it; the ViewBindings lookup searches only below the root, not the root
      // itself.
      SettingsItemView appVersionLabel = (SettingsItemView) ViewBindings.findChildViewById(rootView, R.id.appVersionLabel);
      if (appVersionLabel == null) {
        break missingId;
      }
      i = R.id.appVersionValue;
      AppCompatTextView appVersionValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.appVersionValue);
      if (appVersionValue == null) {
        break missingId;
      }
      i = R.id.chooseLang;
      SettingsItemView chooseLang = (SettingsItemView) ViewBindings.findChildViewById(rootView, R.id.chooseLang);
      if (chooseLang == null) {
        break missingId;
      }
      i = R.id.chooseUser;
      SettingsItemView chooseUser = (SettingsItemView) ViewBindings.findChildViewById(rootView, R.id.chooseUser);
      if (chooseUser == null) {
        break missingId;
      }
      i = R.id.confedentionalText;
      SettingsItemView confedentionalText = (SettingsItemView) ViewBindings.findChildViewById(rootView, R.id.confedentionalText);
      if (confedentionalText == null) {
        break missingId;
      }
      i = R.id.deleteProfile;
      TextView deleteProfile = (TextView) ViewBindings.findChildViewById(rootView, R.id.deleteProfile);
      if (deleteProfile == null) {
        break missingId;
      }
      i = R.id.engRB;
      RadioButton engRB = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.engRB);
      if (engRB == null) {
        break missingId;
      }
      i = R.id.espRB;
      RadioButton espRB = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.espRB);
      if (espRB == null) {
        break missingId;
      }
      i = R.id.langExpand;
      ExpandableLayout langExpand = (ExpandableLayout) ViewBindings.findChildViewById(rootView, R.id.langExpand);
      if (langExpand == null) {
        break missingId;
      }
      i = R.id.langRG;
      RadioGroup langRG = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.langRG);
      if (langRG == null) {
        break missingId;
      }
      i = R.id.messages;
      NewMessagesCounterView messages = (NewMessagesCounterView) ViewBindings.findChildViewById(rootView, R.id.messages);
      if (messages == null) {
        break missingId;
      }
      i = R.id.musicSW;
      SettingsSwitchView musicSW = (SettingsSwitchView) ViewBindings.findChildViewById(rootView, R.id.musicSW);
      if (musicSW == null) {
        break missingId;
      }
      i = R.id.myAccountText;
      SettingsItemView myAccountText = (SettingsItemView) ViewBindings.findChildViewById(rootView, R.id.myAccountText);
      if (myAccountText == null) {
        break missingId;
      }
      // The root is cast to the container type here, before the toolbar lookup; a layout whose
      // root is another type would throw ClassCastException instead of reaching the missing-id
      // report.
      final NumerologyFragmentContainer container = (NumerologyFragmentContainer) rootView;
      i = R.id.nfc_toolbar;
      // The toolbar is another required view: if it is absent, inflate reports nfc_toolbar and
      // returns null.
      NumerologyToolbarExtended nfcToolbar = (NumerologyToolbarExtended) ViewBindings.findChildViewById(rootView, R.id.nfc_toolbar);
      if (nfcToolbar == null) {
        break missingId;
      }
      i = R.id.notificationsSW;
      SettingsSwitchView notificationsSW = (SettingsSwitchView) ViewBindings.findChildViewById(rootView, R.id.notificationsSW);
      if (notificationsSW == null) {
        break missingId;
      }
      i = R.id.profileView;
      ProfilePersonView profileView = (ProfilePersonView) ViewBindings.findChildViewById(rootView, R.id.profileView);
      if (profileView == null) {
        break missingId;
      }
      i = R.id.rusRB;
      RadioButton rusRB = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rusRB);
      if (rusRB == null) {
        break missingId;
      }
      i = R.id.soundsSW;
      SettingsSwitchView soundsSW = (SettingsSwitchView) ViewBindings.findChildViewById(rootView, R.id.soundsSW);
      if (soundsSW == null) {
        break missingId;
      }
      i = R.id.termsOfUseText;
      SettingsItemView termsOfUseText = (SettingsItemView) ViewBindings.findChildViewById(rootView, R.id.termsOfUseText);
      if (termsOfUseText == null) {
        break missingId;
      }
      i = R.id.writeUsContainer;
      SettingsItemView writeUsContainer = (SettingsItemView) ViewBindings.findChildViewById(rootView, R.id.writeUsContainer);
      if (writeUsContainer == null) {
        break missingId;
      }
      // container appears twice, filling both rootView and fragmentContainer with the same object.
      return new SettingsFragmentBinding(container, appVersionValue, chooseLang, chooseUser,
          confedentionalText, deleteProfile, engRB, espRB, langExpand, langRG, messages, musicSW,
          myAccountText, container, notificationsSW, profileView, rusRB, soundsSW, termsOfUseText,
          writeUsContainer);
    }
    // getResourceName turns the int in i into its readable resource name; for example, if
    // chooseLang was not found, i still holds R.id.chooseLang and the message ends with that name.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    // The inflated view is not released, so if attachToParent was true it stays in the parent even
    // though no binding is returned.
    return null;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
