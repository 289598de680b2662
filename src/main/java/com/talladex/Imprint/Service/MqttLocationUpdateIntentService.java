/*
 * Receives fused location results delivered as intents and passes each last fix to AppController's
 * MQTT location update. Only intents with the MQTT_LOCATION_UPDATES action that carry a
 * LocationResult are handled, and a static counter adds a periodic resend.
 */
package com.talladex.Imprint.Service;

import android.app.IntentService;
import android.content.Intent;
import android.location.Location;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Model.LocationInfo;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.google.android.gms.location.LocationResult;

public class MqttLocationUpdateIntentService extends IntentService  {

    public static final String MQTT_LOCATION_UPDATES = "com.talladex.Imprint.Service.MqttLocationUpdateIntentService";
    static int Counter;
    PreferenceHelper preferenceHelper;

    Location location;
    LocationInfo locationInfo;

    double longitude;



    public MqttLocationUpdateIntentService()  { super("Fused Location"); }

    public MqttLocationUpdateIntentService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (MQTT_LOCATION_UPDATES.equals(intent.getAction()) && LocationResult.hasResult(intent)) {
            location = LocationResult.extractResult(intent).getLastLocation();
            // A latitude or longitude of exactly 0 is treated as no fix and is not forwarded.
            if (location != null && location.getLatitude()!=0 && location.getLongitude()!=0) {
                if(AppController.getInstance() != null) {
                    AppController.getInstance().updateMqttLocation(location);
                }
            }
            // Every few results the location is sent again if its accuracy is under 900 m
            if(Counter>10) {
                // Counter is checked before it is incremented, so the first resend comes on the
                // 12th result and every 11th result after the reset.
                Counter = 0;
                if (location != null && location.getAccuracy() < 900) {
                    AppController.getInstance().updateMqttLocation(location);
                }
            }
            Counter++;
        }
    }


}
