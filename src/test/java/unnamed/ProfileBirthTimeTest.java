/*
 * Creates a real ProfileFormLayout under the app theme and calls the MultiLambda case numbered 12
 * with hour 7 and minute 5, the way a time picker answers. The test then reads back the field's
 * text, the form's hour field, its calendar and its flag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;

import com.tellenex.core.view.custom.form.FormContentFieldView;
import com.tellenex.core.view.custom.form.ProfileFormLayout;
import com.tellenex.numerology2.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The profile form's birth-time dialog answer (MultiLambda 12): the field shows it, the form and its calendar keep it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfileBirthTimeTest {

    @Test
    public void pickedTimeGoesIntoTheFieldAndTheForm() {
        // The ContextThemeWrapper gives the form's views the app theme, so their themed attributes
        // resolve under Robolectric.
        ProfileFormLayout form = new ProfileFormLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        new MultiLambda(form, (byte) 12).invoke(7, 5);
        // The hour 7 and minute 5 show zero-padded to two digits each, as 07:05. The view is cast
        // to reach its text.
        assertEquals("07:05", ((FormContentFieldView) form.viewHolder.birthTime).getText().toString());
        assertEquals(7, (int) form.birthHour);
        assertEquals(5, form.calendar.get(Calendar.MINUTE));
        assertEquals(7, form.calendar.get(Calendar.HOUR_OF_DAY));
        assertTrue(form.hasBirthTime);
    }
}
