/*
 * Keeps one process-wide list of LocationUpdateController listeners and, when
 * callonStopLocationUpdates runs, tells each one in the order added that location updates are
 * being stopped.
 */
package com.talladex.tracking.Managers;

import com.talladex.tracking.interfaces.LocationUpdateController;

import java.util.ArrayList;

public class LocationUpdateManager {

    public static LocationUpdateManager locationUpdateManager;

    public static LocationUpdateManager getInstance(){
        if (locationUpdateManager == null){
            locationUpdateManager = new LocationUpdateManager();
        }
        return locationUpdateManager;
    }

    /**
     * Kept in insertion order; adding skips a controller already present, so each is notified at
     * most once per call.
     */
    ArrayList<LocationUpdateController> locationUpdateControllers = new ArrayList<>();

    /**
     * Private, so instances come only from getInstance.
     */
    private LocationUpdateManager(){

    }

    public void addLocationsUpdateController(LocationUpdateController locationUpdateController){
        if (locationUpdateControllers != null && !locationUpdateControllers.contains(locationUpdateController)){
            locationUpdateControllers.add(locationUpdateController);
        }
    }

    public void removeLocationsUpdateController(LocationUpdateController locationUpdateController){
        if (locationUpdateControllers != null && locationUpdateControllers.contains(locationUpdateController)){
            locationUpdateControllers.remove(locationUpdateController);
        }
    }

    public void callonStopLocationUpdates(){
        if(locationUpdateControllers != null) {
            for (LocationUpdateController locationUpdateController : locationUpdateControllers) {
                if (locationUpdateController != null) {
                    // Null entries in the list are skipped.
                    locationUpdateController.onStopLocationUpdatesCalled();
                }
            }
        }
    }
}
