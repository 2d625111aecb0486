/*
 * Walks the user through a theme list, then the actions of the chosen theme, then a result state,
 * all driven by the string pageState. Each screen switch sets pageState and calls
 * invalidateOptionsMenu, so onPrepareOptionsMenu runs again and sets the share item, the search
 * item and the up arrow for that state. Back presses and the toolbar home button step back through
 * the same states. onCreate must bind every view before calling showHills and showThemes, because
 * both touch those views.
 */
package com.tellenex.numerology2.view.activity;

import android.app.SearchManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellenex.numerology2.R;

import e.i.b.f.x.ShareUtils;
import e.n.a.d.ActionsAdapter;
import e.n.a.d.ThemesAdapter;
import com.tellenex.numerology2.repository.NameRepository;
import com.tellenex.numerology2.settings.AppSettings;
import e.n.a.l.a.ActionClickListener;

import java.util.ArrayList;
import java.util.List;

import com.tellenex.core.view.custom.PulsatorLayout;

public class SonnikActivity extends BaseAppCompatActivity{


    /**
     * View references bound by findViewById in onCreate; they are null before it runs.
     */
    public View bottomClouds, hill1, hill2, hill3, magicLine, zzzCloud;
    public PulsatorLayout pulsator;
    public RelativeLayout resultText;
    public TextView predictionTheme, predictionDescription;
    public RecyclerView themesRecycler, actionsRecycler;
    public ThemesAdapter themesAdapter;
    public ActionsAdapter actionsAdapter;
    public NameRepository repository;
    public Toolbar toolbar;

    /**
     * Set by the theme click handler and passed to getActions when the action list is built.
     */
    public String selectedTheme = "";
    public String currentQuery = "";
    /**
     * Empty until onCreate calls showThemes; an empty value matches no case in onBackPressed or
     * onPrepareOptionsMenu, so neither does anything for it.
     */
    public String pageState = "";

    /**
     * Gives the same text that shareResult builds inline, looked up in the repository by
     * currentQuery.
     */
    public final String getInterpretation() {
        return repository.interpret(currentQuery);
    }

    /**
     * Hills and magic line are shown exactly when the bottom clouds are hidden; hideHills reverses
     * every one of these five changes.
     */
    public final void showHills(){
        bottomClouds.setVisibility(View.GONE);
        hill1.setVisibility(View.VISIBLE);
        hill2.setVisibility(View.VISIBLE);
        hill3.setVisibility(View.VISIBLE);
        magicLine.setVisibility(View.VISIBLE);
    }
    public final void hideHills(){
        bottomClouds.setVisibility(View.VISIBLE);
        hill1.setVisibility(View.GONE);
        hill2.setVisibility(View.GONE);
        hill3.setVisibility(View.GONE);
        magicLine.setVisibility(View.GONE);
    }

    public final void showThemes(){

        pageState = "themes";
        invalidateOptionsMenu();

        themesRecycler.setVisibility(View.VISIBLE);
        actionsRecycler.setVisibility(View.GONE);
        zzzCloud.setVisibility(View.GONE);
        resultText.setVisibility(View.GONE);

        // A new adapter is built on each entry to this state, so items never pile up over repeated
        // back navigation.
        themesAdapter = new ThemesAdapter();
        List<String> themes = NameRepository.Companion.getInstance(getApplicationContext()).getThemes();
        themesAdapter.items.addAll(themes);
        themesAdapter.notifyDataSetChanged();
        themesRecycler.setAdapter(themesAdapter);
        // The position indexes the adapter's unfiltered items list, whose text becomes
        // selectedTheme for showActions.
        themesAdapter.itemClickListener = (v, position) -> {
            selectedTheme = themesAdapter.items.get(position);
            showActions();
        };
    }

    private void showActions(){

        pageState = "actions";
        invalidateOptionsMenu();

        themesRecycler.setVisibility(View.GONE);
        actionsRecycler.setVisibility(View.VISIBLE);
        zzzCloud.setVisibility(View.GONE);
        resultText.setVisibility(View.GONE);

        actionsAdapter = new ActionsAdapter();
        List<String> actions = NameRepository.Companion.getInstance(getApplicationContext()).getActions(selectedTheme);
        actionsAdapter.items.addAll(actions);
        // Seeds the filtered list with a copy of all actions, so the list shows everything until
        // the search filter runs.
        actionsAdapter.filteredItems = new ArrayList<>(actionsAdapter.items);
        actionsAdapter.notifyDataSetChanged();
        actionsRecycler.setAdapter(actionsAdapter);
        actionsAdapter.actionClickListener = new ActionClickListener(this);
    }


