/*
 * Runs an order-entry flow of four screens in one container: product cart, customer details,
 * shipping details and payment details. Each public goto method replaces the container's fragment
 * and pushes a back-stack entry, so the stack holds one entry per step reached. A StepperIndicator
 * shows the step, updated through setCurrentIndicatorStep. Back presses and taps on earlier
 * indicator steps pop the stack. A fresh start clears the cached "productCartData" session entry.
 */
package com.talladex.Imprint.Activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;

import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Fragment.AvailableProductCartFragment;
import com.talladex.Imprint.Fragment.OrderCustomerDetailFragment;
import com.talladex.Imprint.Fragment.OrderPaymentDetailFragment;
import com.talladex.Imprint.Fragment.OrderShippingDetailFragment;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.BaseActivity;
import com.badoualy.stepperindicator.StepperIndicator;

import java.util.Objects;

public class AddOrderActivity extends BaseActivity implements StepperIndicator.OnStepClickListener {
    PreferenceHelper preferenceHelper;
    AvailableProductCartFragment availableProductCartFragment;

    public StepperIndicator stepperIndicator;

    @Override
    public void backPressed() {
        // The first step is itself on the back stack, so with one entry the activity finishes
        // rather than popping to an empty container. With more entries it pops one step; with none
        // it finishes.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        stepperIndicator = findViewById(R.id.step_indicator);
        stepperIndicator.addOnStepClickListener(this);
        // Runs only on first creation; after a restore the fragment manager rebuilds the back
        // stack, so the cart must not be cleared or the first step added again.
        if (savedInstanceState == null) {
            SessionManager.RemoveData("productCartData");
            gotoCustomerDetailsFirst();
        }
    }

    public void setCurrentIndicatorStep(int currentStep) {
        stepperIndicator.setCurrentStep(currentStep);
    }

    /**
     * Starts the flow with the product cart fragment as back-stack entry 0. All four steps use the
     * same tag and back-stack name, so entries are told apart only by position, as in
     * onStepClicked.
     */
    public void gotoCustomerDetailsFirst() {
        availableProductCartFragment = new AvailableProductCartFragment();
        FragmentManager transaction = getSupportFragmentManager();
        try {
            // commit throws if it runs after the activity's state is saved; the exception is
            // caught and printed, and the step simply does not change.
            transaction.beginTransaction().replace(R.id.container_customer_fragment, availableProductCartFragment, "AddNewCustomerStepOneFragment").addToBackStack("AddNewCustomerStepOneFragment").commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void gotoOrderCustomerDetail(Bundle bundle) {
        OrderCustomerDetailFragment orderCustomerDetailFragment = new OrderCustomerDetailFragment();
        orderCustomerDetailFragment.setArguments(bundle);
        FragmentManager transaction = getSupportFragmentManager();
        try {
            transaction.beginTransaction().replace(R.id.container_customer_fragment, orderCustomerDetailFragment, "AddNewCustomerStepOneFragment").addToBackStack("AddNewCustomerStepOneFragment").commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void gotoOrderShippingDetails(Bundle bundle) {
        OrderShippingDetailFragment orderShippingDetailFragment = new OrderShippingDetailFragment();
        orderShippingDetailFragment.setArguments(bundle);
        FragmentManager transaction = getSupportFragmentManager();
        try {
            transaction.beginTransaction().replace(R.id.container_customer_fragment, orderShippingDetailFragment, "AddNewCustomerStepOneFragment").addToBackStack("AddNewCustomerStepOneFragment").commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void gotoPaymentDetails(Bundle bundle) {
        OrderPaymentDetailFragment orderPaymentDetailFragment = new OrderPaymentDetailFragment();
        orderPaymentDetailFragment.setArguments(bundle);
        FragmentManager transaction = getSupportFragmentManager();
        try {
            transaction.beginTransaction().replace(R.id.container_customer_fragment, orderPaymentDetailFragment, "AddNewCustomerStepOneFragment").addToBackStack("AddNewCustomerStepOneFragment").commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only backward taps act. Popping inclusively from entry step + 1 leaves entries 0 to step, so
     * tapping step 1 while on step 3 removes entries 2 and 3 and shows the customer details.
     * getBackStackEntryAt requires more than step + 1 entries on the stack, which the count check
     * above does not ensure.
     */
    @Override
    public void onStepClicked(int step) {
        if (stepperIndicator.getCurrentStep() > step) {
            FragmentManager fm = getSupportFragmentManager();
            if (fm.getBackStackEntryCount() > 0) {
                fm.popBackStack(fm.getBackStackEntryAt(step + 1).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Parse menu item selection
        if (id == android.R.id.home) {
            backPressed();
            return true;
        }
        // The search item has no action yet and falls through to return false, like any other
        // unhandled item.
        switch (item.getItemId()) {
            case R.id.action_search:
                break;
        }

        return false;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_add_order;
    }
}
