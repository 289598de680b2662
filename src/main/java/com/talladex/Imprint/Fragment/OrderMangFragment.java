/*
 * Lists the signed-in employee's orders for a date range, which starts as the current calendar
 * month. refreshData posts getOrdersData, HttpRequester reports back through onTaskCompleted or
 * onError keyed by service code, and each parsed order is summarised into a comma-joined product
 * list and a total quantity before a new adapter is built. Row taps arrive in sendObject as a
 * (action, position) Pair. The pair is kept in selectedPair so that onSuccess, called from the
 * confirmation dialog, knows whether to cancel or pay that order. A successful cancel or payment,
 * a return from the add or details screens, and a completed date range all trigger another
 * refresh.
 */
package com.talladex.Imprint.Fragment;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.AddOrderActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Activity.OrderedDetailsActivity;
import com.talladex.Imprint.Adapter.OrderMangAdapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Dialog.DialogUtils;
import com.talladex.Imprint.Interfaces.AlertDialogListener;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.FragmentRefreshFromNotification;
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
import com.talladex.tracking.Utils.DateTimeUtility;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class OrderMangFragment extends Fragment implements AsyncTaskCompleteListener, ObjectViewClickListener, View.OnClickListener, AlertDialogListener, FragmentRefreshFromNotification {

    String TAG = this.getClass().getSimpleName();
    RecyclerView recyclerOrders;
    LinearLayout orderMangNotAvilLl;
    EditText etSearch;
    OrderMangAdapter orderMangAdapter;
    FloatingActionButton addOrder;
    ProgressDialog progressDialog;

    private Button startDateTimeBtn, endDateTimeBtn;
    Calendar mCalendar;
    /**
     * These hold the chosen range, but the request reads the button texts, so both must stay in
     * step with the buttons.
     */
    Date startDate, endDate;
    /**
     * Uses the same dd-MM-yyyy pattern that setDate writes, so the button text always has one
     * shape when getOrdersData converts it.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
    /**
     * Shared by the add-order and order-details launches; any result for this code reloads the
     * list, whatever the result code.
     */
    public static int REQUEST_TO_ADD_OR_UPDATE_ORDER = 212;

    /**
     * Adapter positions index into this list, so it is rebuilt on every load to match the newest
     * response.
     */
    ArrayList<ViewOrderModel> viewOrderModels = new ArrayList<>();
    /**
     * Set in sendObject and read in onSuccess after the user answers the dialog.
     */
    Pair<String, Integer> selectedPair;

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dismisses a loading dialog still showing when the view goes away.
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_order_manag, container, false);

        ((MainDashboardActivity) getActivity()).setTitle(true, "Order Details");

        recyclerOrders = root.findViewById(R.id.recyclerOrders);
        orderMangNotAvilLl = root.findViewById(R.id.orderMangNotAvilLl);
        etSearch = root.findViewById(R.id.etSearch);
        addOrder = root.findViewById(R.id.add_order);
        startDateTimeBtn = root.findViewById(R.id.startDateTimeBtn);
        endDateTimeBtn = root.findViewById(R.id.endDateTimeBtn);


        startDateTimeBtn.setOnClickListener(this);
        endDateTimeBtn.setOnClickListener(this);

        // Must run before refreshData, since getOrdersData reads the dates from the button texts.
        initDates();

        addOrder.setOnClickListener(v ->
                startActivityForResult(new Intent(getContext(), AddOrderActivity.class).putExtra("action", Const.DMSActions.ADD), REQUEST_TO_ADD_OR_UPDATE_ORDER));

        refreshData();


        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The adapter is null until the first load finishes, so text typed before then
                // filters nothing.
                if (orderMangAdapter != null) {
                    if (orderMangAdapter.getFilter() != null)
                        orderMangAdapter.getFilter().filter(etSearch.getText().toString());
                }
            }
        });

        return root;
    }

    private void initDates() {
        mCalendar = DateTimeUtility.getCalenderInstance();
        // Sets day 1 of the current month and keeps the time of day from the calendar instance,
        // e.g. a June instant gives 01-06-yyyy.
        mCalendar.set(Calendar.DAY_OF_MONTH, mCalendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        startDate = mCalendar.getTime();
        String fromDateS = sdf.format(mCalendar.getTime());

        // getActualMaximum follows month length, e.g. 30 for June and 29 for a leap-year February.
        mCalendar.set(Calendar.DAY_OF_MONTH, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        endDate = mCalendar.getTime();
        String toDateS = sdf.format(mCalendar.getTime());
        startDateTimeBtn.setText(fromDateS);
        endDateTimeBtn.setText(toDateS);
    }


    private void setOrderMangAdapter(final ArrayList<ViewOrderModel> orderModels) {
        // Fresh list each load, so a tapped position never points into an older response.
        viewOrderModels = new ArrayList<>();
        for (ViewOrderModel viewOrderModel : orderModels) {

            List<Product> products = viewOrderModel.getProduct();
            StringBuilder str = new StringBuilder();

            int quantity = 0;
            for (int index = 0; index < products.size(); ++index) {
                Product product = products.get(index);
                str.append(product.getProductName());


                // The comma is skipped after the last product: products A(2), B(1), C(3) give
                // "A,B,C" and a quantity of 6.
                if (products.size() > index && (index + 1) != products.size()) {
                    str.append(",");
                }

                quantity += product.getQuantity();
            }

            viewOrderModel.setQuantity(quantity);
            viewOrderModel.setProductNameList(str.toString());
            viewOrderModels.add(viewOrderModel);
        }

        // Cleared while the old adapter is still in place, so the new adapter starts unfiltered.
        etSearch.setText("");
        orderMangAdapter = new OrderMangAdapter(getActivity(), viewOrderModels, this);
        recyclerOrders.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerOrders.setAdapter(orderMangAdapter);

    }

    @Override
    public void sendObject(Object object) {

        Commonutils.hideKeyboard(getActivity());
        selectedPair = null;
        if (object instanceof Pair) {
            // The adapter sends a Pair of action code and row position; second indexes
            // viewOrderModels.
            selectedPair = (Pair<String, Integer>) object;

            if (selectedPair.first != null) {

                ViewOrderModel viewOrderModel = viewOrderModels.get(selectedPair.second);

                // "0" opens the details screen, and its return reloads the list through
                // onActivityResult.
                if (selectedPair.first.equalsIgnoreCase("0")) {
                    startActivityForResult(new Intent(getContext(), OrderedDetailsActivity.class).putExtra("viewOrderModel", viewOrderModel), REQUEST_TO_ADD_OR_UPDATE_ORDER);
                } else if (selectedPair.first.equalsIgnoreCase("CANCELLED")) {
                    // This fragment is the dialog listener, so the answer arrives in onSuccess
                    // with selectedPair still set.
                    DialogUtils.showAppDialog(getActivity(), "Cancel Order: " + viewOrderModel.getProductNameList(), "Are you sure you want to Cancel Order?", this);
                } else if (selectedPair.first.equalsIgnoreCase("PAID")) {
                    DialogUtils.showAppDialog(getActivity(), "Paid Order: " + viewOrderModel.getProductNameList(), "Are you sure, you want to Pay for this Order?", this);
                }
            }
        }

    }

    private void getOrdersData() {

        // Any previous dialog is hidden first so repeated refreshes do not stack loading dialogs.
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
        progressDialog = Commonutils.getProgressDialog(getActivity(), "Loading Orders, Please wait...");
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
        HashMap<String, String> params = new HashMap<>(), headers = new HashMap<>();

        // The endpoint travels inside the params map under "url", next to the form fields.
        params.put("url", "https://api.orderservice.example/mobileservicesV4/customerorder/getOrderByEmpIdV2");
        params.put("empId", PreferenceHelper.getInstance().getUSER_ID());
        params.put("branchId", PreferenceHelper.getInstance().getBranch_ID());
        // Range bounds come from the button texts converted by DateTimeUtility, not from startDate
        // and endDate.
        params.put("startDate", DateTimeUtility.getInYYYYMMDD(startDateTimeBtn.getText().toString()));
        params.put("endDate", DateTimeUtility.getInYYYYMMDD(endDateTimeBtn.getText().toString()));
        params.put("customerorderid", "0");
        params.put("j_leadid", "0");


        // Every request here builds its Authorization header from the stored access token.
        headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());

        // The reply returns to onTaskCompleted or onError with GET_ORDER_BY_EMP_ID.
        new HttpRequester(getActivity(), Const.POST, params, headers, Const.ServiceCode.GET_ORDER_BY_EMP_ID, this);
    }

    private void paidOrderProduct(ViewOrderModel viewOrderModel) {

        progressDialog = Commonutils.getProgressDialog(getActivity(), "Paying Order, Please wait...");
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
        HashMap<String, String> params = new HashMap<>(), headers = new HashMap<>();

        // The order id goes into the path, and no other form fields are sent.
        params.put("url", "https://api.orderservice.example/mobileservicesV4/customerorder/paid/" + viewOrderModel.getCustomerOrderId());

        headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
        new HttpRequester(getActivity(), Const.POST, params, headers, Const.ServiceCode.PAID_ORDER, this);
    }

    private void deleteOrderProduct(ViewOrderModel viewOrderModel) {

        progressDialog = Commonutils.getProgressDialog(getActivity(), "Cancelling Order, Please wait...");
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
        HashMap<String, String> params = new HashMap<>(), headers = new HashMap<>();

        params.put("url", "https://api.orderservice.example/mobileservicesV4/customerorder/cancel/" + viewOrderModel.getCustomerOrderId());


        headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());

        new HttpRequester(getActivity(), Const.POST, params, headers, Const.ServiceCode.CANCEL_ORDER, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {

        switch (serviceCode) {
            case Const.ServiceCode.GET_ORDER_BY_EMP_ID:

                Commonutils.progressdialog_hide(getActivity(), progressDialog);

                // This local shadows the field; the field is replaced inside setOrderMangAdapter.
                ArrayList<ViewOrderModel> viewOrderModels = new Parse(getActivity()).parseOrderDetails(response);

                // When isValidObject rejects the list, the empty-state layout replaces the list;
                // the adapter is still rebuilt below.
                if (!Commonutils.isValidObject(viewOrderModels)) {
                    recyclerOrders.setVisibility(View.GONE);
                    Commonutils.showToast("Orders are not available.", getContext());
                    orderMangNotAvilLl.setVisibility(View.VISIBLE);
                } else {
                    recyclerOrders.setVisibility(View.VISIBLE);
                    orderMangNotAvilLl.setVisibility(View.GONE);
                }

                setOrderMangAdapter(viewOrderModels);
                break;

            case Const.ServiceCode.CANCEL_ORDER:

                // Hide progress dialog
                Commonutils.progressdialog_hide(getActivity(), progressDialog);

                // The parser returns success as first and a message as second; the message is
                // shown whether or not the call succeeded.
                androidx.core.util.Pair cancelledModel = new Parse(getContext()).parseCancelledOrder(response);
                Commonutils.showToast((String) cancelledModel.second, getContext());

                if ((Boolean) cancelledModel.first) {
                    // The list stays hidden until the reload's GET_ORDER_BY_EMP_ID response makes
                    // it visible again.
                    recyclerOrders.setVisibility(View.GONE);
                    refreshData();
                }
                break;

            case Const.ServiceCode.PAID_ORDER:

                // Hide progress dialog
                Commonutils.progressdialog_hide(getActivity(), progressDialog);

                androidx.core.util.Pair paidModel = new Parse(getContext()).parsePaidOrder(response);
                Commonutils.showToast((String) paidModel.second, getContext());

                if ((Boolean) paidModel.first) {
                    recyclerOrders.setVisibility(View.GONE);
                    refreshData();
                }
                break;
        }
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {

        // All three calls share one path: hide the dialog and toast the message ShowVolleyError
        // derives from the error.
        switch (serviceCode) {
            case Const.ServiceCode.GET_ORDER_BY_EMP_ID:
            case Const.ServiceCode.CANCEL_ORDER:
            case Const.ServiceCode.PAID_ORDER:
                Commonutils.progressdialog_hide(getActivity(), progressDialog);

                String volleyError = ShowVolleyError.getInstance().showErrorToast(error);
                Commonutils.showToast(volleyError, getActivity());
                break;
        }
    }

    @Override
    public void onSuccess(String extraId) {

        // Only a "Yes" answer acts; the action and position come from the tap recorded in
        // sendObject.
        if (extraId.equalsIgnoreCase("Yes")) {

            if (selectedPair.first.equalsIgnoreCase("CANCELLED")) {
                ViewOrderModel viewOrderModel = viewOrderModels.get(selectedPair.second);

                deleteOrderProduct(viewOrderModel);

            } else if (selectedPair.first.equalsIgnoreCase("PAID")) {
                ViewOrderModel viewOrderModel = viewOrderModels.get(selectedPair.second);

                paidOrderProduct(viewOrderModel);
            }
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Registered only while resumed and removed again in onPause.
        AppController.getInstance().registerFragmentFromNotificationListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        AppController.getInstance().unregisterFragmentFromNotificationListener();
    }

    @Override
    public void refreshData() {

        // Runs the fetch 200 ms later on the main thread; each call posts its own fetch.
        new Handler(Looper.getMainLooper()).postDelayed(this::getOrdersData, 200);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code is ignored, so returning by back press also reloads.
        if (requestCode == REQUEST_TO_ADD_OR_UPDATE_ORDER) {
            refreshData(); // call fragment refresh method
        }
    }

    /**
     * Tells the shared dates listener and setDate which end of the range the picker is editing.
     */
    private boolean isSelectedStartDate = false;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.startDateTimeBtn) {
            isSelectedStartDate = true;
            OpenDatePicker();
        } else if (id == R.id.endDateTimeBtn) {
            isSelectedStartDate = false;
            OpenDatePicker();
        }
    }

    private void OpenDatePicker() {
        // The picker opens on the current value of the end being edited; if that end is null,
        // mCalendar keeps its last value.
        if (isSelectedStartDate && startDate != null) {
            mCalendar.setTimeInMillis(startDate.getTime());
        } else if (!isSelectedStartDate && endDate != null) {
            mCalendar.setTimeInMillis(endDate.getTime());
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.calendarTheme, dates,
                mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH));
        // When the end date is edited it cannot precede the start; with no start, the minimum is
        // the calendar's current value.
        if (startDate != null && !isSelectedStartDate) {
            datePickerDialog.getDatePicker().setMinDate(startDate.getTime());
        } else if (startDate == null && !isSelectedStartDate) {
            datePickerDialog.getDatePicker().setMinDate(mCalendar.getTimeInMillis());
        }
        datePickerDialog.show();
    }

    /**
     * One listener serves both buttons and writes into the shared mCalendar before handing it to
     * setDate.
     */
    private DatePickerDialog.OnDateSetListener dates = (view, year, monthOfYear, dayOfMonth) -> {
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.MONTH, monthOfYear);
        mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        setDate(mCalendar);
    };

    private void setDate(Calendar calendar) {
        if (isSelectedStartDate) {
            startDate = calendar.getTime();
            startDateTimeBtn.setText(DateFormat.format("dd-MM-yyyy", startDate));
            // A start after the end clears the end, e.g. start 20-05 with end 10-05 leaves the end
            // blank and asks for a new one.
            if (endDate != null && Commonutils.isValidString(endDateTimeBtn.getText().toString())) {
                if (startDate.compareTo(endDate) > 0) {
                    endDate = null;
                    endDateTimeBtn.setText("");
                    Commonutils.showToast("Please select end date", getActivity());
                }
            }
        } else {
            endDate = calendar.getTime();
            endDateTimeBtn.setText(DateFormat.format("dd-MM-yyyy",
                    endDate));
        }
        // No reload runs while either end is empty, so the list keeps the last range until both
        // are set again.
        if (startDate != null && endDate != null) {
            refreshData(); // call fragment refresh method
        }

    }
}
