/*
 * Checks that BirthDate orders by year, then month, then day, and that it has value equality, a
 * matching hash and a toString with all three fields. It also checks that its today value stores
 * months 1-based, as LocalDate does.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import org.junit.Test;

public class BirthDateTest {
    @Test
    public void ordersByYearThenMonthThenDay() {
        BirthDate date = new BirthDate(1990, 5, 20);
        assertTrue(date.compareTo(new BirthDate(1991, 1, 1)) < 0);
        // 20 May sorts after 30 April although 20 < 30, because the month decides before the day.
        assertTrue(date.compareTo(new BirthDate(1990, 4, 30)) > 0);
        assertTrue(date.compareTo(new BirthDate(1990, 5, 21)) < 0);
        assertEquals(0, date.compareTo(new BirthDate(1990, 5, 20)));
        assertEquals(new BirthDate(1990, 5, 20), date);
        assertEquals(new BirthDate(1990, 5, 20).hashCode(), date.hashCode());
        assertEquals("BirthDate(year=1990, month=5, day=20)", date.toString());
    }

    @Test
    public void todayUsesOneBasedMonths() {
        LocalDate now = LocalDate.now();
        // LocalDate.getMonthValue runs from 1 to 12, so today must not carry Calendar's 0-based
        // month.
        assertEquals(new BirthDate(now.getYear(), now.getMonthValue(), now.getDayOfMonth()), BirthDate.today);
    }
}
