package com.talladex.Imprint.orders;

import static com.talladex.Imprint.orders.OrderListTest.row;
import static com.talladex.Imprint.orders.OrderListTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Activity.OrderedDetailsActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import example.backend.Backend;

/** An order opened from the list: its lines and log, then edit, return, deliver and cancel of lines. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    static final String LINE = "/mobileservicesV4/orderline/";

    /** Types the text into the dialog's quantity, which shows its label above it, and taps the dialog's OK. */
    static EditText dialogField(OrderedDetailsActivity screen, String tag, String label, String text) {
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        EditText field = dialog.getDialog().findViewById(R.id.editText2);
        field.setText(text);
        assertEquals(label, Screen.label(field));
        dialog.getDialog().findViewById(R.id.button5).performClick();
        return field;
    }

    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void linesAndLogShowAndEachLineActionIsSent() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn().putBranch_ID("B1");
        Backend b = TestBackend.backend();
        b.answer(OrderListTest.PATH + "getOrderByEmpIdV2", OrderListTest.ORDERS);
        b.answer("/mobileservicesV4/product/getAvailableProducts", "{\"status\":200,\"products\":["
                + "{\"productId\":7,\"productName\":\"Pen\",\"quantity\":10,\"price\":20.0}]}");
        b.answer(OrderListTest.PATH + "getOrderDetails", "{\"customerOrderId\":\"501\",\"paymentStatus\":\"UNPAID\",\"product\":["
                + "{\"lineId\":\"31\",\"productId\":7,\"productName\":\"Pen\",\"quantity\":2,\"price\":20.0,\"totalCost\":40.0,\"returnQuantity\":0,\"productStatus\":\"PLACED\"},"
                + "{\"lineId\":\"32\",\"productId\":8,\"productName\":\"Ink\",\"quantity\":3,\"price\":15.0,\"totalCost\":45.0,\"returnQuantity\":0,\"productStatus\":\"DELIVERED\"}]}");
        b.answer(OrderListTest.PATH + "getOrderLog/501", "{\"status\":200,\"orders\":[{\"purchaseStatus\":\"PLACED\","
                + "\"orderTime\":\"2026-12-02 10:00\",\"productName\":\"Pen\"},{\"purchaseStatus\":\"DELIVERED\",\"orderTime\":\"2026-12-03 11:00\",\"productName\":\"Ink\"}]}");
        b.answer(OrderListTest.PATH + "editOrder", "{\"status\":200}");
        b.answer(LINE, "{\"status\":200}");
        MainDashboardActivity home = Robolectric.buildActivity(MainDashboardActivity.class,
                new Intent().putExtra("fromSplashScreen", true)).setup().get();
        home.goToOrderManagement();
        waitFor(() -> b.requests(OrderListTest.PATH + "getOrderByEmpIdV2").size() == 1);
        RecyclerView orders = home.findViewById(R.id.recyclerOrders);
        waitFor(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 2);
        row(orders, 0).itemView.findViewById(R.id.order_details_sb_cv).performClick();
        Intent open = shadowOf(home).getNextStartedActivityForResult().intent;
        OrderedDetailsActivity screen = Robolectric.buildActivity(OrderedDetailsActivity.class, open).setup().get();
        RecyclerView lines = screen.findViewById(R.id.ordered_product_recycler);
        RecyclerView log = screen.findViewById(R.id.ordered_log_recycler);
        waitFor(() -> log.getAdapter() != null);
        assertEquals("Meera", ((android.widget.TextView) screen.findViewById(R.id.tv_cust_name)).getText().toString());
        assertEquals("501", b.requests(OrderListTest.PATH + "getOrderDetails").get(0).form.get("orderId"));
        assertEquals(2, lines.getAdapter().getItemCount());
        assertEquals(2, log.getAdapter().getItemCount());

        row(lines, 0).itemView.findViewById(R.id.textView78).performClick();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("updateOrderDialogFragment") != null);
        assertTrue(dialogField(screen, "updateOrderDialogFragment", "Quantity", "13").getError() != null);
        dialogField(screen, "updateOrderDialogFragment", "Quantity", "5");
        waitFor(() -> b.requests(OrderListTest.PATH + "editOrder").size() == 1);
        Backend.Request edit = b.requests(OrderListTest.PATH + "editOrder").get(0);
        assertEquals("31", edit.form.get("lineId"));
        assertEquals("5", edit.form.get("quantity"));
        assertEquals("501", edit.form.get("customerOrderId"));
        waitFor(screen::isFinishing);
        assertEquals(OrderedDetailsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        row(lines, 1).itemView.findViewById(R.id.textView77).performClick();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("returnOrderDialogFragment") != null);
        dialogField(screen, "returnOrderDialogFragment", "Quantity to return", "2");
        waitFor(() -> b.requests(LINE + "return/32").size() == 1);
        assertEquals("2", b.requests(LINE + "return/32").get(0).form.get("quantity"));
        row(lines, 0).itemView.findViewById(R.id.textView75).performClick();
        confirm();
        waitFor(() -> b.requests(LINE + "deliver/31").size() == 1);
        row(lines, 0).itemView.findViewById(R.id.textView76).performClick();
        confirm();
        waitFor(() -> b.requests(LINE + "cancel/31").size() == 1);
    }
}
