package com.tellenex.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tellenex.core.view.custom.numerologyMatrix.MatrixCell;
import com.tellenex.core.view.custom.numerologyMatrix.MatrixNumberCell;

import util.ViewBindingFinder;

import res.ViewIds;

/**
 * Holds the views of one numerology matrix layout, resolved once by bind. Every field is final and
 * non-null, so a built instance never has a missing cell.
 */
public final class ItemNumerologyMatrixViewBinding implements ViewBinding {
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

  /**
   * Arguments are positional and many share a type. Swapping two MatrixCell or two
   * MatrixNumberCell arguments still compiles but wires the wrong view to a field. bind passes
   * them in field declaration order.
   */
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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Binds an already inflated view tree. There is no inflate here, so the caller creates and
   * attaches rootView. rootView is kept as a plain View, so its type is not constrained.
   */
  @NonNull
  public static ItemNumerologyMatrixViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before it searches, so on break id names the view that was not found.
    // Lookups run in this order, so when several views are missing only the first one in this
    // order is reported.
    missingId: {
      id = ViewIds.character;
      MatrixCell characterCell = ViewBindingFinder.find(rootView, id);
      if (characterCell == null) {
        break missingId;
      }

      id = ViewIds.debt;
      MatrixCell debtCell = ViewBindingFinder.find(rootView, id);
      if (debtCell == null) {
        break missingId;
      }

      id = ViewIds.diagonalNumber;
      MatrixNumberCell diagonalNumberCell = ViewBindingFinder.find(rootView, id);
      if (diagonalNumberCell == null) {
        break missingId;
      }

      id = ViewIds.energy;
      MatrixCell energyCell = ViewBindingFinder.find(rootView, id);
      if (energyCell == null) {
        break missingId;
      }

      id = ViewIds.firstLineNumber;
      MatrixNumberCell firstLineNumberCell = ViewBindingFinder.find(rootView, id);
      if (firstLineNumberCell == null) {
        break missingId;
      }

      id = ViewIds.firstRowNumber;
      MatrixNumberCell firstRowNumberCell = ViewBindingFinder.find(rootView, id);
      if (firstRowNumberCell == null) {
        break missingId;
      }

      id = ViewIds.health;
      MatrixCell healthCell = ViewBindingFinder.find(rootView, id);
      if (healthCell == null) {
        break missingId;
      }

      id = ViewIds.interest;
      MatrixCell interestCell = ViewBindingFinder.find(rootView, id);
      if (interestCell == null) {
        break missingId;
      }

      id = ViewIds.lastLine;
      // These two are typed as plain View, so any view class in the layout satisfies them.
      View lastLineView = ViewBindingFinder.find(rootView, id);
      if (lastLineView == null) {
        break missingId;
      }

      id = ViewIds.lastLine2;
      View lastLine2View = ViewBindingFinder.find(rootView, id);
      if (lastLine2View == null) {
        break missingId;
      }

      id = ViewIds.logics;
      MatrixCell logicsCell = ViewBindingFinder.find(rootView, id);
      if (logicsCell == null) {
        break missingId;
      }

      id = ViewIds.luck;
      MatrixCell luckCell = ViewBindingFinder.find(rootView, id);
      if (luckCell == null) {
        break missingId;
      }

      id = ViewIds.memory;
      MatrixCell memoryCell = ViewBindingFinder.find(rootView, id);
      if (memoryCell == null) {
        break missingId;
      }

      id = ViewIds.secondLineNumber;
      MatrixNumberCell secondLineNumberCell = ViewBindingFinder.find(rootView, id);
      if (secondLineNumberCell == null) {
        break missingId;
      }

      id = ViewIds.secondRowNumber;
      MatrixNumberCell secondRowNumberCell = ViewBindingFinder.find(rootView, id);
      if (secondRowNumberCell == null) {
        break missingId;
      }

      id = ViewIds.thirdLineNumber;
      MatrixNumberCell thirdLineNumberCell = ViewBindingFinder.find(rootView, id);
      if (thirdLineNumberCell == null) {
        break missingId;
      }

      id = ViewIds.thirdRowNumber;
      MatrixNumberCell thirdRowNumberCell = ViewBindingFinder.find(rootView, id);
      if (thirdRowNumberCell == null) {
        break missingId;
      }

      id = ViewIds.work;
      MatrixCell workCell = ViewBindingFinder.find(rootView, id);
      if (workCell == null) {
        break missingId;
      }

      return new ItemNumerologyMatrixViewBinding(rootView, characterCell, debtCell,
          diagonalNumberCell, energyCell, firstLineNumberCell, firstRowNumberCell, healthCell,
          interestCell, lastLineView, lastLine2View, logicsCell, luckCell, memoryCell,
          secondLineNumberCell, secondRowNumberCell, thirdLineNumberCell, thirdRowNumberCell,
          workCell);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message. It throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time, so no field is ever left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
