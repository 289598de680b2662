/*
 * Plain holder for one payment mode's type, id, UPI id and four flags, filled through setters or
 * the two-argument constructor. It has no Gson annotations, so Gson would match keys to the field
 * names exactly as written, paymetType included.
 */
package com.talladex.Imprint.Model;

public class PaymentModes {

    String paymetType,paymentTypeId;
    /**
     * These flags are primitive, so they start false and cannot represent a missing value.
     */
    boolean otpRequired,emailRequired,smsRequired;
    boolean paymentModeRequired;
    String upiId;

    public PaymentModes() {
    }

    public String getPaymetType() {
        return paymetType;
    }

    public void setPaymetType(String paymetType) {
        this.paymetType = paymetType;
    }

    public String getPaymentTypeId() {
        return paymentTypeId;
    }

    public void setPaymentTypeId(String paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    public boolean isOtpRequired() {
        return otpRequired;
    }

    public void setOtpRequired(boolean otpRequired) {
        this.otpRequired = otpRequired;
    }

    public boolean isEmailRequired() {
        return emailRequired;
    }

    public void setEmailRequired(boolean emailRequired) {
        this.emailRequired = emailRequired;
    }

    public boolean isSmsRequired() {
        return smsRequired;
    }

    public void setSmsRequired(boolean smsRequired) {
        this.smsRequired = smsRequired;
    }

    /**
     * Takes the id first and the type second, the reverse of the field order. Both are String, so
     * swapped arguments compile. The flags and upiId keep their defaults.
     */
    public PaymentModes(String paymentTypeId, String paymetType) {
        this.paymetType = paymetType;
        this.paymentTypeId = paymentTypeId;
    }

    public boolean isPaymentModeRequired() {
        return paymentModeRequired;
    }

    public void setPaymentModeRequired(boolean paymentModeRequired) {
        this.paymentModeRequired = paymentModeRequired;
    }

    public String getUpiId() {
        return upiId;
    }

    public void setUpiId(String upiId) {
        this.upiId = upiId;
    }
}
