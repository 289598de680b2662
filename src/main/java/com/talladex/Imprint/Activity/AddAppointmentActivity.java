package com.talladex.Imprint.Activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.talladex.Imprint.Fragment.AddAppointment1st;
import com.talladex.Imprint.Fragment.AddAppointment2nd;
import com.talladex.Imprint.Fragment.AddAppointment3rd;
import com.talladex.Imprint.R;
import com.talladex.ilibraries.BaseActivity;

/**
 * Three-step appointment form (details, location, comment); each step is a fragment pushed onto
 * the back stack, and the last step sets ADDED_APPOINTMENT_RESULT_CODE and finishes.
 */
public class AddAppointmentActivity extends BaseActivity {

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_add_appointment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (savedInstanceState == null) {
            showStep(new AddAppointment1st());
        }
    }

    public void gotoAddAppointment2nd() {
        showStep(new AddAppointment2nd());
    }

    public void gotoAddAppointment3rd() {
        showStep(new AddAppointment3rd());
    }

    // The layout's root has no children, so the steps go into the window's content frame.
    private void showStep(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(fragment.getClass().getSimpleName())
                .commit();
    }

    @Override
    public void backPressed() {
        // Going back from the first step closes the form instead of leaving an empty screen.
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
