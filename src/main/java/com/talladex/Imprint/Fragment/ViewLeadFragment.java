/*
 * Hosts a three-tab lead screen in which picking a tab swaps a child fragment into the frame
 * container for the first two tabs and hands the third tab to the dashboard activity. onCreateView
 * builds the custom tabs and registers with AppController for back presses. It may also start a
 * showcase tooltip anchored on the third tab, whose callbacks track visibility so onBackPressed
 * can stop it. While resumed, the fragment is AppController's tab listener, so outside calls to
 * onMajorCheckTabListener switch tabs on the UI thread; onPause drops that listener and may return
 * to the first tab.
 */
package com.talladex.Imprint.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import androidx.fragment.app.FragmentTransaction;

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

public class ViewLeadFragment extends Fragment implements MajorCheckTabListener, IShowcaseListener, IOnBackPressed {
    TabLayout tabs;
    MainDashboardActivity mainDashboardActivity;
    MaterialShowcaseView materialShowcaseView;
    private boolean showCaseShowing;

    private SystemBarTintManager mTintManager;
    /**
     * tabIcons and title are read together by tab position in getTabView, so both must keep the
     * same length and order as the tabs built in customView.
     */
    private final int[] tabIcons = {R.drawable.ic_my_lead, R.drawable.ic_watcher,R.drawable.ic_baseline_add_circle };
    private final String[] title = {"My Lead", "Watcher","Add Lead"};

    /**
     * When set, the next onPause switches to the first tab and then clears the flag, so it acts
     * once per pause.
     */
    public boolean needBckpress = false;

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // The first tab is reselected whatever the result, but only RESULT_OK also
                    // reloads its content through setCurrentTabFragment.
                    Objects.requireNonNull(tabs.getTabAt(0)).select();
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        setCurrentTabFragment(0);
                    }
                }
            });


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public ViewLeadFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_lead_fragment, null);
        if (getActivity() != null) {
            ((MainDashboardActivity) getActivity()).setTitle(true, "View Lead");
        }
        tabs = view.findViewById(R.id.lead_tabs);
        mTintManager = new SystemBarTintManager(getActivity());
        mTintManager.setStatusBarTintEnabled(true);
        mainDashboardActivity = (MainDashboardActivity) getActivity();
        materialShowcaseView = new MaterialShowcaseView(getActivity());
        // This registration is removed again in onBackPressed.
        AppController.getInstance().registerOnBackPressed(this);
        // On tab selected
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // setCurrentTabFragment itself calls select, which reaches this listener only when
                // the selection actually changes; selecting the current tab again goes to
                // onTabReselected, which does nothing.
                setCurrentTabFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The tabs must exist before the argument check and the showcase below, since both look
        // tabs up by index.
        customView();

        Bundle bundle = getArguments();
        // The first tab is loaded here only when the "first" argument contains "added_lead".
        if (bundle != null && bundle.getString("first").contains("added_lead")) {
            setCurrentTabFragment(0);
        }

        if (tabs.getTabAt(2) != null) {
            // The returned showcase view replaces the one built earlier, and this fragment listens
            // to it so showCaseShowing follows its display state.
            materialShowcaseView = materialShowcaseView.presentSequenceShowcaseWithToolTip(
                    getActivity(),
                    tabs.getTabAt(2).view,
                    ToolConst.Params.add_new_lead,
                    ToolConst.ShowCaseId.add_lead,
                    0);
            materialShowcaseView.addShowcaseListener(this);
        }

        return view;
    }

    /**
     * Position 0 reuses MyLeadFragment.getInstance(), position 1 builds a new WatcherLeadFragment,
     * and position 2 leaves the frame alone and asks the activity to open its add-lead screen. Any
     * index without a tab fails in requireNonNull before the switch runs.
     */
    public void setCurrentTabFragment(int tabPosition) {
        Objects.requireNonNull(tabs.getTabAt(tabPosition)).select();
        switch (tabPosition) {
            case 0:
                replaceFragment(MyLeadFragment.getInstance());
                break;
            case 1:
                replaceFragment(new WatcherLeadFragment());
                break;
            case 2:
                mainDashboardActivity.gotoAddLeadMangFragment(true);
                break;
        }
    }

    public void replaceFragment(Fragment fragment) {
        // The child fragment manager keeps the swapped fragments inside this fragment's own
        // frame_container.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.commit();
    }


    @Override
    public void onResume() {
        super.onResume();
        AppController.getInstance().registerMajorCheckTabListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The direct call below still works after unregistering because it does not go through
        // AppController.
        AppController.getInstance().unRegisterMajorCheckTabListener();
        if (needBckpress) {
            onMajorCheckTabListener(0);
        }
        needBckpress = false;
    }

    @Override
    public void onMajorCheckTabListener(final int i) {
        // Runs only when Commonutils.isActiveRequiredActivity accepts this fragment. The work is
        // posted to the UI thread because it changes views and fragments. There is no case 2 here,
        // so position 2 acts only through the tab-selected listener.
        if (Commonutils.isActiveRequiredActivity(this))
            Objects.requireNonNull(getActivity()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Objects.requireNonNull(tabs.getTabAt(i)).select();
                    switch (i) {
                        case 0:
                            replaceFragment(MyLeadFragment.getInstance());
                            break;
                        case 1:
                            replaceFragment(new WatcherLeadFragment());
                            break;
                    }
                }
            });
    }

    private void customView() {
        // The count 3 matches the length of title and tabIcons.
        for (int i = 0; i < 3; i++) {
            tabs.addTab(tabs.newTab().setCustomView(getTabView(i)));
        }
    }

    private View getTabView(int position) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
        TextView txt_title = view.findViewById(R.id.tab_text);
        txt_title.setText(title[position]);
        ImageView img_title = view.findViewById(R.id.tab_image);
        img_title.setImageResource(tabIcons[position]);
        return view;
    }

    @Override
    public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {
        showCaseShowing = true;
    }

    @Override
    public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
        showCaseShowing = false;
    }

    @Override
    public void onBackPressed() {
        // The showcase is stopped only while one is visible, but the back-press registration is
        // removed either way, so later back presses no longer reach this fragment.
        if (showCaseShowing) {
            if (materialShowcaseView != null) {
                materialShowcaseView.stopShowCases();
            }
        }
        AppController.getInstance().unregisterOnBackPressed();
    }
}
