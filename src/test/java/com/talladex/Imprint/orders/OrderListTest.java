package com.talladex.Imprint.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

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

import java.time.Duration;

import example.backend.Backend;

/** Orders from the drawer: the month's list, a search, cancel of the found order, then mark another paid. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
    static final String PATH = "/mobileservicesV4/customerorder/";
    static final String ORDERS = "[{\"customerOrderId\":\"501\",\"customerName\":\"Meera\",\"price\":200.0,\"paymentStatus\":\"UNPAID\","
            + "\"orderTime\":\"2026-12-02\",\"purchaseStatus\":\"PLACED\",\"product\":[{\"productName\":\"Pen\",\"quantity\":2,\"productStatus\":\"PLACED\"},"
            + "{\"productName\":\"Ink\",\"quantity\":1,\"productStatus\":\"PLACED\"}]},"
            + "{\"customerOrderId\":\"502\",\"customerName\":\"Ravi\",\"price\":90.0,\"paymentStatus\":\"UNPAID\","
            + "\"orderTime\":\"2026-12-03\",\"purchaseStatus\":\"PLACED\",\"product\":[{\"productName\":\"Stapler\",\"quantity\":3,\"productStatus\":\"PLACED\"}]}]";

    /** Like TestBackend.waitFor, but lets the main looper's clock run (the screens post delayed loads). */
    public static void waitFor(java.util.function.BooleanSupplier condition) {
        TestBackend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void theListIsSearchedAndOrdersAreCancelledAndPaid() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn().putBranch_ID("B1");
        Backend b = TestBackend.backend();
        b.answer(PATH + "getOrderByEmpIdV2", ORDERS);
        b.answer(PATH + "cancel/502", "{\"status\":200,\"msg\":\"Order 502 cancelled\"}");
        b.answer(PATH + "paid/501", "{\"status\":200}");
        MainDashboardActivity home = Robolectric.buildActivity(MainDashboardActivity.class,
                new Intent().putExtra("fromSplashScreen", true)).setup().get();
        home.goToOrderManagement();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> b.requests(PATH + "getOrderByEmpIdV2").size() == 1);
        RecyclerView list = home.findViewById(R.id.recyclerOrders);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        Backend.Request load = b.requests(PATH + "getOrderByEmpIdV2").get(0);
        assertEquals("E100", load.form.get("empId"));
        assertTrue(load.form.get("startDate").endsWith("-01"));

        ((EditText) home.findViewById(R.id.etSearch)).setText("stapler");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).itemView.findViewById(R.id.cancel_order).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> b.requests(PATH + "getOrderByEmpIdV2").size() == 2);
        assertEquals(1, b.requests(PATH + "cancel/502").size());
        assertEquals("Order 502 cancelled", ShadowToast.getTextOfLatestToast());

        waitFor(() -> list.getAdapter().getItemCount() == 2);
        row(list, 0).itemView.findViewById(R.id.paid_order).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> b.requests(PATH + "getOrderByEmpIdV2").size() == 3);
        assertEquals(1, b.requests(PATH + "paid/501").size());
        assertEquals("Ordered product paid successfully!", ShadowToast.getTextOfLatestToast());
    }
}
