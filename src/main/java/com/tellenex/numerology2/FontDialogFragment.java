package com.tellenex.numerology2;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Dialog that lets the user pick one of four font size positions, 0 to 3. It previews the choice
 * and restarts the host activity to apply it.
 */
public class FontDialogFragment extends DialogFragment {

    // Use this instance of the interface to deliver action events
    FontDialogListener mListener;

    /* The activity that creates an instance of this dialog fragment must
   * implement this interface in order to receive event callbacks.
   * Each method passes the DialogFragment in case the host needs to query it. */
    public interface FontDialogListener {
        void onFontDialogPositiveClick(DialogFragment dialog);
    }

    private LayoutInflater l_Inflater;
    private TextView fontTitleExample;
    private TextView fontDescriptionExample;
    private SeekBar fontSeekBar;

    private int currentFontSize;
    private PreferencesHelper preferencesHelper;

    // Override the Fragment.onAttach() method to instantiate the FontDialogListener
    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        // Verify that the host activity implements the callback interface
        Activity activity = getActivity();
        // Fails at attach time with ClassCastException if the host activity does not implement
        // FontDialogListener, rather than later on the positive click.
        try {
            // Instantiate the FontDialogListener so we can send events to the host
            mListener = (FontDialogListener) activity;

        } catch (ClassCastException e) {
            // The activity doesn't implement the interface, throw exception
            throw new ClassCastException(activity.toString()
                    + " must implement FontDialogListener");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        preferencesHelper = PreferencesHelper.getInstance(getContext());

        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        ViewGroup nullParent = null;
        View view = inflater.inflate(R.layout.dialog_font, nullParent);

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        builder.setView(view).setTitle(R.string.font_dialog_title);

        // Add action buttons
        builder.setPositiveButton(getActivity().getResources().getString(R.string.font_dialog_set), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

                // Send the positive button event back to the host activity
                mListener.onFontDialogPositiveClick(FontDialogFragment.this);

                // restart the host activity
                getActivity().finish();
                // The host is started again as a new instance of its own class, so the saved size
                // takes effect when its views are created anew.
                getActivity().startActivity(new Intent(getActivity(), getActivity().getClass()));


            }
        });

        fontTitleExample = view.findViewById(R.id.fontTitleExample);
        fontDescriptionExample = view.findViewById(R.id.fontDescriptionExample);

        currentFontSize = preferencesHelper.loadFontSize();
        updateFontSizeText();

        fontSeekBar = view.findViewById(R.id.fontSeekBar);
        fontSeekBar.incrementProgressBy(1);
        // A max of 3 gives positions 0 to 3. The position is used directly as an index into
        // font_dialog_title_example, font_size_titles and font_size_descriptions, so each must
        // have at least four entries.
        fontSeekBar.setMax(3);
        fontSeekBar.setProgress(currentFontSize);

        fontSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                currentFontSize = fontSeekBar.getProgress();
                // The size is saved on every change. It stays stored even if the dialog is closed
                // without pressing the positive button.
                preferencesHelper.saveFontSize(currentFontSize);
                // The toast shows the raw position 0 to 3, not a size in sp.
                Toast.makeText(getContext(), "" + currentFontSize, Toast.LENGTH_SHORT).show();
                updateFontSizeTextWithAnimation();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        return builder.create();
    }


    private void updateFontSizeText() {
        String fontSizeTitle = getActivity().getResources().getStringArray(R.array.font_dialog_title_example)[currentFontSize];
        int newTitleFontSize = getActivity().getResources().getIntArray(R.array.font_size_titles)[currentFontSize];

        fontTitleExample.setText(fontSizeTitle);
        fontTitleExample.setTextSize(newTitleFontSize);

        String fontSizeDescription = getActivity().getResources().getString(R.string.font_dialog_description_example);
        int newDescriptionFontSize = getActivity().getResources().getIntArray(R.array.font_size_descriptions)[currentFontSize];

        fontDescriptionExample.setText(fontSizeDescription);
        fontDescriptionExample.setTextSize(newDescriptionFontSize);
    }

    /**
     * Animates from the title's current size to the new title size over 500 ms. While it runs, the
     * description is set 2 sp below the title rather than from font_size_descriptions.
     */
    private void updateFontSizeTextWithAnimation() {
        String fontSizeTitle = getActivity().getResources().getStringArray(R.array.font_dialog_title_example)[currentFontSize];

        float currentTitleFontSize = getSPFromPixels(fontTitleExample.getTextSize());
        float newTitleFontSize = getActivity().getResources().getIntArray(R.array.font_size_titles)[currentFontSize];

        fontTitleExample.setText(fontSizeTitle);

        String fontSizeDescription = getActivity().getResources().getString(R.string.font_dialog_description_example);

        fontDescriptionExample.setText(fontSizeDescription);


        ValueAnimator animator = ValueAnimator.ofFloat(currentTitleFontSize, newTitleFontSize);
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = (float) valueAnimator.getAnimatedValue();
                // setTextSize(float) takes sp, which is why the start value is converted from
                // pixels.
                fontTitleExample.setTextSize(animatedValue);
                fontDescriptionExample.setTextSize(animatedValue - 2 );
            }
        });
        animator.start();

    }

    /**
     * Converts a pixel size to sp, rounded to a whole number. For example, 54 px at a
     * scaledDensity of 3 gives 18, and 55 px also gives 18.
     */
    int getSPFromPixels(float pixels) {
        int DPsize = Math.round(pixels / getResources().getDisplayMetrics().scaledDensity);
        return DPsize;
    }
}
