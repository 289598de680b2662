/*
 * Lists the collections assigned to the signed-in employee for a date range, which defaults to the
 * first through the last day of the current month. The two date buttons open one shared picker,
 * and the isSelectedStartDate flag, set in onClick, decides whether the picked day lands in
 * startDate or endDate. Once both dates are set, getCollectionData posts a request through
 * HttpRequester with this fragment as the listener. onTaskCompleted then shows either the list or
 * the empty message, and onError shows a toast. The request reads its dates from the button text,
 * not from the Date fields, so the two must be kept in step.
 */
package com.talladex.Imprint.Fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.AddOrUpdateCollectionActivity;
import com.talladex.Imprint.Adapter.AssignedCollectionAdapter;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Model.AssignedCollectionList;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class DelegatedAssignCollectionFragment extends Fragment implements View.OnClickListener,
        AsyncTaskCompleteListener {
    /**
     * Request code for the add-collection screen; onActivityResult matches it so that only that
     * screen's RESULT_OK triggers a reload.
     */
    public static final int REQ_UPDATE_DEL_ASSIGNED_COLLECTION = 4634;
    private Activity activity;
    private TextView emptyCollections;
    private Button startDateTimeBtn, endDateTimeBtn;
    private RecyclerView receivedCollectionRv;
    private String TAG = getClass().getSimpleName();
    private int mYear, mMonth, mDay, mHour, mMinute, fd, mYear1, mMonth1, mDay1;
    boolean firstTime = true;
    private Calendar mCalendar;
    private ProgressDialog progressDialog;
    /**
     * Same day-month-year pattern that setDate writes, so the button text always has one shape
     * when getCollectionData converts it.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
    /**
     * Set in onClick before OpenDatePicker runs and read later by setDate, so it tells the shared
     * picker listener which date it is editing.
     */
    private boolean isSelectedStartDate = false;
    /**
     * These hold the chosen range; endDate is set to null when a new start date passes it, and
     * setDate reloads only when both are non-null.
     */
    private Date startDate, endDate;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        // Uses the attaching context as the activity when it is one, otherwise falls back to
        // getActivity().
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = getActivity();
        }
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_delegated_collection_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        receivedCollectionRv = view.findViewById(R.id.received_collection_rv);
        startDateTimeBtn = view.findViewById(R.id.startDateTimeBtn);
        endDateTimeBtn = view.findViewById(R.id.endDateTimeBtn);
        emptyCollections = view.findViewById(R.id.emptyCollections);

        startDateTimeBtn.setOnClickListener(this);
        endDateTimeBtn.setOnClickListener(this);
        // default range: first to last day of the current month
        mCalendar = DateTimeUtility.getCalenderInstance();
        // Moving to the month's minimum day keeps the current time of day, so startDate carries
        // that time; the end picker later uses this value as its minimum date.
        mCalendar.set(Calendar.DAY_OF_MONTH, mCalendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        String startText=sdf.format(mCalendar.getTime());
        startDate=mCalendar.getTime();
        // getActualMaximum follows the month length, so February of a non-leap year gives day 28
        // and a 31-day month gives day 31.
        mCalendar.set(Calendar.DAY_OF_MONTH, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        String endText = sdf.format(mCalendar.getTime());
        endDate=mCalendar.getTime();
        startDateTimeBtn.setText(startText);
        endDateTimeBtn.setText(endText);
    }

    @Override
    public void onResume() {
        // Runs after onViewCreated has filled in the default range, so the first load uses the
        // current month; it also reloads each time the fragment comes back to the foreground.
        getCollectionData();
        super.onResume();
    }

    private void setCurrentTabFragment(int tabPosition) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_new_collection: {
                // Clears the stored "appointment_cust_details" entry before opening the add
                // screen; its result returns to onActivityResult under
                // REQ_UPDATE_DEL_ASSIGNED_COLLECTION.
                if (SessionManager.isKeyAvailable("appointment_cust_details")) {
                    SessionManager.RemoveData("appointment_cust_details");
                }
                startActivityForResult(new Intent(activity, AddOrUpdateCollectionActivity.class),
                        REQ_UPDATE_DEL_ASSIGNED_COLLECTION);

                break;
            }
            case R.id.startDateTimeBtn: {
                isSelectedStartDate = true;
                OpenDatePicker();

                break;
            }
            case R.id.endDateTimeBtn: {
                isSelectedStartDate = false;
                OpenDatePicker();

                break;
            }
        }
    }

    /**
     * Writes the picked day into mCalendar, which OpenDatePicker has just loaded with the date
     * being edited; the hour and minute already in mCalendar are kept.
     */
    private DatePickerDialog.OnDateSetListener dates = (view, year, month, dayOfMonth) -> {
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.MONTH, month);
        mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        setDate(mCalendar);
    };

    private void OpenDatePicker() {
        // Opens the picker on the date currently chosen for that side; if that date is null,
        // mCalendar keeps whatever value it last held.
        if (isSelectedStartDate && startDate != null) {
            mCalendar.setTimeInMillis(startDate.getTime());
        } else if (!isSelectedStartDate && endDate != null) {
            mCalendar.setTimeInMillis(endDate.getTime());
        }
        DatePickerDialog datePickerDialog =
                new DatePickerDialog(activity, R.style.calendarTheme, dates, mCalendar
                        .get(Calendar.YEAR),
                        mCalendar.get(Calendar.MONTH),
                        mCalendar.get(Calendar.DAY_OF_MONTH));
        // Only the end picker gets a minimum: startDate when it is set, otherwise the calendar's
        // current value. The start picker has no limit.
        if (startDate != null && !isSelectedStartDate) {
            datePickerDialog.getDatePicker().setMinDate(startDate.getTime());
        } else if (startDate == null && !isSelectedStartDate) {
            datePickerDialog.getDatePicker().setMinDate(mCalendar.getTimeInMillis());
        }

        datePickerDialog.show();
    }

    private void setDate(Calendar calendar) {
        if (isSelectedStartDate) {
            startDate = calendar.getTime();
            startDateTimeBtn.setText(DateFormat.format("dd-MM-yyyy", startDate));

            // A new start later than the end clears the end. For example, end on the 10th and a
            // new start on the 15th gives compareTo > 0, so the end button goes blank and
            // getCollectionData will refuse to load until a new end is picked.
            if (endDate != null && Commonutils.isValidString(endDateTimeBtn.getText().toString())) {
                if (startDate.compareTo(endDate) > 0) {
                    endDate = null;
                    endDateTimeBtn.setText("");
                    Commonutils.showToast("Please select end date", activity);
                }
            }
        } else {
            // end date
            endDate = calendar.getTime();
            endDateTimeBtn.setText(DateFormat.format("dd-MM-yyyy", endDate));
        }

        // After the end date is cleared above, endDate is null, so no reload happens here.
        if (startDate != null && endDate != null) {
            getCollectionData();
        }
    }

    private void getCollectionData() {
        // Checks the button text rather than endDate, so a blank end button blocks every load
        // path, including onResume and onActivityResult.
        if (!Commonutils.isValidString(endDateTimeBtn.getText().toString())) {
            Commonutils.showToast("Please select end date", activity);
            return;
        }
        // The dialog is kept in a field because it is hidden later in onTaskCompleted or onError,
        // not here.
        progressDialog = Commonutils.getProgressDialog(activity, getResources().getString(R.string.pleaseWait));
        HashMap<String, String> hashMap = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<String, String>();
        hashMap.put("url", "https://api.example/mobileservicesV4/collection/viewAssignCollection");
        hashMap.put("companyId", PreferenceHelper.getInstance().getCOMPANY_ID());
        hashMap.put("branchId", PreferenceHelper.getInstance().getBranch_ID());
        // Both dates come from the visible button text and are passed through
        // DateTimeUtility.getInYYYYMMDD before sending.
        hashMap.put("startDate", DateTimeUtility.getInYYYYMMDD(startDateTimeBtn.getText().toString()));
        hashMap.put("endDate", DateTimeUtility.getInYYYYMMDD(endDateTimeBtn.getText().toString()));
        hashMap.put("empId", PreferenceHelper.getInstance().getUSER_ID());

        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        TrackingLogger.getTrackingLogger().logInfoMessage("input", ": " + hashMap.toString());

        // Sends the request asynchronously; the reply comes back to onTaskCompleted or onError,
        // tagged with VIEW_ASSIGNED_COLLECTION.
        new HttpRequester(activity, Const.POST, hashMap, headers, Const.ServiceCode.VIEW_ASSIGNED_COLLECTION, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        TrackingLogger.getTrackingLogger().logInfo(TAG, ": " + response + " service code : " + serviceCode);
        if (serviceCode == Const.ServiceCode.VIEW_ASSIGNED_COLLECTION) {
            // Every branch below hides the progress dialog. A blank reply, non-JSON text or an
            // empty parsed list all end in the empty message.
            if (Commonutils.isValidString(response) & Commonutils.isJSONValid(response)) {
                List<AssignedCollectionList> collectionList = new Parse(activity).parseDelegatedCollections(response);
                if (Commonutils.isValidObject(collectionList) && collectionList.size() > 0) {
                    setCollectionAdapter(collectionList);
                    Commonutils.progressdialog_hide(getActivity(), progressDialog);
                } else {
                    notFoundCollections();
                    Commonutils.progressdialog_hide(getActivity(), progressDialog);
                }

            } else {
                notFoundCollections();
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
            }
        }
    }

    private void setCollectionAdapter(List<AssignedCollectionList> collectionList) {
        receivedCollectionRv.setVisibility(View.VISIBLE);
        emptyCollections.setVisibility(View.GONE);

        // Creates a new layout manager and adapter on each load, so a fresh response fully
        // replaces the list shown before.
        receivedCollectionRv.setLayoutManager(new LinearLayoutManager(activity));
        AssignedCollectionAdapter collectionAdapter =
                new AssignedCollectionAdapter(getActivity(), collectionList);
        receivedCollectionRv.setAdapter(collectionAdapter);
    }

    private void notFoundCollections() {
        receivedCollectionRv.setVisibility(View.GONE);
        emptyCollections.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        // Errors from other service codes are ignored here and leave no dialog to hide.
        if (serviceCode == Const.ServiceCode.VIEW_ASSIGNED_COLLECTION) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getActivity());
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_UPDATE_DEL_ASSIGNED_COLLECTION) {
            if (resultCode == Activity.RESULT_OK) {
                getCollectionData();
            }
        }
    }
}
