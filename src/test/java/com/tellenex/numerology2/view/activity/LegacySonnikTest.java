/*
 * Before each test, builds a three-row sonnik table in numerology.sqlite in the app's database
 * directory, then drives SonnikActivity from theme to action to interpretation. Themes come out
 * distinct and sorted: two Water rows and one Air row give Air, Water. Choosing Water lists its
 * actions sorted, and the filter narrows them. Clicking an action sets pageState to "loading", and
 * after three seconds of fake time it becomes "result" with that action's description shown.
 */
package com.tellenex.numerology2.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.tellenex.numerology2.legacy.LegacySingletons;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LegacySonnikTest {

    @Before
    public void dreamBook() {
        LegacySingletons.reset();
        File file = RuntimeEnvironment.getApplication().getDatabasePath("numerology.sqlite");
        // openOrCreateDatabase fails when the parent directory is missing, and the databases
        // directory may not exist yet in a fresh application.
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE sonnik (theme TEXT, action TEXT, description TEXT)");
        db.execSQL("INSERT INTO sonnik VALUES ('Water', 'swim', 'A calm time ahead'), ('Water', 'drown', 'Worries'), ('Air', 'fly', 'Freedom')");
        // Closing the connection leaves the table on disk for the activity's own connection to
        // open.
        db.close();
    }

    @Test
    public void themeThenActionShowsItsInterpretation() {
        SonnikActivity activity = Robolectric.buildActivity(SonnikActivity.class).setup().get();
        assertEquals(Arrays.asList("Air", "Water"), activity.themesAdapter.items);

        // Position 1 of the sorted themes is Water.
        activity.themesAdapter.itemClickListener.onItemClick(null, 1);
        assertEquals(Arrays.asList("drown", "swim"), activity.actionsAdapter.items);
        // Filter.filter works asynchronously and publishes its results through the main looper.
        // Idling that looper lets filteredItems update; "SW" matching "swim" shows the match
        // ignores case.
        activity.actionsAdapter.getFilter().filter("SW");
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("swim"), activity.actionsAdapter.filteredItems);

        activity.actionsAdapter.actionClickListener.onActionClick("swim");
        assertEquals("loading", activity.pageState);
        // The interpretation appears only after a delay, so three seconds of fake time must pass.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("result", activity.pageState);
        assertEquals(View.VISIBLE, activity.resultText.getVisibility());
        assertEquals("A calm time ahead", activity.predictionDescription.getText().toString());
    }
}
