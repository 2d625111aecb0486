/*
 * Lets the user pick VK friends and save them into the local user database. Each tab click clears
 * the shared users list and sends a friends.get request. The request's callback fills that list
 * with all friends, or only those with sex 2 or sex 1, and then builds a fresh VkFriendsAdapter
 * over it. Selection lives on each UserVK, and row clicks and the select-all box change it only
 * for friends whose bdate has day, month and year, recounting the selected total after each
 * change. A load counter that rises with every request lets each callback drop its response once a
 * newer request has started, and the Add button saves the selected friends and relaunches the
 * app's launch activity.
 */
package com.tellenex.numerology2.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.UserVK;
import com.vk.sdk.api.model.VKApiUser;

import app.numerology.common.adapter.VkFriendsAdapter;
import com.tellenex.numerology2.settings.AppSettings;
import com.google.gson.Gson;

import java.util.ArrayList;

import com.vk.sdk.api.VKError;
import com.vk.sdk.api.VKParameters;
import com.vk.sdk.api.VKRequest;
import com.vk.sdk.api.VKResponse;
import com.vk.sdk.api.methods.VKApiFriends;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.tellenex.database.UsersDatabaseOld;

/**
 * Lists the user's VK friends with an All / Male / Female tab filter. Only friends with a full
 * birth date can be selected, and the selected ones are saved through UsersDatabaseOld.
 */
public class SyncFromVKActivity extends BaseAppCompatActivity implements VkFriendsAdapter.OnFriendClickListener {

    /**
     * Tab labels for All, Male and Female; highlightSelectedTab paints the tapped one blue and the
     * other two gray.
     */
    public TextView chooseAllLabel;
    public TextView chooseManLabel;
    public TextView chooseWomanLabel;


    /**
     * Friends shown in the current tab, in the order they were added. Each UserVK carries its own
     * selected flag, so the Add button, the counters and addSelectedFriends all read selection
     * from this list; every tab click clears it before reloading.
     */
    public ArrayList<UserVK> users;
    public ArrayList<UserVK> filteredUsers;
    public ArrayList<UserVK> pendingUsers;

    /**
     * Read once in onCreate: 0 picks the dark layout, the black_status style and the white back
     * arrow, and any other value picks the light ones.
     */
    public int themeMode;

    /**
     * Incremented by every load call. Each request captures its own value, and its callback
     * ignores the response unless the value still matches, so only the latest tab's reply fills
     * users.
     */
    private int loadGeneration;

    /**
     * Null until the first friends response arrives, then replaced by a new instance on every
     * successful load.
     */
    public VkFriendsAdapter adapter;

    public RecyclerView userList;

    public Button addFriendsButton;

    public TextView allFriendsCount;
    public TextView selectedFriendsCount;
    public CheckBox chooseAllCheckBox;

    /**
     * Static helper that takes the activity explicitly. It also unchecks the select-all box,
     * because a tab switch clears the list and every newly loaded friend starts unselected.
     */
    public static void highlightSelectedTab(SyncFromVKActivity activity, View selectedButton){
        activity.chooseAllLabel.setBackground(activity.getResources().getDrawable(R.drawable.view_in_compab_gray));
        activity.chooseManLabel.setBackground(activity.getResources().getDrawable(R.drawable.view_in_compab_gray));
        activity.chooseWomanLabel.setBackground(activity.getResources().getDrawable(R.drawable.view_in_compab_gray));

        selectedButton.setBackground(activity.getResources().getDrawable(R.drawable.view_in_compab_blue));
        activity.chooseAllCheckBox.setChecked(false);
    }

    /**
     * Order matters here: setTheme runs before setContentView so the style takes effect, and
     * initViews creates the lists and binds the counter views that loadAllFriends' callback writes
     * to. setupListeners needs those bound views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Импорт контактов");

        themeMode = AppSettings.getInstance(this).getThemeMode();
        if (themeMode == 0) {
            setTheme(R.style.black_status);
            setContentView(R.layout.activity_sync_from_vk_black);
        } else {
            setContentView(R.layout.activity_sync_from_vk);
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if (themeMode == 0) {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_white_24);
            } else {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_black_24);
            }
        }

        initViews();
        loadAllFriends();
        setupListeners();
    }

    /**
     * Creates the three lists and binds the tab labels, button, counters and checkbox. The
     * RecyclerView itself is looked up later, inside each load callback.
     */
    public void initViews() {
        users = new ArrayList<>();
        filteredUsers = new ArrayList<>();
        pendingUsers = new ArrayList<>();
        new ArrayList<>();

        chooseAllLabel = (TextView) findViewById(R.id.ln_choose_all);
        chooseWomanLabel = (TextView) findViewById(R.id.ln_choose_woman);
        chooseManLabel = (TextView) findViewById(R.id.ln_choose_man);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext());
        LayoutInflater inflater = this.getLayoutInflater();

