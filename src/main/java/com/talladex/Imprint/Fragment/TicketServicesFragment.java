/*
 * Hosts a tabbed ticket screen: a ViewPager with a "Today's" page and an "All" page, both given
 * this fragment's own arguments. On view creation it sets the activity title and builds the pager,
 * reusing an "All" page that the child fragment manager still holds. It keeps that page in a field
 * so a caller can ask it, through updateFilterData, to reapply ticket filters.
 */
package com.talladex.Imprint.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Adapter.ViewPagerAdapter;
import com.talladex.Imprint.R;
import com.google.android.material.tabs.TabLayout;

public class TicketServicesFragment extends Fragment {
    View view;
    /**
     * Kept so updateFilterData can reach the "All" page; it stays null until onViewCreated runs.
     */
    AllNearbyTicketFragment allNearbyTicketFragment;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.ticket_services_fragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainDashboardActivity) requireActivity()).setTitle(true,"Tickets & Services");

        TabLayout tabLayout = view.findViewById(R.id.tablayout);
        ViewPager viewPager = view.findViewById(R.id.viewPager);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        TodayTicketFragment todayTicketFragment = new TodayTicketFragment();
        Bundle args = getArguments();
        // Both pages receive the same arguments Bundle object, or null when this fragment was
        // given none.
        todayTicketFragment.setArguments(args);

        // After the view is recreated, the child fragment manager may still hold an earlier "All"
        // page; reusing it means filter updates go to the page that is actually attached, not to
        // an unused new instance.
        allNearbyTicketFragment = findAttachedNearbyPage();
        if (allNearbyTicketFragment == null) {
            allNearbyTicketFragment = new AllNearbyTicketFragment();
            allNearbyTicketFragment.setArguments(args);
        }

        adapter.addFragment(todayTicketFragment, "Today's");
        adapter.addFragment(allNearbyTicketFragment, "All");
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

    }

    /**
     * Returns the first AllNearbyTicketFragment among the child fragments, or null when there is
     * none.
     */
    private AllNearbyTicketFragment findAttachedNearbyPage() {
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof AllNearbyTicketFragment) {
                return (AllNearbyTicketFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Does nothing if called before onViewCreated has set the page field.
     */
    public void updateFilterData() {
        if (allNearbyTicketFragment!=null){
            allNearbyTicketFragment.setTicketFilterData();
        }
    }
}
