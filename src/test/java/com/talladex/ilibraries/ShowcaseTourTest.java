package com.talladex.ilibraries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.talladex.ilibraries.materialshowcaseview.MaterialShowcaseSequence;
import com.talladex.ilibraries.materialshowcaseview.MaterialShowcaseView;
import com.talladex.ilibraries.materialshowcaseview.ShowcaseConfig;
import com.talladex.ilibraries.materialshowcaseview.ShowcaseTooltip;
import com.talladex.ilibraries.materialshowcaseview.ToolConst;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A tour built the way the app's screens build it shows once; opening the screen again shows nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShowcaseTourTest {

    private MaterialShowcaseSequence tour(AppCompatActivity activity, Button target) {
        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(100);
        MaterialShowcaseSequence sequence = MaterialShowcaseSequence.getSequenceManager(activity, "tour_test");
        sequence.setConfig(config);
        ShowcaseTooltip tooltip = ShowcaseTooltip.build(activity).corner(30).text(ToolConst.Params.add_new_note);
        sequence.addSequenceItem(new MaterialShowcaseView.Builder(activity).setTarget(target).setToolTip(tooltip)
                .withRectangleShape().setDismissText(ToolConst.Params.got_it).setDismissOnTouch(true).build());
        return sequence;
    }

    private MaterialShowcaseView overlay(AppCompatActivity activity) {
        FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof MaterialShowcaseView) return (MaterialShowcaseView) decor.getChildAt(i);
        }
        return null;
    }

    @Test
    public void tourShowsOnceAndNotAgain() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Button target = new Button(activity);
        activity.setContentView(target);
        MaterialShowcaseSequence sequence = tour(activity, target);
        assertFalse(sequence.hasFired());
        final MaterialShowcaseView[] shown = new MaterialShowcaseView[1];
        sequence.setOnItemShownListener((itemView, position) -> shown[0] = itemView);
        sequence.start();
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        MaterialShowcaseView view = overlay(activity);
        assertNotNull(view);
        assertEquals(target, shown[0].getTargetView());
        assertTrue(view.isShown());

        view.findViewById(R.id.tv_dismiss).performClick();
        assertNull(overlay(activity));

        AppCompatActivity again = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Button target2 = new Button(again);
        again.setContentView(target2);
        MaterialShowcaseSequence second = tour(again, target2);
        assertTrue(second.hasFired());
        second.start();
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertNull(overlay(again));
    }
}
