/*
 * A matrix block built from nine two-line cells, seven number cells and two plain views. The
 * constructor inflates the matrix layout, looks up all eighteen children by ID and wraps them in
 * one binding. It then hands the attributes to ViewClicks.withStyledAttributes together with a
 * Callback. Callers fill the grid through the setters, each of which only forwards a string to one
 * bound cell: two-line cells take it as their top text, number cells as their number. Every setter
 * depends on the binding the constructor leaves behind.
 */
package com.tellenex.core.view.custom.numerologyMatrix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.numerology2.R;

import unnamed.Callback;
import unnamed.ErrorReporter;
import unnamed.ResourceIds;
import unnamed.ViewClicks;
import androidx.viewbinding.ViewBindings;
import com.tellenex.core.databinding.ItemNumerologyMatrixViewBinding;

public final class NumerologyMatrixAlexandrovView extends ConstraintLayout {
    public static final int INITIAL_VALUE = 0;
    
    /**
     * Passed to withStyledAttributes alongside attrs and the styleable. It has the same value as
     * INITIAL_VALUE, zero.
     */
    public static final int defaultValue = 0;
    /**
     * Holds every child found in the constructor. It is assigned once, and only on the path where
     * all eighteen lookups succeed.
     */
    public final ItemNumerologyMatrixViewBinding binding;
    
