/*
 * Pairs a View with a map of values and an extras list. Equality needs the same View instance and
 * equal maps and ignores extras. hashCode combines the same two parts, so equal objects hash
 * alike. toString prints the view and then each key and its value on a line of its own.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class ViewValues {
    public final View view;
    public final HashMap values = new HashMap();
    public final ArrayList extras = new ArrayList();

    public ViewValues(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ViewValues) {
            ViewValues that = (ViewValues) other;
            if (this.view == that.view && this.values.equals(that.values)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a values hash of 5 and a view hash of 2 give 5 + 2 * 31 = 67.
        return this.values.hashCode() + this.view.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // The header shows the hash in hex, so two equal objects print the same suffix.
        String header = "TransitionValues@" + Integer.toHexString(this.hashCode()) + ":\n";
        String returnValue = new StringBuilder(header).append("    view = ").append(this.view).append("\n").toString();
        returnValue = returnValue + "    values:";
        HashMap values = this.values;
        Set keys = values.keySet();
        Iterator iterator = keys.iterator();

        StringBuilder builder;
        // Keys are printed in the HashMap's iteration order, which is unspecified.
        while (iterator.hasNext()) {
            Object key = iterator.next();
            builder = new StringBuilder();
            returnValue = builder.append(returnValue).append("    ").append(key)
                    .append(": ").append(values.get(key)).append("\n").toString();
        }

        return returnValue;
    }
}
