/*
 * Shows the managers and HRs of the user's branch in a searchable list and returns the one the
 * user taps to the calling activity. onCreate first shows any list cached in SessionManager, then
 * always asks the server for a fresh one. onTaskCompleted parses the reply. On success it replaces
 * both the list and the cache, and on any failure it shows the "not available" panel with the
 * server's message. Typing in the search box filters the adapter. Tapping an item puts it in the
 * "selectedManagerOrHr" extra, sets RESULT_OK and finishes.
 */
package com.talladex.Imprint.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Adapter.ManagerAndHrsAdapter;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.ManagerAndHrsModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.BaseActivity;
import com.talladex.tracking.TrackingLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManagerAndHrsActivity extends BaseActivity implements AsyncTaskCompleteListener {

    String TAG = getClass().getSimpleName();
    RecyclerView customer_recycler_view;
    LinearLayout customer_ll_not_available, lin_customer_search;
    EditText customer_et_search;
    /**
     * Application context, used for the toasts.
     */
    Context context;
    Animation shake;
    TextView managers_hrs_not_available_tv;
    ProgressDialog progressDialog;
    /**
     * Starts empty and is replaced by the cached list or by a fresh server list.
     */
    ArrayList<ManagerAndHrsModel> managerAndHrsList = new ArrayList<>();
    /**
     * Stays null until setManagerHrsAdapter first runs, which is why the text watcher checks it.
     */
    private ManagerAndHrsAdapter managerAndHrsAdapter;

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void backPressed() {
        finish();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_mangers_and_hrs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        context = ManagerAndHrsActivity.this.getApplicationContext();
        shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        customer_ll_not_available = findViewById(R.id.customer_ll_not_available);
        customer_recycler_view = findViewById(R.id.customer_recycler_view);
        lin_customer_search = findViewById(R.id.lin_customer_search);
        customer_et_search = findViewById(R.id.customer_et_search);
        managers_hrs_not_available_tv = findViewById(R.id.managers_hrs_not_available_tv);
        customer_et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Before any list has loaded there is no adapter, so typing then has no effect.
                if (managerAndHrsAdapter != null && managerAndHrsAdapter.getFilter() != null) {
                    managerAndHrsAdapter.getFilter().filter(customer_et_search.getText().toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        // The cached list appears at once, and the network request below still runs every time.
        if (SessionManager.isKeyAvailable("managerAndHrsData")) {
            // Unchecked cast; the cache entry must hold an ArrayList of ManagerAndHrsModel, as
            // saved in onTaskCompleted.
            managerAndHrsList = (ArrayList<ManagerAndHrsModel>) SessionManager.RetrieveData("managerAndHrsData");
            if (Commonutils.isValidObject(managerAndHrsList)) {
                setManagerHrsAdapter(managerAndHrsList);
            }
        }
        getManagerHrList();
    }

    public void getManagerHrList() {
        // Kept in a field so that both onTaskCompleted and onError can hide it.
        progressDialog = Commonutils.getProgressDialog(ManagerAndHrsActivity.this, getResources().getString(R.string.pleaseWait));
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        // The endpoint is passed to HttpRequester in the params map under "url", beside the form
        // values.
        params.put("url", "https://services.crm.example/mobileservicesV4/adminoperations/getManagerAndHr");
        params.put("employee_id", PreferenceHelper.getInstance().getUSER_ID());
        params.put("branch_id", PreferenceHelper.getInstance().getBranch_ID());
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        // The service code comes back in onTaskCompleted or onError and selects the branch that
        // handles this request.
        new HttpRequester(this, Const.POST, params, headers, Const.ServiceCode.GET_MANAGER_AND_HR, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        // Logs the whole raw response together with its service code.
        TrackingLogger.getTrackingLogger().logInfo(TAG, ": " + response + " service code : " + serviceCode);
        switch (serviceCode) {
            case Const.ServiceCode.GET_MANAGER_AND_HR:
                if (Commonutils.isValidString(response) && Commonutils.isJSONValid(response)) {
                    try {
                        // The cache is cleared before parsing, so every failure path below leaves
                        // no cache; only the success path saves it again.
                        SessionManager.RemoveData("managerAndHrsData");
                        JSONObject jsonObject = new JSONObject(response);
                        // Fallback text, replaced by the server's "message" whenever that key is
                        // valid.
                        String message = "Manager and HR are not available";
                        if (Commonutils.isValidJsonObjectKey(jsonObject, "message")) {
                            message = jsonObject.getString("message");
                        }
                        if (Commonutils.isValidJsonObjectKey(jsonObject, "status")) {
                            // The status is compared ignoring case, so "success" and "SUCCESS"
                            // both count.
                            if ("Success".equalsIgnoreCase(jsonObject.getString("status"))) {
                                if (Commonutils.isValidJsonObjectKey(jsonObject, "lists")) {
                                    JSONArray list = jsonObject.getJSONArray("lists");
                                    Pair<Boolean, java.util.List<ManagerAndHrsModel>> pairParse = new Parse(this).parseManagerAndHrList(list);
                                    // first reports whether parsing succeeded and second holds the
                                    // rows; both are needed, and first is null-checked before
                                    // unboxing.
                                    if (pairParse.first != null && pairParse.first && Commonutils.isValidObject(pairParse.second)) {
                                        // A fresh list is built so that the old adapter's list is
                                        // not changed under it.
                                        managerAndHrsList = new ArrayList<>();
                                        managerAndHrsList.addAll(pairParse.second);
                                        setManagerHrsAdapter(managerAndHrsList);
                                        // Saved so that the next launch can show this list before
                                        // its own request returns.
                                        SessionManager.SaveData("managerAndHrsData", managerAndHrsList);
                                        Commonutils.progressdialog_hide(ManagerAndHrsActivity.this, progressDialog);
                                    } else {
                                        Commonutils.progressdialog_hide(ManagerAndHrsActivity.this, progressDialog);
                                        // The server answered but gave no usable rows, so the
                                        // empty panel shows the server's message.
                                        managerHrsViewGone(message);
                                    }
                                } else {
                                    Commonutils.progressdialog_hide(ManagerAndHrsActivity.this, progressDialog);
                                    managerHrsViewGone(message);
                                }
                            } else {
                                Commonutils.progressdialog_hide(ManagerAndHrsActivity.this, progressDialog);
                                managerHrsViewGone(message);
                            }
                        } else {
                            Commonutils.progressdialog_hide(ManagerAndHrsActivity.this, progressDialog);
                            managerHrsViewGone(message);
                        }
                    } catch (JSONException e) {
                        // Malformed JSON falls back to the default message.
                        e.printStackTrace();
                        Commonutils.progressdialog_hide(ManagerAndHrsActivity.this, progressDialog);
                        managerHrsViewGone("Manager and HR are not available");
                    }
                } else {
                    // An empty or non-JSON response is treated as "not available".
                    Commonutils.progressdialog_hide(ManagerAndHrsActivity.this, progressDialog);
                    managerHrsViewGone("Manager and HR are not available");
                }
                break;
        }
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        switch (serviceCode) {
            case Const.ServiceCode.GET_MANAGER_AND_HR:
                // Only hides the dialog and shows a toast; a cached list already on screen stays
                // visible.
                Commonutils.progressdialog_hide(ManagerAndHrsActivity.this, progressDialog);
                Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getApplicationContext());
                break;
        }
    }

    /**
     * Builds a new adapter and layout manager on every call, so each call replaces whatever the
     * list showed before.
     */
    public void setManagerHrsAdapter(ArrayList<ManagerAndHrsModel> managerAndHrsList) {
        customer_recycler_view.setVisibility(View.VISIBLE);
        customer_ll_not_available.setVisibility(View.GONE);
        managerAndHrsAdapter = new ManagerAndHrsAdapter(this, managerAndHrsList, searchListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        customer_recycler_view.setLayoutManager(linearLayoutManager);
        customer_recycler_view.setAdapter(managerAndHrsAdapter);
    }

    /**
     * Swaps the list for the empty panel and also toasts the same message.
     */
    private void managerHrsViewGone(String message) {
        customer_recycler_view.setVisibility(View.GONE);
        customer_ll_not_available.setVisibility(View.VISIBLE);
        managers_hrs_not_available_tv.setText(message);
        Commonutils.showToast(message, context);
    }

    /**
     * The tapped item must be Serializable to go into the intent; the activity closes right after
     * setting the result.
     */
    ObjectViewClickListener searchListener = selectedItem -> {
        Intent intent=new Intent();
        intent.putExtra("selectedManagerOrHr", (Serializable) selectedItem);
        setResult(RESULT_OK, intent);
        finish();
    };

    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {
        switch (item.getItemId()) {
            // The action bar's up arrow closes the screen the same way as back.
            case android.R.id.home:
                backPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
