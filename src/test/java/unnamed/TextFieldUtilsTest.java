/*
 * Gives an EditText some starting text, runs TextFieldUtils.configure on it and reads the text and
 * cursor back. The checks therefore show what configure does to text already present in the field.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Name fields: the first typed letter is capitalised; anything else is left as typed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextFieldUtilsTest {

    /**
     * The text is set before configure, so any change the checks see comes from configure acting
     * on existing content.
     */
    private EditText field(String text) {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setText(text);
        TextFieldUtils.configure(field);
        return field;
    }

    @Test
    public void firstLowerCaseLetterBecomesUpperCaseWithTheCursorAfterIt() {
        EditText field = field("a");
        assertEquals("A", field.getText().toString());
        // The cursor lands at 1, just after the replaced letter.
        assertEquals(1, field.getSelectionStart());
    }

    @Test
    public void longerTextDigitsAndCapitalsStayAsTyped() {
        // In these cases nothing changes: anna is longer than one letter, 7 is not a letter, and B
        // is already a capital.
        assertEquals("anna", field("anna").getText().toString());
        assertEquals("7", field("7").getText().toString());
        assertEquals("B", field("B").getText().toString());
    }
}
