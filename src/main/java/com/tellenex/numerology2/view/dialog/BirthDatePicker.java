package com.tellenex.numerology2.view.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;

import java.util.Calendar;

/**
 * The birth date dialog of the older add-user screens: a date spinner with OK and Cancel. It
 * reports the month zero-based, as Calendar does.
 */
public class BirthDatePicker {

    /** The picker's callbacks; a screen overrides the cancel callback under either name. */
    public interface Listener {
        void onDateSet(int day, int month, int year);

        default void onCancel() {
            onDismiss();
        }

        default void onDismiss() {
        }
    }

    public interface OnDateSetListener extends Listener {
    }

    public Listener listener;

    private final Activity activity;
    private final LayoutInflater inflater;
    private int year;
    private int month;
    private int day;

    public BirthDatePicker(Activity activity, LayoutInflater inflater) {
        this.activity = activity;
        this.inflater = inflater;
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH);
        day = today.get(Calendar.DAY_OF_MONTH);
    }

    /** month is one-based here (1 is January). */
    public void setDate(int year, int month, int day) {
        this.year = year;
        this.month = month - 1;
        this.day = day;
    }

    public void show() {
        final DatePicker picker = new DatePicker(activity);
        picker.setMaxDate(System.currentTimeMillis());
        picker.updateDate(year, month, day);
        new AlertDialog.Builder(activity)
                .setView(picker)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onDateSet(picker.getDayOfMonth(), picker.getMonth(), picker.getYear());
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
    }
}
