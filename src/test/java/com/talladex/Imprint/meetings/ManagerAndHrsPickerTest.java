package com.talladex.Imprint.meetings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.ManagerAndHrsActivity;
import com.talladex.Imprint.Model.ManagerAndHrsModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import example.backend.Backend;

/** The manager/HR picker: the branch's list, a search, and the picked person handed back. */
@RunWith(RobolectricTestRunner.class)
public class ManagerAndHrsPickerTest {
    static final String PATH = "/mobileservicesV4/adminoperations/getManagerAndHr";

    @Test
    public void aSearchedManagerIsPicked() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn().putBranch_ID("B1");
        Backend b = TestBackend.backend();
        b.answer(PATH, "{\"status\":\"Success\",\"message\":\"ok\",\"lists\":[{\"empId\":\"M1\",\"name\":\"Ravi Iyer\"},"
                + "{\"empId\":\"H2\",\"name\":\"Neha HR\"}]}");
        ManagerAndHrsActivity picker = Robolectric.buildActivity(ManagerAndHrsActivity.class).setup().get();
        RecyclerView list = picker.findViewById(R.id.customer_recycler_view);
        SignIn.waitWithClock(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        Backend.Request load = b.requests(PATH).get(0);
        assertEquals("E100", load.form.get("employee_id"));
        assertEquals("B1", load.form.get("branch_id"));
        ((EditText) picker.findViewById(R.id.customer_et_search)).setText("neha");
        SignIn.waitWithClock(() -> list.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("Neha HR", ((TextView) row.itemView.findViewById(R.id.text1)).getText().toString());
        row.itemView.findViewById(R.id.cust_details_sb_cv).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        ManagerAndHrsModel picked = (ManagerAndHrsModel) shadowOf(picker).getResultIntent().getSerializableExtra("selectedManagerOrHr");
        assertEquals("Neha HR", picked.getName());
        assertEquals(true, picker.isFinishing());
    }
}
