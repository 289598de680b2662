package com.talladex.Imprint.collections;

import static com.talladex.Imprint.orders.OrderListTest.row;
import static com.talladex.Imprint.orders.OrderListTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.BankNameListActivity;
import com.talladex.Imprint.Model.BankDetailModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import example.backend.Backend;

/** The bank picker (opened by a plain intent): banks loaded once, searched, and the tapped one handed back. */
@RunWith(RobolectricTestRunner.class)
public class BankNameListTest {

    @Test
    public void aSearchedBankIsPickedAndTheListIsKept() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn();
        Backend b = TestBackend.backend();
        StringBuilder more = new StringBuilder();
        for (int i = 1; i <= 27; i++) {
            more.append(",{\"bankName\":\"Bank ").append(i).append("\"}");
        }
        b.answer("/mobileservicesV4/loadDropdown/getBankDetails", "{\"status\":true,\"bankDetails\":["
                + "{\"bankName\":\"State Bank of India\"},{\"bankName\":\"HDFC Bank\"},{\"bankName\":\"Bank of Baroda\"}" + more + "]}");
        BankNameListActivity picker = Robolectric.buildActivity(BankNameListActivity.class).setup().get();
        RecyclerView list = picker.findViewById(R.id.bank_recycle);
        waitFor(() -> list.getAdapter().getItemCount() == 30);
        // The search box stands above the long list, on the screen, and the last bank scrolls into view.
        list.scrollToPosition(29);
        shadowOf(Looper.getMainLooper()).idle();
        Screen.reach(list.findViewHolderForAdapterPosition(29).itemView);
        Screen.onScreen(picker.findViewById(R.id.bank_search_box));
        Screen.topToBottom(picker.findViewById(R.id.bank_search_box), list);
        assertEquals("BearerAT1", b.requests("/mobileservicesV4/loadDropdown/getBankDetails").get(0).headers.get("Authorization"));
        ((EditText) picker.findViewById(R.id.bank_search_box)).setText("baroda");
        assertEquals(1, list.getAdapter().getItemCount());
        row(list, 0).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("Bank of Baroda", ((BankDetailModel) shadowOf(picker).getResultIntent().getSerializableExtra("SELECTED_BANK")).getBankName());

        BankNameListActivity again = Robolectric.buildActivity(BankNameListActivity.class).setup().get();
        assertEquals(30, ((RecyclerView) again.findViewById(R.id.bank_recycle)).getAdapter().getItemCount());
        assertEquals(1, b.requests("/mobileservicesV4/loadDropdown/getBankDetails").size());
    }
}
