/*
 * Shows a detail screen for a set of names passed in by id, each with a rating, letting the user
 * page through them in a carousel, read each description and vote a name up or down. createIntent
 * packs the ids, ratings, start position and sort type; onCreate unpacks them, loads and sorts the
 * NameSelection list, and builds one name fragment and one description fragment per entry. The
 * sorted list, the two pager adapters and the carousel all share the same index order, and
 * selectedPosition is the single index that showSelection renders. Votes live in the votes map and
 * currentVote, are saved through UsersDatabaseOld and reported to the LifecycleHelper tracker.
 */
package com.tellenex.numerology2.view.activity.childname;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.NameSelection;
import com.tellenex.numerology2.model.User;
import com.tellenex.numerology2.view.activity.BaseAppCompatActivity;
import com.tellenex.numerology2.view.custom_view.UnswipeableViewPager;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import e.i.b.f.x.y;
import e.n.a.d.DescriptionPagerAdapter;
import e.n.a.d.NamesPagerAdapter;
import e.n.a.d.NamesScrollAdapter;
import com.tellenex.numerology2.repository.NameRepository;
import e.n.a.g.LifecycleHelper;
import com.tellenex.numerology2.settings.AppSettings;
import e.n.a.l.a.g2.AppBarOffsetListener;
import e.n.a.l.a.g2.DescriptionPageListener;
import e.n.a.l.a.g2.ScrollPositionListener;
import e.n.a.l.d.d.DescriptionFragment;
import e.n.a.l.d.d.NameDetailFragment;
import e.n.a.l.e.CarouselItemTransformer;
import e.n.a.l.e.NameSortOrder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.tellenex.database.UsersDatabaseOld;

public class SelectedNamesDetailsActivity extends BaseAppCompatActivity {

    /**
     * Intent extra keys: createIntent writes them and onCreate reads them back, so both sides must
     * keep using these same constants.
     */
    private static final String NAMES = "com.tellenex.numerology2.selectname.holy.NAMES";
    private static final String RATING = "com.tellenex.numerology2.selectname.holy.RATING";
    private static final String SELECTED_POSITION = "com.tellenex.numerology2.selectname.holy.SELECTED_POSITION";
    private static final String COMPARATOR_TYPE = "com.tellenex.numerology2.selectname.holy.COMPARATOR_TYPE";
    /**
     * Sorted in onCreate; index i here is page i in both pager adapters and item i in the
     * carousel, because all three are filled from this list in this order.
     */
    public List<NameSelection> selections;
    public AppSettings preferences;
    public UsersDatabaseOld voteStore;
    /**
     * A value of 0 picks the dark layout, white back arrow, black toolbar and the
     * activity_detail_menu resource; any other value picks the light variants.
     */
    public int themeMode;
    public int position;
    public int selectedPosition;
    public TextView lastNameView;
    public TextView fatherNameView;
    public NamesScrollAdapter namesScrollAdapter;
    public DescriptionPagerAdapter<DescriptionFragment> descriptionPagerAdapter;
    public NamesPagerAdapter namesPagerAdapter;
    public DiscreteScrollView scrollView;
    public UnswipeableViewPager descriptionPager;
    public TextView nameHeader;
    public LinearLayout iconsContainer;
    public TextView votesCount;
    public TextView votesCountExpand;
    public ImageView upvoteButton;
    public ImageView downvoteButton;
    /**
     * Name id to this user's vote on it. It is loaded once from voteStore in onCreate, and every
     * vote click updates it in memory before saving, so showSelection sees fresh votes without
     * reloading.
     */
    public Map<Integer, Integer> votes;
    /**
     * Vote of the name on screen. The click handlers keep it between -1 and 1 by removing the
     * upvote handler at 1 and the downvote handler at -1; showSelection resets it from votes on
     * each selection change.
     */
    public int currentVote;
    public int previousPosition = -1;
    public LifecycleHelper tracker;
    /**
     * Both callbacks are empty, so the tracker's load events have no effect on this screen.
     */
    public LifecycleHelper.NameLoadListener trackerListener = new LifecycleHelper.NameLoadListener() {
        @Override
        public void onLoadStarted() {
        }

        @Override
        public void onLoadFinished() {

        }
    };

