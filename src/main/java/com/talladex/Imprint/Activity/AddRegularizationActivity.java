/*
 * Lets the user correct the sign-in and sign-out times for a set of dates read from
 * SessionManager, then submits the corrections. onCreate reads the ordered Calendar-to-string date
 * map and posts the date strings to the server. onTaskCompleted routes each reply by service code,
 * and the config reply goes to loadView, which inflates one editable row per returned day. Each
 * row view is tagged with a Pair of its index and day record, and its time fields and remove icon
 * are tagged with the row view, so listeners can reach sibling fields and the record. The submit
 * button runs addRegularizes, which checks every row before a single JSON post; a success reply
 * finishes the activity with UPDATED_REGULARIZATION.
 */
package com.talladex.Imprint.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Dialog.DialogUtils;
import com.talladex.Imprint.Interfaces.AlertDialogListener;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Model.EmpSignInOutModel;
import com.talladex.Imprint.Model.SubmitRegularizationModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.BaseActivity;
import com.talladex.tracking.Models.SubmitRegularizeModel;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * HttpRequester reports back through onTaskCompleted or onError with the service code given at
 * request time, and that code is how replies are told apart here.
 */
public class AddRegularizationActivity extends BaseActivity implements AsyncTaskCompleteListener {

    LinearLayout regularizeLl;
    AppCompatButton addRegularizeBtn;
    private PreferenceHelper preferenceHelper;
    long currentTimeInMillSecs;
    ConstraintLayout constraintRootView;
    private ShimmerFrameLayout shimmerView;
    /**
     * Result code passed to setResult after a successful submission, so the calling screen can
     * tell that regularizations changed.
     */
    public static int UPDATED_REGULARIZATION = 1225;
    private TrackeringManager trackeringManager;
    /**
     * Keys are Calendars and values are the date strings sent to the server. The LinkedHashMap
     * keeps insertion order, and loadView relies on that order to pair the i-th returned day with
     * the i-th key. onCreate replaces this empty map with the one from SessionManager.
     */
    private LinkedHashMap<Calendar, String> regularizeDateStringMap = new LinkedHashMap<>();
    private String TAG = getClass().getSimpleName();

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_add_regularization;
    }

    @Override
    public void backPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        preferenceHelper = PreferenceHelper.getInstance();
        regularizeLl = findViewById(R.id.regularizeLl);
        constraintRootView = findViewById(R.id.constraint_root_view);
        shimmerView = findViewById(R.id.shimmerView);
        addRegularizeBtn = findViewById(R.id.addRegularizeBtn);
        addRegularizeBtn.setOnClickListener(v -> addRegularizes());
        currentTimeInMillSecs = DateTimeUtility.getCurrentTimeInMillSecs();
        trackeringManager = TrackeringManager.getInstance();
        // The cast expects a LinkedHashMap of Calendar to String stored under this key. It must
        // run before getConfigureTimings, which serializes the map's values.
        regularizeDateStringMap = (LinkedHashMap<Calendar, String>) SessionManager.RetrieveData("regularize_dates_string");
        getConfigureTimings();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The up arrow enabled in onCreate arrives here as android.R.id.home and closes the
            // screen.
            backPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Fetch the first sign-in and last sign-out of each date to regularize
    private void getConfigureTimings() {
        // The shimmer stays visible until loadView or onError hides it.
        showShimmer();
        // Only the values are sent, as a JSON string array in map order; for example, two dates
        // give a two-element array. The Calendar keys stay local for loadView.
        String dateStringToRegularize = new Gson().toJson(new ArrayList<>(regularizeDateStringMap.values()));
        HashMap<String, String> urlParams = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        urlParams.put("url", "https://api.example/mobileservicesV4/regularization/get_first_signin_last_signout_dateBasis");
        urlParams.put("dateToRegularize", dateStringToRegularize);
        urlParams.put("EmpId", preferenceHelper.getUSER_ID());

        headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());

        // The reply comes back to onTaskCompleted or onError under GET_SIGN_IN_SIGN_OUT_CONFIG.
        new HttpRequester(this, Const.POST, urlParams, headers, Const.ServiceCode.GET_SIGN_IN_SIGN_OUT_CONFIG, this);
    }

    // Send the regularization data to server
    private void submitRegularization(String finalQCDetailSumbmit) {
        // Logs the full JSON payload built by addRegularizes before it is posted.
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "" + finalQCDetailSumbmit);
        showPro();
        HashMap<String, String> urlParams = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        urlParams.put("url", "https://api.example/mobileservicesV4/regularization/submitRegularization");
        urlParams.put("data", finalQCDetailSumbmit);
        headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());

        // The reply is handled in onTaskCompleted under SUBMIT_REGULARIZATION, which also hides
        // the dialog opened by showPro.
        new HttpRequester(this, Const.POST, urlParams,
                headers, Const.ServiceCode.SUBMIT_REGULARIZATION, this);

    }

    // Progress dialog shown while submitting.
    private ProgressDialog progressDialog;

    private void showPro() {
        // If a dialog is already showing, it is kept instead of stacking a second one. The field
        // holds the latest dialog so that onTaskCompleted and onError can hide it.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = Commonutils.progressdialog_show(this,
                    this.getString(R.string.pleaseWait));
        }
    }

    private void showShimmer() {
        // The null check lets the screen work with a layout that has no shimmerView.
        if (shimmerView != null) {
            shimmerView.setVisibility(View.VISIBLE);
            shimmerView.showShimmer(true);
        }
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String Db_ID) {
        TrackingLogger.getTrackingLogger().logInfo(TAG, "" + response);
        if (serviceCode == Const.ServiceCode.GET_SIGN_IN_SIGN_OUT_CONFIG) {
            Parse parse = new Parse(this);
            EmpSignInOutModel getregularizemodel = parse.parseEmpSignInSignOutConfig(response);
            loadView(getregularizemodel);
        } else if (serviceCode == Const.ServiceCode.SUBMIT_REGULARIZATION) {
            // The dialog is hidden before parsing, so a parse failure caught below cannot leave it
            // on screen.
            Commonutils.progressdialog_hide(this, progressDialog);
            try {
                SubmitRegularizeModel submitRegularizeModel = new Parse(this).parseSubmitRegularize(response);
                // Success needs a non-empty message plus either a status of "success" (any case)
                // or exactly this fixed message text. A reply with status success but an empty
                // message falls to the snackbar branch.
                if (Commonutils.isValidString(submitRegularizeModel.getMesssage()) && ("success".equalsIgnoreCase(Commonutils.isValidOrEmptyString(submitRegularizeModel.getStatus())) || "Exception days regularize successfully.".equalsIgnoreCase(submitRegularizeModel.getMesssage()))) {
                    Commonutils.showToast(submitRegularizeModel.getMesssage(), getApplicationContext());
                    // The result code must be set before finish so the caller receives it.
                    setResult(UPDATED_REGULARIZATION);
                    finish();
                } else {
                    // On failure the form stays open with the server message shown, so the user
                    // can edit and resubmit.
                    Commonutils.showSnackbar(constraintRootView, "" + submitRegularizeModel.getMesssage());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * A null model or an invalid day list adds a centered not-found text and hides the submit
     * button instead of building rows. onError also calls this with null. An exception while
     * building rows is caught and printed, and the rows added before it remain.
     */
    private void loadView(EmpSignInOutModel empSignInOutModel) {
        try {
            hideShimmer();
            if (empSignInOutModel == null || !Commonutils.isValidObject(empSignInOutModel.getAlldateregularize())) {
                AppCompatTextView tv = new AppCompatTextView(getApplicationContext());
                regularizeLl.addView(tv);
                tv.setText(getString(R.string.regularization_data_not_found));
                tv.setGravity(Gravity.CENTER);
                addRegularizeBtn.setVisibility(View.GONE);
                return;
            }
            // Keys in insertion order. Index i here matches day i of the server list, so both
            // lists must stay in the same order.
            List<Calendar> calendarMapList = new ArrayList<>(regularizeDateStringMap.keySet());
            addRegularizeBtn.setVisibility(View.VISIBLE);
            List<EmpSignInOutModel.Alldateregularize> allDateRegularizeList = empSignInOutModel.getAlldateregularize();
            for (int i = 0; i < allDateRegularizeList.size(); i++) {
                EmpSignInOutModel.Alldateregularize item = allDateRegularizeList.get(i);
                View view = getLayoutInflater().inflate(R.layout.add_regularize_item, null);
                AppCompatTextView regularizeDateTv = view.findViewById(R.id.regularizeDateTv);
                TextInputEditText editSignTime = view.findViewById(R.id.editSignTime);
                TextInputEditText editSignOutTime = view.findViewById(R.id.editSignOutTime);
                AppCompatImageView removeRegularizeTv = view.findViewById(R.id.removeRegularizeTv);
                // The Calendar key for this row, used as the displayed date only when the server
                // gives no passed date.
                final Long singInTime = calendarMapList.get(i).getTimeInMillis();

                // Find out the date of regularization.
                long dateToPrint = singInTime;
                // A non-empty passed date from the server takes precedence over the map key.
                if (Commonutils.isValidString(item.getPassed_date())) {
                    Date dateToConvertLong = DateTimeFormats.getDate(item.getPassed_date());
                    dateToPrint = dateToConvertLong.getTime();
                }
                regularizeDateTv.setText(DateTimeFormats.getFormatDDNameOfMonth(dateToPrint));

                // Fallback strings built from the tracking start and end hour and minute. For
                // example, a start of 9 and 0 gives "9:0:00". Each fallback is passed with the
                // original time to isValidOrDefinedValue before formatting.
                String defaultSingInTime = trackeringManager.getTrackingStartHour() + ":" + trackeringManager.getTrackingStartMintue() + ":00";
                String defaultSignOutTime = trackeringManager.getTrackingEndHour() + ":" + trackeringManager.getTrackingEndMintue() + ":00";

                String existingSignIn = DateTimeFormats.getOnlyTime(item.getOriginalSignin());
                String existingSignOut = DateTimeFormats.getOnlyTime(item.getOriginalSignOut());

                String formattedSingInTime = DateTimeFormats.Format24HrsHHMMSS(Commonutils.isValidOrDefinedValue(existingSignIn, defaultSingInTime));
                String formattedSingOutTime = DateTimeFormats.Format24HrsHHMMSS(Commonutils.isValidOrDefinedValue(existingSignOut, defaultSignOutTime));

                editSignTime.setText(Commonutils.isValidOrEmptyString(formattedSingInTime));
                editSignOutTime.setText(Commonutils.isValidOrEmptyString(formattedSingOutTime));

                // Writes the displayed date back into the record, so that setTime and
                // addRegularizes build their Calendars from the same date the user sees, even when
                // that date came from the map key.
                item.setPassed_date(DateTimeFormats.getDate(dateToPrint));

                // These tags let a listener on any child reach the row view, and through it the
                // record and the sibling fields.
                view.setTag(new Pair<>(i, item));
                removeRegularizeTv.setTag(view);
                editSignTime.setTag(view);
                editSignOutTime.setTag(view);

                // Opens the picker at the field's current hour and minute, falling back to the
                // tracking start time. setTime then checks the picked time against the sign-out
                // field.
                editSignTime.setOnClickListener(v -> {
                    Pair<Integer, Integer> hourMinute = getHourMin((TextInputEditText) v);
                    DialogUtils.showTimePicker(this, hourMinute.first, hourMinute.second, getString(R.string.appointmentStartTime), calendar -> {
                        setTime(v, (Calendar) calendar, true);
                    });
                });

                // Mirrors the sign-in picker, but setTime is called with isSignIn false so the
                // check runs against the sign-in field.
                editSignOutTime.setOnClickListener(v -> {
                    Pair<Integer, Integer> hourMinute = getHourMin((TextInputEditText) v);
                    DialogUtils.showTimePicker(this, hourMinute.first, hourMinute.second, getString(R.string.appointmentStartTime), calendar -> {
                        setTime(v, (Calendar) calendar, false);
                    });
                });

                // Asks for confirmation, using the row's displayed date as the dialog title.
                removeRegularizeTv.setOnClickListener(v -> {
                    Commonutils.hideKeyboard(this);
                    final View tagRootView = (View) v.getTag();
                    String RegularizeTv = ((AppCompatTextView) tagRootView.findViewById(R.id.regularizeDateTv)).getText().toString();
                    DialogUtils.showAppDialog(this, RegularizeTv, "Do you want to remove this regularize date", new AlertDialogListener() {
                        @Override
                        public void onSuccess(String status) {
                            try {
                                // Only the row view is removed. The session map and the other
                                // rows' tags stay as they are, and addRegularizes reads only the
                                // remaining children.
                                regularizeLl.removeView(tagRootView);
                                // Removing the last row leaves nothing to submit, so the screen
                                // closes.
                                if (regularizeLl.getChildCount() < 1) {
                                    addRegularizeBtn.setVisibility(View.GONE);
                                    Commonutils.showToast("Please select date's to regularize", getApplicationContext());
                                    backPressed();
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        // Declining the dialog leaves the row in place.
                        @Override
                        public void onFailure() {

                        }

                        @Override
                        public void onError() {

                        }
                    });
                });
                regularizeLl.addView(view);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Parse hour and minute from the field's text, defaulting to the tracking start time
    private Pair<Integer, Integer> getHourMin(TextInputEditText tv) {
        // The tracking start time is the default when the text has no colon or is empty. For
        // example, "09:30:00" splits into "09", "30" and "00", giving (9, 30).
        int hour = TrackeringManager.getInstance().getTrackingStartHour();
        int mintue = TrackeringManager.getInstance().getTrackingStartMintue();
        try {
            if (Commonutils.isValidString(tv.getEditableText().toString()) && tv.getEditableText().toString().contains(":")) {
                String[] hourMinute = tv.getEditableText().toString().split(":");
                hour = Integer.parseInt(hourMinute[0]);
                mintue = Integer.parseInt(hourMinute[1]);
            }
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
        return new Pair<>(hour, mintue);
    }

    // Set the picked time formatted as HH:mm:ss
    private void setTime(View view, Calendar calendar, boolean isSignIn) {
        // Writes the picked time into the tapped field as HH:mm:ss and checks it against the other
        // field of the same row, both placed on the row's passed date. The picked value is always
        // written; a conflict only marks the other field with an error.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            // The tapped field's tag is its row view, and the row's own tag holds the index and
            // record set in loadView.
            View tagView = (View) view.getTag();
            Pair<Integer, EmpSignInOutModel.Alldateregularize> datePair = (Pair<Integer, EmpSignInOutModel.Alldateregularize>) tagView.getTag();
            EmpSignInOutModel.Alldateregularize regularizeObj = datePair.second;
            TextInputEditText tvSignTime = tagView.findViewById(R.id.editSignTime);
            TextInputEditText tvSignOutTime = tagView.findViewById(R.id.editSignOutTime);

            if (isSignIn) {
                Calendar passedDateRegularize = DateTimeFormats.getCalendar(regularizeObj.getPassed_date());
                // The picked hour and minute are set on the row's passed date.
                Calendar currentSelectedDate = DateTimeUtility.setTime(passedDateRegularize.getTime(), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), 0, 0);

                Pair<Integer, Integer> hourMinute = getHourMin(tvSignOutTime);
                // The same Calendar, now holding the current sign-out time, is used for the
                // comparison.
                passedDateRegularize.set(Calendar.HOUR_OF_DAY, hourMinute.first);
                passedDateRegularize.set(Calendar.MINUTE, hourMinute.second);

                // For example, picking 18:00 while sign-out reads 17:30 marks sign-out Invalid,
                // but 18:00 is still written. addRegularizes catches the pair at submit time.
                if (currentSelectedDate.getTime().after(passedDateRegularize.getTime())) {
                    tvSignOutTime.setError("Invalid");
                }
                // Clears an error left on this field by an earlier pick in the other field.
                tvSignTime.setError(null);
                tvSignTime.setText(sdf.format(currentSelectedDate.getTime()));
            } else {
                Calendar passedDateRegularize = DateTimeFormats.getCalendar(regularizeObj.getPassed_date());
                Calendar currentSelectedDate = DateTimeUtility.setTime(passedDateRegularize.getTime(), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), 0, 0);

                Pair<Integer, Integer> hourMinute = getHourMin(tvSignTime);
                passedDateRegularize.set(Calendar.HOUR_OF_DAY, hourMinute.first);
                passedDateRegularize.set(Calendar.MINUTE, hourMinute.second);

                // Flags the sign-in field only when sign-out is strictly earlier. Equal times are
                // accepted, the same as in addRegularizes.
                if (currentSelectedDate.getTime().before(passedDateRegularize.getTime())) {
                    tvSignTime.setError("Invalid");
                }

                tvSignOutTime.setError(null);
                tvSignOutTime.setText(sdf.format(currentSelectedDate.getTime()));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds one submission from every remaining row. Rows are checked in screen order, and the
     * first invalid row stops everything: nothing is sent and the earlier rows are dropped.
     */
    private void addRegularizes() {
        try {
            Commonutils.hideKeyboard(this);
            if (regularizeLl.getChildCount() > 0) {
                SubmitRegularizationModel submitRegularizationModel = new SubmitRegularizationModel();
                // EmpId and AppliedBy both come from the stored user id; branch and manager ids
                // come from preferences as well.
                submitRegularizationModel.setEmpId(Commonutils.parseInt(PreferenceHelper.getInstance().getUSER_ID()));
                submitRegularizationModel.setBranchId(Commonutils.parseInt(PreferenceHelper.getInstance().getBranch_ID()));
                submitRegularizationModel.setManagerId(Commonutils.parseInt(PreferenceHelper.getInstance().getMANAGER_ID()));
                submitRegularizationModel.setAppliedBy(Commonutils.parseInt(PreferenceHelper.getInstance().getUSER_ID()));
                List<SubmitRegularizationModel.Regularize> regularizes = new ArrayList<>();
                for (int i = 0, len = regularizeLl.getChildCount(); i < len; i++) {
                    View view = regularizeLl.getChildAt(i);
                    TextInputEditText editSignTime = view.findViewById(R.id.editSignTime);
                    TextInputEditText editSignOutTime = view.findViewById(R.id.editSignOutTime);
                    TextInputEditText reasonEt = view.findViewById(R.id.editReasonEt);
                    // Clears errors from an earlier attempt or from setTime, so only this
                    // attempt's problems are shown.
                    editSignTime.setError(null);
                    editSignOutTime.setError(null);
                    reasonEt.setError(null);

                    Pair<Integer, EmpSignInOutModel.Alldateregularize> datePair = (Pair<Integer, EmpSignInOutModel.Alldateregularize>) view.getTag();
                    Pair<Integer, Integer> hourMin = getHourMin(editSignTime);
                    // Two separate Calendars for the same date, so setting the sign-out hour does
                    // not move the sign-in.
                    Calendar signIn = DateTimeFormats.getCalendar(datePair.second.getPassed_date());
                    Calendar signOutCal = DateTimeFormats.getCalendar(datePair.second.getPassed_date());
                    signIn.set(Calendar.HOUR_OF_DAY, hourMin.first);
                    signIn.set(Calendar.MINUTE, hourMin.second);
                    Pair<Integer, Integer> hourMinOut = getHourMin(editSignOutTime);
                    signOutCal.set(Calendar.HOUR_OF_DAY, hourMinOut.first);
                    signOutCal.set(Calendar.MINUTE, hourMinOut.second);

                    // Only a strictly later sign-in is rejected. For example, 09:00 against 09:00
                    // passes.
                    if (signIn.after(signOutCal)) {
                        editSignOutTime.setError("Invalid Future Logout Time");
                        Commonutils.showToast("Invalid Future Logout Time", getApplicationContext());
                        return;
                    }

                    // A reason is required for each row.
                    if (!Commonutils.isValidString(reasonEt.getEditableText().toString())) {
                        reasonEt.setError("Reason must be filled out.");
                        Commonutils.showToast("Reason must be filled out.", getApplicationContext());
                        return;
                    }
                    // Yields "<passed date> HH:mm:ss" as built by getOnlyTime, with "00:00:00" as
                    // the alternative passed to isValidOrDefinedValue.
                    String strSignIn = datePair.second.getPassed_date() + " " + Commonutils.isValidOrDefinedValue(DateTimeFormats.getOnlyTime(signIn.getTime()), "00:00:00");
                    String strSignOut = datePair.second.getPassed_date() + " " + Commonutils.isValidOrDefinedValue(DateTimeFormats.getOnlyTime(signOutCal.getTime()), "00:00:00");

                    // The original times and the two serial values from the server record are sent
                    // along with the edited times.
                    SubmitRegularizationModel.Regularize data = new SubmitRegularizationModel.Regularize(datePair.second.getPassed_date(),
                            strSignIn, strSignOut, reasonEt.getEditableText().toString(),
                            datePair.second.getOriginalSignin(), datePair.second.getOriginalSignOut(),
                            datePair.second.getSigninsr(), datePair.second.getSignoutSr());
                    regularizes.add(data);

                    // The post happens only at the last index, so it runs once and only after
                    // every row has passed both checks.
                    if (regularizeLl.getChildCount() == i + 1) {
                        submitRegularizationModel.setRegularize(regularizes);
                        // serializeNulls keeps null fields in the JSON as explicit nulls instead
                        // of leaving them out.
                        String jsonData = new GsonBuilder().serializeNulls().create().toJson(submitRegularizationModel);
                        submitRegularization(jsonData);
                    }
                }

            } else {
                // Only reachable when the list is empty on tap, because removing the last row
                // already closes the screen.
                Commonutils.showToast("Not found regularization's to add", getApplicationContext());
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(int serviceCode, String Db_ID, VolleyError error) {
        // Only the two requests made here are handled; errors for other service codes are ignored.
        if (serviceCode == Const.ServiceCode.GET_SIGN_IN_SIGN_OUT_CONFIG
                || serviceCode == Const.ServiceCode.SUBMIT_REGULARIZATION) {
            if (serviceCode == Const.ServiceCode.GET_SIGN_IN_SIGN_OUT_CONFIG) {
                hideShimmer();
                // A failed config load shows the not-found text and hides the submit button, the
                // same as an empty reply.
                loadView(null);
            } else {
                Commonutils.progressdialog_hide(this, progressDialog);
            }
            // The toast text comes from ShowVolleyError's message for this error.
            String errorMsg = ShowVolleyError.getInstance().showErrorToast(error);
            Commonutils.showToast(errorMsg, getApplicationContext());
        }
    }

    /**
     * The null check matches showShimmer, so a layout without shimmerView is tolerated.
     */
    private void hideShimmer() {
        if (shimmerView != null) {
            shimmerView.hideShimmer();
            shimmerView.setVisibility(View.GONE);
        }
    }

}
