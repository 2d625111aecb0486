/*
 * Callers fill items and notify the adapter; each row shows one theme string. A tap passes the
 * clicked view and its current adapter position, not the text, so the listener looks the theme up
 * in items itself.
 */
package e.n.a.d;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tellenex.numerology2.R;

import java.util.ArrayList;
import java.util.List;

/** The dream book's list of themes; a tap reports the row's position. */
public class ThemesAdapter extends RecyclerView.Adapter<ThemesAdapter.Holder> {

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Edited in place by callers, who must notify the adapter after any change.
     */
    public final List<String> items = new ArrayList<>();
    public ItemClickListener itemClickListener;

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_legacy_sonnik, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.text.setText(items.get(position));
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time; a null listener or NO_POSITION, as for a row
            // mid-removal, drops the tap.
            int at = holder.getAdapterPosition();
            if (itemClickListener != null && at != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(v, at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.sonnik_item_text);
        }
    }
}
