/*
 * Shows the interested-lead screen inside LeadInfoActivity as a tab strip over a ViewPager.
 * onCreateView inflates the layout, then onViewCreated sets the activity title, fills an
 * InterestPagerAdapter with child fragments and binds the pager to the tabs. For a watcher lead
 * only the lead data page is added and the tab strip is hidden; otherwise three pages are added in
 * order: new meeting, lead data and all meetings.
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

import com.talladex.Imprint.Activity.LeadInfoActivity;
import com.talladex.Imprint.Adapter.InterestPagerAdapter;
import com.talladex.Imprint.R;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

/*
Fragment hosting the tabs of an interested lead
*/
public class InterestedFragment extends Fragment {

    /**
     * Holds the root returned by onCreateView; onViewCreated works from its own view parameter
     * instead.
     */
    View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.interested_fragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TabLayout tabLayout = view.findViewById(R.id.tablayout);
        ViewPager viewPager = view.findViewById(R.id.viewPager);

        // The cast assumes the host is LeadInfoActivity; any other host throws ClassCastException
        // here, and a null activity fails at requireNonNull.
        LeadInfoActivity leadInfoActivity = (LeadInfoActivity) getActivity();
        Objects.requireNonNull(leadInfoActivity).setLeadTitle("Interested Lead Data");
        // The child fragment manager nests the pages under this fragment, so they live and die
        // with it rather than with the activity.
        InterestPagerAdapter interestPagerAdapter = new InterestPagerAdapter(getChildFragmentManager());

        if (Objects.requireNonNull(leadInfoActivity).isWatcherLead()) {
            tabLayout.setVisibility(View.GONE);
            interestPagerAdapter.addFragement(InterestedDataFragment.getInstance(), "Interested Lead Data");
        } else {
            interestPagerAdapter.addFragement(CreateLeadMeetFragment.getInstance(), "Creating New meeting");
            interestPagerAdapter.addFragement(InterestedDataFragment.getInstance(), "Interested Lead Data");
            interestPagerAdapter.addFragement(LeadAllMeetFragment.getInstance(), "All meeting");
        }

        // Pages are added before the adapter is set so the pager sees the full list;
        // setupWithViewPager then builds one tab per adapter page.
        viewPager.setAdapter(interestPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }
}
