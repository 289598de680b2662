/*
 * Builds a tabbed inventory screen with a ViewPager whose Devices tab is always present and whose
 * History tab is added only when the screen is not opened to pick a device for a ticket. Both
 * child fragments get this fragment's own arguments, so the ticket-selection key reaches them too.
 */
package com.talladex.Imprint.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Adapter.ViewPagerAdapter;
import com.talladex.Imprint.R;
import com.google.android.material.tabs.TabLayout;

public class InventoryManageFragment extends Fragment {
    View view;
    private boolean isFromTicket;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.ticket_inventory_fragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is set only when the host is MainDashboardActivity; other hosts keep their
        // own.
        if (getActivity() instanceof MainDashboardActivity)
            ((MainDashboardActivity) getActivity()).setTitle(true,"Inventory Management");
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tablayout);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        InventoryDevicesFragment devicesFragment = new InventoryDevicesFragment();
        Bundle bundle = getArguments();
        // The arguments may be null, and the child then runs in its normal, non-ticket mode.
        devicesFragment.setArguments(bundle);
        viewPagerAdapter.addFragment(devicesFragment, "Devices");
        if(getArguments()!=null){
            if(getArguments().containsKey(InventoryDevicesFragment.SELECT_DEVICE_FOR_TICKET))
                isFromTicket=true;
        }
        // In ticket mode only the Devices tab is shown, so the user can pick a device only from
        // there.
        if (!isFromTicket) {
            InventoryHistoryFragment historyFragment = new InventoryHistoryFragment();
            historyFragment.setArguments(bundle);
            viewPagerAdapter.addFragment(historyFragment, "History");
        }
        viewPager.setAdapter(viewPagerAdapter);

        // Links the tabs to the pager pages so tab taps and swipes stay in step.
        tabLayout.setupWithViewPager(viewPager);

    }
}
