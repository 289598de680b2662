package com.talladex.Imprint.Activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Model.RoutePlanModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.BaseActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.PolyUtil;

import java.util.HashMap;
import java.util.List;

/**
 * The planned route of the day's appointments ("appointmentDate"): each route the server planned
 * is drawn with its start and end, and the camera fits them (India when there is nothing to show).
 */
public class PlansActivity extends BaseActivity implements OnMapReadyCallback, AsyncTaskCompleteListener {

    /** Fallback camera area when there is no point to show. */
    public static final LatLngBounds BOUNDS_INDIA = new LatLngBounds(new LatLng(7.798000, 68.14712), new LatLng(37.090000, 97.34466));
    private GoogleMap googleMap;
    private ProgressDialog progressDialog;
    private String appointmentDate;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_plans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        appointmentDate = getIntent().getStringExtra("appointmentDate");
        if (!Commonutils.isValidString(appointmentDate)) {
            appointmentDate = DateTimeFormats.getTodayDate();
        }
        setTitle("Route Plan " + appointmentDate);
        // The layout is a bare container; the map goes into the window's content frame.
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, mapFragment).commitNow();
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.setOnMapLoadedCallback(this::getPlan);
    }

    private void getPlan() {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("url", Const.URLs.GETPLANSURL);
        params.put("emp_id", preferenceHelper.getUSER_ID());
        params.put("appointmentDate", appointmentDate);
        headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
        progressDialog = Commonutils.progressdialog_show(this, getString(R.string.pleaseWait));
        new HttpRequester(this, Const.POST, params, headers, Const.ServiceCode.GET_NEW_PLAN_ROUTING, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbId) {
        Commonutils.progressdialog_hide(this, progressDialog);
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        boolean hasPoints = false;
        try {
            for (RoutePlanModel plan : new Parse(this).parseRoutePlanDetails(response)) {
                if (!Commonutils.isValidString(plan.getPolyline())) {
                    continue;
                }
                List<LatLng> points = PolyUtil.decode(plan.getPolyline());
                if (points.isEmpty()) {
                    continue;
                }
                googleMap.addPolyline(new PolylineOptions().addAll(points).width(8).color(Color.BLUE));
                googleMap.addMarker(new MarkerOptions().position(points.get(0)).title("Start"));
                googleMap.addMarker(new MarkerOptions().position(points.get(points.size() - 1)).title("End"));
                for (LatLng point : points) {
                    builder.include(point);
                }
                hasPoints = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!hasPoints) {
            Commonutils.showToast("No route planned for " + appointmentDate, getApplicationContext());
        }
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(hasPoints ? builder.build() : BOUNDS_INDIA, 50));
    }

    @Override
    public void onError(int serviceCode, String dbId, VolleyError error) {
        Commonutils.progressdialog_hide(this, progressDialog);
        Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), this);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(BOUNDS_INDIA, 50));
    }

    @Override
    public void backPressed() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            backPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
