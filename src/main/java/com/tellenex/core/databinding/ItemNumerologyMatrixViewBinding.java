/*
 * Gives typed references to the child views of a numerology matrix layout, so callers do not have
 * to look each one up by id. The static bind method takes a root that is already inflated and
 * finds eighteen children by resource id in a fixed order. It then either passes them all to the
 * constructor or throws on the first one that is absent. Nine of the children are MatrixCell,
 * seven are MatrixNumberCell and two are plain View. The resulting object only holds final
 * references, each set once in the constructor, and getRoot returns the same root that was given
 * to bind.
 */
package com.tellenex.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tellenex.core.view.custom.numerologyMatrix.MatrixCell;
import com.tellenex.core.view.custom.numerologyMatrix.MatrixNumberCell;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ItemNumerologyMatrixViewBinding implements ViewBinding {
  /**
   * Root passed to bind, stored as a plain View, so no layout type is assumed and no cast is made.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final MatrixCell characterCell;

  @NonNull
  public final MatrixCell debtCell;

  @NonNull
  public final MatrixNumberCell diagonalNumberCell;

  @NonNull
  public final MatrixCell energyCell;

  @NonNull
  public final MatrixNumberCell firstLineNumberCell;

  @NonNull
  public final MatrixNumberCell firstRowNumberCell;

  @NonNull
  public final MatrixCell healthCell;

  @NonNull
  public final MatrixCell interestCell;

  /**
   * Plain View with no narrower type, unlike the matrix cells; bind only requires that a view with
   * the lastLine id exists under the root.
   */
  @NonNull
  public final View lastLineView;

  @NonNull
  public final View lastLine2View;

  @NonNull
  public final MatrixCell logicsCell;

  @NonNull
  public final MatrixCell luckCell;

  @NonNull
  public final MatrixCell memoryCell;

  @NonNull
  public final MatrixNumberCell secondLineNumberCell;

  @NonNull
  public final MatrixNumberCell secondRowNumberCell;

  @NonNull
  public final MatrixNumberCell thirdLineNumberCell;

  @NonNull
  public final MatrixNumberCell thirdRowNumberCell;

  @NonNull
  public final MatrixCell workCell;

  public ItemNumerologyMatrixViewBinding(@NonNull View rootView,
      @NonNull MatrixCell characterCell, @NonNull MatrixCell debtCell,
      @NonNull MatrixNumberCell diagonalNumberCell, @NonNull MatrixCell energyCell,
      @NonNull MatrixNumberCell firstLineNumberCell, @NonNull MatrixNumberCell firstRowNumberCell,
      @NonNull MatrixCell healthCell, @NonNull MatrixCell interestCell,
      @NonNull View lastLineView, @NonNull View lastLine2View, @NonNull MatrixCell logicsCell,
      @NonNull MatrixCell luckCell, @NonNull MatrixCell memoryCell,
      @NonNull MatrixNumberCell secondLineNumberCell,
      @NonNull MatrixNumberCell secondRowNumberCell,
      @NonNull MatrixNumberCell thirdLineNumberCell, @NonNull MatrixNumberCell thirdRowNumberCell,
      @NonNull MatrixCell workCell) {
    this.rootView = rootView;
    this.characterCell = characterCell;
    this.debtCell = debtCell;
    this.diagonalNumberCell = diagonalNumberCell;
    this.energyCell = energyCell;
    this.firstLineNumberCell = firstLineNumberCell;
    this.firstRowNumberCell = firstRowNumberCell;
    this.healthCell = healthCell;
    this.interestCell = interestCell;
    this.lastLineView = lastLineView;
    this.lastLine2View = lastLine2View;
    this.logicsCell = logicsCell;
    this.luckCell = luckCell;
    this.memoryCell = memoryCell;
    this.secondLineNumberCell = secondLineNumberCell;
    this.secondRowNumberCell = secondRowNumberCell;
    this.thirdLineNumberCell = thirdLineNumberCell;
    this.thirdRowNumberCell = thirdRowNumberCell;
    this.workCell = workCell;
  }

  /**
   * Returns the exact root instance that bind received, the tree that every field points into.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be the inflated matrix layout, because nothing is inflated here. Ids are
   * checked in alphabetical order and the first null ends the search, so if both debt and work are
   * absent, only debt is reported.
   */
  @NonNull
  public static ItemNumerologyMatrixViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block gives every failed lookup one shared exit; reaching the return inside it
    // means all eighteen views were found.
    missingId: {
      // Each step assigns id before the lookup, so after a break id still names the view that was
      // not found.
      id = R.id.character;
      MatrixCell characterCell = ViewBindings.findChildViewById(rootView, id);
      if (characterCell == null) {
        break missingId;
      }

      id = R.id.debt;
      MatrixCell debtCell = ViewBindings.findChildViewById(rootView, id);
      if (debtCell == null) {
        break missingId;
      }

      id = R.id.diagonalNumber;
      MatrixNumberCell diagonalNumberCell = ViewBindings.findChildViewById(rootView, id);
      if (diagonalNumberCell == null) {
        break missingId;
      }

      id = R.id.energy;
      MatrixCell energyCell = ViewBindings.findChildViewById(rootView, id);
      if (energyCell == null) {
        break missingId;
      }

      id = R.id.firstLineNumber;
      MatrixNumberCell firstLineNumberCell = ViewBindings.findChildViewById(rootView, id);
      if (firstLineNumberCell == null) {
        break missingId;
      }

      id = R.id.firstRowNumber;
      MatrixNumberCell firstRowNumberCell = ViewBindings.findChildViewById(rootView, id);
      if (firstRowNumberCell == null) {
        break missingId;
      }

      id = R.id.health;
      MatrixCell healthCell = ViewBindings.findChildViewById(rootView, id);
      if (healthCell == null) {
        break missingId;
      }

      id = R.id.interest;
      MatrixCell interestCell = ViewBindings.findChildViewById(rootView, id);
      if (interestCell == null) {
        break missingId;
      }

      id = R.id.lastLine;
      View lastLineView = ViewBindings.findChildViewById(rootView, id);
      if (lastLineView == null) {
        break missingId;
      }

      id = R.id.lastLine2;
      View lastLine2View = ViewBindings.findChildViewById(rootView, id);
      if (lastLine2View == null) {
        break missingId;
      }

      id = R.id.logics;
      MatrixCell logicsCell = ViewBindings.findChildViewById(rootView, id);
      if (logicsCell == null) {
        break missingId;
      }

      id = R.id.luck;
      MatrixCell luckCell = ViewBindings.findChildViewById(rootView, id);
      if (luckCell == null) {
        break missingId;
      }

      id = R.id.memory;
      MatrixCell memoryCell = ViewBindings.findChildViewById(rootView, id);
      if (memoryCell == null) {
        break missingId;
      }

      id = R.id.secondLineNumber;
      MatrixNumberCell secondLineNumberCell = ViewBindings.findChildViewById(rootView, id);
      if (secondLineNumberCell == null) {
        break missingId;
      }

      id = R.id.secondRowNumber;
      MatrixNumberCell secondRowNumberCell = ViewBindings.findChildViewById(rootView, id);
      if (secondRowNumberCell == null) {
        break missingId;
      }

      id = R.id.thirdLineNumber;
      MatrixNumberCell thirdLineNumberCell = ViewBindings.findChildViewById(rootView, id);
      if (thirdLineNumberCell == null) {
        break missingId;
      }

      id = R.id.thirdRowNumber;
      MatrixNumberCell thirdRowNumberCell = ViewBindings.findChildViewById(rootView, id);
      if (thirdRowNumberCell == null) {
        break missingId;
      }

      id = R.id.work;
      MatrixCell workCell = ViewBindings.findChildViewById(rootView, id);
      if (workCell == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded, so none of these arguments is null.
      return new ItemNumerologyMatrixViewBinding(rootView, characterCell, debtCell,
          diagonalNumberCell, energyCell, firstLineNumberCell, firstRowNumberCell, healthCell,
          interestCell, lastLineView, lastLine2View, logicsCell, luckCell, memoryCell,
          secondLineNumberCell, secondRowNumberCell, thirdLineNumberCell, thirdRowNumberCell,
          workCell);
    }
    // Turns the numeric id into its full resource name, of the form package:id/name, for the
    // message; this runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in a NullPointerException instead of a null return, so callers get
    // either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
