package com.talladex.Imprint.Location;

/**
 * The application's GPS tracker slot. Location fixes come from the tracking engine
 * (com.talladex.tracking); the application only keeps a field of this type and calls nothing on it.
 */
public class GPSTracker {
}
