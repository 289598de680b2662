package com.talladex.Imprint.truetime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TrueTimeTest {

    @Test
    public void serverTimeCountsOnWithUptimeUntilCleared() throws Exception {
        TrueTime trueTime = TrueTime.build().withSharedPreferencesCache(RuntimeEnvironment.getApplication());
        TrueTime.clearCachedInfo();
        assertFalse(TrueTime.isInitialized());
        try {
            TrueTime.nowTimeInMillSeconds();
            fail("no server time cached yet");
        } catch (InvalidTimeException expected) {
        }

        SntpClient client = new SntpClient();
        long serverTime = 1_700_000_000_000L;
        client.cacheTrueTimeInfo(serverTime, SystemClock.elapsedRealtime());
        trueTime.saveTrueTimeInfoToDisk(client);
        SystemClock.sleep(Duration.ofMinutes(5).toMillis());

        assertTrue(TrueTime.isInitialized());
        assertEquals(serverTime + Duration.ofMinutes(5).toMillis(), TrueTime.nowTimeInMillSeconds());

        TrueTime.clearCachedInfo();
        assertFalse(TrueTime.isInitialized());
    }
}
