package com.talladex.Imprint.orders;

import static com.talladex.Imprint.orders.OrderListTest.row;
import static com.talladex.Imprint.orders.OrderListTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.AddOrderActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Model.AppointmentCustdetails;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import example.backend.Backend;

/** The order list's add button: cart, customer, shipping (countries), payment and the createOrder request. */
@RunWith(RobolectricTestRunner.class)
public class NewOrderTest {

    @Test
    public void anOrderIsBuiltStepByStepAndPlaced() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn().putBranch_ID("B1");
        Backend b = TestBackend.backend();
        b.answer(OrderListTest.PATH + "getOrderByEmpIdV2", "[]");
        b.answer("/mobileservicesV4/product/getAvailableProducts", "{\"status\":200,\"products\":["
                + "{\"productId\":7,\"productName\":\"Pen\",\"productType\":\"Stationery\",\"quantity\":10,\"price\":20.0},"
                + "{\"productId\":8,\"productName\":\"Ink\",\"productType\":\"Stationery\",\"quantity\":5,\"price\":15.0}]}");
        b.answer("/mobileservicesV4/product/getCountry", "[{\"country\":\"India\",\"countryId\":91},{\"country\":\"Nepal\",\"countryId\":977}]");
        b.answer(OrderListTest.PATH + "createOrder", "{\"purchaseStatus\":\"SHIPPING\"}");
        MainDashboardActivity home = Robolectric.buildActivity(MainDashboardActivity.class,
                new Intent().putExtra("fromSplashScreen", true)).setup().get();
        home.goToOrderManagement();
        waitFor(() -> b.requests(OrderListTest.PATH + "getOrderByEmpIdV2").size() == 1);
        home.findViewById(R.id.add_order).performClick();
        Intent add = shadowOf(home).getNextStartedActivityForResult().intent;
        AddOrderActivity form = Robolectric.buildActivity(AddOrderActivity.class, add).setup().get();
        RecyclerView products = form.findViewById(R.id.recyclerProduct);
        waitFor(() -> products.getAdapter().getItemCount() == 2);
        form.findViewById(R.id.button_next).performClick();
        assertEquals("Please select product details", ShadowToast.getTextOfLatestToast());
        row(products, 0).itemView.findViewById(R.id.imageView13).performClick();
        row(products, 0).itemView.findViewById(R.id.imageView13).performClick();
        row(products, 1).itemView.findViewById(R.id.imageView13).performClick();
        row(products, 1).itemView.findViewById(R.id.imageView14).performClick();
        form.findViewById(R.id.button_next).performClick();

        waitFor(() -> form.findViewById(R.id.appointmentContactPerson) != null);
        Screen.topToBottom(form.findViewById(R.id.appointmentContactPerson), form.findViewById(R.id.emailEt),
                form.findViewById(R.id.cancel), form.findViewById(R.id.next));
        form.findViewById(R.id.next).performClick();
        assertEquals("Please select customer", ShadowToast.getTextOfLatestToast());
        Screen.tap(form.findViewById(R.id.appointmentContactPerson)); // one tap, no typing
        AppointmentCustdetails customer = new AppointmentCustdetails();
        customer.setCustomerId("C9");
        customer.setFullName("Meera Shah");
        customer.setContactNo("9876543210");
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("appointment_cust_details", customer));
        form.findViewById(R.id.next).performClick();

        waitFor(() -> form.findViewById(R.id.Address1Et) != null && b.requests("/mobileservicesV4/product/getCountry").size() == 1);
        Screen.topToBottom(form.findViewById(R.id.Address1Et), form.findViewById(R.id.cityEt), form.findViewById(R.id.pinCodeEt),
                form.findViewById(R.id.shippingFeeEt), form.findViewById(R.id.cancel), form.findViewById(R.id.next));
        ((EditText) form.findViewById(R.id.Address1Et)).setText("12 MG Road");
        ((EditText) form.findViewById(R.id.cityEt)).setText("Pune");
        ((EditText) form.findViewById(R.id.shippingFeeEt)).setText("10");
        form.findViewById(R.id.next).performClick();

        waitFor(() -> form.findViewById(R.id.placeOrder) != null);
        assertEquals("40.00", ((EditText) form.findViewById(R.id.amountEt)).getText().toString());
        ((EditText) form.findViewById(R.id.discountEt)).setText("5");
        form.findViewById(R.id.placeOrder).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(form::isFinishing);
        JSONObject order = b.requests(OrderListTest.PATH + "createOrder").get(0).json();
        assertEquals("C9", order.getString("customerId"));
        assertEquals(1, order.getJSONArray("orderLineDTOList").length());
        assertEquals(2, order.getJSONArray("orderLineDTOList").getJSONObject(0).getInt("quantity"));
        assertEquals("India", order.getJSONObject("shippingAddressDTO").getString("country"));
        assertEquals("9876543210", order.getJSONObject("shippingAddressDTO").getString("phone"));
        assertTrue(order.getString("total").startsWith("45"));
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        shadowOf(home).receiveResult(add, Activity.RESULT_OK, null);
        waitFor(() -> b.requests(OrderListTest.PATH + "getOrderByEmpIdV2").size() == 2);
    }
}
