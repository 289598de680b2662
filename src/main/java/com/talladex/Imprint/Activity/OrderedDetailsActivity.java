/*
 * Shows one customer order: a header from the order passed in the launching intent, then its
 * product lines and its status log, and lets the user cancel, deliver, change the quantity of, or
 * return a single line. Loading runs as a chain of requests. Available products are fetched first,
 * then the order details, then the order log. Each response handler in onTaskCompleted starts the
 * next request, and one progress dialog stays up until the log arrives or a request fails. A line
 * action flows from the product adapter into sendObject, which stores the action and row and shows
 * a confirmation or quantity dialog. That dialog answers through onSuccess, which sends the
 * matching request. A successful change restarts the activity with the same intent so the whole
 * chain runs again.
 */
package com.talladex.Imprint.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.util.Linkify;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Adapter.OrderLogAdapter;
import com.talladex.Imprint.Adapter.OrderProductAdapter;
import com.talladex.Imprint.Dialog.DialogUtils;
import com.talladex.Imprint.Dialog.ReturnOrderDialogFragment;
import com.talladex.Imprint.Dialog.UpdateOrderDialogFragment;
import com.talladex.Imprint.Interfaces.AlertDialogListener;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.Product;
import com.talladex.Imprint.Model.ViewOrderModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.BaseActivity;
import com.talladex.tracking.TrackingLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

    /**
     * Acts as the request callback for every HttpRequester it creates, as the row-click listener
     * for OrderProductAdapter, and as the answer listener for the confirm and quantity dialogs.
     */
    public class OrderedDetailsActivity extends BaseActivity implements AsyncTaskCompleteListener, ObjectViewClickListener, AlertDialogListener {
        RecyclerView orderedProductRecycler , orderedLogRecycler;
        /**
         * availableProductList starts empty and is replaced only by a valid parsed list. It serves
         * only as the lookup for the maximum update quantity. orderedProducts is the list the
         * product adapter shows, so row positions from the adapter index into it.
         */
        ArrayList<Product> availableProductList = new ArrayList<>() , orderedProducts = new ArrayList<>();
        /**
         * Action name and adapter row position of the line the user last acted on. sendObject sets
         * it and onSuccess reads it later, so it must still hold the same row when the dialog
         * answers.
         */
        Pair<String,Integer> selectedPair ;
        TextView tvCustName,tvCustContactNo,tvCustDate,tvCustAddress,ordersLogNotFound,ordersNotFound;
        /**
         * Starts as the intent extra, which only needs the header fields and the order id. It is
         * replaced by the fully parsed order once GET_ORDER_DETAILS succeeds.
         */
        ViewOrderModel selectedViewOrder;
        /**
         * One shared reference. Each method that shows a dialog overwrites it, and whichever
         * response or error comes next hides the one it points to.
         */
        ProgressDialog progressDialog;
        /**
         * Kept so that repeated taps do not stack a second return dialog while one is still
         * showing.
         */
        ReturnOrderDialogFragment returnOrderDialogFragment;
        /**
         * Kept for the same reason as the return dialog: a new update dialog is built only when
         * none is visible.
         */
        UpdateOrderDialogFragment updateOrderDialogFragment;
        PreferenceHelper preferenceHelper;

        /**
         * Leaves the screen. Both the toolbar home arrow and this override end here.
         */
        @Override
        public void backPressed() {
            finish();
        }

        /**
         * The extra must be read before initViews, because initViews fills the header straight
         * from it. getAvailableProducts then starts the load chain.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Throws if the theme gives no action bar, rather than failing silently later.
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            selectedViewOrder = (ViewOrderModel) getIntent().getSerializableExtra("viewOrderModel");
            initViews();
            getAvailableProducts();
        }

        /**
         * Binds the views and fills the customer header from the order passed in. Missing values
         * show through isValidOrNAString instead of being left blank.
         */
        private void initViews() {
            tvCustName = findViewById(R.id.tv_cust_name);
            tvCustContactNo = findViewById(R.id.tv_cust_contact_no);
            tvCustDate = findViewById(R.id.tv_cust_date);
            tvCustAddress = findViewById(R.id.tv_cust_address);
            orderedProductRecycler = findViewById(R.id.ordered_product_recycler);
            orderedLogRecycler = findViewById(R.id.ordered_log_recycler);
            ordersLogNotFound = findViewById(R.id.orders_log_not_found);
            ordersNotFound = findViewById(R.id.orders_not_found);

            tvCustName.setText(Commonutils.isValidOrNAString(selectedViewOrder.getCustomerName()));
            tvCustContactNo.setText(Commonutils.isValidOrNAString(selectedViewOrder.getShippingAddressPhone()));
            // Phone links are turned on only for numbers that pass the mobile check, so an invalid
            // or missing number stays plain text.
            if (Commonutils.isMobileNumberValid(selectedViewOrder.getShippingAddressPhone()))
                tvCustContactNo.setAutoLinkMask(Linkify.PHONE_NUMBERS);
            tvCustDate.setText(Commonutils.isValidOrNAString(selectedViewOrder.getOrderTime()));
            tvCustAddress.setText(Commonutils.isValidOrNAString(selectedViewOrder.getShippingAddressLine1()));
        }

        /**
         * Handles the up arrow enabled in onCreate. Returning false for other items lets the
         * framework process them.
         */
        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    backPressed();
                    return true;
                default:
                    return false;
            }
        }

        /**
         * First step of the load chain. The progress dialog shown here is hidden only when the log
         * response or an error comes back. The request is scoped by the stored company id.
         */
        private void getAvailableProducts() {
            progressDialog = Commonutils.progressdialog_show(this, "Please wait...");
            PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
            HashMap<String, String> param = new HashMap<>();
            HashMap<String, String> headers = new HashMap<>();
            param.put("url", "https://api.example/mobileservicesV4/product/getAvailableProducts");
            param.put("companyId", PreferenceHelper.getInstance().getCOMPANY_ID());
            headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
            new HttpRequester(OrderedDetailsActivity.this, Const.POST, param, headers, Const.ServiceCode.GET_AVAILABLE_PRODUCTS, OrderedDetailsActivity.this);
        }

        /**
         * Second step, started from the products response. It asks for the full order, including
         * its product lines, by customer order id.
         */
        private void getOrderDetails() {
            PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
            HashMap<String, String> param = new HashMap<>();
            HashMap<String, String> headers = new HashMap<>();
            param.put("url", "https://api.example/mobileservicesV4/customerorder/getOrderDetails");
            param.put("orderId", String.valueOf(selectedViewOrder.getCustomerOrderId()));
            headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
            new HttpRequester(OrderedDetailsActivity.this, Const.POST, param, headers, Const.ServiceCode.GET_ORDER_DETAILS, OrderedDetailsActivity.this);
        }

        /**
         * Third step. The order id goes in the request path instead of a body parameter.
         */
        private void getOrderedLog() {
            PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
            HashMap<String, String> param = new HashMap<>();
            HashMap<String, String> headers = new HashMap<>();
            param.put("url", "https://api.example/mobileservicesV4/customerorder/getOrderLog/" + selectedViewOrder.getCustomerOrderId());
            headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
            new HttpRequester(OrderedDetailsActivity.this, Const.POST, param, headers, Const.ServiceCode.GET_ORDER_LOG_DETAILS, OrderedDetailsActivity.this);
        }

        /**
         * Cancels one line, identified by its line id in the path. The response restarts this
         * screen.
         */
        private void cancelOrderProduct(Product product) {
            progressDialog = Commonutils.progressdialog_show(this, "Cancelling Product, Please wait...");
            PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
            HashMap<String, String> param = new HashMap<>();
            HashMap<String, String> headers = new HashMap<>();
            param.put("url", "https://api.example/mobileservicesV4/orderline/cancel/" + product.getLineId());
            headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
            new HttpRequester(OrderedDetailsActivity.this, Const.POST, param, headers, Const.ServiceCode.CANCEL_PRODUCT, OrderedDetailsActivity.this);
        }
        /**
         * Marks one line as delivered, identified by its line id in the path.
         */
        private void deliveredOrderProduct(Product product) {
            progressDialog = Commonutils.progressdialog_show(this, "Delivered Product, Please wait...");
            PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
            HashMap<String, String> param = new HashMap<>();
            HashMap<String, String> headers = new HashMap<>();
            param.put("url", "https://api.example/mobileservicesV4/orderline/deliver/" + product.getLineId());
            headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
            new HttpRequester(OrderedDetailsActivity.this, Const.POST, param, headers, Const.ServiceCode.DELIVER_PRODUCT, OrderedDetailsActivity.this);
        }

        /**
         * quantity arrives as the raw text after the underscore in the dialog answer and is sent
         * without parsing. The order id and line id together identify the line.
         */
        private void updateOrderProduct(Product product, String quantity) {
            progressDialog = Commonutils.progressdialog_show(OrderedDetailsActivity.this, "Updating Product, Please wait...");
            PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
            HashMap<String, String> param = new HashMap<>();
            HashMap<String, String> headers = new HashMap<>();
            param.put("url", "https://api.example/mobileservicesV4/customerorder/editOrder");
            param.put("customerOrderId", String.valueOf(selectedViewOrder.getCustomerOrderId()));
            param.put("lineId", String.valueOf(product.getLineId()));
            param.put("quantity", quantity);
            headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
            new HttpRequester(OrderedDetailsActivity.this, Const.POST, param, headers, Const.ServiceCode.EDIT_ORDER, OrderedDetailsActivity.this);
        }

        /**
         * Same path style as cancel and deliver, plus the quantity to return taken from the return
         * dialog answer.
         */
        private void returnOrderProduct(Product product, String quantity) {
            progressDialog = Commonutils.progressdialog_show(this, "Return Product, Please wait...");
            PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
            HashMap<String, String> param = new HashMap<>();
            HashMap<String, String> headers = new HashMap<>();
            param.put("url", "https://api.example/mobileservicesV4/orderline/return/" + product.getLineId());
            param.put("quantity", quantity);
            headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
            new HttpRequester(OrderedDetailsActivity.this, Const.POST, param, headers, Const.ServiceCode.RETURN_ORDER, OrderedDetailsActivity.this);
        }

        /**
         * Routes every HttpRequester response by service code. The first three cases form the load
         * chain, and the rest handle single-line actions.
         */
        @Override
        public void onTaskCompleted(String response, int serviceCode, String dbId) {
            TrackingLogger.getTrackingLogger().logInfo("OrderDetails", response);
            switch (serviceCode) {
                case Const.ServiceCode.GET_AVAILABLE_PRODUCTS:
                    ArrayList<Product> products = new Parse(OrderedDetailsActivity.this).parseProductDetails(response);
                    // An invalid list only raises a toast. The previous list, empty on first load,
                    // stays in place, so getProductQty then gives 0 for every line.
                    if (!Commonutils.isValidObject(products))
                        Commonutils.showToast("Products are not available.", OrderedDetailsActivity.this);
                    if (Commonutils.isValidObject(products))
                        availableProductList = products;
                    // The chain continues even without products, so the order itself can still be
                    // shown.
                    getOrderDetails();
                    break;

                case Const.ServiceCode.GET_ORDER_DETAILS:
                    androidx.core.util.Pair<Boolean ,ViewOrderModel> selectedOrderDetails = new Parse(getApplicationContext()).parseOrderedProductDetails(response);
                    // Lines are shown only when the parsed flag is true and a model came back.
                    // Otherwise the empty-state label is shown.
                    if (selectedOrderDetails.first != null && selectedOrderDetails.first && selectedOrderDetails.second != null) {
                        selectedViewOrder = selectedOrderDetails.second;
                        setProductDetails(selectedViewOrder);
                    }else {
                        ordersNotFound.setVisibility(View.VISIBLE);
                        Commonutils.showToast("Ordered product details not found", getApplicationContext());
                    }
                    // The log is fetched whatever the details outcome, so the log list can appear
                    // even when the lines are missing.
                    getOrderedLog();
                    break;

                case Const.ServiceCode.GET_ORDER_LOG_DETAILS:
                    // Last step of the load chain, so this hides the dialog opened in
                    // getAvailableProducts.
                    Commonutils.progressdialog_hide(OrderedDetailsActivity.this, progressDialog);
                    ArrayList<ViewOrderModel> orderPlacedModels = new Parse(getApplicationContext()).parseOrderLogDetails(response);
                    if (Commonutils.isValidObject(orderPlacedModels))
                        setOrderPlacedLogDetails(orderPlacedModels);
                    else {
                        ordersLogNotFound.setVisibility(View.VISIBLE);
                        Commonutils.showToast("Ordered log details not found", getApplicationContext());
                    }
                    break;

                case Const.ServiceCode.CANCEL_PRODUCT:
                    Commonutils.progressdialog_hide(OrderedDetailsActivity.this, progressDialog);
                    androidx.core.util.Pair<Boolean, String> cancelledOrderModel = new Parse(getApplicationContext()).parseCancelledProduct(response);
                    // Unlike the other actions, cancel restarts the screen without checking the
                    // parsed flag.
                    Commonutils.showToast(cancelledOrderModel.second, getApplicationContext());
                    //order cancelled
                    finish();
                    // finish followed by starting the same intent reloads with the original order
                    // extra, so the whole load chain runs again and shows the updated lines.
                    startActivity(getIntent());
                    break;

                case Const.ServiceCode.EDIT_ORDER:
                    Commonutils.progressdialog_hide(OrderedDetailsActivity.this, progressDialog);
                    androidx.core.util.Pair<Boolean, String> editOrderModel = new Parse(getApplicationContext()).parseEditedOrdered(response);
                    Commonutils.showToast(editOrderModel.second, getApplicationContext());
                    // The screen reloads only on success. On failure the server message stays
                    // visible and the current lines remain as they were.
                    if (editOrderModel.first != null && editOrderModel.first) {
                        //order edit success
                        finish();
                        startActivity(getIntent());
                    }
                    break;

                case Const.ServiceCode.RETURN_ORDER:
                    Commonutils.progressdialog_hide(OrderedDetailsActivity.this, progressDialog);
                    androidx.core.util.Pair<Boolean, String> returnOrderModel = new Parse(getApplicationContext()).parseReturnOrdered(response);
                    Commonutils.showToast(returnOrderModel.second, getApplicationContext());
                    // Same pattern as edit: the message is always shown, and the screen reloads
                    // only when the flag is true.
                    if (returnOrderModel.first != null && returnOrderModel.first) {
                        //return order success
                        finish();
                        startActivity(getIntent());
                    }
                    break;

                case Const.ServiceCode.DELIVER_PRODUCT:
                    Commonutils.progressdialog_hide(OrderedDetailsActivity.this, progressDialog);
                    androidx.core.util.Pair<Boolean, String> deliveredOrderModel = new Parse(getApplicationContext()).parseDeliveredOrdered(response);
                    Commonutils.showToast(deliveredOrderModel.second, getApplicationContext());
                    // Same success check as edit and return before the screen reloads.
                    if (deliveredOrderModel.first != null && deliveredOrderModel.first) {
                        //delivered order success
                        finish();
                        startActivity(getIntent());
                    }
                    break;
            }
        }

        /**
         * Shows the log entries in a list that cannot scroll vertically on its own, so the
         * surrounding layout does the scrolling.
         */
        private void setOrderPlacedLogDetails(ArrayList<ViewOrderModel> orderPlacedLogs) {
            OrderLogAdapter orderLogAdapter = new OrderLogAdapter(OrderedDetailsActivity.this, orderPlacedLogs);
            orderedProductRecycler.setNestedScrollingEnabled(false);
            // Overriding canScrollVertically to false stops the RecyclerView from handling
            // vertical scroll itself.
            orderedLogRecycler.setLayoutManager(new LinearLayoutManager(this.getApplicationContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            orderedLogRecycler.setAdapter(orderLogAdapter);
        }

        /**
         * Copies the parsed lines into orderedProducts. The positions the adapter reports through
         * sendObject index this same list, so it must not be changed while dialogs are open. The
         * payment status goes to the adapter alongside the lines.
         */
        private void setProductDetails(ViewOrderModel details) {
            this.orderedProducts = new ArrayList<>(details.getProduct());
            OrderProductAdapter orderProductAdapter = new OrderProductAdapter(OrderedDetailsActivity.this, orderedProducts, details.getPaymentStatus(), OrderedDetailsActivity.this);
            orderedProductRecycler.setNestedScrollingEnabled(false);
            orderedProductRecycler.setLayoutManager(new LinearLayoutManager(this.getApplicationContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            orderedProductRecycler.setAdapter(orderProductAdapter);
        }

        /**
         * Called by the product adapter with a Pair of an action name and a row position. Only
         * Pairs with a non-null action are handled. Anything else leaves selectedPair null.
         */
        @Override
        public void sendObject(Object object) {
            Commonutils.hideKeyboard(this);
            // Cleared first so that a non-Pair call does not leave an earlier row selected.
            this.selectedPair = null;
            if (object instanceof Pair) {
                selectedPair = ((Pair<String,Integer>) object);
                if (selectedPair.first != null) {
                    // The row position indexes orderedProducts directly. For example, a second at
                    // 2 picks the third line shown.
                    Product selectedProduct = orderedProducts.get(selectedPair.second);
                    if (selectedPair.first.equalsIgnoreCase("DELIVERED")) {
                        //show  delivered dialog
                        DialogUtils.showAppDialog(OrderedDetailsActivity.this, "Delivered Order: " + Commonutils.isValidOrEmptyString(selectedProduct.getProductName()),
                                "Are you sure, you want to Delivered Order?", this);
                    }else if (selectedPair.first.equalsIgnoreCase("CANCELLED")) {
                        //show cancel dialog
                        DialogUtils.showAppDialog(OrderedDetailsActivity.this, "Cancel Order: " + Commonutils.isValidOrEmptyString(selectedProduct.getProductName()),
                                "Are you sure you want to Cancel Order?", this);
                    }else if (selectedPair.first.equalsIgnoreCase("UPDATE")) {
                        // The update dialog gets as its limit the available stock for the product.
                        // For example, if the matching available product has quantity 10, maxQty
                        // is 10. With no match it is 0.
                        int maxQty = getProductQty(selectedProduct);
                        // A new fragment is built only when none exists, it has no dialog, or its
                        // dialog is hidden. This keeps a double tap from opening two copies.
                        if (updateOrderDialogFragment == null || updateOrderDialogFragment.getDialog() == null || !updateOrderDialogFragment.getDialog().isShowing()) {
                            updateOrderDialogFragment = new UpdateOrderDialogFragment(OrderedDetailsActivity.this);
                            Bundle args = new Bundle();
                            args.putInt("maxQty", maxQty);
                            args.putSerializable("productDetails", selectedProduct);
                            updateOrderDialogFragment.setArguments(args);
                            updateOrderDialogFragment.show(getSupportFragmentManager(), "updateOrderDialogFragment");
                        }
                    }else if (selectedPair.first.equalsIgnoreCase("RETURNING")) {
                        // Same guard as the update dialog. Only the product is passed, because no
                        // stock limit applies to a return.
                        if (returnOrderDialogFragment == null || returnOrderDialogFragment.getDialog() == null || !returnOrderDialogFragment.getDialog().isShowing()) {
                            returnOrderDialogFragment = new ReturnOrderDialogFragment(OrderedDetailsActivity.this);
                            Bundle args = new Bundle();
                            args.putSerializable("productDetails", selectedProduct);
                            returnOrderDialogFragment.setArguments(args);
                            returnOrderDialogFragment.show(getSupportFragmentManager(), "returnOrderDialogFragment");
                        }
                    }
                }
            }
        }

        /**
         * Linear search of availableProductList by product id using Objects.equals, so null ids
         * can match each other. It returns the first match's quantity, or 0 when nothing matches
         * or the list is empty.
         */
        private int getProductQty(Product product) {
            for(Product availableProduct : availableProductList) {
                if (Objects.equals(availableProduct.getProductId(), product.getProductId()))
                    return availableProduct.getQuantity();
            }
            return 0;
        }

        /**
         * Receives dialog answers. "Yes" confirms the cancel or deliver action stored in
         * selectedPair. Answers containing UPDATE or RETURNING carry a quantity after an
         * underscore. Any other answer does nothing.
         */
        @Override
        public void onSuccess(String value) {
            if (value.equalsIgnoreCase("Yes")) {
                // The action name saved by sendObject decides which request the plain "Yes"
                // triggers. Other actions paired with "Yes" send nothing.
                if (selectedPair.first.equalsIgnoreCase("CANCELLED")) {
                    cancelOrderProduct(orderedProducts.get(selectedPair.second));
                }else if (selectedPair.first.equalsIgnoreCase("DELIVERED")) {
                    deliveredOrderProduct(orderedProducts.get(selectedPair.second));
                }
            }else if (value.contains("UPDATE")) {
                // The quantity is the second piece after splitting on underscores. For example,
                // "UPDATE_3" splits into "UPDATE" and "3", so "3" is sent.
                String[] quantity = value.split("_");
                updateOrderProduct(orderedProducts.get(selectedPair.second), quantity[1]);
            }else if (value.contains("RETURNING")) {
                // Same split as update. For example, "RETURNING_2" returns a quantity of 2 for the
                // selected line.
                String[] quantity = value.split("_");
                returnOrderProduct(orderedProducts.get(selectedPair.second), quantity[1]);
            }
        }

        /**
         * Required by the listener interface. Nothing happens here.
         */
        @Override
        public void onError() {

        }

        /**
         * Each request this screen sends hides the shared progress dialog and shows the Volley
         * error text. A failure in the load chain stops it, because the next request is started
         * only from a success response.
         */
        @Override
        public void onError(int requestCode, String dbId, VolleyError error){
            switch (requestCode) {
                case Const.ServiceCode.GET_AVAILABLE_PRODUCTS:
                case Const.ServiceCode.GET_ORDER_DETAILS:
                case Const.ServiceCode.GET_ORDER_LOG_DETAILS:
                case Const.ServiceCode.CANCEL_PRODUCT:
                case Const.ServiceCode.EDIT_ORDER:
                case Const.ServiceCode.RETURN_ORDER:
                case Const.ServiceCode.DELIVER_PRODUCT:
                    Commonutils.progressdialog_hide(OrderedDetailsActivity.this, progressDialog);
                    Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getApplicationContext());
                    break;
            }
        }

        /**
         * Required by the listener interface. Nothing happens here.
         */
        @Override
        public void onFailure() {

        }

        /**
         * Gives BaseActivity the layout for this screen. initViews looks up its views in this
         * layout, so their ids must exist there.
         */
        @Override
        protected int getLayoutResourceId() {
            return R.layout.activity_ordered_details;
        }
    }