    public LinearLayout iconsContainerExpand;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        preferences = AppSettings.getInstance(this);
        voteStore = UsersDatabaseOld.getInstance(this);
        // The tracker is created and started before any view work; onResume and onPause later
        // forward to it, and every later use checks it for null.
        tracker = new LifecycleHelper(this, trackerListener);
        tracker.start();

        Intent intent = getIntent();
        selectedPosition = intent.getIntExtra(SELECTED_POSITION, 0);
        List<Integer> names = getIntent().getIntegerArrayListExtra(NAMES);
        Bundle extras = getIntent().getExtras();
        NameSortOrder comparator = y.nameSortOrder(extras.getInt(COMPARATOR_TYPE, 1));
        List<Integer> ratings = getIntent().getIntegerArrayListExtra(RATING);
        Map<Integer, Integer> idRatings = new HashMap<>();
        // Ids and ratings are paired by position: names [5, 9] with ratings [3, 7] gives {5=3,
        // 9=7}. The ratings list must be at least as long as the names list; any extra ratings are
        // ignored and a repeated id keeps the last rating paired with it.
        Iterator<Integer> n = names.iterator();
        Iterator<Integer> r = ratings.iterator();
        while (n.hasNext()) {
            idRatings.put(n.next(), r.next());
        }
        selections = NameRepository.Companion.getInstance(this).loadNames(names, idRatings);
        // Sorting happens after loading, so page order follows the comparator, not the intent; the
        // selectedPosition read above is then used as an index into this sorted list.
        Collections.sort(selections, comparator);

