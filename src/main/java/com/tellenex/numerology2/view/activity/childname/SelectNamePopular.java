/*
 * Shows a two-tab list of popular names (boys and girls) for the current user, with a collapsible
 * sort and filter panel, a toolbar search box and rounded corners that follow app-bar scrolling.
 * onCreate loads the user, line map and stored first and last names into a NameListAdapter, then
 * observes the shared AdsManager's maleNames and femaleNames live data. Every update and every tab
 * change goes through showNames, which sorts with the panel's current order and swaps the adapter
 * lists. selectedGender, set by the tabs, decides which of the two streams reaches the list. The
 * callbacks applySortOrder, setNameFilters, updateCornerRadii and onPanelToggled re-sort, re-bind,
 * re-round or refresh the menu, and themeMode13 value 0 selects the dark layout and drawables
 * throughout.
 */
package com.tellenex.numerology2.view.activity.childname;

import android.Manifest;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.NameSelection;
import com.tellenex.numerology2.model.User;
import com.tellenex.numerology2.view.activity.BaseAppCompatActivity;
import com.tellenex.numerology2.view.fragment.customlayout.RoundedTabsLayout;

import e.i.b.f.x.y;
import app.numerology.common.adapter.NameListAdapter;
import e.n.a.g.ExpandablePanel;
import e.n.a.g.LifecycleHelper;
import app.numerology.common.manager.AdsManager;
import com.tellenex.numerology2.settings.AppSettings;
import app.numerology.common.ui.activity.childname.NameFlingListener;
import app.numerology.common.ui.activity.childname.PopularNameClickListener;
import app.numerology.common.ui.sort.DefaultNameComparator;
import e.n.a.l.e.NameSortOrder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.cachapa.expandablelayout.ExpandableLayout;
import com.tellenex.database.UsersDatabaseOld;
import androidx.core.content.ContextCompat;

