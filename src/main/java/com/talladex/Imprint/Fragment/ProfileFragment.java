/*
 * Builds the profile screen from values held in the PreferenceHelper singleton: the employee name,
 * the details rows, the profile image, a trial countdown with a showcase tooltip, and a
 * biometric-login switch. Taps on the menu rows go through onClick, which starts activities,
 * toggles the details panel or begins logout. Logout runs in order: a click registers this
 * fragment as the permission listener, GPS is checked, permissions are requested, and onSuccess
 * then registers the progress listener and hands off to DialogUtils. AppController later calls
 * back into showProgressDialog and hideProgressBar. onPause unregisters both the back-press and
 * progress listeners.
 */
package com.talladex.Imprint.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.biometric.BiometricManager;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.android.volley.toolbox.ImageLoader;
import com.talladex.Imprint.Activity.AboutUsActivity;
import com.talladex.Imprint.Activity.AppSettings;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Dialog.DialogUtils;
import com.talladex.Imprint.Interfaces.IOnBackPressed;
import com.talladex.Imprint.Interfaces.ProgressDialogListener;
import com.talladex.Imprint.Interfaces.RequestPermissionListener;
import com.talladex.Imprint.Managers.LauncherManger;
import com.talladex.Imprint.R;
import com.talladex.Imprint.ToDoFunctionality.TempToDo;
import com.talladex.Imprint.Utils.CircleNetworkImageView;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.GPSMaster;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.Utils.RequestPermissionHandler;
import com.talladex.ilibraries.materialshowcaseview.IShowcaseListener;
import com.talladex.ilibraries.materialshowcaseview.MaterialShowcaseView;
import com.talladex.ilibraries.materialshowcaseview.ToolConst;
import com.talladex.tracking.TrackingLogger;
import com.google.android.material.snackbar.Snackbar;

import java.net.URL;

