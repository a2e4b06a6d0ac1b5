/*
 * Pins down the UtilKt helpers: date and time formatting, parsing and truncating schedule dates,
 * minute-of-day values whose day starts at 06:00, the 08:00 boundary of isToday, ordered list
 * equality, prefix trimming and debug logging. The Robolectric runner supplies android.util.Log,
 * whose output ShadowLog records for the last test.
 */
package bar.jis.jis03.model.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The UtilKt rules the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class UtilKtTest {

    @Test
    public void dateFormats() {
        // Calendar.Builder uses the default time zone and zero-based months, so this is 6 January
        // 2020, 09:05 local time.
        Date date = new Calendar.Builder().setDate(2020, Calendar.JANUARY, 6).setTimeOfDay(9, 5, 0).build().getTime();
        assertEquals("2020/01/06", UtilKt.yyyymmddFromDate(date));
        assertEquals("01/06", UtilKt.mmddFromDate(date));
        assertEquals("09:05", UtilKt.hhmmFromDate(date));
        assertEquals("2020/01/06 09:05", UtilKt.yyyymmddhhmmFromDate(date));
        // The day-of-week part depends on the default locale, so it is compared with
        // SimpleDateFormat's own output rather than a literal.
        assertEquals(new SimpleDateFormat("yyyy/MM/dd(E)").format(date), UtilKt.yyyymmddeFromDate(date));
        // A null date formats as an empty string instead of throwing.
        assertEquals("", UtilKt.yyyymmddFromDate(null));
    }

    @Test
    public void scheduleDayAndMinutes() {
        long day = UtilKt.toDate("2020-1-6");
        assertEquals(new Calendar.Builder().setDate(2020, Calendar.JANUARY, 6).build().getTimeInMillis(), day);
        // 23 hours past midnight, 82,800,000 ms, truncates back to the same midnight.
        assertEquals(day, UtilKt.truncateDate(day + 23 * 3600_000L));
        // Hours before 06:00 belong to the evening before
        assertEquals(1530, UtilKt.toMinuteOfDay("01:30"));
        // Worked: 01:30 is 24 × 60 + 90 = 1530, while 06:00 stays at 360.
        assertEquals(360, UtilKt.toMinuteOfDay("06:00"));
    }

    @Test
    public void todayStartsAtEight() {
        Calendar eightHoursAgo = Calendar.getInstance();
        eightHoursAgo.add(Calendar.HOUR_OF_DAY, -8);
        assertTrue(UtilKt.isToday(eightHoursAgo));
        Calendar now = Calendar.getInstance();
        // Whether now counts depends on the clock: only from 08:00 onward.
        assertEquals(now.get(Calendar.HOUR_OF_DAY) >= 8, UtilKt.isToday(now));
        eightHoursAgo.add(Calendar.DAY_OF_MONTH, -1);
        assertFalse(UtilKt.isToday(eightHoursAgo));
    }

    @Test
    public void listEqualsComparesInOrder() {
        assertTrue(UtilKt.equals(Arrays.asList(1, 2), Arrays.asList(1, 2)));
        assertFalse(UtilKt.equals(Arrays.asList(1, 2), Arrays.asList(2, 1)));
        assertFalse(UtilKt.equals(Arrays.asList(1, 2), Arrays.asList(1, 2, 3)));
        // Two nulls compare as unequal.
        assertFalse(UtilKt.equals(null, null));
    }

    @Test
    public void prefixHelpers() {
        String url = "https://checkin.example/app?token=JIS_abc&x=1";
        assertTrue(UtilKt.hasPrefix(url, "https://checkin.example/app"));
        // A prefix longer than the string is never a match.
        assertFalse(UtilKt.hasPrefix("JIS", "JIS_"));
        // trimStart drops everything through "token=" and trimEnd cuts from the "&", leaving
        // "JIS_abc".
        assertEquals("JIS_abc", UtilKt.trimEnd(UtilKt.trimStart(url, "token="), "&"));
        assertEquals("abc", UtilKt.withoutPrefix("JIS_abc", "JIS_"));
        // Without the prefix, withoutPrefix yields an empty string, not its input.
        assertEquals("", UtilKt.withoutPrefix("abc", "JIS_"));
    }

    @Test
    public void printlogWritesToLog() {
        // The Integer's string form is logged at DEBUG under the given tag.
        UtilKt.printlog(Integer.valueOf(42), "UtilKtTest");
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("UtilKtTest").get(0);
        assertEquals(Log.DEBUG, item.type);
        assertEquals("42", item.msg);
    }
}
