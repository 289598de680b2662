package com.talladex.Imprint.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommonutilsTest {

    @Test
    public void validityChecksRejectEmptyNullAndMalformedInput() {
        assertFalse(Commonutils.isValidString(null));
        assertFalse(Commonutils.isValidString("  "));
        assertFalse(Commonutils.isValidString("null"));
        assertTrue(Commonutils.isValidString("Asha"));
        assertEquals("NA", Commonutils.isValidOrNAString(""));
        assertEquals("1", Commonutils.isValidOrDefinedValue(null, "1"));

        assertFalse(Commonutils.isValidObject(new ArrayList<>()));
        assertTrue(Commonutils.isValidObject(Collections.singletonList(1)));

        assertTrue(Commonutils.isValidMail("asha@corp.example"));
        assertFalse(Commonutils.isValidMail("asha@"));
        assertTrue(Commonutils.isMobileNumberValid("9876543210"));
        assertFalse(Commonutils.isMobileNumberValid("98765"));

        assertTrue(Commonutils.isValidLatLng("12.97,77.59"));
        assertFalse(Commonutils.isValidLatLng(new LatLng(0, 0)));
        assertTrue(Commonutils.isJSONValid("[1]"));
        assertFalse(Commonutils.isJSONValid("<html>"));
    }

    @Test
    public void trialRunsThroughItsLastDayAndIsExpiredAfterIt() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        Calendar day = Calendar.getInstance();

        Pair<Integer, Boolean> today = Commonutils.checkIsUserTrialPeriodExpired(format.format(day.getTime()));
        assertEquals(0, (int) today.first);
        assertFalse(today.second);

        day.add(Calendar.DATE, 3);
        Pair<Integer, Boolean> later = Commonutils.checkIsUserTrialPeriodExpired(format.format(day.getTime()));
        assertEquals(3, (int) later.first);
        assertFalse(later.second);

        day.add(Calendar.DATE, -4);
        assertTrue(Commonutils.checkIsUserTrialPeriodExpired(format.format(day.getTime())).second);
        assertTrue(Commonutils.checkIsUserTrialPeriodExpired("not a date").second);
    }
}