    public void shareResult(){

        String name = getResources().getString(R.string.app_name);
        String template = ShareUtils.getShareTemplate(SonnikActivity.this);
        // The template is formatted with two arguments: its first %s is replaced by a literal "%s"
        // and its second by the interpretation. For example, "%s: %s" becomes "%s: " followed by
        // the interpretation text.
        ShareUtils.share(SonnikActivity.this, name, String.format(template, "%s", repository.interpret(currentQuery)));
    }


    @Override
    public void onBackPressed() {

        // A result returns to the theme list and restores the hills. The activity closes only from
        // the theme list, and actions go back to themes. Any other state, such as loading, ignores
        // back.
        if(pageState.equals("result")){
            showThemes();
            showHills();
            return;
        }
        if(pageState.equals("themes")) {
            finish();
            overridePendingTransition(R.anim.animation_leave2_activity, R.anim.animation_enter2_activity);
        }
        if (pageState.equals("actions"))
            showThemes();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Applied before setContentView so the inflated layout picks up the theme.
        AppSettings.applyTheme(this);
        repository = NameRepository.Companion.getInstance(this);
        setContentView(R.layout.activity_sonnik);
        bottomClouds = findViewById(R.id.bottom_clouds);
        hill1 = findViewById(R.id.hill1);
        hill2 = findViewById(R.id.hill2);
        hill3 = findViewById(R.id.hill3);
        magicLine = findViewById(R.id.magic_line);
        zzzCloud = findViewById(R.id.zzz_cloud);
        pulsator = findViewById(R.id.pulsator);
        resultText = findViewById(R.id.result_text);
        predictionTheme = findViewById(R.id.prediction_theme);
        predictionDescription = findViewById(R.id.prediction_description);

        themesRecycler = findViewById(R.id.themes_recycler);
        actionsRecycler = findViewById(R.id.actions_recycler);
        themesRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        actionsRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        showHills();

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_white_24);
        }

        int flags = getWindow().getDecorView().getSystemUiVisibility();
        // The light status bar flag and Context.getColor(int) both need API 23, so older devices
        // keep the default bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            getWindow().getDecorView().setSystemUiVisibility(flags);
            getWindow().setStatusBarColor(getColor(R.color.sonnik_status_bar));
            getWindow().setNavigationBarColor(getColor(R.color.sonnik_nav_bar));
        }

        showThemes();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_sonnik_menu, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView =  (SearchView) menu.findItem(R.id.menu_item_search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            public boolean onQueryTextChange(String s) {
                // Only one word is allowed. For "dog bite", the text is cut to "dog", a tooltip
                // toast is shown, and setQuery submits "dog", which filters through
                // onQueryTextSubmit.
                if (s.contains(" ")) {
                    s = s.substring(0, s.indexOf(" "));
                    Toast.makeText(SonnikActivity.this, R.string.sonnik_search_tooltip, Toast.LENGTH_SHORT).show();
                    searchView.setQuery(s, true);
                }
                else
                    actionsAdapter.getFilter().filter(s);
                // Returning false leaves the SearchView's own default handling in place.
                return false;
            }
            public boolean onQueryTextSubmit(String s) {
                actionsAdapter.getFilter().filter(s);
                return false;
            }
        });

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The up arrow goes through onBackPressed, so it follows the same state steps as the
            // system back button.
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_item_share:
                shareResult();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        MenuItem share = menu.findItem(R.id.menu_item_share);
        MenuItem search = menu.findItem(R.id.menu_item_search);

        // Each case sets both items and the up arrow. "loading" is the only state that removes the
        // up arrow, and only "result" shows share. Any value that matches no case leaves the items
        // as they were last set or inflated.
        switch (pageState) {
            case "actions":
                share.setVisible(false);
                search.setVisible(true);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                break;
            case "themes":
                share.setVisible(false);
                search.setVisible(false);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                break;
            case "loading":
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                share.setVisible(false);
                search.setVisible(false);
                break;
            case "result":
                share.setVisible(true);
                search.setVisible(false);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                break;
        }

        return super.onPrepareOptionsMenu(menu);
    }
}
