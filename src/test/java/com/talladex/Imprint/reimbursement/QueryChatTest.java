package com.talladex.Imprint.reimbursement;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import example.backend.Backend;

/** A queried reimbursement: its chat opens from the row, and a reply goes out for that row. */
@RunWith(RobolectricTestRunner.class)
public class QueryChatTest {

    @Test
    public void chatOpensAndReplyIsSent() throws Exception {
        Backend b = TestBackend.backend();
        b.answer(ReimbursementTabsTest.LIST, ReimbursementTabsTest.list("R1", "R2"));
        b.answer("/mobileservicesV4/reimbursement/getchats", "{\"status\":\"success\",\"reimbursements\":["
                + "{\"query_reply\":\"Bill?\",\"status\":\"4\",\"timestamp\":\"2026-12-02 10:15:00\"},"
                + "{\"query_reply\":\"Attached\",\"status\":\"6\",\"timestamp\":\"2026-12-02 11:20:00\"}]}");
        b.answer("/mobileservicesV4/reimbursement/replyQuery", "{\"status\":\"success\"}");
        MainDashboardActivity home = ReimbursementTabsTest.home();
        home.gotoReimbursementQuery();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = home.findViewById(R.id.queryList);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        View row = list.getChildAt(1);
        row.findViewById(R.id.chat_history).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment chat = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("query_chat_dialog");
        RecyclerView messages = chat.getDialog().findViewById(R.id.query_chat_recyclerview);
        waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() == 2);
        assertEquals("R2", b.requests("/mobileservicesV4/reimbursement/getchats").get(0).form.get("reimbursement_id"));
        chat.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        row.findViewById(R.id.ReplyQuery).performClick();
        assertEquals("Enter Query", ShadowToast.getTextOfLatestToast());
        int lists = b.requests(ReimbursementTabsTest.LIST).size();
        ((EditText) row.findViewById(R.id.QueryReply)).setText("Bill attached");
        row.findViewById(R.id.ReplyQuery).performClick();
        waitFor(() -> b.requests("/mobileservicesV4/reimbursement/replyQuery").size() == 1);
        assertEquals("R2", b.requests("/mobileservicesV4/reimbursement/replyQuery").get(0).form.get("reimbursement_id"));
        assertEquals("Bill attached", b.requests("/mobileservicesV4/reimbursement/replyQuery").get(0).form.get("reply"));
        assertEquals("Bill attached", ((TextView) row.findViewById(R.id.ReplyShowField)).getText().toString());
        waitFor(() -> b.requests(ReimbursementTabsTest.LIST).size() == lists + 1);
    }
}
