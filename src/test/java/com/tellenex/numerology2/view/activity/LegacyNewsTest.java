/*
 * Checks that the news screen shows the item passed in the "NewsModel" extra and that its like
 * button toggles the result returned to the caller. The backend address is pointed at a closed
 * local port for each test and cleared afterwards, so the rating request fails instead of reaching
 * a server.
 */
package com.tellenex.numerology2.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.tellenex.network.BackendConfig;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.legacy.LegacySingletons;
import com.tellenex.numerology2.model.NewsModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LegacyNewsTest {

    @Before
    public void noServer() {
        LegacySingletons.reset();
        // a closed local port: the rating request fails at once
        System.setProperty(BackendConfig.PROPERTY, "http://127.0.0.1:9");
    }

    @After
    public void clear() {
        // System properties are process-wide; clearing this one keeps the dead address out of
        // later tests.
        System.clearProperty(BackendConfig.PROPERTY);
    }

    @Test
    public void showsTheItemAndTogglesTheRating() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class)
                .putExtra("NewsModel", new NewsModel(7, "Full moon", "Tonight", "", "", "standart", 3, 1, null));
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class, open).setup().get();
        assertEquals("Full moon", ((TextView) activity.findViewById(R.id.textView_title)).getText().toString());
        // The like count shown is the model's count argument, 3 here.
        assertEquals("3", ((TextView) activity.findViewById(R.id.textView_count_like)).getText().toString());

        activity.findViewById(R.id.item_news_like).performClick();
        // The first tap puts likeStatus "like" into the result intent.
        assertEquals("like", shadowOf(activity).getResultIntent().getStringExtra("likeStatus"));
        activity.findViewById(R.id.item_news_like).performClick();
        // A second tap undoes the first: the result intent no longer carries likeStatus.
        assertEquals(null, shadowOf(activity).getResultIntent().getStringExtra("likeStatus"));
    }
}
