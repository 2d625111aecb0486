/*
 * Each row's text is the name of the NameSelection at its position. A tap reports the holder's
 * current adapter position with the item found there. The list is held by reference, not copied,
 * so callers that change it must notify the adapter themselves.
 */
package e.n.a.d;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.NameSelection;

import java.util.List;

/** The carousel of names on a chosen name's screen; a tap reports the name and its position. */
public class NamesScrollAdapter extends RecyclerView.Adapter<NamesScrollAdapter.Holder> {

    public interface ItemClickListener {
        void onItemClick(int position, NameSelection data);
    }

    /**
     * Optional; taps are dropped while it is null.
     */
    public ItemClickListener itemClickListener;

    private final List<NameSelection> names;

    public NamesScrollAdapter(Context context, List<NameSelection> names) {
        this.names = names;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_legacy_name_carousel, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.name.setText(names.get(position).getName());
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind, so inserts or
            // removals after binding still report the right item. NO_POSITION, as for a row being
            // removed, drops the tap.
            int at = holder.getAdapterPosition();
            if (itemClickListener != null && at != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(at, names.get(at));
            }
        });
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name_carousel_text);
        }
    }
}
