package com.talladex.Imprint.Activity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.talladex.Imprint.Adapter.NavigationAdapter2;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.DataProcessors.EventDataProcessor;
import com.talladex.Imprint.Dialog.DialogUtils;
import com.talladex.Imprint.Fragment.AddLeadMangFragment;
import com.talladex.Imprint.Fragment.ClientVisitFragment;
import com.talladex.Imprint.Fragment.CollectionFragment;
import com.talladex.Imprint.Fragment.ConferenceMeetFragment;
import com.talladex.Imprint.Fragment.DMSFragment;
import com.talladex.Imprint.Fragment.DailyStatusFragment;
import com.talladex.Imprint.Fragment.DashBoardOverViewFragment;
import com.talladex.Imprint.Fragment.FormHistroryFragment;
import com.talladex.Imprint.Fragment.FormSummaryFragment;
import com.talladex.Imprint.Fragment.InventoryManageFragment;
import com.talladex.Imprint.Fragment.JobFormDetailFragment;
import com.talladex.Imprint.Fragment.JobListFragment;
import com.talladex.Imprint.Fragment.KilometerTravelled;
import com.talladex.Imprint.Fragment.LeaveFragment;
import com.talladex.Imprint.Fragment.ManagerMyTeamFragment;
import com.talladex.Imprint.Fragment.NoticeBoardFragment;
import com.talladex.Imprint.Fragment.NotificationFragment;
import com.talladex.Imprint.Fragment.OrderMangFragment;
import com.talladex.Imprint.Fragment.ProfileFragment;
import com.talladex.Imprint.Fragment.QueryChatDialogFragment;
import com.talladex.Imprint.Fragment.RegularizeFragment;
import com.talladex.Imprint.Fragment.Reimbursement;
import com.talladex.Imprint.Fragment.ReportFragment;
import com.talladex.Imprint.Fragment.ScanBusinessCard;
import com.talladex.Imprint.Fragment.Schedule;
import com.talladex.Imprint.Fragment.SupportAndFAQsFragment;
import com.talladex.Imprint.Fragment.TicketServicesFragment;
import com.talladex.Imprint.Fragment.TimeSheet;
import com.talladex.Imprint.Fragment.TripHistory;
import com.talladex.Imprint.Fragment.ViewLeadFragment;
import com.talladex.Imprint.Interfaces.UpdateNoOfNotificationListener;
import com.talladex.Imprint.Interfaces.ViewsListeer;
import com.talladex.Imprint.Managers.LauncherManger;
import com.talladex.Imprint.Managers.NavigationManager;
import com.talladex.Imprint.Managers.VideoConfManager;
import com.talladex.Imprint.Model.NavigationModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.ToDoFunctionality.TempToDo;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.GPSMaster;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.databinding.ActivityHomeDashBoardDrawerBinding;
import com.talladex.Imprint.databinding.DashBoardContentLayoutBinding;
import com.talladex.Imprint.databinding.ToolBarTitleViewBinding;
import com.talladex.ilibraries.BaseActivity;
import com.talladex.tracking.Models.ErrorData;
import com.talladex.tracking.Models.SuccessData;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.interfaces.HaltManagerCallback;

import java.util.List;

/**
 * Home screen. Hosts the app's screens as fragments in the content container, shows their titles
 * and actions in the toolbar, and opens them from the drawer menu built by NavigationManager, from
 * the overview and from notifications, by the menu titles.
 */
public class MainDashboardActivity extends BaseActivity implements ViewsListeer, UpdateNoOfNotificationListener {
    /**
     * Tag of the screen opened last; "Home" while the overview is showing.
     */
    public static String recentOpenTag = "";

    public ImageView iv_meet_call;
    public ImageView job_sync;

    ActivityHomeDashBoardDrawerBinding binding;
    DashBoardContentLayoutBinding contentBinding;
    ToolBarTitleViewBinding titleViewBinding;
    Fragment currentFragment;
    List<NavigationModel> navigationMenuList;
    PreferenceHelper preferenceHelper;
    ActivityResultLauncher<Intent> launcher;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_home_dash_board_drawer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeDashBoardDrawerBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        contentBinding = DashBoardContentLayoutBinding.bind(binding.drawerLayout.getChildAt(0));
        titleViewBinding = ToolBarTitleViewBinding.bind(findViewById(R.id.tool_bar_title_view));
        preferenceHelper = PreferenceHelper.getInstance();
        launcher = new LauncherManger().registerForStartActivityResult(this, result -> setDrawerView());
        iv_meet_call = contentBinding.ivMeetCall;
        job_sync = contentBinding.jobSync;

