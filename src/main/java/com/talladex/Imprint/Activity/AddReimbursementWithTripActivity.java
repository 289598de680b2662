package com.talladex.Imprint.Activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.viewpager2.widget.ViewPager2;

import com.talladex.Imprint.Adapter.ViewPager2Adapter;
import com.talladex.Imprint.Fragment.TripReimbursement;
import com.talladex.Imprint.R;
import com.talladex.ilibraries.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Add a reimbursement: for a trip, or any other expense, one tab each. Each form sets RESULT_OK
 * and finishes this screen once submitted.
 */
public class AddReimbursementWithTripActivity extends BaseActivity {

    private static final String[] TITLES = {"Trip", "Other"};

    @Override
    protected int getLayoutResourceId() {
        return R.layout.actvity_add_reimbursement;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle("Add Reimbursement");
        ViewPager2 viewPager = findViewById(R.id.viewPager2);
        TabLayout tabLayout = findViewById(R.id.tabLayout2);
        ViewPager2Adapter adapter = new ViewPager2Adapter(this, getSupportFragmentManager());
        adapter.addFragment(new TripReimbursement());
        adapter.addFragment(new OtherReimbursementFragment());
        viewPager.setAdapter(adapter);
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(TITLES[position])).attach();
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
