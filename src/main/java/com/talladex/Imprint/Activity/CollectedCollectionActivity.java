/*
 * Shows the details of one payment collection record passed in the intent as the serializable
 * extra "collectedCollection". onCreate binds every view, closes the screen when that extra is
 * absent or fails isValidObject, and then fills each field from the record. Most lines are built
 * as HTML strings with a bold label and passed through isValidOrNAString, so blank values get that
 * helper's fallback text. The remarks, discard reason and received-by sections are hidden when the
 * value is blank. Tapping the location row opens navigation to the stored location, or shows a
 * toast when there is none.
 */
package com.talladex.Imprint.Activity;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Model.PaymentCollectionList;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.ilibraries.BaseActivity;

import java.util.Objects;

public class CollectedCollectionActivity extends BaseActivity {
    TextView cust_name_ada_tv_detail, textView9, textView10,
            visit_started_time, cust_start_location, collected_by_tv_detail, cust_type_ada_tv_detail, cust_amount_ada_tv_detail, collection_received_status,
            collection_received_remarks, collection_discard_reason, collected_received_by, collected_received_time, collected_reference_no;
    LinearLayout navigateLocationLl;

    LinearLayout discard_ll, remarkLl;

    /**
     * Starts as an empty instance and is replaced by the intent extra when one is present.
     */
    PaymentCollectionList paymentCollectionList = new PaymentCollectionList();

    @Override
    public void backPressed() {
        finish();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // The customer name is shown in the view with id textView3.
        cust_name_ada_tv_detail = findViewById(R.id.textView3);
        textView9 = findViewById(R.id.textView9);
        textView10 = findViewById(R.id.textView10);
        visit_started_time = findViewById(R.id.visit_started_time);
        cust_start_location = findViewById(R.id.cust_start_location);
        collected_by_tv_detail = findViewById(R.id.collected_by_tv_detail);
        cust_type_ada_tv_detail = findViewById(R.id.cust_type_ada_tv_detail);
        cust_amount_ada_tv_detail = findViewById(R.id.cust_amount_ada_tv_detail);
        collection_received_status = findViewById(R.id.collection_received_status);
        collection_received_remarks = findViewById(R.id.collection_received_remarks);
        remarkLl = findViewById(R.id.remarkLl);
        collection_discard_reason = findViewById(R.id.collection_discard_reason);
        collected_received_by = findViewById(R.id.collected_received_by);
        navigateLocationLl = findViewById(R.id.navigateLocationLl);
        collected_received_time=findViewById(R.id.collected_received_time);
        collected_reference_no=findViewById(R.id.collected_reference_no);
        discard_ll=findViewById(R.id.discard_ll);

        if (getIntent().hasExtra("collectedCollection")) {
            paymentCollectionList = (PaymentCollectionList) getIntent().getSerializableExtra("collectedCollection");
            // An extra that fails isValidObject closes the screen, and the return stops the rest
            // of onCreate from reading it.
            if (!Commonutils.isValidObject(paymentCollectionList)) {
                backPressed();
                return;
            }
        } else {
            backPressed();
        }
        NetworkImageView image_view = findViewById(R.id.image_name);

        // The attachment image is loaded through the shared Volley ImageLoader only when a URL
        // string is present.
        if (Commonutils.isValidString(paymentCollectionList.getAttachmentFile())) {
            ImageLoader mImageLoader = AppController.getInstance().getImageLoader();
            image_view.setImageUrl(paymentCollectionList.getAttachmentFile(), mImageLoader);

        }
        // Blank remarks hide the whole remarks row instead of showing a fallback.
        if (Commonutils.isValidString(paymentCollectionList.getRemarks())) {
            String remark = "<b>Remarks: </b>" + Commonutils.isValidOrNAString(paymentCollectionList.getRemarks());
            collection_received_remarks.setText(Html.fromHtml(remark));
        }else {
            remarkLl.setVisibility(View.GONE);
        }
        if (Commonutils.isValidString(paymentCollectionList.getDiscardReason())) {
            String discardReason = "<b>Discard Reason: </b>" + Commonutils.isValidOrNAString(paymentCollectionList.getDiscardReason());
            collection_discard_reason.setText(Html.fromHtml(discardReason));
        }else {
            discard_ll.setVisibility(View.GONE);
        }


        String customerName = paymentCollectionList.getCustomerName();
        // Capitalises only the first letter, for example "north store" becomes "North store", and
        // runs only when isValidString accepts the name.
        if (Commonutils.isValidString(customerName))
            customerName = customerName.substring(0, 1).toUpperCase() + customerName.substring(1);

        String submittedByName = paymentCollectionList.getSubmittedBy();
        if (Commonutils.isValidString(submittedByName))
            submittedByName = submittedByName.substring(0, 1).toUpperCase() + submittedByName.substring(1);

        // The fallback is applied after capitalisation, so a blank name still gets
        // isValidOrNAString's text.
        customerName = Commonutils.isValidOrNAString(customerName);
        submittedByName = Commonutils.isValidOrNAString(submittedByName);
        cust_name_ada_tv_detail.setText(Html.fromHtml(customerName));
        collected_by_tv_detail.setText(Html.fromHtml(submittedByName));

        String visitStartDate = "<b>Collected Date: </b>" + Commonutils.isValidOrNAString(paymentCollectionList.getDate());

        visit_started_time.setText(Html.fromHtml(visitStartDate));

        String location = "<b>Location: </b>" + Commonutils.isValidOrNAString(paymentCollectionList.getLocation());
        cust_start_location.setText(Html.fromHtml(location));

        String paymentMode = "<b>Payment Mode : </b>" + Commonutils.isValidOrNAString(paymentCollectionList.getPaymentMode());
        cust_type_ada_tv_detail.setText(Html.fromHtml(paymentMode));

        String receivedStatus = "<b>Received Status: </b>" + Commonutils.isValidOrNAString(paymentCollectionList.getReceivedStatus());
        collection_received_status.setText(Html.fromHtml(receivedStatus));

        // The amount is appended directly, without the isValidOrNAString fallback used for the
        // other fields.
        String amount = "<b>Rs. </b>" + paymentCollectionList.getAmount();
        cust_amount_ada_tv_detail.setText(Html.fromHtml(amount));
        // With no receiver, textView9 and textView10 are hidden together with the received-by
        // text.
        if (Commonutils.isValidString(paymentCollectionList.getReceivedBy())) {
            String receivedBy = Commonutils.isValidOrNAString(paymentCollectionList.getReceivedBy());
            collected_received_by.setText(Html.fromHtml(receivedBy));
        } else {
            collected_received_by.setVisibility(View.GONE);
            textView9.setVisibility(View.GONE);
            textView10.setVisibility(View.GONE);
        }
        // Received time and reference number are always shown, using the fallback when they are
        // blank.
        String receivedTime = Commonutils.isValidOrNAString(paymentCollectionList.getReceivedTime());
        collected_received_time.setText(Html.fromHtml(receivedTime));

        String refNo = Commonutils.isValidOrNAString(paymentCollectionList.getRefNo());
        collected_reference_no.setText(Html.fromHtml(refNo));

        navigateLocationLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the location when tapped, so the check uses the record's current value.
                if (Commonutils.isValidString(paymentCollectionList.getLocation())) {
                    Commonutils.navigateLocation(paymentCollectionList.getLocation(), CollectedCollectionActivity.this);
                } else {
                    Commonutils.showToast("Collected location not available", CollectedCollectionActivity.this);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            backPressed();

            return true;
        }

        // Items other than home return false instead of going to the superclass.
        return false;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_collected_collection;
    }
}
