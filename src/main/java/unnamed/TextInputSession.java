/*
 * Binds a text input session to a View, the only state it keeps. The constructor clamps the
 * TextRange.ZERO selection into the bounds of an empty AnnotatedString and repacks it only when
 * clamping changed an end.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

import java.util.ArrayList;

public final class TextInputSession {

    public TextInputSession(View view, InputServiceHost inputService) {
        new InputMethodHelper(view);
        Choreographer.getInstance();
        this.view = view;

        long sel = TextRange.ZERO;
        AnnotatedString string = new AnnotatedString("");
        int length = string.text.length();
        int initialOffset = TextRange.INITIAL_OFFSET;

        // Clamps both ends of the selection into the text bounds.
        int min = (int) (sel >> 32);
        // The packed selection holds its start in the high 32 bits and its end in the low 32.
        // Against empty text, any start clamps to 0 because length is 0.
        int min2 = min < 0 ? 0 : min;
        if (min2 > length) {
            min2 = length;
        }
        // The mask keeps only the low 32 bits, which hold the end.
        int max = (int) (sel & 4294967295L);
        int max2 = max < 0 ? 0 : max;
        if (max2 > length) {
            max2 = length;
        }
        // A range already inside the text is not repacked.
        if (min2 != min || max2 != max) {
            TextRangePacker.pack(min2, max2);
        }

        int inputDefault = InputDefaults.DEFAULT_VALUE;

        ArrayList<ArrayList<Object>> callbacks = new ArrayList<>();

        SessionCallback callbackStrategy = new SessionCallback(this,
                (byte) 17);

        LazyMode callback = LazyMode.NONE;
        Lazies.lazy(callback, callbackStrategy);


        CursorAnchorInfo.Builder builder = new CursorAnchorInfo.Builder();
        Matrix matrix = new Matrix();

    }


    public final View view;

}
