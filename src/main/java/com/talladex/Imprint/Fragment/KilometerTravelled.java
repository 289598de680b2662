/*
 * Shows a running trip on a map and lets the user end it: a distance label, a start marker, a
 * current-position pin and a blue path through the visited points. Once the map is ready,
 * initMapLocation places the start marker and may look up the start address. validateAndStart then
 * reloads the stored path and replays the last location through onLocationChanged, which the app
 * controller also calls for each new fix. Ending runs from the confirm dialog through the location
 * capture and the end-address lookup to endRunningTrip. After that, closeFragmentView clears the
 * trip preferences and pops the back stack, both when the matching sync callback arrives and after
 * an 8-second delay. The START_LOCATION flag tells onLocationAddress whether an address belongs to
 * the start or the end of the trip.
 */
package com.talladex.Imprint.Fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Activity.TripManager;
import com.talladex.Imprint.ActivityLifeCycle;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Interfaces.EndTripListener;
import com.talladex.Imprint.Interfaces.IOnBackPressed;
import com.talladex.Imprint.Interfaces.LocationAddressListener;
import com.talladex.Imprint.Interfaces.LocationUpdatesListner;
import com.talladex.Imprint.Interfaces.TripStepListener;
import com.talladex.Imprint.Interfaces.TripSyncedListener;
import com.talladex.Imprint.Managers.JobSchedulerManager;
import com.talladex.Imprint.Model.LocationAddressModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Service.FetchAddressIntentService;
import com.talladex.Imprint.Service.LocationAddress;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.ConnectionDetector;
import com.talladex.Imprint.Utils.GPSMaster;
import com.talladex.Imprint.Utils.MockLocationUtility;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.BackPressController;
import com.talladex.ilibraries.materialshowcaseview.MaterialShowcaseSequence;
import com.talladex.ilibraries.materialshowcaseview.MaterialShowcaseView;
import com.talladex.ilibraries.materialshowcaseview.ShowcaseConfig;
import com.talladex.ilibraries.materialshowcaseview.ShowcaseTooltip;
import com.talladex.ilibraries.materialshowcaseview.ToolConst;
import com.talladex.tracking.Managers.ServicesManager;
import com.talladex.tracking.Models.ErrorData;
import com.talladex.tracking.Models.SuccessData;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.interfaces.HaltManagerCallback;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives location, step, end-trip, sync and back-press callbacks through the AppController
 * registrations made in onResume and presentSingleShowcaseWithToolTip, and map readiness through
 * getMapAsync.
 */
public class KilometerTravelled extends Fragment implements View.OnClickListener, LocationUpdatesListner, TripStepListener, EndTripListener, OnMapReadyCallback, IOnBackPressed, LocationAddressListener, TripSyncedListener {

    private static final String TAG = KilometerTravelled.class.getSimpleName();
    private static final String ACTIVITY_ID = "showCaseKiloMeterTravelled";
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;
    static double travelled;
    int counter = 0;
    /**
     * Path currently on the map; drawPolyline replaces it with a fresh line on every update.
     */
    Polyline polyline;
    private GoogleMap googleMap;
    /**
     * Previous path, kept until its replacement has been added so the map is never left without a
     * line.
     */
    Polyline old;
    NotificationManager notificationManager;
    ProgressDialog progressDialog;
    /**
     * Start point found by initMapLocation; both stay 0.0 when neither intent extras nor
     * preferences supply one.
     */
    double startLatitude, startLongitude;
    private TextView distance;
    private Button endTrip;
    /**
     * Ordered trip points. validateAndStart replaces the list with the points stored in the
     * database, drawPolyline appends to it, and closeFragmentView clears it.
     */
    private List<LatLng> wayLatLngs;
    /**
     * Latest known fix, from onLocationChanged or from the end-trip capture; used as the end point
     * and as the location sent to the address service.
     */
    private Location mLastLocation;
    Marker startMarker, currentMarker;
    Context context;
    /**
     * Scaled start-marker bitmap, built once by getMarkerIcon and reused afterwards.
     */
    Bitmap currentLocBitmap;
    private GPSMaster gpsMaster;
    /**
     * True while the start-address lookup from initMapLocation is pending.
     * captureLocationToEndTrip sets it false so the next address result is stored as the end
     * address.
     */
    private boolean START_LOCATION = false;
    private String mAddressOutput;
    private AddressResultReceiver mResultReceiver;
    private ProgressDialog progressDialogForAddress;
    private BroadcastReceiver mReceiver;
    /**
     * Uptime of the last accepted End Trip tap, used for the one-second debounce in
     * showEndTripDialog.
     */
    private long mLastClickTime = 0;
    public static PendingIntent pendingIntent;
    Activity activity;
    PreferenceHelper preferenceHelper;
    private TripManager tripManager;
    /**
     * True between the showcase's item-shown and item-dismissed callbacks; onBackPressed reads it.
     */
    private boolean showCaseShowing;
    MaterialShowcaseSequence sequence;

