/*
 * Callback handing one selected Place from the tracking models package.
 */
package com.talladex.Imprint.Interfaces;

import com.talladex.tracking.Models.Place;

public interface SelectedLocationListener {
    public void onLocationPlaceSelected(Place place);
}
