/*
 * Shows the bulletin board: notices from the first day of the previous month through today,
 * fetched from the server and filtered by a search box. refreshData posts allnotice to the main
 * looper after a 200 ms delay. The reply is parsed with Gson, stored in SessionManager under
 * "noticesData", and then read back from there by setNoticesAdapter to build the list. The
 * fragment registers as the notification refresh listener in onResume and unregisters in onPause.
 * The adapter's stopPlaying and shutdown calls are tied to onPause, onDestroy and adapter
 * replacement.
 */
package com.talladex.Imprint.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Adapter.NoticeRecyclerViewAdapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.FragmentRefreshFromNotification;
import com.talladex.Imprint.Model.Notice;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements FragmentRefreshFromNotification, so AppController can call refreshData while the
 * fragment is between onResume and onPause.
 */
public class NoticeBoardFragment extends Fragment implements
        AsyncTaskCompleteListener, FragmentRefreshFromNotification {

    Context context;
    AppCompatEditText notice_et_search;
    RecyclerView notice_recycler_view;
    LinearLayout
            notice_lin_recycler_view,
            lin_notice_search;

    ProgressDialog progressDialog;
    TextView notice_tv_notices_not_available;

    /**
     * Holds whatever was last parsed or read back from the session cache; a failed or unsuccessful
     * reply leaves the previous contents in place.
     */
    List<Notice> notice_list = new ArrayList<>();
    NoticeRecyclerViewAdapter noticeRecyclerViewAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice_board, container, false);
        if (getActivity() != null) {
            ((MainDashboardActivity) getActivity()).setTitle(true, "Bulletin Board");
        }
        context = getActivity();

        notice_recycler_view = view.findViewById(R.id.notice_recycler_view);
        notice_lin_recycler_view = view.findViewById(R.id.notice_lin_recycler_view);
        notice_et_search = view.findViewById(R.id.notice_et_search);
        notice_tv_notices_not_available = view.findViewById(R.id.notice_tv_notices_not_available);
        lin_notice_search = view.findViewById(R.id.lin_notice_search);

        notice_list = new ArrayList<>();
        // The listener reacts in afterTextChanged, so the filter runs once per edit with the full
        // text of the box.
        notice_et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // filter the list by the search input
                    if (noticeRecyclerViewAdapter != null) {
                        noticeRecyclerViewAdapter.getFilter()
                                .filter(notice_et_search.getText().toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Covers the first load; later loads come through refreshData from AppController.
        refreshData();
        return view;
    }

    private void allnotice() {
        // Any dialog still held in the field is passed to progressdialog_hide before the field is
        // overwritten, so repeated refreshes do not leave an older dialog behind.
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
        progressDialog = Commonutils.getProgressDialog(getActivity(), "Loading Notices, Please wait...........");
        HashMap<String, String> params = new HashMap<>();
        params.put("url", "https://api.example/mobileservicesV4/notice/getNotice");
        params.put("employee_id", PreferenceHelper.getInstance().getUSER_ID());
        params.put("branch_id", PreferenceHelper.getInstance().getBranch_ID());
        // The date range goes from the first day of the previous month through today, both taken
        // from DateTimeFormats.
        params.put("startDate", DateTimeFormats.getPreviousMonthFirstDate());
        params.put("endDate", DateTimeFormats.getTodayDate());
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        // All values, including the url, are sent through the params map; this constructor takes
        // no JSON body, unlike the report request in the other fragment.
        new HttpRequester(getActivity(), Const.POST, params, headers, Const.ServiceCode.GET_NOTICE, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        logMessage("response_notice : ", response);
        if (serviceCode == Const.ServiceCode.GET_NOTICE) {
            // The dialog is hidden before parsing, so it closes even when the reply cannot be
            // read.
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            try {
                JSONObject jsonObject = new JSONObject(response);
                // getString throws JSONException when "message" is missing; the catch below
                // absorbs it and the method goes on to save and show the current list.
                if (jsonObject.getString("message").equalsIgnoreCase("Success")) {
                    // status defaults to "0" when absent, so a reply without it is treated as
                    // unsuccessful and the list is not replaced.
                    if (jsonObject.optString("status", "0").equalsIgnoreCase("200")) {
                        if (Commonutils.isValidJsonObjectKey(jsonObject, "noticeList")) {
                            JSONArray noticeListArray = jsonObject.optJSONArray("noticeList");
                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass keeps the generic List<Notice>
                            // type, so Gson builds Notice objects rather than maps.
                            Type type = new TypeToken<List<Notice>>() {
                            }.getType();
                            notice_list = gson.fromJson(noticeListArray.toString(), type);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Saved on every GET_NOTICE reply, whether or not it was parsed, so the cache always
            // matches notice_list at this point.
            SessionManager.SaveData("noticesData", notice_list);
            setNoticesAdapter();
        }
    }

    private void setNoticesAdapter() {
        if (SessionManager.isKeyAvailable("noticesData")) {
            // The list is always read back from the session cache when the key exists, so the
            // displayed data is what was saved there rather than the parsed object directly.
            notice_list = (List<Notice>) SessionManager.RetrieveData("noticesData");
        }
        // Search box and list are shown together, and the "not available" text is hidden. An empty
        // list, or one that fails isValidObject, switches to the opposite state.
        if (Commonutils.isValidObject(notice_list)) {
            lin_notice_search.setVisibility(View.VISIBLE);
            notice_lin_recycler_view.setVisibility(View.VISIBLE);
            notice_tv_notices_not_available.setVisibility(View.GONE);
            // A new adapter is built on each load, so the search filter starts over with the full
            // list. The one it replaces releases its speech engine.
            if (noticeRecyclerViewAdapter != null) {
                noticeRecyclerViewAdapter.shutdown();
            }
            noticeRecyclerViewAdapter = new NoticeRecyclerViewAdapter(getActivity(), notice_list);
            LinearLayoutManager lLayout = new LinearLayoutManager(getActivity());
            notice_recycler_view.setLayoutManager(lLayout);
            notice_recycler_view.setAdapter(noticeRecyclerViewAdapter);
        } else {
            lin_notice_search.setVisibility(View.GONE);
            notice_lin_recycler_view.setVisibility(View.GONE);
            notice_tv_notices_not_available.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        if (serviceCode == Const.ServiceCode.GET_NOTICE) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getActivity());
        }
    }

    private void logMessage(String message, String response) {
    }

    @Override
    public void refreshData() {
        callNoticeService();
    }

    private void callNoticeService() {
        // The Handler is bound to the main looper, so allnotice runs on the UI thread even when
        // refreshData is called from elsewhere.
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
               allnotice();
            }
        };
        // Each refreshData call posts its own runnable, so two calls within the delay send two
        // requests.
        handler.postDelayed(myRunnable, 200);
    }

    @Override
    public void onResume() {
        super.onResume();
        AppController.getInstance().registerFragmentFromNotificationListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here means notifications arriving while the fragment is paused do not
        // trigger refreshData.
        AppController.getInstance().unregisterFragmentFromNotificationListener();
        if(noticeRecyclerViewAdapter!=null){
            // Playback is stopped on pause, but the adapter is kept, so the list stays in place
            // when the fragment resumes.
            noticeRecyclerViewAdapter.stopPlaying();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (noticeRecyclerViewAdapter != null) {
            noticeRecyclerViewAdapter.shutdown();
        }
    }
}
