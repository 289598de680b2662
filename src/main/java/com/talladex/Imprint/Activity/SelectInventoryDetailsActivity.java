package com.talladex.Imprint.Activity;

import android.os.Bundle;
import android.view.MenuItem;

import com.talladex.Imprint.Fragment.InventoryManageFragment;
import com.talladex.Imprint.R;
import com.talladex.ilibraries.BaseActivity;

/**
 * Picks a device from the user's inventory for a ticket: hosts the inventory screen with this
 * intent's extras (the ticket-selection key and "ticket_data"); the inventory list sets the
 * picked device as this screen's result and closes it.
 */
public class SelectInventoryDetailsActivity extends BaseActivity {

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_select_inventory_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle("Select Device");
        if (savedInstanceState == null) {
            InventoryManageFragment fragment = new InventoryManageFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.select_inventory_container, fragment).commit();
        }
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
