/*
 * Inflates the choose_user_fragment layout and binds its add-user image, toolbar and user list.
 * The inflate method looks up each required child in order. It returns null after reporting the
 * first missing id's resource name through ErrorReporter.report.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.core.view.custom.SpaceBackgroundView;
import com.tellenex.core.view.custom.containers.NumerologyContentContainer;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbar;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChooseUserFragmentBinding implements ViewBinding {
  /**
   * Layout root, cast to NumerologyContentContainer in inflate.
   */
  public final NumerologyContentContainer rootView;

  public final ImageView addUser;

  public final NumerologyToolbar toolbar;

  /**
   * Bound to id usersERV.
   */
  public final EpoxyRecyclerView usersList;

  public ChooseUserFragmentBinding(NumerologyContentContainer rootView,
      ImageView addUser, NumerologyToolbar toolbar,
      EpoxyRecyclerView usersList) {
    this.rootView = rootView;
    this.addUser = addUser;
    this.toolbar = toolbar;
    this.usersList = usersList;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ChooseUserFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attachment is decided below; attachToParent true requires
    // a non-null parent.
    View rootView = inflater.inflate(R.layout.choose_user_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Any failed lookup breaks here with id set to that view, skipping the return.
    missingId: {
      id = R.id.addUser;
      ImageView addUser = (ImageView) ViewBindings.findChildViewById(rootView, R.id.addUser);
      if (addUser == null) {
        break missingId;
      }

      id = R.id.spaceBG;
      SpaceBackgroundView spaceBG = (SpaceBackgroundView) ViewBindings.findChildViewById(rootView, R.id.spaceBG);
      if (spaceBG == null) {
        break missingId;
      }

      id = R.id.toolbar;
      NumerologyToolbar toolbar = (NumerologyToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.usersERV;
      EpoxyRecyclerView usersList = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, R.id.usersERV);
      if (usersList == null) {
        break missingId;
      }

      return new ChooseUserFragmentBinding((NumerologyContentContainer) rootView, addUser, toolbar,
          usersList);
    }
    // If, say, toolbar is missing, id is R.id.toolbar and the report carries its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
