/*
 * Hosts the reimbursement screen: a five-tab strip whose first four tabs swap the Submitted,
 * Approved, Query and Rejected lists into frame_container, and whose fifth tab opens
 * AddReimbursementWithTripActivity for a result. Tab taps, the "first" argument and
 * AppController's major-check-tab callback all lead to the same replaceFragment step. On return
 * from the add screen, the first tab is selected again, and a RESULT_OK result reloads Submitted.
 * While a tooltip showcase on the Add tab is displayed, a back press stops it, and the fragment
 * then unregisters itself as the back-press handler.
 */
package com.talladex.Imprint.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talladex.Imprint.Activity.AddReimbursementWithTripActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Interfaces.IOnBackPressed;
import com.talladex.Imprint.Interfaces.MajorCheckTabListener;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.ilibraries.materialshowcaseview.IShowcaseListener;
import com.talladex.ilibraries.materialshowcaseview.MaterialShowcaseView;
import com.talladex.ilibraries.materialshowcaseview.ToolConst;
import com.google.android.material.tabs.TabLayout;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.util.Objects;

public class Reimbursement extends Fragment implements MajorCheckTabListener, IShowcaseListener, IOnBackPressed {

    /**
     * When true at onPause, the fragment switches back to tab 0 before pausing; the flag is
     * cleared on every pause.
     */
    public boolean needBckpress = false;
    TabLayout tabs;
    MainDashboardActivity mainDashboardActivity;
    MaterialShowcaseView materialShowcaseView;
    private boolean showCaseShowing;
    private SystemBarTintManager mTintManager;
    /**
     * Icons by tab position, which must line up with tilte and with the five tabs built in
     * customView.
     */
    private final int[] tabIcons = {
            R.drawable.submit,
            R.drawable.approved,
            R.drawable.query,
            R.drawable.reject,
             R.drawable.add
    };
    private final String[] tilte = {
            "Submitted",
            "Approved",
            "Query",
            "Rejected",
            "Add"

    };

    /**
     * Registered at construction time, as the Activity Result API requires before the fragment is
     * created.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Moves the selection off the Add tab. Otherwise tab 4 would stay selected, and a
            // second tap on it would only reach the empty onTabReselected, so it would not launch
            // again.
            Objects.requireNonNull(tabs.getTabAt(0)).select();
            if (result.getResultCode() == Activity.RESULT_OK) {
                setCurrentTabFragment(0);
            }
        }
    });

    public Reimbursement() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reimbursement, null);

        ((MainDashboardActivity) getActivity()).setTitle(true, "Reimbursement");
        tabs = (TabLayout) view.findViewById(R.id.tabsnew);
        mTintManager = new SystemBarTintManager(getActivity());
        mTintManager.setStatusBarTintEnabled(true);

        mainDashboardActivity = (MainDashboardActivity) getActivity();
        materialShowcaseView = new MaterialShowcaseView(getActivity());

        AppController.getInstance().registerOnBackPressed(this);

        // The listener is added before customView, so the selection TabLayout gives the first tab
        // it adds also reaches setCurrentTabFragment.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCurrentTabFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        customView();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, getResources().getDisplayMetrics());


        // The "first" argument picks the opening tab by substring, case-sensitively. For example,
        // "Approved" selects tab 1. If several words match, the later check wins.
        Bundle data = getArguments();
        if (data != null) {
            String n = data.getString("first");
            if (n.contains("submitted")) {
                setCurrentTabFragment(0);
            }
            if (n.contains("Approved")) {
                setCurrentTabFragment(1);
            }
            if (n.contains("Query")) {
                setCurrentTabFragment(2);
            }
            if (n.contains("Rejected")) {
                setCurrentTabFragment(3);
            }
        }

        if (tabs.getTabAt(3) != null) {
            // Anchors the add-reimbursement tooltip on the fifth tab's view and replaces the
            // showcase built above with the returned one.
            materialShowcaseView = materialShowcaseView.presentSequenceShowcaseWithToolTip(getActivity(),
                    tabs.getTabAt(4).view, ToolConst.Params.add_new_reimubursement, "showCaseAddReimbursement", 0);
            materialShowcaseView.addShowcaseListener(this);
        }


        return view;
    }

    /**
     * Positions 0–3 swap in a new list fragment, 4 launches the add activity, and any other value
     * does nothing after select. Selecting an already selected tab reaches only onTabReselected,
     * so the call back from the listener stops there.
     */
    public void setCurrentTabFragment(int tabPosition) {
        tabs.getTabAt(tabPosition).select();
        switch (tabPosition) {
            case 0:
                replaceFragment(new Submitted());
                break;

            case 1:
                replaceFragment(new Approved());
                break;

            case 2:
                replaceFragment(new Query());
                break;

            case 3:
                replaceFragment(new Rejected());
                break;

            case 4:
                Intent intent_Add = new Intent(getActivity(), AddReimbursementWithTripActivity.class);
                launcher.launch(intent_Add);
                break;
        }
    }

    /**
     * Uses the child manager so the lists live inside this fragment's lifecycle. replace removes
     * whatever child is in frame_container first.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.frame_container, fragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.commit();
    }


    @Override
    public void onResume() {
        super.onResume();
        AppController.getInstance().registerMajorCheckTabListener(Reimbursement.this);
    }


    @Override
    public void onPause() {
        super.onPause();
        AppController.getInstance().unRegisterMajorCheckTabListener();
        // The listener is already unregistered here, so this switch comes from the flag alone, not
        // from AppController.
        if (needBckpress) {
            onMajorCheckTabListener(0);
        }
        needBckpress = false;
    }

    @Override
    public void onMajorCheckTabListener(int i) {
        if (Commonutils.isActiveRequiredActivity(this)) {
            final int tabIndex = i;
            Objects.requireNonNull(getActivity()).runOnUiThread(new Runnable() {
                @Override
                public void run() {


                    tabs.getTabAt(tabIndex).select();
                    switch (tabIndex) {
                        case 0:
                            replaceFragment(new Submitted());
                            break;

                        case 1:
                            replaceFragment(new Approved());
                            break;

                        case 2:
                            replaceFragment(new Query());
                            break;

                        case 3:
                            replaceFragment(new Rejected());
                            break;

                    }
                }
            });
        }
    }

    private void customView() {
        // Builds exactly five tabs; index i takes tilte[i] and tabIcons[i], so both arrays need at
        // least five entries.
        for (int i = 0; i < 5; i++) {
            tabs.addTab(tabs.newTab().setCustomView(getTabView(i)));
        }

    }

    private View getTabView(int position) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
        TextView txt_title = (TextView) view.findViewById(R.id.tab_text);
        txt_title.setText(tilte[position]);
        ImageView img_title = (ImageView) view.findViewById(R.id.tab_image);
        img_title.setImageResource(tabIcons[position]);
        return view;
    }


    @Override
    public void onShowcaseDisplayed(MaterialShowcaseView materialShowcaseView) {
            // Read by onBackPressed to decide whether a showcase needs stopping.
            showCaseShowing = true;
    }

    @Override
    public void onShowcaseDismissed(MaterialShowcaseView materialShowcaseView) {
        showCaseShowing = false;
    }

    @Override
    public void onBackPressed() {
        if (showCaseShowing) {
            if (materialShowcaseView != null) {
                materialShowcaseView.stopShowCases();
            }
        }
        AppController.getInstance().unregisterOnBackPressed();
    }
}
