/*
 * Runs the launch screen: it picks a theme and a Russian or English resource locale, shows a
 * random word from a bundled CSV, animates a progress bar for three seconds, and starts two
 * network requests (referral status and moon day). A single-thread scheduler polls every 100 ms
 * until four conditions hold together: the first pass, progress above 90, startupDone set from
 * onResume or StartupTask, and moonDataReady set by the moon callback. It then assigns any missing
 * A/B flags, opens onboarding or relaunches the app's own launch intent, and finishes. Order
 * matters: localeTag and prefs must be set before chooseLanguage runs.
 */
package com.tellenex.numerology2.view.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.opencsv.exceptions.CsvException;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.ReferallModel;
import com.tellenex.numerology2.model.User;

import app.numerology.base.api.MoonApi;
import app.numerology.base.api.MoonDataInitializer;
import com.tellenex.numerology2.loader.HoroscopeLoader;
import com.tellenex.numerology2.settings.AppSettings;
import app.numerology.base.ui.listener.SplashTouchListener;

import e.i.b.f.x.y;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import com.google.gson.reflect.TypeToken;
import com.tellenex.network.BackendConfig;
import com.opencsv.CSVReader;
import android.os.AsyncTask;
import com.facebook.applinks.AppLinkData;
import com.tellenex.database.UsersDatabaseOld;
import com.tellenex.database.UsersDatabaseOldEng;

public class SplashActivity extends AppCompatActivity {


    /**
     * Drives progressBar from 0 to 100 over 3000 ms; the polling task reads the bar's progress
     * rather than elapsed time.
     */
    public ObjectAnimator progressAnimator;
    public ProgressBar progressBar;
    public SharedPreferences prefs;
    public RelativeLayout splashLayout;
    /**
     * Counts completed navigations; the polling task acts only while it is 0, so a tick that fires
     * before shutdown takes effect cannot navigate twice.
     */
    public int progressTicks = 0;
    /**
     * Volatile because network callbacks write these flags and the scheduler thread reads them.
     */
    public volatile boolean moonDataReady = false;
    public volatile boolean startupDone = false;
    public ReferallModel referralModel;
    public String localeTag;


    public String numerologyDbName = "numerology";
    public String numerologyEngDbName = "numerology_eng";
    /**
     * These hold resource IDs, not version numbers; getResources().getInteger resolves them to the
     * actual versions.
     */
    public int numerologyDbVersion = R.integer.db_version_numerology;
    public int numerologyEngDbVersion = R.integer.db_version_numerology_eng;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Full locale string such as "ru_RU" or "en_US"; chooseLanguage matches substrings of it,
        // so it must be set before that method is called.
        localeTag = this.getResources().getConfiguration().locale.toString();

