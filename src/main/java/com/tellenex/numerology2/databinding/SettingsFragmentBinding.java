/*
 * Binds the settings screen layout and exposes only its CoordinatorLayout root. The inflate
 * overloads parse the layout and route the root through bind. bind looks up each child id in a
 * fixed order; on the first miss it converts that id to its resource name and throws. The
 * constructor accepts the 26 checked children but stores none of them, so callers reach children
 * only through getRoot.
 */
package com.tellenex.numerology2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tellenex.core.view.custom.NewMessagesCounterView;
import com.tellenex.core.view.custom.NumerologyToolbar;
import com.tellenex.numerology2.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Wraps settings_fragment, with ids taken from com.tellenex.numerology2.R rather than the core
 * module's R. bind needs all 26 child views, and any one missing aborts the whole binding.
 */
public final class SettingsFragmentBinding implements ViewBinding {
  /**
   * This root is the only state the binding holds. It is typed CoordinatorLayout because bind
   * casts the inflated root to that class.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Parameter order must match the argument list in bind. Many neighbouring parameters share a
   * type, such as TextView or ConstraintLayout, so a swap would still compile.
   */
  public SettingsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout chooseLangBtn, @NonNull TextView chooseLangText,
      @NonNull TextView chooseUser, @NonNull TextView confedentionalText,
      @NonNull RadioButton engRB, @NonNull ImageView langArrow,
      @NonNull ExpandableLayout langExpand, @NonNull RadioGroup langRG,
      @NonNull NewMessagesCounterView messages, @NonNull ConstraintLayout musicContainer,
      @NonNull SwitchCompat musicSW, @NonNull TextView musicText, @NonNull TextView myAccountText,
      @NonNull TextView nameText, @NonNull ConstraintLayout numiaClubBtn,
      @NonNull View numiaClubLine, @NonNull TextView numiaClubText,
      @NonNull SimpleDraweeView profileImage, @NonNull SimpleDraweeView profileZodiakImage,
      @NonNull RadioButton rusRB, @NonNull ConstraintLayout soundsContainer,
      @NonNull SwitchCompat soundsSW, @NonNull TextView soundsText,
      @NonNull NumerologyToolbar toolbar, @NonNull ConstraintLayout writeUsContainer,
      @NonNull TextView writeUsText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent and leaves the view detached.
   */
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent, and passing false keeps
    // that null parent from ever reaching addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so the call returns the layout root itself
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.settings_fragment, parent, false);
    // With a null parent this branch throws a NullPointerException, so callers that ask to attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // id is reassigned before each lookup, so at a break it holds exactly the id that failed. The
    // block returns before reaching the throw only when all 26 lookups succeed.
    missingId: {
      id = R.id.chooseLangBtn;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches; that null drives each break.
      ConstraintLayout chooseLangBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseLangBtn == null) {
        break missingId;
      }

      id = R.id.chooseLangText;
      TextView chooseLangText = ViewBindings.findChildViewById(rootView, id);
      if (chooseLangText == null) {
        break missingId;
      }

      id = R.id.chooseUser;
      TextView chooseUser = ViewBindings.findChildViewById(rootView, id);
      if (chooseUser == null) {
        break missingId;
      }

      // The id is spelled confedentionalText, matching the parameter name, so a rename must change
      // the layout and the binding together.
      id = R.id.confedentionalText;
      TextView confedentionalText = ViewBindings.findChildViewById(rootView, id);
      if (confedentionalText == null) {
        break missingId;
      }

      id = R.id.engRB;
      RadioButton engRB = ViewBindings.findChildViewById(rootView, id);
      if (engRB == null) {
        break missingId;
      }

      id = R.id.langArrow;
      ImageView langArrow = ViewBindings.findChildViewById(rootView, id);
      if (langArrow == null) {
        break missingId;
      }

      id = R.id.langExpand;
      ExpandableLayout langExpand = ViewBindings.findChildViewById(rootView, id);
      if (langExpand == null) {
        break missingId;
      }

      id = R.id.langRG;
      RadioGroup langRG = ViewBindings.findChildViewById(rootView, id);
      if (langRG == null) {
        break missingId;
      }

      id = R.id.messages;
      NewMessagesCounterView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.musicContainer;
      ConstraintLayout musicContainer = ViewBindings.findChildViewById(rootView, id);
      if (musicContainer == null) {
        break missingId;
      }

      // musicSW and soundsSW are typed SwitchCompat, so a view of another switch class with these
      // ids would fail with a ClassCastException at assignment.
      id = R.id.musicSW;
      SwitchCompat musicSW = ViewBindings.findChildViewById(rootView, id);
      if (musicSW == null) {
        break missingId;
      }

      id = R.id.musicText;
      TextView musicText = ViewBindings.findChildViewById(rootView, id);
      if (musicText == null) {
        break missingId;
      }

      id = R.id.myAccountText;
      TextView myAccountText = ViewBindings.findChildViewById(rootView, id);
      if (myAccountText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.numiaClubBtn;
      ConstraintLayout numiaClubBtn = ViewBindings.findChildViewById(rootView, id);
      if (numiaClubBtn == null) {
        break missingId;
      }

      // numiaClubLine is bound as a plain View, so a view of any class with this id passes the
      // check.
      id = R.id.numiaClubLine;
      View numiaClubLine = ViewBindings.findChildViewById(rootView, id);
      if (numiaClubLine == null) {
        break missingId;
      }

      id = R.id.numiaClubText;
      TextView numiaClubText = ViewBindings.findChildViewById(rootView, id);
      if (numiaClubText == null) {
        break missingId;
      }

      id = R.id.profileImage;
      SimpleDraweeView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileZodiakImage;
      SimpleDraweeView profileZodiakImage = ViewBindings.findChildViewById(rootView, id);
      if (profileZodiakImage == null) {
        break missingId;
      }

      id = R.id.rusRB;
      RadioButton rusRB = ViewBindings.findChildViewById(rootView, id);
      if (rusRB == null) {
        break missingId;
      }

      id = R.id.soundsContainer;
      ConstraintLayout soundsContainer = ViewBindings.findChildViewById(rootView, id);
      if (soundsContainer == null) {
        break missingId;
      }

      id = R.id.soundsSW;
      SwitchCompat soundsSW = ViewBindings.findChildViewById(rootView, id);
      if (soundsSW == null) {
        break missingId;
      }

      id = R.id.soundsText;
      TextView soundsText = ViewBindings.findChildViewById(rootView, id);
      if (soundsText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      NumerologyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.writeUsContainer;
      ConstraintLayout writeUsContainer = ViewBindings.findChildViewById(rootView, id);
      if (writeUsContainer == null) {
        break missingId;
      }

      id = R.id.writeUsText;
      TextView writeUsText = ViewBindings.findChildViewById(rootView, id);
      if (writeUsText == null) {
        break missingId;
      }

      // Arguments follow lookup order. The cast throws a ClassCastException if the root of
      // settings_fragment is not a CoordinatorLayout.
      return new SettingsFragmentBinding((CoordinatorLayout) rootView, chooseLangBtn, chooseLangText,
          chooseUser, confedentionalText, engRB, langArrow, langExpand, langRG, messages,
          musicContainer, musicSW, musicText, myAccountText, nameText, numiaClubBtn, numiaClubLine,
          numiaClubText, profileImage, profileZodiakImage, rusRB, soundsContainer, soundsSW,
          soundsText, toolbar, writeUsContainer, writeUsText);
    }
    // Example: if every view up to rusRB is present but soundsContainer is absent, id holds
    // R.id.soundsContainer here and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a resource exception, and no
    // partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