        addFriendsButton = (Button) findViewById(R.id.btn_add_vk_friends);
        allFriendsCount = (TextView) findViewById(R.id.txv_number_all_friend);
        selectedFriendsCount = (TextView) findViewById(R.id.txv_number_selected_friends);
        chooseAllCheckBox = (CheckBox) findViewById(R.id.img_icon_choose_all);
    }

    /**
     * Runs from the Add button only after at least one friend is selected. Selection is only
     * possible when the bdate splits into at least three dot-separated parts, and this method
     * relies on that when it reads parts 0 to 2.
     */
    public void addSelectedFriends() {
        if (getIntent().hasExtra("vk_click_compatibility")) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("vk_done", "compatibility");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (getIntent().hasExtra("vk_click_users")) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("vk_done", "users");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        UsersDatabaseOld userRepository = UsersDatabaseOld.getInstance(this);
        for (int i = 0; i < users.size(); ++i) {
            if (users.get(i).isSelected()) {
                // Reads the date through adapter.friends at the same index as users, so it relies
                // on both lists matching index for index; every load builds the adapter from
                // users. For "5.3.1990" this stores day 5, month 2 and year 1990. The image gets a
                // "^" prefix and sex is lowered by one, so female 1 becomes 0 and male 2 becomes
                // 1.
                String[] arBDate = adapter.friends.get(i).getBdate().split("\\.");
                // birth date is "day.month.year"; the month is stored zero-based
                userRepository.addUser(users.get(i).getFirst_name(),
                        users.get(i).getSecond_name(),
                        "",
                        Integer.parseInt(arBDate[0]),
                        Integer.parseInt(arBDate[1])-1,
                        Integer.parseInt(arBDate[2]),
                        new StringBuilder("^").append(users.get(i).getImage()).toString(),
                        users.get(i).getSex() - 1);
            }
        }
    }

    /**
     * Requests every friend with the sex, bdate and photo_200 fields and shows them all. It is the
     * only loader that sets the total-friends counter. Errors and failed attempts are ignored, so
     * a failed request leaves the cleared list empty and the counters unchanged.
     */
    public void loadAllFriends() {
        final int generation = ++loadGeneration;
        VKRequest vkRequest = new VKApiFriends().get(VKParameters.from("fields", "sex, bdate, photo_200"));
        vkRequest.requestListener = new VKRequest.VKRequestListener() {
            @Override
            public void onError(VKError error) {
            }

            @Override
            public void attemptFailed(VKRequest request, int attemptsLeft, int attemptNumber) {
            }

            @Override
            public void onComplete(VKResponse response) {
                // A newer load has started since this one. For example, tap Male (generation 2)
                // and then All (generation 3): when Male's reply arrives, 2 != 3, so it is dropped
                // instead of being mixed into the list that All is filling.
                if (generation != loadGeneration) {
                    return;
                }
                try {
                    JSONObject vkResponse = response.json;
                    // Expects response.items. A missing key or any later parse failure jumps to
                    // the catch below, which only logs it, so users keeps whatever was added
                    // before the failure and the adapter is not rebuilt.
                    JSONArray jsonArray = vkResponse.getJSONObject("response").getJSONArray("items");

                    int len = jsonArray.length();

                    Gson parser = new Gson();

                    for (int i = 0; i < len; ++i) {
                        // Each item is parsed twice: VKApiUser supplies photo_200, and Gson maps
                        // the same JSON onto UserVK for the other fields.
                        VKApiUser vkUser = new VKApiUser(jsonArray.getJSONObject(i));

                        UserVK userVK = parser.fromJson(jsonArray.getJSONObject(i).toString(), UserVK.class);
                        userVK.setImage(vkUser.photo_200);
                        userVK.setIsSelected(false);
                        // Inserting at index i works the same as appending, because users is empty
                        // at the start of every load: either initViews created it or a tab click
                        // cleared it.
                        users.add(i, userVK);
                    }

                    // A new adapter is built on every load. The activity registers itself through
                    // the static VkFriendsAdapter.listener field so that row clicks reach
                    // onFriendClick.
                    userList = findViewById(R.id.rv_list_user_vk);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext());
                    userList.setLayoutManager(linearLayoutManager);
                    adapter = new VkFriendsAdapter(SyncFromVKActivity.this, users);
                    VkFriendsAdapter.listener = SyncFromVKActivity.this;
                    userList.setAdapter(adapter);

                    // The total is set only here, so the male and female loaders leave the number
                    // from the last All load. The selected count resets to 0 because every new
                    // UserVK starts unselected.
                    allFriendsCount.setText(Integer.toString(users.size()));
                    selectedFriendsCount.setText(Integer.toString(0));

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };
        vkRequest.start();
    }

    /**
     * Same request, generation check and parsing as loadAllFriends, but it appends only friends
     * with sex 2. List positions can therefore differ from JSON indexes, and the total counter is
     * not touched.
     */
    public void loadMaleFriends() {
        final int generation = ++loadGeneration;
        VKRequest vkRequest = new VKApiFriends().get(VKParameters.from("fields", "sex, bdate, photo_200"));
        vkRequest.requestListener = new VKRequest.VKRequestListener() {
            @Override
            public void onError(VKError error) {
            }

            @Override
            public void attemptFailed(VKRequest request, int attemptsLeft, int attemptNumber) {
            }

            @Override
            public void onComplete(VKResponse response) {
                if (generation != loadGeneration) {
                    return;
                }
                try {
                    JSONObject vkResponse = response.json;
                    JSONArray jsonArray = vkResponse.getJSONObject("response").getJSONArray("items");

                    int len = jsonArray.length();

                    Gson parser = new Gson();

                    for (int i = 0; i < len; ++i) {
                        VKApiUser vkUser = new VKApiUser(jsonArray.getJSONObject(i));

                        UserVK userVK = parser.fromJson(jsonArray.getJSONObject(i).toString(), UserVK.class);
                        userVK.setImage(vkUser.photo_200);
                        userVK.setIsSelected(false);
                        // VK marks male users with sex 2
                        if (userVK.getSex() == 2) {
                            users.add(userVK);
                        }
                    }

                    userList = findViewById(R.id.rv_list_user_vk);
                    userList.setLayoutManager(new LinearLayoutManager(SyncFromVKActivity.this));
                    adapter = new VkFriendsAdapter(SyncFromVKActivity.this, users);
                    VkFriendsAdapter.listener = SyncFromVKActivity.this;
                    userList.setAdapter(adapter);
                    selectedFriendsCount.setText(Integer.toString(0));

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };
        vkRequest.start();
    }

    /**
     * Mirror of loadMaleFriends that keeps sex 1, with the same stale-response check, adapter
     * rebuild and selected-count reset.
     */
    public void loadFemaleFriends() {
        final int generation = ++loadGeneration;
        VKRequest vkRequest = new VKApiFriends().get(VKParameters.from("fields", "sex, bdate, photo_200"));
        vkRequest.requestListener = new VKRequest.VKRequestListener() {
            @Override
            public void onError(VKError error) {
            }

            @Override
            public void attemptFailed(VKRequest request, int attemptsLeft, int attemptNumber) {
            }

            @Override
            public void onComplete(VKResponse response) {
                if (generation != loadGeneration) {
                    return;
                }
                try {
                    JSONObject vkResponse = response.json;
                    JSONArray jsonArray = vkResponse.getJSONObject("response").getJSONArray("items");

                    int len = jsonArray.length();

                    Gson parser = new Gson();

                    for (int i = 0; i < len; ++i) {
                        VKApiUser vkUser = new VKApiUser(jsonArray.getJSONObject(i));

                        UserVK userVK = parser.fromJson(jsonArray.getJSONObject(i).toString(), UserVK.class);
                        userVK.setImage(vkUser.photo_200);
                        userVK.setIsSelected(false);
                        // VK marks female users with sex 1
                        if (userVK.getSex() == 1) {
                            users.add(userVK);
                        }
                    }

                    userList = findViewById(R.id.rv_list_user_vk);
                    userList.setLayoutManager(new LinearLayoutManager(SyncFromVKActivity.this));
                    adapter = new VkFriendsAdapter(SyncFromVKActivity.this, users);
                    userList.setAdapter(adapter);
                    VkFriendsAdapter.listener = SyncFromVKActivity.this;
                    selectedFriendsCount.setText(Integer.toString(0));

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };
        vkRequest.start();
    }

    /**
     * Takes the package's launch intent, adds FLAG_ACTIVITY_CLEAR_TASK, finishes this screen and
     * then starts that intent.
     */
    public void returnToUsers() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
        startActivity(intent);
    }

    public void setupListeners() {
        chooseAllLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tab works the same way: it resets all lists, tells the current adapter (if
                // one exists yet) that the data changed, and starts a new load whose higher
                // generation makes any older pending reply be ignored.
                users.clear();
                filteredUsers.clear();
                pendingUsers.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                loadAllFriends();
                highlightSelectedTab(SyncFromVKActivity.this, v);
            }
        });
        chooseManLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                users.clear();
                filteredUsers.clear();
                pendingUsers.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                loadMaleFriends();
                highlightSelectedTab(SyncFromVKActivity.this, v);
            }
        });
        chooseWomanLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                users.clear();
                filteredUsers.clear();
                pendingUsers.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                loadFemaleFriends();
                highlightSelectedTab(SyncFromVKActivity.this, v);
            }
        });

        // Counts the selected friends first. With none, a toast asks the user to pick at least one
        // and nothing is saved; otherwise the friends are saved and the app is relaunched.
        addFriendsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedFriendsCount = 0;
                for (int i = 0; i < users.size(); i++) {
                    if (users.get(i).isSelected()) {
                        selectedFriendsCount++;
                    }
                }
                if (selectedFriendsCount == 0) {
                    Toast.makeText(getApplicationContext(), "Выберите хотя бы одного пользователя!", Toast.LENGTH_SHORT).show();
                } else {
                    addSelectedFriends();
                    returnToUsers();
                }
            }
        });

        // Select-all works only on friends with a full day.month.year bdate, both when checking
        // and when unchecking. Friends without a full date are left as they are. The count is then
        // recomputed from users rather than tracked step by step.
        chooseAllCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chooseAllCheckBox.isChecked()) {
                    // only users with a full birth date can be selected
                    for (int i = 0; i < users.size(); i++) {
                        if ((users.get(i).getBdate() != null) && (users.get(i).getBdate().split("\\.").length >= 3)) {
                            users.get(i).setIsSelected(true);
                        }
                        // Every row is refreshed, including rows whose state did not change.
                        adapter.notifyItemChanged(i);
                    }
                    int selectedCount = 0;
                    for (int i = 0; i < users.size(); i++) {
                        if (users.get(i).isSelected()) {
                            selectedCount++;
                        }
                    }
                    selectedFriendsCount.setText(Integer.toString(selectedCount));
                } else {
                    for (int i = 0; i < users.size(); i++) {
                        if ((users.get(i).getBdate() != null) && (users.get(i).getBdate().split("\\.").length >= 3)) {
                            users.get(i).setIsSelected(false);
                        }
                        adapter.notifyItemChanged(i);
                    }
                    int selectedCount = 0;
                    for (int i = 0; i < users.size(); i++) {
                        if (users.get(i).isSelected()) {
                            selectedCount++;
                        }
                    }
                    selectedFriendsCount.setText(Integer.toString(selectedCount));
                }
            }
        });
    }

    /**
     * Called by the adapter with a row position. It toggles that friend only if the bdate has
     * three parts; "12.4" without a year splits into 2 parts, so the click is ignored. The counter
     * is recounted from users either way.
     */
    @Override
    public void onFriendClick(int position) {
        if ((adapter.friends.get(position).getBdate() != null) && (adapter.friends.get(position).getBdate().split("\\.").length >= 3)) {
            adapter.friends.get(position).changeSelected();
            adapter.notifyItemChanged(position);
        }
        int selectedCount = 0;
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).isSelected()) {
                selectedCount++;
            }
        }
        selectedFriendsCount.setText(Integer.toString(selectedCount));
    }

    /**
     * The up arrow closes the screen. True is returned for every item, so no menu click falls
     * through to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return true;
    }
}
