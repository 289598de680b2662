/*
 * Loads the leads for the user id stored in preferences with one POST request, parses the JSON
 * reply into models and shows them in a list through an adapter. A search box and a popup of
 * radio-button filters then narrow that in-memory list. Search text and "all" go through the
 * adapter's own filter, while follow-up, interested, converted, lost and date build a subset and
 * pass it to the adapter. Row actions arrive in sendObject as a string-keyed Pair and open an
 * interaction sheet or a lead info screen, dial after a permission check, or replace an edited
 * lead. The static isRequiredUpdated flag links that replacement to onResume, which clears the
 * search and reapplies an empty filter.
 */
package com.talladex.Imprint.Fragment;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.talladex.Imprint.Adapter.MyLeadAdapter;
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

/**
 * Acts as the HTTP callback, the filter click handler, the row action receiver, the new-lead
 * listener and the permission result listener all at once, so each callback checks a request code
 * or key before acting.
 */
public class MyLeadFragment extends Fragment implements AsyncTaskCompleteListener, View.OnClickListener, ObjectViewClickListener, AddedLeadListener, RequestPermissionListener {

    /**
     * Static, so it is shared by every instance; set only by updateViewListAdapter and cleared by
     * onResume and getLeadDetailResponse.
     */
    public static boolean isRequiredUpdated;
    RadioButton allFilter, followUps, interested, converted, lost;
    Calendar calendar;
    PopupWindow filterListPopUpWindow;
    RadioButton date;
    /**
     * Receives the result of the lead info screen; "Order Details" is checked first, so if both
     * extras are true only order management opens.
     */
    ActivityResultLauncher<Intent> launcher = new LauncherManger().registerForStartActivityResultData(this, new ObjectViewClickListener() {
        @Override
        public void sendObject(Object object) {
            if (object instanceof Intent) {
                Intent result = (Intent) object;
                boolean isOrderDetailForwardAction = result.getBooleanExtra("Order Details", false);
                boolean isAddToOrderAction = result.getBooleanExtra("Add/Create Order", false);
                if (isOrderDetailForwardAction) {
                    mainDashboardActivity.goToOrderManagement();
                } else if (isAddToOrderAction) {
                    mainDashboardActivity.gotoAddOrder();
                }
            }
        }
    });
    /**
     * Full list from the last successful response; every filter reads from it, while the adapter
     * only shows the current subset.
     */
    public List<ViewLeadDetailModel> viewLeadDetailModels;
    public AppCompatTextView viewLeadMsg;
    public MyLeadAdapter myLeadAdapter;
    /**
     * Last row action received, kept so onSuccess can still read the lead's phone numbers after
     * the permission prompt returns.
     */
    Pair<String, ViewLeadDetailModel> pair;
    MainDashboardActivity mainDashboardActivity;
    EditText search_tv;
    ProgressDialog progressDialog;
    RecyclerView viewleadrecycle;
    /**
     * Set just before a filter click clears the search box, so the text watcher skips its own
     * search and its reset to "all" for that one change.
     */
    private boolean isFromFilter;
    /**
     * Set only by a CALL action and cleared once onSuccess dials, so a later permission grant for
     * another request does not place a call.
     */
    private boolean actionForCall;
    DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // Storing the picked date means the next date dialog opens on it; monthOfYear is
            // zero-based, as Calendar expects.
            calendar.set(year, monthOfYear, dayOfMonth);

