/*
 * Builds the home dashboard: a summary list of per-module counts, trip and login clocks, a
 * gesture-locked map of the current position, and cards for weekly meets, inventory and ticket
 * visits. onViewCreated binds the views and hides cards the user has no access to.
 * getOverViewUserData then either fires one request per enabled module or, when offline, redraws
 * each card from the local database and session cache. Responses return through onTaskCompleted or
 * onError by service code; the handlers cache a short preview in SessionManager, update the shared
 * summary rows and isCalledX flags, and end in checkIsCalledAll, which clears the loading state.
 */
package com.talladex.Imprint.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.AddNewJobActivity;
import com.talladex.Imprint.Activity.AdminMeetConfDetailsActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Activity.MeetDetailsActivity;
import com.talladex.Imprint.Activity.TicketDetailActivity;
import com.talladex.Imprint.Activity.TripManager;
import com.talladex.Imprint.Adapter.MeetingConferenceAdapter;
import com.talladex.Imprint.Adapter.MonthlyTSMDashboardFragment;
import com.talladex.Imprint.Adapter.OverviewAdapter;
import com.talladex.Imprint.Adapter.OverviewInventoryAdapter;
import com.talladex.Imprint.Adapter.OverviewTripAdapter;
import com.talladex.Imprint.Adapter.SyncAdapter;
import com.talladex.Imprint.Adapter.ViewPager2Adapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.DataProcessors.DataBaseProcessors;
import com.talladex.Imprint.DataProcessors.EventDataProcessor;
import com.talladex.Imprint.Dialog.DialogUtils;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.CallOverViewDataListener;
import com.talladex.Imprint.Interfaces.ClientVisitListener;
import com.talladex.Imprint.Interfaces.LocationAddressListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Interfaces.RequestPermissionListener;
import com.talladex.Imprint.Managers.AccessManager;
import com.talladex.Imprint.Managers.CallLogManager;
import com.talladex.Imprint.Managers.ClientVisitProcessor;
import com.talladex.Imprint.Managers.LauncherManger;
import com.talladex.Imprint.Managers.VideoConfManager;
import com.talladex.Imprint.Model.ClientNearCustomerDetails;
import com.talladex.Imprint.Model.InventoryDashboard;
import com.talladex.Imprint.Model.JobListModule;
import com.talladex.Imprint.Model.LocationAddressModel;
import com.talladex.Imprint.Model.MainTaskDetailModel;
import com.talladex.Imprint.Model.MeetDataModel;
import com.talladex.Imprint.Model.MeetingEvents;
import com.talladex.Imprint.Model.OverViewSummaryModel;
import com.talladex.Imprint.Model.ReimbursementData;
import com.talladex.Imprint.Model.TSMVisitData;
import com.talladex.Imprint.Model.Ticket;
import com.talladex.Imprint.Model.TimeSheetData;
import com.talladex.Imprint.Model.TodayAppointments;
import com.talladex.Imprint.Model.TripData;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Service.LocationAddress;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.ConnectionDetector;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.Imprint.Utils.MockLocationUtility;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.Utils.ProgressGradientAnimate;
import com.talladex.Imprint.Utils.RequestPermissionHandler;
import com.talladex.Imprint.Utils.ZoomOutPageTransformer;
import com.talladex.ilibraries.materialshowcaseview.MaterialShowcaseSequence;
import com.talladex.ilibraries.materialshowcaseview.MaterialShowcaseView;
import com.talladex.ilibraries.materialshowcaseview.ShowcaseConfig;
import com.talladex.ilibraries.materialshowcaseview.ShowcaseTooltip;
import com.talladex.ilibraries.materialshowcaseview.ToolConst;
import com.talladex.ilibraries.nexusdialog.weekcalendar.CalendarListener;
import com.talladex.ilibraries.nexusdialog.weekcalendar.HorizontalWeekCalendarView;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import needle.Needle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own listener for network results, map readiness, clicks, permission results,
 * swipe refresh, address lookups, client visit events, meet item clicks and the ticket radio
 * group, so many methods below are entered from outside code rather than called here.
 */
