/*
 * Address lookup callback combining a success flag, a message and a LocationAddressModel.
 */
package com.talladex.Imprint.Interfaces;

import com.talladex.Imprint.Model.LocationAddressModel;

/**
 * LocationAddressListener
 */
public interface LocationAddressListener {
    void onLocationAddress(
        boolean isSuccess,
        String message,
        LocationAddressModel address
    );
}
