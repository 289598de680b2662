package com.talladex.Imprint.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.talladex.Imprint.Fragment.AddCustomerBranchFragment;
import com.talladex.Imprint.Fragment.AddCustomerCompanyFragment;
import com.talladex.Imprint.Fragment.AddCustomerDetailFragment;
import com.talladex.Imprint.Model.AppointmentCustdetails;
import com.talladex.Imprint.R;
import com.talladex.ilibraries.BaseActivity;
import com.badoualy.stepperindicator.StepperIndicator;

/**
 * Step-by-step customer form: contact details, then company and branch (skipped for a direct
 * customer), then the address, which is the full customer form prefilled with the steps' values.
 * An "appointment_cust_details" extra opens it to edit that customer.
 */
public class AddCustomerActivity extends BaseActivity {

    public boolean isDirectAddCust = false;
    private StepperIndicator stepperIndicator;
    private AppointmentCustdetails appointmentCustdetails;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_main_new_customer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        stepperIndicator = findViewById(R.id.step_indicator);
        if (getIntent().hasExtra("appointment_cust_details")) {
            appointmentCustdetails = (AppointmentCustdetails) getIntent().getSerializableExtra("appointment_cust_details");
        }
        if (savedInstanceState == null) {
            showStep(new AddCustomerDetailFragment(), getIntent().getExtras());
        }
    }

    public boolean isCustomerEdit() {
        return appointmentCustdetails != null;
    }

    public AppointmentCustdetails getAppointmentCustDetails() {
        return appointmentCustdetails;
    }

    // A direct customer has no company and branch steps: details, then address.
    public void configureStepCount(boolean isDirect) {
        stepperIndicator.setStepCount(isDirect ? 2 : 4);
    }

    public void setCurrentIndicatorStep(int currentStep) {
        stepperIndicator.setCurrentStep(currentStep);
    }

    public void gotoCustomerCompanySecond(Bundle bundle) {
        showStep(new AddCustomerCompanyFragment(), bundle);
    }

    public void gotoCustomerBranchThree(Bundle bundle) {
        showStep(new AddCustomerBranchFragment(), bundle);
    }

    public void gotoCustomerAddressFour(Bundle bundle) {
        Intent intent = new Intent(this, AddAndEditCustomerActivity.class).putExtras(bundle);
        if (isCustomerEdit()) {
            intent.putExtra("appointment_cust_details", appointmentCustdetails);
        }
        startActivity(intent);
        finish();
    }

    private void showStep(Fragment fragment, Bundle bundle) {
        fragment.setArguments(bundle == null ? new Bundle() : new Bundle(bundle));
        FragmentManager manager = getSupportFragmentManager();
        manager.beginTransaction().replace(R.id.container_customer_fragment, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(fragment.getClass().getSimpleName()).commit();
    }

    @Override
    public void backPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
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
