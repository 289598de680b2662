package com.talladex.ilibraries;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.databinding.FragmentAddLeadStatusBinding;
import com.talladex.ilibraries.mediapicker.materialchips.ChipsInput;
import com.talladex.ilibraries.mediapicker.materialchips.model.ChipInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Products added as chips on the lead-status screen; the delete button removes one and tells the listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChipsInputTest {
    @Test
    public void chipsAddedAndRemoved() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentAddLeadStatusBinding screen = FragmentAddLeadStatusBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(screen.getRoot());
        ChipsInput chips = screen.chipsInput;
        chips.setChipHasAvatarIcon(false);
        chips.setChipDeletable(true);
        chips.setShowChipDetailed(false);
        List<Object> removed = new ArrayList<>();
        chips.addChipsListener(new ChipsInput.ChipsListener() {
            public void onChipAdded(ChipInterface chip, int newSize) { }
            public void onChipRemoved(ChipInterface chip, int newSize) { removed.add(chip.getId()); }
            public void onTextChanged(CharSequence text) { }
        });
        chips.addChip(11, "soap", null, "Soap", "bar");
        chips.addChip(12, "oil", null, "Oil", "1 l");
        RecyclerView list = chips.findViewById(R.id.chips_recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 800);
        assertEquals(2, list.getChildCount());

        ViewGroup first = (ViewGroup) list.getChildAt(0);
        first.findViewById(R.id.delete_button).performClick();
        assertEquals(List.of(11), removed);
        assertEquals(1, chips.getSelectedChipList().size());
        assertEquals("Oil", chips.getSelectedChipList().get(0).getLabel());
    }
}