public class ProfileFragment extends Fragment implements View.OnClickListener, ProgressDialogListener,
        RequestPermissionListener , IShowcaseListener, IOnBackPressed {


    /**
     * Set to the host activity in onCreateView and not used elsewhere in the methods shown.
     */
    Context context;
    View mView;

    PreferenceHelper preferenceHelper;
    private Activity activity;
    private String TAG = getClass().getSimpleName();
    ProgressDialog progressDialog;
    String ACTIVITY_ID = "profile_fragment";
    private Dialog logoutDialog;
    private AppCompatTextView profile_emp_name_textview,profile_manager_name_textview;
    LinearLayout yourDetailsLayout,managerLl;
    LinearLayout profileView,llLogoutProfile,profileMainLayout,llAboutUs,headerProfileView,llChangePass;


    URL url = null;

    private GPSMaster gpsMaster;

    private MaterialShowcaseView materialShowcaseView;
    /**
     * Updated by the showcase callbacks so that onBackPressed only stops the tooltip while it is
     * on screen.
     */
    private boolean showcaseShowing;

    AppCompatTextView roleIdTv,deptIdTv,branchTv,empIdTv,emailIdTv,contactNumberTv,emailIdText;
    AppCompatImageView arrowView;
    /**
     * Starts false, so the first tap on the header expands the details panel.
     */
    boolean isProfileViewed ;

    /**
     * The launcher is created when the field is initialised, so registration happens before the
     * fragment is created. That is the order registerForActivityResult requires. It is passed to
     * the logout dialog in onSuccess.
     */
    ActivityResultLauncher<Intent> appointmentLauncher = new LauncherManger().registerForStartActivityResult(this,
            result -> {
                int resultCode = ((ActivityResult) result).getResultCode();
                if (resultCode == AddAppointment3rd.ADDED_APPOINTMENT_RESULT_CODE){

                }
            });




    public ProfileFragment() {
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Both listeners are dropped while paused, so AppController callbacks do not reach a
        // fragment that is off screen.
        AppController.getInstance().unregisterOnBackPressed();
        AppController.getInstance().unregisterprogressDialogListener();
    }

    @Override
    public void onAttach(Context context) {
        // Falls back to getActivity() when the attached context is not itself an Activity.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = getActivity();
        }
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.profile, container, false);
        context = getActivity();
        ((MainDashboardActivity) getActivity()).setTitle(true, "Profile");

        preferenceHelper = PreferenceHelper.getInstance();

        CircleNetworkImageView profileImage = (CircleNetworkImageView) mView.findViewById(R.id.userprofiledp);
        profile_emp_name_textview = (AppCompatTextView) mView.findViewById(R.id.profile_emp_name_textview);
        profile_manager_name_textview = (AppCompatTextView) mView.findViewById(R.id.profile_manager_name_textview);
        yourDetailsLayout=(LinearLayout) mView.findViewById(R.id.your_details_layout);
        managerLl=(LinearLayout) mView.findViewById(R.id.manager_ll);
        LinearLayout todoLayout = (LinearLayout) mView.findViewById(R.id.profile_todo_linearlayout);
        LinearLayout privacyLayout = (LinearLayout) mView.findViewById(R.id.profile_privacy_linearlayout);
        llChangePass = (LinearLayout) mView.findViewById(R.id.profile_changepassword_linearlayout);
        profileView = (LinearLayout) mView.findViewById(R.id.profile_view);
        llLogoutProfile = (LinearLayout) mView.findViewById(R.id.profile_logOut_linearlayout);
        profileMainLayout = (LinearLayout) mView.findViewById(R.id.profileMainLayout);
        llAboutUs = (LinearLayout) mView.findViewById(R.id.profile_aboutus_linearlayout);
        headerProfileView = (LinearLayout) mView.findViewById(R.id.header_profile_view);
        TextView titleView=(TextView)mView.findViewById(R.id.titleTv);

        empIdTv=(AppCompatTextView) mView.findViewById(R.id.empIdTv);
        emailIdTv=(AppCompatTextView) mView.findViewById(R.id.emailIdTv);
        emailIdText=(AppCompatTextView) mView.findViewById(R.id.emailIdText);
        contactNumberTv=(AppCompatTextView) mView.findViewById(R.id.contactNumberTv);
        roleIdTv=(AppCompatTextView) mView.findViewById(R.id.roleIdTv);
        deptIdTv=(AppCompatTextView) mView.findViewById(R.id.deptIdTv);
        branchTv=(AppCompatTextView) mView.findViewById(R.id.branchTv);
        arrowView=(AppCompatImageView) mView.findViewById(R.id.arrowView);
        TextView trailPeriodExpTv = mView.findViewById(R.id.trail_period_exp_tv);
        LinearLayout trailLayout = mView.findViewById(R.id.trailLL);


        todoLayout.setOnClickListener(this);
        privacyLayout.setOnClickListener(this);
        llChangePass.setOnClickListener(this);
        llLogoutProfile.setOnClickListener(this);
        llAboutUs.setOnClickListener(this);
        headerProfileView.setOnClickListener(this);

        // user type 2 is a trial user
        if(preferenceHelper.getUserType() == 2
                && Commonutils.isValidString(preferenceHelper.getUserValidity())) {
           // The first value is the day count and the second tells whether the trial has expired.
           // The text set on the next line is replaced in every branch below.
           Pair<Integer, Boolean> temp = Commonutils.checkIsUserTrialPeriodExpired(preferenceHelper.getUserValidity());
            // Unboxes the Integer through float to int before formatting, so a count of 5 gives "5
            // Days".
            trailPeriodExpTv.setText(String.format("%s Days",Integer.valueOf((int) (float)temp.first)));
           // Example: (3, false) shows "3 Days", (0, false) shows "Today" in red, and any pair
           // whose second value is true shows "EXPIRED" in red. The row is made visible in all
           // three cases.
           if(!temp.second) {
               trailLayout.setVisibility(View.VISIBLE);
               if(temp.first == 0){
                   trailPeriodExpTv.setText(String.format("%s", "Today"));
                   trailPeriodExpTv.setTextColor(getResources().getColor(R.color.red));
               } else {
                   trailPeriodExpTv.setText(String.format("%s Days",temp.first));
               }

           } else {
               trailLayout.setVisibility(View.VISIBLE);
               trailPeriodExpTv.setText("EXPIRED");
               trailPeriodExpTv.setTextColor(getResources().getColor(R.color.red));
           }
            // The tooltip is anchored to the countdown text and is only built for users who pass
            // the trial check. For everyone else materialShowcaseView stays null, which
            // onBackPressed guards against.
            materialShowcaseView = new MaterialShowcaseView(getActivity()).presentSequenceShowcaseWithToolTip(getActivity(),
                    trailPeriodExpTv, ToolConst.Params.trial_expire_status, ToolConst.ShowCaseId.trailExpireStatus,
                    1);

            // Registering this fragment lets onShowcaseDisplayed and onShowcaseDismissed keep
            // showcaseShowing current.
            materialShowcaseView.addShowcaseListener(this);
        }
        gpsMaster = new GPSMaster();
        // The image is only requested when a picture URL is stored, and it is fetched through the
        // shared Volley ImageLoader.
        if (Commonutils.isValidString(preferenceHelper.getProfilePic())) {
            try {

                ImageLoader imageLoader = AppController.getInstance().getImageLoader();
                profileImage.setImageUrl(preferenceHelper.getProfilePic(), imageLoader);
            } catch (Exception e) {
                // A failure here is only printed, so the view keeps its default image and the
                // screen still loads.
                e.printStackTrace();
            }
        }
        // The empty-string prefix turns a null picture value into the text "null" instead of
        // passing null to the logger.
        logMessage("p_image", "" + preferenceHelper.getProfilePic());
        initData();
        return mView;
    }

    private void initData() {
        profile_emp_name_textview.setText(preferenceHelper.getEmpName());


        // With no manager name stored, the whole manager row is removed instead of showing a blank
        // value.
        if (Commonutils.isValidString(preferenceHelper.getMngName())) {
            profile_manager_name_textview.setText(preferenceHelper.getMngName());
        } else {
            managerLl.setVisibility(View.GONE);
        }

        // Until login details are updated, the header cannot be tapped and the arrow is hidden, so
        // the details panel cannot be expanded.
        if(!PreferenceHelper.getInstance().isLoginDetailsUpdated()) {
            headerProfileView.setEnabled(false);
            arrowView.setVisibility(View.GONE);
        }
        //Set Emp ID
        empIdTv.setText(Html.fromHtml(getString(R.string.emp_id_data)
                + Commonutils.isValidOrDefinedValue(preferenceHelper.getCompanyProvidedEmpId(),preferenceHelper.getUSER_ID())));

        //set Email ID
        emailIdText.setText(Html.fromHtml(getString(R.string.emial_data)));
        // Each row concatenates a string resource label with the stored value before HTML parsing,
        // so markup in the resource is rendered as formatted text.
        emailIdTv.setText(Html.fromHtml(Commonutils.isValidOrNAString(preferenceHelper.getEmail())));

        //contact no.
        contactNumberTv.setText(Html.fromHtml(getString(R.string.contact_data)
                + Commonutils.isValidOrNAString(preferenceHelper.getEmpContactNumber())));

        //Check role available or not
        if (Commonutils.isValidString(preferenceHelper.getEmpRole())) {
            // The role row is only shown when a role is stored; otherwise it is removed entirely.
            roleIdTv.setText(Html.fromHtml(getString(R.string.role_data)
                    + Commonutils.isValidOrNAString(preferenceHelper.getEmpRole())));
        } else {
            roleIdTv.setVisibility(View.GONE);
        }


        deptIdTv.setText(Html.fromHtml(getString(R.string.dept_data)
                + Commonutils.isValidOrNAString(preferenceHelper.getEmpDeptDesc())));

        //branch
        branchTv.setText(Html.fromHtml(getString(R.string.branch_data)
                + Commonutils.isValidOrNAString(preferenceHelper.getEmpBranch())));


        // The biometric section stays hidden unless the device reports BIOMETRIC_SUCCESS for
        // authentication.
        if(BiometricManager.from(getContext()).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
            mView.findViewById(R.id.bio_config_ll).setVisibility(View.VISIBLE);
            SwitchCompat switchView = mView.findViewById(R.id.bio_config_switch);
            // The saved preference is applied before the listener is attached, so setting the
            // initial state does not trigger a write.
            if(PreferenceHelper.getInstance().isConfigBiometricLogin()) {
                switchView.setChecked(true);
            }
            // Each toggle writes the new state to preferences at once; there is no confirm step.
            switchView.setOnCheckedChangeListener((bv, isChecked) ->
                    PreferenceHelper.getInstance().setIsConfigBiometricLogin(isChecked));
        }

    }

    private void logMessage(String tag, String msg) {
        TrackingLogger.getTrackingLogger().logDebugMessage(tag, msg);
    }

    @Override
    public void onResume() {
        super.onResume();

    }



    private void gotoToDo(){
        startActivity(new Intent(getActivity(), TempToDo.class));
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        // Dispatches on the view ID. Only the six views given this listener in onCreateView reach
        // here.
        if (id == R.id.profile_todo_linearlayout) {
            gotoToDo();
        } else if (id == R.id.profile_changepassword_linearlayout) {
            startActivity(new Intent(getActivity(), AppSettings.class));
        } else if (id == R.id.profile_logOut_linearlayout) {

            // Registered before the request so the permission result is routed back to onSuccess
            // through AppController.
            AppController.getInstance().registerRequestPermissionListener(this);
            // Permissions are only requested when GPS is already on. Otherwise the user is sent to
            // enable GPS, and no permission request or logout happens on this tap.
            if (gpsMaster.isGPSServiceEnabled(getContext())) {
                new RequestPermissionHandler().requestNetGpsPermissions(this);
            } else {
                gpsMaster.enableGPSService(getActivity());
            }

        } else if (id == R.id.profile_aboutus_linearlayout) {
            startActivity(new Intent(getActivity(), AboutUsActivity.class));
        } else if (id == R.id.header_profile_view) {
            // Flips isProfileViewed and shows or hides the details panel, swapping the arrow
            // between its down and up icons to match.
            if(isProfileViewed){
                isProfileViewed=!isProfileViewed;
                yourDetailsLayout.setVisibility(View.GONE);
                arrowView.setImageResource(R.drawable.ms__menu_down);
            }else{
                isProfileViewed=!isProfileViewed;
                yourDetailsLayout.setVisibility(View.VISIBLE);
                arrowView.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);
            }
        }

    }

    @Override
    public void onSuccess(boolean isSuccess, String[] permissionsNames, int actionFlag) {
        // If permissions are denied, logout does not proceed; the user gets a snackbar linking to
        // app settings plus a toast.
        if (!isSuccess) {
            showSnackBarAction("Redirect to settings to allow all permissions");
            Commonutils.showToast(getResources().getString(R.string.location_permissions_required), getActivity());
        } else {
            // Registered just before logout starts, so the dialog manager can drive
            // showProgressDialog and hideProgressBar during logout.
            AppController.getInstance().registerprogressDialogListener(this);
            DialogUtils.getDialogManager().gotoLogout(getActivity(), appointmentLauncher);
        }
    }

    @Override
    public void showProgressDialog() {
        // Any current dialog is hidden first, so repeated calls do not stack two "Logout..."
        // dialogs.
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = Commonutils.progressdialog_show(getActivity(), "Logout...");
        }
    }

    @Override
    public void hideProgressBar() {
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
    }

    @Override
    public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {
        showcaseShowing = true;
    }

    @Override
    public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
        showcaseShowing = false;
    }

    @Override
    public void onBackPressed() {
        // Back presses are only consumed for the tooltip. Nothing else happens here when no
        // showcase is showing.
        if (showcaseShowing && materialShowcaseView != null) {
            materialShowcaseView.stopShowCases();
        }
    }


    /*****
     * Show SnackBar with an action to allow permissions
     **/

    private void showSnackBarAction(String message) {
        // Anchored to the root layout found in onCreateView, so this must run after the view
        // exists.
        final Snackbar snackbar = Snackbar.make(profileMainLayout, "" + message, Snackbar.LENGTH_SHORT);
        snackbar.getView().setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.round_rect_shape));
        // Overrides LENGTH_SHORT with 6000 ms, giving the user six seconds to tap the action.
        snackbar.setDuration(6000);
        snackbar.setAction("Yes", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The settings screen is only opened if the fragment still passes the activity
                // check. It opens the system app-details page for this app's own package.
                if (Commonutils.isActiveRequiredActivity(ProfileFragment.this)) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:" + getActivity().getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getActivity().startActivity(intent);
                }
            }
        });
        TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        // The message text is set to black so it stays readable on the custom rounded background.
        textView.setTextColor(getActivity().getResources().getColor(R.color.black));
        snackbar.show();
    }
}
