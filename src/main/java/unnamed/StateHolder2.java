package unnamed;

import android.content.Context;

import com.tellenex.numerology2.R;

/**
 * R8's merge of several small classes (callers build it with a kind byte, or with a Context).
 * Written so far: the month wheel's formatter (the Context constructor), whose rows are the month
 * names and whose value is the zero-based month. The other roles join with their callers.
 */
public final class StateHolder2 implements WheelPicker.ItemFormatter {
    public final String[] monthNames;

    public StateHolder2(Context context) {
        this.monthNames = context.getResources().getStringArray(R.array.months);
    }

    @Override
    public String getName(int value) {
        return monthNames[value];
    }

    @Override
    public int parse(String text) {
        for (int i = 0; i < monthNames.length; i++) {
            if (monthNames[i].equals(text)) {
                return i;
            }
        }
        return -1;
    }
}
