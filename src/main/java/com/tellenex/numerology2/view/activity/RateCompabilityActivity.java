/*
 * Shows one user's compatibility ratings against other people, with three filter tabs for all,
 * female and male. onCreate applies the saved theme and reads the USER_ID extra. It then loads
 * that user and all three rate lists from the database up front, and binds the full list to the
 * adapter. onClick only swaps which precomputed list the adapter holds, refreshing the count, the
 * empty-list notice and the tab highlight; nothing is reloaded after onCreate.
 */
package com.tellenex.numerology2.view.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.User;
import com.tellenex.numerology2.model.UserRateModel;

import app.numerology.core.adapters.UserRatesAdapter;
import com.tellenex.numerology2.settings.AppSettings;

import java.util.ArrayList;
import com.tellenex.database.UsersDatabaseOld;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class RateCompabilityActivity extends BaseAppCompatActivity implements View.OnClickListener{
    public AppSettings settings;
    public int theme;
    public Toolbar toolbar;

    public User user;
    public TextView countText, femaleFilter, maleFilter, allFilter;
    public TextView nameText, subnameText, dateText;
    public RecyclerView usersList;
    public UserRatesAdapter adapter;

    public ArrayList<UserRateModel> femaleRates, maleRates, allRates;

    public int userId;

    public ImageView rateImage;
    public TextView titleText;
    public TextView noFriendsView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = AppSettings.getInstance(this);
        theme = settings.getThemeMode();
        // Theme mode 0 selects the dark layout; setTheme has to run before setContentView so the
        // inflated views pick up the style.
        if (theme == 0) {
            setTheme(R.style.black_status);
            setContentView(R.layout.rate_compatibility_dark);
        } else setContentView(R.layout.rate_compatibility);



        // The toolbar becomes the action bar, with a white or black back arrow and a matching
        // background chosen by the same theme mode.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (theme == 0) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_white_24);
            toolbar.setBackgroundColor(getResources().getColor(R.color.colorToolbarBlack));
        } else {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_black_24);
            toolbar.setBackgroundColor(getResources().getColor(R.color.colorToolbar));
        }

        setTitle("Рейтинг совместимости");

        Bundle extras = getIntent().getExtras();
        // A missing USER_ID key yields 0 from getInt; the extras bundle itself must be present or
        // this line throws.
        userId = extras.getInt("USER_ID");

        rateImage = (ImageView) findViewById(R.id.rate_image);
        titleText = (TextView) findViewById(R.id.title_statistic_1);
        TextView title2Text = (TextView) findViewById(R.id.title_statistic_2);
        countText = (TextView) findViewById(R.id.count_statistic);
        nameText = (TextView) findViewById(R.id.rate_name);
        subnameText = (TextView) findViewById(R.id.rate_subname);
        dateText = (TextView) findViewById(R.id.rate_date);

        femaleFilter = (TextView) findViewById(R.id.femal_filter);
        maleFilter = (TextView) findViewById(R.id.men_filter);
        allFilter = (TextView) findViewById(R.id.all_filter);
        noFriendsView = (TextView) findViewById(R.id.no_friends);

        femaleFilter.setOnClickListener(this);
        maleFilter.setOnClickListener(this);
        allFilter.setOnClickListener(this);

        usersList = (RecyclerView) findViewById(R.id.users_list);
        usersList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // setHasFixedSize tells RecyclerView that content changes do not alter its own size,
        // letting it skip some layout passes.
        usersList.setHasFixedSize(true);

        user = UsersDatabaseOld.getInstance(this).getUser(userId);
        nameText.setText(user.getName());
        subnameText.setText(user.getUserSurname());
        dateText.setText(user.getStringFullBirthday(this));

        // Empty name or surname views are set to GONE so they take no space.
        if (user.getName().equals("")) {
            nameText.setVisibility(View.GONE);
        }

        if (user.getUserSurname().equals("")) {
            subnameText.setVisibility(View.GONE);
        }


        // Each list is copied into a new ArrayList; gender code 0 fills femaleRates and 1 fills
        // maleRates. onClick later hands these same three lists to the adapter.
        allRates = new ArrayList<>(UsersDatabaseOld.getInstance(this).getAllRates(user.getId(), this));
        femaleRates = new ArrayList<>(UsersDatabaseOld.getInstance(this).getRatesByGender(0, user.getId(), this));
        maleRates = new ArrayList<>(UsersDatabaseOld.getInstance(this).getRatesByGender(1, user.getId(), this));

        // The adapter starts on the full list, the same list the all filter restores.
        adapter = new UserRatesAdapter(this, user, allRates);
        usersList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The no-friends notice follows the size of the list just bound, while the counter shows
        // the adapter's item count.
        noFriendsView.setVisibility(allRates.size() == 0 ? View.VISIBLE : View.GONE);
        countText.setText(String.valueOf(adapter.getItemCount()));
        titleText.setText("проанализировано");

        // A userpic starting with '^' is loaded from the rest of the string, otherwise it names a drawable resource
        String userPic = user.getUserpic();
        // Without the '^' prefix the string is looked up as a resource name in this package, for
        // example "drawable/avatar1". getIdentifier returns 0 when nothing matches.
        if (userPic.charAt(0) != '^') {
            int id = getResources().getIdentifier(userPic, null, getPackageName());

            // Both branches build the same Glide request: cross-fade in, crop to a circle, cache
            // at every level and show a half-size thumbnail first.
            RequestBuilder<Drawable> request = Glide.with(this).load(Integer.valueOf(id));
            DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
            transitionOptions.crossFade();
            request.transition(transitionOptions);
            getApplicationContext();
            RequestBuilder<Drawable> transformedRequest = request.apply(RequestOptions.bitmapTransform(new CircleCrop()));
            transformedRequest.diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5F).into(rateImage);

        } else {
            RequestBuilder<Drawable> request = Glide.with(this).load(userPic.substring(1));
            DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
            transitionOptions.crossFade();
            request.transition(transitionOptions);
            getApplicationContext();
            RequestBuilder<Drawable> transformedRequest = request.apply(RequestOptions.bitmapTransform(new CircleCrop()));
            transformedRequest.diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5F).into(rateImage);
        }

    }

    /**
     * Resets all three filter tabs to the gray background and then paints the clicked one blue, so
     * exactly one tab looks selected. The blue step must come last.
     */
    public final void highlightFilter(View v) {
        femaleFilter.setBackground(getResources().getDrawable(R.drawable.view_in_compab_gray));
        maleFilter.setBackground(getResources().getDrawable(R.drawable.view_in_compab_gray));
        allFilter.setBackground(getResources().getDrawable(R.drawable.view_in_compab_gray));
        v.setBackground(getResources().getDrawable(R.drawable.view_in_compab_blue));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Home closes the screen; control still reaches the super call below.
            case android.R.id.home: {
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Every case follows the same order: swap the adapter's list, notify, update the empty
        // notice from that list's size, refresh the counter, then highlight the tab. For example,
        // an empty maleRates list shows the notice once the male tab is tapped.
        switch (v.getId()) {

            case R.id.all_filter:
                adapter.setRates(allRates);
                adapter.notifyDataSetChanged();
                noFriendsView.setVisibility(allRates.size() == 0 ? View.VISIBLE : View.GONE);
                countText.setText(String.valueOf(adapter.getItemCount()));
                highlightFilter(v);
                break;
            case R.id.femal_filter:
                adapter.setRates(femaleRates);
                adapter.notifyDataSetChanged();
                noFriendsView.setVisibility(femaleRates.size() == 0 ? View.VISIBLE : View.GONE);
                countText.setText(String.valueOf(adapter.getItemCount()));
                highlightFilter(v);
                break;
            case R.id.men_filter:
                adapter.setRates(maleRates);
                adapter.notifyDataSetChanged();
                noFriendsView.setVisibility(maleRates.size() == 0 ? View.VISIBLE : View.GONE);
                countText.setText(String.valueOf(adapter.getItemCount()));
                highlightFilter(v);
                break;
        }
    }
}
