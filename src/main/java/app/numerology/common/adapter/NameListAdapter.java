/*
 * Binds NameSelection items to rows: the name followed by any non-empty firstName and lastName,
 * the rating, and a vote mark taken from lineMap. names is what the rows show, while allNames is
 * the copy of the starting list that the filter searches. publishResults swaps names for the
 * filtered list and redraws. setNames replaces the shown list without touching allNames and
 * without notifying, so a caller that wants the rows redrawn has to notify the adapter itself, and
 * later filtering still starts from the constructor's list.
 */
package app.numerology.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.NameSelection;
import com.tellenex.numerology2.model.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The popular names list: each row shows the name with the family's names (firstName, lastName,
 * when given), its count and a mark where the user voted for it (lineMap: name id to vote). The
 * filter keeps the names of allNames that contain the typed text.
 */
public class NameListAdapter extends RecyclerView.Adapter<NameListAdapter.Holder> implements Filterable {

    public interface OnNameClickListener {
        void onNameClick(View view, int position);
    }

    /**
     * The list the rows are bound from; getItemCount treats null as empty, and every filter result
     * replaces it.
     */
    public List<NameSelection> names;
    public List<NameSelection> allNames;
    public String firstName = "";
    public String lastName = "";
    public OnNameClickListener clickListener;

    private final Context context;
    private final User user;
    /**
     * Name id to vote; may be null, in which case no row shows the mark.
     */
    private final Map<Integer, Integer> lineMap;

    public NameListAdapter(Context context, List<NameSelection> names, User user, Map<Integer, Integer> lineMap) {
        this.context = context;
        this.names = names;
        // A separate copy, so the lists later assigned to names by filtering never change what the
        // filter searches.
        this.allNames = new ArrayList<>(names);
        this.user = user;
        this.lineMap = lineMap;
    }

    public void setNames(List<NameSelection> names) {
        this.names = names;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_legacy_name, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        NameSelection name = names.get(position);
        // With name "Anna", firstName null and lastName "Ivanova" the row reads "Anna Ivanova";
        // only non-empty parts are added, each after one space.
        StringBuilder text = new StringBuilder(name.getName());
        for (String part : new String[]{firstName, lastName}) {
            if (part != null && !part.isEmpty()) {
                text.append(' ').append(part);
            }
        }
        holder.name.setText(text);
        holder.rating.setText(String.valueOf(name.getRating()));
        // The mark shows only for a positive vote; a missing id, zero or a negative vote leaves it
        // INVISIBLE, which still takes its space in the layout.
        Integer vote = lineMap == null ? null : lineMap.get(name.getId());
        holder.vote.setVisibility(vote != null && vote > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            if (clickListener != null && at != RecyclerView.NO_POSITION) {
                clickListener.onNameClick(v, at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return names == null ? 0 : names.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The query is trimmed and lower-cased with Locale.ROOT and matched as a
                // substring, so " AN" keeps "Anna" and "Ivan"; an empty or null query keeps every
                // name of allNames.
                String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
                List<NameSelection> found = new ArrayList<>();
                for (NameSelection name : allNames) {
                    if (query.isEmpty() || name.getName().toLowerCase(Locale.ROOT).contains(query)) {
                        found.add(name);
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
                // Filter calls this on the main thread after performFiltering has run on a worker
                // thread; the whole list is redrawn because the new list can differ anywhere.
                names = (List<NameSelection>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView rating;
        final ImageView vote;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name_item_text);
            rating = itemView.findViewById(R.id.name_item_rating);
            vote = itemView.findViewById(R.id.name_item_vote);
        }
    }
}
