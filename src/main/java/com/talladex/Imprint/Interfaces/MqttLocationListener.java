/*
 * Callback delivering one Android Location to its implementer.
 */
package com.talladex.Imprint.Interfaces;

import android.location.Location;

public interface MqttLocationListener {
    void onLocationMqtt( Location location );
}
