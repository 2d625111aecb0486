package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The rows of a drop-down menu: each item is shown in a row inflated from the menu's row layout
 * (a TextView), and a tap hands the item and its position to the menu.
 */
public class DropDownAdapter extends RecyclerView.Adapter<DropDownAdapter.RowHolder> {
    public final ArrayList<CharSequence> items = new ArrayList<>();
    public int layoutRes;
    public TwoArgFunction clickListener;

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        CharSequence item = items.get(position);
        ((TextView) holder.itemView).setText(item);
        holder.itemView.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.invoke(item, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public RowHolder(View itemView) {
            super(itemView);
        }
    }
}