    public NumerologyMatrixAlexandrovView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_numerology_matrix_view, this);
        // Each nested check sets missingId before its own lookup, so a failed check leaves that
        // view's ID for the report. For example, if character and debt are found but
        // diagonalNumber is absent, missingId holds R.id.diagonalNumber at the fall-through, and
        // no later ID is looked up.
        int missingId = R.id.character;
        // Each lookup is cast to the expected cell type. A view that has the right ID but a
        // different class makes the constructor fail with ClassCastException rather than the
        // missing-view report.
        final MatrixCell character = (MatrixCell) ViewBindings.findChildViewById(this, R.id.character);
        if (character != null) {
            missingId = R.id.debt;
            final MatrixCell debt = (MatrixCell) ViewBindings.findChildViewById(this, R.id.debt);
            if (debt != null) {
                missingId = R.id.diagonalNumber;
                final MatrixNumberCell diagonalNumber = (MatrixNumberCell) ViewBindings.findChildViewById(this, R.id.diagonalNumber);
                if (diagonalNumber != null) {
                    missingId = R.id.energy;
                    final MatrixCell energy = (MatrixCell) ViewBindings.findChildViewById(this, R.id.energy);
                    if (energy != null) {
                        missingId = R.id.firstLineNumber;
                        final MatrixNumberCell firstLineNumber = (MatrixNumberCell) ViewBindings.findChildViewById(this, R.id.firstLineNumber);
                        if (firstLineNumber != null) {
                            missingId = R.id.firstRowNumber;
                            final MatrixNumberCell firstRowNumber = (MatrixNumberCell) ViewBindings.findChildViewById(this, R.id.firstRowNumber);
                            if (firstRowNumber != null) {
                                missingId = R.id.health;
                                final MatrixCell health = (MatrixCell) ViewBindings.findChildViewById(this, R.id.health);
                                if (health != null) {
                                    missingId = R.id.interest;
                                    final MatrixCell interest = (MatrixCell) ViewBindings.findChildViewById(this, R.id.interest);
                                    if (interest != null) {
                                        missingId = R.id.lastLine;
                                        // lastLine and lastLine2 are kept as plain Views without a
                                        // cast, so any view type under these IDs is accepted.
                                        final View lastLine = ViewBindings.findChildViewById(this, R.id.lastLine);
                                        if (lastLine != null) {
                                            missingId = R.id.lastLine2;
                                            final View lastLine2 = ViewBindings.findChildViewById(this, R.id.lastLine2);
                                            if (lastLine2 != null) {
                                                missingId = R.id.logics;
                                                final MatrixCell logics = (MatrixCell) ViewBindings.findChildViewById(this, R.id.logics);
                                                if (logics != null) {
                                                    missingId = R.id.luck;
                                                    final MatrixCell luck = (MatrixCell) ViewBindings.findChildViewById(this, R.id.luck);
                                                    if (luck != null) {
                                                        missingId = R.id.memory;
                                                        final MatrixCell memory = (MatrixCell) ViewBindings.findChildViewById(this, R.id.memory);
                                                        if (memory != null) {
                                                            missingId = R.id.secondLineNumber;
                                                            final MatrixNumberCell secondLineNumber = (MatrixNumberCell) ViewBindings.findChildViewById(this,
                                                                    R.id.secondLineNumber);
                                                            if (secondLineNumber != null) {
                                                                missingId = R.id.secondRowNumber;
                                                                final MatrixNumberCell secondRowNumber = (MatrixNumberCell) ViewBindings.findChildViewById(this,
                                                                        R.id.secondRowNumber);
                                                                if (secondRowNumber != null) {
                                                                    missingId = R.id.thirdLineNumber;
                                                                    final MatrixNumberCell thirdLineNumber = (MatrixNumberCell) ViewBindings.findChildViewById(this,
                                                                            R.id.thirdLineNumber);
                                                                    if (thirdLineNumber != null) {
                                                                        missingId = R.id.thirdRowNumber;
                                                                        final MatrixNumberCell thirdRowNumber = (MatrixNumberCell) ViewBindings.findChildViewById(this,
                                                                                R.id.thirdRowNumber);
                                                                        if (thirdRowNumber != null) {
                                                                            missingId = R.id.work;
                                                                            final MatrixCell work = (MatrixCell) ViewBindings.findChildViewById(this,
                                                                                    R.id.work);
                                                                            if (work != null) {
                                                                                // The arguments must follow the binding
                                                                                // constructor's order, which here runs
                                                                                // alphabetically by ID. Swapping two arguments of
                                                                                // the same type would still compile but would bind
                                                                                // the wrong cells.
                                                                                binding = new ItemNumerologyMatrixViewBinding(this, character, debt,
                                                                                        diagonalNumber, energy, firstLineNumber, firstRowNumber, health,
                                                                                        interest, lastLine, lastLine2, logics, luck, memory,
                                                                                        secondLineNumber, secondRowNumber, thirdLineNumber,
                                                                                        thirdRowNumber, work);
                                                                                // The Callback receives this view and the byte 20.
                                                                                // NumerologyMatrixPythView passes 21 to the same
                                                                                // helper and styleable, so apart from the view
                                                                                // itself the byte is the only argument that differs.
                                                                                final Callback callback = new Callback(this, (byte) 20);
                                                                                // This runs last, once binding is assigned, so
                                                                                // anything reached through it finds the children
                                                                                // already bound.
                                                                                ViewClicks.withStyledAttributes(this, attrs, R.styleable.NumerologyMatrixView,
                                                                                        defaultValue, callback);
                                                                                return;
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the ID into its full
        // resource name for the message. throw null keeps the constructor from completing with
        // binding unassigned, even if throwError returns.
        ErrorReporter.throwError("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        throw null;
    }
    
    /**
     * Each of the nine value setters below replaces only the top text of one two-line cell. None
     * of them touches the bottom text.
     */
    public final void setEnergyValue(@NonNull final String value) {
        binding.energyCell.setTopText(value);
    }
    
    public final void setLuckValue(@NonNull final String value) {
        binding.luckCell.setTopText(value);
    }
    
    public final void setMemoryValue(@NonNull final String value) {
        binding.memoryCell.setTopText(value);
    }
    
    public final void setInterestValue(@NonNull final String value) {
        binding.interestCell.setTopText(value);
    }
    
    public final void setDebtValue(@NonNull final String value) {
        binding.debtCell.setTopText(value);
    }
    
    public final void setLogicsValue(@NonNull final String value) {
        binding.logicsCell.setTopText(value);
    }
    
    public final void setWorkValue(@NonNull final String value) {
        binding.workCell.setTopText(value);
    }
    
    public final void setHealthValue(@NonNull final String value) {
        binding.healthCell.setTopText(value);
    }
    
    public final void setCharacterValue(@NonNull final String value) {
        binding.characterCell.setTopText(value);
    }
    
    /**
     * Each of the seven number setters forwards to setNumber on one number cell. The string is
     * displayed exactly as given, so any formatting is up to the caller.
     */
    public final void setFirstRowNumberValue(@NonNull final String number) {
        binding.firstRowNumberCell.setNumber(number);
    }
    
    public final void setSecondRowNumberValue(@NonNull final String number) {
        binding.secondRowNumberCell.setNumber(number);
    }
    
    public final void setThirdRowNumberValue(@NonNull final String number) {
        binding.thirdRowNumberCell.setNumber(number);
    }
    
    public final void setFirstLineNumberValue(@NonNull final String number) {
        binding.firstLineNumberCell.setNumber(number);
    }
    
    public final void setSecondLineNumberValue(@NonNull final String number) {
        binding.secondLineNumberCell.setNumber(number);
    }
    
    public final void setThirdLineNumberValue(@NonNull final String number) {
        binding.thirdLineNumberCell.setNumber(number);
    }
    
    public final void setDiagonalNumberValue(@NonNull final String number) {
        binding.diagonalNumberCell.setNumber(number);
    }
    
    /**
     * Returns the same object as the public binding field.
     */
    public final ItemNumerologyMatrixViewBinding getBinding() {
        return binding;
    }
}
