/*
 * Lists the current user's notifications, fetched from the server when a network is present or
 * read from the local database otherwise. Online, onTaskCompleted parses the reply, shows it,
 * writes it to the database, updates the read-status preferences and calls
 * SyncAdapter.viewNotifications. notify_list is rebuilt on each load and is the single list that
 * setAdapter renders. setAdapter switches between the list and the "not available" text, based on
 * whether notify_list has entries.
 */
package com.talladex.Imprint.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Adapter.NotifcationRecyclerViewAdapter;
import com.talladex.Imprint.Adapter.SyncAdapter;
import com.talladex.Imprint.DataProcessors.DataBaseProcessors;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.database.Entities.NotificationsData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class NotificationFragment extends Fragment implements AsyncTaskCompleteListener {

    Context context;
    RecyclerView notification_recycler_view;
    TextView notification_tv_notify_not_available;
    LinearLayout notification_lin_recycler;
    ArrayList<NotificationsData> notify_list;
    NotifcationRecyclerViewAdapter notifcationRecyclerViewAdapter;
    private final String TAG = getClass().getSimpleName();
    ProgressDialog progressDialog;

    /**
     * The activity is cast to MainDashboardActivity through requireNonNull, so the fragment throws
     * when it is not attached to that activity.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        ((MainDashboardActivity) Objects.requireNonNull(getActivity())).setTitleWithMenuBack(true, "Notifications");
        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        context = getActivity();

        notification_recycler_view = view.findViewById(R.id.notification_recycler_view);
        notification_tv_notify_not_available = view.findViewById(R.id.notification_tv_notify_not_available);
        notification_lin_recycler = view.findViewById(R.id.notification_lin_recycler);
        notify_list = new ArrayList<>();
        notify_list.clear();

        // The offline path reads the database and renders at once. The online path renders only
        // when the request completes.
        if (!Commonutils.isNetworkConnected(getActivity())) {
            getNotification();
            setAdapter();
        } else {
            getNotificationsList();
        }
        return view;
    }

    private void getNotificationsList() {
        progressDialog = Commonutils.getProgressDialog(getActivity(), "Fetching Notifications,Please wait...");
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("url", "https://api.example/mobileservicesV4/notification/fetchNotificationForApp");
        params.put("user_id", PreferenceHelper.getInstance().getUSER_ID());
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        // The reply is delivered to onTaskCompleted or onError with the
        // FETCH_NOTIFICATIONS_FOR_APP_FRA code.
        new HttpRequester(context, Const.POST, params, headers, Const.ServiceCode.FETCH_NOTIFICATIONS_FOR_APP_FRA, this);
    }

    private void setAdapter() {
        if (notify_list != null && notify_list.size() > 0) {
            notification_tv_notify_not_available.setVisibility(View.GONE);
            notification_lin_recycler.setVisibility(View.VISIBLE);
            // A new adapter is built on each call instead of updating an existing one.
            notifcationRecyclerViewAdapter = new NotifcationRecyclerViewAdapter(getActivity(), notify_list);
            LinearLayoutManager lLayout = new LinearLayoutManager(getActivity());
            notification_recycler_view.setLayoutManager(lLayout);
            notification_recycler_view.setAdapter(notifcationRecyclerViewAdapter);
        } else {
            notification_tv_notify_not_available.setVisibility(View.VISIBLE);
            notification_lin_recycler.setVisibility(View.GONE);
        }

    }

    /**
     * Replaces notify_list with a new list filled from the database for the current user id; the
     * returned reference is the same list.
     */
    private ArrayList<NotificationsData> getNotification() {
        DataBaseProcessors dataBaseProcessors = new DataBaseProcessors();
        notify_list = new ArrayList<>();
        List<NotificationsData> notificationsDataList = dataBaseProcessors.getEmpNotifications(PreferenceHelper.getInstance().getUSER_ID());
        notify_list.addAll(notificationsDataList);
        return notify_list;
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        // Every reply is logged, whatever its service code.
        TrackingLogger.getTrackingLogger().logInfo(TAG, "" + response);
        if (serviceCode == Const.ServiceCode.FETCH_NOTIFICATIONS_FOR_APP_FRA) {
            // Replies that arrive after the fragment is detached are skipped entirely, including
            // hiding the dialog and updating the database.
            if (getActivity() != null && isAdded()) {
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                notify_list = new ArrayList<>();
                // A reply that is not valid JSON leaves notify_list empty, so the "not available"
                // text is shown and an empty list is passed to saveNotificationList.
                if (Commonutils.isJSONValid(response)) {
                    Parse parse = new Parse(getActivity());
                    ArrayList<NotificationsData> notificationsDataArrayList = parse.fetchNotificationList(response);
                    notify_list.addAll(notificationsDataArrayList);
                }
                setAdapter();
                DataBaseProcessors.getDataBaseProcessors().saveNotificationList(notify_list);

                // Only the first entry's notification count is checked to decide whether the
                // read-status update flag is set.
                if (Commonutils.isValidObject(notify_list) && notify_list.get(0).getNotificationCount() > 0) {
                    PreferenceHelper.getInstance().setUpdateNotificationReadStatus(true);

                }
                // The unread counter is reset to 0 whenever a reply is handled, even when the flag
                // above was not set.
                PreferenceHelper.getInstance().setNotReadedNotification(0L);
                SyncAdapter.getSyncAdapter().viewNotifications();
            }
        }

    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        if (serviceCode == Const.ServiceCode.FETCH_NOTIFICATIONS_FOR_APP_FRA) {
            // On failure, the offline database path is not used, so the list and text keep the
            // state they had before the request.
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getActivity());
        }
    }
}
