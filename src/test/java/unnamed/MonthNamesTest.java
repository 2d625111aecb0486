package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** Month words of the three languages give the month's number; lookups are by lowercase word. */
public class MonthNamesTest {
    @Test
    public void monthWordsGiveTheirNumber() {
        assertEquals(1, MonthNames.monthIndex.get("января"));
        assertEquals(2, MonthNames.monthIndex.get("февр"));
        assertEquals(5, MonthNames.monthIndex.get("may"));
        assertEquals(12, MonthNames.monthIndex.get("dic"));
        assertEquals(12, MonthNames.monthIndex.get("diciembre"));
    }

    @Test
    public void capitalizedOrUnknownWordsMiss() {
        assertNull(MonthNames.monthIndex.get("Января"));
        assertNull(MonthNames.monthIndex.get("smarch"));
    }
}
