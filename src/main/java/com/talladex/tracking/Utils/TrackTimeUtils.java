package com.talladex.tracking.Utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Hour-of-day helpers on "HH:mm" strings.
 */
public class TrackTimeUtils {

    public static String getCurrentHour() {
        return new SimpleDateFormat("HH:mm", Locale.US).format(DateTimeUtility.getCalenderInstance().getTime());
    }

    /**
     * True when target lies from start to end inclusive ("HH:mm"); a window that crosses
     * midnight (start after end) wraps round.
     */
    public static boolean isHourInInterval(String target, String start, String end) {
        if (start.compareTo(end) <= 0) {
            return target.compareTo(start) >= 0 && target.compareTo(end) <= 0;
        }
        return target.compareTo(start) >= 0 || target.compareTo(end) <= 0;
    }
}
