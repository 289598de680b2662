/*
 * Lists the conferences for the current manager in a shimmer recycler view and opens one of them
 * in a details screen. getViewMeets shows a progress dialog and posts the stored user id with a
 * bearer token. onTaskCompleted parses the JSON into a MeetDataModel, VideoConfManager turns that
 * into MeetingEvents, and setMeetsAdapter installs a new adapter. A tapped item arrives in
 * sendObject and is opened for a result; a RESULT_OK return triggers a fresh load through the same
 * path.
 */
package com.talladex.Imprint.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Adapter.MeetingConferenceAdapter;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Managers.VideoConfManager;
import com.talladex.Imprint.Model.MeetDataModel;
import com.talladex.Imprint.Model.MeetingEvents;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.BaseActivity;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class ViewMeetsActivity extends BaseActivity implements ObjectViewClickListener, AsyncTaskCompleteListener {

    MeetingConferenceAdapter meetingsAdapter;

    ProgressDialog progressDialog;
    AppCompatEditText searchEt;
    ShimmerRecyclerView shimmerRecentCalls;
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    Calendar showOnDate = DateTimeUtility.getCalenderInstance();
    /**
     * Replaced as a whole on each successful load, not merged.
     */
    List<MeetingEvents> meetingEvents = new ArrayList<>();
    /**
     * Links the result in onActivityResult to the details screen started from sendObject.
     */
    private static final int REQUEST_FOR_MEET_DETAILS = 2327;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.view_meets_activity;
    }

    @Override
    public void backPressed() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up before the load starts, so that shimmerRecentCalls is set when the
        // response callback uses it.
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
        getViewMeets();
    }


    /***
     * Get Meets List
     * **/
    private void getViewMeets() {

        // The dialog is hidden on success and on error.
        progressDialog = Commonutils.getProgressDialog(ViewMeetsActivity.this, "Loading meet's....");

        // The body parameters and the request headers are kept in separate maps and passed to the
        // header-taking HttpRequester overload.
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("url", "https://api.example/mobileservicesV4/meet/getConferencesForManager");
        params.put("user_id", PreferenceHelper.getInstance().getUSER_ID());
        // The Authorization value puts the stored access token after the "Bearer" prefix.
        header.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        // Each call, including reloads after the details screen, creates a new progress dialog and
        // a new request.
        new HttpRequester(ViewMeetsActivity.this, Const.POST, params, header, Const.ServiceCode.GET_CONFERENCES_FOR_MANAGER, ViewMeetsActivity.this);

    }

    @Override
    public void onTaskCompleted(String responseString, int serviceCode, String dbID) {
        switch (serviceCode) {
            case Const.ServiceCode.GET_CONFERENCES_FOR_MANAGER:
                // The dialog is hidden before the validity check. A body that is not valid JSON
                // leaves the list and shimmer as they were, with no message.
                Commonutils.progressdialog_hide(ViewMeetsActivity.this, progressDialog);
                if (Commonutils.isJSONValid(responseString)) {
                    Parse parseAttendanceList = new Parse(getApplicationContext());
                    MeetDataModel meetDataModel = parseAttendanceList.parseVideoMeetsData(responseString);
                    setMeetsData(meetDataModel);
                }
                break;
        }
    }

    private void setMeetsData(MeetDataModel meetDataModel) {
        // The model's conference list is copied into a new list before it is handed to
        // VideoConfManager, which returns the event list kept in meetingEvents.
        ArrayList videoConferences = new ArrayList<>(meetDataModel.getVideoConferences());
        meetingEvents = VideoConfManager.getVideoConfManager().getMeetEventsList(videoConferences, true);
        setMeetsAdapter(meetingEvents);
    }


    /**
     * Each call builds a new layout manager and adapter, so a reload replaces the list rather than
     * appending to it. For example, 3 events hide callLogNotFound and create an adapter with a
     * count of 3, while 0 events show callLogNotFound over an empty adapter.
     */
    private void setMeetsAdapter(List<MeetingEvents> meetingEvents) {
        // Called on every load so the shimmer placeholder gives way to real rows.
        shimmerRecentCalls.hideShimmerAdapter();
        if (meetingEvents.size() > 0) {
            findViewById(R.id.callLogNotFound).setVisibility(View.GONE);
        } else {
            findViewById(R.id.callLogNotFound).setVisibility(View.VISIBLE);
        }
        shimmerRecentCalls.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        meetingsAdapter = new MeetingConferenceAdapter(this, meetingEvents, meetingEvents.size(), this);
        shimmerRecentCalls.setAdapter(meetingsAdapter);
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        switch (serviceCode) {
            case Const.ServiceCode.GET_CONFERENCES_FOR_MANAGER:
                // On failure the dialog is closed and a toast built by ShowVolleyError is shown.
                // The current list is left untouched.
                Commonutils.progressdialog_hide(ViewMeetsActivity.this, progressDialog);
                Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getApplicationContext());
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow goes through backPressed, so it behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            backPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    private void initViews() {
        searchEt = findViewById(R.id.searchEt2);
        // Throws if the activity's theme supplies no action bar.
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
            }
        });
    }

    @Override
    public void sendObject(Object object) {
        // Only Pair payloads are handled; other objects are ignored. The pair's second value must
        // be Serializable, or the cast throws before the details screen starts.
        if (object instanceof Pair) {
            Pair objectKeyValue = (Pair) object;
            startActivityForResult(new Intent(getApplicationContext(), AdminMeetConfDetailsActivity.class).putExtra("meetEventDetails", (Serializable) objectKeyValue.second), REQUEST_FOR_MEET_DETAILS);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the details screen reloads the list. A cancel or any other
        // request code leaves it as is.
        if (requestCode == REQUEST_FOR_MEET_DETAILS) {
            if (resultCode == Activity.RESULT_OK) {
                getViewMeets();
            }
        }
    }
}
