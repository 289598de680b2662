/*
 * Shows the last step of the add-order flow: it reads the order lines and shipping fee from the
 * fragment arguments, works out item amount, tax and total, lets the user take off a discount, and
 * posts the order after the user confirms. paymentPriceDetails fills the fields and the running
 * totals once, when the view is created. The discount watcher then recomputes the total from the
 * saved pre-discount total. Confirming the dialog calls onSuccess, which builds the JSON body with
 * getOrderDetails and sends it through HttpRequester. onTaskCompleted closes the host activity
 * with RESULT_OK when the parsed response reports success.
 */
package com.talladex.Imprint.Fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.AddOrderActivity;
import com.talladex.Imprint.Common.InputFilterMinMax;
import com.talladex.Imprint.Dialog.DialogUtils;
import com.talladex.Imprint.Interfaces.AlertDialogListener;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Model.AppointmentCustdetails;
import com.talladex.Imprint.Model.OrderDetails;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderPaymentDetailFragment extends Fragment implements AsyncTaskCompleteListener, AlertDialogListener {
    Context context;
    ProgressDialog progressDialog;
    AddOrderActivity addOrderActivity;
    PreferenceHelper preferenceHelper;
     AppCompatEditText amountEt, taxEt, shippingFeeEt, discountEt, totalAmountEt;
     AppCompatImageView cancel, placeOrder;
    /**
     * Totals shared by paymentPriceDetails, the discount watcher and getOrderDetails: unit_cost
     * sums the line unit costs, totaltax sums each line's purchase subtotal minus unit cost,
     * product_totalprice is the current total after discount, and product_totalprice1 keeps the
     * total before discount. paymentPriceDetails adds to them starting from their current values
     * without resetting them.
     */
    double totaltax = 0.0,unit_cost=0.0, product_totalprice=0.0, product_totalprice1=0.0, shippingfee=0.0, discount=0.0;
    List<OrderDetails.OrderLineDTOList> orderLineDTOList;
    /**
     * Fixed JSON array template, sent as purchaseOrderDTOList in every createOrder body; none of
     * its values come from this screen.
     */
    private String defaultData = "[{\"createDatetime\":\"2020-06-19T05:46:49.231Z\",\"customerId\":0,\"customerOrderId\":0,\"orderLineDTOList\":[{\"customerOrderId\":0,\"customerSubtotal\":0,\"desc\":\"string\",\"lineId\":0,\"lineStatus\":\"NORMAL\",\"productId\":0,\"providerId\":0,\"purchaseOrderId\":0,\"purchaseSubtotal\":0,\"quantity\":0,\"returnQuantity\":0,\"unitCost\":0,\"unitPrice\":0}],\"providerId\":0,\"purchaseOrderId\":0,\"purchaseStatus\":\"AWAITING_PAYMENT\",\"shippingAddressDTO\":{\"addressLine1\":null,\"addressLine2\":null,\"city\":\"string\",\"country\":\"string\",\"phone\":\"string\",\"province\":null},\"shippingFee\":0,\"subtotal\":0,\"tax\":0,\"total\":0}]";
    private FragmentActivity activity;

    // Store instance variables
    @Override
    public void onAttach(Context context) {
        if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        } else {
            activity = getActivity();
        }
        this.context = context;
        // The host must be an AddOrderActivity, or this cast throws ClassCastException during
        // attach.
        addOrderActivity = (AddOrderActivity) activity;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called, so the search item can be hidden on this
        // step.
        setHasOptionsMenu(true);

    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Relies on the host menu containing action_search; findItem returns null otherwise.
        menu.findItem(R.id.action_search).setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_payment_details, container, false);
        preferenceHelper = PreferenceHelper.getInstance();
        amountEt = view.findViewById(R.id.amountEt);
        taxEt = view.findViewById(R.id.taxEt);
        shippingFeeEt = view.findViewById(R.id.shippingFeeEt);
        discountEt = view.findViewById(R.id.discountEt);
        totalAmountEt = view.findViewById(R.id.totalAmountEt);
        cancel=view.findViewById(R.id.cancel);
        placeOrder = view.findViewById(R.id.placeOrder);
        // Marks step 3 in the host activity's step indicator.
        addOrderActivity.setCurrentIndicatorStep(3);
        placeOrder.setOnClickListener(v->
        {
            Commonutils.hideKeyboard(activity);
            // Passing validation only opens the confirmation dialog. This fragment is the dialog
            // listener, and the order is sent from onSuccess once the user confirms.
            if(isValidate())
            {
                DialogUtils.showAppDialog(activity, "Place Order", " Do You Want To Place Order?",this);
            }
        });
        cancel.setOnClickListener(v->{
            activity.finish();
        });
        // Runs before the discount watcher is attached, so the watcher starts from the totals
        // computed here.
        paymentPriceDetails();
        discountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit starts again from the pre-discount total, so discounts never add up
                // across keystrokes. For example, with a total of 120, typing "1" then "15" shows
                // 119 and then 105, not 104.
                discount=0.0;
                product_totalprice=product_totalprice1;
                if(Commonutils.isValidString(s.toString()))
                {
                    discount=Double.parseDouble(s.toString());
                    // A zero discount leaves the total at its pre-discount value.
                    if(discount>0.0) {
                        product_totalprice = product_totalprice - discount;
                    }
                }
                totalAmountEt.setText(Commonutils.formatPrice(product_totalprice));
            }
        });
        return view;
    }

    private void paymentPriceDetails() {
        if(getArguments() != null) {
            // The order lines arrive as a Serializable list from the earlier step. When it is
            // null, the totals stay at 0 and the shipping fee is not added into the total.
            orderLineDTOList = (List<OrderDetails.OrderLineDTOList>) getArguments().getSerializable("orderLineDTOList");
            String shippingfee_str = getArguments().getString("shippingFee","");
            // An empty fee leaves shippingfee at 0, but the raw string is still shown in its
            // field.
            if(Commonutils.isValidString(shippingfee_str)) {
                shippingfee=Double.parseDouble(shippingfee_str);
            }
            shippingFeeEt.setText(shippingfee_str);
            double price=0.0,tax=0.0;
            if(orderLineDTOList != null) {
                for(int i=0;i<orderLineDTOList.size(); i++){
                    price= orderLineDTOList.get(i).getPurchaseSubtotal();
                    orderLineDTOList.get(i).getUnitPrice().doubleValue();
                    // Unit cost is held as a string and parsed here, so a non-numeric value throws
                    // NumberFormatException.
                    double unit_Cost2 = Double.parseDouble(orderLineDTOList.get(i).getUnitCost());
                    unit_cost= unit_cost + unit_Cost2;
                    // Tax per line is purchase subtotal minus unit cost. For example, lines
                    // (subtotal 60, cost 50) and (40, 35) give unit_cost 85 and totaltax 15; with
                    // a shipping fee of 20, the total is 120.
                    tax=price-unit_Cost2;
                    totaltax=totaltax+tax;
                }
                // Because tax is subtotal minus cost, this equals the sum of the purchase
                // subtotals plus shipping.
                product_totalprice=unit_cost+totaltax+shippingfee;
                // Kept so the discount watcher can restore the undiscounted total on every edit.
                product_totalprice1=product_totalprice;
            }
            taxEt.setText(Commonutils.formatPrice(totaltax));
            amountEt.setText(Commonutils.formatPrice(unit_cost));
            totalAmountEt.setText(Commonutils.formatPrice(product_totalprice));
            // Bounds passed to InputFilterMinMax for the discount are 0 and the total rounded to
            // an int, so a total of 120.4 gives an upper bound of 120.
            discountEt.setFilters(new InputFilter[]{new InputFilterMinMax(0,(int) Math.round(product_totalprice))});
        }
    }

    @Override
    public void onSuccess(String from) {
        // Called when the user confirms the place-order dialog, through AlertDialogListener.
        addPaymentDetails();
    }

    private void placeOrder(JSONObject jsonObject)
    {
        // The progress dialog stays open until onTaskCompleted or onError hides it for
        // CREATE_ORDER.
        progressDialog = Commonutils.getProgressDialog(getActivity(),"Placing Your Order, Please wait...");
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.put("url", "https://services.example/mobileservicesV4/customerorder/createOrder");
        // Uses the access token stored in PreferenceHelper.
        header.put("Authorization", "Bearer" +preferenceHelper.getAccess_Token());

        new HttpRequester
                (
                        getContext(),
                        Const.POST,
                        params,
                        header,
                        false,
                        jsonObject,
                        Const.ServiceCode.CREATE_ORDER,
                        OrderPaymentDetailFragment.this
                );
    }

    /**
     * Only checks that the amount and total fields are not empty. paymentPriceDetails fills both
     * whenever arguments exist, so they are empty only when the fragment has no arguments.
     */
    private boolean isValidate() {
        if (!Commonutils.isValidString(amountEt.getEditableText().toString())) {
            Toast.makeText(getActivity(), "Amount details not found", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if (!Commonutils.isValidString(totalAmountEt.getEditableText().toString())) {
            Toast.makeText(getActivity(), "Amount details not found", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void addPaymentDetails() {
        if(getArguments() != null)
        {
            JSONObject mJsonObject=  getOrderDetails();
            // A total below zero stops the request, while a total of exactly zero is still sent.
            if(product_totalprice>=0.0) {
                placeOrder(mJsonObject); }
            else{
                Commonutils.showToast("Invalid product total price", getContext()); }
        }
        else{
            Commonutils.showToast("Order Details not found", getContext());
        }

    }
    @Override
    public void onError() {

    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        switch (serviceCode) {
            case Const.ServiceCode.CREATE_ORDER:
                TrackingLogger.getTrackingLogger().logInfo("placeOrder", response);
                // Hidden before parsing, so the dialog closes whatever the server answered.
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                Parse parse=new Parse(getContext());
                // The first value of the pair is the success flag; the second is a message that is
                // shown in both cases.
                Pair<Boolean, String> responseObj=parse.parsePlaceOrderDetails(response);
                Commonutils.showToast(responseObj.second,activity);
                if(responseObj.first) {
                    // RESULT_OK tells the caller that an order was created before the activity
                    // closes.
                    addOrderActivity.setResult(Activity.RESULT_OK);
                    addOrderActivity.finish();
                }

                break;
        }
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        switch (serviceCode) {
            case Const.ServiceCode.CREATE_ORDER:
                // On a network error the dialog is hidden and the message shown, and the screen
                // stays open so the user can try again.
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getActivity());
                break;
        }
    }

    /**
     * Builds the createOrder request body from the arguments and the totals worked out on this
     * screen. The amounts are sent as formatted strings from Commonutils.formatPrice, and a JSONException
     * leaves a partly filled object that is still returned.
     */
    public JSONObject getOrderDetails()
    {
        Bundle bundle  = getArguments();
        JSONObject orderDetailData = new JSONObject();
        if(bundle != null)
        {
            AppointmentCustdetails appointmentCustdetails =(AppointmentCustdetails) bundle.getSerializable("appointment_cust_details");
            OrderDetails.ShippingAddressDTO shippingAddressDTO= (OrderDetails.ShippingAddressDTO) bundle.getSerializable("shippingAddressDTO");
            // Order lines and address are turned into JSON with Gson and then parsed again into
            // org.json types, so they nest as arrays and objects rather than strings.
            String orderLineDTOList_str=Commonutils.gsonBuiler().toJson(orderLineDTOList);
            String shippingAddressDTO_str=Commonutils.gsonBuiler().toJson(shippingAddressDTO);
            try {
                orderDetailData.put("coupon",0);
                orderDetailData.put("createDatetime", DateTimeUtility.getCurrentTimeHHMmSsSSS());
                // Needs appointment_cust_details in the arguments. A missing entry throws
                // NullPointerException here, which the JSONException catch does not cover.
                orderDetailData.put("customerId", appointmentCustdetails.getCustomerId());
                orderDetailData.put("customerOrderId",0);
                orderDetailData.put("discount",Commonutils.formatPrice(discount));
                orderDetailData.put("orderLineDTOList",new JSONArray(orderLineDTOList_str));
                orderDetailData.put("paymentMethod","WECHATPAY");
                orderDetailData.put("paymentStatus", "UNPAID");
                orderDetailData.put("purchaseOrderDTOList", new JSONArray(defaultData));
                orderDetailData.put("shippingAddressDTO", new JSONObject(shippingAddressDTO_str));
                orderDetailData.put("shippingFee",Commonutils.formatPrice(shippingfee));
                // Subtotal is always sent as 0, while the computed amount goes in total.
                orderDetailData.put("subtotal", 0);
                orderDetailData.put("tax", Commonutils.formatPrice(totaltax));
                orderDetailData.put("total", Commonutils.formatPrice(product_totalprice));
                orderDetailData.put("addedBy",PreferenceHelper.getInstance().getUSER_ID());
                orderDetailData.put("branchId", PreferenceHelper.getInstance().getBranch_ID());
                orderDetailData.put("assignTo","0");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return orderDetailData;
    }
}
