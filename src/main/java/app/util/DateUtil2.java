package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil2 {
    static {
        new SimpleDateFormat();
    }
    public static String formatTime(long time){
        String hour_min = new SimpleDateFormat("HH:mm").format(new Date(time));
        return hour_min;
    }
    public static long parseTimeMillis(String time,String pattern){
        long ret = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            ret = sdf.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }
}
