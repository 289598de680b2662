/*
 * Single callback that takes no arguments and returns nothing.
 */
package com.talladex.Imprint.Interfaces;

public interface SaveMeetConfCallLogListener {
    public void saveMeetConfCallLog();
}
