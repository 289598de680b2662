package com.talladex.Imprint.Activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.fragment.app.FragmentManager;

import com.talladex.Imprint.Fragment.DashBoardOverViewFragment;
import com.talladex.Imprint.Fragment.SupportAndFAQsFragment;
import com.talladex.Imprint.Managers.AccessManager;
import com.talladex.Imprint.Model.NavigationModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainDashboardActivityTest {

    @Test
    public void homeShowsTheOverviewAndTheDrawerOpensAScreenTheAccessFlagsAllow() {
        PreferenceHelper.getInstance().putIsLogin(true);
        AccessManager.getAccessManager();
        AccessManager.faqAndSupportEnabled = true;
        MainDashboardActivity activity = Robolectric.buildActivity(MainDashboardActivity.class,
                new Intent().putExtra("fromSplashScreen", true)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        assertTrue(fragmentManager.findFragmentById(R.id.containerfragment) instanceof DashBoardOverViewFragment);

        ExpandableListView menu = activity.findViewById(R.id.slider_list);
        ExpandableListAdapter adapter = menu.getExpandableListAdapter();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            if ("Support & FAQ".equals(((NavigationModel) adapter.getGroup(i)).getNav_title())) {
                menu.performItemClick(null, i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragmentManager.findFragmentById(R.id.containerfragment) instanceof SupportAndFAQsFragment);
    }
}
