/*
 * Single callback passing one boolean flag named for the trial-expiry state.
 */
package com.talladex.Imprint.Interfaces;

public interface AppTrailExpiresListener {
    void appTrailExpires(
            boolean isAppTrailExpired 
    );
}
