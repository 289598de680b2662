package com.talladex.Imprint.collections;

import static com.talladex.Imprint.orders.OrderListTest.row;
import static com.talladex.Imprint.orders.OrderListTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.AssignedCollectionDetailsActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import example.backend.Backend;

/** A collection notification opens the assigned jobs; one is opened and discarded with a reason. */
@RunWith(RobolectricTestRunner.class)
public class AssignedCollectionTest {

    @Test
    public void anAssignedCollectionIsDiscardedWithItsReason() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn().putBranch_ID("B1");
        Backend b = TestBackend.backend();
        String item = "{\"collectionId\":\"%s\",\"customerId\":\"C%s\",\"customerName\":\"%s\",\"amount\":\"%s\",\"companyId\":\"C1\","
                + "\"branchId\":\"B1\",\"employeeId\":\"E100\",\"date\":\"2026-12-05\",\"location\":\"Pune\",\"paymentMode\":\"Cash\"}";
        b.answer(AddCollectionTest.API + "collection/viewAssignCollection", "{\"status\":\"200\",\"message\":\"Success\",\"paymentCollectionList\":["
                + String.format(item, "71", "9", "Meera", "900") + "," + String.format(item, "72", "8", "Ravi", "300") + "]}");
        b.answer(AddCollectionTest.API + "collection/updateAssignCollection", "{\"status\":\"200\",\"message\":\"Collection discarded\"}");
        MainDashboardActivity home = Robolectric.buildActivity(MainDashboardActivity.class,
                new Intent().putExtra("fromSplashScreen", true)).setup().get();
        home.goToCollections(true);
        waitFor(() -> b.requests(AddCollectionTest.API + "collection/viewAssignCollection").size() >= 1);
        waitFor(() -> {
            RecyclerView list = home.findViewById(R.id.received_collection_rv);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        });
        Map<String, String> load = AddCollectionTest.sent(b.requests(AddCollectionTest.API + "collection/viewAssignCollection").get(0));
        assertEquals("E100", load.get("empId"));
        assertEquals("B1", load.get("branchId"));

        row(home.findViewById(R.id.received_collection_rv), 1).itemView.findViewById(R.id.cust_details_sb_cv).performClick();
        Intent open = shadowOf(home).getNextStartedActivityForResult().intent;
        AssignedCollectionDetailsActivity detail = Robolectric.buildActivity(AssignedCollectionDetailsActivity.class, open).setup().get();
        assertEquals("300", ((TextView) detail.findViewById(R.id.cust_amount_ada_tv_detail)).getText().toString());
        ((RadioButton) detail.findViewById(R.id.radioDiscard)).setChecked(true);
        detail.findViewById(R.id.submit_collection_button).performClick();
        assertNotNull(((EditText) detail.findViewById(R.id.reason_et)).getError());
        ((EditText) detail.findViewById(R.id.reason_et)).setText("Customer paid at office");
        detail.findViewById(R.id.submit_collection_button).performClick();
        waitFor(detail::isFinishing);
        Map<String, String> update = AddCollectionTest.sent(b.requests(AddCollectionTest.API + "collection/updateAssignCollection").get(0));
        assertEquals("72", update.get("collectionId"));
        assertEquals("1", update.get("status"));
        assertEquals("Customer paid at office", update.get("discardReason"));
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }
}
