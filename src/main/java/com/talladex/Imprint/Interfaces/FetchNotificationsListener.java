/*
 * Callback delivering one string value to its implementer.
 */
package com.talladex.Imprint.Interfaces;

public interface FetchNotificationsListener {

    void fetchNotifications(String value);
}
