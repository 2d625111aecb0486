/*
 * Binds a RecyclerView to a list of rate entries: each holder finds its two text views once, and
 * each bind fills them with the entry's user name and rounded percent. The list is held by
 * reference, and setRates replaces the list that later count and bind calls read. The user passed
 * in is stored but not read by this code.
 */
package app.numerology.core.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.User;
import com.tellenex.numerology2.model.UserRateModel;

import java.util.List;

/** The compatibility rating of one user: every other user with the percent of their pair. */
public class UserRatesAdapter extends RecyclerView.Adapter<UserRatesAdapter.Holder> {

    private final Context context;
    private final User user;
    private List<UserRateModel> rates;

    public UserRatesAdapter(Context context, User user, List<UserRateModel> rates) {
        this.context = context;
        this.user = user;
        this.rates = rates;
    }

    public void setRates(List<UserRateModel> rates) {
        this.rates = rates;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_legacy_user_rate, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        UserRateModel rate = rates.get(position);
        holder.name.setText(rate.getUser().getName());
        // Math.round rounds halves up, so a rate of 66.5 shows as "67%" and -0.5 as "0%".
        holder.rate.setText(Math.round(rate.getRate()) + "%");
    }

    @Override
    public int getItemCount() {
        return rates.size();
    }

    /**
     * Caching the two lookups here means scrolling rebinds rows without searching each row's views
     * again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView rate;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.rate_user_name);
            rate = view.findViewById(R.id.rate_user_percent);
        }
    }
}
