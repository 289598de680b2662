/*
 * Loads the signed-in user's call logs from a remote service and shows them in a shimmer-backed
 * list that a search box can filter. onCreate runs initViews and then getCallLogs, which posts the
 * user id and bearer token through HttpRequester. The result comes back to onTaskCompleted or
 * onError, matched by GET_CALL_LOGS. A valid response is parsed into LastCallLogModel items, each
 * wrapped in a CallLogEvents with its parsed start date, sorted, and given to a new
 * LastCallLogAdapter. Any invalid or failed response shows the not-found view instead.
 */
package com.talladex.Imprint.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Adapter.LastCallLogAdapter;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.CallLogEvents;
import com.talladex.Imprint.Model.LastCallLogModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.BaseActivity;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ObjectViewClickListener so it can be passed to the adapter as its callback, and
 * AsyncTaskCompleteListener so HttpRequester can report back to onTaskCompleted or onError.
 */
public class CallLogActivity extends BaseActivity implements ObjectViewClickListener, AsyncTaskCompleteListener {
    ShimmerRecyclerView shimmerRecentCalls;
    AppCompatEditText searchEt;

    //-------Adapters---------//
    LastCallLogAdapter lastCallLogAdapter;
    //-------Adapters End---------//
    ProgressDialog progressDialog;

    @Override
    public void backPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must come first because it assigns shimmerRecentCalls and searchEt, which the
        // response handlers and the text watcher use.
        initViews();
        initComponents();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initComponents() {
        getCallLogs();
    }

    private void getCallLogs() {
        // The loading dialog is skipped when SessionManager already holds a callLogs key.
        if (!SessionManager.isKeyAvailable("callLogs")) {
            progressDialog = Commonutils.getProgressDialog(this, "Loading Call Logs....");
        }
        HashMap<String, String> hashMap = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        hashMap.put("url", "https://services.example/mobileservicesV4/meet/getCallLogs");
        hashMap.put("user_id", PreferenceHelper.getInstance().getUSER_ID());
        headerParams.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        // Constructing HttpRequester sends the POST; GET_CALL_LOGS is the code that
        // onTaskCompleted and onError test to recognise this request.
        new HttpRequester(this, Const.POST, hashMap, headerParams, Const.ServiceCode.GET_CALL_LOGS, this);
    }

    @Override
    public void sendObject(Object object) {
    }

    /*----Parses the call log response; shows the not-found state when the response or parsing is not valid--*/
    @Override
    public void onTaskCompleted(String response, int serviceCode, String where) {
        if (serviceCode == Const.ServiceCode.GET_CALL_LOGS) {
            // The dialog is hidden before any branch, so every outcome of this request dismisses
            // it.
            Commonutils.progressdialog_hide(CallLogActivity.this, progressDialog);
            if (Commonutils.isJSONValid(response)) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A missing status defaults to "0", so only an explicit "200" goes on; for
                    // example {"status":"500"} ends in the not-found state.
                    if (jsonObject.optString("status", "0").equalsIgnoreCase("200")) {
                        if (Commonutils.isValidJsonObjectKey(jsonObject, "videoConferenceDetails")) {
                            Pair<Boolean, ArrayList<LastCallLogModel>> pair = new Parse(getApplicationContext()).parseCallLogs(jsonObject.getJSONArray("videoConferenceDetails").toString());
                            // pair.first reports whether parsing succeeded, and pair.second is
                            // used only when it is true.
                            if (pair.first) {
                                setFetchedCallLogs(pair.second);

                            } else {
                                callLogFound();
                            }
                        } else {
                            callLogFound();
                        }
                    } else {
                        callLogFound();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    callLogFound();
                }
            } else {
                callLogFound();
            }
        }

    }


    /**
     * Toasts that no logs were found and replaces the shimmer list with the callLogNotFound view.
     */
    private void callLogFound() {
        Commonutils.showToast("Call Logs are not found", getApplicationContext());
        shimmerRecentCalls.setVisibility(View.GONE);
        findViewById(R.id.callLogNotFound).setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(int serviceCode, String where, VolleyError error) {
        // Shows only the Volley error toast and does not switch to the not-found view.
        if (serviceCode == Const.ServiceCode.GET_CALL_LOGS) {
            Commonutils.progressdialog_hide(CallLogActivity.this, progressDialog);
            Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getApplicationContext());
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_call_log;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            backPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void initViews() {
        searchEt = findViewById(R.id.searchEt2);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        shimmerRecentCalls = findViewById(R.id.shimmerRecentCalls);
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (lastCallLogAdapter != null) {
                    if (lastCallLogAdapter.getFilter() != null) {
                        // Filters on the whole current text after every edit.
                        lastCallLogAdapter.getFilter().filter(searchEt.getEditableText().toString());
                    }
                }
            }
        });
    }

    private void setFetchedCallLogs(List<LastCallLogModel> lastCallLogModels) {
        List<CallLogEvents> callLogEvents = new ArrayList<>();
        for (LastCallLogModel model : lastCallLogModels) {
            Date date;
            // Records without a valid start date are kept with a null date rather than dropped.
            if (Commonutils.isValidString(model.getScheduleStartDate())) {
                date = DateTimeFormats.getDate(model.getScheduleStartDate());
                callLogEvents.add(new CallLogEvents(date, model));
            } else {
                callLogEvents.add(new CallLogEvents(null, model));
            }
        }
        // Order comes from CallLogEvents' own compareTo.
        Collections.sort(callLogEvents);
        setCallLogAdapterDetails(callLogEvents);
    }

    private void setCallLogAdapterDetails(List<CallLogEvents> callLogEvents) {
        // Stops the shimmer placeholder before the real adapter is installed.
        shimmerRecentCalls.hideShimmerAdapter();
        // A new adapter is built on each load, and assigning this field is what turns on search
        // filtering.
        lastCallLogAdapter = new LastCallLogAdapter(getApplicationContext(), callLogEvents, this);
        shimmerRecentCalls.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        shimmerRecentCalls.setAdapter(lastCallLogAdapter);
    }
}
