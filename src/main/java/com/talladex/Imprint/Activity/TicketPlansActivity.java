/*
 * Fetches a ticket route plan for the signed-in employee and shows it on a Google map, with a
 * bottom-sheet list that has one row per ticket. onCreate binds the sheet views and asks for the
 * map asynchronously. onMapReady sends the POST, and onTaskCompleted parses the reply. setPolyline
 * then adds a labelled marker and a list row for each ticket with valid coordinates, draws the
 * decoded route line and frames the camera. The maps keyed by ticket id tie markers to tickets:
 * the info window adapter uses them to fill its view, and row clicks use them through
 * moveToMarkerView. The request is only sent once the map is ready, because every result path
 * draws on googleMap.
 */
package com.talladex.Imprint.Activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Model.Ticket;
import com.talladex.Imprint.Model.TicketRoutePlan;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.Utils.RequestPermissionHandler;
import com.talladex.ilibraries.BaseActivity;
import com.talladex.tracking.LocationDataPreferences;
import com.talladex.tracking.Models.LocationEvent;
import com.talladex.tracking.TrackingLogger;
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
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.maps.android.PolyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Triple;

/**
 * The activity is its own map-ready callback, network result listener and marker click listener,
 * so the map and HttpRequester both call back into this instance.
 */
public class TicketPlansActivity extends BaseActivity implements
        OnMapReadyCallback, AsyncTaskCompleteListener,
        GoogleMap.OnMarkerClickListener {

    /**
     * Markers keyed by ticket id, in route order; moveToMarkerView reads it when a row is clicked.
     * If two tickets share an id, the later one replaces the earlier entry.
     */
    LinkedHashMap<Long, Marker> planMarkerHashMap = new LinkedHashMap<>();
    /**
     * Tickets keyed by the same id that is set as each marker's tag; the info window adapter looks
     * tickets up here.
     */
    LinkedHashMap<Long, Ticket> alTicketPlanHashMap = new LinkedHashMap<>();

    /**
     * Tickets that got a marker, in route order.
     */
    List<Ticket> routeTicketList = new ArrayList<>();
    ProgressDialog progressDialog;
    ImageView arrowView;
    TextView commentView;
    LinearLayout planRouteView;
    FrameLayout routeViewFl;
    BottomSheetBehavior sheetBehavior;
    private GoogleMap googleMap;
    /**
     * The last plan parsed; setNotAvaiRoutePlan redraws it when a later reply is not valid JSON.
     */
    private TicketRoutePlan ticketRoutePlan;
    /**
     * Fallback camera bounds, used when neither a ticket nor the route line supplied a point.
     */
    public static final LatLngBounds BOUNDS_INDIA = new LatLngBounds(new LatLng(7.798000, 68.14712), new LatLng(37.090000, 97.34466));
    /**
     * Records whether the bounds builder holds at least one point, since
     * LatLngBounds.Builder.build throws IllegalStateException when it is empty.
     */
    private boolean isIncludedPoints;
    /**
     * Toggle state for the sheet header click; the drag callback does not change it.
     */
    boolean isStateExpanded;
    /**
     * Tag taken from the runtime class name, used when logging responses.
     */
    private String TAG = getClass().getSimpleName();

    @Override
    public void backPressed() {
        finish();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_plans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireNonNull throws if the theme gives no action bar; the up arrow it enables is
        // handled in onOptionsItemSelected.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_trip_fragment);
        // The sheet views are bound before the map is requested, so notifyData and setNoDataFound
        // can use them when results arrive.
        initializeBottomSheetViews();
        // If the fragment is not found, onMapReady never runs and no request is sent.
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    private void initializeBottomSheetViews() {
        // BottomSheetBehavior.from throws IllegalArgumentException unless rootLL carries a bottom
        // sheet behavior inside a CoordinatorLayout.
        sheetBehavior = BottomSheetBehavior.from(findViewById(R.id.rootLL));
        planRouteView = findViewById(R.id.planRouteView);
        commentView = findViewById(R.id.commentView);
        arrowView = findViewById(R.id.removeDialogIv);
        routeViewFl = findViewById(R.id.routeViewFl);
        sheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Any drag is forced to the expanded state, so the user cannot drag the sheet
                // closed. It collapses only through the header toggle or a row click.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });

        // The header flips between expanded and collapsed and swaps the arrow icon to match the
        // state.
        routeViewFl.setOnClickListener(view -> {
            if (!isStateExpanded) {
                isStateExpanded = true;
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                arrowView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_arrow_drop_down_black_24dp));
            } else {
                isStateExpanded = false;
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                arrowView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_baseline_keyboard_arrow_up));
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is kept in a field because the drawing methods run later, from the network
        // callback.
        this.googleMap = googleMap;
        Log.i("mapisready", "mapis ready");

        RequestPermissionHandler requestPermissionsHandler = new RequestPermissionHandler();
        // setMyLocationEnabled needs location permission, so it is set only when permission is
        // granted; the built-in my-location button stays hidden.
        if (requestPermissionsHandler.isLocationPermissionGranted(this)) {
            googleMap.setMyLocationEnabled(true);
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        }
        // The route is requested only after the map exists, because the result handling draws on
        // it.
        getNewPlanRoute();

    }


    private void getNewPlanRoute() {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();

        String submissionLatLng = preferenceHelper.getSubmissionLatLng();

        // The stored value is expected as "lat,lng". For example "12.9,77.6" splits into ["12.9",
        // "77.6"]. A value without a comma makes latLng[1] throw ArrayIndexOutOfBoundsException.
        String[] latLng = submissionLatLng.split(",");
        // call WS

        progressDialog = Commonutils.progressdialog_show(TicketPlansActivity.this, getResources().getString(R.string.pleaseWait));
        // The endpoint travels in the params map under "url", next to the body fields employeeId,
        // latitude and longitude.
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("url", Const.URLs.GET_TICKET_ROUTE_PLAN);
        params.put("employeeId", preferenceHelper.getUSER_ID());
        params.put("latitude", latLng[0]);
        params.put("longitude", latLng[1]);
        headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());

        // The headers carry the access token, so only the params are logged
        Log.i("map1", params.toString());
        // The reply arrives in onTaskCompleted, or in onError on failure, tagged with
        // GET_TICKET_ROUTE_PLAN.
        new HttpRequester(TicketPlansActivity.this, Const.POST, params, headers, true, null, Const.ServiceCode.GET_TICKET_ROUTE_PLAN, TicketPlansActivity.this);

    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        // The raw response is logged before it is dispatched by service code.
        TrackingLogger.getTrackingLogger().logInfo(TAG, response);
        switch (serviceCode) {
            case Const.ServiceCode.GET_TICKET_ROUTE_PLAN:
                try {

                    // The dialog is hidden first, so it closes even if parsing below throws.
                    Commonutils.progressdialog_hide(TicketPlansActivity.this, progressDialog);

                    boolean isJSONValid = Commonutils.isJSONValid(response);
                    if (isJSONValid) {
                        Parse parse = new Parse(getApplicationContext());
                        // Only the third part of the Triple, the plan, is used here.
                        Triple<Boolean, String, TicketRoutePlan> triple = parse.parseTicketRoutesData(response);
                        // Stored before drawing, so a later invalid reply can fall back to this
                        // plan.
                        ticketRoutePlan = triple.component3();

                        setUpRoutePlanDetails(triple.component3());
                    } else {
                        // A reply that is not valid JSON goes to the fallback path instead of the
                        // parser.
                        setNotAvaiRoutePlan();
                    }
                } catch (Exception e) {
                    // Any exception is only printed; the screen stays as it was.
                    e.printStackTrace();
                }
                break;
        }
    }

    private void setNotAvaiRoutePlan() {
        // If an earlier plan exists, it is drawn again. Otherwise the no-data message shows, and
        // the camera centres at zoom 10 on the live map location, or failing that on the last
        // location recorded by tracking.
        if (Commonutils.isValidObject(ticketRoutePlan)) {
            setUpRoutePlanDetails(ticketRoutePlan);
        } else {
            Commonutils.showToast(getString(R.string.route_plan_details_not_found), TicketPlansActivity.this);
            setNoDataFound(getString(R.string.route_plan_details_not_found));
            try {
                // isMyLocationEnabled is only true when onMapReady enabled it. getMyLocation can
                // be empty before a fix arrives, which isValidLocation screens out.
                if (googleMap.isMyLocationEnabled()) {
                    Location location = googleMap.getMyLocation();
                    if (Commonutils.isValidLocation(location)) {
                        CameraUpdate cameraPosition = CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()),
                                10);
                        googleMap.animateCamera(cameraPosition);
                        // Returning here skips the stored-location fallback once the live location
                        // has been used.
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Fallback: the last location saved by the tracking preferences, used only when it
            // converts to a valid Location.
            LocationEvent locationEvent = LocationDataPreferences.getLocationDataPreferences().getLastRecordedLocation();
            if (locationEvent != null && locationEvent.getAsLocationObject() != null && Commonutils.isValidLocation(locationEvent.getAsLocationObject())) {
                Location location = locationEvent.getAsLocationObject();
                CameraUpdate cameraPosition = CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 10);
                googleMap.animateCamera(cameraPosition);
            }
        }
    }

    private void setUpRoutePlanDetails(TicketRoutePlan ticketRoutePlan) {
        // All three collections are rebuilt on each call, so they hold only the plan being drawn.
        alTicketPlanHashMap = new LinkedHashMap<>();
        planMarkerHashMap = new LinkedHashMap<>();
        routeTicketList = new ArrayList<>();

        // Drawing needs both a plan and a ticket list; otherwise the toast and the no-data message
        // appear.
        if (Commonutils.isValidObject(ticketRoutePlan) && Commonutils.isValidObject(ticketRoutePlan.getTickets())) {
            setPolyline(ticketRoutePlan);
        } else {
            Commonutils.showToast(getString(R.string.route_plan_details_not_found), TicketPlansActivity.this);
            setNoDataFound(getString(R.string.route_plan_details_not_found));
        }
    }

    private void setPolyline(TicketRoutePlan ticketRoutePlan) {
        isIncludedPoints = false;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // The adapter reads alTicketPlanHashMap, which the loop below fills before any marker can
        // be tapped.
        googleMap.setInfoWindowAdapter(new MyCustomAdapterForItems());

        // onMarkerClick returns false, so the map keeps its default tap handling.
        googleMap.setOnMarkerClickListener(this);

        List<Ticket> tickets = ticketRoutePlan.getTickets();
        for (int i = 0; i < tickets.size(); i++) {
            Ticket ticket = tickets.get(i);
            Ticket.TicketLocation ticketLocation = ticket.getLocation();
            // A ticket without valid coordinates is skipped entirely: it gets no marker, no list
            // row and no map entry.
            if (Commonutils.isValidLatLng(ticketLocation.getLatitude(), ticketLocation.getLongitude())) {
                isIncludedPoints = true;

                LatLng latLng = new LatLng(ticketLocation.getLatitude(), ticketLocation.getLongitude());

                builder.include(latLng);

                MarkerOptions options;
                // The label depends on the position in the full list: the last ticket gets END,
                // the first gets START, and the rest get none. With one ticket, i = 0 and size =
                // 1, so END wins because it is tested first. If the first or last ticket is
                // skipped for bad coordinates, that label never appears.
                if (i + 1 == tickets.size()) {
                    options = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(createStoreMarker(ticket, "END", i)));
                } else if (i == 0) {
                    options = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(createStoreMarker(ticket, "START", i)));
                } else {
                    options = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(createStoreMarker(ticket, "", i)));
                }

                Marker marker = googleMap.addMarker(options);
                if (marker != null) {
                    // The tag is the ticket id, the key the info window adapter uses to find the
                    // ticket.
                    marker.setTag(ticket.getId());
                }

                alTicketPlanHashMap.put(ticket.getId(), ticket);
                // A null marker can be stored; moveToMarkerView checks for null before using it.
                planMarkerHashMap.put(ticket.getId(), marker);
                routeTicketList.add(ticket);

                // Adds this ticket's row to the bottom-sheet list, in the same order as the
                // markers.
                notifyData(ticket);
            }
        }

        if (Commonutils.isValidString(ticketRoutePlan.getPolyline())) {

            // PolyUtil decodes the Google encoded-polyline string into a list of points.
            List<LatLng> polylineOfRoutePlan = PolyUtil.decode(ticketRoutePlan.getPolyline());
            if (Commonutils.isValidObject(polylineOfRoutePlan) && polylineOfRoutePlan.size() > 0 && Commonutils.isValidLatLng(polylineOfRoutePlan.get(0))) {
                // The first route point is added only when no ticket supplied a point, so the
                // builder is never empty when a route line exists.
                if (!isIncludedPoints) {
                    isIncludedPoints = true;
                    builder.include(polylineOfRoutePlan.get(0));
                }
            }

            googleMap.addPolyline(new PolylineOptions()
                    .clickable(true)
                    .color(ContextCompat.getColor(this, R.color.green))
                    .addAll(polylineOfRoutePlan));
        }

        LatLngBounds bounds;
        // build() is called only when a point was included, since an empty builder throws.
        if (isIncludedPoints) {
            bounds = builder.build();
        } else {
            bounds = BOUNDS_INDIA;
        }
        // Frames the bounds with 17 px padding, then zoomTo(11) keeps that centre but replaces the
        // zoom. The map ends centred on the bounds at zoom 11.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 17));

        CameraUpdate zoom = CameraUpdateFactory.zoomTo(11);
        googleMap.animateCamera(zoom);

    }

    // Renders the route marker layout into a bitmap, labelled with the given text when it is not empty

    private Bitmap createStoreMarker(Ticket ticket, String s, Integer i) {
        // Inflated with no parent, so the view must be measured and laid out by hand before it can
        // be drawn.
        View markerLayout = getLayoutInflater().inflate(R.layout.route_marker, null);

        ImageView markerImage = (ImageView) markerLayout.findViewById(R.id.marker_image);

        TextView markerText = (TextView) markerLayout.findViewById(R.id.marker_text);
        // An empty label hides the text view, so it takes no space in the measured size and the
        // bitmap shrinks to the icon.
        if (Commonutils.isValidString(s)) {
            markerText.setText(Html.fromHtml(s));
        } else {
            markerText.setVisibility(View.GONE);
        }

        // UNSPECIFIED lets the layout take its natural size. Without measure and layout the size
        // stays 0, and Bitmap.createBitmap rejects a width or height of 0.
        markerLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        markerLayout.layout(0, 0, markerLayout.getMeasuredWidth(), markerLayout.getMeasuredHeight());

        final Bitmap bitmap = Bitmap.createBitmap(markerLayout.getMeasuredWidth(), markerLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        markerLayout.draw(canvas);
        return bitmap;
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        // Returning false keeps the default behaviour: the map shows the info window and moves the
        // camera to the marker.
        return false;
    }

    public void moveToMarkerView(Ticket alStoreDynamicFields) {
        // Looks the marker up by ticket id, shows its info window, and jumps without animation to
        // zoom 17 on it.
        Marker marker = planMarkerHashMap.get(alStoreDynamicFields.getId());
        if (marker != null) {
            CameraUpdate cameraPosition = CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 17);
            marker.showInfoWindow();
            googleMap.moveCamera(cameraPosition);
        }
    }


    public void notifyData(Ticket ticket) {

        // Each row uses the same layout as the info window and is appended to planRouteView in
        // call order.
        View custView = View.inflate(getApplicationContext(), R.layout.plan_marker_detail_layout, null);
        try {
            TextView appointTitleTv = (TextView) custView.findViewById(R.id.appointTitleTv);
            TextView appointIndexTv = (TextView) custView.findViewById(R.id.appointIndexTv);
            TextView startTimeTv = (TextView) custView.findViewById(R.id.startTimeTv);
            TextView endTimeTv = (TextView) custView.findViewById(R.id.endTimeTv);
            TextView estimatedArrivalTv = (TextView) custView.findViewById(R.id.estimatedArrivalTv);
            TextView custNameTv = (TextView) custView.findViewById(R.id.custNameTv);
            View horizontalDivider = custView.findViewById(R.id.horizontalDivider);
            horizontalDivider.setVisibility(View.VISIBLE);
            // The ticket is stored on the row itself, so the click handler reads it back from the
            // clicked view.
            custView.setTag(ticket);
            custView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Ticket appointment = (Ticket) v.getTag();
                    if (appointment != null) {
                        moveToMarkerView(appointment);
                        // The sheet collapses after the jump so the selected marker can be seen.
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }

                }
            });
            String ticketNumber = "<b>Ticket Number : </b>" + Commonutils.isValidOrNAString(ticket.getTicketNumber());

            appointTitleTv.setText(Html.fromHtml(ticketNumber));

            // The ticket type row depends on the order index being present, not on the type
            // itself.
            if (ticket.getOrderIndex() != null) {
                appointIndexTv.setVisibility(View.VISIBLE);
                String ticketType = "<b>Ticket Type : </b>" + Commonutils.isValidOrNAString(String.valueOf(ticket.getTicketType()));
                appointIndexTv.setText(Html.fromHtml(ticketType));
            } else {
                appointIndexTv.setVisibility(View.GONE);
            }

            // Each optional row shows only when its value passes the check: startTimeTv holds the
            // ticket date, endTimeTv the customer, estimatedArrivalTv the status and custNameTv
            // the address.
            if (Commonutils.isValidStringAndNotNA(ticket.getTicketDate())) {
                startTimeTv.setVisibility(View.VISIBLE);
                String startTime = "<b>Ticket Date : </b>" + Commonutils.isValidOrNAString(String.valueOf(ticket.getTicketDate()));
                startTimeTv.setText(Html.fromHtml(startTime));
            } else {
                startTimeTv.setVisibility(View.GONE);
            }

            if (Commonutils.isValidStringAndNotNA(ticket.getCustomerDisplayName())) {
                endTimeTv.setVisibility(View.VISIBLE);
                String endTime = "<b>Customer : </b>" + Commonutils.isValidOrNAString(String.valueOf(ticket.getCustomerDisplayName()));
                endTimeTv.setText(Html.fromHtml(endTime));
            } else {
                endTimeTv.setVisibility(View.GONE);
            }

            if (Commonutils.isValidString(ticket.getStatus())) {
                estimatedArrivalTv.setVisibility(View.VISIBLE);
                String estimatedArrival = "<b>Status : </b>" + Commonutils.isValidOrNAString(String.valueOf(ticket.getStatus()));
                estimatedArrivalTv.setText(Html.fromHtml(estimatedArrival));
            } else {
                estimatedArrivalTv.setVisibility(View.GONE);
            }

            if (Commonutils.isValidString(ticket.getCustomerAddress())) {
                custNameTv.setVisibility(View.VISIBLE);
                String custName = "<b>Address : </b>" + Commonutils.isValidOrNAString(String.valueOf(ticket.getCustomerAddress()));
                custNameTv.setText(Html.fromHtml(custName));
            } else {
                custNameTv.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // After an exception the row is still added at the line below, possibly only partly
            // filled.
            e.printStackTrace();
        }

        planRouteView.addView(custView);

    }

    /**
     * One view is inflated once and refilled for every marker. getInfoWindow supplies the whole
     * window, so the map does not ask getInfoContents while a view is returned.
     */
    public class MyCustomAdapterForItems implements GoogleMap.InfoWindowAdapter {

        private final View view;

        MyCustomAdapterForItems() {
            view = getLayoutInflater().inflate(R.layout.plan_marker_detail_layout, null);
        }

        @Override
        public View getInfoWindow(Marker marker) {
            // If the tag is missing or is not a Long, the shared view is returned as it is,
            // showing whatever it last held.
            if (marker.getTag() != null) {
                String snippetm = marker.getSnippet();
                Object tag = marker.getTag();
                // setPolyline tags each marker with the ticket id, so the tag is a Long and
                // matches the map key.
                if (tag instanceof Long) {
                    Ticket ticket = alTicketPlanHashMap.get((Long) tag);
                    if (ticket != null) {
                        TextView appointTitleTv = (TextView) view.findViewById(R.id.appointTitleTv);
                        TextView appointIndexTv = (TextView) view.findViewById(R.id.appointIndexTv);
                        TextView startTimeTv = (TextView) view.findViewById(R.id.startTimeTv);
                        TextView endTimeTv = (TextView) view.findViewById(R.id.endTimeTv);
                        TextView estimatedArrivalTv = (TextView) view.findViewById(R.id.estimatedArrivalTv);
                        TextView custNameTv = (TextView) view.findViewById(R.id.custNameTv);


                        String ticketNumber = "<b>Ticket Number : </b>" + Commonutils.isValidOrNAString(ticket.getTicketNumber());

                        appointTitleTv.setText(Html.fromHtml(ticketNumber));

                        // Unlike the list rows, the type row here depends on the ticket number
                        // being present.
                        if (ticket.getTicketNumber() != null) {
                            appointIndexTv.setVisibility(View.VISIBLE);
                            String ticketType = "<b>Ticket Type : </b>" + Commonutils.isValidOrNAString(String.valueOf(ticket.getTicketType()));
                            appointIndexTv.setText(Html.fromHtml(ticketType));
                        } else {
                            appointIndexTv.setVisibility(View.GONE);
                        }

                        // The date row here depends on the sub type passing the check, though it
                        // shows the ticket date.
                        if (Commonutils.isValidStringAndNotNA(ticket.getSubType())) {
                            startTimeTv.setVisibility(View.VISIBLE);
                            String startTime = "<b>Ticket Date : </b>" + Commonutils.isValidOrNAString(String.valueOf(ticket.getTicketDate()));
                            startTimeTv.setText(Html.fromHtml(startTime));
                        } else {
                            startTimeTv.setVisibility(View.GONE);
                        }

                        if (Commonutils.isValidStringAndNotNA(ticket.getCustomerDisplayName())) {
                            endTimeTv.setVisibility(View.VISIBLE);
                            String endTime = "<b>Customer : </b>" + Commonutils.isValidOrNAString(String.valueOf(ticket.getCustomerDisplayName()));
                            endTimeTv.setText(Html.fromHtml(endTime));
                        } else {
                            endTimeTv.setVisibility(View.GONE);
                        }

                        if (Commonutils.isValidString(ticket.getStatus())) {
                            estimatedArrivalTv.setVisibility(View.VISIBLE);
                            String estimatedArrival = "<b>Status : </b>" + Commonutils.isValidOrNAString(String.valueOf(ticket.getStatus()));
                            estimatedArrivalTv.setText(Html.fromHtml(estimatedArrival));
                        } else {
                            estimatedArrivalTv.setVisibility(View.GONE);
                        }

                        if (Commonutils.isValidString(ticket.getCustomerAddress())) {
                            custNameTv.setVisibility(View.VISIBLE);
                            String custName = "<b>Address : </b>" + Commonutils.isValidOrNAString(String.valueOf(ticket.getCustomerAddress()));
                            custNameTv.setText(Html.fromHtml(custName));
                        } else {
                            custNameTv.setVisibility(View.GONE);
                        }
                    }
                }


            }
            return view;
        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }
    }

    public void setNoDataFound(String msg) {
        // Makes the comment view visible and shows the message there; the map is left as it is.
        commentView.setVisibility(View.VISIBLE);
        commentView.setText("" + msg);

    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        // On failure the dialog closes and the Volley error is shown as a toast; the map gets no
        // fallback camera move.
        switch (serviceCode) {
            case Const.ServiceCode.GET_TICKET_ROUTE_PLAN:
                Commonutils.progressdialog_hide(TicketPlansActivity.this, progressDialog);
                Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getApplicationContext());
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar up arrow goes through backPressed, which finishes the activity.
        if (item.getItemId() == android.R.id.home) {
            backPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
