/*
 * Callback delivering one OTP string to its implementer.
 */
package com.talladex.Imprint.Interfaces;

public interface ReceivedOtpListener {
    void onReceivedOtp(String otp);
}
