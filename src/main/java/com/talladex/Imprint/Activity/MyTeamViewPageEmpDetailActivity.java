package com.talladex.Imprint.Activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.talladex.Imprint.Adapter.ViewPager2Adapter;
import com.talladex.Imprint.Fragment.MyTeamAppointmentFragment;
import com.talladex.Imprint.Fragment.MyTeamClientVisitFragment;
import com.talladex.Imprint.Fragment.MyTeamFormFragment;
import com.talladex.Imprint.Fragment.MyTeamKMTravelledFragment;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.ilibraries.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * One team member's day ("selectedEmpId", "selectedDate", "empName", "loginLogoutTime"): tabs
 * for kilometres travelled, appointments, client visits and forms, each given the member and the
 * date; picking another date reloads the tabs for it.
 */
public class MyTeamViewPageEmpDetailActivity extends BaseActivity {

    private static final String[] TITLES = {"KM Travelled", "Appointments", "Client Visits", "Forms"};
    private String selectedEmpId;
    private String selectedDate;
    private AppCompatEditText dateEt;
    private ViewPager2 viewPager;
    private TabLayout tabLayout;
    private TabLayoutMediator mediator;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_my_team_view_page_emp_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        selectedEmpId = getIntent().getStringExtra("selectedEmpId");
        selectedDate = getIntent().getStringExtra("selectedDate");
        String empName = Commonutils.isValidOrNAString(getIntent().getStringExtra("empName"));
        setTitle(empName);
        ((TextView) findViewById(R.id.textView)).setText(empName);
        ((TextView) findViewById(R.id.textView1)).setText(Commonutils.isValidOrNAString(getIntent().getStringExtra("loginLogoutTime")));
        findViewById(R.id.recycle).setVisibility(View.GONE);
        dateEt = findViewById(R.id.editText);
        dateEt.setFocusable(false);
        dateEt.setText(selectedDate);
        dateEt.setOnClickListener(v -> pickDate());
        findViewById(R.id.date_picker).setOnClickListener(v -> pickDate());
        viewPager = findViewById(R.id.viewPager3);
        tabLayout = findViewById(R.id.my_team_TabLayout);
        loadPages();
    }

    private void pickDate() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            calendar.setTime(format.parse(selectedDate));
        } catch (Exception ignored) {
        }
        DatePickerDialog dialog = new DatePickerDialog(this, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, day);
            selectedDate = format.format(picked.getTime());
            dateEt.setText(selectedDate);
            loadPages();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    private void loadPages() {
        ViewPager2Adapter adapter = new ViewPager2Adapter(this, getSupportFragmentManager());
        adapter.addFragment(withArgs(new MyTeamKMTravelledFragment()));
        adapter.addFragment(withArgs(new MyTeamAppointmentFragment()));
        adapter.addFragment(withArgs(new MyTeamClientVisitFragment()));
        adapter.addFragment(withArgs(new MyTeamFormFragment()));
        if (mediator != null) {
            mediator.detach();
        }
        viewPager.setAdapter(adapter);
        mediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(TITLES[position]));
        mediator.attach();
    }

    private Fragment withArgs(Fragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putString("selectedEmpId", selectedEmpId);
        bundle.putString("selectedDate", selectedDate);
        fragment.setArguments(bundle);
        return fragment;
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
