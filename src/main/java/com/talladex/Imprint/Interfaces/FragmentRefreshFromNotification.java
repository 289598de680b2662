package com.talladex.Imprint.Interfaces;

/**
 * Listener used to refresh fragment data from a notification.
 */
public interface FragmentRefreshFromNotification {

    void refreshData();

}
