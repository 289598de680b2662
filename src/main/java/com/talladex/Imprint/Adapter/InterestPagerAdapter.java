package com.talladex.Imprint.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Tab pages of the interested-lead screen: each added fragment is one page, its title the tab's text.
 */
public class InterestPagerAdapter extends ViewPagerAdapter {

    public InterestPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    public void addFragement(Fragment fragment, String title) {
        addFragment(fragment, title);
    }
}
