package com.talladex.Imprint.Interfaces;

/**
 * This interface is for receiving the actions of network connection.
 */
public interface NetworkChangeListener {
    /**
     * On internet off.
     */
    public void onInternetOff();

    /**
     * On internet on.
     */
    public void onInternetOn();
}
