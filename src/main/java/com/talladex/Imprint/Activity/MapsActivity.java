/*
 * Lets the user pick a location on a map and returns it to the caller with RESULT_OK as a
 * LocationAddressModel extra named locationAddress. A location can come from four places: the
 * incoming intent, a Places autocomplete suggestion, the device's current position, or wherever
 * the user leaves the camera. Each of these paths ends in setGeoCodeAddress, which
 * reverse-geocodes the coordinates and passes the result to setLocationAddressData. That method
 * fills the text box, moves the camera and enables the select button. The map callbacks and these
 * paths share selectedAddress, selectedLatLng, targetedLatLng and movingCamera, and movingCamera
 * stops the camera move made by setLocationAddressData from starting another lookup.
 */
package com.talladex.Imprint.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentTransaction;

import com.talladex.Imprint.Adapter.PlaceAutocompleteAdapter;
import com.talladex.Imprint.Interfaces.RequestPermissionListener;
import com.talladex.Imprint.Model.LocationAddressModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Service.LocationAddress;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.GCMEncryptDecryptor;
import com.talladex.Imprint.Utils.GPSMaster;
import com.talladex.Imprint.Utils.RequestPermissionHandler;
import com.talladex.ilibraries.BaseActivity;
import com.talladex.tracking.LocationDataPreferences;
import com.talladex.tracking.Models.ErrorData;
import com.talladex.tracking.Models.SuccessData;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.interfaces.HaltManagerCallback;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.Objects;

public class MapsActivity extends BaseActivity implements OnMapReadyCallback, RequestPermissionListener, GoogleMap.OnCameraIdleListener {
    private static final int REQUEST_FOR_LOCATION = 1252;
    AppCompatAutoCompleteTextView addressIpEt;
    /**
     * The address last resolved or passed in; the select button returns it, and the remove button
     * clears it.
     */
    LocationAddressModel locationAddressModel;
    private GoogleMap mMap;
    RelativeLayout parentViewLayout;
    LinearLayout locationMarker;
    PlacesClient placesClient;
    /**
     * Address text from the current search or lookup, with an empty string meaning none;
     * onCameraIdle clears it when the camera leaves selectedLatLng.
     */
    private String selectedAddress;
    /**
     * Coordinates of the pending selection; onCameraIdle compares their latitude with the camera
     * target to tell whether the user has panned away.
     */
    private LatLng selectedLatLng;
    /**
     * Set just before setLocationAddressData moves the camera so that the next onCameraIdle skips
     * its lookup; onCameraIdle resets it on every call.
     */
    private boolean movingCamera;
    private final String TAG=getClass().getSimpleName();
    AppCompatButton selectAddressBtn;
    /**
     * The point under the marker: the camera target after a user move, or the resolved model's own
     * coordinates after a lookup.
     */
    LatLng targetedLatLng;
    ProgressDialog progressDialog;
    SupportMapFragment mapFragment;

    @Override
    public void backPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        addressIpEt = findViewById(R.id.addressIpEt);
        selectAddressBtn = findViewById(R.id.seclectAddressBtn);
        parentViewLayout = findViewById(R.id.parent_view_layout);
        locationMarker = findViewById(R.id.locationMarker);

        Intent intent = getIntent();
        // The extra is optional; without it, onMapReady starts the map at the last recorded
        // location.
        if (intent.hasExtra("locationAddress")) {
            locationAddressModel = Commonutils.getSerializableData(getIntent(), "locationAddress", LocationAddressModel.class);
            selectedLatLng = new LatLng(locationAddressModel.getLat(), locationAddressModel.getLng());
        }

        // Clears the selection and disables the select button until a new lookup succeeds; the
        // camera is not moved.
        findViewById(R.id.removeAddressIv).setOnClickListener(view -> {
            addressIpEt.setText("");
            addressIpEt.dismissDropDown();
            selectedAddress = null;
            locationAddressModel = null;
            selectAddressBtn.setEnabled(false);
        });

