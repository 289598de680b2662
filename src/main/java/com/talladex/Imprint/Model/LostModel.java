/*
 * Holds four description strings for a lost record. They are filled either all at once or, through
 * the two-argument constructor, only the date and the lost-by parts. No JSON mapping or validation
 * applies.
 */
package com.talladex.Imprint.Model;

public class LostModel {
    String reason_desc;
    String business_desc;
    String lostdate_desc;
    String lostby_desc;

    public LostModel(String reason_desc, String business_desc, String lostdate_desc, String lostby_desc) {
        this.reason_desc = reason_desc;
        this.business_desc = business_desc;
        this.lostdate_desc = lostdate_desc;
        this.lostby_desc = lostby_desc;
    }

    /**
     * Takes the lost-on value first and the lost-by value second. reason_desc and business_desc
     * stay null until their setters are called, so readers must allow for null there.
     */
    public LostModel(String lostOn, String lostBy) {
        this.lostdate_desc = lostOn;
        this.lostby_desc = lostBy;
    }

    public String getReason_desc() {
        return reason_desc;
    }

    public void setReason_desc(String reason_desc) {
        this.reason_desc = reason_desc;
    }

    public String getBusiness_desc() {
        return business_desc;
    }

    public void setBusiness_desc(String business_desc) {
        this.business_desc = business_desc;
    }

    public String getLostdate_desc() {
        return lostdate_desc;
    }

    public void setLostdate_desc(String lostdate_desc) {
        this.lostdate_desc = lostdate_desc;
    }

    public String getLostby_desc() {
        return lostby_desc;
    }

    public void setLostby_desc(String lostby_desc) {
        this.lostby_desc = lostby_desc;
    }


}