        contentBinding.imMenu.setOnClickListener(v -> {
            preferenceHelper.putDrawerOpen(true);
            binding.drawerLayout.openDrawer(GravityCompat.START);
        });
        contentBinding.imMenuBack.setOnClickListener(v -> backPressed());
        job_sync.setOnClickListener(v -> {
            // Job type 3 lists the forms that are not submitted yet.
            preferenceHelper.putJobTypeNewSaved(3);
            AppController.getInstance().updateOnFragmentJobsRefresh();
        });
        titleViewBinding.ivNotification.setOnClickListener(v -> viewsListen(Const.Params.FRAGMENTNOTIFICATION));
        titleViewBinding.ivToDo.setOnClickListener(v -> viewsListen(Const.Params.FRAGMENT_TO_DO));
        titleViewBinding.toolBarTitleView.setOnClickListener(v -> viewsListen(Const.Params.FRAGMENTPROFILE));
        titleViewBinding.userNameToolbarTextview.setText(preferenceHelper.getEmpName());
        titleViewBinding.managerNameToolbarTextview.setText(preferenceHelper.getMngName());
        if (Commonutils.isValidString(preferenceHelper.getProfilePic())) {
            titleViewBinding.userprofilepic.setImageUrl(preferenceHelper.getProfilePic(), AppController.getInstance().getImageLoader());
        }

