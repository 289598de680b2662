package com.talladex.ilibraries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import com.talladex.Imprint.databinding.VerifyClientVisitOtpSheetBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The OTP field of the client-visit sheet reports the code once all six digits are typed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OtpViewTest {
    @Test
    public void typedOtpCompletes() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VerifyClientVisitOtpSheetBinding sheet = VerifyClientVisitOtpSheetBinding.inflate(LayoutInflater.from(activity));
        final String[] completed = new String[1];
        sheet.otpView.setOtpCompletionListener(otp -> completed[0] = otp);
        for (char digit : "48213".toCharArray()) sheet.otpView.append(String.valueOf(digit));
        assertNull(completed[0]);
        sheet.otpView.append("7");
        assertEquals("482137", completed[0]);
        sheet.otpView.append("9");
        assertEquals("482137", sheet.otpView.getText().toString());
    }
}
