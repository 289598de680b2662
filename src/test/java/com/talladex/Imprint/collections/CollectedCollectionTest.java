package com.talladex.Imprint.collections;

import static com.talladex.Imprint.orders.OrderListTest.row;
import static com.talladex.Imprint.orders.OrderListTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.CollectedCollectionActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import example.backend.Backend;

/** A received collection's detail: a discarded one with its receipt, receiver and place, and one with none of them. */
@RunWith(RobolectricTestRunner.class)
public class CollectedCollectionTest {

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aCollectionShowsWhatTheServerKeptOfIt() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn().putBranch_ID("B1");
        Backend b = TestBackend.backend();
        b.answer(AddCollectionTest.API + "company/branches", "{\"sucess\":true,\"status\":\"success\",\"branchDetails\":[{\"branchId\":\"B1\",\"branchAddress\":\"Pune\"}]}");
        b.answer(CollectionListsTest.RECEIVED, "{\"status\":\"200\",\"message\":\"Success\",\"paymentCollectionList\":["
                + "{\"collectionId\":\"61\",\"customerName\":\"ravi kumar\",\"amount\":\"500\",\"paymentMode\":\"Cheque\",\"date\":\"2026-12-02\","
                + "\"location\":\"18.52,73.85\",\"submitTo\":\"asha\",\"receivedBy\":\"Ravi Iyer\",\"receivedTime\":\"2026-12-03 10:00\","
                + "\"receivedStatus\":\"Discarded\",\"refNo\":\"CHQ-44\",\"discardReason\":\"Cheque bounced\",\"remarks\":\"Call again\","
                + "\"attachmentFile\":\"https://api.example/uploads/chq44.jpg\"},"
                + "{\"collectionId\":\"62\",\"customerName\":\"Meera\",\"amount\":\"80\",\"receivedStatus\":\"Collected\"}]}");
        b.answer("/uploads/", new okhttp3.mockwebserver.MockResponse().setBody(new okio.Buffer().write(new byte[]{1})));
        MainDashboardActivity home = Robolectric.buildActivity(MainDashboardActivity.class,
                new Intent().putExtra("fromSplashScreen", true)).setup().get();
        home.goToCollections(false);
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> (list[0] = home.findViewById(R.id.received_collection_rv)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 2);

        row(list[0], 0).itemView.findViewById(R.id.cust_details_sb_cv).performClick();
        Activity first = Robolectric.buildActivity(CollectedCollectionActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("Ravi kumar", text(first, R.id.textView3));
        assertEquals("Asha", text(first, R.id.collected_by_tv_detail));
        assertEquals("Rs. 500", text(first, R.id.cust_amount_ada_tv_detail));
        assertEquals("Payment Mode : Cheque", text(first, R.id.cust_type_ada_tv_detail));
        assertEquals("Discard Reason: Cheque bounced", text(first, R.id.collection_discard_reason));
        assertEquals("Remarks: Call again", text(first, R.id.collection_received_remarks));
        assertEquals("Received Status: Discarded", text(first, R.id.collection_received_status));
        assertEquals("Ravi Iyer", text(first, R.id.collected_received_by));
        assertEquals("CHQ-44", text(first, R.id.collected_reference_no));
        waitFor(() -> b.requests("/uploads/chq44.jpg").size() == 1);
        first.findViewById(R.id.navigateLocationLl).performClick();
        assertTrue(shadowOf(first).getNextStartedActivity().getDataString().endsWith("18.52,73.85"));

        row(list[0], 1).itemView.findViewById(R.id.cust_details_sb_cv).performClick();
        Activity second = Robolectric.buildActivity(CollectedCollectionActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, second.findViewById(R.id.collected_received_by).getVisibility());
        assertFalse(second.findViewById(R.id.collection_discard_reason).isShown());
        assertFalse(second.findViewById(R.id.collection_received_remarks).isShown());
        assertEquals("NA", text(second, R.id.collected_reference_no));
        second.findViewById(R.id.navigateLocationLl).performClick();
        assertEquals("Collected location not available", ShadowToast.getTextOfLatestToast());
    }
}
