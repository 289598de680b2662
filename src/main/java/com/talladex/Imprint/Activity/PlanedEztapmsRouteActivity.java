/*
 * Shows one planned appointment on a Google map. The appointment arrives as a serializable intent
 * extra. Once the map is ready, its encoded route polyline is drawn, a pin is placed at its
 * location and the camera zooms there. A single reused info window lists the appointment's title,
 * estimated arrival and customer name. Both the back action and the home arrow just finish the
 * activity.
 */
package com.talladex.Imprint.Activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talladex.Imprint.Model.NearEzetapModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.RequestPermissionHandler;
import com.talladex.ilibraries.BaseActivity;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.PolyUtil;

import java.util.List;
import java.util.Objects;

public class PlanedEztapmsRouteActivity extends BaseActivity implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    /**
     * A rectangle given as a southwest corner and then a northeast corner, the order LatLngBounds
     * requires.
     */
    public static final LatLngBounds BOUNDS_INDIA = new LatLngBounds(
            new LatLng(7.79800, 68.14712), new LatLng(37.09000, 97.34466));
    private GoogleMap googleMap;
    NearEzetapModel.NearAppointmentsArray nearAppointment;
    Bitmap movingBitmap;

    @Override
    public void backPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        initComp();
    }

    private void initComp() {
        // The appointment is read once here and is then used by onMapReady and by the info window
        // adapter.
        if (getIntent().hasExtra("selectedNearClient")) {
            nearAppointment = (NearEzetapModel.NearAppointmentsArray) getIntent().getSerializableExtra("selectedNearClient");
        }

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map_trip_fragment);
        // getMapAsync calls onMapReady once the map can be used, so nothing is drawn before then.
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        Log.i("mapisready", "mapis ready");
        // The my-location layer needs location permission, so it is turned on only when that
        // permission is granted. Its recentre button stays hidden.
        if (new RequestPermissionHandler().isLocationPermissionGranted(this)) {
            googleMap.setMyLocationEnabled(true);
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        }
        googleMap.setInfoWindowAdapter(new MyCustomAdapterForItems());
        googleMap.setOnMarkerClickListener(this);


        if (Commonutils.isValidString(nearAppointment.getPolyline())) {

            // PolyUtil decodes the encoded-polyline string into the route's points, which are
            // drawn as one clickable line.
            List<LatLng> decodePoly = PolyUtil.decode(nearAppointment.getPolyline());
            googleMap.addPolyline(new PolylineOptions()
                    .clickable(true)
                    .addAll(decodePoly));
        }

        try {
            if (Commonutils.isValidString(nearAppointment.getLocation())){
                // Location is a "lat,lng" string, so "12.97,77.59" gives LatLng(12.97, 77.59).
                // Non-numeric parts or a missing comma throw an exception that is caught below,
                // leaving no marker and the camera where it was.
                String[] destlatng = nearAppointment.getLocation().split(",");
                LatLng latLng = new LatLng(Double.parseDouble(destlatng[0]), Double.parseDouble(destlatng[1]));
                MarkerOptions markerOptions = new MarkerOptions().position(latLng).title(nearAppointment.getCustomername()).icon(BitmapDescriptorFactory.fromBitmap(getMarkerIcon()));
                Marker marker = googleMap.addMarker(markerOptions);
                moveToMarkerView(marker);
            }
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Jumps to the marker at zoom 12 without animation. A null marker leaves the camera where it
     * is.
     */
    private void moveToMarkerView(Marker marker) {
        if (marker != null){
            CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 12.0f);
            googleMap.moveCamera(cu);
        }
    }

    /**
     * Loads map_pin once and caches it scaled to 100 by 100 pixels without filtering, and later
     * calls reuse the cached bitmap. The drawable must be a BitmapDrawable for the cast to hold.
     */
    private Bitmap getMarkerIcon() {
        if (movingBitmap != null) {
            return movingBitmap;
        } else {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) ContextCompat.getDrawable(getApplicationContext(), R.drawable.map_pin);
            movingBitmap = bitmapDrawable.getBitmap();
            movingBitmap = Bitmap.createScaledBitmap(movingBitmap, 100, 100, false);
            return movingBitmap;
        }
    }

    /**
     * Inflates its layout once and refills that same view on every call. The data always comes
     * from nearAppointment rather than from the clicked marker, and the index and time rows are
     * hidden.
     */
    public class MyCustomAdapterForItems implements GoogleMap.InfoWindowAdapter {
        private final View view;

        MyCustomAdapterForItems() {
            view = getLayoutInflater().inflate(R.layout.plan_marker_detail_layout, null);
        }

        /**
         * Returning a non-null view here makes the map draw this view as the whole window, frame
         * included.
         */
        @Override
        public View getInfoWindow(Marker marker) {
            if (nearAppointment != null) {
                TextView appointTitleTv = (TextView) view.findViewById(R.id.appointTitleTv);
                TextView appointIndexTv = (TextView) view.findViewById(R.id.appointIndexTv);
                final TextView startTimeTv = (TextView) view.findViewById(R.id.startTimeTv);
                final TextView endTimeTv = (TextView) view.findViewById(R.id.endTimeTv);
                final TextView estimatedArrivalTv = (TextView) view.findViewById(R.id.estimatedArrivalTv);
                final TextView custNameTv = (TextView) view.findViewById(R.id.custNameTv);

                appointTitleTv.setText(Html.fromHtml("<b>Appointment Title:</b>" + Commonutils.isValidOrNAString(nearAppointment.getAppTitle())));
                appointIndexTv.setVisibility(View.GONE);
                startTimeTv.setVisibility(View.GONE);
                endTimeTv.setVisibility(View.GONE);
                estimatedArrivalTv.setText(Html.fromHtml("<b>Estimated Arrival:</b>" + Commonutils.isValidOrNAString(String.valueOf(nearAppointment.getEstimatedArrivalTime()))));
                custNameTv.setText(Html.fromHtml("<b>Customer Name:</b>" + Commonutils.isValidOrNAString(String.valueOf(nearAppointment.getCustomername()))));
            }
            return view;
        }


        @Override
        public View getInfoContents(Marker marker) {
            // return null so that the custom info window is used
            return null;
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
    protected int getLayoutResourceId() {
        return R.layout.activity_planed_eztapms_route;
    }

    /**
     * Returning false keeps the map's default behaviour: it centres on the marker and opens its
     * info window.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }
}