        selectAddressBtn.setEnabled(false);
        selectAddressBtn.setOnClickListener(view -> {
            // Returns the model only when its latitude exactly equals targetedLatLng's latitude.
            // setLocationAddressData sets targetedLatLng from that same model, so a completed
            // lookup passes this check.
            if (targetedLatLng != null) {
                if (locationAddressModel != null){
                    if (targetedLatLng.latitude == locationAddressModel.getLat()) {
                        Intent newIntent = new Intent();
                        newIntent.putExtra("locationAddress", locationAddressModel);
                        setResult(RESULT_OK, newIntent);
                        finish();
                    }else{
                        Commonutils.showToast("Please search and provide valid location address", getApplicationContext());
                    }
                }else{
                    Commonutils.showToast("Please search and provide valid location address", getApplicationContext());
                }
            } else {
                Commonutils.showToast("Please search and provide valid location address", getApplicationContext());
            }
        });

        // Ignored until the map is ready, since the search moves the map camera.
        findViewById(R.id.myLocationButton).setOnClickListener(view -> {
            if (mMap != null) {
                searchForLocation();
            }
        });
        initAutoCompleteTextView();
        // The map fragment is created in code and placed into the R.id.map container; onMapReady
        // runs once the map has loaded.
        mapFragment = SupportMapFragment.newInstance();
        FragmentTransaction fragmentTransaction =
                getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.map, mapFragment);
        fragmentTransaction.commit();
        mapFragment.getMapAsync(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This reads getIntent(), not the intent parameter, so setIntent is called first to make
        // the extra checked here the one from the new intent.
        setIntent(intent);
        Intent getIntent = getIntent();
        if (getIntent.hasExtra("locationAddress")) {
            locationAddressModel = Commonutils.getSerializableData(getIntent(), "locationAddress", LocationAddressModel.class);
            selectedLatLng = new LatLng(locationAddressModel.getLat(), locationAddressModel.getLng());
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            backPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-runs map setup on each return to the foreground, which repeats the lookup for the
        // current model or moves back to the last recorded location.
        if (mMap != null) {
            onMapReady(mMap);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        googleMap.setOnCameraIdleListener(this);
        // With a model, the model is reverse-geocoded again with its full address as the fallback
        // text. Without one, the camera goes to the last recorded location, and the idle event
        // that follows starts a lookup there.
        if (Commonutils.isValidObject(locationAddressModel)) {
            selectedAddress = Commonutils.isValidOrEmptyString(locationAddressModel.getFullAddress());
            selectedLatLng = new LatLng(locationAddressModel.getLat(), locationAddressModel.getLng());
            MapsActivity.this.setGeoCodeAddress(locationAddressModel.getLat(), locationAddressModel.getLng());
        } else {
            showLastLocatedLocation();
        }
    }

    private void searchForLocation() {
        boolean gpsServiceEnabled = new GPSMaster().isGPSServiceEnabled(this);
        // With GPS off, the user is asked to turn it on and no location is requested; pressing the
        // button again retries.
        if (!gpsServiceEnabled) {
            new GPSMaster().enableGPSService(this);
            return;
        }
        // Emptied so that no earlier search text serves as the fallback address for the new
        // position.
        selectedAddress = "";

        showProgress("Locating to current location");
        // The numeric arguments are passed to the tracking library as given. Success with a valid
        // Location moves the camera there, while a null or invalid result and any error all go to
        // showLocationError.
        TrackeringManager.getInstance().getUserCurrentLocation(3, new HaltManagerCallback() {
            @Override
            public void onSuccess(SuccessData successData) {
                SuccessData response = successData;
                if (response.getResponseObject() != null) {
                    Location locationObject = (Location) response.getResponseObject();
                    if (Commonutils.isValidLocation(locationObject)) {
                        Commonutils.progressdialog_hide(MapsActivity.this, progressDialog);
                        moveToCameraLocation(locationObject.getLatitude(), locationObject.getLongitude());
                    } else {
                        showLocationError("Latitude and Longitude is not getting,Please open the google map");
                    }

                } else {
                    showLocationError("Latitude and Longitude is not getting, Please open the google map");
                }
            }

            @Override
            public void onError(ErrorData errorData) {
                showLocationError(errorData.getErrorMessage());
            }
        }, 1, true);
    }

    private void showProgress(String msg) {
        // A dialog that is still showing is reused by changing its message, so back-to-back steps
        // do not stack dialogs.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setMessage(msg);
        } else {
            progressDialog = Commonutils.getProgressDialog(this, msg);
        }
    }

    private void moveToCameraLocation(double latitude, double longitude) {
        TrackingLogger.getTrackingLogger().logInfoMessage("moveToCameraLocation", latitude + "," + longitude);
        LatLng latLng = new LatLng(latitude, longitude);
        // Keeps the user's zoom when it is 15.8 or closer, otherwise zooms in to 15.8; for
        // example, zoom 10 becomes 15.8 and zoom 18 stays 18.
        float zoomLevel = mMap.getCameraPosition().zoom;
        CameraUpdate center = CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                .target(latLng)
                .zoom(Math.max(zoomLevel, 15.80f))
                .build());
        // moveCamera jumps without animation, and the map still raises onCameraIdle afterwards,
        // which is why setLocationAddressData sets movingCamera before calling this.
        mMap.moveCamera(center);
        if (locationMarker != null && locationMarker.getVisibility() == View.GONE) {
            locationMarker.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCameraIdle() {
        // A camera move made by setLocationAddressData is skipped, so its own result does not
        // start another lookup in a loop.
        if (!movingCamera) {
            targetedLatLng = mMap.getCameraPosition().target;
            // A missing selection, or one whose latitude differs from the new target, means the
            // user panned away, so the search text and point are dropped.
            if (!Commonutils.isValidLatLng(selectedLatLng) || selectedLatLng.latitude != targetedLatLng.latitude) {
                selectedAddress = "";
                selectedLatLng = null;
            }
            // If the camera still sits on the selected point, that point is geocoded with its
            // search text; otherwise the target itself is geocoded with no text.
            if (Commonutils.isValidString(selectedAddress) && selectedLatLng != null) {
                setGeoCodeAddress(selectedLatLng.latitude, selectedLatLng.longitude);
            } else {
                TrackingLogger.getTrackingLogger().logInfoMessage("LatLng", targetedLatLng.latitude + "," + targetedLatLng.longitude);
                if (Commonutils.isValidLatLng(String.valueOf(targetedLatLng.latitude), String.valueOf(targetedLatLng.longitude))) {
                    selectedLatLng = new LatLng(targetedLatLng.latitude, targetedLatLng.longitude);
                    setGeoCodeAddress(selectedLatLng.latitude, selectedLatLng.longitude);
                }
            }
        }
        // Reset on every idle event, so only one event is skipped per programmatic move.
        movingCamera = false;
    }

    private void setLocationAddressData(final LocationAddressModel locationAddressModel) {
        this.locationAddressModel=locationAddressModel;
        if (addressIpEt != null) {
            // Runs 50 ms later through the text view's message queue, re-registers the idle
            // listener, and sets movingCamera before the move so that the idle event it causes is
            // skipped.
            addressIpEt.postDelayed(() -> {
                mMap.setOnCameraIdleListener(MapsActivity.this);
                if (Commonutils.isValidObject(locationAddressModel)) {
                    movingCamera=true;
                    selectedAddress = locationAddressModel.getFullAddress();
                    targetedLatLng=new LatLng(locationAddressModel.getLat(), locationAddressModel.getLng());
                    addressIpEt.setText(Commonutils.isValidOrEmptyString(locationAddressModel.getFullAddress()));
                    moveToCameraLocation(locationAddressModel.getLat(), locationAddressModel.getLng());
                }
                // setText on the autocomplete view can open suggestions for the new text, so the
                // drop-down is closed afterwards.
                addressIpEt.dismissDropDown();
                // The select button is enabled once this runs; its click handler then checks the
                // model against targetedLatLng.
                selectAddressBtn.setEnabled(true);
            }, 50);
        }
    }

    /**
     * Every location failure ends at the last recorded location, so the map still gets a position
     * after the toast.
     */
    private void showLocationError(String errorMessage) {
        Commonutils.showToast(errorMessage, MapsActivity.this);
        Commonutils.progressdialog_hide(MapsActivity.this, progressDialog);
        showLastLocatedLocation();
    }

    private void showLastLocatedLocation() {
        // Reads the last point stored by the tracking library's location preferences.
        LatLng latLng = LocationDataPreferences.getLocationDataPreferences().getLastRecordedLocation().getLatLng();
        moveToCameraLocation(latLng.latitude, latLng.longitude);
    }

    private void initAutoCompleteTextView() {
        // Places is initialized once per process; later calls only create a new client.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), new GCMEncryptDecryptor().getDecrytGSMapKey());
        }
        placesClient = Places.createClient(this);
        // A threshold of 1 asks for suggestions from the first typed character.
        addressIpEt.setThreshold(1);
        PlaceAutocompleteAdapter placeAutoCompleteAdapter = new PlaceAutocompleteAdapter(this, placesClient);

        addressIpEt.setOnItemClickListener(placeAutoCompleteAdapter.OnItemClickListener(item -> {
            if (item instanceof Place) {
                Place place = ((Place) item);
                // A place with no coordinates, or with either coordinate exactly 0, is ignored and
                // nothing changes on screen.
                if (place.getLatLng() != null && place.getLatLng().latitude != 0d && place.getLatLng().longitude != 0d) {
                    Commonutils.hideKeyboard(MapsActivity.this);
                    // The search text puts the name and address on two lines and becomes the
                    // fallback address if reverse geocoding fails.
                    selectedAddress = String.format("%s\n%s", place.getName(), place.getAddress());
                    selectedLatLng = place.getLatLng();
                    setGeoCodeAddress(selectedLatLng.latitude, selectedLatLng.longitude);
                }
            }
        }));

        addressIpEt.setAdapter(placeAutoCompleteAdapter);
    }

    private void setGeoCodeAddress(final Double mLatitude, final Double mLongitude) {
        // The select button stays disabled while the lookup runs and is enabled again only through
        // setLocationAddressData.
        selectAddressBtn.setEnabled(false);
        TrackingLogger.getTrackingLogger().logDebugMessage(TAG, "setGeoCodeAddress" + mLatitude + "," + mLongitude);
        showProgress("Please wait fetching for location");
        new LocationAddress().convertDestinationLatLngToAddress(mLatitude, mLongitude, selectedAddress, (status1, message1, data) -> {
            Commonutils.progressdialog_hide(MapsActivity.this, progressDialog);
            if (status1) {
                setLocationAddressData(data);
            } else {
                // After a failed lookup, search text is still enough to build a model holding just
                // the full address and coordinates. With no text, the user is asked to search and
                // the button stays disabled.
                if (Commonutils.isValidString(selectedAddress)) {
                    LocationAddressModel myLocationAddressModel = new LocationAddressModel("", "", "", "", "", selectedAddress, "", mLatitude, mLongitude);
                    setLocationAddressData(myLocationAddressModel);
                } else {
                    Commonutils.showToast("Location Details are not found, Please search location  details" , getApplicationContext());
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        new RequestPermissionHandler().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onSuccess(boolean status, String[] permissions, int requestCode) {
        if (status) {
            // Re-runs map setup once permission is granted. If the map is not ready yet, the
            // asynchronous callback runs it later.
            if (mMap != null) {
                onMapReady(mMap);
            }

        } else {
            // When permission is denied, the snackbar is shown on the root layout.
            Commonutils.showSnackBarPerAction(parentViewLayout);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Passes the low-memory signal on to the map fragment created in onCreate.
        if (mapFragment != null) mapFragment.onLowMemory();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_maps;
    }
}
