/*
 * Converts between date and time strings in fixed patterns and Date, Calendar or epoch-millisecond
 * values, mostly by parsing with one shared pattern formatter and formatting with another. Most
 * string methods first check the input with Commonutils.isValidString. On a ParseException they
 * print the stack trace and return "" (or null where the result is a Date or Calendar). The static
 * formatters are shared by every method and none sets a time zone, so parsing and formatting both
 * use the device default zone. Methods that need "now" take it from DateTimeUtility.getNewDate or
 * getCalenderInstance.
 */
package com.talladex.Imprint.Utils;

import android.util.Pair;

import com.talladex.tracking.Utils.DateTimeUtility;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeFormats {
    /**
     * The server date pattern most methods parse with; SimpleDateFormat is lenient by default, so
     * out-of-range fields roll over instead of failing.
     */
    static DateFormat YEARMONTHDATE = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    static DateFormat DATEMONTHYEAR = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
    /**
     * Two-digit day, a comma and the short English weekday, for example "05,Mon".
     */
    static DateFormat DATEDAYNAME = new SimpleDateFormat("dd,EEE", Locale.ENGLISH);
    static DateFormat YEARMONTHDATEHOUR24TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    static DateFormat DATEMONTHYEARHOUR24TIME = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
    static DateFormat DATETIME_AM_PM_FORMAT_6 = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a",Locale.ENGLISH);
    /**
     * Built without a Locale, so it uses the device default locale, unlike the English-locale
     * formatters around it.
     */
    static DateFormat HOUR24TIME = new SimpleDateFormat("HH:mm:ss");
    static DateFormat HOUR_AM_PM_TIME = new SimpleDateFormat("hh:mm:ss a", Locale.ENGLISH);
    /**
     * Produces digits and a single underscore only, for example "yyyyMMdd_HHmmss" with 14:05:00
     * ending in "_140500".
     */
    static DateFormat IMAGENAMETIMESTAMP = new SimpleDateFormat("yyyyMMdd_HHmmss");
    public static final DateFormat MONTHNAMEDDYEAR = new SimpleDateFormat("MMMM dd, yyyy",Locale.ENGLISH);
    public static final DateFormat MONTHNAMEDDSHORT = new SimpleDateFormat("dd MMM",Locale.ENGLISH);
    public static final DateFormat MONTH_DD_AM_PM_SHORT = new SimpleDateFormat("dd MMM hh:mm:ss a",Locale.ENGLISH);
    public static final DateFormat DD_MONTH_FULL_NAME_FORMAT = new SimpleDateFormat("dd MMMM",Locale.ENGLISH);
    public static final DateFormat NAMEOFDAY = new SimpleDateFormat("EEEE", Locale.ENGLISH);
    public static final DateFormat YY = new SimpleDateFormat("yy", Locale.ENGLISH);
    public static final DateFormat DATE_TIME_FORMAT2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);



    /**
     * The quoted "GMT+" is matched as literal text and must be followed by a space and the year;
     * no offset is read, so the time is taken in the device zone.
     */
    static SimpleDateFormat gmtFormat = new SimpleDateFormat(
            "EEE MMM dd HH:mm:ss 'GMT+' yyyy", Locale.US);


    /**
     * Turns "yyyy-MM-dd" into "dd,EEE"; invalid or unparseable input gives "".
     */
    public static String getDayNameDate(String serverdate) {
        Date date = null;
        try {
            if (Commonutils.isValidString(serverdate)) {
                date = YEARMONTHDATE.parse(serverdate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date != null ? DATEDAYNAME.format(date) : "";

    }


    /**
     * Keeps only the time part of a "yyyy-MM-dd HH:mm:ss" string, so "... 14:05:00" gives
     * "14:05:00".
     */
    public static String getOnlyTime(String serverdate) {
        Date date = null;
        try {
            if (Commonutils.isValidString(serverdate)) {
                date = YEARMONTHDATEHOUR24TIME.parse(serverdate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null?HOUR24TIME.format(date):"";
    }

    /**
     * Day, short month and 12-hour time, so day 15 of January at 14:05:00 gives "15 Jan 02:05:00
     * PM".
     */
    public static String getMonthAmPmTime(String serverdate) {
        Date date = null;
        try {
            if (Commonutils.isValidString(serverdate)) {
                date = YEARMONTHDATEHOUR24TIME.parse(serverdate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null?MONTH_DD_AM_PM_SHORT.format(date):"";
    }


    public static String getOnlyTimeAMPM(String serverdate) {
        Date date = null;
        try {
            if (Commonutils.isValidString(serverdate)) {
                date = YEARMONTHDATEHOUR24TIME.parse(serverdate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // Unlike the sibling methods, an unparseable string comes back unchanged, while an
            // invalid (for example null) string still gives "".
            return serverdate;
        }
        // 12-hour clock, so 14:05:00 formats as "02:05:00 PM".
        return date != null?HOUR_AM_PM_TIME.format(date):"";
    }


    public static String getOnlyTime(Date date) {
        return date != null?HOUR24TIME.format(date):"";
    }

    /**
     * Parses and re-formats with the same pattern, which pads the fields, so "9:5:3" gives
     * "09:05:03"; null or unparseable input gives "".
     */
    public static String Format24HrsHHMMSS(String HMMSS) {
        String date = "";

        if (HMMSS != null) {
            try {
                Date d1 = HOUR24TIME.parse(HMMSS);
                if (d1 != null) {
                    date = HOUR24TIME.format(d1);
                }
            } catch (ParseException e) {
                e.printStackTrace();
                return date;
            }
        }
        return date;
    }

    public static String getTripDateFormat(String serverdate) {
        // A new formatter on each call with the device default locale; the result uses slashes,
        // "dd/MM/yyyy".
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        Date date = null;
        try {
            if (Commonutils.isValidString(serverdate)) {
                date = YEARMONTHDATE.parse(serverdate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date != null?df.format(date):"";
    }

    public static String getAppointmentDate(String serverdate) {
        // Parsing and formatting with the same pattern normalises the text: single-digit months or
        // days gain a leading zero and out-of-range values roll over.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            if (Commonutils.isValidString(serverdate)) {
                date = YEARMONTHDATE.parse(serverdate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date != null?df.format(date):"";
    }

    /**
     * Splits a minute count into whole hours and leftover minutes, for example "135" gives
     * "2.15Hrs"; the minutes are zero-padded, so "125" gives "2.05Hrs", not "2.5Hrs".
     */
    public static String getHours(String serverMinutes) {
        // Keeps the raw text because serverMinutes is reassigned; a non-numeric value throws
        // before the assignment, so the input is returned unchanged.
        String minutes = serverMinutes;
        try {
            if (Commonutils.isValidString(minutes) && !(serverMinutes.equalsIgnoreCase("NA"))) {
                serverMinutes = String.valueOf(Integer.parseInt(minutes) / 60) + "." + String.format(Locale.ENGLISH, "%02d", Integer.parseInt(minutes) % 60) + "Hrs";
            } else {
                // Invalid input and the literal "NA", in any case, both give "0.0Hrs".
                serverMinutes = "0.0Hrs";
            }

        }catch (NumberFormatException ex){

        }
        return serverMinutes;

    }


    public static String getTodayDate() {
        Date date = DateTimeUtility.getNewDate();
        return YEARMONTHDATE.format(date);
    }

    public static String getDateMonthYear(String serverdate) {
        Date date = null;
        String reformattedStr="";
        try {
            if (Commonutils.isValidString(serverdate)) {
                // Unparseable input is returned unchanged
                reformattedStr = serverdate;
                date = YEARMONTHDATE.parse(serverdate);
                if (date != null) {
                    reformattedStr = DATEMONTHYEAR.format(date);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return reformattedStr;
    }

    /**
     * Moves back one month first and only then sets the day, so from the 31st of March the add
     * clamps to the end of February and the day is then set to 1; from January it moves to
     * December of the previous year.
     */
    public static String getPreviousMonthFirstDate(){
        Calendar prevMonth = DateTimeUtility.getCalenderInstance();
        prevMonth.add(Calendar.MONTH, -1);
        prevMonth.set(Calendar.DATE,1);
        prevMonth.set(Calendar.DAY_OF_MONTH, prevMonth.getActualMinimum(Calendar.DAY_OF_MONTH));
        return YEARMONTHDATE.format(prevMonth.getTime());

    }


    public static String getCurrentTime() {
        String reformattedStr = "";
        try {
            // New formatter each call, device default locale, 24-hour clock.
            reformattedStr = new SimpleDateFormat("HH:mm:ss").format(DateTimeUtility.getNewDate());
        } catch (Exception e) {
        }
        return reformattedStr != null ? reformattedStr : "";
    }

    public static String ImageTimeStamp() {
        return IMAGENAMETIMESTAMP.format(DateTimeUtility.getNewDate());

    }

    /**
     * The result is midnight of that day in the device zone; invalid or unparseable input gives
     * null.
     */
    public static Date getDate(String serverdate) {
        Date date=null;
        try {
            if (Commonutils.isValidString(serverdate)) {
               date= YEARMONTHDATE.parse(serverdate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Builds the Calendar from DateTimeUtility and sets it to midnight of the parsed day; null
     * when the input is invalid or unparseable.
     */
    public static Calendar getCalendar(String dateValue){
        Calendar calender=null;
        try {
            if (Commonutils.isValidString(dateValue)) {
                Date date=YEARMONTHDATE.parse(dateValue);
                if(date!=null){
                     calender= DateTimeUtility.getCalenderInstance();
                     calender.setTimeInMillis(date.getTime());
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calender;
    }

    /**
     * Drops the time of day by writing the date as "yyyy-MM-dd" and parsing it back, so a value at
     * 14:05 becomes midnight of the same local day; null input gives null.
     */
    public static Date getDate(Date serverdatetime) {
        Date date=null;
        if(serverdatetime!=null){
            try {
                String dateString=YEARMONTHDATE.format(serverdatetime);
               date= YEARMONTHDATE.parse(dateString);
            } catch (ParseException e) {

            }
        }
        return date;
    }

    public static String getDate(Long longtime) {
        if(longtime!=null){
            try {
                // DateFormat.format(Object) accepts a Number as epoch milliseconds, rendered in
                // the device zone.
                return YEARMONTHDATE.format(longtime);
            } catch (Exception e) {
               e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Same as getDate(Long) but keeps the 24-hour time; any formatting failure gives "".
     */
    public static String getDate24HrTime(Long longtime) {
        if(longtime!=null){
            try {
                return YEARMONTHDATEHOUR24TIME.format(longtime);
            } catch (Exception e) {

            }
        }
        return "";
    }

    public static String getDateYMDString(Date dateTime) {
        return dateTime!=null?YEARMONTHDATE.format(dateTime):"";
    }

    public static String getDateMonthYrString(Date dateTime) {
        return dateTime!=null?DATEMONTHYEAR.format(dateTime):"";
    }

    /**
     * Calendar.MONTH is zero-based, so "2024-01-15" gives "0"; an unparseable input gives "".
     */
    public static String getMonthNumber(String servermonth) {
        Calendar calender ;
        Date  date=null;
        try {
          date= YEARMONTHDATE.parse(servermonth);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) return "";
        calender=DateTimeUtility.getCalenderInstance();
        calender.setTime(date);
        return String.valueOf(calender.get(Calendar.MONTH));
    }


    /**
     * Reads the "EEE MMM dd HH:mm:ss 'GMT+' yyyy" text and writes only its date part as
     * "yyyy-MM-dd"; a parse failure gives "".
     */
    public static String getDateFromGMT(String serverdate) {
        Date date=null;
        try {
             date = gmtFormat.parse(serverdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date!=null?YEARMONTHDATE.format(date):"";
    }


    /**
     * DateFormat.parse(String) needs only a matching prefix, so "14:05:30" parses and comes back
     * as "14:05"; unparseable text gives "".
     */
    public static String parseToTimeHHmm(String startTime) {
        String startTime24 = "";
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);
        SimpleDateFormat sdf24 = new SimpleDateFormat("HH:mm", Locale.UK);
        Date date;
        try {
            date = sdf.parse(startTime);
            startTime24 = sdf24.format(date);
        } catch (ParseException e) {
            return startTime24;
        }
        return startTime24;
    }



    /**
     * Null input gives null; uses the same pattern as getFormatIntoDateTime, so the two round-trip
     * a value to the second.
     */
    public static String getFormattedDateTime(Date serverDateTime) {
        if (serverDateTime == null) return null;

        String formattedTime = null;
        try {
            formattedTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(serverDateTime);
        } catch (Exception e) {
        }
        return formattedTime;
    }

    public static Date getFormatIntoDateTime(String formattedTime) {
        Date serverDateTime = null;

        try {
            if (Commonutils.isValidString(formattedTime)) {
                serverDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(formattedTime);
            }
        } catch (ParseException e) {

        }
        return serverDateTime;
    }

    /**
     * Both the parse and the format run in the device zone, so the hour and minute come back as
     * written: "... 14:05:00" gives (14, 5); a parse failure gives (0, 0).
     */
    public  Pair<Integer,Integer> convertUtcToLocalTime(String serverdate) {
        try {
            Date date = YEARMONTHDATEHOUR24TIME.parse(serverdate);
            if(date!=null) {
                String[] strings = HOUR24TIME.format(date).split(":");
                String hrs =strings[0];
                String mins =strings[1];
                return new Pair<>(Integer.parseInt(hrs), Integer.parseInt(mins));
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return new Pair<>(0,0);
    }

	 /**
	  * Keeps only the date part, "yyyy-MM-dd HH:mm:ss" to "yyyy-MM-dd"; a parse failure gives "".
	  */
	 public static String getDateFromYYYYMMDDTIMEString(String dateStr) {
		Date date;
		String reformattedStr = "";
		try {
			date = YEARMONTHDATEHOUR24TIME.parse(dateStr);
			if (date != null) {
				reformattedStr = YEARMONTHDATE.format(date);
			}

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return reformattedStr;
	}

	 /**
	  * Starts from the input so an unparseable string is returned unchanged; otherwise day-first
	  * with a 12-hour clock and AM/PM.
	  */
	 public static String parseDateTimeFromYYYYMMDDTIMEToShow(String dateStr) {
		Date date;
		String reformattedStr = dateStr;
		try {
			date = YEARMONTHDATEHOUR24TIME.parse(dateStr);
			if (date != null) {
				reformattedStr = DATETIME_AM_PM_FORMAT_6.format(date);
			}

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return reformattedStr;
	 }

	 /**
	  * Null input gives null without parsing; an unparseable string also gives null.
	  */
	 public static Date getDateAndTimeFromString(String dateStr) {
		Date date=null;
		if(dateStr!=null){
			try {
				date = YEARMONTHDATEHOUR24TIME.parse(dateStr);
			} catch (ParseException e) {
				e.printStackTrace();
			}

		}

		return date;
	}

     /**
      * The local wall time, always written with seconds, is read in the device zone; the offset
      * and zone are not used.
      */
     public static Date getDateAndTimeFromString(ZonedDateTime dateStr) {
         Date date=null;
         if(dateStr!=null){
             try {
                 date = DATE_TIME_FORMAT2.parse(dateStr.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
             } catch (ParseException e) {
                 e.printStackTrace();
             }

         }

         return date;
     }

    public static String getFormatMMMMddYYYY(Date eventDate) {
        return MONTHNAMEDDYEAR.format(eventDate);
    }

     public static String getFormatMMMdd(Date eventDate) {
        return MONTHNAMEDDSHORT.format(eventDate);
	 }

    /**
     * Takes epoch milliseconds as a Long, which DateFormat.format(Object) accepts as a Number.
     */
    public static String getFormatDDNameOfMonth(Long eventDate) {
        return DD_MONTH_FULL_NAME_FORMAT.format(eventDate);
    }

    public static String getNameOfDayFromDate(Date dateInMillis) {
        return NAMEOFDAY.format(dateInMillis);
    }

    public static String getYY(Date dateInMillis) {
        return YY.format(dateInMillis);
    }
}