            String date = String.format("%02d-%02d-%d", dayOfMonth, (monthOfYear + 1), year);
            showFilterDate(calendar);
        }
    };
    static MyLeadFragment myLeadFragment;

    /**
     * Creates the shared instance lazily on first call; synchronized so concurrent first calls
     * still get one object.
     */
    public static synchronized MyLeadFragment getInstance() {
        if (myLeadFragment == null) {
            myLeadFragment = new MyLeadFragment();
        }
        return myLeadFragment;
    }

    public MyLeadFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.my_lead_fragment, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only after an in-place lead edit: clearing the box and filtering with "" makes the
        // adapter show the whole list again.
        if (isRequiredUpdated) {
            isRequiredUpdated = false;
            search_tv.setText("");
            performLeadFilter("");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewLeadMsg = view.findViewById(R.id.viewLead_msg);
        viewleadrecycle = view.findViewById(R.id.view_lead_recycle);
        if (getActivity() instanceof MainDashboardActivity) {
            mainDashboardActivity = (MainDashboardActivity) getActivity();
        }
        if (mainDashboardActivity != null) {
            mainDashboardActivity.setTitle(true, "View Lead");
        }

        search_tv = view.findViewById(R.id.search_lead);
        viewLeadMsg.setVisibility(View.GONE);

        // Builds the popup and its radio buttons before the filter icon listener below can show
        // it.
        showPopUpWindow();

        calendar = DateTimeUtility.getCalenderInstance();

        view.findViewById(R.id.filterIv).setOnClickListener(v -> {
            Commonutils.hideKeyboard(getActivity());
            // Opens the 500-pixel-wide popup shifted 200 pixels left of the icon.
            filterListPopUpWindow.showAsDropDown(v, -200, 0);

        });

        search_tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // NA
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // NA
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A typed search also ticks "all", because search and the status filters are not
                // combined.
                if (!isFromFilter) {
                    performLeadFilter(search_tv.getText().toString());
                    if (allFilter != null) {
                        allFilter.setChecked(true);
                    }
                }
                isFromFilter = false;
            }
        });


        // Registered here but unregistered only in onDestroy, so row actions still reach this
        // fragment while its view is gone.
        AppController.getInstance().registerObjectViewClickListener(this);
        // Only this call fills viewLeadDetailModels; until its reply the filters show the no-data
        // message and search changes only visibility.
        getLeadDetailResponse();
        viewLeadMsg.setVisibility(View.GONE);
        AppController.getInstance().registerAddedLeadListener(this);
    }


    private void showPopUpWindow() {
        LayoutInflater inflater = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.filter_item_list, null);
        // Focusable, so the popup takes input focus while it is shown.
        filterListPopUpWindow = new PopupWindow(view, 500, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // radio button.....
        allFilter = view.findViewById(R.id.select_filter);
        followUps = view.findViewById(R.id.followup_filter);
        interested = view.findViewById(R.id.interested_filter);
        converted = view.findViewById(R.id.converted_filter);
        lost = view.findViewById(R.id.lost_filter);
        date = view.findViewById(R.id.date_filter);

        followUps.setOnClickListener(this);
        interested.setOnClickListener(this);
        converted.setOnClickListener(this);
        lost.setOnClickListener(this);
        date.setOnClickListener(this);
        allFilter.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        List<ViewLeadDetailModel> temp = new ArrayList<>();
        // A click that comes from the open popup closes it and empties the search, so the chosen
        // filter applies to the full list.
        if (filterListPopUpWindow.isShowing()) {
            isFromFilter = true;
            filterListPopUpWindow.dismiss();
            search_tv.setText("");
        }
        // With no loaded leads every filter falls through to the no-data message instead.
        if (Commonutils.isValidObject(viewLeadDetailModels)) {
            if (v.getId() == followUps.getId()) {
                // filter followup data
                for (ViewLeadDetailModel viewLeadDetailModel1 : viewLeadDetailModels) {
                    // A lead matches when its follow-up status, lowercased, contains "followup";
                    // for example "FollowUp Pending" matches, and a missing status becomes "" and
                    // never matches.
                    String lostBy = Commonutils.isValidOrDefinedValue(viewLeadDetailModel1.getFollowupStatus(), "");
                    if (lostBy.toLowerCase().contains("followup".toLowerCase())) {
                        temp.add(viewLeadDetailModel1);
                    }
                }
                updaDateAdapterDatabyFilter(temp, "followup");

            } else if (v.getId() == interested.getId()) {
                // filter demonstration data
                for (ViewLeadDetailModel viewLeadDetailModel1 : viewLeadDetailModels) {
                    // Interested means the follow-up status contains "demonstration" in any case,
                    // such as "Demonstration Scheduled".
                    String lostBy = Commonutils.isValidOrDefinedValue(viewLeadDetailModel1.getFollowupStatus(), "NA");
                    if (lostBy.toLowerCase().contains("demonstration".toLowerCase())) {
                        temp.add(viewLeadDetailModel1);
                    }
                }
                updaDateAdapterDatabyFilter(temp, "interested");

            } else if (v.getId() == converted.getId()) {
                // filter converted data
                for (ViewLeadDetailModel viewLeadDetailModel1 : viewLeadDetailModels) {
                    // Converted is read from the lead's own boolean flag, not from its status
                    // text.
                    boolean isConverted = viewLeadDetailModel1.getLeadConverted();
                    if (isConverted) {
                        temp.add(viewLeadDetailModel1);
                    }
                }
                updaDateAdapterDatabyFilter(temp, "converted");

            } else if (v.getId() == lost.getId()) {
                // filter lost data
                for (ViewLeadDetailModel viewLeadDetailModel1 : viewLeadDetailModels) {
                    // A lead counts as lost when its lost-on value, turned into a string, passes
                    // the helper's not-empty and not-"NA" check.
                    String isFollowup = Commonutils.isValidOrDefinedValue(String.valueOf(viewLeadDetailModel1.getLostOn()), "");
                    if (Commonutils.isValidStringAndNotNA(isFollowup)) {
                        temp.add(viewLeadDetailModel1);
                    }
                }
                updaDateAdapterDatabyFilter(temp, "lost");
            } else if (v.getId() == allFilter.getId()) {
                // show all data
                performLeadFilter("");
            } else if (v.getId() == date.getId()) {
                // Opens on the calendar's current date; choosing a date runs dateListener, which
                // filters through showFilterDate.
                DatePickerDialog dialog = new DatePickerDialog(getActivity(), R.style.calendarTheme, dateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                // The negative button is replaced after show; cancelling restores the full list,
                // and the date label appears only if that list is empty.
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), (dialog1, which) -> {
                    if (which == DialogInterface.BUTTON_NEGATIVE) {
                        temp.addAll(viewLeadDetailModels);
                        updaDateAdapterDatabyFilter(temp, DateTimeFormats.getDateMonthYrString(calendar.getTime()));
                    }

                });


            }

        } else {
            viewleadrecycle.setVisibility(View.GONE);
            viewLeadMsg.setVisibility(View.VISIBLE);
            viewLeadMsg.setText("No Data Available so filter can't be aplied");
        }
    }

    /**
     * The label is shown above "Lead data not found" when the subset is empty; Html.fromHtml turns
     * the br tag into a line break, so "lost" becomes a two-line message.
     */
    private void updaDateAdapterDatabyFilter(List<ViewLeadDetailModel> temp, String lostBy) {
        myLeadAdapter.updateList(temp);
        if (!Commonutils.isValidObject(temp)) {
            viewleadrecycle.setVisibility(View.GONE);
            viewLeadMsg.setVisibility(View.VISIBLE);
            viewLeadMsg.setText(Html.fromHtml(lostBy + "<br/> Lead data not found"));
        } else {
            viewleadrecycle.setVisibility(View.VISIBLE);
            viewLeadMsg.setVisibility(View.GONE);
        }
    }

    /**
     * Before the first response the adapter is null, so only the list and message visibility
     * change.
     */
    private void performLeadFilter(String searchKey) {
        if (myLeadAdapter != null && myLeadAdapter.getFilter() != null) {
            myLeadAdapter.getFilter().filter(searchKey);
        }
        viewleadrecycle.setVisibility(View.VISIBLE);
        viewLeadMsg.setVisibility(View.GONE);
    }

    private void getLeadDetailResponse() {
        // A fresh load replaces any edited data, so a pending refresh in onResume is no longer
        // needed.
        isRequiredUpdated = false;

        // The dialog stays up until onTaskCompleted, onError or onDestroyView hides it.
        progressDialog = Commonutils.getProgressDialog(getActivity(), "Loading Leads");
        HashMap<String, String> param = new HashMap<String, String>();
        HashMap<String, String> header = new HashMap<String, String>();

        String URL = "https://api.example/mobileservicesV4/GenrateLead/ViewLead";
        param.put("url", URL);
        param.put("managerId", PreferenceHelper.getInstance().getUSER_ID());
        header.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        // The reply comes back through onTaskCompleted or onError tagged with VIEW_LEAD.
        new HttpRequester(getActivity(), Const.POST, param, header, Const.ServiceCode.VIEW_LEAD, this);
    }

    @Override
    public void onTaskCompleted(String response, int reqcode, String dbId) {
        // Replies for other request codes are ignored here.
        if (reqcode == Const.ServiceCode.VIEW_LEAD) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            // A reply that is not valid JSON only hides the dialog and leaves the current list in
            // place.
            if (Commonutils.isJSONValid(response)) {
                Parse parse = new Parse(AppController.getContext());
                ViewLeadListModel viewLeadListModel = parse.parseViewLead(response);
                setLeadAdapter(viewLeadListModel);
            }
        }
    }

    @Override
    public void onError(int requestcode, String dbId, VolleyError error) {
        if (requestcode == Const.ServiceCode.VIEW_LEAD) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getActivity());
        }
    }

    /**
     * Runs only while the fragment is active; each successful load replaces the model list and
     * builds a new adapter, so the adapter starts unfiltered.
     */
    public void setLeadAdapter(ViewLeadListModel viewLeadListModel) {
        try {
            if (Commonutils.isActiveRequiredActivity(this)) {
                if (Commonutils.isValidObject(viewLeadListModel) && Commonutils.isValidObject(viewLeadListModel.getLeadDetail())
                        && Commonutils.isActiveRequiredActivity(this)) {
                    viewleadrecycle.setVisibility(View.VISIBLE);
                    viewleadrecycle.setLayoutManager(new LinearLayoutManager(getContext()));
                    viewLeadDetailModels = viewLeadListModel.getLeadDetail();
                    myLeadAdapter = new MyLeadAdapter(getActivity(), viewLeadDetailModels, this);
                    viewleadrecycle.setAdapter(myLeadAdapter);

                } else {
                    // error showed........
                    viewleadrecycle.setVisibility(View.GONE);
                    // On an empty or missing lead list the message view is shown with whatever
                    // text it already holds.
                    viewLeadMsg.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception ex) {
            // Any exception while binding is printed and swallowed, leaving the previous list on
            // screen.
            ex.printStackTrace();
        }
    }


    /**
     * Keeps the leads whose follow-up date, parsed with the pattern yy-MM-dd, has the same year,
     * month and day as the picked date; time of day is not compared.
     */
    public void showFilterDate(Calendar calendar) {  // date filter
        ArrayList<ViewLeadDetailModel> tem = new ArrayList<>();
        for (int i = 0; i < viewLeadDetailModels.size(); i++) {
            String dateString = viewLeadDetailModels.get(i).getFollowupDate();
            // With yy, a two-digit year is expanded by SimpleDateFormat's century rule, while a
            // year with any other digit count is taken literally.
            SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd", Locale.getDefault());
            Date date = null;
            try {
                date = sdf.parse(dateString);
                Calendar c = DateTimeUtility.getCalenderInstance();
                if (date != null) {
                    c.setTime(date);
                    if (c.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
                        if (c.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
                            if (c.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)) {
                                tem.add(viewLeadDetailModels.get(i));
                            }
                        }
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Unlike the status filters, an empty result leaves the list visible and empty, with no
        // message.
        myLeadAdapter.updateList(tem);
        viewleadrecycle.setVisibility(View.VISIBLE);
        viewLeadMsg.setVisibility(View.GONE);
    }


    @Override
    public void sendObject(Object object) {
        try {
            // Only Pairs whose second value is a lead are handled; the string first value names
            // the action.
            if (object instanceof Pair) {
                Pair<?, ?> pair = (Pair<?, ?>) object;
                if (pair.second instanceof ViewLeadDetailModel) {
                    this.pair = (Pair<String, ViewLeadDetailModel>) pair;
                    // INTERACTION is tested on its own; the chain below cannot also match it,
                    // since the keys differ.
                    if (this.pair.first.equalsIgnoreCase("INTERACTION")) {
                        showInteractionBottomSheetDialogFragment(this.pair.second.getLeadID(), this.pair.second.getCompanyName());
                    }
                    if (this.pair.first.equalsIgnoreCase("CALL")) {
                        actionForCall = true;
                        // The listener is registered before the request so that the permission
                        // result reaches onSuccess.
                        AppController.getInstance().registerRequestPermissionListener(this);
                        new RequestPermissionHandler().requestForCallPermssion(getActivity());
                    } else if (this.pair.first.equalsIgnoreCase("LEAD_INFO")) {
                        ViewLeadDetailModel viewLeadDetailModel1 = this.pair.second;
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent(getContext(), LeadInfoActivity.class);
                        bundle.putSerializable("selectedViewLead", viewLeadDetailModel1);
                        bundle.putBoolean("isWatcherLead", false);
                        bundle.putBoolean("leadConverted", viewLeadDetailModel1.getLeadConverted());
                        bundle.putString("CompanyName", viewLeadDetailModel1.getCompanyName());
                        // Missing status, lost-on and lost-by values are sent as "NA" so the info
                        // screen always receives a string.
                        bundle.putString("FollowupStatus", Commonutils.isValidOrDefinedValue(viewLeadDetailModel1.getFollowupStatus(), "NA"));
                        bundle.putString("lostOn", Commonutils.isValidOrDefinedValue(viewLeadDetailModel1.getLostOn(), "NA"));
                        bundle.putString("lostby", Commonutils.isValidOrDefinedValue(viewLeadDetailModel1.getLostBy(), "NA"));
                        bundle.putInt("LeadId", viewLeadDetailModel1.getLeadID());
                        intent.putExtras(bundle);
                        // Started through launcher, so the screen's result is routed by the
                        // callback registered at the top of the class.
                        launcher.launch(intent);
                    } else if (this.pair.first.equalsIgnoreCase("UPDATED_LEAD")) {
                        // Replaces the edited lead in the stored list; the view refreshes only on
                        // the next onResume.
                        updateViewListAdapter(this.pair.second);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    private void showInteractionBottomSheetDialogFragment(Integer interactionID, String CompanyName) {
        // Receives the lead's id and company name from the row that was tapped.
        InteractionBottomSheet bottomSheetDialogFragment = InteractionBottomSheet.newInstance(interactionID, CompanyName);
        bottomSheetDialogFragment.setCancelable(true);
        bottomSheetDialogFragment.show(getChildFragmentManager(), "InteractionBottomSheet");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the added-lead listener is dropped here; the row action and permission listeners
        // stay registered until onDestroy.
        AppController.getInstance().unregisterAddedLeadListener();
        // Hides the dialog in case the lead request is still pending when the view goes away.
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
    }

    @Override
    public void isAddedLead() {
        // A newly added lead triggers a full reload, but only while the fragment is active.
        if (Commonutils.isActiveRequiredActivity(this)) {
            getLeadDetailResponse();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        RequestPermissionHandler requestPermissionHandler = new RequestPermissionHandler();
        // Passes the raw permission result, with the activity, to a new RequestPermissionHandler.
        requestPermissionHandler.onRequestPermissionsResult(getActivity(), requestCode, permissions, grantResults);
    }

    @Override
    public void onSuccess(boolean isSuccess, String[] permissions, int requestCode) {
        if (isSuccess) {
            if (pair != null && actionForCall) {
                actionForCall = false;
                // The number is the company country code, or "", followed by the company mobile,
                // falling back to the branch mobile when the company mobile fails the helper's
                // check.
                Commonutils.startCallAction(Commonutils.isValidOrDefinedValue(pair.second.getCompcountrycode(), "") + Commonutils.isValidOrDefinedValue(pair.second.getCompanyMobile(), pair.second.getBranchMobile())
                        , getActivity());
            }
        } else {
            // Any refused permission result shows this toast, even when no call was requested.
            Commonutils.showToast("Permission denied to action call", getContext());
        }
    }

    /**
     * Matches on lead id with equals and replaces only the first match; if no id matches, nothing
     * changes and no refresh is flagged.
     */
    public void updateViewListAdapter(ViewLeadDetailModel viewLeadDetailModel) {
        for (int i = 0; i < viewLeadDetailModels.size(); i++) {
            if (viewLeadDetailModels.get(i).getLeadID().equals(viewLeadDetailModel.getLeadID())) {
                viewLeadDetailModels.set(i, viewLeadDetailModel);
                isRequiredUpdated = true;
                break;
            }
        }
    }

    /**
     * Drops the remaining app-wide listeners so the controller no longer calls back into this
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AppController.getInstance().unregisterRequestPermissionListener();
        AppController.getInstance().unregisterObjectViewClickListener();
    }
}
