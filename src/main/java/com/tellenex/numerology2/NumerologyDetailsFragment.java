/*
 * Shows one numerology result passed in through fragment arguments: a heading, an optional matrix
 * explanation, an optional grid of matrix cells and a description, with the action bar titled from
 * ARG_TITLE. When grid data is present, its size picks a three- or four-column layout, and the
 * grid height is set from that column count. An anonymous ArrayAdapter fills each cell and colors
 * its background by position and by the current theme. convertDpToPixels turns the fixed cell
 * height into pixels.
 */
package com.tellenex.numerology2;

import android.app.ActionBar;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NumerologyDetailsFragment extends Fragment {
	
	public static final String ARG_TITLE = "numerology_title";
	public static final String ARG_MATRIX_DETAIL = "numerology_matrix_detail";
	public static final String ARG_MATRIX_GRID_DATA = "numerology_matrix_grid_data";
	public static final String ARG_DETAIL = "numerology_detail";
	public static final String ARG_DESCRIPTION = "numerology_description";
	
	/**
	 * Set before the adapter is built, and read by its getView to choose the coloring scheme.
	 */
	int columnsCount;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_numerology_details, container, false);
		
		String numerology_title = getArguments().getString(ARG_TITLE);
		String numerology_matrix_detail = getArguments().getString(ARG_MATRIX_DETAIL);
		String[] numerology_matrix_grid_data = getArguments().getStringArray(ARG_MATRIX_GRID_DATA);
		String numerology_detail = getArguments().getString(ARG_DETAIL);
		String numerology_description = getArguments().getString(ARG_DESCRIPTION);
		
		TextView titleTextView = (TextView) rootView.findViewById(R.id.numerologyDetailsTitleTextView);
		TextView matrixDetailTextView = (TextView) rootView.findViewById(R.id.numerologyDetailsMatrixDetailTextView);
		TextView matrixTitleTextView = (TextView) rootView.findViewById(R.id.numerologyDetailsMatrixTitleTextView);
		GridView grid = (GridView) rootView.findViewById(R.id.numerologyDetailsGridView);
		TextView descriptionTextView = (TextView) rootView.findViewById(R.id.numerologyDetailsDescriptionTextView);
				
		// The heading shows the ARG_DETAIL text; ARG_TITLE goes to the action bar instead.
		titleTextView.setText(numerology_detail);
		
		// A missing matrix explanation hides only its text view; the grid is handled separately
		// below.
		if (numerology_matrix_detail != null) {
			matrixDetailTextView.setText(numerology_matrix_detail);
		} else {
			matrixDetailTextView.setVisibility(View.GONE);
		}
 
		if (numerology_matrix_grid_data != null) {

			// Storing data into ArrayList
			List<String> gridList = new ArrayList<String>();

			for (int i = 0; i < numerology_matrix_grid_data.length; i++) {
				gridList.add(numerology_matrix_grid_data[i]);
			}

			// Fewer than 16 cells gives 3 columns, and 16 or more gives 4.
			if (gridList.size() < 16) columnsCount = 3;
			else columnsCount = 4;
			
			grid.setNumColumns(columnsCount);
			
			//Override height
			ViewGroup.LayoutParams params = grid.getLayoutParams();
			// Height assumes as many rows as columns, each 60 dp tall; for example 4 columns at
			// density 2.0 give 4 × 120 = 480 px.
			params.height = (columnsCount * NumerologyDetailsFragment.convertDpToPixels(60, getActivity().getBaseContext()));
			grid.setLayoutParams(params);

			ArrayAdapter<String> adp = new ArrayAdapter<String>(this.getActivity(), R.layout.grid_cell, gridList) {

				@Override
				public View getView(int position, View convertView, ViewGroup parent) {
					// super.getView inflates or reuses the grid_cell view and sets its text; only
					// the background is changed here.
					View view = super.getView(position, convertView, parent);
					int pyphagoresCellColor;
					int alexandrovCellColor;
					
					//Get current theme to set proper color (theme 1 is the dark theme)
					if (Themes.getCurrentTheme() != 1){
						pyphagoresCellColor = getResources().getColor(R.color.matrix_pyphagores_cell_light);
						alexandrovCellColor = getResources().getColor(R.color.matrix_alexandrov_cell_light);
					} else {
						pyphagoresCellColor = getResources().getColor(R.color.matrix_pyphagores_cell_dark);
						alexandrovCellColor = getResources().getColor(R.color.matrix_alexandrov_cell_dark);
					}
					
					// In the 4-column layout, positions 0–2, 4–6 and 8–10 form the top-left 3 by 3
					// block, and 15 is the last cell of a 4 by 4 grid; these take the first color
					// and every other position the second. With 3 columns every cell takes the
					// first color.
					if (columnsCount > 3) {
						switch (position) {
						case 0:
						case 1:
						case 2:
						case 4:
						case 5:
						case 6:
						case 8:
						case 9:
						case 10:
						case 15:
							view.setBackgroundColor(pyphagoresCellColor);
							break;
						default:
						    //Set the bg_color
							view.setBackgroundColor(alexandrovCellColor);
							break;
						}
					} else {
						//Set the bg_color
						view.setBackgroundColor(pyphagoresCellColor);
					}
					
					return view;
				}
			};
			
			// Assign adapter to GridView
			grid.setAdapter(adp);
		} else {
			// Without grid data the matrix explanation is hidden too, even if it was supplied.
			matrixDetailTextView.setVisibility(View.GONE);
			matrixTitleTextView.setVisibility(View.GONE);	
			grid.setVisibility(View.GONE);
		}
		
		descriptionTextView.setText(numerology_description);
		
		final ActionBar actionBar = getActivity().getActionBar();
		actionBar.setTitle(numerology_title);
		actionBar.setSubtitle(null);
		
		return rootView;
	}
	
	/**
	 * applyDimension multiplies dp by the screen density and the cast truncates; for example 60 dp
	 * at density 1.5 gives 90 px.
	 */
	public static int convertDpToPixels(float dp, Context context){
		    Resources resources = context.getResources();
		    DisplayMetrics metrics = resources.getDisplayMetrics();
		    int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
		    return px;
	}
	
}