public class SelectNamePopular extends BaseAppCompatActivity implements LifecycleHelper.NameLoadListener,
        ExpandablePanel.ExpandableListener, SearchView.OnQueryTextListener {

    /**
     * Per-user name settings; onCreate reads the stored first and last names from here to seed the
     * adapter.
     */
    public AppSettings preferences;
    public Toolbar toolbar;
    /**
     * Last app-bar offset received by the listener in setupTabs; updateCornerRadii reads it later
     * to pick the container colour, so it stays 0 until the bar first reports an offset.
     */
    public int verticalOffset;
    public RoundedTabsLayout tabsLayout;
    public UsersDatabaseOld userRepository;
    public RecyclerView recyclerView;
    public NameListAdapter adapter;
    /**
     * Shared instance whose maleNames and femaleNames live data feed the list; onDestroy sets it
     * to null after detaching the observers.
     */
    public AdsManager nameDataSource;
    /**
     * Created in onCreate after setupTabs has run, so the tab and offset listeners check it for
     * null before use.
     */
    public ExpandablePanel filterController;

    public LifecycleHelper nameLoader;

    public TextView emptyView;
    /**
     * Gates the connection-error toast in onLoadError; it starts out false.
     */
    public boolean showErrors;
    /**
     * Theme code read once in onCreate; 0 picks every dark resource variant, and any other value
     * picks the light one except where a branch tests for 1.
     */
    public int themeMode13;
    /**
     * Counts menu preparations so the default sort radio is clicked only on the first one.
     */
    public int menuPrepareCount=0;

    public static Intent createIntent(Context context) {
        return new Intent(context, SelectNamePopular.class);
    }

    /**
     * Falls back to a fresh DefaultNameComparator when the panel has not been built yet, the same
     * fallback that showNames uses.
     */
    public static NameSortOrder getSortOrder(SelectNamePopular popular) {
        ExpandablePanel panel = popular.filterController;
        return panel == null ? new DefaultNameComparator() : panel.sortOrder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userRepository = UsersDatabaseOld.getInstance(this);
        preferences = AppSettings.getInstance(this);
        // The activity is passed twice, presumably as context and as the NameLoadListener that
        // receives onLoadingStarted and onLoadError.
        nameLoader = new LifecycleHelper(this, this);

        nameLoader.start();
        themeMode13 = AppSettings.getInstance(this).getThemeMode();
        // Theme mode 0 loads the dark layout variant; any other value loads the light one.
        if (themeMode13 == 0) {
            setContentView(R.layout.activity_select_name_popular_black);
        }
        else {
            setContentView(R.layout.activity_select_name_popular);
        }
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up indicator and the toolbar background are themed only when the support action bar
        // exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if (themeMode13 == 0) {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_white_24);
                toolbar.setBackground(getResources().getDrawable(R.drawable.rounded_list_bottom_toolbar_black_copy));
            }
            else {

                getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_black_24);
                toolbar.setBackground(getResources().getDrawable(R.drawable.rounded_list_bottom_toolbar_copy));
            }
        }
        // Tabs are built before the adapter and panel exist, so the listeners installed here must
        // cope with a null filterController.
        setupTabs();

        final int userId = AppSettings.getInstance(this).getCurrentUserId();

       final User user = userRepository.getUser(userId);
        final Map<Integer, Integer> lineMap = userRepository.getLineMap();

        // Starts with an empty list; showNames later replaces both names and allNames.
        adapter = new NameListAdapter(this, new ArrayList<>(), user, lineMap);

        final boolean hasFirstName = preferences.hasFirstName(userId);
        final boolean hasLastName = preferences.hasLastName(userId);

        // Users without a stored name get an empty string, so the adapter never receives null for
        // either field.
        final String firstName = hasFirstName ? preferences.getFirstName(userId) : "";
        final String lastName = hasLastName ? preferences.getLastName(userId) : "";
        adapter.firstName = firstName;
        adapter.lastName = lastName;

        recyclerView = findViewById(R.id.select_name_church_list);
        recyclerView.setHasFixedSize(true);

       RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        emptyView = findViewById(R.id.select_name_church_no_names);

        // Row taps are bound to the current user's id.
        adapter.clickListener = new PopularNameClickListener(this, userId);

        ExpandableLayout layout = findViewById(R.id.expLayout);

        // Built before the first showNames call below, so that call already sorts with the panel's
        // own order rather than the default comparator.
        filterController = new ExpandablePanel(this, this, layout, 4);
        recyclerView = findViewById(R.id.select_name_church_list);
        recyclerView.setOnFlingListener(new NameFlingListener(this));
        nameDataSource = AdsManager.getInstance(getApplicationContext());

        // Boys is the first tab and selectedGender starts at 1, so the male list is shown first; a
        // null value shows the empty view.
        showNames(nameDataSource.maleNames.getValue());

        // Each observer pushes its list only while its gender is selected, so an update for the
        // hidden tab does not replace the visible list.
        nameDataSource.maleNames.observe(this, list -> {
            if (selectedGender == 1) {
                showNames(list);
            }
        });

        nameDataSource.femaleNames.observe(this, list -> {
            if (selectedGender == 0) {
                showNames(list);
            }
        });
        // Both rows are hidden at start; onPrepareOptionsMenu shows round_corn again while the
        // panel is expanded.
        LinearLayout linearLayout = findViewById(R.id.word_checkbox);
        linearLayout.setVisibility(View.GONE);


        LinearLayout linearLayout1 = findViewById(R.id.round_corn);
        linearLayout1.setVisibility(View.GONE);
    }

    /**
     * Tab position 0 maps to 1 (male) and position 1 maps to 0 (female); the default of 1 matches
     * the first tab.
     */
    public int selectedGender = 1;

    /**
     * Rebuilds the tabs from scratch through resetTabs, which is why onConfigurationChanged saves
     * and restores the selected position around this call.
     */
    public final void setupTabs() {
        tabsLayout = (RoundedTabsLayout) getSupportFragmentManager().findFragmentById(R.id.select_name_church_tabs);
        tabsLayout.resetTabs();
        tabsLayout.setTabColor(getResources().getColor(R.color.expandable_container));
        tabsLayout.setContainerColor(getResources().getColor(R.color.colorBackground));
        tabsLayout.addTab(getResources().getString(R.string.boys));
        tabsLayout.addTab(getResources().getString(R.string.girls));
        // These theme-dependent colours overwrite the two set just above, so they are the ones
        // that take effect.
        tabsLayout.setTabColor(getResources().getColor(themeMode13 == 0 ? R.color.colorToolbarBlack : R.color.colorToolbar));
        tabsLayout.setContainerColor(getResources().getColor(themeMode13 == 0 ? R.color.colorBackgroundBlack : R.color.colorBackground));


        tabsLayout.setTabSelectionListener(new RoundedTabsLayout.TabSelectionListener() {
            @Override
            public void onTabSelected(int position) {
                // Closes the panel first, so the new list is shown with the panel collapsed.
                if (filterController != null && filterController.isExpanded()) {
                    filterController.close();
                }


                // Positions other than 0 and 1 leave selectedGender unchanged; the null branch
                // below is reached only if selectedGender holds some other value.
                if (position == 0) {
                    selectedGender = 1; // male
                }
                if (position == 1) {
                    selectedGender = 0; // female
                }

                showNames(
                        selectedGender == 1
                                ? nameDataSource.maleNames.getValue()
                                : (
                                        selectedGender == 0
                                                ? nameDataSource.femaleNames.getValue()
                                                : null
                        )
                );
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });

        tabsLayout.applyTabs();

        AppBarLayout appBarLayout = findViewById(R.id.appBar);

        // Reshapes the toolbar, container and tab corners on every scroll step of the app bar.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset1) {
                // Stored in the field so updateCornerRadii can use the latest offset outside this
                // listener.
                SelectNamePopular.this.verticalOffset = verticalOffset1;
                int firstRadius1 = (int) getResources().getDimension(R.dimen.round_background_radius);

                float cornEdgeOffset = getResources().getDimension(R.dimen.round_background_radius);
                // Example: a radius dimension of 32 pixels with a scroll range of 300 means the
                // container colour switches once the offset reaches -268 or lower.
                if (verticalOffset <= -appBarLayout.getTotalScrollRange() + cornEdgeOffset) {
                    // Near full collapse the container takes the page background colour; otherwise
                    // it takes the toolbar colour. An expanded panel always keeps its own colour.
                    findViewById(R.id.select_name_church_expandable_container).setBackgroundColor
                            (getResources().getColor(
                                    (filterController != null && filterController.isExpanded()) ? R.color.expandable_container : R.color.colorBackground
                            ));
                }
                else {

                    findViewById(R.id.select_name_church_expandable_container).setBackgroundColor
                            (getResources().getColor(
                                    (filterController != null && filterController.isExpanded()) ? R.color.expandable_container : R.color.colorToolbar
                            ));
                }

                // mutate() gives this view a drawable whose state is not shared with other users
                // of the same resource, so the radius changes stay local.
                GradientDrawable tabBackgroundDrawable = ((GradientDrawable) tabsLayout.getTabsBackground().mutate());


                int firstRadius = (int) getResources().getDimension(R.dimen.round_background_radius);

                // Zero when the bar is fully collapsed and negative by the remaining scroll
                // distance otherwise.
                final int collapsingLVer = -verticalOffset - appBarLayout.getTotalScrollRange();

                int cst = 6;
                int tabsTopCornRadius = (filterController != null && filterController.isExpanded()) ? firstRadius : 0;
                // Example: with a radius of 32 and a scroll range of 300, offset 0 gives -300 + 32
                // - 6 = -274, offset -290 gives -10 + 26 = 16, and full collapse (-300) gives 26,
                // so the radius is positive only in the last 26 pixels of collapse.
                int tabsBottomCornRadius = collapsingLVer + firstRadius - cst;

                // GradientDrawable takes x and y radii for the top-left, top-right, bottom-right
                // and bottom-left corners in that order, so the first four values round the top
                // edge and the last four the bottom.
                tabBackgroundDrawable.setCornerRadii(new float[]{(float) tabsTopCornRadius,
                        (float) tabsTopCornRadius, (float) tabsTopCornRadius, (float) tabsTopCornRadius,

                        (float) tabsBottomCornRadius, (float) tabsBottomCornRadius,
                        (float) tabsBottomCornRadius, (float) tabsBottomCornRadius});

                tabBackgroundDrawable.mutate();




                // Only the bottom two toolbar corners are rounded, and only while the panel is
                // expanded.
                if (toolbar.getBackground() instanceof GradientDrawable) {
                    GradientDrawable gradientDrawable = ((GradientDrawable) toolbar.getBackground().mutate());
                    if (filterController != null && filterController.isExpanded()) {
                        gradientDrawable.setCornerRadii(new float[]{0,0,0,0,
                                firstRadius1, firstRadius1, firstRadius1, firstRadius1});
                    }
                    else {

                        gradientDrawable.setCornerRadii(new float[]{0,0,0,0,0,0,0,0});
                    }

                    gradientDrawable.mutate();
                }


                // Negative values from the example above are not passed to the tabs layout, so it
                // keeps its last non-negative bottom radius.
                if (tabsBottomCornRadius >= 0) {
                    tabsLayout.setBottomCornerRadius(tabsBottomCornRadius);

                }
            }
        });

    }

    @Override
    public void updateCornerRadii(float elevation) {
        AppBarLayout appBarLayout = findViewById(R.id.appBar);

       final GradientDrawable tabBackgroundDrawable = ((GradientDrawable) tabsLayout.getTabsBackground().mutate());


        int tabsTopCornRadius = 0;
        int toolbarCornRadius = 0;
        
        
        int firstRadius1 = (int) getResources().getDimension(R.dimen.round_background_radius);


        if (filterController != null && filterController.isExpanded()) {
            float cornEdgeOffset = getResources().getDimension(R.dimen.round_background_radius);
            // Applies the same colour threshold as the offset listener, using the verticalOffset
            // last stored there.
            if (verticalOffset <= -appBarLayout.getTotalScrollRange() + cornEdgeOffset) {
                findViewById(R.id.select_name_church_expandable_container).setBackgroundColor
                        (getResources().getColor(
                                (filterController != null && filterController.isExpanded()) ? R.color.expandable_container : R.color.colorBackground
                        ));
            }
            else {

                findViewById(R.id.select_name_church_expandable_container).setBackgroundColor
                        (getResources().getColor(
                                (filterController != null && filterController.isExpanded()) ? R.color.expandable_container : R.color.colorToolbar
                        ));
            }

            toolbarCornRadius = firstRadius1;
            tabsTopCornRadius = firstRadius1;
        }

        // With a null filterController neither branch runs, and both radii stay 0.
        if (filterController != null && !filterController.isExpanded()) {
            toolbarCornRadius = 0;
            tabsTopCornRadius = 0;
        }


        GradientDrawable gradientDrawable = ((GradientDrawable) toolbar.getBackground().mutate());

        gradientDrawable.setCornerRadii(new float[]{0,0,0,0,
                toolbarCornRadius, toolbarCornRadius, toolbarCornRadius, toolbarCornRadius});

        tabBackgroundDrawable.setCornerRadii(new float[]{(float) tabsTopCornRadius,
                (float) tabsTopCornRadius, (float) tabsTopCornRadius, (float) tabsTopCornRadius,

                0,0,0,0});
        
        tabBackgroundDrawable.mutate();

    }

    @Override
    public void applySortOrder(
          final  NameSortOrder sortOrder
        ) {
        if (adapter != null) {
            final List<NameSelection> names = adapter.names;
            Collections.sort(names, sortOrder);

            adapter.setNames(names);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setNameFilters(String firstName, String lastName) {
        if (adapter != null) {
            adapter.firstName = firstName;
            adapter.lastName = lastName;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A non-empty list is sorted in place, becomes the adapter's list, and is copied into
     * allNames; a null or empty list hides the RecyclerView and shows the empty view instead.
     */
    public final void showNames(List<NameSelection> names) {
        if (names != null && names.size() != 0) {
            Collections.sort(names, filterController == null ? new DefaultNameComparator() : filterController.sortOrder);
            adapter.names = names;
            // Kept as a separate copy, so later in-place changes to names do not alter it.
            adapter.allNames = new ArrayList<>(names);
            adapter.notifyDataSetChanged();
            System.out.println("NAMES refresh  change");
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
        else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            AppBarLayout appBarLayout = findViewById(R.id.appBar);
            // Expands the bar with animation and pads the empty view's bottom by the bar's scroll
            // range; for example, a range of 300 gives 300 pixels of bottom padding.
            appBarLayout.setExpanded(true, true);
            emptyView.setPadding(0, 0, 0, appBarLayout.getTotalScrollRange());
        }
    }

    @Override
    public void onLoadingStarted() {

    }
    @Override
    public void onLoadError() {
        // The list is redrawn whether or not the toast is shown.
        if (showErrors) {
            Toast.makeText(this, R.string.connection_error, Toast.LENGTH_SHORT).show();
        }

    adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the query to SearchView's default handling; the search box in
        // onCreateOptionsMenu uses its own listener instead.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the loader and the panel along with the activity; onResume resumes them in the
        // same order.
        if (nameLoader != null) {
            nameLoader.pause();
        }
        if (filterController != null) {
            filterController.pause();
        }
        // The static call on y runs only when the write-external-storage permission is granted;
        // otherwise pausing skips it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED) y.backupUserDatabases(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        if (nameLoader != null) {
            nameLoader.resume();
        }
        if (filterController != null) {
            filterController.resume();
        }

                // Reapplied on every resume with the theme's top-rounded drawable, which the
                // scroll and panel callbacks then mutate.
                tabsLayout.setTabsBackground(getResources().getDrawable(
                        themeMode13 == 0 ? R.drawable.rounded_list_top_toolbar_black : R.drawable.rounded_list_top_toolbar
                ));


    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }

        final int tabIndex = tabsLayout == null ? 0 : tabsLayout.getSelectedTabPosition();
        setupTabs();
        tabsLayout.selectTab(tabIndex);

    }
    @Override
    public void onDestroy() {
        // Detaches this activity's observers from the shared live data before dropping the
        // reference.
        if (nameDataSource != null) {
            nameDataSource.maleNames.removeObservers(this);
            nameDataSource.femaleNames.removeObservers(this);
        }
        nameDataSource = null;
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater inflater = getMenuInflater();
        // Both branches inflate the same menu; the theme-specific icons are set later in
        // onPrepareOptionsMenu.
        if (themeMode13 == 0) {
            inflater.inflate(R.menu.activity_select_name_popular, menu);

        }
        else {

            inflater.inflate(R.menu.activity_select_name_popular, menu);
        }


        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem mSearchMenuItem = menu.findItem(R.id.select_name_church_menu_search2);
        SearchView searchView = (SearchView) mSearchMenuItem.getActionView();

        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        // Lets the search field widen to the full toolbar width instead of SearchView's default
        // maximum.
        searchView.setMaxWidth(Integer.MAX_VALUE);


        CharSequence queryHint = getText(R.string.find_name);

        searchView.setQueryHint(queryHint);

        // Each change and each submit filters the adapter with the query; returning false leaves
        // SearchView's default handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // filter recycler view when query submitted
                adapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // filter recycler view when text is changed
                adapter.getFilter().filter(query);
                return false;
            }
        });

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Toggles the panel, then invalidates the menu so onPrepareOptionsMenu swaps the
            // filter and up icons.
            case R.id.select_name_church_display_settings:
                if (filterController.isExpanded()) {
                    filterController.collapse();
                }
                else {
                    filterController.expand();
                }

                invalidateOptionsMenu();
                return true;
            case R.id.select_name_church_menu_search2:
                return true;
            case android.R.id.home:
                // While the panel is expanded, up collapses it and consumes the event; otherwise
                // false leaves the event unconsumed.
                if (filterController.isExpanded()) {
                    filterController.collapse();
                    invalidateOptionsMenu();
                    return true;
                }
                return false;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        RadioGroup radioGroupOrder = findViewById(R.id.select_name_display_options_radios);

        RadioButton radioButtonOrder = findViewById(R.id.select_name_display_options_radios_popularity_desc);
        // select the default sort order only on the first preparation
        if (menuPrepareCount == 0) {
            // toggle() checks the popularity-descending button and callOnClick runs its click
            // handler, so the panel applies that order once at start.
            radioButtonOrder.toggle();
            radioButtonOrder.callOnClick();
            ++menuPrepareCount;

        }

        LinearLayout radioGroup = findViewById(R.id.round_corn);
        // Rotated 180 degrees on every preparation; the rotation is absolute, so repeating it
        // leaves the row unchanged.
        radioGroup.setRotation(180);

        MenuItem settingsItem = menu.findItem(R.id.select_name_church_display_settings);
        MenuItem searchItem = menu.findItem(R.id.select_name_church_menu_search2);
        ActionBar ab;


        if (filterController.isExpanded()) {
            settingsItem.setIcon(R.drawable.filter_blue);
            radioGroup.setVisibility(View.VISIBLE);

            ab = getSupportActionBar();
            // While expanded, the up indicator becomes a close icon, matching the home handler's
            // collapse behaviour.
            ab.setHomeAsUpIndicator(themeMode13 == 0 ? R.drawable.baseline_close_white_24 : R.drawable.baseline_close_black_24);

            if (themeMode13 == 0) {

                searchItem.setIcon(R.drawable.search_white);
            }
        }


        else {
            radioGroup.setVisibility(View.GONE);
            if (themeMode13 == 0) {
                settingsItem.setIcon(R.drawable.filter_white);

                searchItem.setIcon(R.drawable.search_white);
            }
            // Light icons are set only for theme mode 1; other non-zero modes keep whatever icons
            // the items already have.
            if (themeMode13 == 1) {
                settingsItem.setIcon(R.drawable.filter);

                searchItem.setIcon(R.drawable.search);
            }

            ab = getSupportActionBar();

            ab.setHomeAsUpIndicator(themeMode13 == 0 ? R.drawable.baseline_arrow_back_ios_white_24 : R.drawable.baseline_arrow_back_ios_black_24);

        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onPanelToggled() {
        invalidateOptionsMenu();
    }

}
