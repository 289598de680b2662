package com.talladex.Imprint.Parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.Utils.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Triple;

/**
 * Parse as the sign-in chain and the job screens call it, in the manifest's Application.
 */
@RunWith(RobolectricTestRunner.class)
public class ParseTest {

    private static final String EMPLOYEE = "{\"deleted\":false,\"emp_id\":\"41\",\"companyID\":\"3\",\"managerId\":\"9\","
            + "\"image\":\"\",\"role_description\":\"Field\",\"department_description\":\"Sales\",\"branch_location\":\"Pune\","
            + "\"smsrequired\":false,\"firstName\":\"Asha\",\"lastName\":\"Rao\",\"managerFirstName\":\"Ravi\","
            + "\"managerLastName\":\"Kumar\",\"branchId\":\"5\"}";

    @Test
    public void tokenReplyStoresTokensAndTrialFields() {
        Parse parse = new Parse(RuntimeEnvironment.getApplication());
        assertTrue(parse.isSuccessWithStoreId("{\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":\"3600\","
                + "\"isTrialExpired\":true,\"UserType\":2}"));
        PreferenceHelper pref = PreferenceHelper.getInstance();
        assertEquals("a1", pref.getAccess_Token());
        assertEquals("r1", pref.getRefresh_Token());
        assertEquals(Long.valueOf(3600), pref.getExpires_Token_In());
        // The sign-in screen stops a trial user (type 2) whose trial has expired.
        assertTrue(pref.getUserType() == 2 && pref.isTrailExpired());

        assertFalse(parse.isSuccessWithStoreId("{\"error\":\"invalid_grant\"}"));
        assertFalse(parse.isSuccessWithStoreId(""));
    }

    @Test
    public void loginReplySucceedsOnlyForALiveEmployeeWithSuccessStatus() {
        Parse parse = new Parse(RuntimeEnvironment.getApplication());
        Triple<Boolean, Boolean, String> ok = parse.isLoginSuccess(
                "{\"message\":\"Login\",\"status\":\"success\",\"employeeDetails\":" + EMPLOYEE + "}");
        assertEquals(new Triple<>(true, true, "Login"), ok);
        assertEquals("41", PreferenceHelper.getInstance().getUSER_ID());
        assertEquals("Asha Rao", PreferenceHelper.getInstance().getEmpName());

        assertEquals(new Triple<>(false, true, "User Already Logged In"),
                parse.isLoginSuccess("{\"message\":\"User Already Logged In\",\"status\":\"failed\"}"));
        assertEquals(new Triple<>(false, false, "Bad password"),
                parse.isLoginSuccess("{\"message\":\"Bad password\",\"status\":\"failed\"}"));
        assertEquals(new Triple<>(false, false, "Login"), parse.isLoginSuccess("{\"message\":\"Login\",\"status\":\"success\","
                + "\"employeeDetails\":" + EMPLOYEE.replace("\"deleted\":false", "\"deleted\":true") + "}"));
    }

    @Test
    public void managerNumberGetsIndiaCodeOnlyWhenItHasNoCode() {
        Parse parse = new Parse(RuntimeEnvironment.getApplication());
        for (String[] number : new String[][]{{"9876543210", "+919876543210"}, {"+971501234567", "+971501234567"}, {"", ""}}) {
            assertTrue(parse.isLoginSuccess("{\"message\":\"Login\",\"status\":\"success\",\"employeeDetails\":"
                    + EMPLOYEE.replace("}", ",\"managerContactnumber\":\"" + number[0] + "\"}") + "}").getFirst());
            assertEquals(number[1], PreferenceHelper.getInstance().getMngNumber());
        }
    }

    @Test
    public void jobTypeListRefillsTheTableOnlyOnSuccess() {
        Parse parse = new Parse(RuntimeEnvironment.getApplication());
        String type = "{\"job_type_id\":\"%s\",\"job_type\":\"%s\",\"job_type_desc\":\"d\",\"form_link\":\"\",\"form_name\":\"f\"}";
        assertTrue(parse.parseAndSaveAllJobTypes("{\"status\":\"Success\",\"jobTypeList\":["
                + String.format(type, "1", "Install") + "," + String.format(type, "2", "Repair") + ","
                + String.format(type, "1", "Again") + "]}"));
        assertEquals("Install,Repair", jobTypes());

        assertFalse(parse.parseAndSaveAllJobTypes("{\"status\":\"success\",\"jobTypeList\":[]}"));
        assertEquals("Install,Repair", jobTypes());
    }

    private static String jobTypes() {
        StringBuilder names = new StringBuilder();
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver()
                .query(MyContentProvider.CONTENT_URL_JOB_TYPES, null, null, null, "job_type_id")) {
            while (cursor.moveToNext()) {
                names.append(names.length() > 0 ? "," : "").append(cursor.getString(cursor.getColumnIndexOrThrow("job_type")));
            }
        }
        return names.toString();
    }
}
