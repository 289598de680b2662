/*
 * Hosts one lead's screen as a row of tabs, each of which swaps its own fragment into the
 * main_fragment container. onCreate takes the seven tab views by position, shows the detail
 * fragment, and reads the lead from the intent extras. It then hides or shows tabs according to
 * the follow-up status, the watcher flag, the conversion flag and the lost date. The lead id, the
 * statuses, the conversion flag and the tab views are kept in static fields so that other code can
 * read them. Public methods let that code switch the payment, lost and interested tabs on or off
 * and open the payment tab.
 */
package com.talladex.Imprint.Activity;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.talladex.Imprint.Fragment.AssignFragment;
import com.talladex.Imprint.Fragment.DetailFragment;
import com.talladex.Imprint.Fragment.FollowFragment;
import com.talladex.Imprint.Fragment.InterestedFragment;
import com.talladex.Imprint.Fragment.LeadPaymentFragment;
import com.talladex.Imprint.Fragment.LostFragment;
import com.talladex.Imprint.Fragment.TimelineFragment;
import com.talladex.Imprint.Model.ViewLeadDetailModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.ilibraries.BaseActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public class LeadInfoActivity extends BaseActivity {


    /**
     * Taken from the "CompanyName" extra.
     */
    public String companyName;
    /**
     * The int "LeadId" extra as text; a missing extra gives 0 and so "0".
     */
    public String interactionleadID;
   /**
    * Static copy of interactionleadID, readable without an activity reference; each onCreate
    * overwrites it.
    */
   public static String detailLeadId;
   /**
    * Decides in onCreate whether the Interested tab stays visible.
    */
   public static String followUpStatus;
   /**
    * "NA" keeps the Lost tab hidden and any other value shows it; it must be non-null because
    * equalsIgnoreCase is called on it directly.
    */
   public static String lostOn;
   public static String lostBy;
   /**
    * Set to true only by showPaymentModeIfLeadConverted; cleared in onCreate for each new lead.
    */
   public static boolean leadconverted = false;
    /**
     * Static tab views filled by index in onCreate, so they always refer to the views of the most
     * recently created instance.
     */
    public static TabLayout.TabView mdetail;
    public static TabLayout.TabView massign;
    public static TabLayout.TabView mtimeline;
    public static TabLayout.TabView mfollowup;
    public static TabLayout.TabView minterested;
    public static TabLayout.TabView mlost;
    public static TabLayout.TabView mpayment;
    TabLayout tabLayout;
    private ViewLeadDetailModel viewLeadDetailModel;
    /**
     * When true, the Assign and Follow-up tabs are hidden.
     */
    boolean isWatcherLead = false;

    public boolean updatedViewLead;

    @Override
    public void backPressed() {
        finish();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_lead_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if the theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        // These indexes must match the tab order in activity_lead_info: detail 0, assign 1,
        // timeline 2, follow-up 3, interested 4, payment 5, lost 6.
        mdetail = tabLayout.getTabAt(0).view;
        massign = tabLayout.getTabAt(1).view;
        mtimeline = tabLayout.getTabAt(2).view;
        mfollowup = tabLayout.getTabAt(3).view;
        minterested = tabLayout.getTabAt(4).view;
        mpayment = tabLayout.getTabAt(5).view;
        mlost = tabLayout.getTabAt(6).view;

      // Payment and Lost start hidden; later checks show them only when the lead is converted or
      // has a lost date.
      mpayment.setVisibility(View.GONE);
      mlost.setVisibility(View.GONE);

        // The detail fragment is committed before the extras are read, so the detail tab is always
        // the first content shown.
        showDetailfrag();

        /* Read the lead details passed by the caller */
        Bundle bundle = getIntent().getExtras();
        // Assumes the caller always passed extras; a null bundle would throw here.
        viewLeadDetailModel = (ViewLeadDetailModel) bundle.getSerializable("selectedViewLead");
        isWatcherLead = bundle.getBoolean("isWatcherLead");
        companyName = bundle.getString("CompanyName");
        followUpStatus = bundle.getString("FollowupStatus");
        lostOn = bundle.getString("lostOn");
        lostBy = bundle.getString("lostby");
        interactionleadID = String.valueOf(bundle.getInt("LeadId"));
        detailLeadId = interactionleadID;

        // Interested is hidden when the status is "followup" in any case, or when
        // isValidStringForDef rejects it; followUpStatus must be non-null because equalsIgnoreCase
        // runs first.
        if (followUpStatus.equalsIgnoreCase("followup") || !Commonutils.isValidStringForDef(followUpStatus)) {
            hideInterestedLead();
            } else {
                if (tabLayout!=null) {
                    // Mode 0 is TabLayout.MODE_SCROLLABLE, used when the extra Interested tab
                    // stays visible.
                    tabLayout.setTabMode(0);
                }
            }

        if (isWatcherLead) {
            massign.setVisibility(View.GONE);
            mfollowup.setVisibility(View.GONE);
            }
        // The static flag would otherwise keep its value from an earlier lead, so it is reset
        // before being recomputed from the model.
        leadconverted = false;
        showPaymentModeIfLeadConverted();
        if(!lostOn.equalsIgnoreCase("NA")) {
            mlost.setVisibility(View.VISIBLE);
        }

        mdetail.setOnClickListener(view -> {
            showDetailfrag();
        });

        // Each tab replaces the fragment in the container, so no two tabs' views lie on one another.
        massign.setOnClickListener(view -> {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            AssignFragment assignActivity = new AssignFragment();
            fragmentTransaction.replace(R.id.main_fragment, assignActivity);
            fragmentTransaction.commit();
        });

        mtimeline.setOnClickListener(view -> {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            TimelineFragment timelineFragment = new TimelineFragment();
            fragmentTransaction.replace(R.id.main_fragment, timelineFragment);
            fragmentTransaction.commit();
        });

        mfollowup.setOnClickListener(view -> {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            FollowFragment followFragment = new FollowFragment();
            fragmentTransaction.replace(R.id.main_fragment, followFragment);
            fragmentTransaction.commit();
        });

        minterested.setOnClickListener(view -> {

            // If the payment tab is visible and the lead is not converted, it is hidden on leaving
            // for Interested; if the lead is converted, the re-check leaves it visible.
            if (mpayment.getVisibility() == View.VISIBLE && !leadconverted){
                mpayment.setVisibility(View.GONE);
            } else if (mpayment.getVisibility() == View.VISIBLE && leadconverted){
                showPaymentModeIfLeadConverted();
            }
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            InterestedFragment interestedFragments = new InterestedFragment();
            fragmentTransaction.replace(R.id.main_fragment,interestedFragments);
            fragmentTransaction.commit();
        });

        mlost.setOnClickListener(view -> {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            LostFragment lostFragment = new LostFragment();
            fragmentTransaction.replace(R.id.main_fragment,lostFragment);
            fragmentTransaction.commit();
        });

        mpayment.setOnClickListener(view -> {
            openPaymentFragment();
        });
    }

    /**
     * Shows and selects the payment tab before loading its fragment, so the tab strip highlights
     * the content being shown.
     */
    public void openPaymentFragment() {
        showPaymentModeMenu();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        LeadPaymentFragment paymentFragment = new LeadPaymentFragment();
        fragmentTransaction.replace(R.id.main_fragment,paymentFragment);
        fragmentTransaction.commit();
    }

    private void showDetailfrag() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        DetailFragment activityFragment = new DetailFragment();
        fragmentTransaction.replace(R.id.main_fragment,activityFragment);
        fragmentTransaction.commit();
    }

    /**
     * Index 1 of getCompoundDrawables is the top drawable, which must be non-null; mutate gives
     * this view its own drawable state, so the blue tint does not reach other views that share the
     * drawable.
     */
    public static void setTextViewDrawableColor(TextView textView) {
        Drawable drawable = textView.getCompoundDrawables()[1].mutate();
        drawable.setColorFilter(new PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN));
        textView.setTextColor(Color.parseColor("#0000FF"));
    }

    /**
     * The black counterpart of setTextViewDrawableColor for six views; each view needs a top
     * compound drawable.
     */
    public static void setTextViewDrawableColorBlack(TextView textView ,TextView textView2 ,TextView textView3,TextView textView4, TextView textView5, TextView textView6) {
        Drawable[] drawables = textView.getCompoundDrawables();
        Drawable[] drawables2 = textView2.getCompoundDrawables();
        Drawable[] drawables3 = textView3.getCompoundDrawables();
        Drawable[] drawables4 = textView4.getCompoundDrawables();
        Drawable[] drawables5 = textView5.getCompoundDrawables();
        Drawable[] drawables6 = textView6.getCompoundDrawables();
        Drawable drawable = drawables[1].mutate();
        Drawable drawable2 = drawables2[1].mutate();
        Drawable drawable3 = drawables3[1].mutate();
        Drawable drawable4 = drawables4[1].mutate();
        Drawable drawable5 = drawables5[1].mutate();
        Drawable drawable6 = drawables6[1].mutate();
        drawable.setColorFilter(new PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN));
        drawable2.setColorFilter(new PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN));
        drawable3.setColorFilter(new PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN));
        drawable4.setColorFilter(new PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN));
        drawable5.setColorFilter(new PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN));
        drawable6.setColorFilter(new PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN));
        textView.setTextColor(Color.parseColor("#000000"));
        textView2.setTextColor(Color.parseColor("#000000"));
        textView3.setTextColor(Color.parseColor("#000000"));
        textView4.setTextColor(Color.parseColor("#000000"));
        textView5.setTextColor(Color.parseColor("#000000"));
        textView6.setTextColor(Color.parseColor("#000000"));
    }

    /**
     * Lets fragments set the action bar title once the lead is known.
     */
    public void setLeadTitle(String leadTitle){
        Objects.requireNonNull(getSupportActionBar()).setTitle(leadTitle);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true reports that the up navigation was handled here.
        backPressed();
        return true;
    }

    public ViewLeadDetailModel getViewLeadDetailModel() {
        return viewLeadDetailModel;
    }

    /**
     * Re-checks payment visibility after the model is replaced; this can only show the tab, never
     * hide it.
     */
    public void setViewLeadDetailModel(ViewLeadDetailModel viewLeadDetailModel) {
        this.viewLeadDetailModel = viewLeadDetailModel;
        showPaymentModeIfLeadConverted();
    }

    public boolean isWatcherLead() {
        return isWatcherLead;
    }

    public void showLostStatus(){
        mlost.setVisibility(View.VISIBLE);
    }

    public void hidePaymentModeMenu() {
        if(mpayment != null) {
            mpayment.setVisibility(View.GONE);
        }
    }

    /**
     * The null check covers calls made before onCreate has filled the static tab view.
     */
    public void showPaymentModeMenu() {
        if(mpayment != null) {
            mpayment.setVisibility(View.VISIBLE);
            if (mpayment.getTab()!=null) {
                mpayment.getTab().select();
            }
        }
    }

    /**
     * Only sets the flag and shows the tab; it never clears either. viewLeadDetailModel must be
     * non-null when this runs.
     */
    public void showPaymentModeIfLeadConverted() {
        if (viewLeadDetailModel.getLeadConverted()) {
            leadconverted = true;
            if (mpayment != null) {
                mpayment.setVisibility(View.VISIBLE);
            }
        }
    }

    public void showInterestedLead() {
        if (minterested != null) {
            minterested.setVisibility(View.VISIBLE);
        }
        if (tabLayout!=null) {
            // Switches to scrollable mode, as onCreate does, to make room for the added tab.
            tabLayout.setTabMode(0);
        }
    }

    public void hideInterestedLead(){
        if(minterested != null){
            minterested.setVisibility(View.GONE);
        }
    }
}
