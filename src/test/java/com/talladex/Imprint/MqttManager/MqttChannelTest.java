package com.talladex.Imprint.MqttManager;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Service.ActiveMode;
import com.talladex.Imprint.Service.MqttLocationUpdateService;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.eclipse.paho.android.service.MqttService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.moquette.interception.messages.InterceptSubscribeMessage;

/** An "ActiveMode" push's channel: the live position is published to the broker, and a topic is subscribed. */
@RunWith(RobolectricTestRunner.class)
public class MqttChannelTest {

    @Test
    public void activeModePublishesThePositionOnItsChannelAndATopicIsSubscribed() throws Exception {
        Application app = SignIn.freshApp();
        SignIn.signedIn();
        List<String> seen = new CopyOnWriteArrayList<>();
        Properties props = new Properties();
        props.setProperty("host", TestBackend.backend().address().getHostAddress());
        props.setProperty("port", "1884");
        props.setProperty("allow_anonymous", "true");
        props.setProperty("persistence_enabled", "false");
        props.setProperty("telemetry_enabled", "false");
        Server broker = new Server();
        broker.startServer(new MemoryConfig(props), Collections.singletonList(new AbstractInterceptHandler() {
            public String getID() {
                return "test";
            }

            public void onSessionLoopError(Throwable error) {
            }

            public void onPublish(InterceptPublishMessage msg) {
                seen.add("publish " + msg.getTopicName() + " " + msg.getPayload().toString(StandardCharsets.UTF_8));
                msg.getPayload().release();
            }

            public void onSubscribe(InterceptSubscribeMessage msg) {
                seen.add("subscribe " + msg.getTopicFilter());
            }
        }));
        try {
            // The paho service the app's manifest declares, bound as the platform would.
            MqttService service = Robolectric.buildService(MqttService.class).create().get();
            shadowOf(app).setComponentNameAndServiceForBindService(
                    new ComponentName(app, MqttService.class), service.onBind(new Intent()));
            Location fix = new Location(LocationManager.NETWORK_PROVIDER);
            fix.setLatitude(18.52);
            fix.setLongitude(73.85);
            fix.setAccuracy(20);
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);

            Intent push = new Intent(app, ActiveMode.class).putExtra("dataFrequency", 1)
                    .putExtra("dataChannel", "live/E100").putExtra("timestamp", "t");
            Robolectric.buildService(ActiveMode.class, push).create().startCommand(0, 1);
            waitFor(() -> MqttManager.isConnected);
            for (int i = 0; i < 100 && seen.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                Thread.sleep(50);
            }
            assertTrue(seen.get(0), seen.get(0).startsWith("publish live/E100 E100,18.52,73.85,"));
            assertTrue(seen.get(0).endsWith("|mqtt"));

            MqttManager.getInstance(app).subscribe("commands/E100", 1);
            waitFor(() -> seen.contains("subscribe commands/E100"));
        } finally {
            broker.stopServer();
        }
    }

    /** Once the system ends the location service, the app no longer holds it as its location status listener. */
    @Test
    public void anEndedLocationServiceIsNoLongerTheStatusListener() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn();
        Robolectric.buildService(MqttLocationUpdateService.class).create().startCommand(0, 1).destroy();
        Field listener = AppController.class.getDeclaredField("locationStatusListener");
        listener.setAccessible(true);
        assertNull(listener.get(AppController.getInstance()));
    }
}
