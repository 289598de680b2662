/*
 * Shows one trip's details, passed in as intent extras, and draws its route and end points on a
 * Google map. launch packs the values into an Intent. onCreate fills the text views, keeps the
 * encoded polyline and the "lat,lng" strings in fields, and asks the map fragment for its map.
 * onMapReady then calls addPolylineData, which draws the path and the markers while collecting
 * points into bounds. onMapLoaded moves the camera to those bounds once the map has finished
 * loading.
 */
package com.talladex.Imprint.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;

import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.ilibraries.BaseActivity;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.PolyUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ViewTripHistoryActivity extends BaseActivity implements OnMapReadyCallback, GoogleMap.OnMapLoadedCallback {
    /**
     * Parses the "date" and "endDate" extras, which are expected in day/month/year form.
     */
    SimpleDateFormat simpleDate = new SimpleDateFormat("dd/MM/yyyy");

    private String end_loc, start_loc, polyline, startLatLng, endLatLng;
    private GoogleMap map;
    /**
     * Set once any point has gone into the bounds builder. LatLngBounds.Builder.build throws on an
     * empty builder, so this flag chooses between the built bounds and a fixed fallback.
     */
    boolean isIncluded;
    /**
     * Set in addPolylineData and read in onMapLoaded, which runs later.
     */
    private LatLngBounds bounds;

    /**
     * The image_view argument is stored under the "polyline" key, and onCreate reads it back as
     * the encoded route. endDate may be "NA", which onCreate treats as having no end date.
     */
    public static Intent launch(Context context, String date, String endDate, String starttime, String endtime, String start_loc, String end_loc, String total_dis, String image_view, String duration, String startLatLng, String endLatLng) {
        Bundle bundle = new Bundle();
        bundle.putString("date", date);
        bundle.putString("endDate", endDate);
        bundle.putString("starttime", starttime);
        bundle.putString("endtime", endtime);
        bundle.putString("start_loc", start_loc);
        bundle.putString("end_loc", end_loc);
        bundle.putString("total_dis", total_dis);
        bundle.putString("polyline", image_view);
        bundle.putString("duration", duration);
        bundle.putString("startLatLng", startLatLng);
        bundle.putString("endLatLng", endLatLng);
        return new Intent(context, ViewTripHistoryActivity.class).putExtras(bundle);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_view_trip_history;
    }

    @Override
    public void backPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActionBar ab = getSupportActionBar();
        // The up arrow is enabled only when the theme provides an action bar.
        if (ab != null)
            ab.setDisplayHomeAsUpEnabled(true);


        AppCompatTextView date = findViewById(R.id.date);
        AppCompatTextView startTime = findViewById(R.id.startTime);
        AppCompatTextView endTime = findViewById(R.id.endTime);
        AppCompatTextView distance = findViewById(R.id.distance);
        AppCompatTextView start_location = findViewById(R.id.start_location);
        AppCompatTextView end_location = findViewById(R.id.end_location);
        AppCompatTextView duration = findViewById(R.id.viewHistoryDurationTv);
        SupportMapFragment mapFragment = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.image_name));
        // Without the fragment, onMapReady never runs and only the text fields are filled.
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
        Bundle extras = getIntent().getExtras();
        String date_ = "-";
        String endDate_ = "";
        // Without extras, the text views keep their layout values and the route fields stay null.
        // The map then draws nothing and uses the fallback bounds.
        if (extras != null) {
            endDate_ = extras.getString("endDate");
            date_ = extras.getString("date");
            try {
                Date convertedDate = null;
                // SimpleDateFormat.parse throws on text it cannot read. An unreadable start date,
                // or an unreadable end date, lands in the catch and shows the raw start string
                // instead.
                convertedDate = simpleDate.parse(date_);
                // A range "start - end" is shown only when the end date is valid, not "NA",
                // readable, and on a different day from the start. Otherwise only the start date
                // is shown.
                if (convertedDate != null && Commonutils.isValidString(endDate_) && !(endDate_.equalsIgnoreCase("NA"))) {
                    Date convertedEndDate = null;
                    convertedEndDate = simpleDate.parse(endDate_);
                    if (convertedEndDate != null && !DateTimeUtility.checkDateIsDateIsEqual(convertedDate, convertedEndDate)) {
                        date.setText(DateTimeFormats.getFormatMMMdd(convertedDate) + " - " + DateTimeFormats.getFormatMMMdd(convertedEndDate));
                    } else {
                        date.setText(DateTimeFormats.getFormatMMMdd(convertedDate));
                    }
                } else {
                    if (convertedDate != null)
                        date.setText(DateTimeFormats.getFormatMMMdd(convertedDate));
                    else
                        date.setText(Commonutils.isValidOrNAString(date_));
                }
            } catch (ParseException e) {
                date.setText(Commonutils.isValidOrNAString(date_));
            }
            startTime.setText(Commonutils.isValidOrNAString(extras.getString("starttime")));
            endTime.setText(Commonutils.isValidOrNAString(extras.getString("endtime")));
            // The assignments inside the calls keep both location names for use as marker titles
            // in addPolylineData.
            start_location.setText(Commonutils.isValidOrNAString((start_loc = extras.getString("start_loc"))));
            end_location.setText(Commonutils.isValidOrNAString((end_loc = extras.getString("end_loc"))));
            distance.setText(Commonutils.isValidOrNAString(extras.getString("total_dis")));
            duration.setText(Commonutils.isValidOrNAString(extras.getString("duration")));

            // Kept in fields because the map callback arrives after onCreate and needs them for
            // drawing.
            polyline = extras.getString("polyline");
            startLatLng = extras.getString("startLatLng");
            endLatLng = extras.getString("endLatLng");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Goes straight to finish rather than through backPressed, with the same result.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        map = googleMap;

        // Zooms to level 17 on the tapped marker. Returning false lets the map's default marker
        // handling run as well, such as showing the title.
        googleMap.setOnMarkerClickListener(marker -> {
            try {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 17));
            } catch (Exception ignore) {
            }
            return false;
        });
        addPolylineData();
    }

    private void addPolylineData() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        if (map != null) {
            map.getUiSettings().setMapToolbarEnabled(false);

            if (Commonutils.isValidString(polyline)) {
                List<LatLng> decodePolyPath = new ArrayList<>();
                try {
                    // If decoding throws, the empty list created above stays in place.
                    decodePolyPath = PolyUtil.decode(polyline);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (Commonutils.isValidObject(decodePolyPath)) {
                    isIncluded = true;
                    // Only the first decoded point joins the bounds. The rest of the path is drawn
                    // but does not widen the camera target beyond that point and the markers.
                    builder.include(decodePolyPath.get(0));
                    map.addPolyline(new PolylineOptions()
                            .clickable(true)
                            .color(R.color.blue)
                            .addAll(decodePolyPath));
                }
            }

            if (Commonutils.isValidLatLng(startLatLng)) {
                // The stored string is split at the comma, with the first part as latitude and the
                // second as longitude. For example, "12.5,77.25" becomes LatLng(12.5, 77.25).
                LatLng Des = new LatLng(Commonutils.parseDouble(startLatLng.split(",")[0]), Commonutils.parseDouble(startLatLng.split(",")[1]));

                // The parsed values are checked again, because a well-formed string can still
                // parse to an invalid position.
                if (Commonutils.isValidLatLng(Des)) {
                    isIncluded = true;
                    builder.include(Des);
                    // Start markers are green and end markers are red, and each is titled with its
                    // place name when one is present.
                    MarkerOptions options = new MarkerOptions()
                            .position(Des)
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));

                    if (Commonutils.isValidString(start_loc)) {
                        options.title(start_loc);
                    }

                    map.addMarker(options);
                }
            }

            if (Commonutils.isValidLatLng(endLatLng)) {
                LatLng Des = new LatLng(Commonutils.parseDouble(endLatLng.split(",")[0]), Commonutils.parseDouble(endLatLng.split(",")[1]));

                if (Commonutils.isValidLatLng(Des)) {
                    isIncluded = true;
                    builder.include(Des);
                    MarkerOptions options = new MarkerOptions()
                            .position(Des)
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));

                    if (Commonutils.isValidString(end_loc)) {
                        options.title(end_loc);
                    }

                    map.addMarker(options);
                }
            }


            if (isIncluded) {
                bounds = builder.build();
            } else {
                // With no polyline or valid end points, the camera falls back to the fixed bounds
                // constant from PlansActivity.
                bounds = PlansActivity.BOUNDS_INDIA;
            }

            // The camera move waits for the map to load, because newLatLngBounds with padding
            // throws if the map view has not been laid out yet.
            map.setOnMapLoadedCallback(this);
        }
    }

    @Override
    public void onMapLoaded() {
        if (bounds != null) {
            // 16 is the padding in pixels kept around the bounds. The same update is applied
            // instantly and then animated.
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, 16);
            map.moveCamera(cu);
            map.animateCamera(cu);
        }
    }
}
