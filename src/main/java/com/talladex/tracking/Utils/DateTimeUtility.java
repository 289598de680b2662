/*
 * Supplies the app's current time and a set of date formatting, parsing and comparison helpers.
 * Current time comes from getSystemTimeInMillSecs, which uses the TrueTime clock when
 * isTrueTimeFine accepts it and otherwise the device clock. getCalenderInstance wraps that value
 * in a Calendar in the zone stored in TrackingPreferences, and getNewDate, getDate,
 * getCurrentDayCalendar and the week bounds build on it. isTrueTimeFine can also call
 * SyncWithServer, which asks TrackeringManager to start a time-zone service at most once per 15
 * minutes. saveCurrentTimeUtilities stores a server time reply in the TrueTime cache and records
 * when, and for which user, the sync happened. Several methods call TimeZone.setDefault, so after
 * any of them runs the JVM default zone follows the stored zone.
 */
package com.talladex.tracking.Utils;

import android.os.Build;
import android.os.SystemClock;
import android.util.Pair;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Managers.EmpWorkingTimeManager;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.truetime.InvalidTimeException;
import com.talladex.Imprint.truetime.SntpClient;
import com.talladex.Imprint.truetime.TrueTime;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.TrackingPreferences;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public class DateTimeUtility {

    /**
     * UTC pattern with milliseconds and a literal Z. getCurrentTime, getFormattedTime and the
     * one-argument getFormattedDate set their formatter to UTC, so the Z matches the actual zone.
     */
    public static final String HT_DATETIME_FORMAT_1 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static final String HT_DATETIME_FORMAT_2 = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    public static final String HT_DATETIME_FORMAT_3 = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSZZZ";
    public static final String HT_DATETIME_FORMAT_4 = "yyyy-MM-dd'T'HH:mm:ssZZZ";
    public static final String HT_DATETIME_FORMAT_5 = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * Intermediate text form used by getZoneTime and getCalenderInstance1. It holds a 12-hour
     * clock with an AM/PM marker and the zone name from the z letter.
     */
    public static final String HT_DATETIME_FORMAT_6 = "dd-M-yyyy hh:mm:ss a z";
    public static final String HT_DATETIME_FORMAT_7 = "YYYY-MM-DD HH:mm:ss.SSS";
    public static final String HT_DATETIME_HH_MM_SS_FORMAT_6 = "yyyy-MM-dd HH:mm:ss";
    public static final String HT_TIMEZONE_UTC = "UTC";
    private static final String TAG = "DateTimeUtility";
    /**
     * 2 h = 7,200,000 ms. isTimePeridociallyFine compares the age of the last stored sync against
     * this value.
     */
    private static final long TWO_HOURS_TIME_DIFF = 7200000;
    /**
     * elapsedRealtime of the last SyncWithServer call that was let through. It is 0 until the
     * first one.
     */
    private static long lastTimeCalled = 0;
    /**
     * 15 * 60 * 1000 = 900,000 ms is the minimum gap between sync requests.
     */
    private static long defaultInterval = 15 * 60 * 1000;
     /**
      * Shared cache filled by getZoneTime and reused on non-forced calls until a forced call
      * replaces it.
      */
     public static ZonedDateTime zonedDateTime;

    /**
     * Builds yyyy-MM-dd HH:mm:ss from the synced calendar and pads each time field to two digits
     * by hand. For example, hour 7, minute 5 and second 30 give 07:05:30. The date part uses a
     * formatter in the JVM default zone, which getCalenderInstance has just set to the stored
     * zone, so both halves use the same zone.
     */
    public static String getDateTime() {

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        Calendar nowServerTime= getCalenderInstance();
        String formatteStringtdDate = dateFormat.format(nowServerTime.getTime());
        String hour = String.valueOf(nowServerTime.get(Calendar.HOUR_OF_DAY));
        String minutes = String.valueOf(nowServerTime.get(Calendar.MINUTE));
        String seconds = String.valueOf(nowServerTime.get(Calendar.SECOND));

        return formatteStringtdDate + " " + (hour.length() == 1 ? "0" + nowServerTime.get(Calendar.HOUR_OF_DAY) : hour) + ":" + (minutes.length() == 1 ?
                "0" + nowServerTime.get(Calendar.MINUTE) : minutes) + ":" +
                (seconds.length() == 1 ? "0" + nowServerTime.get(Calendar.SECOND) : seconds);
    }

    /**
     * Returns the current synced time as a UTC string such as 2020-01-02T03:04:05.678Z. Any
     * exception yields an empty string, not null.
     */
    public static String getCurrentTime() {
        String dateString = "";
        try {
            SimpleDateFormat mformat = new SimpleDateFormat(HT_DATETIME_FORMAT_1, Locale.US);
            mformat.setTimeZone(TimeZone.getTimeZone(HT_TIMEZONE_UTC));
            dateString = mformat.format(getNewDate());
        } catch (Exception ignore) {
        }
        return dateString != null ? dateString : "";
    }

    /**
     * Same as getCurrentTime, but with a space separator and no trailing Z; the value is still in
     * UTC.
     */
    public static String getCurrentTimeHHMmSsSSS() {
        String dateString = "";
        try {
            SimpleDateFormat mformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
            mformat.setTimeZone(TimeZone.getTimeZone(HT_TIMEZONE_UTC));
            dateString = mformat.format(getNewDate());
        } catch (Exception ignore) {
        }
        return dateString != null ? dateString : "";
    }

    /**
     * A null date returns null. Otherwise the date is formatted in UTC, and the current time
     * string is used only if formatting left no result.
     */
    public static String getFormattedTime(Date _date) {
        String dateString = null;
        if (_date == null) {
            return dateString;
        }
        try {
            SimpleDateFormat mformat = new SimpleDateFormat(HT_DATETIME_FORMAT_1, Locale.US);
            mformat.setTimeZone(TimeZone.getTimeZone(HT_TIMEZONE_UTC));
            dateString = mformat.format(_date);
        } catch (Exception ignore) {
        }
        return dateString != null ? dateString : getCurrentTime();
    }

    /**
     * Parses a UTC HT_DATETIME_FORMAT_1 string. Text rejected by StringUtils yields null, but text
     * that fails to parse yields the current synced date, so callers cannot tell a parse failure
     * from now.
     */
    public static Date getFormattedDate(String _datestring) {
        if (!StringUtils.isValidString(_datestring)) {
            return null;
        }
        Date date = null;
        try {
            SimpleDateFormat mformat = new SimpleDateFormat(HT_DATETIME_FORMAT_1, Locale.US);
            mformat.setTimeZone(TimeZone.getTimeZone(HT_TIMEZONE_UTC));
            date = mformat.parse(_datestring);
        } catch (Exception ignore) {
        }
        return date != null ? date : getNewDate();
    }

    /**
     * Parses with the caller's pattern, Locale.US and the JVM default zone. It returns null when
     * parsing throws.
     */
    public static Date getFormattedDate(String _datestring, String reqtimeformate) {
        if (!StringUtils.isValidString(_datestring) || (!StringUtils.isValidString(reqtimeformate) && isValidFormat(reqtimeformate))) {
            return null;
        }
        Date date = null;
        try {
            SimpleDateFormat mformat = new SimpleDateFormat(reqtimeformate, Locale.US);
            date = mformat.parse(_datestring);
        } catch (Exception ignore) {
        }
        return date;
    }

    /**
     * True when the pattern equals one of HT_DATETIME_FORMAT_1 to HT_DATETIME_FORMAT_5.
     */
    private static boolean isValidFormat(String reqtimeformate) {
        return reqtimeformate.equals(HT_DATETIME_FORMAT_1) || reqtimeformate.equals(HT_DATETIME_FORMAT_1) || reqtimeformate.equals(HT_DATETIME_FORMAT_2) || reqtimeformate
                .equals(HT_DATETIME_FORMAT_3) || reqtimeformate.equals(HT_DATETIME_FORMAT_4) || reqtimeformate.equals(HT_DATETIME_FORMAT_5);
    }

    /**
     * The Long is unboxed for the comparison, so a null argument throws before any check. A zero
     * or negative time gives NA. Any other value is formatted as yyyy-MM-dd HH:mm in the JVM
     * default zone.
     */
    public static String getFormattedDateTimeString(Long DateTimeMills) {
        if (DateTimeMills <= 0)
            return "NA";
        String formattedTime;
        try {
            Date date = getDate(DateTimeMills);
            formattedTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(date);
        } catch (Exception ex) {
            formattedTime = "NA";
        }
        return formattedTime;
    }

    /**
     * Gives 12-hour time with AM/PM; for example, 14:05 becomes 02:05 PM. Non-positive input gives
     * NA.
     */
    public static String getFormattedTimeString(long dateTimeMills) {

        if (dateTimeMills <= 0)
            return "NA";
        String formattedTime;
        try {
            Date date = getDate(dateTimeMills);
            formattedTime = new SimpleDateFormat("hh:mm a", Locale.US).format(date);
        } catch (Exception ex) {
            formattedTime = "NA";
        }
        return formattedTime;
    }

    /**
     * Gives 24-hour HH:mm. The Date from getNewDate only serves as a holder, and its time is
     * overwritten with the argument.
     */
    public static String getFormattedDayTimeString(long dateTimeMills) {

        if (dateTimeMills <= 0)
            return "NA";
        String formattedTime;
        try {
            Date date = getNewDate();
            date.setTime(dateTimeMills);
            formattedTime = new SimpleDateFormat("HH:mm", Locale.US).format(date);
        } catch (Exception ex) {
            formattedTime = "NA";
        }
        return formattedTime;
    }

    /**
     * A null date gives NA, not null.
     */
    public static String getFormattedTimeString(Date date) {
        String formattedTime = "NA";
        try {
            SimpleDateFormat timeformat = new SimpleDateFormat("hh:mm a", Locale.US);
            if (date != null)
                formattedTime = timeformat.format(date);
        } catch (Exception ex) {
            formattedTime = "NA";
        }
        return formattedTime;
    }

    /**
     * Formats with US month abbreviations, for example Jan 05, 2021.
     */
    public static String getFormattedMonthNameDateString(long dateTimeMills) {
        if (dateTimeMills <= 0)
            return "NA";

        String formattedDate;
        try {
            Date date = getDate(dateTimeMills);
            formattedDate = new SimpleDateFormat("MMM dd, yyyy", Locale.US).format(date);
        } catch (Exception ex) {
            formattedDate = "NA";
        }
        return formattedDate;
    }

    /**
     * Returns the epoch millis of a yyyy-MM-dd HH:mm:ss string, or 0 when it cannot be parsed.
     */
    public static long getDateTimeLinesMillis(String sign_in_time) {
        long timeInMillis = 0;
        Calendar takeDateCalender = getCalenderInstance(sign_in_time, "yyyy-MM-dd HH:mm:ss");
        if (takeDateCalender != null)
            timeInMillis = takeDateCalender.getTimeInMillis();
        return timeInMillis;
    }

    /**
     * Formats as yyyy-MM-dd HH:mm:ss with the default locale and the JVM default zone.
     * Non-positive input gives NA.
     */
    public static String getFormattedDateTime(Long DateTimeMills) {
        if (DateTimeMills <= 0)
            return "NA";
        String formattedDate;
        try {
            Date date = getNewDate();
            date.setTime(DateTimeMills);
            SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            formattedDate = dateformat.format(date);
        } catch (Exception ex) {
            formattedDate = "NA";
        }
        return formattedDate;
    }

    /**
     * Unlike the Long overload, this returns null instead of NA. The calendar's own zone is
     * ignored, and only its instant is formatted in the JVM default zone.
     */
    public static String getFormattedDateTime(Calendar calDateTime) {
        if (calDateTime == null)
            return null;
        String formattedDate = null;
        try {
            Date date = getNewDate();
            date.setTime(calDateTime.getTimeInMillis());
            SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            formattedDate = dateformat.format(date);
        } catch (Exception ex) {
            formattedDate = null;
        }
        return formattedDate;
    }

    /**
     * Day-first layout, for example 05-01-2021 14:30:00.
     */
    public static String getFormattedDDMMYYY(Long DateTimeMills) {
        if (DateTimeMills <= 0)
            return "NA";
        String formattedDate;
        try {
            Date date = getNewDate();
            date.setTime(DateTimeMills);
            SimpleDateFormat dateformat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
            formattedDate = dateformat.format(date);
        } catch (Exception ex) {
            formattedDate = "NA";
        }
        return formattedDate;
    }

    /**
     * Returns the later of 23:55 on the sign-in day and sign-in plus 10 minutes, as yyyy-MM-dd
     * HH:mm:ss. A sign-in at 09:00 gives 23:55 that day. A sign-in at 23:50 gives 00:00 the next
     * day, because 00:00 is later than 23:55.
     */
    public static String getLogoOutDateTime() {
        long empSignInTime = EmpWorkingTimeManager.getEmpWorkingTimeManager().getEmpSignInSignOutCalenderDay().getTimeInMillis();

        Calendar signInCalender = DateTimeUtility.getCalenderInstance();
        signInCalender.setTimeInMillis(empSignInTime);

        Calendar signInHourandMinute = DateTimeUtility.getCalenderInstance();
        // setTime keeps the sign-in date but takes seconds and milliseconds from the current
        // synced time, so the 23:55 value is usually not on a whole minute.
        signInHourandMinute.setTimeInMillis(DateTimeUtility.setTime(signInCalender.getTime(), 23, 55, signInHourandMinute.get(Calendar.SECOND), signInHourandMinute.get(Calendar.MILLISECOND)).getTimeInMillis());

        long compareTime = signInHourandMinute.getTimeInMillis();

        signInCalender.add(Calendar.MINUTE, 10);

        compareTime = Math.max(compareTime, signInCalender.getTimeInMillis());

        return DateTimeUtility.getFormattedDateTime(compareTime);
    }

    /**
     * Performs the same computation as getLogoOutDateTime but returns millis, so a change to one
     * should be matched in the other.
     */
    public static Long getLogoOutDateTimeInMillis() {
        long empSignInTime = EmpWorkingTimeManager.getEmpWorkingTimeManager().getEmpSignInSignOutCalenderDay().getTimeInMillis();

        Calendar signInCalender = DateTimeUtility.getCalenderInstance();
        signInCalender.setTimeInMillis(empSignInTime);

        Calendar signInHourandMinute = DateTimeUtility.getCalenderInstance();
        signInHourandMinute.setTimeInMillis(DateTimeUtility.setTime(signInCalender.getTime(), 23, 55, signInHourandMinute.get(Calendar.SECOND), signInHourandMinute.get(Calendar.MILLISECOND)).getTimeInMillis());

        long compareTime = signInHourandMinute.getTimeInMillis();

        signInCalender.add(Calendar.MINUTE, 10);

        compareTime = Math.max(compareTime, signInCalender.getTimeInMillis());

        return compareTime;
    }

    /**
     * Compares at day level: both bounds are parsed from yyyy-MM-dd HH:mm:ss text and cut to
     * midnight. The product of the two compareTo results is non-negative when the date lies
     * between the bounds, inclusive and in either order. For example, start on the 1st, date on
     * the 3rd and end on the 5th give (-1)*(-1) = 1.
     */
    public static boolean checkDateIsInBetweenOfRange(String startDate, String endDate, Date date) {
        Date fromStartDate = getParsedIntoDate(startDate);
        Date toEndDate = getParsedIntoDate(endDate);
        Date selectedDate = getParsedIntoDate(date);

        return fromStartDate != null && toEndDate != null && (fromStartDate.compareTo(selectedDate)) * (selectedDate.compareTo(toEndDate)) >= 0;
    }

    /**
     * Parses leaveOffDate as yyyy-MM-dd at midnight. Day, month and year must match, and then the
     * full Date must be equal, so selectedDate must also be exactly midnight in the default zone.
     * Unparseable text gives false.
     */
    public static boolean checkDateIsDateIsEqual(String leaveOffDate, Date selectedDate) {
        Date leaveDatesDate = null;
        boolean isDatesEqual = false;
        try {
            leaveDatesDate = new SimpleDateFormat("yyyy-MM-dd").parse(leaveOffDate);
            if (leaveDatesDate != null) {
                if (getIntMonth(leaveDatesDate) == getIntMonth(selectedDate)) {
                    if (getIntDate(leaveDatesDate) == getIntDate(selectedDate)) {
                        if (getIntYear(leaveDatesDate) == getIntYear(selectedDate)) {
                            isDatesEqual = leaveDatesDate.equals(selectedDate);
                        }
                    }
                }
            }
        } catch (ParseException ignore) {
        }
        return isDatesEqual;
    }

    /**
     * Compares day, month and year only, so times of day are ignored. A null fromDate gives false.
     */
    public static boolean checkDateIsDateIsEqual(Date fromDate, Date toDate) {
        boolean isDatesEqual = false;
        if (fromDate != null) {
            if (getIntMonth(fromDate) == getIntMonth(toDate)) {
                if (getIntDate(fromDate) == getIntDate(toDate)) {
                    if (getIntYear(fromDate) == getIntYear(toDate)) {
                        isDatesEqual = true;
                    }
                }
            }
        }
        return isDatesEqual;
    }


    public static int getIntDate(Date date) {
        Calendar dateCalendar = DateUtil.toCalendar(date);
        return dateCalendar.get(Calendar.DATE);
    }

    /**
     * The month comes from DateUtil.toCalendar and is zero-based, so January is 0.
     */
    public static int getIntMonth(Date date) {
        Calendar dateCalendar = DateUtil.toCalendar(date);
        return dateCalendar.get(Calendar.MONTH);
    }

    public static int getIntYear(Date date) {
        Calendar dateCalendar = DateUtil.toCalendar(date);
        return dateCalendar.get(Calendar.YEAR);
    }

    /**
     * Turns yyyy-MM-dd HH:mm:ss into yyyy-MM-dd; for example, 2021-03-04 10:00:00 becomes
     * 2021-03-04. Unparseable input gives NA.
     */
    public static String getInDateFormat(String date) {
        String formattedDate = "NA";

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date SubmitedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date);
            if (SubmitedDate != null)
                formattedDate = sdf.format(SubmitedDate);
        } catch (ParseException ignore) {
        }

        return formattedDate;
    }

    /**
     * Compares day, month and year against the start of today from the synced clock. A null date
     * gives false.
     */
    public static boolean isTodayDate(Date titleDate) {
        // get today's date
        Date today = getCurrentDayCalendar().getTime();
        return titleDate != null && (getIntMonth(titleDate) == getIntMonth(today)) && (getIntDate(titleDate) == getIntDate(today)) && (getIntYear(titleDate) == getIntYear(today));
    }

    /**
     * Null, zero or negative millis give false. Otherwise the check matches the Date overload.
     */
    public static boolean isTodayDate(Long dateTimeMills) {
        boolean isToday = false;
        if (dateTimeMills != null && dateTimeMills > 0) {
            Date date = getDate(dateTimeMills);
            Date today = getCurrentDayCalendar().getTime();
            if ((getIntMonth(date) == (getIntMonth(today))) && (getIntDate(date) == (getIntDate(today))) && (getIntYear(date) == getIntYear(today))) {
                isToday = true;
            }
        }
        return isToday;
    }

    /**
     * Round-trips through yyyy-MM-dd to drop the time part, which yields midnight in the default
     * zone. It returns null on a parse failure.
     */
    public static Date getParsedIntoDate(String DateStr) {
        Date parsedDate = null;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date subminDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(DateStr);
            if (subminDate != null) {
                String formattedDate = sdf.format(subminDate);
                parsedDate = sdf.parse(formattedDate);
            }
        } catch (ParseException ignore) {
        }
        return parsedDate;
    }

    /**
     * Cuts a Date to midnight in the default zone by the same round trip. A null date gives null.
     */
    public static Date getParsedIntoDate(Date subminDate) {
        Date parsedDate = null;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            if (subminDate != null) {
                String formattedDate = sdf.format(subminDate);
                parsedDate = sdf.parse(formattedDate);
            }
        } catch (ParseException ignore) {
        }
        return parsedDate;
    }

    /**
     * Rearranges dd-mm-yyyy text into yyyy-mm-dd; for example, 05-03-2021 becomes 2021-03-05. It
     * returns null when parsing fails.
     */
    public static String getInYYYYMMDD(String inDate) {
        String formattedDate = null;
        DateFormat ddf = new SimpleDateFormat("dd-mm-yyyy");
        DateFormat ydf = new SimpleDateFormat("yyyy-mm-dd");
        try {
            Date date = ddf.parse(inDate);
            formattedDate = ydf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    /**
     * Reads the system auto-time setting, and a missing setting counts as off.
     */
    public static boolean isTimeAutomatic() {
        return android.provider.Settings.Global.getInt(
                AppController.getContext().getContentResolver(),
                android.provider.Settings.Global.AUTO_TIME, 0) == 1;
    }

    /**
     * Returns true only when TrueTime is initialized and the logged-in user matches the one stored
     * at the last sync. Even then, a sync is requested once the last sync is over two hours old or
     * its age is unknown. Both false cases request a sync too, and SyncWithServer throttles these
     * requests.
     */
    public static boolean isTrueTimeFine() {
        boolean iscorrect = true;
        if (TrueTime.isInitialized()) {
            if (!isUserLoggedInChanged()) {
                if (isTimePeridociallyFine()) {
                    SyncWithServer();
                }
                iscorrect = true;
            } else {
                SyncWithServer();
                iscorrect = false;
            }
        } else {
            SyncWithServer();
            iscorrect = false;
        }

        return iscorrect;
    }


    /**
     * Accepts the time if the synced clock is usable or the device clock is set automatically.
     * isTrueTimeFine runs first and may request a sync.
     */
    public static boolean currentTimeIsFine() {
        return (isTrueTimeFine() || (isTimeAutomatic()));
    }

    /**
     * Counts as changed only when the user is logged in and a stored last-sync user id exists that
     * differs from the current id, ignoring case. No stored id counts as unchanged.
     */
    private static boolean isUserLoggedInChanged() {
        boolean isUserLoggedInChanged = false;
        if (PreferenceHelper.getInstance().getIsLogin() && Commonutils.isValidString(TrackingPreferences.getInstance(AppController.getContext()).getLastTimeLoggedInUserId()))
            isUserLoggedInChanged = !TrackingPreferences.getInstance(AppController.getContext()).getLastTimeLoggedInUserId().equalsIgnoreCase(PreferenceHelper
                    .getInstance().getUSER_ID());
        return isUserLoggedInChanged;
    }

    /**
     * Returns true when a refresh is due. It is due when the last stored sync is more than two
     * hours old, when either time is non-positive, or when TrueTime throws. For example, a last
     * sync at 10:00 gives true at 12:01 and false at 11:59.
     */
    private static boolean isTimePeridociallyFine() {
        boolean isPeriodicallyFine = true;
        try {
            long lastUpdatedTime = TrackingPreferences.getInstance(AppController.getContext()).getLastUpdatedCurrentTime();
            long nowTimeMilliSeconds = TrueTime.nowTimeInMillSeconds();
            if ((lastUpdatedTime > 0) && (nowTimeMilliSeconds > 0)) {
                isPeriodicallyFine = (lastUpdatedTime + TWO_HOURS_TIME_DIFF) < (nowTimeMilliSeconds);
            }
        } catch (InvalidTimeException ignore) {
        }
        return isPeriodicallyFine;
    }

    /**
     * Throttles with the boot-relative elapsedRealtime clock, so device clock changes do not
     * affect the gap. Because lastTimeCalled starts at 0, calls within the first 15 minutes after
     * boot are skipped.
     */
    public static void SyncWithServer() {
        long timeNow = SystemClock.elapsedRealtime();
        if (timeNow - lastTimeCalled < defaultInterval) {
            return;
        }
        lastTimeCalled = timeNow;
        TrackeringManager.getInstance().startCurrentTimeZoneService();
    }


    /**
     * Millis are zone-independent, so this equals the synced reading, taken after
     * getCalenderInstance has applied the default-zone change.
     */
    public static long getCurrentTimeInMillSecs() {
        Calendar serverDate = DateTimeUtility.getCalenderInstance();
        return serverDate.getTimeInMillis();

    }

    /**
     * Uses TrueTime when isTrueTimeFine accepts it and falls back to System.currentTimeMillis when
     * TrueTime is rejected or throws. Every call runs isTrueTimeFine and may request a sync.
     */
    public static long getSystemTimeInMillSecs() {
        if (isTrueTimeFine()) {
            try {
                return TrueTime.nowTimeInMillSeconds();
            } catch (InvalidTimeException e) {
                return System.currentTimeMillis();
            }
        } else {
            return System.currentTimeMillis();
        }
    }

    /**
     * Sets the JVM default zone to the stored zone, where an unknown id resolves to GMT through
     * TimeZone.getTimeZone, and returns a Calendar in that zone at the synced time. On Android O
     * and later the cached ZonedDateTime is consulted, but the synced millis overwrite its
     * instant, so only whether it is non-null matters. This path reads the clock twice, and the
     * two readings can differ slightly.
     */
    public static Calendar getCalenderInstance() {

        String mainTimeZone = TrackingPreferences.getInstance(AppController.getContext()).getTimeZone();
        TimeZone.setDefault(TimeZone.getTimeZone(mainTimeZone));

        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(mainTimeZone));
        calendar.setTimeInMillis(DateTimeUtility.getSystemTimeInMillSecs());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ZonedDateTime instance = getZoneTime(mainTimeZone, false);
            if (instance != null) {
                Date newDate = Date.from(instance.toInstant());
                newDate.setTime(DateTimeUtility.getSystemTimeInMillSecs());
                calendar.setTime(newDate);
            }
        }

        return calendar;

    }

    /**
     * Returns the cache unless the call is forced or the cache is empty. Otherwise it formats the
     * synced instant as wall-clock text in forzone and parses that text back into forzone, which
     * gives a ZonedDateTime cut to whole seconds. Any exception returns null and leaves the cache
     * as it was.
     */
    public static ZonedDateTime getZoneTime(String forzone, boolean isForceUpdate) {
        try {
            if (!isForceUpdate) {
                if (zonedDateTime != null) {
                   return zonedDateTime;
                }
            }
            GregorianCalendar gcalendar = new GregorianCalendar();
            gcalendar.setTimeInMillis(DateTimeUtility.getSystemTimeInMillSecs());
            gcalendar.setTimeZone(TimeZone.getTimeZone(forzone));
            SimpleDateFormat sdf = new SimpleDateFormat(HT_DATETIME_FORMAT_6, Locale.ENGLISH);
            sdf.setCalendar(gcalendar);
            String timeZoneLocalTime = sdf.format(gcalendar.getTime());
          zonedDateTime = LocalDateTime.parse(timeZoneLocalTime, DateTimeFormatter.ofPattern(HT_DATETIME_FORMAT_6)).atZone(ZoneId.of(forzone));
            return zonedDateTime;
        }catch (Exception e){
            return null;
        }
    }

    /**
     * Differs from getCalenderInstance by rebuilding the zoned time on every call without the
     * cache. It also sets the calendar to that second-truncated instant instead of the raw synced
     * millis.
     */
    public static Calendar getCalenderInstance1() {
        String mainTimeZone = TrackingPreferences.getInstance(AppController.getContext()).getTimeZone();
        TimeZone.setDefault(TimeZone.getTimeZone(mainTimeZone));

        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(mainTimeZone));
        calendar.setTimeInMillis(DateTimeUtility.getSystemTimeInMillSecs());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            TimeZone timeZone = TimeZone.getTimeZone(mainTimeZone);
            GregorianCalendar gcalendar = new GregorianCalendar();
            gcalendar.setTimeInMillis(DateTimeUtility.getSystemTimeInMillSecs());
            gcalendar.setTimeZone(timeZone);
            SimpleDateFormat sdf = new SimpleDateFormat(HT_DATETIME_FORMAT_6);
            sdf.setCalendar(gcalendar);
            String timeZoneLocalTime = sdf.format(gcalendar.getTime());
            ZonedDateTime instance = LocalDateTime.parse(timeZoneLocalTime, DateTimeFormatter.ofPattern(HT_DATETIME_FORMAT_6)).atZone(ZoneId.of(mainTimeZone));

            Date newDate = Date.from(instance.toInstant());
            calendar.setTime(newDate);
        }

        Date inDate = calendar.getTime();

        return calendar;
    }

    /**
     * Each call goes through getCalenderInstance, so it resets the default zone and may request a
     * sync.
     */
    public static Date getNewDate() {
        return getCalenderInstance().getTime();
    }


    /**
     * Gives midnight today in the stored zone. Milliseconds are not cleared, so the result can be,
     * for example, 00:00:00.437.
     */
    public static Calendar getCurrentDayCalendar() {
        Calendar newCalendar = getCalenderInstance();
        newCalendar.set(Calendar.MINUTE, 0);
        newCalendar.set(Calendar.HOUR_OF_DAY, 0);
        newCalendar.set(Calendar.SECOND, 0);
        return newCalendar;
    }

    /**
     * The synced clock reading is replaced by the argument; only the zone setup from
     * getCalenderInstance remains.
     */
    public static Date getDate(long timeInMills) {
        Calendar calendar = getCalenderInstance();
        calendar.setTimeInMillis(timeInMills);
        return calendar.getTime();
    }

    /**
     * The formatter is created before TimeZone.setDefault runs here, so the text is read in the
     * previous default zone, while the returned calendar is in the stored zone. A parse failure
     * returns null.
     */
    public static Calendar getCalenderInstance(String dateTime, String format) {
        String mainTimeZone = TrackingPreferences.getInstance(AppController.getContext()).getTimeZone();
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);
        try {
            Date date = sdf.parse(dateTime);
            if (date != null) {
                TimeZone timeZone = TimeZone.getTimeZone(mainTimeZone);
                TimeZone.setDefault(TimeZone.getTimeZone(mainTimeZone));
                Calendar calendar = Calendar.getInstance(timeZone);
                calendar.setTimeInMillis(date.getTime());
                return calendar;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Stores a server time reply in several steps. It caches the server millis and a boot-relative
     * reference in an SntpClient and saves them to TrueTime's shared-preferences cache. It then
     * rebuilds the zoned-time cache and stores the sync time and the current user id, which
     * isTimePeridociallyFine and isUserLoggedInChanged read.
     */
    public static void saveCurrentTimeUtilities(long aServer_time_in_ms, long timeOfRequestSent) {
        long actualMillis = System.currentTimeMillis();

        final SntpClient client = new SntpClient();
        // timeOfRequestSent + (elapsedRealtime - timeOfRequestSent) equals the current
        // elapsedRealtime, whatever timeOfRequestSent is.
        client.cacheTrueTimeInfo(aServer_time_in_ms, timeOfRequestSent + (SystemClock.elapsedRealtime() - timeOfRequestSent));
        TrueTime.build().withSharedPreferencesCache(AppController.getContext())
                .saveTrueTimeInfoToDisk(client);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getZoneTime(TrackingPreferences.getInstance(AppController.getContext()).getTimeZone(), true);

        }
        // This value is stored before the user id below. If the stored id still differs from the
        // current user, isTrueTimeFine rejects TrueTime and the value comes from
        // System.currentTimeMillis.
        TrackingPreferences.getInstance(AppController.getContext()).setLastUpdatedCurrentTime(DateTimeUtility.getCurrentTimeInMillSecs());
        TrackingPreferences.getInstance(AppController.getContext()).putLastTimeLoggedInUserId(PreferenceHelper.getInstance().getUSER_ID());
        try {
            // Logs device, server and TrueTime millis side by side. A TrueTime failure is only
            // printed.
            Date truTime = TrueTime.now();
            TrackingLogger.getTrackingLogger().logErrorMessage(TAG, "actualMillis:" + actualMillis + "server_time: " + aServer_time_in_ms + "truTime" + truTime.getTime());
        } catch (InvalidTimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the same product test as checkDateIsInBetweenOfRange to Date inputs cut to midnight.
     * A null start or a null current date gives false.
     */
    public static boolean checkDateInBwRange(Date currentDate, Date startDate, Date endDate) {
        Date fromStartDate = getParsedIntoDate(startDate);
        Date toEndDate = getParsedIntoDate(endDate);
        Date selectedDate = getParsedIntoDate(currentDate);

        return fromStartDate != null && selectedDate != null && fromStartDate.compareTo(selectedDate) * (selectedDate).compareTo(
                toEndDate) >= 0;
    }

    /**
     * Steps back one day at a time to Sunday, keeping the time of day. If today is Sunday, it is
     * returned unchanged.
     */
    public static Calendar getWeekStartDate() {
        Calendar cal = getCalenderInstance();
        while (cal.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY)
            cal.add(Calendar.DAY_OF_MONTH, -1);
        return cal;

    }

    /**
     * Starts from tomorrow, walks forward to the next Sunday and steps back one day, giving the
     * Saturday on or after today. If today is Sunday the result is the coming Saturday.
     */
    public static Calendar getWeekEndDate() {
        Calendar cal = getCalenderInstance();
        cal.add(Calendar.DAY_OF_MONTH, 1);
        while (cal.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY)
            cal.add(Calendar.DAY_OF_MONTH, 1);
        cal.add(Calendar.DAY_OF_MONTH, -1);
        return cal;
    }

    /**
     * Builds a calendar in the JVM default zone with the date of the given Date and the given time
     * fields. For example, setTime(d, 23, 55, 0, 0) gives 23:55:00.000 on d's day.
     */
    public static Calendar setTime(Date date, int hours, int min, int sec, int mili) {
        GregorianCalendar gCal = new GregorianCalendar();
        gCal.setTime(date);
        gCal.set(Calendar.HOUR_OF_DAY, hours);
        gCal.set(Calendar.MINUTE, min);
        gCal.set(Calendar.SECOND, sec);
        gCal.set(Calendar.MILLISECOND, mili);
        return gCal;
    }

    /**
     * Created once at class load and shared by every getOnlyDate call. Its zone is the default
     * zone at that moment, not necessarily the stored zone.
     */
    static DateFormat YEARMONTHDATE = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    /**
     * Drops the time part by formatting and re-parsing yyyy-MM-dd, and returns null if re-parsing
     * fails.
     */
    static public Date getOnlyDate(Date date) {
        String dateInYYYYMMDD = YEARMONTHDATE.format(date);
        try {
            date = YEARMONTHDATE.parse(dateInYYYYMMDD);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
            return date;
        }

        return date;

    }

    /**
     * Combines the calendar date of selectedDate with the time of day of takeTime, both read in
     * the stored zone. For example, 2021-03-04 with 18:30 gives 2021-03-04 18:30 as millis.
     */
    public static long getDateTimeInMills(Date selectedDate, Date takeTime) {
        Calendar takeDateCalender = getCalenderInstance();
        takeDateCalender.setTimeInMillis(selectedDate.getTime());

        Calendar takeTimeCalender = getCalenderInstance();
        takeTimeCalender.setTimeInMillis(takeTime.getTime());
        takeTimeCalender.set(takeDateCalender.get(Calendar.YEAR),takeDateCalender.get(Calendar.MONTH),takeDateCalender.get(Calendar.DATE));
        return takeTimeCalender.getTimeInMillis();
    }

    /**
     * Counts whole days from d1 to d2, truncated toward zero. For example, 47 hours give 1, and a
     * d2 before d1 gives a negative count.
     */
    public static long getDifferenceDays(Date d1, Date d2) {
        long diff = d2.getTime() - d1.getTime();
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
    }

    // Day of week for each position of the schedule string, starting with Monday
    static Integer[] dayWeeks = {Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY};

    /**
     * Walks each day from dayStart up to dayEnd's instant and collects days whose weekday is set
     * in selectedVal. It also removes their English short names, such as Mon, from a copy of
     * shortDayName. The first value is true when the number of matching dates equals the number of
     * selected weekdays: 1010000 over Monday to Wednesday finds two dates for two weekdays, but
     * over two weeks finds four and gives false. The second value holds the names not reached.
     */
    public static Pair<Boolean, List<String>> checkisContainDay(List<String> shortDayName, String selectedVal, Date dayStart, Date dayEnd) {
        List<Date> containDate = new ArrayList<>();
        List<String> leftDays = new ArrayList<>();
        leftDays.addAll(shortDayName);
        Calendar startDate = DateTimeUtility.getCalenderInstance();
        Calendar endDate = DateTimeUtility.getCalenderInstance();
        startDate.setTime(dayStart);
        endDate.setTime(dayEnd);
        List<Integer> selectedDayList = getDayOfWeeks(selectedVal);
        while ((startDate.getTimeInMillis() <= endDate.getTimeInMillis())) {
            if (selectedDayList.contains(startDate.get(Calendar.DAY_OF_WEEK))) {
                containDate.add(startDate.getTime());
                // List.remove(Object) removes only the first equal entry and ignores names that
                // are not in the list.
                leftDays.remove(getShortNameOfDayFromDate(startDate.getTime()));
            }
            startDate.add(Calendar.DAY_OF_MONTH, 1);
        }
        return new Pair<>(!(containDate.size() != selectedDayList.size()), leftDays);
    }

    /**
     * Maps each 1 character to the weekday at that index of dayWeeks; for example, 0000011 gives
     * Saturday and Sunday. Other characters are skipped. A 1 past index six throws
     * ArrayIndexOutOfBoundsException.
     */
    public static List<Integer> getDayOfWeeks(String selectedVal) {
        List<Integer> daylist = new ArrayList<>();
        if (Commonutils.isValidString(selectedVal)) {
            for (int i = 0; i < selectedVal.length(); i++) {
                if (String.valueOf(selectedVal.charAt(i)).equals("1")) {
                    daylist.add(dayWeeks[i]);
                }
            }
        }
        return daylist;
    }

    /**
     * Produces English three-letter names such as Mon, matching those checkisContainDay removes.
     */
    static DateFormat SHORTNAMEOFDAY = new SimpleDateFormat("EEE", Locale.ENGLISH);

    public static String getShortNameOfDayFromDate(Date date) {
        return SHORTNAMEOFDAY.format(date);
    }

    /**
     * Lists every day from mindate to maxdate inclusive, and the list is empty when mindate is
     * already after maxdate. mindate is advanced in place and ends after maxdate, so the caller's
     * calendar is changed.
     */
    public static List<CalendarDay> dateList(Calendar mindate, Calendar maxdate) {
        List<CalendarDay> caldays = new ArrayList<>();
        while (!mindate.after(maxdate)) {
            caldays.add(getCalendarDay(mindate));
            mindate.add(Calendar.DATE, 1);
        }
        return caldays;
    }

    /**
     * Calendar and CalendarDay (material-calendarview 1.4.3) months are both zero-based.
     */
    public static CalendarDay getCalendarDay(Calendar mindate) {
        return CalendarDay.from(mindate.get(Calendar.YEAR), mindate.get(Calendar.MONTH), mindate.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * new DateTime() supplies Joda's default zone and chronology, and withMillis replaces only the
     * instant with the synced time.
     */
    public static DateTime getCurrentJodaTime() {
        DateTime dateTime = new DateTime();

        Calendar currentTimeCalender = DateTimeUtility.getCalenderInstance();
        return dateTime.withMillis(currentTimeCalender.getTimeInMillis());
    }
}
