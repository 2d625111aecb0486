/*
 * Callers fill items, but rows come only from filteredItems, which starts empty. Until
 * getFilter().filter(...) runs once (an empty text suffices), nothing appears. The filter builds a
 * new list from items off the UI thread, swaps it in as filteredItems and rebinds every row. A tap
 * hands the row's action text to actionClickListener.
 */
package e.n.a.d;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tellenex.numerology2.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The dream book's actions of one theme. Shows filteredItems; the filter keeps the actions that
 * contain the typed text, ignoring case (an empty text keeps them all).
 */
public class ActionsAdapter extends RecyclerView.Adapter<ActionsAdapter.Holder> implements Filterable {

    public interface OnActionClickListener {
        void onActionClick(String action);
    }

    /**
     * The full list of actions, edited in place by callers; every filter run reads it anew.
     */
    public final List<String> items = new ArrayList<>();
    /**
     * The list on screen; each published result replaces it, and nothing here edits it in place.
     */
    public List<String> filteredItems = new ArrayList<>();
    public OnActionClickListener actionClickListener;

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_legacy_sonnik, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The text is captured at bind time, so a click reports the action this row was bound
        // with.
        String action = filteredItems.get(position);
        holder.text.setText(action);
        holder.itemView.setOnClickListener(v -> {
            if (actionClickListener != null) {
                actionClickListener.onActionClick(action);
            }
        });
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Null and blank constraints both become an empty query, which keeps every item.
                // Example: "  Fly" becomes "fly" and matches "Flying high".
                String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
                List<String> found = new ArrayList<>();
                for (String item : items) {
                    if (query.isEmpty() || item.toLowerCase(Locale.ROOT).contains(query)) {
                        found.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Swaps in the new list instead of copying into the old one, then redraws all
                // rows.
                filteredItems = (List<String>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.sonnik_item_text);
        }
    }
}