    public KilometerTravelled() {
        // Required empty public constructor
    }

    /**
     * Keeps the host activity, which later steps use for dialogs, services and runOnUiThread.
     * Falls back to getActivity when the context is not an Activity.
     */
    @Override
    public void onAttach(Context context) {
        if (context instanceof Activity)
            activity = (Activity) context;
        else
            activity = getActivity();
        super.onAttach(context);
    }

    /**
     * Creates a fresh fragment with no arguments; all trip state comes from preferences and
     * TripManager.
     */
    public static KilometerTravelled getInstance() {
        return new KilometerTravelled();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.kilometer_travelled, container, false);
        ((MainDashboardActivity) getActivity()).setTitle(true, "Trip");
        // Application context, used for the toasts.
        context = activity.getApplicationContext();
        distance = (TextView) view.findViewById(R.id.totalDistance);
        endTrip = (Button) view.findViewById(R.id.button_end_trip);
        // The map is loaded asynchronously, so markers and the path are drawn only after
        // onMapReady fires.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
        preferenceHelper = PreferenceHelper.getInstance();
        endTrip.setOnClickListener(this);
        // Bound to the main looper so that address results reach onReceiveResult on the UI thread.
        mResultReceiver = new AddressResultReceiver(new Handler(Looper.getMainLooper()));
        gpsMaster = new GPSMaster();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.location.PROVIDERS_CHANGED");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        startTripLocationService();
        // In practice acts only if a map from an earlier onMapReady is still held, because
        // getMapAsync has not called back yet.
        setCameramoveSetting();
        // Also registers this fragment for back presses before the showcase runs.
        presentSingleShowcaseWithToolTip();
        Commonutils.savePowerSaveMode(false);
        return view;
    }

    /**
     * Delegates to the tracking library to restart its automatic tracking mode for the trip.
     */
    private void startTripLocationService() {
        ServicesManager.getServicesManager().restartAutoTrackMode();
    }

    /**
     * Locks the map gestures at once and unlocks them after the five-second delay in
     * setEnableMoveSettings.
     */
    private void setCameramoveSetting() {
        if (googleMap != null) {
            googleMap.getUiSettings().setAllGesturesEnabled(false);
            setEnableMoveSettings();
        }
    }

    //TODO:Screen Life cycle
    @Override
    public void onResume() {
        super.onResume();
        // No trip is running, so the dashboard restarts as a fresh task and this activity
        // finishes. Returning here keeps the listeners from being registered.
        if (!PreferenceHelper.getInstance().getTripRunning()){
            Intent intent=new Intent(activity, MainDashboardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            activity.finish();
            return;
        }

        // The list is created only when missing, so points drawn before a pause stay in the path.
        // validateAndStart also reloads them from the database when the map becomes ready.
        tripManager = new TripManager();
        if (wayLatLngs == null)
            wayLatLngs = new ArrayList<>();
        checkPlayServices();
        // From here on, location fixes reach onLocationChanged, steps reach onTripStep and the
        // end-trip signal reaches onEndButtonClick.
        AppController.getInstance().setLocationListener(this);
        AppController.getInstance().setTripStepListener(this);
        AppController.getInstance().registerEndTripListener(this);
        // Asks the user to turn GPS on when it is off; the trip path depends on it.
        if (!gpsMaster.isGPSServiceEnabled(activity))
            gpsMaster.enableGPSService(activity);
        MockLocationUtility mockLocationUtility = MockLocationUtility.getMockLocationUtility();
        if (MockLocationUtility.isMockSettingsON(activity))
            mockLocationUtility.checkMockLocationEnabled(activity);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        // Stops location and step callbacks while paused. The end-trip listener stays registered
        // while a trip is running, so an end signal can still close the screen.
        super.onPause();
        AppController.getInstance().removeListener(this);
        AppController.getInstance().removeTripStepListener(this);
        AppController.getInstance().removeTripStepListener(this);
        if (!PreferenceHelper.getInstance().getTripRunning())
            AppController.getInstance().unregisterEndTripListener();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the broadcast receiver, if one is held, so the activity no longer refers to
        // it after destruction.
        if (mReceiver != null) {
            activity.unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    private void logMessage(String title, String message) {
        TrackingLogger.getTrackingLogger().logDebugMessage(title, message);
    }

    /**
     * Restores the screen from stored trip data. It loads the path from the database and takes
     * TripManager's last location, or else builds one from the final stored point. It then replays
     * that location through onLocationChanged with the stored distance. Any exception is printed
     * and ignored, which leaves the map as it was.
     */
    private void validateAndStart() {
        Location location;
        try {
            logMessage("Kilometer CheckTripRunn", preferenceHelper.getTripRunning() + "");
            if (PreferenceHelper.getInstance().getTripRunning()) {
                wayLatLngs = TripManager.getTripManager().getTripLatLngsFromDb();
                location = TripManager.getTripManager().getLastLocation();
                if (!Commonutils.isValidLocation(location) && Commonutils.isValidObject(wayLatLngs)) {
                    // Fall back to the last stored point of the trip
                    location = new Location("gps");
                    LatLng latLng = wayLatLngs.get(wayLatLngs.size() - 1);
                    location.setLatitude(latLng.latitude);
                    location.setLongitude(latLng.longitude);
                }
                // Stored distances are in metres. Below 1000 they are shown as metres, for example
                // 845.3 becomes "845.30" plus the metres string. Larger values are divided by
                // 1000, for example 2500 becomes "2.50" plus the kilometres string.
                if (PreferenceHelper.getInstance().getTripDistance() < 1000) {
                    onLocationChanged(location, String.format("%.2f", PreferenceHelper.getInstance().getTripDistance()) + getResources().getString(R.string.meters));
                } else {
                    onLocationChanged(location, String.format("%.2f", PreferenceHelper.getInstance().getTripDistance() / 1000) + getResources().getString(R.string.kilomters));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the fix to the path and redraws the whole path from every stored point. Because it
     * rebuilds each time, points reloaded from the database and new fixes appear as one line.
     */
    private void drawPolyline(final Location location) {
        if (wayLatLngs == null)
            wayLatLngs = new ArrayList<LatLng>();
        try {
            // Runs on the UI thread because the list and the map are changed here and callers may
            // be on other threads.
            activity.runOnUiThread(() -> {
                if (Commonutils.isValidLocation(location))
                    wayLatLngs.add(new LatLng(location.getLatitude(), location.getLongitude()));
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
                if (Commonutils.isValidObject(wayLatLngs)) {
                    // The later width(15) call sets the final width of the line.
                    PolylineOptions options = new PolylineOptions().width(5).color(Color.BLUE).width(15);
                    options.addAll(wayLatLngs);
                    if (wayLatLngs != null && googleMap != null) {
                        if (polyline != null) {
                            old = polyline;
                        }
                        // The new line is added before the old one is removed, so no frame shows
                        // an empty path.
                        polyline = googleMap.addPolyline(options);
                        if (polyline != null && old != null)
                            old.remove();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the map and locks gestures until the delayed unlock. It places the start marker first
     * and then replays stored trip data, so the start marker exists before the first
     * current-position pin is drawn.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.getUiSettings().setAllGesturesEnabled(false);
        initMapLocation();
        validateAndStart();
    }


    //TODO:For Init the google map location with all methods and bridge
    private void initMapLocation() {
        // Start-point priority: intent extras, when both latitude and longitude are above zero,
        // then the start coordinates stored in preferences. For example, a latitude of -33.9 in
        // the extras is skipped and the stored values are used.
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null && bundle.containsKey("latitude")
                && (bundle.getDouble("latitude") > 0) && (bundle.getDouble("longitude") > 0)) {
            logMessage("maplocation", "lat" + bundle.getDouble("latitude") + " long :" + bundle.getDouble("longitude"));
            startLatitude = bundle.getDouble("latitude");
            startLongitude = bundle.getDouble("longitude");
            markLocation(startLatitude, startLongitude, true);
        } else if (PreferenceHelper.getInstance().getStartLatittude() != null &&
                PreferenceHelper.getInstance().getStartLongitude() != null) {
            startLatitude = Double.parseDouble(PreferenceHelper.getInstance().getStartLatittude());
            startLongitude = Double.parseDouble(PreferenceHelper.getInstance().getStartLongitude());
            markLocation(startLatitude, startLongitude, true);
        }
        // Looks up the start address only when none is stored yet. The flag sends the result to
        // the start-address preference in onLocationAddress.
        if (Commonutils.isValidLatLng(startLatitude, startLongitude) && !Commonutils.isValidString(PreferenceHelper.getInstance().getTripstartLocation())) {
            START_LOCATION = true;
            LocationAddress locationAddress = new LocationAddress();
            locationAddress.convertDestinationLatLngToAddress(startLatitude, startLongitude, this);
        }
        // Unlocks the gestures five seconds after the map is set up.
        setEnableMoveSettings();
    }

    //TODO(:Show Marker)
    private void markLocation(double latitude, double longitude, boolean start_point) {
        if (googleMap != null) {
            if (start_point) {
                if (startMarker == null) {
                    LatLng curent_location = new LatLng(latitude, longitude);
                    MarkerOptions options = new MarkerOptions().position(curent_location).title("Start Location")
                            .icon(getMarkerIcon(start_point));
                    startMarker = googleMap.addMarker(options);
                    CameraUpdate center =
                            CameraUpdateFactory.newCameraPosition(new
                                    CameraPosition.Builder().target(curent_location).zoom(18).build());
                    googleMap.animateCamera(center);
                }
                Location location = TripManager.getTripManager().getLastLocation();
                if (Commonutils.isValidLocation(location)) {
                    setCurrentLocation(location.getLatitude(), location.getLongitude());
                }
            } else {
                setCurrentLocation(latitude, longitude);
            }
        }
    }

    /**
     * Only called from markLocation after its map null check, so googleMap is set here. Invalid
     * coordinates are ignored.
     */
    private void setCurrentLocation(double latitude, double longitude) {
        if (!Commonutils.isValidLatLng(latitude, longitude))
            return;
        // Removes the previous pin so only one current-position marker is ever on the map.
        if (currentMarker != null) {
            currentMarker.remove();
        }
        // The pin's title is the employee name, or "Current Location" when the name is not valid,
        // and the camera follows the pin at zoom 18.
        MarkerOptions options = new MarkerOptions().position(new LatLng(latitude, longitude))
                .title(Commonutils.isValidOrDefinedValue(preferenceHelper.getEmpName(), "Current Location"))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin));
        currentMarker = googleMap.addMarker(options);
        CameraUpdate center =
                CameraUpdateFactory.newCameraPosition(new
                        CameraPosition.Builder().target(new LatLng(latitude, longitude)).zoom(18).build());
        googleMap.animateCamera(center);
    }

    //TODO:Mark Marker to the map
    private BitmapDescriptor getMarkerIcon(boolean point) {
        if (currentLocBitmap != null)
            return BitmapDescriptorFactory.fromBitmap(currentLocBitmap);
        BitmapDrawable bitmapDrawable = (BitmapDrawable) ContextCompat.getDrawable(AppController.getContext(), R.drawable.mapmarker);
        if (bitmapDrawable != null) {
            float w = getResources().getDimension(R.dimen.marker_size);
            float h = getResources().getDimension(R.dimen.marker_size);
            Bitmap bitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), (int) h, (int) w, false);
            currentLocBitmap = bitmap;
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        }
        return BitmapDescriptorFactory.fromResource(R.drawable.mapmarker);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_end_trip) {
            showEndTripDialog();
        }
    }

    /**
     * Taps within 1000 ms of the last accepted tap are ignored. For example, taps at 5000 ms and
     * 5600 ms open only one dialog; ignored taps do not reset the timer. With GPS off it only
     * prompts for GPS. Ending also needs internet access, so without it only a toast appears.
     */
    private void showEndTripDialog() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000L) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if (!gpsMaster.isGPSServiceEnabled(activity)) {
            gpsMaster.enableGPSService(activity);
            return;
        }
        if (ConnectionDetector.isConnectingToInternet()) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
            alertDialogBuilder.setTitle(getString(R.string.app_name));
            alertDialogBuilder
                    .setMessage("Are you sure to end trip?")
                    .setPositiveButton("YES", (dialog, id) -> {
                        dialog.cancel();
                        captureLocationToEndTrip();
                    })
                    .setNegativeButton("NO", (dialog, id) -> dialog.cancel());
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        } else {
            Toast.makeText(context, "Please check the internet connection!", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Requests a fresh location through the tracking library and passes it on to
     * getEndTripLocationAndEndYourTrip. Returns early when the activity is gone or finishing, and
     * when there is no internet connection.
     */
    public void captureLocationToEndTrip() {
        if (activity == null || activity.isFinishing())
            return;
        if (!ConnectionDetector.isConnectingToInternet()) {
            Toast.makeText(context, "Please check the internet connection!", Toast.LENGTH_SHORT).show();
            return;
        }
        // From now on, address results belong to the end of the trip.
        START_LOCATION = false;
        progressDialog = Commonutils.progressdialog_show(activity, getResources().getString(R.string.pleaseWait));
        // The button is disabled until the request reports back, so the capture cannot run twice
        // at once.
        endTrip.setClickable(false);
        TrackeringManager.getInstance().getUserCurrentLocation(3, new HaltManagerCallback() {
            @Override
            public void onSuccess(SuccessData responsedata) {
                int minTime = 0;
                endTrip.setClickable(true);
                if (responsedata.getResponseObject() != null) {
                    Location location = (Location) responsedata.getResponseObject();
                    // A fix is accepted only when it is non-null and both coordinates are
                    // non-zero. For example, (0.0, 77.5) ends in the error toast and the trip
                    // keeps running.
                    if (location != null && location.getLatitude() != minTime & location.getLongitude() != minTime) {
                        if (location.getLatitude() != minTime & location.getLongitude() != minTime) {
                            mLastLocation = location;
                            getEndTripLocationAndEndYourTrip(mLastLocation);
                        } else {
                            showLocationError("");
                        }
                    } else {
                        showLocationError("");
                    }
                } else {
                    showLocationError("");
                }
            }

            @Override
            public void onError(ErrorData responsedata) {
                showLocationError(responsedata.getErrorMessage());
            }
        }, 1, true);
    }


    /**
     * Restores the button and hides the progress dialog so the user can retry. The toast falls
     * back to a default message when errorMessage is not valid by isValidOrDefinedValue.
     */
    private void showLocationError(String errorMessage) {
        endTrip.setClickable(true);
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
        Toast.makeText(getActivity(), Commonutils.isValidOrDefinedValue(errorMessage, "Latitude and Longitude is not getting to end trip, Please try again"), Toast.LENGTH_SHORT).show();
    }

    //TODO:End trip Process Start with this method
    private void getEndTripLocationAndEndYourTrip(Location mLastLocation) {
        if (getActivity() == null)
            return;
        getActivity().runOnUiThread(() -> {
            double lat, lng;
            PreferenceHelper.getInstance().putTripendLatLng(mLastLocation.getLatitude() + "," + mLastLocation.getLongitude());
            PreferenceHelper.getInstance().putSubmissionLatLng(mLastLocation.getLatitude() + "," + mLastLocation.getLongitude());
            List<Location> locations = new ArrayList<>();
            locations.add(mLastLocation);
            TripManager.getTripManager().addLocationToRunningTrip(locations);
            TripManager.getTripManager().savePreferenceHelperLocationValue(mLastLocation);
            // The checks below read the field, not the parameter; captureLocationToEndTrip sets
            // both to the same fix. The fallback order is the stored end point, TripManager's last
            // location, the stored start point, and finally 0,0.
            if (!Commonutils.isValidLocation(this.mLastLocation)) {
                if (Commonutils.isValidString(preferenceHelper.getTripendLatLng())) {
                    String[] latlang = preferenceHelper.getTripendLatLng().split(",");
                    lat = Double.parseDouble(latlang[0]);
                    lng = Double.parseDouble(latlang[1]);
                } else if (Commonutils.isValidLocation(TripManager.getTripManager().getLastLocation())) {
                    this.mLastLocation = TripManager.getTripManager().getLastLocation();
                    lat = this.mLastLocation.getLatitude();
                    lng = this.mLastLocation.getLongitude();
                } else if (Commonutils.isValidString(preferenceHelper.getTripstartLatLng())) {
                    String[] latlang = preferenceHelper.getTripstartLatLng().split(",");
                    lat = Double.parseDouble(latlang[0]);
                    lng = Double.parseDouble(latlang[1]);
                } else {
                    lat = 0;
                    lng = 0;
                }
            } else {
                lat = this.mLastLocation.getLatitude();
                lng = this.mLastLocation.getLongitude();
            }
            // Non-zero coordinates are sent for an address lookup, which finishes the trip through
            // onLocationAddress. With 0,0 the trip ends at once with no end address.
            if (lat != 0 && lng != 0) {
                LocationAddress locationAddress = new LocationAddress();
                locationAddress.convertDestinationLatLngToAddress(lat, lng, this);
            } else {
                endRunningTrip();
            }
        });
    }


    /**
     * While START_LOCATION is set, a successful result is stored as the start address and nothing
     * else happens. Otherwise the address is stored as the end address when found, and the trip is
     * ended even when the lookup failed, so a failed lookup never blocks ending.
     */
    @Override
    public void onLocationAddress(boolean status, String locationAddres, LocationAddressModel locationAddressModel) {
        if (START_LOCATION) {
            if (status)
                PreferenceHelper.getInstance().putTripstartLocation(locationAddres);
        } else {
            if (status)
                PreferenceHelper.getInstance().putTripEndLocation(locationAddres);
            endRunningTrip();
        }
    }

    //TODO:EndRunning Trip
    private void endRunningTrip() {
        try {
            JobSchedulerManager.getJobSchedulerManager().cancelNotification(Commonutils.POWER_SAVE_MODE_NOTIFY_ID);
            AppController.getInstance().registerTripSyncListener(this);
            TrackeringManager.getInstance().notifyForTripMode();
            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "Trip Ended");
            TripManager.getTripManager().endTrip(getContext());
            // Closes the screen on the main thread after 8 seconds even if no sync callback
            // arrives.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(8000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    new Handler(Looper.getMainLooper()).post(() -> closeFragmentView());
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void tripIsSyncIsDone(String tripId) {
        String trip = TripManager.getTripManager().selectLocalTripIdFromTrip();
        if (Commonutils.isValidString(trip) && Commonutils.isValidString(tripId) && trip.equalsIgnoreCase(tripId))
            closeFragmentView();
    }


    //TODO:Close Fragment view
    private void closeFragmentView() {
        try {
            if (Commonutils.isActiveRequiredActivity(this)) {
                if (endTrip != null)
                    endTrip.setClickable(true);
                if (wayLatLngs != null)
                    wayLatLngs.clear();
                // Clearing the running flag here means onResume sends the user back to the
                // dashboard if this screen is shown again.
                PreferenceHelper.getInstance().putTripstartLocation(null);
                PreferenceHelper.getInstance().putTripEndLocation(null);
                PreferenceHelper.getInstance().setLastUpdateLocationTime(0);
                PreferenceHelper.getInstance().putTripRunning(false);
                PreferenceHelper.getInstance().putTripDistance(-1);

                PreferenceHelper.getInstance().putStartLatForTripDistance(null);
                PreferenceHelper.getInstance().putStartLngForTripDistance(null);
                PreferenceHelper.getInstance().setRunningTripId(null);
                TripManager.getTripManager().deleteTripPolyline();
                PreferenceHelper.getInstance().putTripDistanceForStep(-1);
                PreferenceHelper.getInstance().putWayPointsValueExits(false);
                logMessage("end_trip1", "start SyncManger");
                PreferenceHelper.getInstance().setSyncUnderProcess(false);
                PreferenceHelper.getInstance().putTripStartTime(null);
                PreferenceHelper.getInstance().putTripstartLatLng(null);
                PreferenceHelper.getInstance().putTripendLatLng(null);
                // Normal tracking restarts only after the trip state above has been cleared.
                TrackeringManager.getInstance().startNormalTracking();
                Commonutils.progressdialog_hide(getActivity(), progressDialog);

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even when the reset was skipped or threw: the success toast always shows, and
            // the back stack is popped whenever the fragment is still attached.
            Commonutils.showToast("Trip has ended successfully ", getActivity());
            if (getActivity() != null) {
                ((MainDashboardActivity) getActivity()).getSupportFragmentManager().popBackStack();
            }
        }
    }

    //TODO:Check Play services
    private boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(activity);
        if (result != ConnectionResult.SUCCESS && !activity.isFinishing()) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(activity, result,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                Toast.makeText(context, getResources().getString(R.string.incompatiblity), Toast.LENGTH_SHORT).show();
                BackPressController.getInstance().performBackPress();
            }
            return false;
        }
        return true;
    }

    @Override
    public void onTripStep() {

    }


    /**
     * Acts only while a trip is running and the fragment is visible, and does the work on the UI
     * thread. The distance text changes only for a valid string. Any pending address dialog is
     * hidden.
     */
    @Override
    public void onLocationChanged(final Location location, final String distancevalue) {
        if (PreferenceHelper.getInstance().getTripRunning() && isVisible()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (Commonutils.isValidString(distancevalue))
                        distance.setText(distancevalue);
                    if (progressDialogForAddress != null && progressDialogForAddress.isShowing()) {
                        Commonutils.progressdialog_hide(getActivity(), progressDialogForAddress);
                    }
                    if (Commonutils.isValidLocation(location)) {
                        // The first valid fix with no stored start becomes the trip start, saved
                        // as "lat,lng". Later calls parse that string back to redraw the start
                        // marker.
                        if (PreferenceHelper.getInstance().getTripstartLatLng() == null) {
                            PreferenceHelper.getInstance().putTripstartLatLng(location.getLatitude() + "," + location.getLongitude());
                            markLocation(location.getLatitude(), location.getLongitude(), true);
                        } else {
                            String[] latLng = PreferenceHelper.getInstance().getTripstartLatLng().split(",");
                            markLocation(Double.parseDouble(latLng[0]), Double.parseDouble(latLng[1]), true);
                        }
                        // The current pin, mLastLocation and the path are all updated from the
                        // same fix so that they stay in agreement.
                        markLocation(location.getLatitude(), location.getLongitude(), false);
                        mLastLocation = location;
                        drawPolyline(location);
                    }
                }
            });
        }
    }

    /**
     * Unlocks gestures after 5000 ms. The map is checked when the task runs, since it may not
     * exist yet when the task is posted.
     */
    private void setEnableMoveSettings() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (googleMap != null)
                googleMap.getUiSettings().setAllGesturesEnabled(true);
        }, 5000);
    }

    /**
     * Closes the screen directly when the app controller signals an ended trip, without capturing
     * an end location.
     */
    @Override
    public void onEndButtonClick() {
        logMessage("autologout", "start SyncManger end but");
        closeFragmentView();
    }

    /**
     * Builds a two-step showcase, first the End Trip button and then the distance label, keyed by
     * ACTIVITY_ID. Once that sequence has fired it is not shown again. The back-press registration
     * happens before that check, so it applies in both cases.
     */
    private void presentSingleShowcaseWithToolTip() {
        AppController.getInstance().registerOnBackPressed(this);
        final ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(100);
        sequence = MaterialShowcaseSequence.getSequenceManager(activity, ACTIVITY_ID);
        sequence.setConfig(config);
        if (sequence.hasFired())
            return;
        ShowcaseTooltip tooltip = ShowcaseTooltip.build(activity)
                .corner(30)
                .textColor(Color.parseColor("#007686"))
                .text(ToolConst.Params.click_end_trip);
        sequence.addSequenceItem(new MaterialShowcaseView.Builder(activity)
                .setTarget(endTrip)
                .setToolTip(tooltip)
                .setTooltipMargin(5)
                .setShapePadding(0)
                .withRectangleShape()
                .setDismissOnTouch(true)
                .setMaskColour(getResources().getColor(R.color.tooltip_mask))
                .build());

        tooltip = ShowcaseTooltip.build(activity)
                .corner(30)
                .textColor(Color.parseColor("#007686"))
                .text(ToolConst.Params.travelled_total_dist);
        sequence.addSequenceItem(new MaterialShowcaseView.Builder(activity).
                setTarget(distance)
                .setToolTip(tooltip)
                .withRectangleShape()
                .setTooltipMargin(5)
                .setShapePadding(5).setDismissOnTouch(true).setMaskColour(getResources().getColor(R.color.tooltip_mask))
                .build());

        // These callbacks keep showCaseShowing in step with the visible showcase step.
        sequence.setOnItemShownListener((itemView, position) -> showCaseShowing = true);
        sequence.setOnItemDismissedListener((itemView, position) -> showCaseShowing = false);
        sequence.start();
    }

    @Override
    public void onBackPressed() {
        if (showCaseShowing) {
            if (sequence != null)
                sequence.detachView();

        }
        AppController.getInstance().unregisterOnBackPressed();
    }


    /**
     * Starts the address service for mLastLocation while the dashboard is not finishing. The
     * result comes back through mResultReceiver. A placePoints value of "1" also shows a progress
     * dialog that the result handler hides.
     */
    public void fetchAddressIntentService(String placePoints) {
        if (!ActivityLifeCycle.isFinishingActivity(MainDashboardActivity.class)) {
            if (placePoints.equalsIgnoreCase("1")) {
                progressDialogForAddress = Commonutils.progressdialog_show(activity, "Please wait");
            }
            Intent intent = new Intent(activity, FetchAddressIntentService.class);
            intent.putExtra("com.shiskhainfo.SalesTrackingSystem.RECEIVER",
                    mResultReceiver);
            intent.putExtra("placePoints", placePoints);
            // Without a last fix, the location is rebuilt from the stored end "lat,lng" text. The
            // values are passed to createNewLocation in the order (lng, lat).
            if (mLastLocation == null && preferenceHelper.getTripendLatLng() != null) {
                String[] latlang = preferenceHelper.getTripendLatLng().split(",");
                double lat = Double.parseDouble(latlang[0]);
                double lng = Double.parseDouble(latlang[1]);
                mLastLocation = tripManager.createNewLocation(lng, lat);
            }
            intent.putExtra("com.shiskhainfo.SalesTrackingSystem.LOCATION_DATA_EXTRA", mLastLocation);
            activity.startService(intent);
        }
    }

    /**
     * Handles address-service results on the main looper. placePoints comes back from the request
     * unchanged. Only "1" requests have a progress dialog to hide; "0" requests take no extra
     * action.
     */
    class AddressResultReceiver extends ResultReceiver {

        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // The result is processed only while the preference helper field has been set in
            // onCreateView.
            if (preferenceHelper != null) {
                mAddressOutput = resultData.getString("com.shiskhainfo.SalesTrackingSystem.RESULT_DATA_KEY");
                TrackingLogger.getTrackingLogger().logInfoMessage("Fetched_AddressTrip_End", mAddressOutput);
                String placePoints = resultData.getString("placePoints");
                // 1 = failure result
                if (resultCode == Const.CONSTANT.FAILURE_RESULT) {
                    if (placePoints.equalsIgnoreCase("0")) {

                    } else if (placePoints.equalsIgnoreCase("1")) {
                        if (progressDialogForAddress != null) {
                            Commonutils.progressdialog_hide(getActivity(), progressDialogForAddress);
                        }
                        TrackeringManager.getInstance().notifyForTripMode();
                        logMessage("jordan Failure Result", "line n0 620");
                    }
                }
                // 0 = success result
                if (resultCode == Const.CONSTANT.SUCCESS_RESULT) {
                    PreferenceHelper.getInstance().putTripEndLocation(mAddressOutput);
                    if (placePoints.equalsIgnoreCase("0")) {

                    } else if (placePoints.equalsIgnoreCase("1")) {
                        if (progressDialogForAddress != null) {
                            Commonutils.progressdialog_hide(getActivity(), progressDialogForAddress);
                        }
                    }
                    TrackeringManager.getInstance().notifyForTripMode();
                }
            }

        }
    }
}
