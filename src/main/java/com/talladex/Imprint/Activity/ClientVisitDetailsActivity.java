package com.talladex.Imprint.Activity;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.talladex.Imprint.Adapter.SyncAdapter;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.DataProcessors.EventDataProcessor;
import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.Managers.ClientVisitProcessor;
import com.talladex.Imprint.Model.ClientNearCustomerDetails;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The client visit kept in the session ("clientNearCustomerDetails"): the customer, directions to
 * the customer, starting the visit when none runs, the time since it started, and ending it with a
 * comment on the work done.
 */
public class ClientVisitDetailsActivity extends BaseActivity {

    private ClientNearCustomerDetails visit;
    private TextView tvTimer;
    private EditText etComment;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long startedAtMillis;

    private final Runnable timerTick = new Runnable() {
        @Override
        public void run() {
            long seconds = Math.max(0, (System.currentTimeMillis() - startedAtMillis) / 1000);
            tvTimer.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60));
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_client_visit_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle("Client Visit");
        if (SessionManager.isKeyAvailable("clientNearCustomerDetails")) {
            visit = (ClientNearCustomerDetails) SessionManager.RetrieveData("clientNearCustomerDetails");
        }
        if (visit == null) {
            Commonutils.showToast("Client visit details not found", getApplicationContext());
            finish();
            return;
        }
        ((TextView) findViewById(R.id.cust_name_ada_tv_detail)).setText(Commonutils.isValidOrNAString(visit.getFullName()));
        ((TextView) findViewById(R.id.cust_company_tv)).setText(Commonutils.isValidOrNAString(visit.getCompanyName()));
        ((TextView) findViewById(R.id.cust_number_ada_tv_detail)).setText(Commonutils.isValidOrNAString(visit.getContactNo()));
        ((TextView) findViewById(R.id.cust_mail_ada_tv_detail)).setText(Commonutils.isValidOrNAString(visit.getEmail()));
        ((TextView) findViewById(R.id.cust_type_ada_tv_detail)).setText(Commonutils.isValidOrNAString(visit.getType()));
        ((TextView) findViewById(R.id.cust_address_ada_tv)).setText(Commonutils.isValidOrNAString(visit.getAddress()));
        tvTimer = findViewById(R.id.tv_timer);
        etComment = findViewById(R.id.et_comment_text);
        ((Button) findViewById(R.id.tv_navigate_address)).setOnClickListener(v -> navigate());
        findViewById(R.id.tv_start_client_visit).setOnClickListener(v -> {
            if (visit.isVisitStarted()) {
                endVisit();
            } else {
                startVisit();
            }
        });
        showVisit();
    }

    /**
     * Shows the start time and timer of a running visit, and the button's action: start, or end
     * once the visit runs.
     */
    private void showVisit() {
        ((TextView) findViewById(R.id.visit_started_time)).setText(Commonutils.isValidOrNAString(visit.getVisitStartedAt()));
        try {
            Date started = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(visit.getVisitStartedAt());
            startedAtMillis = started == null ? System.currentTimeMillis() : started.getTime();
        } catch (Exception e) {
            startedAtMillis = System.currentTimeMillis();
        }
        for (int id : new int[]{R.id.ll_visit_started_layout, R.id.visit_started_time, R.id.tv_timer}) {
            findViewById(id).setVisibility(visit.isVisitStarted() ? View.VISIBLE : View.GONE);
        }
        ((Button) findViewById(R.id.tv_start_client_visit)).setText(visit.isVisitStarted() ? "End Visit" : "Start Visit");
    }

    /**
     * Starts the visit as the job check-in does: an open visit row (type "0", no appointment), the
     * customer's geofence, and the sync that sends it to clientVisit/saveClientVisitStartV2. The
     * running visit is then read back with its local row id, for its end.
     */
    private void startVisit() {
        String dateTime = Commonutils.getDateTime();
        ContentValues values = new ContentValues();
        values.put("employee_id", PreferenceHelper.getInstance().getUSER_ID());
        values.put("customer_id", visit.getCustomerId());
        values.put("visitDates", dateTime);
        values.put("visitStartTime", dateTime);
        values.put("visitStartLatlog", PreferenceHelper.getInstance().getSubmissionLatLng());
        values.put("first_name", visit.getFirstName());
        values.put("last_name", visit.getLastName());
        values.put("type", visit.getType());
        values.put("latitude", visit.getLatitude());
        values.put("longitude", visit.getLongitude());
        values.put("address", visit.getAddress());
        values.put("contact_no", visit.getContactNo());
        values.put("VisitCompany", visit.getCompanyName());
        values.put("email", visit.getEmail());
        values.put("full_name", visit.getFullName());
        values.put("distance", visit.getDistance());
        values.put("visitStarts", String.valueOf(true));
        values.put("visitEnd", String.valueOf(false));
        values.put("visit_type", Const.VisitTypes.NORMAL_CLIENT_VISIT);
        values.put("issync", String.valueOf(false));
        getContentResolver().insert(MyContentProvider.CONTENT_URI_CLIENT_VISITS, values);
        if (Commonutils.isValidLatLng(visit.getLatitude(), visit.getLongitude())) {
            ClientVisitProcessor.getClientVisitProcessor().saveGeofenceForClientVisit(visit.getCustomerId(), Double.parseDouble(visit.getLatitude()), Double.parseDouble(visit.getLongitude()));
        }
        SyncAdapter.getSyncAdapter().onSyncClientVisit();
        for (ClientNearCustomerDetails running : EventDataProcessor.getEventDataProcessor().getRunningCustomerVisitDetails()) {
            if (dateTime.equals(running.getVisitStartedAt())) {
                visit = running;
            }
        }
        Commonutils.showToast("Your Client Visit started", getApplicationContext());
        setResult(RESULT_OK);
        showVisit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (tvTimer != null) {
            handler.post(timerTick);
        }
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(timerTick);
        super.onPause();
    }

    private void navigate() {
        Uri uri = Commonutils.isValidString(visit.getLatitude()) && Commonutils.isValidString(visit.getLongitude())
                ? Uri.parse("google.navigation:q=" + visit.getLatitude() + "," + visit.getLongitude())
                : Uri.parse("geo:0,0?q=" + Uri.encode(Commonutils.isValidOrEmptyString(visit.getAddress())));
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            Commonutils.showToast("No map application found", getApplicationContext());
        }
    }

    private void endVisit() {
        String comment = etComment.getText().toString().trim();
        if (!Commonutils.isValidString(comment)) {
            etComment.setError(getString(R.string.editTextError));
            return;
        }
        EventDataProcessor.getEventDataProcessor().endClientVisit(visit.getLocalDbId(), comment, visit, false, null);
        SyncAdapter.getSyncAdapter().onSyncClientVisit();
        Commonutils.showToast("Client visit ended", getApplicationContext());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void backPressed() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            backPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