        binding.sliderList.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            NavigationModel navigationModel = navigationMenuList.get(groupPosition);
            if (!Commonutils.isValidObject(navigationModel.subMenu)) {
                viewsListen(navigationModel.getNav_title());
                return true;
            }
            return false;
        });
        binding.sliderList.setOnGroupExpandListener(groupPosition -> {
            for (int i = 0; i < navigationMenuList.size(); i++) {
                if (i != groupPosition) {
                    binding.sliderList.collapseGroup(i);
                }
            }
        });

        // A new sign-in may bring other access flags, so the menu is built again.
        if (getIntent().getBooleanExtra(Const.SessionKeys.FROM_LOGIN, false)) {
            NavigationManager.getNavigationManager().navigationMenuList.clear();
        }
        setDrawerView();

        if (savedInstanceState == null) {
            // FormQuotationActivity restarts this screen once a job's form is filled, with the job
            // (form_details) and its form still in the session: the job's form list opens again,
            // over the screen it was opened from, so the fill is saved there.
            if (SessionManager.isKeyAvailable("job_form_detail") && SessionManager.isKeyAvailable("form_details")) {
                SessionManager.RemoveData("job_form_detail");
                openScreen(Boolean.TRUE.equals(SessionManager.RetrieveData("from_over_view_job")) ? Const.Params.FRAGMENTHOME : Const.Params.JOBWORK);
                JobFormDetailFragment jobForms = new JobFormDetailFragment();
                Bundle arguments = new Bundle();
                arguments.putString("selectedJobId", preferenceHelper.getCurrentJobId());
                jobForms.setArguments(arguments);
                callFragment(jobForms, "Job Forms Detail", "Job Forms Detail");
            } else {
                openScreen(Const.Params.FRAGMENTHOME);
                handleIntentExtras(getIntent());
            }
        }
        VideoConfManager.getVideoConfManager().checkToJoinMeetConfFromLink(this, getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntentExtras(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppController.getInstance().registerViewViewListener(this);
        AppController.getInstance().registerUpdateNoOfNotificationListener(this);
        setNoOfNotifications();
    }

    @Override
    protected void onDestroy() {
        AppController.getInstance().unregisterUpdateNoOfNotificationListener();
        super.onDestroy();
    }

    /**
     * Opens the screen a notification or another screen asked for through its intent extras.
     */
    private void handleIntentExtras(Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        if (intent.hasExtra(Const.NotificationTypes.NOTIFY_JOBS)) {
            if ("ClientVisit".equals(intent.getStringExtra(Const.NotificationTypes.NOTIFY_JOBS))) {
                openScreen(Const.Params.FRAGMENTCLIENTVISIT);
            } else {
                gotoJobList();
            }
        } else if (isExtraToHandle(intent, "Reimbursement submitted")) {
            gotoReimbursement();
        } else if (isExtraToHandle(intent, "Reimbursement approved")) {
            gotoReimbursementApprove();
        } else if (isExtraToHandle(intent, "Reimbursement query")) {
            gotoReimbursementQuery();
        } else if (isExtraToHandle(intent, "Reimbursement rejected")) {
            gotoReimbursementRejected();
        } else if (intent.hasExtra("Appointment")) {
            gotoSchedule();
        } else if (intent.hasExtra("DailyStatusAssigned")) {
            gotoDailyStatus();
        } else if (intent.hasExtra("Inventory Management")) {
            openScreen("Inventory Management");
        } else if (intent.hasExtra("OrderManagement")) {
            goToOrderManagement();
        } else if (intent.hasExtra("Meet")) {
            goToMeets();
        } else if (intent.hasExtra("Collection")) {
            goToCollections(true);
        } else if (intent.hasExtra("DMS")) {
            gotToDMS();
        } else if (intent.hasExtra("Notice")) {
            gotoNotices();
        } else if (intent.hasExtra("Leave")) {
            gotoLeave();
        } else if (intent.hasExtra(Const.Params.LEAD)) {
            gotoViewLead();
        }
    }

    /**
     * The overview marks the extras it puts on this intent with "noNeed"; those were handled.
     */
    private boolean isExtraToHandle(Intent intent, String key) {
        return intent.hasExtra(key) && !"noNeed".equals(intent.getStringExtra(key));
    }

    // ------------------------------ Toolbar ------------------------------

    private void resetToolbar(boolean isTitle, String title) {
        contentBinding.imMenu.setVisibility(View.VISIBLE);
        contentBinding.imMenuBack.setVisibility(View.GONE);
        contentBinding.addDailyStatus.setVisibility(View.GONE);
        contentBinding.ivMeetCall.setVisibility(View.GONE);
        contentBinding.jobSync.setVisibility(View.GONE);
        contentBinding.reportCalender.setVisibility(View.GONE);
        contentBinding.fragmentTitleTextview.setText(title);
        // The home screen shows the user and the notification badge in place of a title.
        contentBinding.fragmentTitleTextview.setVisibility(isTitle ? View.VISIBLE : View.GONE);
        titleViewBinding.toolBarTitleView.setVisibility(isTitle ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the title with the menu button; with isTitle false the user and notifications are
     * shown instead.
     */
    public void setTitle(boolean isTitle, String title) {
        resetToolbar(isTitle, title);
    }

    /**
     * Shows the title with a back button in place of the menu button.
     */
    public void setTitleWithMenuBack(boolean isTitle, String title) {
        resetToolbar(isTitle, title);
        contentBinding.imMenu.setVisibility(View.GONE);
        contentBinding.imMenuBack.setVisibility(View.VISIBLE);
    }

    public void setTitleWithSync(boolean isTitle, String title) {
        resetToolbar(isTitle, title);
        job_sync.setVisibility(View.VISIBLE);
    }

    public void setTitleWithCalender(String title) {
        resetToolbar(true, title);
        contentBinding.reportCalender.setVisibility(View.VISIBLE);
    }

    public void setTitleWithAddDailyStatus(String title) {
        setTitleWithMenuBack(true, title);
        contentBinding.addDailyStatus.setVisibility(View.VISIBLE);
    }

    public void setTitleWithMeetCall(String title) {
        resetToolbar(true, title);
        iv_meet_call.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNoOfNotifications() {
        long count = preferenceHelper.getNotReadDailyStatusUpdateAt();
        TextView badge = titleViewBinding.noOfNotifications;
        badge.setText(String.valueOf(count));
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    // ------------------------------ Drawer ------------------------------

    /**
     * Builds the drawer menu again from the access flags and the stored client visits.
     */
    public void setDrawerView() {
        NavigationManager navigationManager = NavigationManager.getNavigationManager();
        navigationManager.navigationMenuList.clear();
        navigationMenuList = navigationManager.getNavigationMenuList();
        binding.sliderList.setAdapter(new NavigationAdapter2(this, navigationMenuList, binding.sliderList));
    }

    private void closeDrawer() {
        preferenceHelper.putDrawerOpen(false);
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    @Override
    public void viewsListen(String item) {
        closeDrawer();
        openScreen(item);
    }

    // ------------------------------ Navigation ------------------------------

    /**
     * Opens the screen named by a drawer menu title or screen tag.
     */
    private void openScreen(String title) {
        if (title == null) {
            return;
        }
        switch (title) {
            case Const.Params.FRAGMENTHOME:
                replaceFragment(new DashBoardOverViewFragment(), title);
                break;
            case Const.Params.FRAGMENT_TO_DO:
                startActivity(new Intent(this, TempToDo.class));
                break;
            case Const.Params.FRAGMENTAPPOINTEMENT:
                gotoSchedule();
                break;
            case Const.Params.FRAGMENTCLIENTVISIT:
                replaceFragment(new ClientVisitFragment(), title);
                break;
            case Const.Params.FRAGMENTDIALYSTATUS:
                gotoDailyStatus();
                break;
            case Const.Params.JOBWORK:
                gotoJobList();
                break;
            case Const.Params.FRAGMENT_DMS:
                gotToDMS();
                break;
            case "Form History":
                replaceFragment(new FormHistroryFragment(), title);
                break;
            case "Form Summary":
                replaceFragment(new FormSummaryFragment(), title);
                break;
            case Const.Params.FRAGMENT_NOTICES:
                gotoNotices();
                break;
            case Const.Params.FRAGMENT_MEETS:
                goToMeets();
                break;
            case Const.Params.FRAGMENT_CUSTOMER_INFO:
                startActivity(new Intent(this, AppointmentCustomerActivity.class));
                break;
            case "Business Card Scanner":
                replaceFragment(new ScanBusinessCard(), title);
                break;
            case Const.Params.FRAGMENT_ADD_OR_CREATE_ORDER:
                gotoAddOrder();
                break;
            case Const.Params.FRAGMENT_ORDER_DETAILS:
                goToOrderManagement();
                break;
            case Const.Params.FRAGMENT_ADD_OR_CREATE_COLLECTION:
                SessionManager.RemoveData("appointment_cust_details");
                startActivity(new Intent(this, AddOrUpdateCollectionActivity.class));
                break;
            case Const.Params.FRAGMENT_COLLECTION_DETAILS:
                goToCollections(false);
                break;
            case Const.Params.FRAGMENT_ASSIGNED_COLLECTION_JOB:
                goToCollections(true);
                break;
            case Const.Params.FRAGMENT_ADD_OR_CREATE_LEAD:
                gotoAddLeadMangFragment(false);
                break;
            case Const.Params.FRAGMENT_VIEW_LEAD:
                gotoViewLead();
                break;
            case Const.Params.FRAGMENTTIMESHEET:
                gotoTimeSheet();
                break;
            case Const.Params.FRAGMENT_LEAVE:
                gotoLeave();
                break;
            case "Attendance Regularize":
                replaceFragment(new RegularizeFragment(), title);
                break;
            case Const.Params.FRAGMENTREIMBURSEMENT:
                replaceFragment(new Reimbursement(), title);
                break;
            case Const.Params.FRAGMENTTRIPHISTORY:
                replaceFragment(new TripHistory(), title);
                break;
            case Const.Params.FRAGMENTTRIP:
                // The trip screen stacks over the current one: ending the trip pops back to it.
                if (preferenceHelper.getTripRunning()) {
                    callFragment(KilometerTravelled.getInstance(), title, title);
                    break;
                }
                // A new trip starts at the user's current position.
                TrackeringManager.getInstance().getUserCurrentLocation(3, new HaltManagerCallback() {
                    @Override
                    public void onSuccess(SuccessData response) {
                        Location location = (Location) response.getResponseObject();
                        if (!Commonutils.isValidLocation(location)) {
                            onError(new ErrorData((String) null));
                            return;
                        }
                        preferenceHelper.putStartLatitude(String.valueOf(location.getLatitude()));
                        preferenceHelper.putStartLongitude(String.valueOf(location.getLongitude()));
                        TripManager.getTripManager().startTrip(location.getLatitude(), location.getLongitude());
                        preferenceHelper.putTripRunning(true);
                        callFragment(KilometerTravelled.getInstance(), title, title);
                    }

                    @Override
                    public void onError(ErrorData errorData) {
                        Commonutils.showToast(Commonutils.isValidOrDefinedValue(errorData.getErrorMessage(),
                                "Latitude and Longitude is not getting to start trip, Please try again"), MainDashboardActivity.this);
                    }
                }, 1, true);
                break;
            case "Inventory Management":
                replaceFragment(new InventoryManageFragment(), title);
                break;
            case "Tickets & Services":
                replaceFragment(new TicketServicesFragment(), title);
                break;
            case "Support & FAQ":
                replaceFragment(new SupportAndFAQsFragment(), title);
                break;
            case Const.Params.FRAGMENT_CHANGE_PASSWORD:
                startActivity(new Intent(this, AppSettings.class));
                break;
            case Const.Params.FRAGMENT_ABOUT:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case Const.Params.FRAGMENT_LOGOUT:
                DialogUtils.getDialogManager().gotoLogout(this, launcher);
                break;
            case Const.Params.FRAGMENTAPPOINTEMENT_REPORTS:
            case Const.Params.FRAGMENTTIMESHEET_REPORTS:
            case "Client Visit Reports":
            case "Trip Reports":
            case Const.Params.FRAGMENT_LEAVE_REPORTS:
                // The report screen reads its kind from its tag.
                replaceFragment(new ReportFragment(), title);
                break;
            case "My Team":
                replaceFragment(new ManagerMyTeamFragment(), title);
                break;
            case Const.Params.FRAGMENTNOTIFICATION:
                callFragment(new NotificationFragment(), title, title);
                break;
            case Const.Params.FRAGMENTPROFILE:
                replaceFragment(new ProfileFragment(), title);
                break;
            case Const.Params.FORM:
                // The form screen lists the company's forms when no job's form is in the session.
                SessionManager.RemoveData("job_form_detail");
                startActivity(new Intent(this, SelectFormActivity.class));
                break;
        }
    }

    /**
     * Shows a top-level screen, dropping the screens stacked over the current one.
     */
    private void replaceFragment(Fragment fragment, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.isStateSaved()) {
            return;
        }
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        currentFragment = fragment;
        recentOpenTag = tag;
        fragmentManager.beginTransaction().replace(R.id.containerfragment, fragment, tag).commit();
    }

    /**
     * Shows a screen over the current one; back returns to it.
     */
    public void callFragment(Fragment fragment, String tag, String backStackName) {
        currentFragment = fragment;
        recentOpenTag = tag;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.containerfragment, fragment, tag)
                .addToBackStack(backStackName)
                .commitAllowingStateLoss();
    }

    public void callDialogFragment(String tag, String userId, String reimbursementId) {
        if (Const.Params.QUERYCHATDIALOGFRAGMENT.equals(tag)) {
            QueryChatDialogFragment.newInstance(userId, reimbursementId).show(getSupportFragmentManager(), tag);
        }
    }

    public void setCurrentFragment(Fragment fragment) {
        currentFragment = fragment;
    }

    public void callAddAppointment() {
        startActivity(new Intent(this, AddAppointmentActivity.class));
    }

    public void gotoSchedule() {
        replaceFragment(new Schedule(), Const.Params.FRAGMENTAPPOINTEMENT);
    }

    /**
     * Opens the minutes of one appointment, the same way the schedule does.
     */
    public void gotoAppointmentSchedule(String appointmentId) {
        SessionManager.RemoveData("scheduleAppointment");
        SessionManager.SaveData("scheduleAppointment", EventDataProcessor.getEventDataProcessor().getScheduleAppointment(appointmentId));
        startActivity(new Intent(this, AddMOM.class));
    }

    public void gotoJobList() {
        replaceFragment(new JobListFragment(), Const.Params.JOBWORK);
    }

    /**
     * Opens the job form chosen in the job's form list; the list stored it in the session.
     */
    public void gotoSelectForm() {
        startActivity(new Intent(this, SelectFormActivity.class));
    }

    public void gotoReimbursement() {
        openReimbursementTab("submitted");
    }

    public void gotoReimbursementApprove() {
        openReimbursementTab("Approved");
    }

    public void gotoReimbursementQuery() {
        openReimbursementTab("Query");
    }

    public void gotoReimbursementRejected() {
        openReimbursementTab("Rejected");
    }

    private void openReimbursementTab(String first) {
        Reimbursement reimbursement = new Reimbursement();
        Bundle bundle = new Bundle();
        bundle.putString("first", first);
        reimbursement.setArguments(bundle);
        replaceFragment(reimbursement, Const.Params.FRAGMENTREIMBURSEMENT);
    }

    public void gotToDMS() {
        replaceFragment(new DMSFragment(), Const.Params.FRAGMENT_DMS);
    }

    public void gotoLeave() {
        replaceFragment(new LeaveFragment(), Const.Params.FRAGMENT_LEAVE);
    }

    public void gotoNotices() {
        replaceFragment(new NoticeBoardFragment(), Const.Params.FRAGMENT_NOTICES);
    }

    public void gotoTimeSheet() {
        replaceFragment(new TimeSheet(), Const.Params.FRAGMENTTIMESHEET);
    }

    public void goToCollections(boolean isFromNotification) {
        CollectionFragment collectionFragment = new CollectionFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromNotification", isFromNotification);
        collectionFragment.setArguments(bundle);
        replaceFragment(collectionFragment, Const.Params.FRAGMENT_COLLECTIONS);
    }

    public void goToOrderManagement() {
        replaceFragment(new OrderMangFragment(), Const.Params.FRAGMENT_ORDER_DETAILS);
    }

    public void gotoAddOrder() {
        startActivity(new Intent(this, AddOrderActivity.class).putExtra("action", Const.DMSActions.ADD));
    }

    public void goToMeets() {
        replaceFragment(new ConferenceMeetFragment(), Const.Params.FRAGMENT_MEETS);
    }

    public void gotoDailyStatus() {
        replaceFragment(new DailyStatusFragment(), Const.Params.FRAGMENTDIALYSTATUS);
    }

    public void gotoViewLead() {
        replaceFragment(new ViewLeadFragment(), Const.Params.FRAGMENT_VIEW_LEAD);
    }

    public void gotoAddLeadMangFragment(boolean isFromViewLead) {
        replaceFragment(AddLeadMangFragment.newInstance(isFromViewLead), Const.Params.FRAGMENT_ADD_OR_CREATE_LEAD);
    }

    public void viewTripHistory(String date, String endDate, String startTime, String endTime, String startLocation,
                                String endLocation, String distance, String polyline, String duration,
                                String startLatLng, String endLatLng) {
        Intent intent = new Intent(this, ViewTripHistoryActivity.class);
        intent.putExtra("date", date);
        intent.putExtra("endDate", endDate);
        intent.putExtra("starttime", startTime);
        intent.putExtra("endtime", endTime);
        intent.putExtra("start_loc", startLocation);
        intent.putExtra("end_loc", endLocation);
        intent.putExtra("total_dis", distance);
        intent.putExtra("polyline", polyline);
        intent.putExtra("duration", duration);
        intent.putExtra("startLatLng", startLatLng);
        intent.putExtra("endLatLng", endLatLng);
        startActivity(intent);
    }

    /**
     * Asks for GPS to be turned on when it is off.
     */
    public void enableLocationSettings() {
        GPSMaster gpsMaster = new GPSMaster();
        if (!gpsMaster.isGPSServiceEnabled(this)) {
            gpsMaster.enableGPSService(this, launcher);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (currentFragment != null && currentFragment.isAdded()) {
            currentFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Back closes the drawer, then a screen stacked over another, then any top-level screen back to
     * home; on home it leaves the app.
     */
    @Override
    public void backPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer();
            return;
        }
        AppController.getInstance().updateOnBackPressed();
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else if (!(fragmentManager.findFragmentById(R.id.containerfragment) instanceof DashBoardOverViewFragment)) {
            openScreen(Const.Params.FRAGMENTHOME);
        } else {
            finish();
        }
    }
}
