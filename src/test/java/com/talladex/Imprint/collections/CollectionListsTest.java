package com.talladex.Imprint.collections;

import static com.talladex.Imprint.orders.OrderListTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import example.backend.Backend;

/** Both collection tabs: the received list by another branch and a picked range, then the assigned list's range. */
@RunWith(RobolectricTestRunner.class)
public class CollectionListsTest {
    static final String RECEIVED = AddCollectionTest.API + "collection/submittedCollection";
    static final String ASSIGNED = AddCollectionTest.API + "collection/viewAssignCollection";
    static final String EMPTY = "{\"status\":\"200\",\"message\":\"Success\",\"paymentCollectionList\":[]}";

    static void pick(MainDashboardActivity home, int button, int year, int month, int day) {
        home.findViewById(button).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !picker.isShowing());
    }

    static Map<String, String> last(Backend b, String path) {
        List<Backend.Request> sent = b.requests(path);
        return AddCollectionTest.sent(sent.get(sent.size() - 1));
    }

    @Test
    public void eachTabReloadsForItsBranchAndDates() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn().putBranch_ID("B1");
        Backend b = TestBackend.backend();
        b.answer(AddCollectionTest.API + "company/branches", "{\"sucess\":true,\"status\":\"success\",\"branchDetails\":["
                + "{\"branchId\":\"B1\",\"branchAddress\":\"Pune\"},{\"branchId\":\"B2\",\"branchAddress\":\"Mumbai\"}]}");
        b.answer(RECEIVED, "{\"status\":\"200\",\"message\":\"Success\",\"paymentCollectionList\":["
                + "{\"collectionId\":\"61\",\"customerName\":\"Meera\",\"amount\":\"500\"},{\"collectionId\":\"62\",\"customerName\":\"Ravi\",\"amount\":\"80\"}]}");
        b.answer(ASSIGNED, EMPTY);
        MainDashboardActivity home = Robolectric.buildActivity(MainDashboardActivity.class,
                new Intent().putExtra("fromSplashScreen", true)).setup().get();
        home.goToCollections(false);
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> (list[0] = home.findViewById(R.id.received_collection_rv)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 2);

        ((MaterialSpinner) home.findViewById(R.id.spinnerBranch)).getListView().performItemClick(null, 1, 1); // "Mumbai"
        waitFor(() -> b.requests(RECEIVED).size() == 2);
        assertEquals("B2", last(b, RECEIVED).get("branchId"));
        b.answer(RECEIVED, EMPTY);
        pick(home, R.id.startDateTimeBtn, 2027, 0, 15);
        assertEquals("Please select end date", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) home.findViewById(R.id.endDateTimeBtn)).getText().toString());
        assertEquals(2, b.requests(RECEIVED).size());
        pick(home, R.id.endDateTimeBtn, 2027, 0, 20);
        waitFor(() -> b.requests(RECEIVED).size() == 3);
        assertEquals("2027-01-15", last(b, RECEIVED).get("startDate"));
        assertEquals("2027-01-20", last(b, RECEIVED).get("endDate"));
        assertEquals("B2", last(b, RECEIVED).get("branchId"));
        waitFor(() -> home.findViewById(R.id.emptyCollections).getVisibility() == View.VISIBLE);

        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(1).select();
        waitFor(() -> b.requests(ASSIGNED).size() == 1);
        waitFor(() -> home.findViewById(R.id.emptyCollections).getVisibility() == View.VISIBLE);
        b.answer(ASSIGNED, "{\"status\":\"200\",\"message\":\"Success\",\"paymentCollectionList\":["
                + "{\"collectionId\":\"71\",\"customerName\":\"Meera\",\"amount\":\"900\"},{\"collectionId\":\"72\",\"customerName\":\"Ravi\",\"amount\":\"300\"}]}");
        pick(home, R.id.startDateTimeBtn, 2026, 10, 3);
        pick(home, R.id.endDateTimeBtn, 2026, 10, 9);
        waitFor(() -> b.requests(ASSIGNED).size() == 3);
        assertEquals("2026-11-03", last(b, ASSIGNED).get("startDate"));
        assertEquals("2026-11-09", last(b, ASSIGNED).get("endDate"));
        waitFor(() -> (list[0] = home.findViewById(R.id.received_collection_rv)).getVisibility() == View.VISIBLE
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 2);
    }
}
