/*
 * Holds one employee check-in/check-out record: who (employee, company, branch), where each end
 * happened as latitude/longitude strings, when as time strings, a sync flag and a visit number.
 * The no-argument constructor plus setters leaves every field unset (null, or 0 for id). The
 * ten-argument constructor fills everything except id and forces visitId to 0. Times are kept as
 * strings even though the full constructor takes them as longs.
 */
package com.talladex.tracking.database.Entities;

public class CheckInOutData {

    /**
     * Primitive, so 0 until setId is called; neither constructor assigns it.
     */
    private int id;
    private String employeeId;
    private String companyId;
    private String branchId;
    private String checkinLatitude;
    private String checkinLongitude;
    private String checkoutLatitude;
    private String checkoutLongitude;
    private String checkinTime;
    private String checkoutTime;
    /**
     * Boxed, so it stays null after the no-argument constructor; isRequiredToSync then returns
     * that null, and unboxing it to an int would throw.
     */
    private Integer isRequiredToSync;
    private Integer visitId;




    public CheckInOutData() {

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getCheckinLatitude() {
        return checkinLatitude;
    }

    public void setCheckinLatitude(String checkinLatitude) {
        this.checkinLatitude = checkinLatitude;
    }

    public String getCheckinLongitude() {
        return checkinLongitude;
    }

    public void setCheckinLongitude(String checkinLongitude) {
        this.checkinLongitude = checkinLongitude;
    }

    public String getCheckoutLatitude() {
        return checkoutLatitude;
    }

    public void setCheckoutLatitude(String checkoutLatitude) {
        this.checkoutLatitude = checkoutLatitude;
    }

    public String getCheckoutLongitude() {
        return checkoutLongitude;
    }

    public void setCheckoutLongitude(String checkoutLongitude) {
        this.checkoutLongitude = checkoutLongitude;
    }

    public String getCheckinTime() {
        return checkinTime;
    }

    public void setCheckinTime(String checkinTime) {
        this.checkinTime = checkinTime;
    }

    public String getCheckoutTime() {
        return checkoutTime;
    }

    public void setCheckoutTime(String checkoutTime) {
        this.checkoutTime = checkoutTime;
    }

    /**
     * Returns the raw Integer rather than a boolean, so callers decide which value means the
     * record still needs syncing.
     */
    public Integer isRequiredToSync() {
        return isRequiredToSync;
    }

    public Integer getVisitId() {
        return visitId;
    }

    public void setVisitId(Integer visitId) {
        this.visitId = visitId;
    }

    public void setIsRequiredToSync(Integer is_required_to_sync) {
        this.isRequiredToSync = is_required_to_sync;
    }

   public CheckInOutData(
            String employeeId,
            String companyId,
            String branchId,
            String checkinLatitude,
            String checkinLongitude,
            String checkoutLatitude,
            String checkoutLongitude,
            long checkinTime,
            long checkoutTime,
            int isRequiredToSync
    ) {
        this.employeeId = employeeId;
        this.companyId = companyId;
        this.branchId = branchId;
        this.checkinLatitude = checkinLatitude;
        this.checkinLongitude = checkinLongitude;
        this.checkoutLatitude = checkoutLatitude;
        this.checkoutLongitude = checkoutLongitude;
        // Concatenating with an empty string renders the long in decimal, e.g. 12345 becomes
        // "12345"; a checkout time of zero becomes "0", not null.
        this.checkinTime = "" + checkinTime;
        this.checkoutTime = "" + checkoutTime;
        this.isRequiredToSync = isRequiredToSync;
        // Every record built through this constructor starts with visit 0 and needs setVisitId to
        // link it to a visit.
        this.visitId = 0;
    }
}
