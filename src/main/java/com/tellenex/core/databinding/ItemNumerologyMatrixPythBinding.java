/*
 * Binds an already-inflated matrix layout made of nine MatrixCell views, one per id from character
 * to work. bind looks up each id in alphabetical order, stops at the first missing cell and throws
 * naming it. With all nine present it returns a binding over the plain root View. bind accepts a
 * tree the caller has already inflated.
 */
package com.tellenex.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.tellenex.core.view.custom.numerologyMatrix.MatrixCell;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemNumerologyMatrixPythBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * All nine cell fields share the MatrixCell type, so only the field name tells which id a
   * reference came from; the ids drop the Cell suffix.
   */
  @NonNull
  public final MatrixCell characterCell;

  @NonNull
  public final MatrixCell debtCell;

  @NonNull
  public final MatrixCell energyCell;

  @NonNull
  public final MatrixCell healthCell;

  @NonNull
  public final MatrixCell interestCell;

  @NonNull
  public final MatrixCell logicsCell;

  @NonNull
  public final MatrixCell luckCell;

  @NonNull
  public final MatrixCell memoryCell;

  @NonNull
  public final MatrixCell workCell;

  /**
   * Nine parameters of one type: the order, character through work, must match the fields, since a
   * swap compiles without complaint.
   */
  public ItemNumerologyMatrixPythBinding(@NonNull View rootView,
      @NonNull MatrixCell characterCell, @NonNull MatrixCell debtCell,
      @NonNull MatrixCell energyCell, @NonNull MatrixCell healthCell,
      @NonNull MatrixCell interestCell, @NonNull MatrixCell logicsCell,
      @NonNull MatrixCell luckCell, @NonNull MatrixCell memoryCell,
      @NonNull MatrixCell workCell) {
    this.rootView = rootView;
    this.characterCell = characterCell;
    this.debtCell = debtCell;
    this.energyCell = energyCell;
    this.healthCell = healthCell;
    this.interestCell = interestCell;
    this.logicsCell = logicsCell;
    this.luckCell = luckCell;
    this.memoryCell = memoryCell;
    this.workCell = workCell;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumerologyMatrixPythBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so when a break exits the block, id holds the failing
    // cell's id.
    missingId: {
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

      id = R.id.energy;
      MatrixCell energyCell = ViewBindings.findChildViewById(rootView, id);
      if (energyCell == null) {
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

      id = R.id.logics;
      MatrixCell logicsCell = ViewBindings.findChildViewById(rootView, id);
      if (logicsCell == null) {
        break missingId;
      }

      // Example: with only luck and work missing, character through logics succeed, luck fails and
      // the block exits, so work is never searched and the message names luck.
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

      id = R.id.work;
      MatrixCell workCell = ViewBindings.findChildViewById(rootView, id);
      if (workCell == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, so each MatrixCell lands in the field
      // named after its id.
      return new ItemNumerologyMatrixPythBinding(rootView, characterCell, debtCell, energyCell,
          healthCell, interestCell, logicsCell, luckCell, memoryCell, workCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
