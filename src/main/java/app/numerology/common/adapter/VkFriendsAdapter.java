/*
 * Binds each UserVK to a row showing a round-cropped photo loaded by Glide, the two name parts,
 * the birth date text and a checkbox that mirrors isSelected. The checkbox is enabled only when
 * bdate has at least three dot-separated parts. Taps on the row and on the checkbox both go to the
 * static listener with the adapter position. The adapter never changes isSelected itself, so the
 * listener owns the selection and the redraw that shows it.
 */
package app.numerology.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.UserVK;

import java.util.List;

/**
 * VK friends to import: photo, name, birth date and a mark for the picked ones. Friends without a
 * full birth date cannot be picked. A tap goes to the listener with the row's position.
 */
public class VkFriendsAdapter extends RecyclerView.Adapter<VkFriendsAdapter.Holder> {

    public interface OnFriendClickListener {
        void onFriendClick(int position);
    }

    /**
     * Static, so it is shared by every instance, the last assignment wins, and it stays set until
     * something reassigns it.
     */
    public static OnFriendClickListener listener;

    public final List<UserVK> friends;
    private final Context context;

    public VkFriendsAdapter(Context context, List<UserVK> friends) {
        this.context = context;
        this.friends = friends;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_legacy_vk_friend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        UserVK friend = friends.get(position);
        holder.name.setText(friend.getFirst_name() + " " + friend.getSecond_name());
        String birthday = friend.getBdate();
        // "12.5.1990" splits into three parts and counts as full; "12.5" has two and does not;
        // null is never full.
        boolean fullDate = birthday != null && birthday.split("\\.").length >= 3;
        holder.birthday.setText(birthday == null ? "" : birthday);
        holder.check.setChecked(friend.isSelected());
        // Only the checkbox is disabled; the row's own click still reaches the listener, which has
        // to handle friends without a full date.
        holder.check.setEnabled(fullDate);
        Glide.with(context).load(friend.getImage()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.photo);
        View.OnClickListener click = v -> {
            if (listener != null) {
                // The position is read at tap time and passed on as it is, including NO_POSITION
                // (-1) for a row being removed.
                listener.onFriendClick(holder.getAdapterPosition());
            }
        };
        holder.itemView.setOnClickListener(click);
        holder.check.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView photo;
        final TextView name;
        final TextView birthday;
        final CheckBox check;

        Holder(View view) {
            super(view);
            photo = view.findViewById(R.id.vk_friend_photo);
            name = view.findViewById(R.id.vk_friend_name);
            birthday = view.findViewById(R.id.vk_friend_birthday);
            check = view.findViewById(R.id.vk_friend_check);
        }
    }
}
