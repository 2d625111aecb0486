package app.numerology.core.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.settings.AppSettings;

import java.util.List;

/**
 * Cells of a numerology matrix: a 3x3 Pythagoras square in one colour, or the 4x4 Alexandrov
 * square whose sums (last column and last row, but the corner) take the second colour.
 */
public class GridCellAdapter extends ArrayAdapter<String> {

    private final List<String> cells;
    private final boolean dark;

    public GridCellAdapter(Context context, Activity activity, int layout, List<String> cells, List<String> shown) {
        super(context, layout, shown);
        this.cells = cells;
        this.dark = AppSettings.getInstance(activity).getThemeMode() == 0;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        int cellColor = ContextCompat.getColor(getContext(), dark ? R.color.matrix_pyphagores_cell_dark : R.color.matrix_pyphagores_cell_light);
        int sumColor = ContextCompat.getColor(getContext(), dark ? R.color.matrix_alexandrov_cell_dark : R.color.matrix_alexandrov_cell_light);
        boolean sum = cells.size() >= 16 && position != 15 && (position % 4 == 3 || position >= 12);
        view.setBackgroundColor(sum ? sumColor : cellColor);
        return view;
    }
}
