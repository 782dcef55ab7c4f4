/*
 * Date helpers that use the default time zone and locale. Each call builds its own
 * SimpleDateFormat or Calendar, since neither is thread-safe to share.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期判断与格式化
 */
public class DateUtil {
    static {
        new SimpleDateFormat();
    }
    public static String formatTime(long time){
        // Hours and minutes only, on a 24-hour clock.
        return new SimpleDateFormat("HH:mm").format(new Date(time));
    }
    public static long parseTimeMillis(String time,String pattern){
        long ret = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            // Text that does not match the pattern is logged and yields 0.
            ret = sdf.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    public static boolean isSameDay(long time) {
        Calendar now = Calendar.getInstance();
        Calendar other = calendar(time);
        // Year and day-of-year are checked together, so the same date in different years does not
        // count as the same day.
        return now.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameWeek(long time) {
        Calendar now = weekStart(Calendar.getInstance());
        Calendar other = weekStart(calendar(time));
        // Both calendars are first moved back to the start of their week, so a week that spans the
        // end of a year still compares as one week.
        return now.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }

    private static Calendar weekStart(Calendar c) {
        // Steps back by the days since the locale's first day of the week. With Monday first (2)
        // and a Sunday (1), (1 - 2 + 7) % 7 = 6 days. The given Calendar is changed in place.
        c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) - c.getFirstDayOfWeek() + 7) % 7));
        return c;
    }

    /**
     * 星期几，0 为周日
     */
    public static int getDayOfWeek(long time) {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so this gives 0 to 6.
        return calendar(time).get(Calendar.DAY_OF_WEEK) - 1;
    }

    private static Calendar calendar(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }
}
