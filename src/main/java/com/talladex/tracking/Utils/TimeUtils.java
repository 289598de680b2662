/*
 * Formats and converts date-time strings for the tracking code. The "current" and "past" methods
 * read the clock through DateTimeUtility and format it in the time zone stored in
 * TrackingPreferences, so their output follows that preference. The converters parse an input
 * string, mostly with DateUtil, and reformat it in the default zone. Every method is static and
 * each call builds its own SimpleDateFormat, so no formatter is shared between threads. Strings
 * are day-first "dd-MM-yyyy HH:mm:ss" unless the method name says month-first.
 */
package com.talladex.tracking.Utils;

import com.talladex.Imprint.App.AppController;
import com.talladex.tracking.TrackingPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtils {
    /**
     * Returns now as day-first text with seconds, in the zone named by the tracking preference
     * rather than the device zone.
     */
    public static String getCurrentSyncedTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone(TrackingPreferences.getInstance(AppController.getContext()).getTimeZone()));
        String syncedTime = sdf.format(DateTimeUtility.getCalenderInstance().getTime());
        if (syncedTime == null || syncedTime.isEmpty())
            syncedTime = sdf.format(DateTimeUtility.getCalenderInstance().getTime());

        return syncedTime;
    }

    /**
     * Same as getCurrentSyncedTime but month-first; convetToMMDDYY returns this value when its
     * parse fails.
     */
    public static String getCurrentSyncedTimeAsMMDDYYYY() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone(TrackingPreferences.getInstance(AppController.getContext()).getTimeZone()));
        String syncedTime = sdf.format(DateTimeUtility.getCalenderInstance().getTime());
        if (syncedTime == null || syncedTime.isEmpty())
            syncedTime = sdf.format(DateTimeUtility.getCalenderInstance().getTime());

        return syncedTime;
    }

    /**
     * Returns "N/A" for input StringUtils rejects, the day-first reformat when DateUtil.parse
     * succeeds, and the input unchanged when parsing throws; output uses the default zone, not the
     * preference zone.
     */
    public static String get24HourFormate(String input_time){
        if (!StringUtils.isValidString(input_time))return "N/A";
        Date pickup_date = null;
        try {
            pickup_date = DateUtil.parse(input_time);
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
            return sdf.format(pickup_date);
        } catch (ParseException e) {
            e.printStackTrace();

        }
        return input_time;
    }

    /**
     * Date only, with no time part, in the preference zone.
     */
    public static String getTodayDate() {
        String dateAsString;
        Calendar c = DateTimeUtility.getCalenderInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        sdf.setTimeZone(TimeZone.getTimeZone(TrackingPreferences.getInstance(AppController.getContext()).getTimeZone()));
        // getTimeDifference returns 0, so this leaves the calendar at the current time.
        c.setTimeInMillis(c.getTime().getTime() - getTimeDifference());
        dateAsString = sdf.format(c.getTime());
        if (dateAsString == null || dateAsString.isEmpty())
            dateAsString = sdf.format(DateTimeUtility.getCalenderInstance().getTime());

        return dateAsString;
    }

    private static long getTimeDifference() {
        return 0;
    }

    /**
     * Epoch milliseconds from DateTimeUtility; equal to getDeviceUTCTime because the subtracted
     * difference is 0.
     */
    public static long getCurrentUTCTime() {
        return getDeviceUTCTime() - getTimeDifference();
    }

    public static String getTwoWeeksAgoDate() {
        String dateAsString;
        Calendar c = DateTimeUtility.getCalenderInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone(TrackingPreferences.getInstance(AppController.getContext()).getTimeZone()));
        c.setTimeInMillis(c.getTime().getTime() - getTimeDifference());
        // Goes back 15 calendar days, not 14; Calendar.add crosses month boundaries, so from the
        // 10th the result is the 25th of a preceding 30-day month.
        c.add(Calendar.DATE, -15);
        dateAsString = sdf.format(c.getTime());
        if (dateAsString == null || dateAsString.isEmpty())
            dateAsString = sdf.format(DateTimeUtility.getCalenderInstance().getTime());

        return dateAsString;
    }

    public static String getOneMonthOldDate() {
        String dateAsString;
        Calendar c = DateTimeUtility.getCalenderInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone(TrackingPreferences.getInstance(AppController.getContext()).getTimeZone()));
        c.setTimeInMillis(c.getTime().getTime() - getTimeDifference());
        // Goes back exactly 30 days rather than one calendar month, so from the 31st of a 31-day
        // month the result is the 1st of that same month.
        c.add(Calendar.DATE, -30);
        dateAsString = sdf.format(c.getTime());
        if (dateAsString == null || dateAsString.isEmpty())
            dateAsString = sdf.format(DateTimeUtility.getCalenderInstance().getTime());

        return dateAsString;
    }

    public static Long getDeviceUTCTime() {
        return DateTimeUtility.getCurrentTimeInMillSecs();
    }

    /**
     * Null for invalid input; on a parse failure it returns the current time month-first instead
     * of the input, so a failed conversion still looks like a valid timestamp.
     */
    public static String convetToMMDDYY(String date) {
        if(StringUtils.isValidString(date)){
            try {
                Date pickup_date = DateUtil.parse(date);
                SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");
                return sdf.format(pickup_date);
            } catch (ParseException e) {
                e.printStackTrace();
                return getCurrentSyncedTimeAsMMDDYYYY();
            }
        }
        return null;
    }

    /**
     * Invalid strings give false before DateUtil compares the value against the month-first
     * pattern.
     */
    public static boolean isValidMMDDYYFormat(String date) {
        if(StringUtils.isValidString(date)){
           return DateUtil.isSameFormat(date,"MM-dd-yyyy HH:mm:ss");
        }
        return false;
    }

    public static String convertToDDMMYY(String date) {

        if(StringUtils.isValidString(date)){
            try {
                // When DateUtil reports a time-only pattern the input is returned as-is, since
                // there is no date part to reorder.
                if(DateUtil.determineDateFormat(date).equalsIgnoreCase("HH:mm:ss"))return date;
                Date pickup_date = DateUtil.parse(date);
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                return sdf.format(pickup_date);
            } catch (ParseException e) {
                e.printStackTrace();
                return  "N/A";
            }
        }
        // Invalid input and a parse failure both yield "N/A".
        return "N/A";
    }

    /**
     * The result is minutes and seconds, with minutes not capped at 59: 125 gives "02:05" and 3725
     * gives "62:05"; the zero shortcut returns the same "00:00" the general path would.
     */
    public static String convertToHHMMString(int totalSecs) {
        if (totalSecs == 0) return "00:00";
        int minutes = totalSecs / 60;
        int seconds = totalSecs % 60;

        return (minutes < 10 ? "0" + minutes : minutes) + ":"
                + (seconds < 10 ? "0" + seconds : seconds);
    }

    /**
     * Formatted in the default time zone, not the preference zone.
     */
    public static String getMillisecondsTODateTime(long pickupTimeInMills){
        Date date= DateTimeUtility.getDate(pickupTimeInMills);
        SimpleDateFormat sdfDate = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        return sdfDate.format(date);
    }

    /**
     * Parses with a day-first formatter directly instead of DateUtil, so input whose start does
     * not match that pattern gives "N/A".
     */
    public static String convetDDMMYYToMMDDYY(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        try {
            Date pickup_date= sdf.parse(date);
            SimpleDateFormat sdf1 = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");
            return sdf1.format(pickup_date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "N/A";
        }


    }
}