        themeMode = AppSettings.getInstance(this).getThemeMode();
        // The layout must be set before any findViewById call below, since every view lookup
        // depends on it.
        if (themeMode == 0) {
            setContentView(R.layout.activity_select_name_holy_calendar_black);
        } else {
            setContentView(R.layout.activity_select_name_holy_calendar);
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar can return null, in which case the back arrow and toolbar colour are
        // left as the layout defines them.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            if (themeMode == 0) {
                //если стоит темная тема, то иконка с белой стрелкой и фон тулбара - черный
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_white_24);
                toolbar.setBackgroundColor(getResources().getColor(R.color.colorToolbarBlack));
            } else {
                //если светлая тема, то иконка с черной стрелкой и обычный фон тулбара
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_black_24);
                toolbar.setBackgroundColor(getResources().getColor(R.color.colorToolbar));
            }
        }

        setTitle(R.string.holy);

        int currentUserId = AppSettings.getInstance(this).getCurrentUserId();
        User user = UsersDatabaseOld.getInstance(this).getUser(currentUserId);

        //настраиваем header
        lastNameView = findViewById(R.id.select_name_holy_last_name);
        fatherNameView = findViewById(R.id.select_name_holy_father_name);
        // With no stored user both header rows are hidden; otherwise their text comes from
        // preferences keyed by the same user id, not from the User object.
        if (user == null) {
            lastNameView.setVisibility(View.GONE);
            fatherNameView.setVisibility(View.GONE);
        } else {
            lastNameView.setText(preferences.getLastName(currentUserId));
            fatherNameView.setText(preferences.getFatherName(currentUserId));
        }

        //настраиваем текущее имя, голоса и пр.
        nameHeader = findViewById(R.id.select_name_holy_name_header);
        iconsContainer = findViewById(R.id.select_name_holy_icons_container);
        votesCount = findViewById(R.id.select_name_holy_votes_count);
        votesCountExpand = findViewById(R.id.select_name_holy_votes_count_expand);
        upvoteButton = findViewById(R.id.select_name_holy_upvote);
        downvoteButton = findViewById(R.id.select_name_holy_downvote);
        fatherNameView = findViewById(R.id.select_name_holy_father_name);
        iconsContainer = findViewById(R.id.select_name_holy_icons_container);
        iconsContainerExpand = findViewById(R.id.select_name_holy_icons_container_expand);

        AppBarLayout calendaAppBar = findViewById(R.id.select_name_holy_appbar);
        // Offset changes of the collapsing app bar are handed to a listener that holds this
        // activity.
        calendaAppBar.addOnOffsetChangedListener(new AppBarOffsetListener(this));

        namesPagerAdapter = new NamesPagerAdapter(getSupportFragmentManager());
        descriptionPagerAdapter = new DescriptionPagerAdapter<>(getSupportFragmentManager());
        // Two fragments are built per selection, one for each pager, so both adapters end up with
        // exactly selections.size() pages in the same order.
        for (int i = 0; i < selections.size(); i++) {
            NameSelection selection = selections.get(i);
            //страница с именем
            DescriptionPagerAdapter namesAdapter = namesPagerAdapter;
            Fragment nameFragment = new NameDetailFragment();
            Bundle nameArguments = new Bundle();
            // The whole NameSelection travels as a Parcelable under this key; NameDetailFragment
            // must read it with the same key.
            nameArguments.putParcelable("com.tellenex.numerology2.selectname.holy.NAME", selection);
            nameFragment.setArguments(nameArguments);
            String name = selection.getName();
            namesAdapter.fragments.add(nameFragment);
            namesAdapter.titles.add(name);
            //страница с описанием имени
            String description = selection.getDescription();
            DescriptionFragment descriptionFragment = new DescriptionFragment();
            Bundle descriptionArguments = new Bundle();
            // Only the description text is passed to the description page, under its own key.
            descriptionArguments.putString("com.tellenex.numerology2.view.fragment.selectname.DESCRIPTION", description);
            descriptionFragment.setArguments(descriptionArguments);
            String descriptionTitle = selection.getName();
            descriptionPagerAdapter.fragments.add(descriptionFragment);
            descriptionPagerAdapter.titles.add(descriptionTitle);
        }

        // The carousel adapter is built over the same sorted list, so carousel positions line up
        // with pager pages.
        namesScrollAdapter = new NamesScrollAdapter(this, selections);

        scrollView = findViewById(R.id.select_name_holy_discrete_scroll_view);
        // Sets the carousel's item transition time to 150 milliseconds.
        scrollView.setItemTransitionTimeMillis(150);
        scrollView.setAdapter(namesScrollAdapter);
        scrollView.setItemTransformer(new CarouselItemTransformer());
        // Clicks outside 0..size-1 are ignored; a valid click scrolls the carousel, updates
        // selectedPosition and re-renders.
        namesScrollAdapter.itemClickListener = (position, data) -> {
            if (position >= 0 && position < selections.size()) {
                scrollView.smoothScrollToPosition(position);
                selectedPosition = position;
                showSelection();
            }
        };
        // Carousel item changes are reported to a listener that holds this activity.
        scrollView.addOnItemChangedListener(new ScrollPositionListener(this));


        descriptionPager = findViewById(R.id.select_name_holy_description_pager);
        descriptionPager.setAdapter(descriptionPagerAdapter);
        // Page changes of the description pager are reported to a listener that holds this
        // activity.
        descriptionPager.addOnPageChangeListener(new DescriptionPageListener(this));

        // Jumps without animation to the position requested in the intent.
        scrollView.scrollToPosition(selectedPosition);

        // votes must be loaded before the showSelection call below, which reads it for the current
        // name.
        votes = voteStore.getVotes();
        upvoteButton = findViewById(R.id.select_name_holy_upvote);
        downvoteButton = findViewById(R.id.select_name_holy_downvote);
        votesCount = findViewById(R.id.select_name_holy_votes_count);
        showSelection();

        LinearLayout iconsContainerExpand = findViewById(R.id.select_name_holy_icons_container_expand);
        // The expanded icon row starts hidden.
        iconsContainerExpand.setVisibility(View.GONE);
    }

    /**
     * Builds the intent onCreate expects; names and ratings must line up index by index, and
     * position refers to the order after sorting by comparatorType.
     */
    public static Intent createIntent(Context context, ArrayList<Integer> names, ArrayList<Integer> ratings, int position, int comparatorType) {
        Intent intent = new Intent(context, SelectedNamesDetailsActivity.class);
        intent.putExtra(NAMES, names);
        intent.putExtra(RATING, ratings);
        intent.putExtra(SELECTED_POSITION, position);
        intent.putExtra(COMPARATOR_TYPE, comparatorType);
        return intent;
    }

    /**
     * Static setter taking the activity; returns the position it stored.
     */
    public static int setSelectedPosition(SelectedNamesDetailsActivity activity, int position) {
        activity.selectedPosition = position;
        return position;
    }

    /**
     * Static entry point that re-renders the current selection for a given activity.
     */
    public static void refreshSelection(SelectedNamesDetailsActivity activity) {
        activity.showSelection();
    }

    /**
     * Renders selectedPosition: moves the description pager, sets the header, and rebuilds both
     * vote buttons for that name. Example: stored vote 0 and rating 10 means both handlers are
     * attached; an upvote click makes the vote 1, the rating 11, removes the upvote handler and
     * gives downvote an unvote listener.
     */
    public final void showSelection() {
        descriptionPager.setCurrentItem(selectedPosition);
        NameSelection selection = selections.get(selectedPosition);
        nameHeader.setText(selection.getName());
        // Read once here and captured by every handler built below, so votes are saved under the
        // user current at render time.
        int user = AppSettings.getInstance(this).getCurrentUserId();

        // A name with no stored vote counts as 0.
        if (votes.containsKey(selection.getId())) {
            currentVote = votes.get(selection.getId());
        } else {
            currentVote = 0;
        }

        // The rating is shown in both the normal and the expanded counter, and every handler below
        // updates both together.
        votesCount.setText(new StringBuilder("").append(selection.getRating()).toString());
        votesCountExpand.setText(new StringBuilder("").append(selection.getRating()).toString());
        // At +1 the upvote button gets no handler, so a second upvote is impossible.
        if (currentVote == 1) {
            upvoteButton.setOnClickListener(null);
            upvoteButton.setImageDrawable(getResources().getDrawable(R.drawable.like_yellow));
        } else {
            upvoteButton.setOnClickListener(v -> {
                        currentVote++;
                        if (currentVote == 1) {
                            upvoteButton.setOnClickListener(null);
                        }
                        // After an upvote the downvote button gets a fresh unvote listener bound
                        // to the same name and user.
                        downvoteButton.setOnClickListener(createUnvoteListener(selection, user));
                        votes.put(selection.getId(), currentVote);
                        UsersDatabaseOld.getInstance(this).saveVote(user, selection.getId(), currentVote);
                        // The rating is changed on the shared NameSelection itself, so returning
                        // to this name later shows the adjusted count.
                        selection.setRating(selection.getRating() + 1);
                        if (tracker != null) {
                            tracker.trackVote(selection.getName(), user);
                        }
                        votesCount.setText(new StringBuilder("").append(selection.getRating()).toString());
                        votesCountExpand.setText(new StringBuilder("").append(selection.getRating()).toString());
                        upvoteButton.setImageDrawable(getResources().getDrawable(R.drawable.like_yellow));
                    }
            );
            upvoteButton.setImageDrawable(getResources().getDrawable(R.drawable.like_yellow));
        }
        // At -1 the downvote button gets no handler.
        if (currentVote == -1) {
            downvoteButton.setOnClickListener(null);
        } else {
            // Downvote lowers the vote and rating by one and replaces the upvote handler with one
            // that mirrors the upvote handler above. Example: rating 10 and vote 0 goes to vote -1
            // and rating 9, and the downvote handler is removed.
            downvoteButton.setOnClickListener(v -> {
                        currentVote--;
                        if (currentVote == -1) {
                            downvoteButton.setOnClickListener(null);
                        }
                        upvoteButton.setOnClickListener(view -> {
                                    currentVote++;
                                    if (currentVote == 1) {
                                        upvoteButton.setOnClickListener(null);
                                    }
                                    downvoteButton.setOnClickListener(
                                            createUnvoteListener(selection, user)
                                    );
                                    votes.put(selection.getId(), currentVote);
                                    UsersDatabaseOld.getInstance(this).saveVote(user, selection.getId(), currentVote);
                                    selection.setRating(selection.getRating() + 1);
                                    if (tracker != null) {
                                        tracker.trackVote(selection.getName(), user);
                                    }
                                    votesCount.setText(new StringBuilder("").append(selection.getRating()).toString());
                                    votesCountExpand.setText(new StringBuilder("").append(selection.getRating()).toString());
                                    upvoteButton.setImageDrawable(getResources().getDrawable(R.drawable.like_yellow));
                                }
                        );
                        // The map is updated before the save so a later showSelection on this name
                        // sees the new vote.
                        votes.put(selection.getId(), currentVote);
                        selection.setRating(selection.getRating() - 1);
                        votesCount.setText(new StringBuilder("").append(selection.getRating()).toString());
                        votesCountExpand.setText(new StringBuilder("").append(selection.getRating()).toString());
                        UsersDatabaseOld.getInstance(this).saveVote(user, selection.getId(), currentVote);
                        if (tracker != null) {
                            tracker.trackUnvote(selection.getName(), user);
                        }
                    }
            );
        }
    }

    /**
     * Returns a new downvote handler for one name and user; its inner upvote handler calls this
     * method again, so each vote change installs freshly built handlers rather than reusing old
     * ones.
     */
    public final View.OnClickListener createUnvoteListener(NameSelection selection, int user) {
        return v -> {
            currentVote--;
            if (currentVote == -1) {
                downvoteButton.setOnClickListener(null);
            }
            upvoteButton.setOnClickListener(view -> {
                        currentVote++;
                        if (currentVote == 1) {
                            upvoteButton.setOnClickListener(null);
                        }
                        downvoteButton.setOnClickListener(
                                createUnvoteListener(selection, user)
                        );
                        votes.put(selection.getId(), currentVote);
                        UsersDatabaseOld.getInstance(this).saveVote(user, selection.getId(), currentVote);
                        selection.setRating(selection.getRating() + 1);
                        if (tracker != null) {
                            tracker.trackVote(selection.getName(), user);
                        }
                        votesCount.setText(new StringBuilder("").append(selection.getRating()).toString());
                        votesCountExpand.setText(new StringBuilder("").append(selection.getRating()).toString());
                        upvoteButton.setImageDrawable(getResources().getDrawable(R.drawable.like_yellow));
                    }
            );
            // Same bookkeeping as a downvote: map, rating minus one, both counters, saved vote,
            // then an unvote event to the tracker.
            votes.put(selection.getId(), currentVote);
            selection.setRating(selection.getRating() - 1);
            votesCount.setText(new StringBuilder("").append(selection.getRating()).toString());
            votesCountExpand.setText(new StringBuilder("").append(selection.getRating()).toString());
            UsersDatabaseOld.getInstance(this).saveVote(user, selection.getId(), currentVote);
            if (tracker != null) {
                tracker.trackUnvote(selection.getName(), user);
            }
        };
    }

    // Метод, вызываемый при создании меню тулбара.
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Menu resource chosen by the same themeMode test used for the layout.
        if (themeMode == 0) {
            menuInflater.inflate(R.menu.activity_detail_menu, menu);
        } else {
            menuInflater.inflate(R.menu.activity_detail_menu_black, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        if (tracker != null) {
        }
        super.onDestroy();
    }

    // обработчик события нажатия на кнопочку в ToolBar.
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        if (item.getItemId() == R.id.share) {
            // Subject is the holy-names title and the current name, formatted with the locale from
            // y.getLocale.
            String subject = String.format(
                    y.getLocale(getApplicationContext()),
                    "%s - %s",
                    getResources().getString(R.string.holy),
                    selections.get(selectedPosition).getName()
            );

            // Body adds the current name's description after the name, using the same locale.
            String body = String.format(
                    y.getLocale(getApplicationContext()),
                    "%s:%s - %s",
                    getResources().getString(R.string.holy),
                    selections.get(selectedPosition).getName(),
                    selections.get(selectedPosition).getDescription()
            );
            final String fixedSubject = subject;
            final String fixedBody = body;
            // y.share receives this activity with the built subject and body.
            y.share(this, fixedSubject, fixedBody);
        }
        // The toolbar back arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Every item, handled or not, is reported as consumed, so super.onOptionsItemSelected is
        // never called.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The tracker follows the activity lifecycle: resumed after super.onResume and paused
        // before super.onPause.
        if (tracker != null) {
            tracker.resume();
        }
    }

    @Override
    public void onPause() {
        if (tracker != null) {
            tracker.pause();
        }
        super.onPause();
    }
}
