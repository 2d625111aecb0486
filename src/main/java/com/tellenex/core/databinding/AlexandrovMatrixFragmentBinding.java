/*
 * Binds the views of the Alexandrov matrix layout to typed fields so a fragment can reach them
 * without repeated lookups. The static inflate method inflates the layout and optionally attaches
 * it to a parent. It then looks up each required child by ID in a fixed order. The first child not
 * found ends the search, is reported by resource name through ErrorReporter, and makes inflate
 * return null. When every child is present, the final fields are filled once through the
 * constructor, and getRoot hands back the root container, which is also stored as
 * fragmentContainer.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.core.view.custom.numerologyMatrix.NumerologyMatrixAlexandrovView;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlexandrovMatrixFragmentBinding implements ViewBinding {
  @NonNull
  public final NumerologyFragmentContainer rootView;

  @NonNull
  public final NumerologyMatrixAlexandrovView matrix;

  @NonNull
  public final TextView matrixTV;

  /**
   * Same object as rootView: the layout's root itself, not a separate child.
   */
  @NonNull
  public final NumerologyFragmentContainer fragmentContainer;

  @NonNull
  public final EpoxyRecyclerView numbersColumnERV;

  @NonNull
  public final EpoxyRecyclerView numbersDiagonalERV;

  @NonNull
  public final EpoxyRecyclerView numbersERV;

  @NonNull
  public final ViewPager2 resultPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView userDateTV;

  /**
   * Only stores references and checks nothing, so any caller other than inflate must pass views
   * already found in this layout.
   */
  public AlexandrovMatrixFragmentBinding(@NonNull NumerologyFragmentContainer rootView,
      @NonNull NumerologyMatrixAlexandrovView matrix, @NonNull TextView matrixTV,
      @NonNull NumerologyFragmentContainer fragmentContainer,
      @NonNull EpoxyRecyclerView numbersColumnERV,
      @NonNull EpoxyRecyclerView numbersDiagonalERV, @NonNull EpoxyRecyclerView numbersERV,
      @NonNull ViewPager2 resultPager, @NonNull TabLayout tabLayout,
      @NonNull TextView userDateTV) {
    this.rootView = rootView;
    this.matrix = matrix;
    this.matrixTV = matrixTV;
    this.fragmentContainer = fragmentContainer;
    this.numbersColumnERV = numbersColumnERV;
    this.numbersDiagonalERV = numbersDiagonalERV;
    this.numbersERV = numbersERV;
    this.resultPager = resultPager;
    this.tabLayout = tabLayout;
    this.userDateTV = userDateTV;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static AlexandrovMatrixFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still gives the root the parent's layout
    // parameters; attaching is done by hand just below, only when asked.
    View rootView = inflater.inflate(R.layout.alexandrov_matrix_fragment, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Holds the ID currently being searched, so after a break it names the missing view; because
    // the checks run in order, the report names the first missing view in this sequence.
    int id;
    // Any break out of this labelled block skips the return and falls through to the error report
    // below.
    missingId: {
      id = R.id.matrix;
      NumerologyMatrixAlexandrovView matrix =
          (NumerologyMatrixAlexandrovView) ViewBindings.findChildViewById(rootView, id);
      if (matrix == null) {
        break missingId;
      }

      id = R.id.matrixTV;
      TextView matrixTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (matrixTV == null) {
        break missingId;
      }

      // The root is cast, not looked up: if the layout's root is not a NumerologyFragmentContainer
      // this throws ClassCastException before any later child is checked.
      NumerologyFragmentContainer rootView1 = (NumerologyFragmentContainer) rootView;

      id = R.id.numbersColumnERV;
      EpoxyRecyclerView numbersColumnERV =
          (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (numbersColumnERV == null) {
        break missingId;
      }

      id = R.id.numbersDiagonalERV;
      EpoxyRecyclerView numbersDiagonalERV =
          (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (numbersDiagonalERV == null) {
        break missingId;
      }

      id = R.id.numbersERV;
      EpoxyRecyclerView numbersERV = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (numbersERV == null) {
        break missingId;
      }

      id = R.id.resultPager;
      ViewPager2 resultPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (resultPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.userDateTV;
      TextView userDateTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userDateTV == null) {
        break missingId;
      }

      // rootView1 is passed twice, filling both rootView and fragmentContainer with the root.
      return new AlexandrovMatrixFragmentBinding(rootView1, matrix, matrixTV, rootView1,
          numbersColumnERV, numbersDiagonalERV, numbersERV, resultPager, tabLayout,
          userDateTV);
    }
    // getResourceName turns the numeric ID into its full name of the form package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Callers get null rather than an exception when the layout lacks a required view, so they
    // must check the result.
    return null;
  }
}
