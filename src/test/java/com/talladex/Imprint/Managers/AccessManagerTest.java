package com.talladex.Imprint.Managers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talladex.Imprint.Parse.Parse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccessManagerTest {

    @Test
    public void flagsFollowTheStoredModuleAccessReply() {
        new Parse(RuntimeEnvironment.getApplication()).parseAccessModulePermissions(
                "{\"roleAccess\":[{\"moduleId\":50},{\"moduleId\":41},{\"moduleId\":2,\"add\":true,\"update\":false}]}");

        AccessManager accessManager = AccessManager.getAccessManager();
        accessManager.extractMobileModules();

        assertTrue(AccessManager.appointmentModuleAccessEnabled);
        assertTrue(AccessManager.clientVisitAccessEnabled);
        assertFalse(AccessManager.tripModuleAccessEnabled);
        assertFalse(AccessManager.myTeamAccessEnabled);
        assertTrue(accessManager.geAccessModule(AccessManager.DMS).isAdd());
        assertFalse(accessManager.geAccessModule(AccessManager.DMS).isUpdate());
        assertNull(accessManager.geAccessModule(AccessManager.CUSTOMER));

        // A later reply without the appointment module switches it off.
        new Parse(RuntimeEnvironment.getApplication()).parseAccessModulePermissions("{\"roleAccess\":[{\"moduleId\":41}]}");
        accessManager.extractMobileModules();
        assertFalse(AccessManager.appointmentModuleAccessEnabled);
        assertTrue(AccessManager.clientVisitAccessEnabled);
    }
}
