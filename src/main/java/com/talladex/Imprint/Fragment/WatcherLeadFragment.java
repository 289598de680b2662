/*
 * Loads the leads that the user's manager ID is linked to, shows them in a list, and lets the user
 * narrow that list by search text, status or follow-up date. getWatchersResponse posts the
 * request, onTaskCompleted parses the reply, and setLeadAdapter fills the RecyclerView; the search
 * box and the popup filters then work on the stored list through the adapter. Row actions come
 * back through sendObject as a Pair of an action word and a lead. That Pair opens an interaction
 * sheet, asks for call permission and then dials, opens lead info, or swaps in an edited lead. The
 * static isRequiredUpdated flag links an in-place edit to the list being refiltered on the next
 * onResume.
 */
package com.talladex.Imprint.Fragment;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.LeadInfoActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Adapter.MyWatcherLeadAdapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Dialog.InteractionBottomSheet;
import com.talladex.Imprint.Interfaces.AddedLeadListener;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Interfaces.RequestPermissionListener;
import com.talladex.Imprint.Managers.LauncherManger;
import com.talladex.Imprint.Model.ViewLeadDetailModel;
import com.talladex.Imprint.Model.ViewLeadListModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.Utils.RequestPermissionHandler;
import com.talladex.tracking.Utils.DateTimeUtility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class WatcherLeadFragment extends Fragment implements AsyncTaskCompleteListener, View.OnClickListener, ObjectViewClickListener, AddedLeadListener, RequestPermissionListener {
    /**
     * Static, so it is shared by every instance. updateViewListAdapter sets it;
     * getWatchersResponse and onResume clear it.
     */
    public static boolean isRequiredUpdated;
    public AppCompatTextView viewLeadMsg;
    /**
     * Full, unfiltered list from the last successful response, and null until one arrives. The
     * status filters build new lists from it, and updateViewListAdapter replaces its entries in
     * place.
     */
    public List<ViewLeadDetailModel> viewLeadDetailModels;
    public MyWatcherLeadAdapter watcherLeadAdapter;
    Calendar calendar;
    MainDashboardActivity mainDashboardActivity;
    ProgressDialog progressDialog;
    RecyclerView viewleadrecycle;
    /**
     * Last row action received, kept so that onSuccess can still reach the lead after the
     * asynchronous permission round trip.
     */
    Pair<String, ViewLeadDetailModel> pair;
    EditText search_tv;
    PopupWindow filterListPopUpWindow;
    RadioButton followUps, interested, converted, lost, date, allFilter;
    /**
     * isFromFilter lets the text watcher ignore the setText("") done by onClick; actionForCall
     * ties the next permission result to a pending call.
     */
    private boolean isFromFilter, actionForCall;


    /**
     * Stores the picked day in the shared calendar, so the picker reopens on that day, then
     * filters by it.
     */
    DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            calendar.set(year, monthOfYear, dayOfMonth);
            showFilterDate(calendar);
        }

    };

    /**
     * Receives the result of the lead info screen that sendObject launches for a LEAD_INFO action.
     */
    ActivityResultLauncher<Intent> launcher = new LauncherManger().registerForStartActivityResultData(WatcherLeadFragment.this, new ObjectViewClickListener() {
        @Override
        public void sendObject(Object object) {
            // navigate to the order screen requested by the lead info result
            if (object instanceof Intent) {
                Intent intent = (Intent) object;
                boolean goToOrderDetails = intent.getBooleanExtra("Order Details", false);
                boolean goToAddOrder = intent.getBooleanExtra("Add/Create Order", false);

                // Order details wins if both extras are true; a missing extra counts as false, so
                // then nothing happens.
                if (goToOrderDetails) {
                    mainDashboardActivity.goToOrderManagement();
                } else if (goToAddOrder) {
                    mainDashboardActivity.gotoAddOrder();
                }
            }
        }
    });


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.my_lead_fragment, container, false);

    }

    @Override
    public void onResume() {
        super.onResume();

        if (isRequiredUpdated) {
            // Cleared before filtering so that one in-place edit causes only one refilter.
            isRequiredUpdated = false;
            // An empty query sent to the adapter's filter drops any search text that was applied.
            performLeadFilter("");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewLeadMsg = view.findViewById(R.id.viewLead_msg);
        viewleadrecycle = view.findViewById(R.id.view_lead_recycle);

        // The cast assumes the host is MainDashboardActivity; any other host throws
        // ClassCastException.
        mainDashboardActivity = (MainDashboardActivity) getActivity();
        if (mainDashboardActivity != null) {
            mainDashboardActivity.setTitle(true, "View Lead");
        }

        search_tv = view.findViewById(R.id.search_lead);

        viewLeadMsg.setVisibility(View.GONE);
        // Must run before the text watcher can fire and before any filter click, because both use
        // allFilter and the other radio buttons built here.
        showPopUpWindow();
        calendar = DateTimeUtility.getCalenderInstance();

        view.findViewById(R.id.filterIv).setOnClickListener(view1 -> {
            Commonutils.hideKeyboard(getActivity());
            // Hides the keyboard, then opens the popup 200 pixels left of the filter icon so its
            // 500-pixel width stays on screen.
            filterListPopUpWindow.showAsDropDown(view1, -200, 0);
        });

        search_tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typed text filters the list and marks "all" as selected. When onClick clears the
                // box, the flag skips this so the chosen status filter stays shown. The flag is
                // then reset so that later typing filters again.
                if (!isFromFilter) {
                    performLeadFilter(search_tv.getText().toString());
                    allFilter.setChecked(true);
                }
                isFromFilter = false;
            }
        });
        // Routes row actions from the adapter to sendObject until onDestroy unregisters it.
        AppController.getInstance().registerObjectViewClickListener(this);

        getWatchersResponse();
        viewLeadMsg.setVisibility(View.GONE);
        // Lets an added lead trigger a reload; this is undone in onDestroyView, earlier than the
        // other listeners.
        AppController.getInstance().registerAddedLeadListener(this);

    }

    private void showPopUpWindow() {
        LayoutInflater layoutInflater = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View myView = layoutInflater.inflate(R.layout.filter_item_list, null);
        // 500 pixels wide; passing true makes the popup focusable, so a touch outside closes it.
        filterListPopUpWindow = new PopupWindow(myView, 500, WindowManager.LayoutParams.WRAP_CONTENT, true);
        allFilter = myView.findViewById(R.id.select_filter);
        followUps = myView.findViewById(R.id.followup_filter);
        interested = myView.findViewById(R.id.interested_filter);
        converted = myView.findViewById(R.id.converted_filter);
        lost = myView.findViewById(R.id.lost_filter);
        date = myView.findViewById(R.id.date_filter);
        followUps.setOnClickListener(this);
        interested.setOnClickListener(this);
        converted.setOnClickListener(this);
        lost.setOnClickListener(this);
        date.setOnClickListener(this);
        allFilter.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Shared with the date picker's cancel lambda below, which fills it later.
        List<ViewLeadDetailModel> temp = new ArrayList<>();
        // Runs only while the popup is open, which is the usual case for a radio button click. It
        // clears the search so that the filter applies to the whole list.
        if (filterListPopUpWindow.isShowing()) {
            isFromFilter = true;
            filterListPopUpWindow.dismiss();
            search_tv.setText("");
        }
        if (Commonutils.isValidObject(viewLeadDetailModels)) {
            if (view.getId() == followUps.getId()) {
                for (ViewLeadDetailModel viewLeadDetailModel : viewLeadDetailModels) {
                    // Case-insensitive substring match, so a status such as "Followup Pending"
                    // qualifies; a missing status is replaced by "" and never matches.
                    if (Commonutils.isValidOrDefinedValue(viewLeadDetailModel.getFollowupStatus(), "").toLowerCase().contains("followup".toLowerCase())) {
                        temp.add(viewLeadDetailModel);
                    }
                }
                updaDateAdapterDatabyFilter(temp, "followup");
            } else if (view.getId() == interested.getId()) {
                for (ViewLeadDetailModel viewLeadDetailModel : viewLeadDetailModels) {
                    // The "interested" button keeps leads whose status contains "demonstration",
                    // in any case.
                    if (Commonutils.isValidOrDefinedValue(viewLeadDetailModel.getFollowupStatus(), "NA").toLowerCase().contains("demonstration".toLowerCase())) {
                        temp.add(viewLeadDetailModel);
                    }
                }
                updaDateAdapterDatabyFilter(temp, "interested");
            } else if (view.getId() == converted.getId()) {
                for (ViewLeadDetailModel viewLeadDetailModel : viewLeadDetailModels) {
                    if (viewLeadDetailModel.getLeadConverted()) {
                        temp.add(viewLeadDetailModel);
                    }
                }
                updaDateAdapterDatabyFilter(temp, "converted");
            } else if (view.getId() == lost.getId()) {
                for (ViewLeadDetailModel viewLeadDetailModel : viewLeadDetailModels) {
                    // A lead counts as lost when its lostOn value, turned into a string, passes
                    // the valid-and-not-NA check.
                    if (Commonutils.isValidStringAndNotNA(Commonutils.isValidOrDefinedValue(String.valueOf(viewLeadDetailModel.getLostOn()), ""))) {
                        temp.add(viewLeadDetailModel);
                    }
                }

                updaDateAdapterDatabyFilter(temp, "lost");
            } else if (view.getId() == allFilter.getId()) {
                // "All" resets through the adapter's filter with an empty query instead of passing
                // the stored list back in.
                performLeadFilter("");
            } else if (view.getId() == date.getId()) {

                // The picker opens on the calendar's current day, which is the last picked date or
                // today.
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                        R.style.calendarTheme, dateListener, calendar
                        .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                // Cancel shows every stored lead. The label is the calendar's current date.
                datePickerDialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, getString(R.string.cancel), (dialogInterface, i) -> {

                    if (i == DatePickerDialog.BUTTON_NEGATIVE) {
                        temp.addAll(viewLeadDetailModels);
                        updaDateAdapterDatabyFilter(temp, DateTimeFormats.getDateMonthYrString(calendar.getTime()));
                    }

                });
            }
        } else {
            // With no leads loaded, each filter button only shows this message.
            viewleadrecycle.setVisibility(View.GONE);
            viewLeadMsg.setVisibility(View.VISIBLE);
            viewLeadMsg.setText("No Data Available so filter can't be aplied");
        }
    }

    /**
     * The date argument is any label: a filter name or a formatted date. For example, "lost" gives
     * two lines: "lost", then "Lead data not found".
     */
    private void updaDateAdapterDatabyFilter(List<ViewLeadDetailModel> temp, String date) {
        watcherLeadAdapter.updateList(temp);
        if (!Commonutils.isValidObject(temp)) {
            viewleadrecycle.setVisibility(View.GONE);
            viewLeadMsg.setVisibility(View.VISIBLE);
            viewLeadMsg.setText(Html.fromHtml(date + "<br/> Lead data not found"));
        } else {
            viewleadrecycle.setVisibility(View.VISIBLE);
            viewLeadMsg.setVisibility(View.GONE);
        }
    }

    private void performLeadFilter(String serachtext) {
        // Before the first response there is no adapter, so only the visibility is changed.
        if (watcherLeadAdapter != null && watcherLeadAdapter.getFilter() != null) {
            watcherLeadAdapter.getFilter().filter(serachtext);
        }
        viewleadrecycle.setVisibility(View.VISIBLE);
        viewLeadMsg.setVisibility(View.GONE);
    }

    private void getWatchersResponse() {
        // A fresh load replaces the list, so a pending refilter is no longer needed.
        isRequiredUpdated = false;
        progressDialog = Commonutils.getProgressDialog(getActivity(), "Loading Leads");
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("url", "https://api.example/mobileservicesV4/watchers/ViewLeadForWatcher");
        // The manager ID and access token come from saved preferences; the reply comes back tagged
        // VIEW_LEAD_WATCHERS.
        params.put("managerId", PreferenceHelper.getInstance().getUSER_ID());
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        // This is asynchronous: the result arrives in onTaskCompleted or onError, and both close
        // the progress dialog.
        new HttpRequester(getActivity(), Const.POST, params, headers, Const.ServiceCode.VIEW_LEAD_WATCHERS, this);
    }


    @Override
    public void onTaskCompleted(String response, int serviceCode, String tag) {
        switch (serviceCode) {
            case Const.ServiceCode.VIEW_LEAD_WATCHERS:
                // The dialog is hidden before the JSON check, so a reply that is not JSON still
                // closes it but leaves the current list as it is.
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                if (Commonutils.isJSONValid(response)) {
                    Parse parse = new Parse(AppController.getContext());
                    setLeadAdapter(parse.parseViewLead(response));
                }
                break;

        }
    }

    @Override
    public void onError(int serviceCode, String tag, VolleyError error) {
        switch (serviceCode) {
            case Const.ServiceCode.VIEW_LEAD_WATCHERS:
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                // Shows a toast with the message that ShowVolleyError builds from the network
                // error.
                Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getActivity());
                break;
        }
    }

    /**
     * Called when the reply arrives, perhaps after the user has left, so the fragment is checked
     * first. Each call creates a new adapter, which drops any search or filter that was applied.
     * Exceptions are caught and logged.
     */
    public void setLeadAdapter(ViewLeadListModel viewLeadListModel) {
        try {
            if (Commonutils.isActiveRequiredActivity(WatcherLeadFragment.this)) {

                if (Commonutils.isValidObject(viewLeadListModel)&&Commonutils.isValidObject(viewLeadListModel.getLeadDetail())&&Commonutils.isActiveRequiredActivity(WatcherLeadFragment.this)) {
                    viewleadrecycle.setVisibility(View.VISIBLE);
                    // This becomes the source list for every later filter and for
                    // updateViewListAdapter.
                    viewLeadDetailModels = viewLeadListModel.getLeadDetail();
                    viewleadrecycle.setLayoutManager(new LinearLayoutManager(getContext()));
                    watcherLeadAdapter = new MyWatcherLeadAdapter(getActivity(), viewLeadDetailModels, this);
                    viewleadrecycle.setAdapter(watcherLeadAdapter);
                } else {
                    // If the parsed list is not valid, the list is hidden and the message view is
                    // shown with whatever text it already has.
                    viewleadrecycle.setVisibility(View.GONE);
                    viewLeadMsg.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps leads whose follow-up date falls on the same year, month and day as the given
     * calendar. The time of day is ignored.
     */
    public void showFilterDate(Calendar calendar) {
        ArrayList<ViewLeadDetailModel> temp = new ArrayList<>();
        for (ViewLeadDetailModel viewLeadDetailModel : viewLeadDetailModels) {
            // With "yy", a year that is not exactly two digits is read literally, so "2024-05-17"
            // parses as 17 May 2024. A date that cannot be parsed is logged and that lead is
            // skipped.
            SimpleDateFormat formatter = new SimpleDateFormat("yy-MM-dd", Locale.getDefault());

            Date date = null;
            try {
                date = formatter.parse(viewLeadDetailModel.getFollowupDate());

                Calendar model = DateTimeUtility.getCalenderInstance();

                if (date != null) {
                    model.setTime(date);


                    if (model.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                            model.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) &&
                            model.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)
                    ) {
                        temp.add(viewLeadDetailModel);
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }


        }
        // The list is shown even if no lead matched; the empty-result message is not used here.
        watcherLeadAdapter.updateList(temp);
        viewleadrecycle.setVisibility(View.VISIBLE);
        viewLeadMsg.setVisibility(View.GONE);
    }

    @Override
    public void sendObject(Object object) {
        try {
            // Checking second guards the unchecked cast; the action word in first is assumed to be
            // a String.
            if (object instanceof Pair && ((Pair<?, ?>) object).second instanceof ViewLeadDetailModel) {
                pair = (Pair<String, ViewLeadDetailModel>) object;
                // This is tested on its own, outside the else-if chain below, so it can match
                // alongside the other actions.
                if (pair.first.equalsIgnoreCase("INTERACTION")) {
                    showInteractionBottomSheetDialogFragment(pair.second.getLeadID(), pair.second.getCompanyName());
                }

                if (pair.first.equalsIgnoreCase("CALL")) {

                    actionForCall = true;

                    // onSuccess receives the permission result only while this registration holds;
                    // onDestroy removes it.
                    AppController.getInstance().registerRequestPermissionListener(this);

                    // The call itself waits for onSuccess, which reads pair and actionForCall.
                    new RequestPermissionHandler().requestForCallPermssion(getActivity());

                } else if (pair.first.equalsIgnoreCase("LEAD_INFO")) {

                    ViewLeadDetailModel viewLeadDetailModel = pair.second;
                    Bundle args = new Bundle();
                    Intent intent = new Intent(getContext(), LeadInfoActivity.class);

                    args.putSerializable("selectedViewLead", viewLeadDetailModel);
                    args.putBoolean("isWatcherLead", true);
                    // The lead is also sent as separate extras; missing status, lost date or
                    // lost-by values are sent as "NA".
                    args.putBoolean("leadConverted", viewLeadDetailModel.getLeadConverted());
                    args.putString("CompanyName", viewLeadDetailModel.getCompanyName());
                    args.putString("FollowupStatus", Commonutils.isValidOrDefinedValue(viewLeadDetailModel.getFollowupStatus(), "NA"));
                    args.putString("lostOn", Commonutils.isValidOrDefinedValue(viewLeadDetailModel.getLostOn(), "NA"));
                    args.putString("lostby", Commonutils.isValidOrDefinedValue(viewLeadDetailModel.getLostBy(), "NA"));
                    args.putInt("LeadId", viewLeadDetailModel.getLeadID());
                    intent.putExtras(args);
                    // The returned result goes to the launcher field above, which may switch to an
                    // order screen.
                    launcher.launch(intent);
                } else if (pair.first.equalsIgnoreCase("UPDATED_LEAD")) {
                    // The edited lead replaces the stored copy with the same ID.
                    updateViewListAdapter(pair.second);
                }
            }

        } catch (Exception ignore) {
        }
    }


    private void showInteractionBottomSheetDialogFragment(Integer leadID, String companyName) {
        final InteractionBottomSheet interactionBottomSheet = InteractionBottomSheet.newInstance(leadID, companyName);
        interactionBottomSheet.setCancelable(true);
        // Uses the child fragment manager, so the sheet belongs to this fragment.
        interactionBottomSheet.show(this.getChildFragmentManager(), "InteractionBottomSheet");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes any open loading dialog so it does not outlive the view.
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
        AppController.getInstance().unregisterAddedLeadListener();
    }

    @Override
    public void isAddedLead() {
        // A new lead triggers a full reload, but only while the fragment's activity is active.
        if (Commonutils.isActiveRequiredActivity(WatcherLeadFragment.this)) {
            getWatchersResponse();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to RequestPermissionHandler, which reports back through onSuccess.
        new RequestPermissionHandler().onRequestPermissionsResult(getActivity(), requestCode, permissions, grantResults);
    }

    @Override
    public void onSuccess(boolean flag, String[] permissions, int requestCode) {
        if (flag) {
            // Requires both a stored pair and a call request, so an unrelated grant does not dial.
            if (null != pair && actionForCall) {
                actionForCall = false;
                // The number is the country code followed by the company mobile, with the branch
                // mobile as the fallback; for example "+91" and "9876543210" give "+919876543210".
                Commonutils.startCallAction(Commonutils.isValidOrDefinedValue(pair.second.getCompcountrycode(), "") + Commonutils.isValidOrDefinedValue(pair.second.getCompanyMobile(), pair.second.getBranchMobile()), getActivity());
            }
        } else {

            Commonutils.showToast("Permission denied to action call", getContext());
        }
    }


    public void updateViewListAdapter(ViewLeadDetailModel viewLeadDetailModel) {
        // Replace the matching lead; the list is refiltered on the next resume
        for (int leadsCount = 0; leadsCount < viewLeadDetailModels.size(); leadsCount++) {
            // Matches by lead ID using Integer.equals and stops at the first match; if no lead
            // matches, nothing changes and the flag stays unset.
            if (viewLeadDetailModels.get(leadsCount).getLeadID().equals(viewLeadDetailModel.getLeadID())) {
                viewLeadDetailModels.set(leadsCount, viewLeadDetailModel);
                WatcherLeadFragment.isRequiredUpdated = true;
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both global listeners stay registered until the fragment itself is destroyed, not just
        // its view.
        AppController.getInstance().unregisterRequestPermissionListener();
        AppController.getInstance().unregisterObjectViewClickListener();
    }
}
