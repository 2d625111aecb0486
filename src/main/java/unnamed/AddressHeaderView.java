/*
 * A LinearLayout whose two setters put text into its city_title and city_subtitle child views,
 * looking each view up by id on every call.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenex.numerology2.R;

public final class AddressHeaderView extends LinearLayout {

    public final void setCityName(CharSequence sequence) {
        // getClass() throws NullPointerException on a null sequence before any view is looked up.
        sequence.getClass();
        TextView textView = (TextView) findViewById(R.id.city_title);
        textView.setText(sequence);
    }

    public final void setFullAddress(CharSequence sequence) {
        sequence.getClass();
        TextView textView = (TextView) findViewById(R.id.city_subtitle);
        textView.setText(sequence);
    }

    public AddressHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
