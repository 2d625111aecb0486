/*
 * Inflates pythagoras_matrix_fragment and binds a NumerologyMatrixPythView, two TextViews, an
 * EpoxyRecyclerView, a ViewPager2 and a TabLayout under a NumerologyFragmentContainer root.
 * inflate finds the six children in order, casting the root after the second, and returns a
 * binding only when all are found. Otherwise it reports the missing ID's resource name to
 * ErrorReporter and returns null.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.core.view.custom.numerologyMatrix.NumerologyMatrixPythView;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PythagorasMatrixFragmentBinding implements ViewBinding {
  /**
   * Root of the layout. The container field holds the same instance.
   */
  public final NumerologyFragmentContainer root;

  public final NumerologyMatrixPythView matrix;

  public final TextView matrixTV;

  public final NumerologyFragmentContainer container;

  public final EpoxyRecyclerView numbersRecycler;

  public final ViewPager2 resultPager;

  public final TabLayout tabLayout;

  public final TextView userDateTV;

  /**
   * Assigns each reference without checks. inflate passes container2 as both root and container.
   */
  public PythagorasMatrixFragmentBinding(NumerologyFragmentContainer root,
      NumerologyMatrixPythView matrix, TextView matrixTV, NumerologyFragmentContainer container,
      EpoxyRecyclerView numbersRecycler, ViewPager2 resultPager, TabLayout tabLayout,
      TextView userDateTV) {
    this.root = root;
    this.matrix = matrix;
    this.matrixTV = matrixTV;
    this.container = container;
    this.numbersRecycler = numbersRecycler;
    this.resultPager = resultPager;
    this.tabLayout = tabLayout;
    this.userDateTV = userDateTV;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static PythagorasMatrixFragmentBinding inflate(LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Not attached during inflation, so the layout's own root is returned. parent must be non-null
    // if attachToParent is true.
    final View root = inflater.inflate(R.layout.pythagoras_matrix_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    final int id_matrix = R.id.matrix;
    final NumerologyMatrixPythView matrix = (NumerologyMatrixPythView) ViewBindings.findChildViewById(root, id_matrix);
    if (matrix == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_matrix));
      return null;
    }

    final int id_matrixTV = R.id.matrixTV;
    final TextView matrixTV = (TextView) ViewBindings.findChildViewById(root, id_matrixTV);
    if (matrixTV == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_matrixTV));
      return null;
    }

    final NumerologyFragmentContainer container2;
    // Unchecked cast: a root of another type throws ClassCastException here, after matrix and
    // matrixTV were found.
    container2 = (NumerologyFragmentContainer) root;
    // numbersRecycler comes from the ID numbersERV, not an ID matching the field name.
    final int id_numbersRecycler = R.id.numbersERV;
    final EpoxyRecyclerView numbersRecycler = (EpoxyRecyclerView) ViewBindings.findChildViewById(root, id_numbersRecycler);
    if (numbersRecycler == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_numbersRecycler));
      return null;
    }

    final int id_resultPager = R.id.resultPager;
    final ViewPager2 resultPager = (ViewPager2) ViewBindings.findChildViewById(root, id_resultPager);
    if (resultPager == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_resultPager));
      return null;
    }

    final int id_tabLayout = R.id.tabLayout;
    // The TabLayout and ViewPager2 are only found here. Nothing in this class connects the tabs to
    // the pager.
    final TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(root, id_tabLayout);
    if (tabLayout == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_tabLayout));
      return null;
    }

    final int id_userDateTV = R.id.userDateTV;
    final TextView userDateTV = (TextView) ViewBindings.findChildViewById(root, id_userDateTV);
    if (userDateTV == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_userDateTV));
      return null;
    }

    // Example: with tabLayout missing, matrix, matrixTV, numbersERV and resultPager are found, the
    // report names tabLayout, and null is returned.
    return new PythagorasMatrixFragmentBinding(container2, matrix, matrixTV, container2, numbersRecycler, resultPager, tabLayout, userDateTV);
  }
}
