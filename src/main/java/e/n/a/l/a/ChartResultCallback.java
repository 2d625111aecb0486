/*
 * Fills in a computed chart. For each planet, by index, it reads the sign from the data, writes
 * the title as the Russian name plus the sign phrase, makes the title clickable through the
 * activity, and fills the description text. Once all planets are filled, it starts the chart
 * animation. A null result or a finishing activity leaves the screen unchanged.
 */
package e.n.a.l.a;

import android.widget.TextView;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.view.activity.NatalChartActivity;

import e.n.a.l.e.NatalChartData;

/**
 * Shows a computed chart: each planet's title ("Солнце в Овне"), which opens and closes its text,
 * and its text from the texts database (table "natal_" + planet, value = sign code); then the
 * wheel turns and the planets are drawn.
 */
public class ChartResultCallback {

    /**
     * PLANETS, NAMES, TITLES and TEXTS are parallel arrays of ten entries each; entry i in every
     * array belongs to the same planet, so an edit to one array needs the same position in all
     * four.
     */
    static final String[] PLANETS = {"Sun", "Moon", "Mercury", "Venus", "Mars", "Jupiter", "Saturn", "Uranus", "Neptune", "Pluto"};
    static final String[] NAMES = {"Солнце", "Луна", "Меркурий", "Венера", "Марс", "Юпитер", "Сатурн", "Уран", "Нептун", "Плутон"};
    static final int[] TITLES = {R.id.sunTitleTextView, R.id.moonTitleTextView, R.id.mercuryTitleTextView,
            R.id.venusTitleTextView, R.id.marsTitleTextView, R.id.jupiterTitleTextView, R.id.saturnTitleTextView,
            R.id.uranTitleTextView, R.id.neptuneTitleTextView, R.id.plutonTitleTextView};
    static final int[] TEXTS = {R.id.sunDescriptionTextView, R.id.moonDescriptionTextView, R.id.mercuryDescriptionTextView,
            R.id.venusDescriptionTextView, R.id.marsDescriptionTextView, R.id.jupiterDescriptionTextView,
            R.id.saturnDescriptionTextView, R.id.uranDescriptionTextView, R.id.neptuneDescriptionTextView,
            R.id.plutonDescriptionTextView};

    private final NatalChartActivity activity;

    public ChartResultCallback(NatalChartActivity activity) {
        this.activity = activity;
    }

    public void onResult(NatalChartData data) {
        if (activity.isFinishing() || data == null) {
            return;
        }
        for (int i = 0; i < PLANETS.length; i++) {
            // The same sign value feeds both the title phrase and the text lookup, whose table
            // name is the lowercased planet, for example "natal_sun".
            String sign = data.sign(PLANETS[i]);
            TextView title = activity.findViewById(TITLES[i]);
            title.setText(NAMES[i] + " " + activity.getSignPhrase(sign));
            // The activity itself receives title clicks.
            title.setOnClickListener(activity);
            ((TextView) activity.findViewById(TEXTS[i])).setText(activity.translate("natal_" + PLANETS[i].toLowerCase(), sign));
        }
        // The animation starts only after all ten titles and texts are set.
        NatalChartActivity.startChartAnimation(activity, data);
    }
}
