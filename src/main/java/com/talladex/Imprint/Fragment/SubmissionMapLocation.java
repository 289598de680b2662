/*
 * Shows a map on a stepper step and places a green marker at the device's current position from
 * GPSMaster. It stores that position in preferences as "lat,lng" and starts
 * FetchAddressIntentService to get an address for it. The service hands its answer to
 * AddressResultReceiver, which runs on the main looper and stores the returned string as the
 * submission address. mLastLocation must be set before startIntentService runs, which is why the
 * request is started inside onMapReady after the coordinates are copied in. The stepper can
 * advance once the map has loaded, whether or not a position or address was found.
 */
package com.talladex.Imprint.Fragment;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.talladex.Imprint.R;
import com.talladex.Imprint.Service.FetchAddressIntentService;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.GPSMaster;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import ivb.com.materialstepper.stepperFragment;

public class SubmissionMapLocation extends stepperFragment {
    /**
     * Assigned only in onMapReady; while it is null, onNextButtonHandler refuses to advance.
     */
    private GoogleMap mMap;
    GPSMaster gpsClass;
    private MapView mMapView;
    PreferenceHelper preferenceHelper;
    /**
     * Built from GPSMaster's coordinates in onMapReady and sent to the service as the location
     * extra.
     */
    private Location mLastLocation;
    private String mAddressOutput;
    private AddressResultReceiver mResultReceiver;
    @Override
    public boolean onNextButtonHandler() {
        if (mMap == null){
            return false;
        }else {
            return true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_submissionmap, container, false);

        gpsClass = new GPSMaster();
        preferenceHelper = PreferenceHelper.getInstance();
        // A main-looper Handler makes onReceiveResult run on the UI thread, where it shows Toasts
        // and writes preferences.
        mResultReceiver = new AddressResultReceiver(new Handler(Looper.getMainLooper()));
        mMapView = (MapView) view.findViewById(R.id.map);
        // MapView needs its host to pass on lifecycle calls; creating it with the saved bundle and
        // resuming it here lets it render inside this fragment.
        mMapView.onCreate(bundle);
        mMapView.onResume();
        mMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // When no longitude is available, the map stays without a marker, no "lat,lng" is saved
        // and no address lookup starts.
        if (gpsClass.getCurrentLng(getActivity()) != null) {
            double latitude = gpsClass.getCurrentLat(getActivity());
            double longitude = gpsClass.getCurrentLng(getActivity());
            MarkerOptions options = new MarkerOptions().position(new LatLng(latitude, longitude)).title("Starting Point");
            options.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
            mMap.addMarker(options);
            // The provider string is arbitrary; this Location only carries the coordinates to the
            // service.
            mLastLocation = new Location("dummyprovide");
            mLastLocation.setLatitude(latitude);
            mLastLocation.setLongitude(longitude);
            // Stored as plain text with a comma, for example 12.97 and 77.59 become "12.97,77.59".
            preferenceHelper.putSubmissionLatLng(latitude + ","+longitude );
            // "3" is sent under "placePoints"; onReceiveResult reads the same key from the result
            // and stores an address only when it equals "3".
            startIntentService("3");
            mMap.animateCamera(CameraUpdateFactory.newLatLng(options.getPosition()), 3000, null);
            // The camera ends centred on the marker at zoom level 15.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(options.getPosition(), 15));
        }
            }
        });
        return view;
    }
    /**
     * Packs the result receiver, the place tag and mLastLocation into the intent, so mLastLocation
     * must already hold the current coordinates when this runs.
     */
    public void startIntentService(String place) {
        Intent intent = new Intent(getActivity(), FetchAddressIntentService.class);
        intent.putExtra("com.shiskhainfo.SalesTrackingSystem.RECEIVER", mResultReceiver);
        intent.putExtra("placePoints", place);
        intent.putExtra("com.shiskhainfo.SalesTrackingSystem.LOCATION_DATA_EXTRA", mLastLocation);
        getActivity().startService(intent);
    }

    /**
     * Receiver for data sent from FetchAddressIntentService.
     */
    class AddressResultReceiver extends ResultReceiver {
        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        /**
         * Only delegates to ResultReceiver's own writeToParcel; being Parcelable is what lets the
         * receiver travel as an intent extra.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
        }

        /**
         * Receives data sent from FetchAddressIntentService and stores the submission address.
         */
        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {

            // Read the address string
            // or show an error message sent from the intent service.
            if (resultData != null) {
                // The address string is read before the result code is checked, so a failure
                // result also overwrites mAddressOutput.
                mAddressOutput = resultData.getString("com.shiskhainfo.SalesTrackingSystem.RESULT_DATA_KEY");
                String placePoint = resultData.getString("placePoints");
                // 1: no address found
                if (resultCode == Const.CONSTANT.FAILURE_RESULT) {
                    // The fragment can be detached by the time the service replies, so the Toast
                    // is skipped when there is no activity.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), "oops no Location found", Toast.LENGTH_SHORT).show();
                    }
                }

                // 0: address found, store it
                if (resultCode == Const.CONSTANT.SUCCESS_RESULT) {
                    getActivity();
                    // Only the "3" tag is handled, and it writes the same address string to both
                    // preference keys.
                    switch (placePoint) {
                        case "3":
                            preferenceHelper.putSubmissionAddress(mAddressOutput);
                            preferenceHelper.putSubmitAdrees(mAddressOutput);
                            break;

                    }
                }
            }
        }
    }
}
