/*
 * Handles ACTION_VIEW intents by opening a screen chosen from the intent's feature extra. A value
 * containing appoint loads the Schedule fragment, and a value containing lead loads
 * MyLeadFragment. Either fragment goes into searchFragment with a titled action bar. Any other
 * feature value, like backPressed, starts MainDashboardActivity and finishes this activity.
 */
package com.talladex.Imprint.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;

import com.talladex.Imprint.Fragment.MyLeadFragment;
import com.talladex.Imprint.Fragment.Schedule;
import com.talladex.Imprint.R;
import com.talladex.ilibraries.BaseActivity;

import java.util.Locale;
import java.util.Objects;

public class SearchActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        handle(getIntent());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            backPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void handle(Intent intent) {
        String action = intent.getAction();
        // An intent without an action, or with any action other than ACTION_VIEW, opens no
        // fragment.
        if (action != null) {
            switch (action) {
                case Intent.ACTION_VIEW:
                    Uri uri = intent.getData();
                    handleIntent(uri);
                    break;
            }
        }
    }

    public void handleIntent(Uri appLinkData) {

        // The feature is read from this activity's own intent extras, not from the appLinkData
        // argument.
        String name = getIntent().getStringExtra("feature");
        Log.d("response", "handleIntent: " + name);
        if (name != null) {
            // Matching is case-insensitive and by substring, and appoint is tested first. For
            // example, MyLeads becomes myleads and opens the lead screen, while a value containing
            // both words opens appointments. A null feature opens nothing.
            String feature = name.toLowerCase(Locale.ROOT);
            if (feature.contains("appoint")) {
                gotoAppointmentFragment();
            } else if (feature.contains("lead")) {
                gotoLeadFragment();
            } else {
                backPressed();
            }
        }

    }

    private void gotoLeadFragment() {
        if (getSupportActionBar() != null){
            getSupportActionBar().setTitle("Lead Status");
        }
        MyLeadFragment leadFragment = new MyLeadFragment();
        // The replace is added to the back stack. If the commit throws, the exception is only
        // printed and the screen stays as it was.
        FragmentManager fragmentTransaction = getSupportFragmentManager();
        try {
            fragmentTransaction
                    .beginTransaction()
                    .replace(R.id.searchFragment, leadFragment)
                    .addToBackStack(null)
                    .commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void gotoAppointmentFragment() {
        getSupportActionBar().setTitle("Appointments");
        Schedule calenderAppointment = new Schedule();
        FragmentManager  fragmentManager = getSupportFragmentManager();
        try {
            fragmentManager.beginTransaction().replace(R.id.searchFragment, calenderAppointment).addToBackStack(null).commit();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void backPressed() {
        startActivity(new Intent(this, MainDashboardActivity.class));
        finish();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_search;
    }
}
