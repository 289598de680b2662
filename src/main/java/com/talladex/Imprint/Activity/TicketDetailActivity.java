package com.talladex.Imprint.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.talladex.Imprint.DataProcessors.DataBaseProcessors;
import com.talladex.Imprint.Dialog.TickePendingBottomDialog;
import com.talladex.Imprint.Dialog.TicketProblamaticBottomDialog;
import com.talladex.Imprint.Dialog.TicketReviseBottomDialog;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.Ticket;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.ilibraries.BaseActivity;

/**
 * One ticket ("ticket_data"): its details, the start of its closure screen (by ticket type) and
 * the pending, problematic and revisit sheets. Any change made there comes back to the caller as
 * UPDATE_TICKET_RESULT.
 */
public class TicketDetailActivity extends BaseActivity {

    public static final int UPDATE_TICKET_RESULT = 1410;
    /** Device or SIM, for mapping and unmapping a ticket's devices. */
    public static final int UNMAP_DEVICE_TYPE = 1;
    public static final int UNMAP_SIM_TYPE = 2;
    /** Ticket status ids, as the reasons/remarks service knows them. */
    public static final String TICKET_REVISIT = "2";
    public static final String TICKET_PENDING = "3";
    public static final String TICKET_CLOSED_REMARKS = "4";
    public static final String TICKET_PROBLAMATIC = "5";

    private Ticket ticket;

    private final ActivityResultLauncher<Intent> closureLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == UPDATE_TICKET_RESULT) {
                    setResult(UPDATE_TICKET_RESULT);
                    finish();
                }
            });

    // The sheets send true once the ticket was submitted with that status.
    private final ObjectViewClickListener statusListener = object -> {
        if (Boolean.TRUE.equals(object)) {
            setResult(UPDATE_TICKET_RESULT);
            finish();
        }
    };

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_ticket_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ticket = (Ticket) getIntent().getSerializableExtra("ticket_data");
        if (ticket == null) {
            Commonutils.showToast("Ticket details not found", getApplicationContext());
            finish();
            return;
        }
        setTitle(Commonutils.isValidOrNAString(ticket.getTicketNumber()));
        setText(R.id.ticket_no_tv, ticket.getTicketNumber());
        setText(R.id.typeTitle, ticket.getTicketType());
        setText(R.id.reportType, ticket.getReportingType());
        setText(R.id.ticketDate, ticket.getTicketDate());
        setText(R.id.ticketStatusTv, ticket.getStatus());
        setText(R.id.tid_no_tv, ticket.getCustomerTID());
        setText(R.id.MIDNumberTv, ticket.getMerchantRefId1());
        setText(R.id.merchantNameTv, ticket.getCustomerDisplayName());
        setText(R.id.customerAddressTv, ticket.getCustomerAddress());
        setText(R.id.contact_no_tv, ticket.getPocPhoneNumber());
        setText(R.id.acquireItemCodeTv, ticket.getItemCode());
        setText(R.id.installationTypeTv, ticket.getSubType());
        setText(R.id.ticketNoOfVisitsTv, ticket.getVisitCount() == null ? null : String.valueOf(ticket.getVisitCount()));
        setText(R.id.TATStatus, ticket.getTat() == null ? null : ticket.getTat().getTatInfo());
        setText(R.id.closure_remark_tv, ticket.getCloserRemark());
        setText(R.id.reason_tv, ticket.getRevisitReason());
        setText(R.id.revisitDateTv, ticket.getRevisitDate());
        // The layout is flat, so a row's label and value are hidden one by one.
        for (int id : new int[]{R.id.revisitDateLl, R.id.revisitDateTv}) {
            findViewById(id).setVisibility(Commonutils.isValidString(ticket.getRevisitDate()) ? View.VISIBLE : View.GONE);
        }
        for (int id : new int[]{R.id.closureRemarkLl, R.id.closure_remark_tv}) {
            findViewById(id).setVisibility(Commonutils.isValidString(ticket.getCloserRemark()) ? View.VISIBLE : View.GONE);
        }

        boolean isClosed = Const.TicketTypes.TICKET_CLOSED.equalsIgnoreCase(ticket.getStatus());
        AppCompatButton startBtn = findViewById(R.id.tsm_start_visit_tv);
        AppCompatButton pendingBtn = findViewById(R.id.pendingBtn);
        AppCompatButton problamaticBtn = findViewById(R.id.problamaticBtn);
        AppCompatButton revisitBtn = findViewById(R.id.revisitBtn);
        if (isClosed) {
            // A closed ticket is read-only.
            for (View view : new View[]{findViewById(R.id.tsm_ll), startBtn, pendingBtn, problamaticBtn, revisitBtn}) {
                view.setVisibility(View.GONE);
            }
            return;
        }
        startBtn.setOnClickListener(v -> {
            startVisit();
            openClosureScreen();
        });
        pendingBtn.setOnClickListener(v -> {
            startVisit();
            TickePendingBottomDialog dialog = new TickePendingBottomDialog(this, ticket, statusListener);
            dialog.show(getSupportFragmentManager(), dialog.TAG);
        });
        problamaticBtn.setOnClickListener(v -> {
            startVisit();
            TicketProblamaticBottomDialog dialog = new TicketProblamaticBottomDialog(this, ticket, statusListener);
            dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
        });
        revisitBtn.setOnClickListener(v -> {
            startVisit();
            TicketReviseBottomDialog dialog = new TicketReviseBottomDialog(this, ticket, statusListener);
            dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
        });
    }

    // The visit (check-in time and place) is recorded locally once; every submission of the
    // ticket reads it and deletes it when the server accepts.
    private void startVisit() {
        DataBaseProcessors processors = DataBaseProcessors.getDataBaseProcessors();
        if (processors.getTSMVisit(ticket.getId(), ticket.getTicketTypeId()) == null) {
            processors.performTicketVisit(ticket, null);
        }
    }

    // Installation and de-installation have their own closure screens; every other type
    // (break-fix, service, churn visit) closes through the break-fix screen.
    private void openClosureScreen() {
        Class<?> screen;
        Integer type = ticket.getTicketTypeId();
        if (type != null && type == Const.TicketTypes.INSTALLATION) {
            screen = TicketInstallationServiceActivity.class;
        } else if (type != null && type == Const.TicketTypes.DEINSTALLATION) {
            screen = TicketDeInstallationServiceActivity.class;
        } else {
            screen = TicketBreakFixServiceActivity.class;
        }
        closureLauncher.launch(new Intent(this, screen).putExtra("ticket_data", ticket));
    }

    private void setText(int viewId, String value) {
        ((AppCompatTextView) findViewById(viewId)).setText(Commonutils.isValidOrNAString(value));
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
