/*
 * Holds two collection screens behind tabs: tab 0 puts ReceivedCollectionFragment and tab 1 puts
 * DelegatedAssignCollectionFragment into the child container collectionFragment. iniWidgets
 * attaches the selection listener before it adds the custom tab views, so every later selection
 * reaches the switch. onCreateView then picks the assigned tab when the arguments carry
 * isFromNotification set to true, and the details tab otherwise.
 */
package com.talladex.Imprint.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.R;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public class CollectionFragment extends Fragment {


    /**
     * Taken from the runtime class, so a subclass gets its own name.
     */
    String TAG = getClass().getSimpleName();

    private TabLayout tabLayout;
    private long mLastClickTime = 0;
    /**
     * The order of these titles fixes the tab positions that the switch in onTabSelected maps to
     * fragments.
     */
    private String[] title ={
            "Collection Details",
            "Assigned Collection Job" };

    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_collection_fragment, container,
                false);
        ((MainDashboardActivity) getActivity()).setTitle(true, "Collection Management");
        iniWidgets(view);

        // Missing arguments or a false flag both lead to the details tab.
        if(getArguments() != null && getArguments().getBoolean("isFromNotification", false)) {
            selectAssignedCollectionTab();
        }else {
            selectCollectionDetailsTab();
        }

        return view;
    }

    public void selectCollectionDetailsTab(){
        // requireNonNull throws if no tab exists at this index, so this needs iniWidgets to have
        // added the tabs first.
        Objects.requireNonNull(tabLayout.getTabAt(0)).select();
    }

    public void selectAssignedCollectionTab(){
        Objects.requireNonNull(tabLayout.getTabAt(1)).select();
    }

    private void iniWidgets(View view) {
        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Positions other than 0 and 1 do nothing.
                switch (position) {
                    case 0:
                        gotoReceivedCollectionFragment();
                        break;
                    case 1:
                        gotoAssignedCollectionFragment();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        customView();
    }

    private void customView() {
        // One custom tab per title, in array order.
        for(int i = 0; i < title.length; i++)
            tabLayout.addTab(tabLayout.newTab().setCustomView(getTabView(i)));
    }

    private View getTabView(int position) {
        // Inflated without a parent; TabLayout sizes the view once it is set as the tab's custom
        // view.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
        TextView tv = (TextView) v.findViewById(R.id.tab_text);
        tv.setTextSize(12);
        tv.setText(title[position]);
        ImageView img = (ImageView) v.findViewById(R.id.tab_image);
        img.setVisibility(View.GONE);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void gotoReceivedCollectionFragment() {
        Fragment mFragment = new ReceivedCollectionFragment();
        FragmentManager fm = getChildFragmentManager();
        try {
            // Each switch replaces the child fragment and adds a back-stack entry to the child
            // manager. A failing commit, such as one after the state is saved, is caught and
            // printed.
            fm.beginTransaction()
                    .replace(R.id.collectionFragment, mFragment, "Received Collections")
                    .addToBackStack(null)
                    .commit();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }
    private void gotoAssignedCollectionFragment() {
        Fragment mFragment = new DelegatedAssignCollectionFragment();
        FragmentManager fm = getChildFragmentManager();
        try {
            // Same replace-and-back-stack pattern as the received tab, using a different tag.
            fm.beginTransaction()
                    .replace(R.id.collectionFragment, mFragment, "assignedCollectionFragment")
                    .addToBackStack(null)
                    .commit();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

}
