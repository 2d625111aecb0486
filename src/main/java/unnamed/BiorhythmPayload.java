package unnamed;

import com.github.mikephil.charting.data.Entry;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/** A birth date's biorhythms as chart points, one a day, and the charts' day label format. */
public final class BiorhythmPayload {
    /** Day labels, e.g. "07.03". */
    public static final SimpleDateFormat labelFormat = new SimpleDateFormat("dd.MM", Locale.getDefault());

    public final Calendar birthDate;

    public BiorhythmPayload(Calendar birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * One point per day from start up to (not including) end, at x 0, 1, 2 ..., the value in
     * percent (-100 to 100) of the given rhythm.
     */
    public final ArrayList buildEntries(Calendar start, Calendar end, BiorhythmType type) {
        ArrayList entries = new ArrayList();
        Calendar day = (Calendar) start.clone();
        int x = 0;
        while (day.before(end) && !(day.get(Calendar.DAY_OF_MONTH) == end.get(Calendar.DAY_OF_MONTH)
                && day.get(Calendar.MONTH) == end.get(Calendar.MONTH) && day.get(Calendar.YEAR) == end.get(Calendar.YEAR))) {
            entries.add(new Entry(x, (float) BiorhythmsKt.calculateBiorhythm(this.birthDate, day, type)));
            day.add(Calendar.DAY_OF_MONTH, 1);
            x++;
        }
        return entries;
    }
}
