/*
 * Update trigger taking no arguments and returning nothing.
 */
package com.talladex.Imprint.Interfaces;

public interface UpdateNoOfNotificationListener {

    void setNoOfNotifications();
}
