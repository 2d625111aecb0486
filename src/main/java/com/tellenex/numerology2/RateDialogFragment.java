package com.tellenex.numerology2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

/**
 * Rate prompt with three buttons. Positive only notifies the host, "later" resets the launch
 * counter, and negative stores the rated flag.
 */
public class RateDialogFragment extends DialogFragment {
	private RateDialogListener mListener;
	private PreferencesHelper preferencesHelper;

	interface RateDialogListener {
		void onRateDialogPositiveClick(DialogFragment dialog);
	}

	/**
	 * Resolves the host here so a host without RateDialogListener fails with a ClassCastException
	 * at attach time, not at the first click.
	 */
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Verify that the host activity implements the callback interface
		Activity activity = getActivity();
		try {
			// Instantiate the RateDialogListener so we can send events to the host
			mListener = (RateDialogListener) activity;
		} catch (ClassCastException e) {
			// The activity doesn't implement the interface, throw exception
			throw new ClassCastException(activity.toString()
					+ " must implement RateDialogListener");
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
		// Inflate and set the layout for the dialog
		// Pass null as the parent view because its going in the dialog layout
		View view = inflater.inflate(R.layout.dialog_rate, null);
		builder.setView(view)
				.setTitle(R.string.rate_dialog_title);


		Button positiveButton = (Button) view.findViewById(R.id.rate_positive);
		Button laterButton = (Button) view.findViewById(R.id.rate_later);
		Button negativeButton = (Button) view.findViewById(R.id.rate_negative);

		positiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Sets no preference itself; recording the rating is left to the host callback.
				mListener.onRateDialogPositiveClick(RateDialogFragment.this);
				dismiss();
			}
		});

		laterButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Launch counting starts again from zero; the rated flag stays unchanged.
				preferencesHelper.setAppLaunchCounts();
				dismiss();
			}
		});

		negativeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				preferencesHelper.setAppRated();
				dismiss();
			}
		});
		// Create the AlertDialog object and return it
		return builder.create();
	}
}
