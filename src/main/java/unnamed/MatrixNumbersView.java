package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tellenex.numerology2.R;

/**
 * One row of a numerology matrix's numbers: a title and its description. Its model inflates
 * vh_matrix_humbers into it.
 */
public final class MatrixNumbersView extends FrameLayout {
    public MatrixNumbersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void setTitle(CharSequence title) {
        ((TextView) findViewById(R.id.numberNameTV)).setText(title);
    }

    public final void setDescription(CharSequence description) {
        ((TextView) findViewById(R.id.numberNameValue)).setText(description);
    }
}
