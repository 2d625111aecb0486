/*
 * Inflates profile_fragment and binds its form field views, a save button with its ProgressBar,
 * and an avatar view under a NumerologyFragmentContainer root. inflate looks up nine child IDs in
 * a fixed order, casts the root after the seventh, and calls the constructor only when all
 * succeed. The first absent view is reported to ErrorReporter by resource name, and inflate
 * returns null without checking later IDs. Every looked-up child is kept in a field, and the root
 * is kept twice.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.core.view.custom.form.FormContentFieldView;
import com.tellenex.core.view.custom.form.FormEditableFieldView;
import com.tellenex.core.view.custom.form.FormGenderSelector;
import com.tellenex.core.view.custom.profile.ProfileNumiaClubAvatarView;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileFragmentBinding implements ViewBinding {
  /**
   * Root typed as NumerologyFragmentContainer. The container field points to the same object.
   */
  public final NumerologyFragmentContainer root;

  /**
   * birthDateContainer, birthTimeContainer, cityContainer and remindersContainer share the type
   * FormContentFieldView. The compiler cannot catch two of them swapped in a constructor call.
   */
  public final FormContentFieldView birthDateContainer;

  public final FormContentFieldView birthTimeContainer;

  public final TextView btnSave;

  public final ProgressBar btnSaveProgressBar;

  public final FormContentFieldView cityContainer;

  public final FormGenderSelector genderContainer;

  public final FormEditableFieldView nameContainer;

  public final NumerologyFragmentContainer container;

  public final ProfileNumiaClubAvatarView profileView;

  public final FormContentFieldView remindersContainer;

  /**
   * Takes eleven positional arguments, four of one view type, and stores them without checks.
   * Argument order must match the parameter list exactly.
   */
  public ProfileFragmentBinding(NumerologyFragmentContainer root,
      FormContentFieldView birthDateContainer, FormContentFieldView birthTimeContainer,
      TextView btnSave, ProgressBar btnSaveProgressBar, FormContentFieldView cityContainer,
      FormGenderSelector genderContainer, FormEditableFieldView nameContainer,
      NumerologyFragmentContainer container, ProfileNumiaClubAvatarView profileView,
      FormContentFieldView remindersContainer) {
    this.root = root;
    this.birthDateContainer = birthDateContainer;
    this.birthTimeContainer = birthTimeContainer;
    this.btnSave = btnSave;
    this.btnSaveProgressBar = btnSaveProgressBar;
    this.cityContainer = cityContainer;
    this.genderContainer = genderContainer;
    this.nameContainer = nameContainer;
    this.container = container;
    this.profileView = profileView;
    this.remindersContainer = remindersContainer;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static ProfileFragmentBinding inflate(LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // Inflated with parent for layout parameters only. With attachToParent true, parent must be
    // non-null.
    final View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    final int id_birthDateContainer = R.id.birthDateContainer;
    final FormContentFieldView birthDateContainer = (FormContentFieldView) ViewBindings.findChildViewById(root, id_birthDateContainer);
    if (birthDateContainer == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_birthDateContainer));
      return null;
    }

    final int id_birthTimeContainer = R.id.birthTimeContainer;
    final FormContentFieldView birthTimeContainer = (FormContentFieldView) ViewBindings.findChildViewById(root, id_birthTimeContainer);
    if (birthTimeContainer == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_birthTimeContainer));
      return null;
    }

    // The field btnSave maps to the ID btn_save, and btnSaveProgressBar to btn_save_progress_bar.
    // Search the layout by these IDs.
    final int id_btnSave = R.id.btn_save;
    final TextView btnSave = (TextView) ViewBindings.findChildViewById(root, id_btnSave);
    if (btnSave == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_btnSave));
      return null;
    }

    final int id_btnSaveProgressBar = R.id.btn_save_progress_bar;
    final ProgressBar btnSaveProgressBar = (ProgressBar) ViewBindings.findChildViewById(root, id_btnSaveProgressBar);
    if (btnSaveProgressBar == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_btnSaveProgressBar));
      return null;
    }

    final int id_cityContainer = R.id.cityContainer;
    final FormContentFieldView cityContainer = (FormContentFieldView) ViewBindings.findChildViewById(root, id_cityContainer);
    if (cityContainer == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_cityContainer));
      return null;
    }

    final int id_genderContainer = R.id.genderContainer;
    // Only a null result is reported. If the view under this ID is of another type, the cast to
    // FormGenderSelector throws ClassCastException instead.
    final FormGenderSelector genderContainer = (FormGenderSelector) ViewBindings.findChildViewById(root, id_genderContainer);
    if (genderContainer == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_genderContainer));
      return null;
    }

    final int id_nameContainer = R.id.nameContainer;
    final FormEditableFieldView nameContainer = (FormEditableFieldView) ViewBindings.findChildViewById(root, id_nameContainer);
    if (nameContainer == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_nameContainer));
      return null;
    }

    final NumerologyFragmentContainer container2;
    // Unchecked cast of the root. If the root is another type, it throws ClassCastException after
    // seven children were already found.
    container2 = (NumerologyFragmentContainer) root;
    final int id_profileView = R.id.profileView;
    final ProfileNumiaClubAvatarView profileView = (ProfileNumiaClubAvatarView) ViewBindings.findChildViewById(root, id_profileView);
    if (profileView == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_profileView));
      return null;
    }

    final int id_remindersContainer = R.id.remindersContainer;
    final FormContentFieldView remindersContainer = (FormContentFieldView) ViewBindings.findChildViewById(root, id_remindersContainer);
    if (remindersContainer == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_remindersContainer));
      return null;
    }

    // container2 fills both the root and container parameters.
    return new ProfileFragmentBinding(container2, birthDateContainer, birthTimeContainer, btnSave, btnSaveProgressBar, cityContainer, genderContainer, nameContainer, container2, profileView, remindersContainer);
  }
}
