/*
 * Shows a job's customer details, read from SessionManager under "cust_detail" as a JSON string
 * instead of from the intent. onCreate fills the text views, and it keeps the customer's
 * coordinates in latLng1 when both are present. The navigate button asks for confirmation, and
 * gotoMap then starts turn-by-turn navigation in Google Maps for those coordinates.
 */
package com.talladex.Imprint.Activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.ilibraries.BaseActivity;
import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

import org.json.JSONObject;

public class JobCustomerDetailActivity extends BaseActivity {

	MainDashboardActivity MainDashboardActivity;
	private LatLng latLng1;


	@Override
	protected int getLayoutResourceId() {
		return R.layout.fragment_customer_detail;
	}

	@Override
	public void backPressed() {

		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		TextView tv_cust_name = findViewById(R.id.tv_cust_name);
		TextView tv_cust_address = findViewById(R.id.tv_cust_address);
		TextView tv_cust_mobile_no = findViewById(R.id.tv_cust_mobile_no);
		TextView tv_cust_branch = findViewById(R.id.tv_cust_branch);
		TextView tv_job_status = findViewById(R.id.tv_cust_status);
		TextView tv_cust_email = findViewById(R.id.tv_cust_email);
		TextView tv_cust_role = findViewById(R.id.tv_cust_role);
		TextView tv_cust_navigate = findViewById(R.id.tv_job_cust_navigate);
		// The stored value is cast to String, so it must have been saved as a String.
		String detail = (String) SessionManager.RetrieveData("cust_detail");
		if (Commonutils.isValidString(detail)) {
			// getString throws JSONException when a key is missing. The catch below then stops the
			// whole block, so views after the missing key keep their layout text and latLng1 stays
			// null.
			try {
				JSONObject jObj = new JSONObject(detail);
				tv_cust_name.setText(Commonutils.isValidOrNAString(String.format("%s %s", jObj.getString("first_name"), jObj.getString("last_name"))));
				tv_cust_branch.setText(Commonutils.isValidOrNAString(jObj.getString("branch_address")));
				tv_cust_address.setText(Commonutils.isValidOrNAString(jObj.getString("address")));
				String mobno = jObj.getString("contact_no");
				tv_cust_mobile_no.setText(Commonutils.isValidOrNAString(mobno));
				// The number is always shown, but it becomes a tappable phone link only when
				// isMobileNumberValid accepts it.
				if (Commonutils.isMobileNumberValid(mobno)) {
					tv_cust_mobile_no.setAutoLinkMask(Linkify.PHONE_NUMBERS);
				}
				tv_job_status.setText(Commonutils.isValidOrNAString(jObj.getString("status")));
				tv_cust_email.setText(Commonutils.isValidOrNAString(jObj.getString("email")));
				// latLng1 is set only when both coordinate strings pass isValidString. A
				// non-numeric value makes Double.valueOf throw, which the catch below handles,
				// leaving latLng1 null.
				if (Commonutils.isValidString(jObj.getString("latitude")) && Commonutils.isValidString(jObj.getString("longitude"))) {
					latLng1 = new LatLng(Double.valueOf(jObj.getString("latitude")), Double.valueOf(jObj.getString("longitude")));

				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			tv_cust_name.setText("N/A");
			tv_cust_address.setText("N/A");
			tv_cust_mobile_no.setText("N/A");
			tv_cust_branch.setText("N/A");
			tv_cust_email.setText("N/A");
			tv_cust_role.setText("N/A");
		}

		tv_cust_navigate.setOnClickListener(v -> {
			showCompletedDialog();
		});
	}

	private void showCompletedDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Navigate");
		builder.setMessage("Do you want to navigate to the Google Map ?").setCancelable(true).setNegativeButton("No", (dialog, id) -> {
		}).setPositiveButton("Yes", (dialog, id) -> {
			//  Action for 'Yes' Button
			gotoMap();
		});
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

	private void gotoMap() {
		// Both null and zero coordinates are rejected. For example, latitude 0.0 with longitude
		// 77.6 still shows the toast, because either axis being exactly zero counts as invalid.
		if (latLng1 == null || latLng1.latitude == 0 || latLng1.longitude == 0) {
			Toast.makeText(this, "Location is not valid.", Toast.LENGTH_SHORT).show();
			return;
		}

		double lat = latLng1.latitude;
		double aLong = latLng1.longitude;

		// This builds a navigation URI such as "google.navigation:q=12.5,77.6". setPackage limits
		// it to the Maps app, and the chooser is given an empty title.
		Intent gmmIntentUri = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + lat + "," + aLong));
		gmmIntentUri.setPackage("com.google.android.apps.maps");
		startActivity(Intent.createChooser(gmmIntentUri, ""));
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Respond to the action bar's Up/Home button
		if (item.getItemId() == android.R.id.home) {
			backPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}


	@Override
	public void onPause() {
		super.onPause();

	}

	@Override
	public void onResume() {
		super.onResume();

	}

}
