/*
 * Location fetch contract: boxed coordinates and an accuracy flag on success, or error text with
 * primitive coordinates, which unlike Double values cannot be null.
 */
package com.talladex.Imprint.Interfaces;

public interface LocationWaitListener {
    // Location is fetched

    void onLocationWait (
            Double latitude,
            Double longitude,
            boolean accurate
    );

    // Error in fetching coordinates

    void onLocationWaitError
            (String error,
             double latitude,
             double longitude
            );
}