public class DashBoardOverViewFragment extends Fragment implements AsyncTaskCompleteListener, OnMapReadyCallback, CallOverViewDataListener, View.OnClickListener, GoogleMap.OnMapClickListener, RequestPermissionListener, SwipeRefreshLayout.OnRefreshListener, LocationAddressListener, ClientVisitListener, ObjectViewClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Marker for the user's position; created on the first usable fix in initializeMap and only
     * moved after that.
     */
    private Marker currenLocMarker;
    DataBaseProcessors dataBaseProcessors;
    RelativeLayout dashBoardView;
    /**
     * Log tag, also passed to TrackingLogger.
     */
    private final String TAG = this.getClass().getSimpleName();
    CoordinatorLayout mainLayout;
    private Context context;
    private LocationRequest mLocationRequest;
    private LinearLayout llTripSummaryTimeline;
    Handler handler;
    private Handler loginTimeHandler;
    private Handler tripHander;
    /**
     * Epoch millis the login clock counts from; set by signInSinOutTimeLines and read by
     * loginTimeStampRunnable.
     */
    private long clockStartTime;
    private TextView tvTripLabel;
    private TextView tvTripStartedAt, tvTripTotalTimeline;
    ImageView add_appointment_btn;
    ImageView add_job_btn;
    View sublineView;
    /**
     * Holds the last instance made by getInstance; being static, it outlives the fragment's view.
     */
    static DashBoardOverViewFragment dashBoardOverViewFragment;
    /**
     * True while a showcase item is on screen; onClick detaches the sequence first when it is set.
     */
    boolean showCaseShowing;
    PreferenceHelper preferenceHelper;
    private TextView meetDateTv;
    View llMeetsOverView, llTSMOverView;
    private OverviewAdapter overviewAdapter;
    private OverviewTripAdapter overviewTripAdapter;
    private MaterialShowcaseSequence sequence;
    CardView alertView;
    private TextView callLogStatusTv;
    Activity activity;
    private RadioGroup tsmRadioGroup;
    /**
     * When true, getOverViewUserData takes the local redraw path even while online.
     */
    public static boolean isFromSubmittedForm;
    String tripStartedAt;
    private TextView tripTotalDistance;
    private SupportMapFragment mapFragment;
    private TextView tvNoOfJobs;
    private TextView tvNoOfAppointments;
    private TextView tvTodayNoOfMeets, tvMeetComment, tvInventoryComment;
    private GoogleMap mMap;
    /**
     * Rows shown by overviewAdapter; the handlers look rows up by action title and change their
     * counts in place, so this list and the adapter must stay the same object.
     */
    private List<OverViewSummaryModel> overViewSummaryModelList = new ArrayList<>();
    private List<JobListModule> jobListModuleList = new ArrayList<>();
    private ArrayList<TripData> tripDataList = new ArrayList<>();
    private List<ReimbursementData> reimbursementData = new ArrayList<>();
    View topViewCenterLine;
    private boolean requestingLocationUpdates = false;
    /**
     * Counts kept between redraws; getSummeryOverViewModuleList seeds the summary rows from them.
     */
    private int todayNoOfVisits, todayNoOfJobs, todayNoOfTrips, todayNoOfAppointments, todayNoOfDialyReports;
    /**
     * Load bookkeeping: isRunningData stops overlapping loads, isCalledAll marks a full refresh,
     * and each isCalledX turns true once its request has answered, failed or been skipped;
     * checkIsCalledAll reads them together.
     */
    private boolean isRunningData, isCalledAll, isTripRunnableRunning, isCalledAppointment, isCalledSubmittedJobsData, isCalledPendingJobsData, isCalledReimbursement, isCalledMeets, isCalledDialyStatus, itsRequiredUpdateFromClientVisit;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView todayNoOfInvTv;
    LinearLayout llTrips;
    private RelativeLayout rrProgressView;
    /**
     * Highest value written to pbTimeProgress so far, so the login bar only moves forward.
     */
    int lastProgress;
    private LinearLayout ll_last_trips;
    private TextView tvTodayNoOfTrips;
    private LinearLayout ll_trip_view;
    private ShimmerRecyclerView shimmerRecyclerTwo, shimmerRecyclerThree, shimmerRecyclerFive;
    View home_overview_layout_meets;
    private ShimmerRecyclerView shimmer_recycler_view_one;
    View homeOverviewLayoutInventory;
    private ProgressBar pbTimeProgress;
    private ProgressBar progressbar_Horizontal;
    /**
     * Set once an address lookup starts, so initializeMap asks for the address at most once per
     * fragment instance.
     */
    private boolean isLoading = false;
    /**
     * Never assigned in this class, so it adds 0 to the login clock.
     */
    private long TimeBuff;
    /**
     * Never assigned in this class, so it adds 0 to the trip clock.
     */
    private long tripTimeBuff;
    private InventoryDashboard inventoryDashBoard;
    private boolean isShown;
    /**
     * Request code shared by the network permission request in inItViews and the check in
     * onSuccess.
     */
    private int REQUEST_FOR_LOCATION_PERMISSION = 8787;
    private TextView loginTimeStamp;
    private TextView tvLoginAt;
    private TextView tvLogoutAt;
    /**
     * Latest task list, kept in memory so the offline path can redraw it.
     */
    private ArrayList<MainTaskDetailModel> dailyStatusList = new ArrayList<>();
    /**
     * Meets for the current week; rebuilt by the manager response and extended by the participant
     * response.
     */
    List<MeetingEvents> meetingEvents = new ArrayList<>();
    RelativeLayout tcmCheckInDetailsLl;
    View homeOverviewTsm;
    /**
     * Two-page pager (daily, monthly) driven only by the radio group.
     */
    ViewPager2 tsmViewPager;
    ViewPager2Adapter viewPagerAdapter;
    private MainDashboardActivity mainDashboardActivity;
    boolean showTimeStampSnackBar = true;
    private FusedLocationProviderClient fusedLocationClient;

    /**
     * Creates a new fragment with no arguments and records it in the static field.
     */
    public static DashBoardOverViewFragment getInstance() {
        dashBoardOverViewFragment = new DashBoardOverViewFragment();
        return dashBoardOverViewFragment;
    }

    /**
     * Keeps the host activity in a field so later calls, such as setOverViewAdapter and
     * callOverViewDashBoardTag, can post to its UI thread; when the context is not an Activity, it
     * falls back to getActivity.
     */
    @Override
    public void onAttach(Context context) {
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        } else {
            this.activity = getActivity();
        }
        super.onAttach(context);
    }

    /**
     * Stops location updates and the login clock through stopLocationUpdates, removes any pending
     * trip tick, and clears isTripRunnableRunning so initializeTrip posts the tick again on
     * resume.
     */
    @Override
    public void onPause() {
        stopLocationUpdates();
        if (this.tripHander != null) {
            this.tripHander.removeCallbacks(this.tripRunnableHandler);
        }
        this.isTripRunnableRunning = false;
        super.onPause();
    }

    /**
     * Inflates the layout and resets state for each new view; the result launcher is registered
     * through LauncherManger with launcherResult as its callback and is shared with
     * OverviewAdapter and the ticket and meet screens.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_over_view, container, false);
        // Both flags are reset so a client-visit refresh and the mock-location dialog can happen
        // again for this view.
        itsRequiredUpdateFromClientVisit = false;
        isFirstTimeDisplayedFromMockDialog = false;
        // Marks Home as the open screen; onClick clears it to an empty string before navigating
        // away.
        MainDashboardActivity.recentOpenTag = "Home";
        if (getActivity() instanceof MainDashboardActivity) {
            mainDashboardActivity = (MainDashboardActivity) getActivity();
            mainDashboardActivity.setTitle(false,"Home");
        }
        this.context = getContext();
        launcher = new LauncherManger().registerForStartActivityResult(this,result -> launcherResult(result));
        preferenceHelper = PreferenceHelper.getInstance();
        dataBaseProcessors = DataBaseProcessors.getDataBaseProcessors();
        return view;
    }

    /**
     * The order matters: inItViews binds the views that inItCalender and initFragmentDataViews
     * then use. The client-visit listener is registered last, once the summary list that
     * onClientVisitEnded reloads exists.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inItViews(view);
        inItCalender(view);
        initFragmentDataViews();
        if (mainDashboardActivity != null) {
            mainDashboardActivity.setNoOfNotifications();
        }

        AppController.getInstance().registerClientVisitListener(this);
        displayShowCase();
    }

    /**
     * Entry point for every reload: first display, swipe refresh and the end of a client visit.
     * When online and not coming from a submitted form, it starts one full refresh unless one is
     * already running. Otherwise it rebuilds appointments, jobs, client visits, tasks and meets
     * from local storage and shows a connectivity snackbar.
     */
    private void getOverViewUserData() {
        if (getActivity() != null)
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The TSM and inventory cards are drawn from local data first on both paths;
                    // inventory is redrawn again when its response arrives.
                    initTSMDashBoard();
                    setInventorySummary();
                    if (ConnectionDetector.isConnectingToInternet() && !isFromSubmittedForm) {
                        // isRunningData is cleared only by changeAdapter, onError or the default
                        // refresh tag, so a second call during a running load does nothing.
                        if (!isRunningData) {
                            isRunningData = true;
                            shimmerRecyclerTwo.showShimmerAdapter();
                            callOverViewDashBoardTag("callAllOverViewData");
                            // Form definitions are fetched alongside; their response only stores
                            // data and never changes the isCalledX flags.
                            getFormData();
                        }
                    } else {
                        setEzetapAppointments();
                        getJobsPendingList();
                        getClientVisitorDetails();
                        setLocalDailyStatusData();
                        // With no day picked yet on the offline path, the meets list falls back to
                        // today.
                        if (selectedDateCal == null) {
                            selectedDateCal = DateTimeUtility.getCalenderInstance();
                        }
                        setMeetsAdapter(selectedDateCal);
                        // The longer message is used when the device clock is judged wrong and
                        // there is no network to correct it.
                        if (!DateTimeUtility.currentTimeIsFine() && !ConnectionDetector.isConnectingToInternet()) {
                            ShowSnackBar("Please check your internet connection to fetch proper current date & time and your data");
                            showTimeStampSnackBar = false;
                        } else {
                            ShowSnackBar("Please check your internet connection to fetch your data");
                        }
                    }
                }
            });
    }

    /**
     * Redraws the last task list held in memory and marks the task section as answered.
     */
    private void setLocalDailyStatusData() {
        isCalledDialyStatus = true;
        setDailyStatusAdapter(dailyStatusList);
    }

    /**
     * Snackbar on the fragment's root layout; setDuration(5000) overrides LENGTH_SHORT.
     */
    private void ShowSnackBar(String paramString) {
        Snackbar snackbar = Snackbar.make(this.mainLayout, "" + paramString, Snackbar.LENGTH_SHORT);
        snackbar.getView().setBackground(ContextCompat.getDrawable(context, R.drawable.round_rect_shape));
        snackbar.setDuration(5000);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(context.getResources().getColor(R.color.black));
        snackbar.show();
    }

    /**
     * Shown only while the host is active; the Yes action opens this app's system settings page,
     * where permissions can be granted. onSuccess shows it at most once per view through isShown.
     */
    private void showSnackBarAction(String paramString) {
        boolean isActiveRequiredActivity = Commonutils.isActiveRequiredActivity(this);
        if (isActiveRequiredActivity) {
            Snackbar snackbar = Snackbar.make(this.mainLayout, "" + paramString, Snackbar.LENGTH_SHORT);
            snackbar.getView().setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.round_rect_shape));
            snackbar.setDuration(6000);
            snackbar.setAction("Yes", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getActivity().getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getActivity().startActivity(intent);
                }
            });
            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setTextColor(getActivity().getResources().getColor(R.color.black));
            snackbar.show();
        }
    }

    /**
     * Keeps the stored job count and its header text in step; it needs tvNoOfJobs to be bound.
     */
    private void setTodayNoOfJobs(int paramInt) {
        this.todayNoOfJobs = paramInt;
        this.tvNoOfJobs.setText(String.valueOf(paramInt));
    }

    /**
     * Does nothing, not even store the count, when the header view is not bound yet.
     */
    private void setTodayNoOfAppointments(int paramInt) {
        if (this.tvNoOfAppointments != null) {
            this.todayNoOfAppointments = paramInt;
            this.tvNoOfAppointments.setText(String.valueOf(paramInt));
        }
    }

    /**
     * Binds every view and makes this fragment the click, refresh and radio listener. It registers
     * with AppController for overview refreshes and permission results, creates the map and the
     * location client, and asks for network permissions, whose answer comes back in onSuccess with
     * REQUEST_FOR_LOCATION_PERMISSION.
     */
    private void inItViews(View home_view) {
        this.shimmerRecyclerTwo = (ShimmerRecyclerView) home_view.findViewById(R.id.shimmer_recycler_two);
        this.shimmerRecyclerThree = (ShimmerRecyclerView) home_view.findViewById(R.id.shimmer_recycler_three);
        this.shimmerRecyclerFive = (ShimmerRecyclerView) home_view.findViewById(R.id.shimmer_recycler_five);
        this.todayNoOfInvTv = (TextView) home_view.findViewById(R.id.today_no_of_inventory);
        this.tvInventoryComment = (TextView) home_view.findViewById(R.id.tv_inventory_comment);
        this.loginTimeStamp = (TextView) home_view.findViewById(R.id.login_time_stamp);
        this.homeOverviewTsm = home_view.findViewById(R.id.home_overview_tsm);
        this.tcmCheckInDetailsLl = (RelativeLayout) home_view.findViewById(R.id.tcmCheckInDetailsLl);
        this.pbTimeProgress = (ProgressBar) home_view.findViewById(R.id.pb_time_progress);
        this.rrProgressView = (RelativeLayout) home_view.findViewById(R.id.rr_progress_view);
        this.tvTodayNoOfTrips = (TextView) home_view.findViewById(R.id.today_no_of_trips);
        this.tripTotalDistance = (TextView) home_view.findViewById(R.id.trip_total_distance);
        this.tvTripStartedAt = (TextView) home_view.findViewById(R.id.trip_started_at);
        this.tvTripTotalTimeline = (TextView) home_view.findViewById(R.id.trip_total_timeline);
        this.tsmRadioGroup = home_view.findViewById(R.id.tsmRadioGroup);
        this.llJobsView = (LinearLayout) home_view.findViewById(R.id.ll_jobs_view);
        this.tvLoginAt = (TextView) home_view.findViewById(R.id.tv_login_at);
        this.meetDateTv = (TextView) home_view.findViewById(R.id.meet_date_tv);
        this.tvNoOfAppointments = (TextView) home_view.findViewById(R.id.tv_no_of_appointments);
        this.tvTodayNoOfMeets = (TextView) home_view.findViewById(R.id.today_no_of_meets);
        this.tvMeetComment = (TextView) home_view.findViewById(R.id.tv_meet_comment);
        this.ll_last_trips = (LinearLayout) home_view.findViewById(R.id.ll_last_trips);
        RelativeLayout rl_timestamp = (RelativeLayout) home_view.findViewById(R.id.rl_timestamp);
        this.tvLogoutAt = (TextView) home_view.findViewById(R.id.tv_logout_at);
        this.llAppointment = (LinearLayout) home_view.findViewById(R.id.ll_appointment);
        this.topViewCenterLine = home_view.findViewById(R.id.top_view_center_line);
        this.tvNoOfJobs = (TextView) home_view.findViewById(R.id.tv_no_of_jobs);
        this.llTrips = (LinearLayout) home_view.findViewById(R.id.ll_trips);
        this.dashBoardView = home_view.findViewById(R.id.dash_board_view);
        this.sublineView = home_view.findViewById(R.id.subline_view);
        this.tvTripLabel = (TextView) home_view.findViewById(R.id.tv_trip_label);
        LinearLayout ll_map_view_layout = (LinearLayout) home_view.findViewById(R.id.ll_map_view_layout);
        this.shimmer_recycler_view_one = (ShimmerRecyclerView) home_view.findViewById(R.id.shimmer_recycler_view_one);
        this.llTripSummaryTimeline = (LinearLayout) home_view.findViewById(R.id.ll_trip_summary_timeline);
        this.progressbar_Horizontal = (ProgressBar) home_view.findViewById(R.id.progressbar_Horizontal);
        this.swipeRefreshLayout = (SwipeRefreshLayout) home_view.findViewById(R.id.swipeRefreshLayout);
        this.mainLayout = (CoordinatorLayout) home_view.findViewById(R.id.homeMainLayout);
        this.alertView = (CardView) home_view.findViewById(R.id.alertView);
        this.callLogStatusTv = (TextView) home_view.findViewById(R.id.callLogStatus);
        this.llMeetsOverView = home_view.findViewById(R.id.llMeetsOverView);
        this.llTSMOverView = home_view.findViewById(R.id.llTSMOverView);
        this.home_overview_layout_meets = home_view.findViewById(R.id.home_overview_layout_meets);
        this.homeOverviewLayoutInventory = home_view.findViewById(R.id.home_overview_layout_inventory);
        this.ll_trip_view = (LinearLayout) home_view.findViewById(R.id.ll_trip_view);
        this.add_appointment_btn = (ImageView) home_view.findViewById(R.id.add_appointment_btn);

        tsmViewPager = home_view.findViewById(R.id.viewPagerTSM);
        this.add_job_btn = (ImageView) home_view.findViewById(R.id.add_job_btn);

        // The progress overlay stays hidden until a request shows it.
        this.rrProgressView.setVisibility(View.GONE);
        rl_timestamp.setOnClickListener(this);
        this.llJobsView.setOnClickListener(this);
        this.llTrips.setOnClickListener(this);
        ll_map_view_layout.setOnClickListener(this);
        this.ll_last_trips.setOnClickListener(this);
        this.llAppointment.setOnClickListener(this);
        this.swipeRefreshLayout.setOnRefreshListener(this);
        this.llMeetsOverView.setOnClickListener(this);
        this.llTSMOverView.setOnClickListener(this);
        this.homeOverviewLayoutInventory.setOnClickListener(this);
        this.tvMeetComment.setOnClickListener(this);
        this.add_job_btn.setOnClickListener(this);
        this.add_appointment_btn.setOnClickListener(this);
        this.tcmCheckInDetailsLl.setOnClickListener(this);
        this.tsmRadioGroup.setOnCheckedChangeListener(this);
        AppController.getInstance().registerCallOverViewDataListener(this);
        setBackGround(ProgressGradientAnimate.getProgressBarAnimation());
        setMapFragment();
        // Uses this.activity, which onAttach has set by this point.
        this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(this.activity);
        AppController.getInstance().registerRequestPermissionListener(this);
        this.tvNoOfJobs.setText(String.valueOf(this.todayNoOfJobs));
        this.tvNoOfAppointments.setText(String.valueOf(this.todayNoOfAppointments));
        this.isShown = false;
        new RequestPermissionHandler().requestNetworkPermissions(getActivity(), REQUEST_FOR_LOCATION_PERMISSION);
        this.alertView.setVisibility(View.GONE);
    }

    /**
     * Shows an already added map fragment again; otherwise it puts a new SupportMapFragment in the
     * container and asks for the map, which arrives in onMapReady.
     */
    void setMapFragment() {
        if (mapFragment != null && mapFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().show(mapFragment).commit();
            return;
        }
        mapFragment = SupportMapFragment.newInstance();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.map_trip_fragment, mapFragment);
        transaction.commit();
        mapFragment.getMapAsync(this);
    }

    /**
     * On the UI thread, hides each card whose module access is off, then starts the login
     * timeline, builds the summary and trip lists and triggers the first load. isRunningData is
     * cleared just before that load so it is not skipped.
     */
    private void initFragmentDataViews() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (!AccessManager.tripModuleAccessEnabled) {
                    this.llTrips.setVisibility(View.GONE);
                }
                // The whole trip area goes away only when both live trips and trip history are
                // disabled.
                if (!AccessManager.tripHistoryModuleAccessEnabled && !AccessManager.tripModuleAccessEnabled)
                    this.ll_trip_view.setVisibility(View.GONE);


                if (!AccessManager.appointmentModuleAccessEnabled) {
                    this.llAppointment.setVisibility(View.GONE);
                    this.add_appointment_btn.setVisibility(View.GONE);
                    this.topViewCenterLine.setVisibility(View.GONE);
                }
                if (!AccessManager.jobsModuleAccessEnabled) {
                    this.llJobsView.setVisibility(View.GONE);
                    this.add_job_btn.setVisibility(View.GONE);
                    this.topViewCenterLine.setVisibility(View.GONE);
                }

                if (!AccessManager.meetsModuleAccessEnabled)
                    home_overview_layout_meets.setVisibility(View.GONE);
                signInSinOutTimeLines();
                setOverViewAdapter();
                this.isRunningData = false;
                getOverViewUserData();
            });
        }
    }

    /**
     * With ticket services on, shows the TSM card with a fresh two-page pager and resets the radio
     * to today. The check-in row appears only when the stored visit has a ticket id and ticket
     * details; otherwise the stored visit is deleted and the row hidden. With access off, the card
     * is hidden.
     */
    public void initTSMDashBoard() {
        if (getActivity() != null && homeOverviewTsm != null) {
            if (AccessManager.ticketServices) {
                getActivity().runOnUiThread(() -> {
                    // The tag is cleared first, so onClick and the reload check in onResume only
                    // see a visit found in this pass.
                    tcmCheckInDetailsLl.setTag(null);
                    if (tsmRadioGroup != null) {
                        tsmRadioGroup.check(R.id.todayTSMRadio);
                    }
                    homeOverviewTsm.setVisibility(View.VISIBLE);
                    viewPagerAdapter = new ViewPager2Adapter(getActivity(), getChildFragmentManager());
                    viewPagerAdapter.addFragment(DailyTSMDashboardFragment.newInstance());
                    viewPagerAdapter.addFragment(MonthlyTSMDashboardFragment.newInstance());
                    // Pages are rebuilt on each call, so saved pager state is not restored; user
                    // swiping is off, so only the radio group changes pages.
                    tsmViewPager.setSaveEnabled(false);
                    tsmViewPager.setUserInputEnabled(false);
                    tsmViewPager.setPageTransformer(new ZoomOutPageTransformer());
                    tsmViewPager.setAdapter(viewPagerAdapter);
                    TSMVisitData tsmVisitData = dataBaseProcessors.getTSMVisitData();
                    if (tsmVisitData != null && Commonutils.isValidString(tsmVisitData.getTicketId()) && tsmVisitData.getTicketDetails() != null) {
                        Ticket ticketDetails = tsmVisitData.getTicketDetails();
                        tcmCheckInDetailsLl.setVisibility(View.VISIBLE);
                        // The visit is kept on the row so onClick can open its ticket.
                        tcmCheckInDetailsLl.setTag(tsmVisitData);
                        AppCompatTextView ticket_no_tv = tcmCheckInDetailsLl.findViewById(R.id.ticket_no_tv);
                        AppCompatTextView ticketTypeTv = tcmCheckInDetailsLl.findViewById(R.id.ticketTypeTv);
                        AppCompatTextView ticketDate = tcmCheckInDetailsLl.findViewById(R.id.ticketDate);
                        ticket_no_tv.setText(Commonutils.isValidOrNAString(ticketDetails.getTicketNumber()));
                        ticketTypeTv.setText(Commonutils.isValidOrNAString(ticketDetails.getTicketType()));
                        ticketDate.setText(DateTimeFormats.getOnlyTimeAMPM(tsmVisitData.getCheckInTime()));
                    } else {
                        dataBaseProcessors.deleteTicketVisit();
                        tcmCheckInDetailsLl.setVisibility(View.GONE);
                    }
                });
            } else {
                homeOverviewTsm.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called with a count for the daily or monthly page, and writes only when that page's radio is
     * the checked one, so a result for the other period is ignored. For example, 150 with today
     * checked shows 99+, and 0 hides the badge.
     */
    public void updateTotalTSM(int ticketCount, boolean isToday) {
        if (llTSMOverView != null) {
            TextView today_no_of_tsm = llTSMOverView.findViewById(R.id.today_no_of_tsm);
            tsmRadioGroup.setVisibility(View.VISIBLE);
            if ((isToday && tsmRadioGroup.getCheckedRadioButtonId() == R.id.todayTSMRadio) || (!isToday && tsmRadioGroup.getCheckedRadioButtonId() == R.id.monthlyTSMRadio)) {
                if (ticketCount > 0) {
                    today_no_of_tsm.setVisibility(View.VISIBLE);
                    if (ticketCount < 100) {
                        today_no_of_tsm.setText(String.format(Locale.getDefault(), "%d", ticketCount));

                    } else {
                        today_no_of_tsm.setText("99+");
                    }
                } else {
                    today_no_of_tsm.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Taps on the week calendar go to weekDateSelcted with the chosen day in millis.
     */
    CalendarListener calendarListener = new CalendarListener() {
        @Override
        public void onDateSelected(Calendar selectedDate) {
            weekDateSelcted(selectedDate.getTimeInMillis());
        }
    };
    /**
     * Day the week calendar opens on and the first day meets are listed for; captured when the
     * fragment is constructed.
     */
    Calendar calenderInstance = DateTimeUtility.getCalenderInstance();

    /**
     * Builds the horizontal calendar for the current week inside calendarView1, starting on
     * calenderInstance; any failure is only logged and leaves the calendar empty.
     */
    public void inItCalender(View home_view) {
        try {
            DateTimeUtility.getCalenderInstance().add(Calendar.DATE, -1);
            LinearLayout calendarLinear = (LinearLayout) home_view.findViewById(R.id.calendarView1);
            HorizontalWeekCalendarView horizontalWeekCalendarView1 = new HorizontalWeekCalendarView(calendarLinear, DateTimeUtility.getWeekStartDate(), DateTimeUtility.getWeekEndDate());
            horizontalWeekCalendarView1.setCurrentDate(calenderInstance);
            horizontalWeekCalendarView1.setCalendarListener(calendarListener);
            horizontalWeekCalendarView1.build();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Makes the mock-location dialog appear at most once per view.
     */
    boolean isFirstTimeDisplayedFromMockDialog;
    /**
     * Day whose meets are listed; set by setMeetsAdapter and reused by meet responses and the
     * offline path.
     */
    Calendar selectedDateCal;
    /**
     * Makes the first selection event use calenderInstance instead of the time it is passed.
     */
    boolean isFromInit = true;

    /**
     * Lists meets for the tapped day and sets the header to "Date:" followed by the day. The first
     * call after creation uses calenderInstance instead of time and then clears isFromInit.
     */
    private void weekDateSelcted(long time) {
        shimmerRecyclerThree.hideShimmerAdapter();
        // This local Calendar hides the field of the same name; setMeetsAdapter stores it into the
        // field.
        Calendar selectedDateCal = DateTimeUtility.getCalenderInstance();
        String meetDate = "Date:";
        if (isFromInit) {
            isFromInit = false;
            meetDate = meetDate + DateTimeFormats.getFormatMMMdd(calenderInstance.getTime());
            selectedDateCal.setTimeInMillis(calenderInstance.getTimeInMillis());
        } else {
            selectedDateCal.setTimeInMillis(time);
            meetDate = meetDate + DateTimeFormats.getFormatMMMdd(selectedDateCal.getTime());
        }
        meetDateTv.setText(meetDate);
        setMeetsAdapter(selectedDateCal);
    }


    /**
     * The animated gradient from ProgressGradientAnimate becomes the horizontal bar's background.
     */
    private void setBackGround(AnimationDrawable animationDrawable) {
        this.progressbar_Horizontal.setBackgroundDrawable(animationDrawable);
    }

    LinearLayout llAppointment;
    LinearLayout llJobsView;

    /**
     * Dismisses any showcase first, then routes the tapped view. Most cards ask AppController to
     * switch to a named screen, the add buttons start the appointment or job flow, and the
     * check-in row opens its ticket through launcher so the result comes back to launcherResult.
     */
    public void onClick(View view) {
        if (this.showCaseShowing) {
            MaterialShowcaseSequence materialShowcaseSequence = this.sequence;
            if (materialShowcaseSequence != null) {
                materialShowcaseSequence.detachView();
            }
        }
        MainDashboardActivity.recentOpenTag = "";
        int id = view.getId();
        if (id == R.id.rl_timestamp) {
            AppController.getInstance().updateFragmentViewListener("Time Sheet");
        } else if (id == R.id.ll_appointment) {
            AppController.getInstance().updateFragmentViewListener("Appointment");
        } else if (id == R.id.ll_last_trips) {
            AppController.getInstance().updateFragmentViewListener("Trip History");
        } else if (id == R.id.ll_jobs_view) {
            AppController.getInstance().updateFragmentViewListener("Job Planner");
        } else if (id == R.id.ll_trips || id == R.id.tv_trip_label || id == R.id.ll_map_view_layout) {
            AppController.getInstance().updateFragmentViewListener("Start Trip");
        } else if (id == R.id.llMeetsOverView || id == R.id.tv_meet_comment) {
            AppController.getInstance().updateFragmentViewListener("Meets");
        } else if (id == R.id.add_appointment_btn) {
            callToAddAppointment();
        } else if (id == R.id.llTSMOverView) {
            AppController.getInstance().updateFragmentViewListener("Tickets & Services");
        } else if (id == R.id.add_job_btn) {
            startActivity(new Intent(getActivity(), AddNewJobActivity.class));
        } else if (id == R.id.home_overview_layout_inventory) {
            AppController.getInstance().updateFragmentViewListener("Inventory Management");
        } else if (id == R.id.tcmCheckInDetailsLl) {
            // The tag is set only when initTSMDashBoard found a valid visit, so tapping a row
            // without one does nothing.
            if (view.getTag() != null && view.getTag() instanceof TSMVisitData) {
                TSMVisitData tsmVisitData = (TSMVisitData) view.getTag();
                launcher.launch(new Intent(requireActivity(), TicketDetailActivity.class).putExtra("ticket_data", tsmVisitData.getTicketDetails()));
            }
        }
    }

    /**
     * Clears any appointment draft left in preferences and session (date, times, address, edit ids
     * and customer details) so the activity starts a blank appointment.
     */
    private void callToAddAppointment() {
        preferenceHelper.putAppointmentDate(null);
        preferenceHelper.putAppointmentEndTime(null);
        preferenceHelper.putAppointmentStartTime(null);
        preferenceHelper.putAppointmentAddress(null);
        SessionManager.RemoveData("edit_appointment_id");
        SessionManager.RemoveData("appointmentID");
        SessionManager.RemoveData("appointment_cust_details");
        if (mainDashboardActivity != null) {
            mainDashboardActivity.callAddAppointment();
        }
    }


    /**
     * Restarts the login clock and location updates, guarded by requestingLocationUpdates. It then
     * either runs the trip clock or resets the trip card, does a pending client-visit refresh, and
     * reloads the TSM card when the check-in shown earlier is no longer stored.
     */
    public void onResume() {
        Handler handler = this.loginTimeHandler;
        if (handler != null) {
            Runnable runnable = this.loginTimeStampRunnable;
            if (runnable != null) {
                // The runnable posts itself again every 10 s, so this single post restarts the
                // clock.
                handler.postDelayed(runnable, 0);
            }
        }
        if (!this.requestingLocationUpdates) {
            this.requestingLocationUpdates = true;
            startLocationUpdates();
        }
        if (PreferenceHelper.getInstance().getTripRunning()) {
            initializeTrip();
        } else {
            stopTripRunnable();
        }
        if (itsRequiredUpdateFromClientVisit) {
            getClientVisitorDetails();
        }
        // A tag that is still set while the stored visit is gone means the visit ended while the
        // screen was away; the inventory refresh is requested through AppController's
        // overview-data listener.
        if (tcmCheckInDetailsLl.getTag() != null && dataBaseProcessors.getTSMVisitData() == null) {
            initTSMDashBoard();
            AppController.getInstance().updateCallOverViewDataListener("Inventory Management");
        }
        super.onResume();
    }

    private void checkCallLogView() {
        if (PreferenceHelper.getInstance().sendCallLogs()) {
            this.alertView.setVisibility(View.VISIBLE);
            if (CallLogManager.getCallLogManager().appInstalledOrNot("com.talladex.dialer")) {
                this.callLogStatusTv.setText("Call log is active");
            } else {
                this.callLogStatusTv.setText("Dialer app is not active");
            }
        } else {
            this.alertView.setVisibility(View.GONE);
        }
    }

    /**
     * Starts fused updates on the main looper only when location permission is granted; fixes
     * arrive in mLocationCallback.
     */
    private void startLocationUpdates() {
        if (new RequestPermissionHandler().isLocationPermissionGranted(getActivity())) {
            createLocationRequest();
            this.fusedLocationClient.requestLocationUpdates(this.mLocationRequest, this.mLocationCallback, Looper.getMainLooper());
        }
    }

    /**
     * Rebuilds the summary rows from the cached counts and access flags, attaches a non-scrolling
     * OverviewAdapter that shares the launcher, then draws the trip preview. The trip list is
     * reset here and refilled from the session by setTripAdapter.
     */
    private void setOverViewAdapter() {
        activity.runOnUiThread(() -> {
            tripDataList = new ArrayList<>();
            overViewSummaryModelList = getSummeryOverViewModuleList();
            overviewAdapter = new OverviewAdapter(getActivity(), overViewSummaryModelList, launcher);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            this.shimmerRecyclerTwo.setLayoutManager(layoutManager);
            this.shimmerRecyclerTwo.setAdapter(overviewAdapter);
            // With no rows at all, the list is hidden instead of showing an empty area.
            if (!Commonutils.isValidObject(overViewSummaryModelList)) {
                shimmerRecyclerTwo.setVisibility(View.GONE);
            }
            setTripAdapter();
        });
    }

    /**
     * Always five rows in this order, each enabled by its AccessManager flag; Reimbursement always
     * starts at 0. Handlers find rows by these action titles, so a title changed here must also
     * change in those lookups.
     */
    private List<OverViewSummaryModel> getSummeryOverViewModuleList() {
        overViewSummaryModelList = new ArrayList<>();
        overViewSummaryModelList.add(new OverViewSummaryModel("Appointment", "Appointment", todayNoOfAppointments, AccessManager.appointmentModuleAccessEnabled));
        overViewSummaryModelList.add(new OverViewSummaryModel("Client Visit", "Client Visit", todayNoOfVisits, AccessManager.clientVisitAccessEnabled));
        overViewSummaryModelList.add(new OverViewSummaryModel("Job Planner", "Job Planner", todayNoOfJobs, AccessManager.jobsModuleAccessEnabled));
        overViewSummaryModelList.add(new OverViewSummaryModel("Task Management", "Task Management", todayNoOfDialyReports, AccessManager.dailyTaskMangAccessEnabled));
        overViewSummaryModelList.add(new OverViewSummaryModel("Reimbursement", "Reimbursement", 0, AccessManager.tripOrOtherReimbAccessEnabled));
        return overViewSummaryModelList;
    }

    /**
     * Shows the last finished trip from the session key TodayLastTripData, with today's trip
     * count. The card is hidden when history access is off or no trip is cached.
     */
    private void setTripAdapter() {
        if (AccessManager.tripHistoryModuleAccessEnabled) {
            if (SessionManager.isKeyAvailable("TodayLastTripData")) {
                tripDataList = (ArrayList<TripData>) SessionManager.RetrieveData("TodayLastTripData");
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            this.shimmer_recycler_view_one.setLayoutManager(layoutManager);
            overviewTripAdapter = new OverviewTripAdapter(getActivity(), tripDataList, this.todayNoOfTrips);
            this.shimmer_recycler_view_one.setAdapter(overviewTripAdapter);
            if (tripDataList.size() > 0) {
                this.ll_last_trips.setVisibility(View.VISIBLE);
                this.tvTodayNoOfTrips.setText(String.valueOf(this.todayNoOfTrips));
            } else {
                this.ll_last_trips.setVisibility(View.GONE);
            }
        } else {
            this.ll_last_trips.setVisibility(View.GONE);
        }
    }

    /**
     * Runs only while the host is active. Lists at most two meets for the given day out of the
     * cached week (todayMeetsData) and shows their count. With no meets, or with meets access off,
     * it shows the empty comment instead.
     */
    private void setMeetsAdapter(Calendar selectedDateCal) {
        boolean isActveRequiredActivity = Commonutils.isActiveRequiredActivity(this);
        if (isActveRequiredActivity) {
            this.selectedDateCal = selectedDateCal;
            shimmerRecyclerThree.hideShimmerAdapter();
            if (AccessManager.meetsModuleAccessEnabled) {
                // Without the session key, the in-memory meetingEvents from the latest response is
                // used as is.
                if (SessionManager.isKeyAvailable("todayMeetsData")) {
                    meetingEvents = new ArrayList<>();
                    meetingEvents = (ArrayList<MeetingEvents>) SessionManager.RetrieveData("todayMeetsData");
                }
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                List<MeetingEvents> meetingEventsData = VideoConfManager.getVideoConfManager().getSelectedDateMeetData(selectedDateCal, meetingEvents);
                // Keep at most the first two meetings for the overview card
                int count = 0;
                Iterator<MeetingEvents> it = meetingEventsData.iterator();
                while (it.hasNext()) {
                    it.next();
                    count += 1;
                    if (count > 2) {
                        it.remove();
                    }
                }

                this.shimmerRecyclerThree.setVisibility(View.VISIBLE);
                this.shimmerRecyclerThree.setLayoutManager(layoutManager);
                MeetingConferenceAdapter meetingConferenceAdapter = new MeetingConferenceAdapter(getActivity(), meetingEventsData, meetingEventsData.size(), this);
                this.shimmerRecyclerThree.setAdapter(meetingConferenceAdapter);
                // The badge counts the trimmed list, so 5 meets on the chosen day show as 2.
                if (meetingEventsData.size() > 0) {
                    this.tvMeetComment.setVisibility(View.GONE);
                    this.tvTodayNoOfMeets.setVisibility(View.VISIBLE);
                    this.tvTodayNoOfMeets.setText(String.valueOf(meetingEventsData.size()));
                } else {
                    this.shimmerRecyclerThree.setVisibility(View.GONE);
                    this.tvTodayNoOfMeets.setVisibility(View.GONE);
                    this.tvMeetComment.setVisibility(View.VISIBLE);
                }
            } else {
                this.tvTodayNoOfMeets.setVisibility(View.GONE);
                this.tvMeetComment.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The map is a static preview: every gesture is off, the blue dot is shown only with
     * permission, and onMapClick opens the trip screen. initializeMap(null) places the marker at
     * the last stored position.
     */
    public void onMapReady(GoogleMap googleMap) {
        this.mMap = googleMap;
        googleMap.getUiSettings().setScrollGesturesEnabled(false);
        this.mMap.getUiSettings().setAllGesturesEnabled(false);
        if (new RequestPermissionHandler().isLocationPermissionGranted(getActivity())) {
            this.mMap.setMyLocationEnabled(true);
            this.mMap.getUiSettings().setMyLocationButtonEnabled(false);
        }
        initializeMap(null);
    }

    private void setNightModeStyle(GoogleMap googleMap) {
        try {
            if (googleMap != null && !googleMap.setMapStyle(new MapStyleOptions(getResources().getString(R.string.style_json)))) {
                TrackingLogger.getTrackingLogger().logErrorMessage(this.TAG, "Style parsing failed.");
            }
        } catch (Resources.NotFoundException e) {
            TrackingLogger.getTrackingLogger().logErrorMessage(this.TAG, "Can't find style. Error: " + e);
        }
    }

    /**
     * With history access and a live activity, clears the cached trip, shows the shimmer and the
     * progress overlay, and requests today's trips, which are handled under TRIPGET. Otherwise the
     * trip card is hidden at once.
     */
    private void getTripHistoryData() {
        if (AccessManager.tripHistoryModuleAccessEnabled && this.activity != null && !this.activity.isFinishing()) {
            if (SessionManager.isKeyAvailable("TodayLastTripData")) {
                SessionManager.RemoveData("TodayLastTripData");
            }
            this.tripDataList = new ArrayList<>();
            this.ll_last_trips.setVisibility(View.GONE);
            this.shimmer_recycler_view_one.showShimmerAdapter();
            this.rrProgressView.setVisibility(View.VISIBLE);
            HashMap hashMap = new HashMap();
            HashMap hashMap2 = new HashMap();
            hashMap.put("url", "https://services.example/mobileservicesV4/trips/get");
            hashMap.put("employee_id", this.preferenceHelper.getUSER_ID());
            hashMap.put("startdate", Commonutils.date());
            hashMap.put("enddate", Commonutils.date());
            hashMap2.put("Authorization", "Bearer" + this.preferenceHelper.getAccess_Token());
            new HttpRequester(getActivity(), Const.POST, hashMap, hashMap2, Const.ServiceCode.TRIPGET, this);
            return;
        }
        notFoundTripData();
    }

    /**
     * With meets enabled, shows loading only when nothing is cached and starts the manager
     * request. With meets off, it marks meets as answered so checkIsCalledAll is not held up.
     */
    private void getMeetsData() {
        if (this.activity != null && !this.activity.isFinishing() && AccessManager.meetsModuleAccessEnabled) {
            if (!SessionManager.isKeyAvailable("todayMeetsData")) {
                this.shimmerRecyclerThree.showShimmerAdapter();
                this.tvTodayNoOfMeets.setVisibility(View.GONE);
                this.rrProgressView.setVisibility(View.VISIBLE);
            }
            getMangConfMeetsData();

        } else {
            this.isCalledMeets = true;
        }

    }

    /**
     * Second half of the meets load: asks for this week's conferences where the user is a
     * participant. Its answer is merged into the meetingEvents already filled by the manager
     * response.
     */
    private void getParticiapantMeets() {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        hashMap.put("url", "https://services.example/mobileservicesV4/meet/getConferencesForParticipant");
        hashMap.put("user_id", this.preferenceHelper.getUSER_ID());
        hashMap.put("schedule_start_date", DateTimeFormats.getDateYMDString(DateTimeUtility.getWeekStartDate().getTime()));
        hashMap.put("schedule_end_date", DateTimeFormats.getDateYMDString(DateTimeUtility.getWeekEndDate().getTime()));
        hashMap2.put("Authorization", "Bearer" + this.preferenceHelper.getAccess_Token());
        new HttpRequester(getActivity(), Const.POST, hashMap, hashMap2, Const.ServiceCode.GET_CONFERENCES_FOR_PARTICIPANT, this);
    }

    /**
     * First half of the meets load. A cached week is drawn at once for calenderInstance while
     * fresh data loads, and isCalledMeets stays false until the participant response arrives.
     */
    private void getMangConfMeetsData() {
        isCalledMeets = false;
        if (!SessionManager.isKeyAvailable("todayMeetsData")) {
            this.shimmerRecyclerThree.showShimmerAdapter();
            this.tvTodayNoOfMeets.setVisibility(View.GONE);
            this.rrProgressView.setVisibility(View.VISIBLE);
        } else {
            setMeetsAdapter(calenderInstance);
        }
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        hashMap.put("url", "https://services.example/mobileservicesV4/meet/getConferencesForManager");
        hashMap.put("user_id", this.preferenceHelper.getUSER_ID());
        hashMap.put("startDate", DateTimeFormats.getDateYMDString(DateTimeUtility.getWeekStartDate().getTime()));
        hashMap.put("endDate", DateTimeFormats.getDateYMDString(DateTimeUtility.getWeekEndDate().getTime()));
        hashMap2.put("Authorization", "Bearer" + this.preferenceHelper.getAccess_Token());
        new HttpRequester(getActivity(), Const.POST, hashMap, hashMap2, Const.ServiceCode.GET_CONFERENCES_FOR_MANAGER, this);
    }


    /**
     * Tick body for the trip clock, run only while visible. Elapsed time is now minus the stored
     * trip start; for example, 5,430,000 ms gives 5430 s, shown as 1h 30m. Distance under 1000 m
     * is shown in meters, otherwise divided by 1000 with the kilometer label, so 2345.6 becomes
     * 2.35.
     */
    private void updateKM() {
        if (isVisible()) {
            this.isTripRunnableRunning = true;
            long millis = DateTimeUtility.getCurrentTimeInMillSecs() - PreferenceHelper.getInstance().getTripStartedTimeMillis();
            // Hours wrap at 24 because of the day modulo: 90000 s leaves 3600 s, shown as 1h 0m.
            int totalSeconds = (int) ((tripTimeBuff + millis) / 1000L);
            int secondsOfDay = totalSeconds % 86400;
            int hours = (secondsOfDay % 86400) / 3600;
            int minutes = (totalSeconds / 60) % 60;
            int seconds = totalSeconds % 60;
            this.llTripSummaryTimeline.setVisibility(View.VISIBLE);
            this.tvTripTotalTimeline.setText(String.format(Locale.getDefault(), "%dh %dm", hours, minutes));
            int progressStep = minutes / 5;
            TripManager.getTripManager().getLastLocation();
            if (PreferenceHelper.getInstance().getTripDistance() < 1000.0f) {
                String meters = getResources().getString(R.string.meters);
                // onLocationChanged repeats the visibility and trip checks and writes the text on
                // the UI thread.
                onLocationChanged(String.format(Locale.getDefault(), "%.2f", Float.valueOf(PreferenceHelper.getInstance().getTripDistance())) + meters);
                return;
            }
            String kilometers = getResources().getString(R.string.kilomters);
            onLocationChanged(String.format(Locale.getDefault(), "%.2f", Float.valueOf(PreferenceHelper.getInstance().getTripDistance() / 1000.0f)) + kilometers);
            return;

        }
    }

    /**
     * Moves the marker and camera to the given fix or, when it is null, to the stored position in
     * preferences. A 0,0 result counts as no position and nothing changes. A usable position is
     * saved back, and if no address is stored yet, one reverse-geocode lookup starts and answers
     * in onLocationAddress.
     */
    private void initializeMap(final Location location) {
        if (getActivity() != null && isVisible()) {
            getActivity().runOnUiThread(() -> {
                try {
                    double latitude;
                    double longitude;
                    if (location == null) {
                        String submissionLatLng = PreferenceHelper.getInstance().getSubmissionLatLng();
                        if (Commonutils.isValidString(submissionLatLng)) {
                            // The stored form is latitude, comma, longitude, as written below; for
                            // example, "10.5,20.25" gives 10.5 and 20.25.
                            String[] split = submissionLatLng.split(",");
                            latitude = Double.parseDouble(split[0]);
                            longitude = Double.parseDouble(split[1]);
                        } else {
                            latitude = 0D;
                            longitude = 0D;
                        }
                    } else {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                    }

                    if (latitude != 0.0 && longitude != 0.0) {
                        PreferenceHelper.getInstance().putSubmissionLatLng(latitude + "," + longitude);
                        LatLng indiaLocation = new LatLng(latitude, longitude);
                        if (this.mMap != null) {
                            if (currenLocMarker == null) {
                                // The marker icon is a bitmap drawn from the employee name.
                                currenLocMarker = mMap.addMarker(new MarkerOptions().position(indiaLocation)
                                        .icon(BitmapDescriptorFactory.fromBitmap(Commonutils.getMarkerBitmapFromView(getActivity(), PreferenceHelper.getInstance().getEmpName()))));
                            }
                            if (currenLocMarker != null) {
                                currenLocMarker.setPosition(indiaLocation);
                            }

                            CameraUpdate cameraPosition = CameraUpdateFactory.newCameraPosition(
                                    new CameraPosition.Builder()
                                            .target(indiaLocation)
                                            .zoom(18)
                                            .build());
                            mMap.animateCamera(cameraPosition);
                        }

                        if (!Commonutils.isValidString(PreferenceHelper.getInstance().getSubmissionAddress()) && !isLoading) {
                            isLoading = true;
                            new LocationAddress().convertDestinationLatLngToAddress(latitude, longitude, this);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * Handles fused updates: takes the newest fix, which is last in the batch, and checks it for
     * mock location. A real fix locks the map gestures again and redraws after 100 ms; a mock fix
     * shows the mock warning once per view.
     */
    private final LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            List<Location> locationList = locationResult.getLocations();
            if (Commonutils.isValidObject(locationList)) {
                Location location = locationList.get(locationList.size() - 1);
                if (location != null) {
                    MockLocationUtility.getMockLocationUtility().checkIsUsingMockLocation(location);
                    if (MockLocationUtility.isNotMockLocation(location)) {
                        if (mMap != null) {
                            mMap.getUiSettings().setScrollGesturesEnabled(false);
                            mMap.getUiSettings().setAllGesturesEnabled(false);
                            if (new RequestPermissionHandler().isLocationPermissionGranted(getActivity())) {
                                mMap.setMyLocationEnabled(true);
                                mMap.getUiSettings().setMyLocationButtonEnabled(false);
                            }
                        }
                        // initializeMap switches to the UI thread itself and skips the redraw when
                        // the fragment is not visible.
                        AppController.runHandler(() -> initializeMap(location), 100);
                    } else {
                        if (!isFirstTimeDisplayedFromMockDialog) {
                            isFirstTimeDisplayedFromMockDialog = true;
                            MockLocationUtility.getMockLocationUtility().checkMockLocationEnabled(getActivity());
                        }
                    }
                }
            }
        }
    };

    /**
     * Takes a formatted distance and writes it into tripTotalDistance if the view is visible, the
     * trip is still running and the distance text is shown; if the trip has stopped meanwhile, it
     * resets the trip card instead.
     */
    public void onLocationChanged(final String totalDistance) {
        // The visibility and trip checks run on a single background thread. The text update and
        // the trip stop are posted back to the UI thread.
        Needle.onBackgroundThread().withThreadPoolSize(1).execute(() -> {
            if (isVisible()) {
                if (PreferenceHelper.getInstance().getTripRunning()) {
                    if (Commonutils.isValidString(totalDistance) && tripTotalDistance != null && tripTotalDistance.getVisibility() == View.VISIBLE) {
                        tripTotalDistance.post(() -> {
                            tripTotalDistance.setText(totalDistance);
                        });
                    }
                } else {
                    // stopTripRunnable changes views, so it is posted to the main looper.
                    new Handler(Looper.getMainLooper()).post(() -> stopTripRunnable());
                }
            }
        });
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        //clear your memory
        AppController.deleteCache(getContext());
    }

    /**
     * Shows the trip card as running. When no start time is stored yet, the current time is saved
     * as the start. updateKM then draws the first values at once.
     */
    private void initializeTrip() {
        this.llTripSummaryTimeline.setVisibility(View.VISIBLE);
        if (PreferenceHelper.getInstance().getTripStartedTimeMillis() == 0) {
            preferenceHelper.setTripStartedTimeMillis();
        }
        this.tripStartedAt = DateTimeUtility.getFormattedTimeString(PreferenceHelper.getInstance().getTripStartedTimeMillis());
        this.tvTripLabel.setText("Running");
        this.tvTripLabel.setTextColor(this.context.getResources().getColor(R.color.green));
        this.tvTripStartedAt.setText(this.tripStartedAt);
        // The 500 ms tick is posted only when the handler exists and no tick is marked running, so
        // repeated resumes do not stack ticks; tripHander is created in signInSinOutTimeLines.
        if (this.tripHander != null && !this.isTripRunnableRunning) {
            this.tripHander.postDelayed(this.tripRunnableHandler, 100);
        }
        updateKM();
    }

    /**
     * Resets the trip card to its idle Start state and cancels the tick if one is marked running.
     */
    private void stopTripRunnable() {
        this.tvTripLabel.setText("Start");
        this.tvTripLabel.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
        this.tripTotalDistance.setText("");
        this.llTripSummaryTimeline.setVisibility(View.GONE);
        if (this.isTripRunnableRunning) {
            this.isTripRunnableRunning = false;
            this.tripHander.removeCallbacks(this.tripRunnableHandler);
        }
    }

    /**
     * Refreshes the trip time and distance every 500 ms. It keeps running until stopTripRunnable
     * or onPause removes it.
     */
    private final Runnable tripRunnableHandler = new Runnable() {
        @Override
        public void run() {
            updateKM();
            // updateKM sets isTripRunnableRunning, which keeps initializeTrip from posting a
            // second copy.
            tripHander.postDelayed(this, 500);
        }
    };

    @Override
    public void onMapClick(LatLng latLng) {
        AppController.getInstance().updateFragmentViewListener("Start Trip");
    }

    /**
     * Login clock: time since clockStartTime shown in hours and minutes, posted again every 10 s.
     * The bar moves in 5-minute steps and never backwards; for example, 47 minutes gives progress
     * 45, and lastProgress keeps a smaller value from lowering it.
     */
    private Runnable loginTimeStampRunnable = new Runnable() {
        @Override
        public void run() {
            long millis = DateTimeUtility.getCalenderInstance().getTimeInMillis() - clockStartTime;
            int totalSeconds = (int) ((millis + TimeBuff) / 1000);
            int secondsOfDay = totalSeconds % 86400;
            int hours = (secondsOfDay % 86400) / 3600;
            // A clockStartTime in the future gives negative values, which are shown as 0.
            if (hours < 0) {
                hours = 0;
            }
            int totalMinutes = totalSeconds / 60;
            int minutes = totalMinutes % 60;
            if (minutes < 0) {
                minutes = 0;
            }
            int seconds = totalSeconds % 60;
            loginTimeStamp.setVisibility(View.VISIBLE);
            int progress = (totalMinutes / 5) * 5;
            loginTimeStamp.setText(String.format("%dh %dm", hours, minutes));
            if (progress > lastProgress) {
                lastProgress = progress;
                pbTimeProgress.setProgress(progress);
            }
            loginTimeHandler.postDelayed(this, 10000);
        }
    };

    /**
     * Permission results. For the location request, a denial shows the settings snackbar once per
     * view and a grant asks the activity to turn on location settings. For any other request, a
     * success closes an open alert dialog.
     */
    public void onSuccess(boolean isSuccess, String[] strArr, int what) {
        if (what == REQUEST_FOR_LOCATION_PERMISSION) {
            if (!isSuccess) {
                if (!isShown) {
                    isShown = true;
                    this.showSnackBarAction("Redirect to settings to allow all permissions");
                }

            } else {
                if (mainDashboardActivity != null) {
                    mainDashboardActivity.enableLocationSettings();
                }
            }
        } else {
            if (isSuccess) {
                DialogUtils.getDialogManager().closeAlertOkDialog();
            }
        }
    }

    /**
     * Drops the pull indicator at once, since the shimmer shows progress instead, and reloads
     * after 200 ms unless a load is running.
     */
    public void onRefresh() {
        this.swipeRefreshLayout.setRefreshing(false);
        if (!this.isRunningData) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> getOverViewUserData(), 200);
        }
    }

    /**
     * Refresh dispatcher, called by getOverViewUserData and launcherResult and public for outside
     * refreshes; it works only while the host is active. setCalledDataTrue first marks every
     * section answered, then the tag reopens only the sections it reloads. callAllOverViewData
     * starts all of them under isCalledAll, and an unknown tag only clears isRunningData.
     */
    public void callOverViewDashBoardTag(String callTagRefresh) {
        boolean isActiveRequiredActivity = Commonutils.isActiveRequiredActivity(this);
        if (isActiveRequiredActivity) {
            Log.d(TAG, "callTagRefresh " + callTagRefresh);
            activity.runOnUiThread(()-> {
                setCalledDataTrue();
                switch (callTagRefresh) {
                    case "callAllOverViewData":
                        // isRunningData is set again here because a call from outside
                        // getOverViewUserData must also block overlapping loads.
                        this.isRunningData = true;
                        isCalledAll = true;
                        getAppointmentData(preferenceHelper.getUSER_ID(), Commonutils.date(), Commonutils.date());
                        getClientVisitorDetails();
                        getInventoryDashBoardData();
                        getMeetsData();
                        getJobsData();
                        getReamburshmentData();
                        getDailyStatus();
                        getTripHistoryData();
                        break;
                    case "Appointment":
                        getAppointmentData(preferenceHelper.getUSER_ID(), Commonutils.date(), Commonutils.date());
                        break;
                    case "Client Visit":
                        getClientVisitorDetails();
                        break;
                    case "Inventory Management":
                        getInventoryDashBoardData();
                        break;
                    case "Job Planner":
                        getJobsData();
                        break;
                    case "Meets":
                        getMeetsData();
                        break;
                    case "Reimbursement":
                        getReamburshmentData();
                        break;
                    case "Task Management":
                        getDailyStatus();
                        break;
                    case "Tickets & Services":
                        // The TSM card reloads from local data; no request is made and no flag
                        // changes.
                        initTSMDashBoard();
                        break;
                    case "Trip History":
                    case "Start Trip":
                        getTripHistoryData();
                        break;
                    default:
                        isRunningData = false;
                        break;
                }
            });
        }
    }

    /**
     * Marks every tracked section answered and ends full-refresh mode; each request method then
     * sets its own flag back to false.
     */
    private void setCalledDataTrue() {
        isCalledAll = false;
        isCalledAppointment = true;
        isCalledPendingJobsData = true;
        isCalledSubmittedJobsData = true;
        isCalledReimbursement = true;
        isCalledMeets = true;
        this.isCalledDialyStatus = true;
    }


    /**
     * Requests today's main tasks for this user after clearing the cached list; the answer arrives
     * under GET_MAIN_TASK_DETAIL.
     */
    private void getDailyStatus() {
        if (this.activity != null && !this.activity.isFinishing()) {
            isCalledDialyStatus = false;
            if (SessionManager.isKeyAvailable("today_daily_status")) {
                SessionManager.RemoveData("today_daily_status");
            }
            HashMap hashMap = new HashMap();
            HashMap hashMap2 = new HashMap();
            hashMap.put("empId", this.preferenceHelper.getUSER_ID());
            hashMap.put("taskDate", Commonutils.date());
            hashMap.put("url", "https://services.example/mobileservicesV4/tesk-Mangement/getAllMainTaskDetails");
            hashMap2.put("Authorization", "Bearer" + this.preferenceHelper.getAccess_Token());
            new HttpRequester(requireActivity(), Const.GET, hashMap, hashMap2, true, null, Const.ServiceCode.GET_MAIN_TASK_DETAIL, this);
        }
    }

    /**
     * Clears the cached job preview and starts the pending jobs request; the submitted jobs
     * request follows from its response.
     */
    private void getJobsData() {
        this.jobListModuleList = new ArrayList<>();
        if (SessionManager.isKeyAvailable("overviewJobWork")) {
            SessionManager.RemoveData("overviewJobWork");
        }
        isCalledPendingJobsData = false;
        getJobList();
    }

    /**
     * Sends four requests to the same endpoint that differ only in status, 1, 3, 4 and 2. The
     * first to answer sets isCalledReimbursement, and each non-empty answer adds its first item to
     * the shared list.
     */
    private void getReamburshmentData() {
        isCalledReimbursement = false;
        this.reimbursementData = new ArrayList<>();
        if (SessionManager.isKeyAvailable("overviewReimbursementData")) {
            SessionManager.RemoveData("overviewReimbursementData");
        }
        getListOfSubmittedReimbursement();
        getListOfApprovedReimbursement();
        getListOfQueryReimbursement();
        getListOfRejectedReimbursement();
    }

    /**
     * Refreshes the Client Visit row. Any cached visit list is dropped and the row redrawn; then,
     * with access, running visits from EventDataProcessor are saved and counted in the row. When
     * none are running and none are stored, a nearby-client lookup may start. Visit geofences are
     * set up again, except when a running visit was found, because that branch returns early.
     */
    private void getClientVisitorDetails() {
        if (SessionManager.isKeyAvailable("overViewNearCustomerList")) {
            SessionManager.RemoveData("overViewNearCustomerList");
            // The row is redrawn before any new data, so a dropped visit list shows at once.
            for (int i = 0; i < overViewSummaryModelList.size(); i++) {
                if (overViewSummaryModelList.get(i).getActionTitle().equalsIgnoreCase("Client Visit")) {
                    overviewAdapter.notifyItemChanged(i);
                }
            }
        }

        if (AccessManager.clientVisitAccessEnabled || preferenceHelper.isEnabledClientVisitAccess()) {
            ArrayList<ClientNearCustomerDetails> list = EventDataProcessor.getEventDataProcessor().getRunningCustomerVisitDetails();
            if (list != null && list.size() > 0) {
                SessionManager.SaveData("overViewNearCustomerList", list);
                for (int j = 0; j < overViewSummaryModelList.size(); j++) {
                    if (overViewSummaryModelList.get(j).getActionTitle().equalsIgnoreCase("Client Visit")) {
                        todayNoOfVisits = list.size();
                        overViewSummaryModelList.get(j).setSummarySize(list.size());
                        OverViewSummaryModel summaryModel = overViewSummaryModelList.get(j);
                        overviewAdapter.notifyItemChanged(j, summaryModel);
                        if (mainDashboardActivity != null) {
                            mainDashboardActivity.setDrawerView();
                        }
                        return;
                    } else {
                        todayNoOfVisits = 0;
                    }
                }
            } else {
                // The server is asked only when no visits are stored locally and visit access was
                // granted earlier through preferences.
                if (!EventDataProcessor.getEventDataProcessor().isAvailableVisits() && preferenceHelper.isEnabledClientVisitAccess()) {
                    checkRunningClientVisit();
                }
            }
            ClientVisitProcessor.getClientVisitProcessor().inItClientVisitGeoFences();
        }
    }

    /**
     * Asks the server for clients near the stored position; the answer under GET_NEAR_BY_CLIENTS
     * may turn visit access on and call getClientVisitorDetails again. Nothing is sent without a
     * stored position that contains a comma.
     */
    private void checkRunningClientVisit() {
        String submissionLatLng = PreferenceHelper.getInstance().getSubmissionLatLng();
        if (Commonutils.isValidString(submissionLatLng) && submissionLatLng.contains(",")) {
            String[] split = submissionLatLng.split(",");
            HashMap hashMap = new HashMap();
            HashMap hashMap2 = new HashMap();
            hashMap.put("url", "https://services.example/mobileservicesV4/clientVisit/getNearbyClientV3");
            hashMap.put("empId", preferenceHelper.getUSER_ID());
            hashMap.put("latitude", split[0]);
            hashMap.put("longitude", split[1]);
            hashMap2.put("Authorization", "Bearer" + this.preferenceHelper.getAccess_Token());
            new HttpRequester(getActivity(), Const.POST, hashMap, hashMap2, Const.ServiceCode.GET_NEAR_BY_CLIENTS, this);
        }
    }


    /**
     * Requests the form definitions for this branch and company when forms are enabled; the
     * response is only stored.
     */
    private void getFormData() {
        if (AccessManager.formAccessEnabled) {
            HashMap hashMap = new HashMap();
            HashMap hashMap2 = new HashMap();
            hashMap.put("url", "https://services.example/mobileservicesV4/form/getformformobileV2");
            hashMap.put("branch_id", this.preferenceHelper.getBranch_ID());
            hashMap.put("company_id", PreferenceHelper.getInstance().getCOMPANY_ID());
            hashMap2.put("Authorization", "Bearer" + this.preferenceHelper.getAccess_Token());
            new HttpRequester(this.activity, Const.POST, hashMap, hashMap2, Const.ServiceCode.GETDYNAMICFORM, this);
        }
    }

    /**
     * Status 1, answered under SUBMITREIMBURSEMENT.
     */
    private void getListOfSubmittedReimbursement() {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        hashMap.put("url", "https://services.example/mobileservicesV4/reimbursement/reimbursements");
        hashMap.put("employee_id", this.preferenceHelper.getUSER_ID());
        hashMap.put("startdate", Commonutils.date());
        hashMap.put("enddate", Commonutils.date());
        hashMap.put("status", "1");
        hashMap2.put("Authorization", "Bearer" + this.preferenceHelper.getAccess_Token());
        new HttpRequester(this.activity, Const.POST, hashMap, hashMap2, Const.ServiceCode.SUBMITREIMBURSEMENT, this);
    }

    /**
     * Status 3, answered under APPROVEDREIMBURSEMENT.
     */
    private void getListOfApprovedReimbursement() {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        hashMap.put("url", "https://services.example/mobileservicesV4/reimbursement/reimbursements");
        hashMap.put("employee_id", this.preferenceHelper.getUSER_ID());
        hashMap.put("startdate", Commonutils.date());
        hashMap.put("enddate", Commonutils.date());
        hashMap.put("status", "3");
        hashMap2.put("Authorization", "Bearer" + this.preferenceHelper.getAccess_Token());
        new HttpRequester(this.activity, Const.POST, hashMap, hashMap2, Const.ServiceCode.APPROVEDREIMBURSEMENT, this);
    }

    /**
     * Status 4, answered under QUERYREIMBURSEMENT.
     */
    private void getListOfQueryReimbursement() {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        hashMap.put("url", "https://services.example/mobileservicesV4/reimbursement/reimbursements");
        hashMap.put("employee_id", this.preferenceHelper.getUSER_ID());
        hashMap.put("startdate", Commonutils.date());
        hashMap.put("enddate", Commonutils.date());
        hashMap.put("status", "4");
        hashMap2.put("Authorization", "Bearer" + this.preferenceHelper.getAccess_Token());
        new HttpRequester(this.activity, Const.POST, hashMap, hashMap2, Const.ServiceCode.QUERYREIMBURSEMENT, this);
    }

    /**
     * Status 2, answered under REJECTEDREIMBURSEMENT.
     */
    private void getListOfRejectedReimbursement() {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        hashMap.put("url", "https://services.example/mobileservicesV4/reimbursement/reimbursements");
        hashMap.put("employee_id", this.preferenceHelper.getUSER_ID());
        hashMap.put("startdate", Commonutils.date());
        hashMap.put("enddate", Commonutils.date());
        hashMap.put("status", "2");
        hashMap2.put("Authorization", "Bearer" + this.preferenceHelper.getAccess_Token());
        new HttpRequester(this.activity, Const.POST, hashMap, hashMap2, Const.ServiceCode.REJECTEDREIMBURSEMENT, this);
    }

    /**
     * When the module is off, it skips the request and marks appointments answered. Otherwise it
     * clears the cached list and requests appointments for the range; the response triggers a
     * second appointment request before anything is counted.
     */
    private void getAppointmentData(String user_id, String fromDate, String toDate) {
        if (!AccessManager.appointmentModuleAccessEnabled) {
            isCalledAppointment = true;
        } else {
            isCalledAppointment = false;
            if (SessionManager.isKeyAvailable("TodayAppointmentData")) {
                SessionManager.RemoveData("TodayAppointmentData");
            }
            HashMap hashMap = new HashMap();
            HashMap hashMap2 = new HashMap();
            hashMap.put("url", "https://services.example/mobileservicesV4/appointment/employeeAppointment");
            hashMap.put("employee_id", user_id);
            hashMap.put("startdate", fromDate);
            hashMap.put("enddate", toDate);
            hashMap2.put("Authorization", "Bearer" + this.preferenceHelper.getAccess_Token());
            new HttpRequester(this.activity, Const.POST, hashMap, hashMap2, Const.ServiceCode.GETAPPOINTMENT, this);
        }
    }

    /**
     * Follow-up appointment request for today with branch 0. Its answer is parsed into local
     * storage and then counted by setEzetapAppointments.
     */
    private void getEzetapAppointments() {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        hashMap.put("url", "https://services.example/mobileservicesV4/appointmentEzetap/getAppointmentsForAppV2");
        hashMap.put("empid", this.preferenceHelper.getUSER_ID());
        hashMap.put("Startdate", Commonutils.date());
        hashMap.put("enddate", Commonutils.date());
        hashMap.put("branchid", "0");
        hashMap2.put("Authorization", "Bearer" + this.preferenceHelper.getAccess_Token());
        new HttpRequester(getActivity(), Const.POST, hashMap, hashMap2, true, null, Const.ServiceCode.GET_EZETAP_APPOINTMENTS, this);
    }

    /**
     * Today's pending jobs, answered under JOBLISTV2.
     */
    private void getJobList() {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        hashMap.put("url", "https://services.example/mobileservicesV4/jobs/getJobDetailsByDateV2");
        hashMap.put("employee_id", this.preferenceHelper.getUSER_ID());
        hashMap.put("startdate", Commonutils.date());
        hashMap.put("enddate", Commonutils.date());
        hashMap2.put("Authorization", "Bearer" + this.preferenceHelper.getAccess_Token());
        new HttpRequester(this.activity, Const.POST, hashMap, hashMap2, Const.ServiceCode.JOBLISTV2, this);
    }

    /**
     * Submitted jobs for the user's branch, requested only after the pending jobs answer or fail
     * to parse.
     */
    private void getSubmittedJObList() {
        isCalledSubmittedJobsData = false;
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        hashMap.put("url", "https://services.example/mobileservicesV4/jobs/getsubmitedjobsV2");
        hashMap.put("employee_id", this.preferenceHelper.getUSER_ID());
        hashMap.put("branch_id", this.preferenceHelper.getBranch_ID());
        hashMap2.put("Authorization", "Bearer" + this.preferenceHelper.getAccess_Token());
        new HttpRequester(this.activity, Const.POST, hashMap, hashMap2, Const.ServiceCode.JOBLISTSUBMITTED, this);
    }

    /**
     * Today's time sheet, used to find the first sign-in when none is stored.
     */
    private void getTimeSheetData() {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        hashMap.put("url", "https://services.example/mobileservicesV4/timesheet/timesheetbydates");
        hashMap.put("user_id", this.preferenceHelper.getUSER_ID());
        hashMap.put("startdate", Commonutils.date());
        hashMap.put("enddate", Commonutils.date());
        hashMap2.put("Authorization", "Bearer" + this.preferenceHelper.getAccess_Token());
        new HttpRequester(getActivity(), Const.POST, hashMap, hashMap2, Const.ServiceCode.TIMESHEET, this);
    }

    /**
     * With inventory access, shows the loading shimmer and requests this user's inventory
     * dashboard; without it, hides the card.
     */
    public void getInventoryDashBoardData() {
        if (homeOverviewLayoutInventory != null) {
            if (AccessManager.inventoryManagement) {
                shimmerRecyclerFive.setVisibility(View.VISIBLE);
                shimmerRecyclerFive.showShimmerAdapter();
                HashMap hashMap = new HashMap();
                HashMap hashMap2 = new HashMap();
                hashMap.put("url", Const.URLs.INVENTORY_DASHBOARD + preferenceHelper.getUSER_ID());
                hashMap2.put("Authorization", "Bearer" + this.preferenceHelper.getAccess_Token());
                new HttpRequester(getActivity(), Const.GET, hashMap, hashMap2, Const.ServiceCode.INVENTORY_DASHBOARD, this);
            } else {
                homeOverviewLayoutInventory.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Central success handler, ignored once the host is no longer active. Each service code parses
     * its body, updates caches and rows, and may chain a follow-up call: manager meets lead to
     * participant meets, pending jobs to submitted jobs, and appointments to the second
     * appointment list. checkIsCalledAll runs afterwards, except when the near-clients branch
     * returns early.
     */
    public void onTaskCompleted(String paramString, int paramInt, String paramString2) {

        boolean isActvieRequired = Commonutils.isActiveRequiredActivity(this);
        if (!isActvieRequired) {
            return;
        }
        switch (paramInt) {
            case Const.ServiceCode.TIMESHEET:
                TrackingLogger.getTrackingLogger().logInfo(this.TAG, paramString);
                ArrayList<TimeSheetData> timeSheetDataList = new Parse(getActivity()).parseTimeSheetData(paramString);
                if (timeSheetDataList != null && timeSheetDataList.size() > 0) {
                    // The last time sheet entry is the latest. Its sign-in, joined to the stored
                    // login date, becomes the first login; when it is missing or NA, the device
                    // login time is used.
                    String signInTimeForAPI = timeSheetDataList.get(timeSheetDataList.size() - 1).getSignInTime();
                    String signOutTimeForAPI = timeSheetDataList.get(timeSheetDataList.size() - 1).getSignOutTime();
                    if (Commonutils.isValidString(signInTimeForAPI) && !signInTimeForAPI.equals("NA") && signInTimeForAPI.contains(":")) {
                        preferenceHelper.putFirstLoginAt(PreferenceHelper.getInstance().getLoginDate() + " " + signInTimeForAPI);
                    } else {
                        preferenceHelper.putFirstLoginAt(DateTimeUtility.getFormattedDateTime(PreferenceHelper.getInstance().getLoginTimeMillis()));
                    }
                    // A sign-out is stored only when valid, so an earlier stored logout stays
                    // otherwise.
                    if (Commonutils.isValidString(signOutTimeForAPI) && !signOutTimeForAPI.equals("NA") && signOutTimeForAPI.contains(":")) {
                        preferenceHelper.putLatestLogoutAt(PreferenceHelper.getInstance().getLoginDate() + " " + signOutTimeForAPI);
                    }
                } else {
                    preferenceHelper.putFirstLoginAt(DateTimeUtility.getFormattedDateTime(PreferenceHelper.getInstance().getLoginTimeMillis()));
                }
                signInSinOutTimeLines();
                break;
            case Const.ServiceCode.TRIPGET:
                if (SessionManager.isKeyAvailable("TodayLastTripData")) {
                    SessionManager.RemoveData("TodayLastTripData");
                }
                this.tripDataList = new ArrayList<>();
                ArrayList<TripData> tripDataData = new Parse(getActivity()).parseTripDataData(paramString);
                // The running trip usually comes back as entry 0 with a start time but no end
                // time ("NA" from Parse), or "N/A". It is removed so that only finished trips are counted and
                // previewed. For example, 3 returned with one running gives a count of 2.
                if (Commonutils.isValidObject(tripDataData)) {
                    // Drop the currently running trip from the overview list
                    if (Boolean.TRUE.equals((PreferenceHelper.getInstance().getTripRunning() &&
                            Commonutils.isValidString(tripDataData.get(0).getStartTime())) &&
                            !Commonutils.isValidStringAndNotNA(tripDataData.get(0).getEndTime()))) {
                        tripDataData.remove(0);
                    }
                    if (Commonutils.isValidObject(tripDataData)) {
                        this.ll_last_trips.setVisibility(View.VISIBLE);
                        int size = tripDataData.size();
                        this.todayNoOfTrips = size;
                        tvTodayNoOfTrips.setText(String.valueOf(size));
                        // Only the newest finished trip is kept as the preview while the count
                        // keeps them all: 3 finished trips give a count of 3 and one row.
                        tripDataList.addAll(tripDataData.subList(0, 1));
                        SessionManager.SaveData("TodayLastTripData", tripDataList);
                    }
                } else {
                    this.ll_last_trips.setVisibility(View.GONE);
                }
                shimmer_recycler_view_one.hideShimmerAdapter();
                setTripAdapter();
                break;
            case Const.ServiceCode.SUBMITREIMBURSEMENT:
            case Const.ServiceCode.APPROVEDREIMBURSEMENT:
            case Const.ServiceCode.QUERYREIMBURSEMENT:
            case Const.ServiceCode.REJECTEDREIMBURSEMENT:
                this.isCalledReimbursement = true;
                // Each status answer adds at most its first item, so after a full refresh the
                // preview holds up to four entries; the session copy is replaced each time.
                ArrayList<ReimbursementData> reimbursementData = new Parse(this.activity).parseReimbursementData(paramString);
                if (reimbursementData != null && reimbursementData.size() > 0) {
                    if (SessionManager.isKeyAvailable("overviewReimbursementData")) {
                        SessionManager.RemoveData("overviewReimbursementData");
                    }
                    this.reimbursementData.addAll(reimbursementData.subList(0, 1));
                    SessionManager.SaveData("overviewReimbursementData", this.reimbursementData);
                }
                notifyChangeReimbursementData();
                break;
            case Const.ServiceCode.GETAPPOINTMENT:
                // The second appointment request is sent whether or not this body parses as saved.
                getEzetapAppointments();
                boolean savedAppointmentData = new Parse(this.activity).isSuccessSaveAppointmentData(paramString);
                if (savedAppointmentData) {
                    AppController.getInstance().updateAppointmentGeofenceUpdateListener();
                }
                break;
            case Const.ServiceCode.JOBLISTSUBMITTED:
                isCalledSubmittedJobsData = true;
                boolean jsonValid = Commonutils.isJSONValid(paramString);
                if (jsonValid) {

                    List<JobListModule> jobListModuleList = new Parse(this.activity).parseSubmittedJobList(paramString);
                    if (jobListModuleList != null && jobListModuleList.size() > 0) {
                        String jobDate = jobListModuleList.get(0).getJobDate();
                        // The first submitted job is kept only when its date, formatted as
                        // yyyy-MM-dd, equals today.
                        boolean equals = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Commonutils.getParseDate(jobDate)).equals(Commonutils.date());
                        if (equals) {
                            this.jobListModuleList.addAll(jobListModuleList.subList(0, 1));
                            if (SessionManager.isKeyAvailable("overviewJobWork")) {
                                SessionManager.RemoveData("overviewJobWork");
                            }
                            SessionManager.SaveData("overviewJobWork", this.jobListModuleList);
                        }
                    }
                }

                break;
            case Const.ServiceCode.GET_NEAR_BY_CLIENTS:
                // OTP is assumed required and is changed only when the response carries
                // otpRequired.
                boolean clientPersonalOtpRequired = true;
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(paramString);
                    if (jsonObject.has("status") && jsonObject.getString("status").equalsIgnoreCase("Success")) {
                        if (jsonObject.has("otpRequired")) {
                            clientPersonalOtpRequired = jsonObject.getBoolean("otpRequired");
                            preferenceHelper.putOTPConformationRequired(clientPersonalOtpRequired);
                        }
                        if (Commonutils.isValidJsonObjectKey(jsonObject, "customerDetails")) {
                            JSONArray customerDetails = jsonObject.getJSONArray("customerDetails");
                            if (customerDetails != null) {
                                List<ClientNearCustomerDetails> clientNearCustomerDetailsList = new Parse(getContext()).parseOverviewRunningVisit(customerDetails);
                                // Exactly one visit that has started and not ended turns visit
                                // access on and redraws the row; returning here skips
                                // checkIsCalledAll.
                                if (clientNearCustomerDetailsList != null && clientNearCustomerDetailsList.size() == 1 && clientNearCustomerDetailsList.get(0).isVisitStarted() && !clientNearCustomerDetailsList.get(0).isVisitEnded()) {
                                    preferenceHelper.setClientVisitAccess(true);
                                    getClientVisitorDetails();
                                    return;
                                }
                            }
                        }
                    }
                    // In every other case, visit access falls back to the module permission.
                    if (AccessManager.clientVisitAccessEnabled) {
                        preferenceHelper.setClientVisitAccess(true);
                    } else {
                        preferenceHelper.setClientVisitAccess(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case Const.ServiceCode.JOBLISTV2:
                isCalledPendingJobsData = true;
                if (getActivity() != null) {
                    try {
                        JSONObject object = new JSONObject(paramString);
                        if (object.getString("status").equalsIgnoreCase("Success")) {
                            if (object.has("extendedJobDetails")) {
                                JSONArray jsonArray = object.getJSONArray("extendedJobDetails");
                                // Parse stores the jobs, and getJobsPendingList reads them back
                                // for the count and preview.
                                boolean parsedJobData = new Parse(getActivity()).parseJobDetails(jsonArray);
                                if (parsedJobData) {
                                    getJobsPendingList();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Submitted jobs are requested even when the pending jobs failed to parse.
                getSubmittedJObList();
                break;
            case Const.ServiceCode.GETDYNAMICFORM:

                new Parse(getActivity()).isSuccessSaveFormDataData(paramString);
                SyncAdapter.getSyncAdapter().updatesignature();
                break;
            case Const.ServiceCode.GET_CONFERENCES_FOR_PARTICIPANT:
                isCalledMeets = true;
                // The cached week is cleared before the participant meets are merged into the
                // manager meets already held in meetingEvents; this response ends the meets load.
                SessionManager.RemoveData("todayMeetsData");
                if (Commonutils.isJSONValid(paramString)) {
                    MeetDataModel meetDataModel = new Parse(context).parseVideoMeetsData(paramString);
                    ArrayList videoConferencesList = new ArrayList<>(meetDataModel.getVideoConferences());
                    ArrayList<MeetingEvents> meetEventsList = VideoConfManager.getVideoConfManager().getMeetEventsList(videoConferencesList, false);
                    if (Commonutils.isValidObject(meetEventsList)) {
                        meetingEvents.addAll(meetEventsList);
                    }
                }
                // The meets list is saved to the session only when it is not empty.
                if (Commonutils.isValidObject(meetingEvents)) {
                    SessionManager.SaveData("todayMeetsData", meetingEvents);
                }
                // Redraws only once a day has been chosen; until then the list waits for the
                // calendar.
                if (selectedDateCal != null) {
                    shimmerRecyclerThree.hideShimmerAdapter();
                    setMeetsAdapter(selectedDateCal);
                }
                break;
            case Const.ServiceCode.GET_CONFERENCES_FOR_MANAGER:
                // The week's list starts again with manager meets; the true flag marks them as
                // manager meets, which sendObject uses to pick the admin screen.
                meetingEvents = new ArrayList<>();
                if (Commonutils.isJSONValid(paramString)) {
                    MeetDataModel meetDataModel = new Parse(context).parseVideoMeetsData(paramString);
                    ArrayList videoConferencesList = new ArrayList<>(meetDataModel.getVideoConferences());
                    meetingEvents = VideoConfManager.getVideoConfManager().getMeetEventsList(videoConferencesList, true);
                }
                getParticiapantMeets();
                break;
            case Const.ServiceCode.GET_EZETAP_APPOINTMENTS:
                isCalledAppointment = true;
                // Parsing stores the appointments locally, and the redraw reads them back from the
                // database.
                new Parse(getActivity()).parseTodayNearAppointments(paramString);
                setEzetapAppointments();
                break;
            case Const.ServiceCode.GET_MAIN_TASK_DETAIL:
                isCalledDialyStatus = true;
                if (Commonutils.isJSONValid(paramString)) {
                    List<MainTaskDetailModel> parseMainTaskDailyStatus = new Parse(getContext()).parseMainTaskDailyStatus(paramString);
                    TrackingLogger.getTrackingLogger().logInfo("MainTaskDetail", paramString);
                    setDailyStatusAdapter(parseMainTaskDailyStatus);
                }
                break;
            case Const.ServiceCode.INVENTORY_DASHBOARD:
                // A body without an inventory summary removes the cached dashboard, so the card
                // shows its empty comment.
                if (Commonutils.isJSONValid(paramString)) {
                    inventoryDashBoard = new Parse(getContext()).parseInventoryDashBoard(paramString);
                    TrackingLogger.getTrackingLogger().logInfo("MainTaskDetail", paramString);
                    if (inventoryDashBoard != null && Commonutils.isValidObject(inventoryDashBoard.getInventorySummary())) {
                        SessionManager.SaveData("dashboard_inventory", inventoryDashBoard);
                    } else {
                        SessionManager.RemoveData("dashboard_inventory");
                    }
                }
                setInventorySummary();
                break;
        }
        checkIsCalledAll();
    }

    /**
     * Draws the inventory card from the cached dashboard as a horizontal list of summaries with a
     * total badge, or the empty comment when nothing is cached; the card is hidden without access.
     */
    private void setInventorySummary() {
        try {
            if (homeOverviewLayoutInventory != null && getActivity() != null) {
                if (AccessManager.inventoryManagement) {
                    shimmerRecyclerFive.hideShimmerAdapter();
                    long size = 0;
                    if (SessionManager.isKeyAvailable("dashboard_inventory")) {
                        inventoryDashBoard = (InventoryDashboard) SessionManager.RetrieveData("dashboard_inventory");
                        if (inventoryDashBoard != null && Commonutils.isValidObject(inventoryDashBoard.getInventorySummary())) {
                            try {
                                shimmerRecyclerFive.setVisibility(View.VISIBLE);
                                this.tvInventoryComment.setVisibility(View.GONE);
                                OverviewInventoryAdapter inventoryAdapter = new OverviewInventoryAdapter(getContext(), inventoryDashBoard.getInventorySummary());
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                shimmerRecyclerFive.setLayoutManager(layoutManager);
                                shimmerRecyclerFive.setAdapter(inventoryAdapter);
                                size = inventoryDashBoard.getAllInventorySize();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            this.tvInventoryComment.setVisibility(View.VISIBLE);
                            shimmerRecyclerFive.setVisibility(View.GONE);
                        }

                        // The badge uses getAllInventorySize and is hidden at 0.
                        if (size > 0) {
                            this.todayNoOfInvTv.setVisibility(View.VISIBLE);
                            this.todayNoOfInvTv.setText(String.format("%d", size));
                        } else {
                            this.todayNoOfInvTv.setVisibility(View.GONE);
                        }
                    } else {
                        this.tvInventoryComment.setVisibility(View.VISIBLE);
                        shimmerRecyclerFive.setVisibility(View.GONE);
                    }
                } else {
                    homeOverviewLayoutInventory.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * During a full refresh, the rows redraw once isCalledAll and the six section flags are all
     * true; outside a full refresh, each answer redraws at once. A one-shot 6 s fallback is also
     * armed, which redraws if a load is still running after that time.
     */
    private void checkIsCalledAll() {
        if (isCalledAll && isCalledAppointment && isCalledReimbursement && isCalledPendingJobsData && isCalledSubmittedJobsData && isCalledDialyStatus && isCalledMeets) {
            changeAdapter();
        } else if (!isCalledAll) {
            changeAdapter();
        }
        initHandlerToChangeAdater();
    }

    /**
     * Only one fallback is armed at a time; the handler field is cleared when it fires.
     */
    private void initHandlerToChangeAdater() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                handler = null;
                if (isRunningData) {
                    changeAdapter();
                }
            }, 6000);
        }
    }

    /**
     * Ends a load: hides the overlay and shimmer, clears both load flags and redraws the whole
     * summary list.
     */
    private void changeAdapter() {
        this.rrProgressView.setVisibility(View.GONE);
        this.shimmerRecyclerTwo.hideShimmerAdapter();
        this.isRunningData = false;
        this.isCalledAll = false;
        this.overviewAdapter.notifyDataSetChanged();
    }

    /**
     * Counts today's appointments from the local database, keeps at most two in the session as a
     * preview, and writes the count to the header and the Appointment row. For example, 5
     * appointments give a count of 5 and a preview of the first 2. During a full refresh,
     * changeAdapter redraws the row later.
     */
    private void setEzetapAppointments() {
        boolean isActveRequired = Commonutils.isActiveRequiredActivity(this);
        if (isActveRequired) {
            SessionManager.RemoveData("TodayAppointmentData");
            List<TodayAppointments> todayAppoints = DataBaseProcessors.getDataBaseProcessors().getTodayEmpAppoints(Commonutils.date());
            int appointSize = todayAppoints.size();
            List<TodayAppointments> todayLimitedAppointments = new ArrayList<>();
            if (todayAppoints.size() > 1) {
                todayLimitedAppointments.addAll(todayAppoints.subList(0, 2));
            } else if (todayAppoints.size() == 1) {
                todayLimitedAppointments.addAll(todayAppoints.subList(0, 1));
            }
            ArrayList<TodayAppointments> size = new ArrayList<>(todayLimitedAppointments);

            setTodayNoOfAppointments(appointSize);
            for (int j = 0; j < overViewSummaryModelList.size(); j++) {
                if (overViewSummaryModelList.get(j).getActionTitle().equalsIgnoreCase("Appointment")) {
                    overViewSummaryModelList.get(j).setSummarySize(appointSize);
                    SessionManager.SaveData("TodayAppointmentData", size);
                    if (!isCalledAll) {
                        overviewAdapter.notifyItemChanged(j);
                    }
                    return;
                }
            }
        }
    }


    /**
     * With task access, writes the count to the Task Management row and keeps up to two tasks as
     * the preview: 3 tasks give a row count of 3 with the first 2 in the session. The row is
     * redrawn now unless a full refresh is running.
     */
    private void setDailyStatusAdapter(List<MainTaskDetailModel> paramList) {
        if (AccessManager.dailyTaskMangAccessEnabled) {
            dailyStatusList = new ArrayList<>(paramList);
            for (int j = 0; j < overViewSummaryModelList.size(); j++) {
                todayNoOfDialyReports = dailyStatusList.size();
                if (overViewSummaryModelList.get(j).getActionTitle().equalsIgnoreCase("Task Management")) {
                    overViewSummaryModelList.get(j).setSummarySize(dailyStatusList.size());
                    if (dailyStatusList.size() > 1) {
                        dailyStatusList = new ArrayList<>();
                        dailyStatusList.addAll(paramList.subList(0, 2));
                    }
                    SessionManager.SaveData("today_daily_status", dailyStatusList);
                    if (!isCalledAll) {
                        overviewAdapter.notifyItemChanged(j);
                    }
                    return;
                }
            }
        }
    }

    /**
     * The Reimbursement row count is not changed here; only a redraw of that row is requested,
     * outside a full refresh.
     */
    private void notifyChangeReimbursementData() {
        for (int j = 0; j < overViewSummaryModelList.size(); j++) {
            if (overViewSummaryModelList.get(j).getActionTitle().equalsIgnoreCase("Reimbursement")) {
                OverViewSummaryModel summaryModel = overViewSummaryModelList.get(j);
                if (!isCalledAll) {
                    overviewAdapter.notifyItemChanged(j, summaryModel);
                }
                return;
            }
        }
    }

    /**
     * Sets the Job Planner row to jobsize and redraws it unless a full refresh is running.
     */
    private void notifyChangeJobWorkData(int jobsize) {
        for (int j = 0; j < overViewSummaryModelList.size(); j++) {
            if (overViewSummaryModelList.get(j).getActionTitle().equalsIgnoreCase("Job Planner")) {
                overViewSummaryModelList.get(j).setSummarySize(jobsize);
                OverViewSummaryModel summaryModel = overViewSummaryModelList.get(j);
                summaryModel.setSummarySize(jobsize);
                if (!isCalledAll) {
                    overviewAdapter.notifyItemChanged(j, summaryModel);
                }
                return;
            }
        }
    }

    /**
     * Failure handler: clears isRunningData and does nothing more once logged out. Otherwise it
     * marks the failed section answered and falls back to local or empty data, so checkIsCalledAll
     * can still end the load.
     */
    public void onError(int paramInt, String paramString, VolleyError paramVolleyError) {
        this.isRunningData = false;
        boolean isLogin = PreferenceHelper.getInstance().getIsLogin();
        if (!isLogin) {
            return;
        }
        switch (paramInt) {
            case Const.ServiceCode.TIMESHEET:
                // Without a stored first login, signInSinOutTimeLines would re-request the time sheet at once, in a loop.
                preferenceHelper.putFirstLoginAt(DateTimeUtility.getFormattedDateTime(PreferenceHelper.getInstance().getLoginTimeMillis()));
                signInSinOutTimeLines();
                break;
            case Const.ServiceCode.TRIPGET:
                notFoundTripData();
                break;
            case Const.ServiceCode.SUBMITREIMBURSEMENT:
            case Const.ServiceCode.APPROVEDREIMBURSEMENT:
            case Const.ServiceCode.QUERYREIMBURSEMENT:
            case Const.ServiceCode.REJECTEDREIMBURSEMENT:
                isCalledReimbursement = true;
                notifyChangeReimbursementData();
                break;
            case Const.ServiceCode.GETAPPOINTMENT:
                isCalledAppointment = true;
                setEzetapAppointments();
                break;
            case Const.ServiceCode.JOBLISTSUBMITTED:
                isCalledSubmittedJobsData = true;
                setTodayNoOfJobs(0);
                break;
            case Const.ServiceCode.JOBLISTV2:
                this.isCalledPendingJobsData = true;
                this.isCalledSubmittedJobsData = true;
                setTodayNoOfJobs(0);
                break;
            case Const.ServiceCode.GET_CONFERENCES_FOR_PARTICIPANT:
            case Const.ServiceCode.GET_CONFERENCES_FOR_MANAGER:
                this.isCalledMeets = true;
                if (selectedDateCal == null) {
                    selectedDateCal = DateTimeUtility.getCalenderInstance();
                }
                setMeetsAdapter(selectedDateCal);
                break;
            case Const.ServiceCode.GET_EZETAP_APPOINTMENTS:
                isCalledAppointment = true;
                setEzetapAppointments();
                break;
            case Const.ServiceCode.GET_MAIN_TASK_DETAIL:
                setLocalDailyStatusData();
                break;
            case Const.ServiceCode.INVENTORY_DASHBOARD:
                setInventorySummary();
                break;
        }
        checkIsCalledAll();
    }

    /**
     * Shows the trip card as empty: redraws the adapter if it exists, hides the card and stops the
     * shimmer. The null checks let it run before the views are bound.
     */
    private void notFoundTripData() {
        OverviewTripAdapter overviewTripAdapter = this.overviewTripAdapter;
        if (overviewTripAdapter != null) {
            overviewTripAdapter.notifyDataSetChanged();
        }
        LinearLayout linearLayout = this.ll_last_trips;
        if (linearLayout != null) {
            linearLayout.setVisibility(View.GONE);
        }
        ShimmerRecyclerView shimmerRecyclerView = this.shimmer_recycler_view_one;
        if (shimmerRecyclerView != null) {
            shimmerRecyclerView.hideShimmerAdapter();
        }
    }

    /**
     * Reads new jobs from EventDataProcessor; the count goes to the header and the Job Planner
     * row, and the first job is cached as the preview.
     */
    private void getJobsPendingList() {
        if (SessionManager.isKeyAvailable("overviewJobWork")) {
            SessionManager.RemoveData("overviewJobWork");
        }
        jobListModuleList = new ArrayList<>();
        List<JobListModule> newJobsList = EventDataProcessor.getEventDataProcessor().getNewJobsList();
        if (newJobsList.size() > 0) {
            setTodayNoOfJobs(newJobsList.size());
            jobListModuleList.addAll(newJobsList.subList(0, 1));
            SessionManager.SaveData("overviewJobWork", jobListModuleList);
            notifyChangeJobWorkData(newJobsList.size());
        } else {
            setTodayNoOfJobs(0);
            notifyChangeJobWorkData(0);
        }
    }

    /**
     * Also stops the login clock, so onPause halts both together.
     */
    private void stopLocationUpdates() {
        if (this.fusedLocationClient != null) {
            this.requestingLocationUpdates = false;
            this.fusedLocationClient.removeLocationUpdates(this.mLocationCallback);
        }
        if (this.loginTimeHandler != null && this.loginTimeStampRunnable != null) {
            this.loginTimeHandler.removeCallbacks(this.loginTimeStampRunnable);
        }
    }

    /**
     * High accuracy, a 5 s interval, at least 20 m between fixes, and delivery delayed by at most
     * 2 s; setIntervalMillis replaces the 100 ms passed to the builder.
     */
    protected void createLocationRequest() {
        LocationRequest.Builder builder = new LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, 100l);
        builder.setIntervalMillis(5000L);
        builder.setMinUpdateDistanceMeters(20);
        builder.setMaxUpdateDelayMillis(2000L);
        this.mLocationRequest = builder.build();
    }

    /**
     * Sets up the login timeline. A stored first login gives the start; without one, the time
     * sheet is requested and the device login time is used until it answers. With a stored total
     * login time in seconds, the clock starts that long before the login time, so a 10:00 login
     * with 3600 stored starts at 9:00.
     */
    public void signInSinOutTimeLines() {
        try {
            long firstLoginMillis = 0;
            String signInTime = "";
            if (Commonutils.isValidString(preferenceHelper.getFirstLoginAt())) {
                firstLoginMillis = DateTimeUtility.getDateTimeLinesMillis(preferenceHelper.getFirstLoginAt());
                signInTime = preferenceHelper.getFirstLoginAt();
            } else {
                TrackingLogger.getTrackingLogger().logInfo(TAG, "Call Time Sheet");
                getTimeSheetData();
            }

            TrackingLogger.getTrackingLogger().logInfo(TAG, firstLoginMillis + "," + preferenceHelper.getFirstLoginAt());
            if (firstLoginMillis != 0) {
                preferenceHelper.putFirstLoginAtMillis(firstLoginMillis);
                signInTime = DateTimeUtility.getFormattedTimeString(PreferenceHelper.getInstance().getFirstLoginAtMillis());
                if (PreferenceHelper.getInstance().getTotalLoginTime() != 0) {
                    long totalLoginTime = PreferenceHelper.getInstance().getTotalLoginTime();
                    clockStartTime = preferenceHelper.getLoginTimeMillis() - TimeUnit.SECONDS.toMillis(totalLoginTime);
                } else {
                    clockStartTime = preferenceHelper.getFirstLoginAtMillis();
                }
            } else {
                preferenceHelper.putFirstLoginAtMillis(PreferenceHelper.getInstance().getLoginTimeMillis());
                signInTime = DateTimeUtility.getFormattedTimeString(PreferenceHelper.getInstance().getLoginTimeMillis());
                clockStartTime = preferenceHelper.getLoginTimeMillis();
            }
            // The logout time is shown only when a stored logout parses to nonzero millis.
            if (Commonutils.isValidString(preferenceHelper.getLatestLogoutAt())) {
                long millis = DateTimeUtility.getDateTimeLinesMillis(preferenceHelper.getLatestLogoutAt());
                TrackingLogger.getTrackingLogger().logInfo(TAG, millis + "," + preferenceHelper.getLatestLogoutAt());
                if (millis != 0) {
                    preferenceHelper.putLatestLogoutAtMillis(millis);
                    String signOutStr = DateTimeUtility.getFormattedTimeString(PreferenceHelper.getInstance().getLatestLogoutAtMillis());
                    tvLogoutAt.setText(signOutStr);
                }
            }

            tvLoginAt.setText(signInTime);
            // Both handlers are created here once and then reused; initializeTrip posts nothing
            // until tripHander exists.
            if (tripHander == null) {
                tripHander = new Handler(Looper.getMainLooper());
            }
            if (loginTimeHandler == null) {
                loginTimeHandler = new Handler(Looper.getMainLooper());
            }
            loginTimeHandler.postDelayed(this.loginTimeStampRunnable, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posted to loginTimeStamp so the views are laid out before they are highlighted. Shows the
     * one-time tutorial: the login timer, then the trip label when trip access is on, and nothing
     * once the sequence key has fired. Its listeners keep showCaseShowing current for onClick.
     */
    public void displayShowCase() {
        if (loginTimeStamp != null) {
            loginTimeStamp.post(() -> {
                ShowcaseConfig config = new ShowcaseConfig();
                sequence = MaterialShowcaseSequence.getSequenceManager(activity, "show_case_dashboard_overview");
                sequence.setConfig(config);
                if (sequence.hasFired()) {
                    return;
                }
                int uniqueshowId = 0;
                ShowcaseTooltip tooltip = ShowcaseTooltip.build(activity)
                        .corner(5)
                        .textColor(Color.parseColor("#007686"))
                        .text(ToolConst.Params.time_stamp_tooltip);
                MaterialShowcaseView.Builder loginShowCaseBuilder = new MaterialShowcaseView(activity).newMaterialBuilderCase(activity, loginTimeStamp, tooltip, 15, 30);
                if (AccessManager.tripModuleAccessEnabled) {
                    uniqueshowId = 1;
                    loginShowCaseBuilder.setSkipText(ToolConst.Params.skip);
                }
                sequence.addSequenceItem(loginShowCaseBuilder.build());
                if (uniqueshowId == 1) {
                    ShowcaseTooltip build = ShowcaseTooltip.build(activity)
                            .corner(5)
                            .textColor(Color.parseColor("#007686"))
                            .text(ToolConst.Params.trip_start_tooltip)
                            .position(ShowcaseTooltip.Position.BOTTOM);
                    MaterialShowcaseView.Builder builder = new MaterialShowcaseView(activity).newMaterialBuilderCase(activity, tvTripLabel, build, 10, 10);
                    sequence.addSequenceItem(builder.build());
                }

                sequence.setOnItemShownListener((itemView, position) -> showCaseShowing = true);

                sequence.setOnItemDismissedListener((itemView, position) -> showCaseShowing = false);

                sequence.start();
            });
        }
    }

    @Override
    public void onClientVisitEnded(ClientNearCustomerDetails clientNotifyModel) {
        itsRequiredUpdateFromClientVisit = true;
        getOverViewUserData();
    }

    @Override
    public void onClientVisitStarted(ClientNearCustomerDetails clientNotifyModel) {

    }

    @Override
    public void onLocationAddress(boolean success, String locationName, LocationAddressModel locationAddresModel) {
    }

    @Override
    public void sendObject(Object object) {
        if (object instanceof Pair) {
            Pair pair = (Pair) object;
            if (((MeetingEvents) pair.second).isFromManager()) {
                launcher.launch(new Intent(getActivity(), AdminMeetConfDetailsActivity.class).putExtra("meetEventDetails", (Serializable) pair.second));
            } else {
                startActivity(new Intent(requireContext(), MeetDetailsActivity.class).putExtra("meetEventDetails", (Serializable) pair.second));
            }
        }
    }

    ActivityResultLauncher<Intent> launcher;

    /**
     * Result code -1, which is Activity.RESULT_OK, reloads meets. Any other code equal to the
     * appointment-added code refreshes appointments and client visits.
     */
    private void launcherResult(Object paramObject) {
        ActivityResult activityResult = (ActivityResult) paramObject;
        if (activityResult.getResultCode() == -1) {
            getMeetsData();
        } else if (activityResult.getResultCode() != TicketDetailActivity.UPDATE_TICKET_RESULT
                && activityResult.getResultCode() == AddAppointment3rd.ADDED_APPOINTMENT_RESULT_CODE) {
            callOverViewDashBoardTag("Appointment");
            callOverViewDashBoardTag("Client Visit");
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if (radioGroup.getId() == R.id.tsmRadioGroup) {
            if (tsmViewPager != null) {
                tsmViewPager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (checkedId == R.id.todayTSMRadio) {
                            updateTotalTSM(0, true);
                            tsmViewPager.setCurrentItem(tsmViewPager.getCurrentItem() - 1);
                        } else if (checkedId == R.id.monthlyTSMRadio) {
                            updateTotalTSM(0, false);
                            tsmViewPager.setCurrentItem(tsmViewPager.getCurrentItem() + 1);
                        }
                    }
                }, 10);
            }
        }
    }
}
