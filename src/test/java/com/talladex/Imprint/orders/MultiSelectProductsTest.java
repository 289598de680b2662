package com.talladex.Imprint.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talladex.Imprint.Activity.MultiSelectProductItemsActivity;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Model.Product;
import com.talladex.Imprint.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/** The product picker over the catalogue the lead form keeps: picks are toggled, counted and handed back. */
@RunWith(RobolectricTestRunner.class)
public class MultiSelectProductsTest {

    @Test
    public void picksAreToggledCountedAndKept() {
        ArrayList<Product> catalogue = new Gson().fromJson("[{\"productId\":1,\"productName\":\"Tracker\"},"
                + "{\"productId\":2,\"productName\":\"Beacon\"},{\"productId\":3,\"productName\":\"Gateway\"}]",
                new TypeToken<ArrayList<Product>>() {
                }.getType());
        SessionManager.SaveData("productList", catalogue);
        MultiSelectProductItemsActivity picker = Robolectric.buildActivity(MultiSelectProductItemsActivity.class).setup().get();
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        Button add = picker.findViewById(R.id.add_products);
        add.performClick();
        assertEquals("Select at least one product", ShadowToast.getTextOfLatestToast());

        OrderListTest.row(list, 0).itemView.performClick();
        OrderListTest.row(list, 1).itemView.performClick();
        OrderListTest.row(list, 0).itemView.performClick();
        OrderListTest.row(list, 2).itemView.performClick();
        assertEquals("Add Products (2)", add.getText().toString());
        add.performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        TreeSet<String> kept = new TreeSet<>();
        for (Product product : (List<Product>) SessionManager.RetrieveData("selectedProductLead")) kept.add(product.getProductName());
        assertEquals("[Beacon, Gateway]", kept.toString());
    }
}
