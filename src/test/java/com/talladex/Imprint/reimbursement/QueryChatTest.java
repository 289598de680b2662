package com.talladex.Imprint.reimbursement;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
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
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import example.backend.Backend;

/** A queried reimbursement: its chat opens from the row, and a reply goes out for that row. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the backgrounds behind texts are drawn to read them
public class QueryChatTest {

    /** A message as the user sees it: its sender, words and time inside its bubble, read on it, and the bubble at the
     *  start of the row (the manager's) or at its end (the user's own); the colour the sender's name stands on. */
    static int inItsBubble(View row, boolean atEnd) {
        View bubble = row.findViewById(R.id.sublinearlayout1_querychatrow);
        TextView[] texts = {row.findViewById(R.id.query_chat_row_name_textview), row.findViewById(R.id.query_chat_row_xml_textview),
                row.findViewById(R.id.query_chat_row_timestamp_textview)};
        for (TextView text : texts) {
            View holder = text;
            while (holder != null && holder != bubble) holder = holder.getParent() instanceof View ? (View) holder.getParent() : null;
            assertTrue("outside its bubble: " + text.getText(), holder == bubble);
            Screen.readableOnScreen(text);
        }
        Screen.topToBottom(texts);
        int[] at = new int[2], rowAt = new int[2];
        bubble.getLocationOnScreen(at);
        row.getLocationOnScreen(rowAt);
        if (atEnd) assertEquals(rowAt[0] + row.getWidth() - row.getPaddingRight(), at[0] + bubble.getWidth());
        else assertEquals(rowAt[0] + row.getPaddingLeft(), at[0]);
        return Screen.drawnBehind(texts[0], 1, 1);
    }

    /** The queried reimbursements opened from home: their list, its two rows laid out. */
    private static ListView queries(MainDashboardActivity home) {
        home.gotoReimbursementQuery();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = home.findViewById(R.id.queryList);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    @Test
    public void chatOpensAndReplyIsSent() throws Exception {
        Backend b = TestBackend.backend();
        b.answer(ReimbursementTabsTest.LIST, ReimbursementTabsTest.list("R1", "R2"));
        b.answer("/mobileservicesV4/reimbursement/getchats", "{\"status\":\"success\",\"reimbursements\":["
                + "{\"query_reply\":\"Bill?\",\"status\":\"4\",\"timestamp\":\"2026-12-02 10:15:00\"},"
                + "{\"query_reply\":\"Attached\",\"status\":\"6\",\"timestamp\":\"2026-12-02 11:20:00\"}]}");
        b.answer("/mobileservicesV4/reimbursement/replyQuery", "{\"status\":\"success\"}");
        MainDashboardActivity home = ReimbursementTabsTest.home();
        ListView list = queries(home);

        View row = list.getChildAt(1);
        row.findViewById(R.id.chat_history).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment chat = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("query_chat_dialog");
        RecyclerView messages = chat.getDialog().findViewById(R.id.query_chat_recyclerview);
        waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() == 2);
        assertEquals("R2", b.requests("/mobileservicesV4/reimbursement/getchats").get(0).form.get("reimbursement_id"));
        shadowOf(Looper.getMainLooper()).idle();
        // The manager's question at the start, the user's answer at the end, in bubbles told apart.
        int manager = inItsBubble(messages.findViewHolderForAdapterPosition(0).itemView, false);
        int mine = inItsBubble(messages.findViewHolderForAdapterPosition(1).itemView, true);
        assertNotEquals(manager, mine);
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

    @Test
    public void aReplyGoesOutWithItsOwnRowsText() throws Exception {
        Backend b = TestBackend.backend();
        b.answer(ReimbursementTabsTest.LIST, ReimbursementTabsTest.list("R1", "R2"));
        b.answer("/mobileservicesV4/reimbursement/replyQuery", "{\"status\":\"success\"}");
        MainDashboardActivity home = ReimbursementTabsTest.home();
        ListView list = queries(home);

        ((EditText) list.getChildAt(1).findViewById(R.id.QueryReply)).setText("Bill attached");
        ((EditText) list.getChildAt(0).findViewById(R.id.QueryReply)).setText("Sent by mail");
        list.getChildAt(1).findViewById(R.id.ReplyQuery).performClick();
        waitFor(() -> b.requests("/mobileservicesV4/reimbursement/replyQuery").size() == 1);
        assertEquals("R2", b.requests("/mobileservicesV4/reimbursement/replyQuery").get(0).form.get("reimbursement_id"));
        assertEquals("Bill attached", b.requests("/mobileservicesV4/reimbursement/replyQuery").get(0).form.get("reply"));
    }
}
