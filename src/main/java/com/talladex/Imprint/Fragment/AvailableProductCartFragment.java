/*
 * First step of the add-order flow: lists the available products so quantities can be put in a
 * cart, with a search box that filters the list. The products come from the SessionManager entry
 * "productCartData" when one exists, which is saved when the user moves on. Otherwise they are
 * fetched from the server. Next builds order lines from products whose cart quantity is above
 * zero, caches the whole list and passes the lines to AddOrderActivity in a Bundle. The search
 * text is kept in queryText, and setRv rebuilds the adapter from productArrayList filtered by that
 * text.
 */
package com.talladex.Imprint.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.AddOrderActivity;
import com.talladex.Imprint.Adapter.ProductDetailsAdapter;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.OrderDetails;
import com.talladex.Imprint.Model.Product;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AvailableProductCartFragment extends Fragment implements AsyncTaskCompleteListener, ObjectViewClickListener,
        SearchView.OnQueryTextListener {
    RecyclerView recyclerProduct;
    ProductDetailsAdapter productDetailsAdapter;
    ProgressDialog progressDialog;
    ArrayList<Product> productArrayList = new ArrayList<>();
    MenuItem miSearch;
    String queryText = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.vertical_stepper_one, container, false);
        recyclerProduct = view.findViewById(R.id.recyclerProduct);

        // On a cache hit the earlier cart quantities come back with the products. On a miss the
        // request starts and the adapter below shows the empty list until the reply replaces it.
        if (SessionManager.isKeyAvailable("productCartData")) {
            productArrayList = (ArrayList<Product>) SessionManager.RetrieveData("productCartData");
        } else {
            getAvailableProducts();
        }
        setAdapter(productArrayList);

        ((AddOrderActivity) getActivity()).setCurrentIndicatorStep(0);

        view.findViewById(R.id.cancel).setOnClickListener(v -> {
            getActivity().finish();
        });

        // The check scans every product, because a single adapter flag would only reflect the last
        // row changed.
        view.findViewById(R.id.button_next).setOnClickListener(v -> {
            List<OrderDetails.OrderLineDTOList> orderLineDTOLists = new ArrayList<>();

            // Any product in the cart (the adapter's flag reflects only the row changed last).
            if (productArrayList.stream().anyMatch(product -> product.getCartQuantity() > 0)) {
                for (Product product : productArrayList) {
                    if (product.getCartQuantity() > 0) {
                        OrderDetails.OrderLineDTOList orderLineDTOList = product.getAddedCartData();
                        // A product with a positive quantity but no cart data from
                        // getAddedCartData is left out of the order lines.
                        if (orderLineDTOList != null) {
                            orderLineDTOLists.add(orderLineDTOList);
                        }
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderLineDTOList", (Serializable) orderLineDTOLists);
                // The full list is cached, unselected products included, so returning to this step
                // restores every row and quantity.
                SessionManager.SaveData("productCartData", productArrayList);
                // The search view is collapsed before navigation so it does not stay expanded over
                // the next step.
                if (miSearch != null) {
                    miSearch.collapseActionView();
                }
                ((AddOrderActivity) getActivity()).gotoOrderCustomerDetail(bundle);
            } else {
                Commonutils.showToast("Please select product details", getContext());
            }
        });

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu would not be called for this fragment.
        setHasOptionsMenu(true);
        // The window is switched to pan mode while this step is alive, and onDestroyView puts back
        // resize mode.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // This fragment inflates no menu of its own, so it relies on action_search already being
        // in the menu passed in.
        miSearch = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) miSearch.getActionView();
        searchView.setQueryHint("Search for product");
        searchView.setOnQueryTextListener(this);
        // Not iconified means the search field opens expanded and ready for typing.
        searchView.setIconified(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            Toast.makeText(getContext(), " You can search for product", Toast.LENGTH_SHORT).show();
            return true;
        } else {
            return false;
        }
    }

    private void setAdapter(ArrayList<Product> productArrayList) {
        // Each call builds a new adapter bound to the given list, with this fragment as its click
        // listener; sendObject here does nothing.
        productDetailsAdapter = new ProductDetailsAdapter(getActivity(), productArrayList, this);
        recyclerProduct.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerProduct.setAdapter(productDetailsAdapter);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting only stores the query with spaces removed; the list is rebuilt on the next
        // text change. Returning false leaves the default SearchView handling in place.
        queryText = query.replaceAll(" ", "");
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Example: "pe" sets queryText to "pe" and filters. "p" clears queryText without
        // rebuilding the list. "" clears it and rebuilds, so every product shows again.
        if (newText.length() > 1) {
            queryText = newText;
            setRv();
        } else {
            queryText = "";
        }
        if (newText.equalsIgnoreCase("")) {
            setRv();
        }
        return false;
    }

    /**
     * Builds a new list holding the same Product objects as productArrayList, not copies, and
     * rebinds it with a new layout manager and adapter.
     */
    private void setRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerProduct.setLayoutManager(layoutManager);
        ArrayList<Product> searchProductList = new ArrayList<>();
        if (productArrayList != null) {
            for (Product product : productArrayList) {

                if (!queryText.equalsIgnoreCase("")) {
                    // searchQuery returns true for a mismatch, so true means the product is
                    // skipped.
                    if (searchQuery(product.getProductName())) {
                        // Skip products that don't match the query
                        continue;
                    }
                }
                searchProductList.add(product);
            }
        }
        setAdapter(searchProductList);
    }

    /**
     * Ignores case and spaces on both sides. Example: name "Blue Pen" becomes "bluepen"; query "e
     * P" becomes "ep", which it contains, so this returns false and the product stays. A null or
     * empty name also returns false, so such products are never filtered out.
     */
    private boolean searchQuery(String data) {
        if (data != null && !data.isEmpty()) {
            String query = data.toLowerCase().replaceAll(" ", "");
            return !query.contains(queryText.replaceAll(" ", "").toLowerCase());
        }
        return false;
    }

    private void getAvailableProducts() {
        progressDialog = Commonutils.getProgressDialog(getActivity(), "Loading Products, Please wait...");
        PreferenceHelper mPreferenceHelper = PreferenceHelper.getInstance();
        HashMap<String, String> dataParams = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        dataParams.put("url", "https://api.example/mobileservicesV4/product/getAvailableProducts");
        dataParams.put("companyId", PreferenceHelper.getInstance().getCOMPANY_ID());
        headerParams.put("Authorization", "Bearer" + mPreferenceHelper.getAccess_Token());
        new HttpRequester(getContext(), Const.POST, dataParams, headerParams, Const.ServiceCode.GET_AVAILABLE_PRODUCTS, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbOperations) {
        if (serviceCode == Const.ServiceCode.GET_AVAILABLE_PRODUCTS) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            // get Available Product
            Parse parse = new Parse(getContext());
            // This local list shadows the field. The field is replaced only when the parsed list
            // is valid, so a bad reply keeps the list already shown.
            ArrayList<Product> productArrayList = parse.parseProductDetails(response);
            if (!Commonutils.isValidObject(productArrayList)) {
                Commonutils.showToast("Products are not available.", getContext());
            }
            if (Commonutils.isValidObject(productArrayList)) {
                this.productArrayList = productArrayList;
                setAdapter(productArrayList);
            }
        }
    }

    @Override
    public void sendObject(Object o) {
    }

    @Override
    public void onError(int serviceCode, String errorMessage, VolleyError error) {
        // Only the product request is handled; the dialog is hidden before the error toast is
        // shown.
        if (serviceCode == Const.ServiceCode.GET_AVAILABLE_PRODUCTS) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            String volleyerror = ShowVolleyError.getInstance().showErrorToast(error);
            Commonutils.showToast(volleyerror, getActivity());
        }
    }
}
