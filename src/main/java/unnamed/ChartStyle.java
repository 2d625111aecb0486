/*
 * Abstract base for chart style settings: subclasses read values from Android XML attributes in
 * inflate and make fresh instances in newInstance, while copyFrom moves the five shared fields
 * from one style onto another.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

public abstract class ChartStyle {
    public HashMap scaleInput;
    public byte mode = 0;
    public int minValue = -1;
    public int maxValue = -1;
    public String label = null;

    public abstract void inflate(Context context, AttributeSet attributeSet);

    public abstract ChartStyle newInstance();

    public void parseMap(HashMap map) {
        throw null;
    }

    /**
     * Copies by plain assignment, so scaleInput afterwards refers to the same map object as the
     * source's; returns this so calls can be chained.
     */
    public ChartStyle copyFrom(ChartStyle chartStyle) {
        this.minValue = chartStyle.minValue;
        this.maxValue = chartStyle.maxValue;
        this.label = chartStyle.label;
        this.mode = chartStyle.mode;
        this.scaleInput = chartStyle.scaleInput;
        return this;
    }

    public void applyOptions(HashMap map) {
    }

    public void addAttributes(HashSet hashSet) {
    }
}
