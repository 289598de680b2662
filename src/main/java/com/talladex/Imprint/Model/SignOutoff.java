/*
 * Holds a sign-out record as four strings (time, employee id, location and logout flag), with
 * plain getters and setters and no checks.
 */
package com.talladex.Imprint.Model;

public class SignOutoff {
    private String signout_time;
    private String empid;
    private String signout_location;
    /**
     * The flag is a string, not a boolean, so callers compare its text; it is null until set.
     */
    private String logoutFlag;

    public String getLogoutFlag() {
        return logoutFlag;
    }

    public void setLogoutFlag(String logoutFlag) {
        this.logoutFlag = logoutFlag;
    }

    public String getEmpid() {
        return empid;
    }

    public void setEmpid(String empid) {
        this.empid = empid;
    }

    public String getSignout_time() {
        return signout_time;
    }

    public void setSignout_time(String signout_time) {
        this.signout_time = signout_time;
    }

    public String getSignout_location() {
        return signout_location;
    }

    public void setSignout_location(String signout_location) {
        this.signout_location = signout_location;
    }
}
