/*
 * A smaller matrix block of nine two-line cells, with no number cells or plain views. The
 * constructor inflates its own layout, requires each of the nine children by ID and binds them. It
 * then passes the attributes to ViewClicks.withStyledAttributes with a Callback that carries this
 * view. Each setter forwards a string to the top text of one cell through that binding, so the
 * setters work only on a fully constructed view. It reads the same NumerologyMatrixView styleable
 * as NumerologyMatrixAlexandrovView.
 */
package com.tellenex.core.view.custom.numerologyMatrix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.numerology2.R;

import unnamed.Callback;
import unnamed.ErrorReporter;
import unnamed.ResourceIds;
import unnamed.ViewClicks;
import androidx.viewbinding.ViewBindings;
import com.tellenex.core.databinding.ItemNumerologyMatrixPythBinding;

public final class NumerologyMatrixPythView extends ConstraintLayout {
    public static final int INITIAL_VALUE = 0;
    
    /**
     * Handed to withStyledAttributes. It equals INITIAL_VALUE; both are zero.
     */
    public static final int defaultValue = 0;
    public final ItemNumerologyMatrixPythBinding binding;
    
    public NumerologyMatrixPythView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_numerology_matrix_pyth, this);
        // The lookups are chained: missingId moves forward before every lookup. If only work is
        // absent, every earlier check passes and the report names R.id.work. Each result is cast
        // to MatrixCell, so a view of another type under one of these IDs throws
        // ClassCastException instead.
        int missingId = R.id.character;
        final MatrixCell character = (MatrixCell) ViewBindings.findChildViewById(this, R.id.character);
        if (character != null) {
            missingId = R.id.debt;
            final MatrixCell debt = (MatrixCell) ViewBindings.findChildViewById(this, R.id.debt);
            if (debt != null) {
                missingId = R.id.energy;
                final MatrixCell energy = (MatrixCell) ViewBindings.findChildViewById(this, R.id.energy);
                if (energy != null) {
                    missingId = R.id.health;
                    final MatrixCell health = (MatrixCell) ViewBindings.findChildViewById(this, R.id.health);
                    if (health != null) {
                        missingId = R.id.interest;
                        final MatrixCell interest = (MatrixCell) ViewBindings.findChildViewById(this, R.id.interest);
                        if (interest != null) {
                            missingId = R.id.logics;
                            final MatrixCell logics = (MatrixCell) ViewBindings.findChildViewById(this, R.id.logics);
                            if (logics != null) {
                                missingId = R.id.luck;
                                final MatrixCell luck = (MatrixCell) ViewBindings.findChildViewById(this, R.id.luck);
                                if (luck != null) {
                                    missingId = R.id.memory;
                                    final MatrixCell memory = (MatrixCell) ViewBindings.findChildViewById(this, R.id.memory);
                                    if (memory != null) {
                                        missingId = R.id.work;
                                        final MatrixCell work = (MatrixCell) ViewBindings.findChildViewById(this, R.id.work);
                                        if (work != null) {
                                            // The arguments must follow the binding constructor's
                                            // order. Since all nine are MatrixCell, a swap would
                                            // still compile but would send the setters to the
                                            // wrong cells.
                                            binding = new ItemNumerologyMatrixPythBinding(this, character, debt, energy, health,
                                                    interest, logics, luck, memory, work);
                                            // Byte 21, against 20 in
                                            // NumerologyMatrixAlexandrovView, is the only argument
                                            // besides the view that differs in the shared call.
                                            // The call comes after binding is assigned.
                                            final Callback callback = new Callback(this, (byte) 21);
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
        // Fall-through for any failed lookup. throw null keeps the constructor from returning with
        // the final binding unset, even if throwError returns.
        ErrorReporter.throwError("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        throw null;
    }
    
    /**
     * Each setter below replaces only the top text of its cell. The bottom text is never changed
     * here.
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
     * Returns the same object as the public binding field.
     */
    public final ItemNumerologyMatrixPythBinding getBinding() {
        return binding;
    }
}