        // Theme mode 0 selects the dark layout and style; any other value selects the light
        // layout.
        if (AppSettings.get(this).getThemeMode() == 0) {
            setTheme(R.style.black_status);
            setContentView(R.layout.activity_splash_black);
        } else
            setContentView(R.layout.activity_splash);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (AppSettings.get(this).getThemeMode() == 0) {
                window.setStatusBarColor(Color.parseColor("#21232D"));
            } else
                window.setStatusBarColor(Color.parseColor("#ffffff"));
        }

        progressBar = (ProgressBar) findViewById(R.id.progressBar2);
        Drawable drawable = getResources().getDrawable(R.drawable.pb_style);
        progressBar.setProgressDrawable(drawable);


        this.splashLayout = (RelativeLayout) this.findViewById(R.id.main_rel_splash);


        // Touches anywhere on the root layout go to SplashTouchListener, which receives this
        // activity.
        this.splashLayout.setOnTouchListener(new SplashTouchListener(this));


        // Linear over 3000 ms, so progress passes 90 after about 2.7 s; that sets the shortest
        // time before the polling task can navigate.
        progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0, 100);
        progressAnimator.setDuration(3000);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.start();

        MoonDataInitializer.INSTANCE.init(getApplicationContext());

        // Must be assigned before chooseLanguage, which writes "ru_db" or "en_db" into these
        // preferences.
        prefs = getSharedPreferences("mysettings", Context.MODE_PRIVATE);


        AppSettings.setAppMode(1);

        // Before setup, language detection runs only while "first_start_eng" is true (true if
        // missing or if preferences are unavailable); after setup it runs on every create.
        if (!AppSettings.isSetUp()) {
            boolean check = true;
            if (AppSettings.instance != null && AppSettings.instance.preferences != null) {
                check = AppSettings.instance.preferences.getBoolean("first_start_eng", true);
            }

            if (check) {
                chooseLanguage();
            }

        } else {
            chooseLanguage();
        }

        // Applies the locale that AppSettings reports, which may differ from the one
        // chooseLanguage just applied.
        if (AppSettings.isRussianLocale()) {
            applyResourcesLocale("ru");
        } else
            applyResourcesLocale("en");


        // получаем слово дня

        TextView textView = (TextView) findViewById(R.id.textVi1);
        TextView textView1 = (TextView) findViewById(R.id.textVi2);


        // Math.random() * 314 truncated gives a row index from 0 to 313, for example 0.5 * 314 =
        // 157.
        double d = Math.random();
        final double radius = 314;
        d = d * radius;
        int intDi = (int) d;
        try {
            int n = 0 + intDi;
            InputStream is;

            if (AppSettings.isRussianLocale()) {
                is = getResources().openRawResource(getResources().getIdentifier("wordday",
                        "raw", getPackageName()));
            } else
                is = getResources().openRawResource(getResources().getIdentifier("wordday_eng",
                        "raw", getPackageName()));

            CSVReader csvReader = new CSVReader(new InputStreamReader(is, Charset.forName("UTF-8")));
            try {
                List<String[]> myEntries = new LinkedList<String[]>();
                // peek() looks ahead without consuming, so every row is read and only non-null
                // rows are kept.
                while (csvReader.peek() != null) {
                    String[] nextLine = csvReader.readNext();
                    if (nextLine != null) {
                        myEntries.add(nextLine);
                    }
                }
                // Arrays.toString joins a row as "[a, b]"; dropping the brackets leaves "a, b". A
                // single cell "love+note" becomes "love+note", then is cut at the first "+" to
                // "love".
                String word = Arrays.toString(myEntries.get(n));
                word = word.replace("[", "").replace("]", "");

                if (word.contains("+")) {
                    int index = word.indexOf("+");
                    word = word.substring(0, index);
                }
                textView.setText(word);
                textView1.setText(R.string.fortune_cookie);


            } catch (CsvException e1) {
                e1.printStackTrace();
            } finally {
                csvReader.close();
            }
        } catch (IOException ee) {
            ee.printStackTrace();
        }

        // Both requests run asynchronously; only loadMoonDay feeds the polling gate, through
        // moonDataReady.
        loadReferral();
        loadMoonDay();

        // The task runs on this executor's own thread, not the UI thread, starting at once and
        // repeating every 100 ms until shutdown.
        final ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();
        executorService.scheduleAtFixedRate(
                new Runnable() {
                    @Override
                    public void run() {
                        // All four conditions must hold on the same tick; if the moon callback or
                        // the startup task never sets its flag, the task keeps polling without
                        // navigating.
                        if (progressTicks == 0 && progressBar.getProgress() > 90 && startupDone && moonDataReady) {

                            // Both user lists are read before any branch is chosen; the Russian
                            // branch checks users1 and the English branch checks users2.
                            final List<User> users1 = UsersDatabaseOld.get(getBaseContext()).getUsers();
                            final List<User> users2 = UsersDatabaseOldEng.get(getBaseContext()).getUsers();

                            // Defaults to true when AppSettings has no preferences, which skips
                            // the assignment, since the writes below dereference those
                            // preferences.
                            boolean rateDialogChecked = true;
                            if (AppSettings.instance != null && AppSettings.instance.preferences != null) {
                                rateDialogChecked = AppSettings.instance.preferences.getBoolean("check_for_new_rate_dialog_ab_test", false);
                            }
                            if (!rateDialogChecked) {
                                double d = Math.random();
                                final double radius = 100;
                                d = d * radius;
                                int intDi = (int) d;
                                int num = 0;

                                // intDi ranges from 0 to 99, so values 0 to 50 (51 of the 100)
                                // store true and 51 to 99 store false.
                                if (num + intDi <= 50)
                                    AppSettings.instance.preferences.edit().putBoolean("new_rate_dialog_ab_test", true).apply();
                                else
                                    AppSettings.instance.preferences.edit().putBoolean("new_rate_dialog_ab_test", false).apply();

                                // The check flag is written after the group flag, so each group is
                                // drawn once per installation and kept on later launches.
                                AppSettings.instance.preferences.edit().putBoolean("check_for_new_rate_dialog_ab_test", true).apply();
                            }
                            boolean onboardChecked = true;
                            if (AppSettings.instance != null && AppSettings.instance.preferences != null) {
                                onboardChecked = AppSettings.instance.preferences.getBoolean("check_for_new_onboard_ab_test", false);
                            }
                            // Same 51-in-100 draw as above, stored under the onboarding keys.
                            if (!onboardChecked) {
                                double d = Math.random();
                                final double radius1 = 100;
                                d = d * radius1;
                                int intDi = (int) d;
                                int num = 0;

                                if (num + intDi <= 50)
                                    AppSettings.instance.preferences.edit().putBoolean("new_onboard_ab_test", true).apply();
                                else
                                    AppSettings.instance.preferences.edit().putBoolean("new_onboard_ab_test", false).apply();

                                AppSettings.instance.preferences.edit().putBoolean("check_for_new_onboard_ab_test", true).apply();

                            }
                            boolean iconChecked = true;
                            if (AppSettings.instance != null && AppSettings.instance.preferences != null) {
                                iconChecked = AppSettings.instance.preferences.getBoolean("check_for_icon_new_ab_test", false);
                            }
                            // Same draw again for the icon keys; each of the three tests draws its
                            // own random number.
                            if (!iconChecked) {
                                double d = Math.random();
                                final double radius1 = 100;
                                d = d * radius1;
                                int intDi = (int) d;
                                int num = 0;

                                if (num + intDi <= 50)
                                    AppSettings.instance.preferences.edit().putBoolean("icon_new_ab_test", true).apply();
                                else
                                    AppSettings.instance.preferences.edit().putBoolean("icon_new_ab_test", false).apply();

                                AppSettings.instance.preferences.edit().putBoolean("check_for_icon_new_ab_test", true).apply();

                            }


                            // When AppSettings reports setup, the user goes to onboarding;
                            // otherwise the databases are refreshed and the app's own launch
                            // intent is started.
                            if (AppSettings.isSetUp()) {

                                // The install fields are read as they stand here; nothing in this
                                // class assigns them.
                                trackInstall(clickTimestamp, installReferrer, installTimestamp);

                                // Defaults to the new onboarding when preferences are unavailable
                                // or the key was never written.
                                boolean onb = false;
                                if (AppSettings.instance != null && AppSettings.instance.preferences != null) {
                                    onb = AppSettings.instance.preferences.getBoolean("new_onboard_ab_test", true);
                                } else {
                                    onb = true;
                                }

                                if (onb) {
                                    startActivity(new Intent(SplashActivity.this, NewOnBoardActivity.class));
                                } else {
                                    startActivity(new Intent(SplashActivity.this, OnBoardActivity.class));
                                }


                            } else {
                                if (AppSettings.isRussianLocale()) {
                                    // Sets the JVM default locale as well as the resources, before
                                    // the next activity starts.
                                    setAppLocale("ru");

                                    // Copies the bundled Russian database only when its resource
                                    // version is newer than the stored one.
                                    updateDatabase(numerologyDbName, numerologyDbVersion);

                                    final AppSettings sets = AppSettings.get(getApplicationContext());
                                    final User currentUser = UsersDatabaseOld.get(getApplicationContext()).getUser(sets.getCurrentUserId());
                                    Intent intent;
                                    // With at least one stored user and a resolvable current user,
                                    // the launch intent has no extras; otherwise "is_start" and
                                    // "withOutMain" tell the target to treat this as a first
                                    // start.
                                    if (users1 != null && users1.size() > 0 && currentUser != null) {
                                        intent = SplashActivity.this.getPackageManager().getLaunchIntentForPackage(SplashActivity.this.getPackageName());
                                    } else {
                                        intent = SplashActivity.this.getPackageManager().getLaunchIntentForPackage(SplashActivity.this.getPackageName());
                                        intent.putExtra("is_start", true);
                                        intent.putExtra("withOutMain", true);
                                    }


                                    startActivity(intent);


                                    // The Russian branch calls markStarted then markFinished; the
                                    // English branch calls them in the opposite order.
                                    AppSettings.markStarted();
                                    AppSettings.markFinished();
                                } else {
                                    setAppLocale("en");

                                    updateDatabase(numerologyEngDbName, numerologyEngDbVersion);

                                    final AppSettings sets = AppSettings.get(getApplicationContext());
                                    final User currentUser = UsersDatabaseOldEng.get(getApplicationContext()).getUser(sets.getCurrentUserId());

                                    Intent intent;
                                    if (users2 != null && users2.size() > 0 && currentUser != null) {
                                        intent = SplashActivity.this.getPackageManager().getLaunchIntentForPackage(SplashActivity.this.getPackageName());
                                    } else {
                                        intent = SplashActivity.this.getPackageManager().getLaunchIntentForPackage(SplashActivity.this.getPackageName());
                                        // The English branch adds only "is_start_eng" when no
                                        // stored user or current user is found.
                                        intent.putExtra("is_start_eng", true);
                                    }


                                    startActivity(intent);

                                    AppSettings.markFinished();
                                    AppSettings.markStarted();
                                }


                            }


                            // Finishing and incrementing progressTicks before shutdown means a
                            // tick already queued sees progressTicks != 0 and does nothing.
                            finish();
                            progressTicks++;
                            executorService.shutdown();

                        }

                    }
                }, 0, 100, TimeUnit.MILLISECONDS);


    }


    public String installReferrer;
    public Long installTimestamp;
    public Long clickTimestamp;
    public int sessionCount;


    public void onInstallReferrerSetupFinished(int responseCode) {
    }

    public void onInstallReferrerServiceDisconnected() {

    }


    /**
     * Collects the three install values into a map keyed by their field names.
     */
    public void trackInstall(Long cTimestamp, String iRef, Long iTimestamp) {
        Map<String, Object> postData = new HashMap<>();
        postData.put("clickTimestamp", cTimestamp);
        postData.put("installReferrer", iRef);
        postData.put("installTimestamp", iTimestamp);
    }

    public void loadReferral() {


        // The request is keyed by the device id from AppSettings; the result arrives through the
        // callback set below.
        HoroscopeLoader loader = HoroscopeLoader.forReferral(this, AppSettings.get(this).getDeviceId());
        loader.callback = new HoroscopeLoader.NameRatingCallback() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                Type type = new TypeToken<ReferallModel>() {
                }.getType();
                ReferallModel addIfPersonDataModel1;
                try {
                    // Any exception while parsing or reading the model is swallowed, which leaves
                    // referralModel null and the referral flags unchanged.
                    addIfPersonDataModel1 = gson.fromJson(response, type);
                    referralModel = new ReferallModel(addIfPersonDataModel1.getData(), addIfPersonDataModel1.getStatus());
                    // A data value of 2 or more marks the referral active; 1, 0 and negative
                    // values all mark it inactive.
                    if (addIfPersonDataModel1.getData() >= 2) {
                        AppSettings.markReferralActive();
                    } else if (addIfPersonDataModel1.getData() == 1) {
                        AppSettings.markReferralInactive();
                    } else
                        AppSettings.markReferralInactive();
                } catch (Exception ex) {

                }
            }

            @Override
            public void onFailure() {
            }
        };
        loader.load();
    }

    public void loadMoonDay() {
        // BackendConfig.url receives the default moon-day address, and the Gson converter parses
        // the body as a JsonObject.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(BackendConfig.url("http://moon-today.com/"));
        Gson gson = new Gson();
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        Retrofit client = builder.build();
        MoonApi requests = client.create(MoonApi.class);
        Call<JsonObject> call = requests.getMoonDay();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Reads the "moonday" member of the body as a string and stores it.
                if (response.isSuccessful()) {
                    JsonObject gagaResponse = response.body();
                    AppSettings.putMoonDay(gagaResponse.get("moonday").getAsString());
                    moonDataReady = true;
                } else {
                    // For a non-success response, the stored moon day comes from y with the
                    // current Calendar instead of the server.
                    AppSettings.putMoonDay(y.moonDay(Calendar.getInstance()));
                    moonDataReady = true;
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network failures use the same local fallback, so moonDataReady is set on every
                // path and the splash cannot wait forever for this request.
                AppSettings.putMoonDay(y.moonDay(Calendar.getInstance()));
                moonDataReady = true;
            }
        });
    }


    public void chooseLanguage() {
        // Matching is by case-sensitive substring on the whole locale string: "hy_AM" matches
        // "hy", "en_EE" matches "EE", and "en_US" matches nothing, so it falls to English.
        if (localeTag.contains("ru") || localeTag.contains("uk") || localeTag.contains("be") ||
                localeTag.contains("hy") || localeTag.contains("AM") || localeTag.contains("az") ||
                localeTag.contains("et") || localeTag.contains("EE") || localeTag.contains("ka") ||
                localeTag.contains("uz") || localeTag.contains("ky") || localeTag.contains("kk") ||
                localeTag.contains("lt") || localeTag.contains("lv") || localeTag.contains("tk") ||
                localeTag.contains("ro") || localeTag.contains("MD") || localeTag.contains("tg")
        ) {
            // Dereferences AppSettings.instance directly, so AppSettings must already be
            // initialised when this is called.
            AppSettings.instance.preferences.edit().putBoolean("check_lang", true).apply();
            applyResourcesLocale("ru");

            SharedPreferences.Editor editor = prefs.edit();

            // Records the chosen database language in the "mysettings" preferences; each branch
            // writes only its own key and leaves the other as it was.
            editor.putString("ru_db", "ru");
            editor.apply();

        } else {
            AppSettings.instance.preferences.edit().putBoolean("check_lang", false).apply();
            applyResourcesLocale("en");

            SharedPreferences.Editor editor = prefs.edit();

            editor.putString("en_db", "en");
            editor.apply();
        }
    }


    /**
     * Unconditionally copies the users and numerology databases for the current language and
     * records the numerology version, unlike updateDatabase, which compares versions first.
     */
    public void initDatabases() {

        if (AppSettings.isRussianLocale()) {
            y.copyBundledDatabase(this.getBaseContext(), "users");
            y.copyBundledDatabase(this.getBaseContext(), numerologyDbName);

            AppSettings.putDbVersion(numerologyDbName, this.getResources().getInteger(numerologyDbVersion));
        } else {
            y.copyBundledDatabase(this.getBaseContext(), "users_eng");
            y.copyBundledDatabase(this.getBaseContext(), numerologyEngDbName);
            AppSettings.putDbVersion(numerologyEngDbName, this.getResources().getInteger(numerologyEngDbVersion));
        }

    }

    // Background preparation of the databases; marks the startup as done afterwards
    public class StartupTask extends AsyncTask<Object, Void, Object> {
        /**
         * Runs off the UI thread and copies databases only when AppSettings reports setup.
         */
        @Override
        protected Object doInBackground(Object... params) {
            if (AppSettings.isSetUp()) {
                initDatabases();
            }
            return null;

        }

        @Override
        protected void onPostExecute(Object result) {
            // Runs on the UI thread after the copy, so the polling task cannot navigate before the
            // databases are in place.
            startupDone = true;
        }
    }

    public final void updateDatabase(String name, int ver) {
        int dbVersion = this.getResources().getInteger(ver);
        // Compares the resource version with the int stored under the database name, defaulting to
        // 0: resource 5 against stored 3 copies and records 5, while stored 5 does nothing.
        if (dbVersion > AppSettings.instance.preferences.getInt(name, 0)) {
            y.copyBundledDatabase(this.getBaseContext(), name);
            AppSettings.putDbVersion(name, this.getResources().getInteger(ver));
        }
    }


    public void setAppLocale(String locale) {
        // Builds a fresh Configuration, so apart from the locale its fields are defaults, and it
        // also changes the JVM default locale.
        Locale mLocale = new Locale(locale);
        Locale.setDefault(mLocale);
        Configuration conf = new Configuration();
        conf.locale = mLocale;
        getResources().updateConfiguration(conf, getResources().getDisplayMetrics());
    }


    // техническая подготовка для работы в зависимости от языка
    public void applyResourcesLocale(String mLanguage) {

        // Unlike setAppLocale, this edits the current Configuration in place, keeping its other
        // settings, and leaves Locale.getDefault() unchanged.
        Locale mLocale = new Locale(mLanguage);

        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = mLocale;
        res.updateConfiguration(conf, dm);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }


    @Override
    public void onResume() {
        super.onResume();

        // A new intent is built here, so the hasExtra checks look at it and not at the intent that
        // started the activity.
        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
        if (getIntent().getExtras() != null) {
            if (!intent.hasExtra("fromNotification1")
                    && !intent.hasExtra("fromNotification2")
                    && !intent.hasExtra("fromNotification3")) {
            }
        }


        AppSettings.get(this);
        // When set up, language is chosen again and StartupTask copies the databases before
        // startupDone is set; otherwise startupDone is set at once. This runs on every resume.
        if (AppSettings.isSetUp()) {

            chooseLanguage();
            StartupTask startupTask = new StartupTask();
            // THREAD_POOL_EXECUTOR lets the task run in parallel with other AsyncTasks instead of
            // queuing behind them.
            startupTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            startupDone = true;
        }
    }


    @Override
    public void onStart() {
        super.onStart();

        // Returns null when the activity was not opened through an app link, which skips the
        // referrer parsing.
        AppLinkData appLinkData = AppLinkData.createFromActivity(this);
        if (appLinkData != null) {
            JSONObject params = new JSONObject();

            try {
                // Reads "target_url" from the link's argument bundle and takes its "referrer"
                // query parameter; any exception, including a null URL, is caught and logged.
                String target_url = appLinkData.getArgumentBundle().getString("target_url");

                params.put("target_url", target_url);
                Uri target_uri = Uri.parse(target_url);
                String referrer = target_uri.getQueryParameter("referrer");

                params.put("referrer", referrer);

                String encoded_referral = new JSONObject().put("referrer", referrer).toString();

            } catch (Exception ex) {
                ex.printStackTrace();

            }


        }


        // Called on every start, after the link handling and before the gift check.
        y.applyLanguage(this);


        if (AppSettings.isGiftAvailable()) {
            // Defaults to 0 when no time was saved, so 0 + 30 days is long past and the gift is
            // disabled.
            long savetime = getSharedPreferences("gift_timer", Context.MODE_PRIVATE).getLong("savedtime", 0);
            // gift stays active for 30 days after it was saved
            if (savetime + 2592000000L >= Calendar.getInstance().getTimeInMillis()) {
                // While the window is open, the gift is re-enabled and its reset scheduled again
                // on each start; once it has passed, both are cancelled.
                AppSettings.enableGift();
                AppSettings.scheduleGiftReset();
            } else {
                AppSettings.disableGift();
                AppSettings.cancelGiftReset();
            }
        }


    }


}
