/*
 * Callback contract whose single method receives an OTP string.
 */
package com.talladex.ilibraries.nexusdialog.otpview;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
