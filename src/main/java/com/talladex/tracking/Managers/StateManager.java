/*
 * Wraps a TinyMachine state machine with four integer states, starting in STATE_UNKNOWN.
 * fireStateChange moves between states, which runs the annotated exit and entry handlers in
 * TinyHandler. fireEventState sends a LocationEvent to the current state's event handler. Entering
 * trip, walking or halt opens a trip row, and events in those states are stored for it. Leaving
 * those states closes the running trip, sends its id to SessionDataManager for trip, walk or halt
 * processing, then asks TrackeringManager to check for open trips.
 */
package com.talladex.tracking.Managers;

import com.talladex.tracking.Models.LocationEvent;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.database.DBHelpers.LocationEventHelper;
import com.talladex.tracking.database.DBHelpers.StateManagerHelper;
import com.talladex.tracking.database.Entities.TripData;

import de.halfbit.tinymachine.StateHandler;
import de.halfbit.tinymachine.TinyMachine;

public class StateManager {
    public static final String TAG = "TrackingStateMachine";
    public static final int STATE_UNKNOWN = 0;
    public static final int STATE_TRIP = 1;
    public static final int STATE_WALKING = 2;
    public static final int STATE_HALT = 3;
    private static StateManager stateManager;
    private TinyMachine mTinyMachine;

    private StateManager() {
        // The machine calls the annotated methods of this TinyHandler, so the state constants
        // below must match the handler annotations.
        mTinyMachine = new TinyMachine(new TinyHandler(), STATE_UNKNOWN);
    }

    public static StateManager getStateManager() {
        if (stateManager == null)
            stateManager = new StateManager();
        return stateManager;
    }

    public static void initStateManager() {
        getStateManager();
    }

    /**
     * Exceptions thrown during the transition, including from exit or entry handlers, are printed
     * and not rethrown.
     */
    public void fireStateChange(int state) {
        try {
            mTinyMachine.transitionTo(state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No catch here, so an exception from an event handler reaches the caller. STATE_UNKNOWN
     * declares no event handler.
     */
    public void fireEventState(LocationEvent updatedLocation) {
        mTinyMachine.fireEvent(updatedLocation);
    }

    public int getCurrentState() {
        return mTinyMachine.getCurrentState();
    }

    // Handler types: 0 = entry, 1 = event inside the state, 2 = exit
    public static class TinyHandler {


        @StateHandler(state = STATE_UNKNOWN, type = 0)
        public void onEntryStateUnknown() {

        }

        // ########################### Trip Start ############################
        @StateHandler(state = STATE_TRIP, type = 0)
        public void onEntryStateTrip() {
            // Location event state is reset before the new trip row is opened, so data from the
            // previous session is not carried into it. Halt entry skips this reset.
            LocationEventHelper.getLocationEventHelper().resetState();
            StateManagerHelper.getStateManagerHelper().startTrip();
        }

        @StateHandler(state = STATE_TRIP, type = 1)
        public void onEventStateTrip(LocationEvent event, TinyMachine tm) {
            LocationEventHelper.getLocationEventHelper().processLocationEventForTrip(event);
        }

        @StateHandler(state = STATE_TRIP, type = 2)
        public void onExitStateTrip() {
            // The running trip is read before EndTrip closes it, so its id is captured while it is
            // still the running trip. If no running trip exists, getId throws, and fireStateChange
            // prints the exception.
            TripData tripData = StateManagerHelper.getStateManagerHelper().getRunningTripData();
            StateManagerHelper.getStateManagerHelper().EndTrip();
            // true selects trip processing; the walking exit passes false for walk processing.
            SessionDataManager.getSessionDataManager().processTripData(true, tripData.getId());
            TrackeringManager.getInstance().checkForOpenTrips();
        }


        // ########################### walking ############################
        @StateHandler(state = STATE_WALKING, type = 0)
        public void onEntryStateWALKING() {
            LocationEventHelper.getLocationEventHelper().resetState();

            StateManagerHelper.getStateManagerHelper().startTrip();
        }

        @StateHandler(state = STATE_WALKING, type = 1)
        public void onEventStateWalking(LocationEvent event, TinyMachine tm) {
            // Walking events go through the same trip processing as trip and halt events.
            LocationEventHelper.getLocationEventHelper().processLocationEventForTrip(event);

        }

        @StateHandler(state = STATE_WALKING, type = 2)
        public void onExitStateWALKING() {
            TripData tripData = StateManagerHelper.getStateManagerHelper().getRunningTripData();
            StateManagerHelper.getStateManagerHelper().EndTrip();
            SessionDataManager.getSessionDataManager().processTripData(false, tripData.getId());
            TrackeringManager.getInstance().checkForOpenTrips();
        }


        // ########################### halting ############################
        @StateHandler(state = STATE_HALT, type = 0)
        public void onEntryStateHALT() {
            StateManagerHelper.getStateManagerHelper().startTrip();

        }

        @StateHandler(state = STATE_HALT, type = 1)
        public void onEventStateHALT(LocationEvent event, TinyMachine tm) {
            LocationEventHelper.getLocationEventHelper().processLocationEventForTrip(event);

        }

        @StateHandler(state = STATE_HALT, type = 2)
        public void onExitStateHALT() {
            TripData tripData = StateManagerHelper.getStateManagerHelper().getRunningTripData();
            StateManagerHelper.getStateManagerHelper().EndTrip();
            // Halt exit goes to processForHalt, which uses only the trip's start and end times.
            SessionDataManager.getSessionDataManager().processForHalt(tripData.getId());
            TrackeringManager.getInstance().checkForOpenTrips();
        }

    }
}
