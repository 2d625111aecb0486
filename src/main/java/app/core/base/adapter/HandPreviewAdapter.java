/*
 * Shows each drawable of images as an ImageView whose width and height come from two strings saved
 * in the "mysettings" preferences, with the selected picture fully opaque and the rest at half
 * alpha. The sizes are read once in the constructor, so new saved values only take effect in a new
 * adapter. A tap moves selected, rebinds the old and the new row so their alpha swaps, and then
 * tells clickListener the tapped position.
 */
package app.core.base.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The row of pictures to choose from in the palmistry wizard. Each picture has the size the
 * wizard saved ("MyHeight", "MyWidth" in "mysettings"); a tap marks it and tells clickListener.
 */
public class HandPreviewAdapter extends RecyclerView.Adapter<HandPreviewAdapter.Holder> {

    public interface OnHandItemClickListener {
        void onItemClick(View view, int position);
    }

    public OnHandItemClickListener clickListener;

    private final List<Drawable> images;
    private final int width;
    private final int height;
    /**
     * Starts at 0, so the first picture looks chosen before any tap; with an empty list no row
     * matches it.
     */
    private int selected = 0;

    public HandPreviewAdapter(Context context, List<Drawable> images) {
        this.images = images;
        SharedPreferences preferences = context.getSharedPreferences("mysettings", Context.MODE_PRIVATE);
        this.height = size(preferences.getString("MyHeight", null), ViewGroup.LayoutParams.WRAP_CONTENT);
        this.width = size(preferences.getString("MyWidth", null), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Parses a saved float string and rounds it to whole pixels, so "240.6" gives 241; null, or
     * text that is not a number such as "abc", gives fallback (WRAP_CONTENT in the constructor).
     */
    static int size(String saved, int fallback) {
        try {
            return saved == null ? fallback : Math.round(Float.parseFloat(saved));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new RecyclerView.LayoutParams(width, height));
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new Holder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ImageView image = (ImageView) holder.itemView;
        image.setImageDrawable(images.get(position));
        image.setAlpha(position == selected ? 1f : 0.5f);
        image.setOnClickListener(v -> {
            // The position is read when the tap happens rather than taken from binding, because
            // rows may have moved since; NO_POSITION (a row being removed) ends the tap with
            // nothing changed.
            int at = holder.getAdapterPosition();
            if (at == RecyclerView.NO_POSITION) {
                return;
            }
            int before = selected;
            selected = at;
            // Both rows are notified so the old choice redraws at 0.5 alpha and the new one at 1;
            // a tap on the already chosen row notifies that row twice.
            notifyItemChanged(before);
            notifyItemChanged(at);
            if (clickListener != null) {
                clickListener.onItemClick(v, at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
