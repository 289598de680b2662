package com.talladex.ilibraries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.databinding.ActivityCreateNewMeetingBinding;
import com.talladex.Imprint.testing.Screen;
import com.talladex.ilibraries.mediapicker.spinner.MultiSpinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The meeting-days field: tapping opens the check list, each day's name beside its own box, OK hands the checked
 *  days back and shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiSpinnerTest {
    @Test
    public void checkedDaysHandedBack() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityCreateNewMeetingBinding screen = ActivityCreateNewMeetingBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(screen.getRoot());
        MultiSpinner days = screen.autoCompleteMeetDays;
        List<String> chosen = new ArrayList<>();
        days.initMultiSpinner(activity, days);
        days.setAdapterWithOutImage(activity, Arrays.asList(activity.getResources().getStringArray(R.array.meet_days)), chosen::addAll);
        String[] names = activity.getResources().getStringArray(R.array.meet_days);

        days.performClick();
        Screen.reach(ShadowDialog.getLatestDialog().findViewById(R.id.tvOK)); // after all seven days
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerMultiSelection);
        RecyclerView rows = (RecyclerView) dialog;
        for (int i = 0; i < names.length; i++) { // as the dialog shows it: the name on its box's line, after it; the box has no word of its own
            CheckBox box = rows.getChildAt(i).findViewById(R.id.checkSpinnerItem);
            TextView name = rows.getChildAt(i).findViewById(R.id.tvSpinnerContent);
            assertEquals(names[i], name.getText().toString());
            assertEquals("", box.getText().toString());
            assertTrue("row " + i + " not beside its box", name.getLeft() >= box.getRight() && name.getWidth() >= name.getPaint().measureText(names[i])
                    && Math.abs(name.getTop() + name.getBottom() - box.getTop() - box.getBottom()) <= 2);
        }
        rows.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 600, 2000);
        ((CheckBox) rows.getChildAt(0).findViewById(R.id.checkSpinnerItem)).setChecked(true);
        ((CheckBox) rows.getChildAt(2).findViewById(R.id.checkSpinnerItem)).setChecked(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOK).performClick();

        assertEquals(Arrays.asList(names[0], names[2]), chosen);
        assertEquals(names[0] + "," + names[2], days.getText().toString());
    }
}
