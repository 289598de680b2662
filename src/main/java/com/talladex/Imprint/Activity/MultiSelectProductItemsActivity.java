package com.talladex.Imprint.Activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Adapter.MultiSelectedProductAdapter;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.Product;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.ilibraries.BaseActivity;

import java.util.ArrayList;

/**
 * Picks several products of the catalogue kept in the session ("productList"); the picks are
 * saved as "selectedProductLead" for the lead form, which rereads them when it resumes.
 */
public class MultiSelectProductItemsActivity extends BaseActivity implements ObjectViewClickListener {

    private MultiSelectedProductAdapter adapter;
    private Button addProducts;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_multi_select_product_items;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle("Select Products");
        ArrayList<Product> products = (ArrayList<Product>) SessionManager.RetrieveData("productList");
        if (!Commonutils.isValidObject(products)) {
            Commonutils.showToast("Products are not available", getApplicationContext());
            products = new ArrayList<>();
        }
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiSelectedProductAdapter(this, products, this);
        recyclerView.setAdapter(adapter);
        addProducts = findViewById(R.id.add_products);
        addProducts.setOnClickListener(v -> {
            ArrayList<Product> selected = adapter.getSelectedProducts();
            if (selected.isEmpty()) {
                Commonutils.showToast("Select at least one product", getApplicationContext());
                return;
            }
            SessionManager.SaveData("selectedProductLead", selected);
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    public void sendObject(Object object) {
        int count = adapter.getSelectedProducts().size();
        addProducts.setText(count > 0 ? "Add Products (" + count + ")" : "Add Products");
    }

    @Override
    public void backPressed() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            backPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
