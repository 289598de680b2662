/*
 * Holds a single dated timesheet entry as plain mutable fields. The date, sign-in time, sign-out
 * time and total hours are all Strings, and three boolean flags mark the day's status. No
 * constructor is declared, so a new instance starts with null strings and false flags until its
 * setters are called.
 */
package com.talladex.Imprint.Model;

public class TimeSheetData {

    private String date;
    private String signInTime;
    private String signOutTime;
    private String totalDayHours;
    private String monthNumber;
    private String Location;
    private String Latitude;
    /**
     * Three flags are declared together, and each defaults to false. A record whose setters were
     * never called therefore reads as not present, not working and not a holiday.
     */
    private boolean isPresentAbsent, isWorking, isHoliday;

    public String getDate() {

        return date;
    }

    public void setDate(String date) {

        this.date = date;
    }

    public String getSignInTime() {

        return signInTime;
    }

    public void setSignInTime(String signInTime) {

        this.signInTime = signInTime;
    }

    public String getSignOutTime() {

        return signOutTime;
    }

    public void setSignOutTime(String signOutTime) {

        this.signOutTime = signOutTime;
    }

    public String getTotalDayHours() {

        return totalDayHours;
    }

    public void setTotalDayHours(String totalDayHours) {

        this.totalDayHours = totalDayHours;
    }

    public String getMonthNumber() {

        return monthNumber;
    }

    public void setMonthNumber(String monthNumber) {

        this.monthNumber = monthNumber;
    }

    public void setPresentAbsent(boolean present) {

        isPresentAbsent = present;
    }

    public boolean getPresentAbsent() {

        return isPresentAbsent;
    }

    public void setisWorking(boolean isWorking) {

        this.isWorking = isWorking;
    }

    public boolean getisWorking() {

        return isWorking;
    }

    public void setisHoliday(boolean isHoliday) {

        this.isHoliday = isHoliday;
    }

    public boolean getisHoliday() {

        return isHoliday;
    }
}
