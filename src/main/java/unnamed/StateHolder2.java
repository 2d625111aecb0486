package unnamed;

import android.content.Context;

import com.tellenex.core.view.custom.GradientCircularProgressBar;

import com.tellenex.numerology2.R;

/**
 * R8's merge of several small classes (callers build it with a kind byte, or with a Context).
 * Written so far: the month wheel's formatter (the Context constructor), whose rows are the month
 * names and whose value is the zero-based month. The other roles join with their callers.
 * Built with a kind byte: kind 6 holds the magic-ball fragment (target); kind 14 is a progress
 * ring whose value ProgressAnimator reads and writes.
 */
public final class StateHolder2 implements WheelPicker.ItemFormatter {
    public final String[] monthNames;
    public byte kind;
    public Object target;

    public StateHolder2(Context context) {
        this.monthNames = context.getResources().getStringArray(R.array.months);
    }

    public StateHolder2(Object target, byte kind) {
        this.monthNames = null;
        this.kind = kind;
        this.target = target;
    }

    /** Kind 14: the ring's current progress. */
    public int getProgress() {
        return ((GradientCircularProgressBar) target).getProgress();
    }

    /** Kind 14: moves the ring. */
    public void setProgress(int value) {
        ((GradientCircularProgressBar) target).setProgress(value);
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
