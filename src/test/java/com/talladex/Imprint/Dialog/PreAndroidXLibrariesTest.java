package com.talladex.Imprint.Dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.talladex.Imprint.databinding.FragmentRegularizeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** material-dialogs and material-calendarview were built on the support library; the build rewrites them to AndroidX. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreAndroidXLibrariesTest {
    @Test
    public void regularizeCalendarInflatesAndDialogShows() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentRegularizeBinding binding = FragmentRegularizeBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());
        binding.calendarView.setSelectedDate(CalendarDay.today());
        assertEquals(CalendarDay.today(), binding.calendarView.getSelectedDate());

        MaterialDialog dialog = new MaterialDialog.Builder(activity).content("x").positiveText("OK").show();
        assertEquals("x", dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertTrue(new MaterialDialog.Builder(activity).items("a", "b").itemsCallback((d, v, i, t) -> { }).show().getRecyclerView() != null);
    }
}
