/*
 * Checks the popular boy-names list, the details screen it opens and an upvote. A names table is
 * written to numerology.sqlite before each test. The list then receives three names through the
 * ads manager's maleNames holder, the intent started by clicking the first row is replayed into
 * the details activity, and the vote is checked both on screen and in the local votes store.
 */
package com.tellenex.numerology2.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import app.numerology.common.manager.AdsManager;

import com.tellenex.database.UsersDatabaseOld;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.legacy.LegacySingletons;
import com.tellenex.numerology2.model.NameSelection;
import com.tellenex.numerology2.view.activity.childname.SelectNamePopular;
import com.tellenex.numerology2.view.activity.childname.SelectedNamesDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LegacyChildNamesTest {

    @Before
    public void names() {
        LegacySingletons.reset();
        File file = RuntimeEnvironment.getApplication().getDatabasePath("numerology.sqlite");
        file.getParentFile().mkdirs();
        // The file lives under the app's database path, whose directory may not exist until mkdirs
        // runs.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE names (id INTEGER, name TEXT, gender INTEGER, description TEXT)");
        db.execSQL("INSERT INTO names VALUES (1, 'Ivan', 1, 'Ivan means grace'), (2, 'Petr', 1, 'Petr means stone'), (3, 'Oleg', 1, 'Oleg means holy')");
        db.close();
    }

    @Test
    public void popularNamesInOrderThenAVote() {
        SelectNamePopular list = Robolectric.buildActivity(SelectNamePopular.class).setup().get();
        // Names are supplied out of order with vote counts 5, 9 and 1; the assertions below expect
        // them ordered by these counts, highest first.
        AdsManager.getInstance(list).maleNames.setValue(Arrays.asList(
                new NameSelection(1, "Ivan", "Ivan means grace", "male", "", 5),
                new NameSelection(2, "Petr", "Petr means stone", "male", "", 9),
                new NameSelection(3, "Oleg", "Oleg means holy", "male", "", 1)));
        // Lets the posted value reach the list's observer before the adapter is read.
        ShadowLooper.idleMainLooper();
        // Highest vote count first: the name with 9 votes leads, and the one with 1 vote is last
        // at index 2.
        assertEquals("Petr", list.adapter.names.get(0).getName());
        assertEquals("Oleg", list.adapter.names.get(2).getName());

        // Calls the click listener directly for position 0 with no view; Robolectric records the
        // started intent instead of launching anything.
        list.adapter.clickListener.onNameClick(null, 0);
        Intent open = shadowOf(list).getNextStartedActivity();
        SelectedNamesDetailsActivity details = Robolectric.buildActivity(SelectedNamesDetailsActivity.class, open).setup().get();
        assertEquals("Petr", details.nameHeader.getText().toString());
        assertEquals("9", details.votesCount.getText().toString());

        // One upvote raises the shown count from 9 to 10 and records a vote of 1 for name id 2 in
        // the users database.
        details.upvoteButton.performClick();
        assertEquals("10", ((TextView) details.findViewById(R.id.select_name_holy_votes_count)).getText().toString());
        assertEquals(Integer.valueOf(1), UsersDatabaseOld.getInstance(details).getVotes().get(2));
    }
}
