/*
 * Lets the user pick a date range, choose a vehicle type and submit selected completed trips for
 * reimbursement. Once the view exists, initDates sets both dates to the current calendar time and
 * wires the pickers and the submit button. It then fires two GET requests: one for vehicle types
 * and one for completed trips in the range. Every request goes through HttpRequester with this
 * fragment as listener, and onTaskCompleted or onError dispatches on the service code. The trip
 * adapter reports the selection as a Triple, which updateVehicleTypePrice combines with the chosen
 * vehicle rate to show an amount. A successful submit sets RESULT_OK and finishes the host
 * activity.
 */
package com.talladex.Imprint.Fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Adapter.ReimbursementTripAdapter;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Model.AddTripReimbursement;
import com.talladex.Imprint.Model.ReimbursementTripItem;
import com.talladex.Imprint.Model.ReimbursementTrips;
import com.talladex.Imprint.Model.VehicleTypeItem;
import com.talladex.Imprint.Model.VehicleTypeModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.ConnectionDetector;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.mediapicker.MaterialSpinner;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Triple;

public class TripReimbursement extends Fragment implements AsyncTaskCompleteListener, CompoundButton.OnCheckedChangeListener {
    private static final String TAG = TripReimbursement.class.getSimpleName();
    TextView emptyTripData;
    PreferenceHelper preferenceHelper;
    ProgressDialog progressDialog;
    MaterialSpinner vehicleTypeSpinner;
    /**
     * Keyed by vehicle type name in insertion order, and the key and value orders map spinner
     * positions back to items. A repeated name keeps its first position but holds the last item
     * with that name.
     */
    LinkedHashMap<String, VehicleTypeItem> hashMapVehicles = new LinkedHashMap<>();
    /**
     * Null until vehicle types load; isValid blocks submission while it or its vehicle type is
     * null.
     */
    private VehicleTypeItem selectedVehicleType;
    /**
     * Trips shown by the adapter; reset to an empty list before each fetch and replaced only by a
     * valid response.
     */
    private List<ReimbursementTripItem> trips = new ArrayList<>();
    ShimmerRecyclerView shimmerRecyclerView;
    ReimbursementTripAdapter tripHistoryAdapter;
    TextInputEditText endDateTimeBtn;
    TextInputEditText startDateTimeBtn;
    /**
     * Tells OpenDatePicker and setDate which of the two dates is being edited.
     */
    private boolean isSelectedStartDate;
    /**
     * One calendar shared by both pickers; OpenDatePicker reloads it from the date being edited
     * before the dialog reads it.
     */
    Calendar mCalendar;
    Date startDate;
    Date endDate;
    AppCompatTextView tripsAmountTv;
    AppCompatCheckBox allTripsCheck;
    AppCompatButton submitTripReimbursement;

    private long defaultInterval = 1000; //Minimum interval between accepted submit clicks
    private long lastTimeClicked = 0; //Time of the last accepted submit click. Initial value = 0

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trip_reimbursement, container, false);
        preferenceHelper = PreferenceHelper.getInstance();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyTripData = view.findViewById(R.id.emptyTripData);
        shimmerRecyclerView = view.findViewById(R.id.allTripReimbursementData);
        endDateTimeBtn = view.findViewById(R.id.endDateTimeBtn);
        startDateTimeBtn = view.findViewById(R.id.startDateTimeBtn);
        vehicleTypeSpinner = view.findViewById(R.id.vehicle_type_spinner);
        tripsAmountTv = view.findViewById(R.id.tripsAmountTv);
        allTripsCheck = view.findViewById(R.id.allTripsCheck);
        submitTripReimbursement = view.findViewById(R.id.submitTripReimbursement);

        initDates();
    }

    private void initDates() {
        // Both dates come from the same calendar instant, so the first trip fetch uses the same
        // day as start and end.
        mCalendar = DateTimeUtility.getCalenderInstance();
        String starDate = DateTimeFormats.getDateMonthYrString(mCalendar.getTime());
        startDate = mCalendar.getTime();
        String endDateText = DateTimeFormats.getDateMonthYrString(mCalendar.getTime());
        endDate = mCalendar.getTime();

        startDateTimeBtn.setText(starDate);
        endDateTimeBtn.setText(endDateText);

        startDateTimeBtn.setOnClickListener(v -> {
            isSelectedStartDate = true;
            OpenDatePicker();
        });

        endDateTimeBtn.setOnClickListener(v -> {
            isSelectedStartDate = false;
            OpenDatePicker();
        });

        // Example: with lastTimeClicked at 5000 ms of elapsed time, a tap at 5400 ms is dropped
        // (400 < 1000). A tap at 6100 ms is accepted and becomes the new reference.
        submitTripReimbursement.setOnClickListener(v -> {

            //a click within defaultInterval of the previous accepted one is discarded.
            if ((SystemClock.elapsedRealtime() - (lastTimeClicked)) < defaultInterval) {
                return;
            }
            lastTimeClicked = SystemClock.elapsedRealtime(); //update the latest click time
            Commonutils.hideKeyboard(getActivity());
            // The connection check runs before validation, so offline users get the network toast
            // rather than selection errors.
            if (ConnectionDetector.isConnectingToInternet()) {
                if (isValid()) {
                    addTripReimbursement();
                }
            } else {
                Commonutils.showToast(getString(R.string.network_error), getContext());
            }
        });
        allTripsCheck.setOnCheckedChangeListener(this);
        // Starts with an empty spinner, which also leaves selectedVehicleType null until the
        // vehicle list arrives.
        setVehicleTypeAdapter(new ArrayList<>());
        getVehicleTypes();
        // Issued right after the vehicle request without waiting for it; the two replies are
        // handled independently by service code.
        getTripHistoryData(preferenceHelper.getUSER_ID(), DateTimeFormats.getDateYMDString(startDate), DateTimeFormats.getDateYMDString(endDate));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses any dialog still open from a pending vehicle or submit request when the view
        // goes away.
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
    }

    private boolean isValid() {
        if (selectedVehicleType == null || selectedVehicleType.getVehicleType() == null) {
            Commonutils.showToast("Please select vehicle type", getContext());
            return false;
        }
        // Selection is judged on the string form of the adapter's selectedTripsIds, the same
        // string later sent as tripsId.
        if (tripHistoryAdapter != null && Commonutils.isValidString(tripHistoryAdapter.selectedTripsIds.toString())) {
            return true;
        } else {
            Commonutils.showToast("Please select trips", getContext());
            return false;
        }
    }

    private void OpenDatePicker() {

        // Seeds the dialog with the date being edited; when that date is null, the calendar keeps
        // whatever value it last held.
        if (isSelectedStartDate && startDate != null) {
            mCalendar.setTimeInMillis(startDate.getTime());
        } else if (!isSelectedStartDate && endDate != null) {
            mCalendar.setTimeInMillis(endDate.getTime());
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.calendarTheme, dates, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        // The end picker cannot go before the start date; with no start date it is bounded by the
        // calendar's current value instead.
        if (startDate != null && !isSelectedStartDate) {
            datePickerDialog.getDatePicker().setMinDate(startDate.getTime());
        } else if (startDate == null && !isSelectedStartDate) {
            datePickerDialog.getDatePicker().setMinDate(mCalendar.getTimeInMillis());
        }
        datePickerDialog.show();
    }
    //applies the picked date to the calendar

    private final DatePickerDialog.OnDateSetListener dates = (view, year, monthOfYear, dayOfMonth) -> {
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.MONTH, monthOfYear);
        mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // setDate reads isSelectedStartDate to decide which date receives the picked value.
        setDate(mCalendar);
    };

    /**
     * Example: end date on the 10th and start changed to the 12th, so endDate is cleared and the
     * box emptied. No fetch runs until a new end date is picked, because both dates must be
     * non-null.
     */
    private void setDate(Calendar calendar) {
        if (isSelectedStartDate) {
            startDate = calendar.getTime();
            startDateTimeBtn.setText(DateTimeFormats.getDateMonthYrString(startDate));
            if (endDate != null && Commonutils.isValidString(endDateTimeBtn.getEditableText().toString()) && startDate.compareTo(endDate) > 0) {
                endDate = null;
                endDateTimeBtn.setText("");
                Commonutils.showToast("Please select end date", getActivity());
            }
        } else {
            endDate = calendar.getTime();
            endDateTimeBtn.setText(DateTimeFormats.getDateMonthYrString(endDate));
        }
        if (startDate != null && endDate != null) {
            getTripHistoryData(preferenceHelper.getUSER_ID(), DateTimeFormats.getDateYMDString(startDate), DateTimeFormats.getDateYMDString(endDate));
        }
    }

    /**
     * Rebuilding the adapter first matters because setReimbursementTripsAdapter hides the shimmer;
     * showing it afterward keeps it visible until the reply rebuilds the adapter again. Earlier
     * selections and the amount are dropped while loading.
     */
    private void getTripHistoryData(String userId, String startDate, String endDate) {
        trips = new ArrayList<>();
        setReimbursementTripsAdapter();
        shimmerRecyclerView.showShimmerAdapter();
        HashMap<String, String> map = new HashMap<>();
        HashMap<String, String> head = new HashMap<>();

        // The user id and both dates are appended as path segments rather than sent as parameters.
        String url = "https://api.backend.example/mobileservicesV4/trip-reimbursement/get-completed-trip/" + userId + "/" + startDate + "/" + endDate;
        map.put("url", url);
        head.put("Authorization", "Bearer" + this.preferenceHelper.getAccess_Token());
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, map.toString());
        new HttpRequester(getActivity(), Const.GET, map, head, Const.ServiceCode.GET_TRIPS_FOR_REIMBURSEMENT, TripReimbursement.this);
    }

    private void getVehicleTypes() {
        // This dialog covers the vehicle request; the trip list uses the shimmer instead.
        progressDialog = Commonutils.getProgressDialog(getActivity(),
                getResources().getString(R.string.fetchingTripDetails));

        HashMap<String, String> map = new HashMap<>();
        HashMap<String, String> head = new HashMap<>();

        String url = "https://api.backend.example/mobileservicesV4/trip-reimbursement/getVehicletypeDropDown/" + PreferenceHelper.getInstance().getUSER_ID();
        map.put("url", url);
        head.put("Authorization", "Bearer" + this.preferenceHelper.getAccess_Token());
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, map.toString());
        new HttpRequester(getActivity(), Const.GET, map, head, Const.ServiceCode.GET_VEHICLE_TYPE_FOR_REIMBURSEMENT, TripReimbursement.this);
    }

    /**
     * Only reached after isValid passes, which guarantees tripHistoryAdapter and
     * selectedVehicleType are non-null here.
     */
    private void addTripReimbursement() {
        progressDialog = Commonutils.getProgressDialog(getActivity(),
                getResources().getString(R.string.fetchingTripDetails));

        HashMap<String, String> map = new HashMap<>();
        HashMap<String, String> head = new HashMap<>();

        String url = "https://api.backend.example/mobileservicesV4/trip-reimbursement/add";
        map.put("url", url);
        map.put("tripsId", tripHistoryAdapter.selectedTripsIds.toString());
        map.put("employee_id", preferenceHelper.getUSER_ID());
        map.put("vehicle_type", selectedVehicleType.getVehicleType() + "");

        head.put("Authorization", "Bearer" + this.preferenceHelper.getAccess_Token());
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, map.toString());
        new HttpRequester(getActivity(), Const.POST, map, head, Const.ServiceCode.ADD_TRIP_REIMBURSEMENT, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String tag) {
        TrackingLogger.getTrackingLogger().logInfo(TAG, serviceCode + " " + response);
        switch (serviceCode) {
            case Const.ServiceCode.GET_TRIPS_FOR_REIMBURSEMENT:
                // Acts on whichever dialog progressDialog currently references.
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                if (getActivity() == null) {
                    return;
                }
                Parse parse = new Parse(getActivity());
                Pair<Boolean, ReimbursementTrips> datom = parse.parseReimbursementTrips(response);
                // When parsing fails or the list is invalid, trips stays the empty list set before
                // the request, so the empty-state view appears.
                if (datom.first) {
                    ReimbursementTrips reimbursementTrips = datom.second;
                    if (Commonutils.isValidObject(reimbursementTrips.getTrips())) {
                        trips = reimbursementTrips.getTrips();
                    } else {
                        Commonutils.showToast("Trips are not found", getContext());
                    }
                }
                // Runs for every reply that reaches this point; it hides the shimmer and resets
                // the amount and the all-trips box.
                setReimbursementTripsAdapter();
                break;
            case Const.ServiceCode.GET_VEHICLE_TYPE_FOR_REIMBURSEMENT:
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                // Replaced before parsing so a reload does not merge names from an earlier list.
                hashMapVehicles = new LinkedHashMap<>();
                if (getActivity() == null) {
                    return;
                }
                parse = new Parse(getActivity());
                Pair<Boolean, VehicleTypeModel> vehiclePair = parse.parseVehicleType(response);
                if (vehiclePair.first) {
                    VehicleTypeModel vehicleType = vehiclePair.second;
                    if (vehicleType.isStatus()) {
                        setVehicleTypeAdapter(vehicleType.getData());
                    } else {
                        Commonutils.showToast(vehicleType.getMessage(), getContext());
                    }
                } else {
                    Commonutils.showToast(getString(R.string.vehicle_type_not_found), getContext());
                }
                break;
            case Const.ServiceCode.ADD_TRIP_REIMBURSEMENT: {
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                if (getActivity() == null) {
                    return;
                }
                parse = new Parse(getActivity());
                Pair<Boolean, AddTripReimbursement> addTripReimburse = parse.parseAddTripReimbursement(response);
                // The status text is shown whether or not the add succeeded; only a success closes
                // the screen with RESULT_OK.
                if (addTripReimburse.first) {
                    AddTripReimbursement addTripReimbursement = addTripReimburse.second;
                    Commonutils.showToast(addTripReimbursement.getStatus(), getContext());
                    if (addTripReimbursement.isSucess()) {
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                } else {
                    Commonutils.showToast(getString(R.string.failed_to_add_trip_reimbursement), getContext());
                }
                break;
            }
        }
    }

    /**
     * Builds a fresh adapter over trips each time, so any earlier selection is lost, and resets
     * the amount label and stored Triple to match.
     */
    private void setReimbursementTripsAdapter() {
        shimmerRecyclerView.hideShimmerAdapter();
        tripsAmountTv.setVisibility(View.INVISIBLE);
        kmsTripsTripleObject = null;
        // The listener is detached around setChecked so the reset does not reach onCheckedChanged
        // and clear trips on the old adapter.
        allTripsCheck.setOnCheckedChangeListener(null);
        allTripsCheck.setChecked(false);
        allTripsCheck.setOnCheckedChangeListener(this);
        // The callback ignores anything but a Triple; each Triple replaces the stored one and
        // recomputes the amount.
        tripHistoryAdapter = new ReimbursementTripAdapter(getActivity(), trips, o -> {
            if (o instanceof Triple) {
                kmsTripsTripleObject = o;
                updateVehicleTypePrice();
            }
        });
        shimmerRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        shimmerRecyclerView.setAdapter(tripHistoryAdapter);
        if (Commonutils.isValidObject(trips)) {
            emptyTripData.setVisibility(View.GONE);
            shimmerRecyclerView.setVisibility(View.VISIBLE);
        } else {
            shimmerRecyclerView.setVisibility(View.GONE);
            emptyTripData.setVisibility(View.VISIBLE);
        }
    }

    private void updateVehicleTypePrice() {
        if (selectedVehicleType == null || kmsTripsTripleObject == null || !(kmsTripsTripleObject instanceof Triple)) {
            tripsAmountTv.setVisibility(View.INVISIBLE);
            return;
        }
        try {
            tripsAmountTv.setVisibility(View.VISIBLE);
            // Unchecked cast: the components are read as trip count, kilometres and an
            // all-selected flag. Other types raise ClassCastException, which the catch prints and
            // absorbs.
            Triple<Integer, Double, Boolean> kmsTripsTriple = (Triple<Integer, Double, Boolean>) kmsTripsTripleObject;
            Integer trips = kmsTripsTriple.component1();
            Double kms = kmsTripsTriple.component2();
            Boolean checked = kmsTripsTriple.component3();
            // A fixed rate is charged per trip: rate 12.5 with 3 trips gives 37.50. Otherwise it
            // is charged per km: rate 8 with 12.5 km gives 100.00.
            if (selectedVehicleType.getFixedType()) {
                double reimburseAmount = Commonutils.parseDouble(selectedVehicleType.getRate());
                double reimbursePrice = trips * reimburseAmount;
                String amount = String.format(Locale.getDefault(), "%.2f", reimbursePrice);
                String km = String.format(Locale.getDefault(), "%.2f", kms);
                tripsAmountTv.setText(String.format("%s %s (Trips:%s Km)", getString(R.string.reimburseAmount), amount, trips + " - " + km));
            } else {
                double reimburseAmount = Commonutils.parseDouble(selectedVehicleType.getRate());
                double kmPrice = kms * reimburseAmount;
                String amount = String.format(Locale.getDefault(), "%.2f", kmPrice);
                String km = String.format(Locale.getDefault(), "%.2f", kms);
                tripsAmountTv.setText(String.format("%s%s (Trips:%s - %s Km)", getString(R.string.reimburseAmount), amount, trips, km));
            }
            // Mirrors the adapter's all-selected flag onto the checkbox with the listener
            // detached, so syncing it does not select or clear trips.
            allTripsCheck.setOnCheckedChangeListener(null);
            if (checked) {
                allTripsCheck.setChecked(true);
                allTripsCheck.setOnCheckedChangeListener(this);
            } else {
                allTripsCheck.setChecked(false);
                allTripsCheck.setOnCheckedChangeListener(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Last Triple reported by the trip adapter; null until a selection event and again after each
     * adapter rebuild.
     */
    Object kmsTripsTripleObject = null;

    /**
     * Clears the current choice, then fills the spinner and pre-selects its first entry. With an
     * empty or invalid list the spinner is left unchanged and no vehicle is selected.
     */
    private void setVehicleTypeAdapter(List<VehicleTypeItem> vehicles) {
        try {
            selectedVehicleType = null;
            if (Commonutils.isValidObject(vehicles)) {
                for (VehicleTypeItem vehicleType : vehicles) {
                    // Entries whose name fails isValidStringForDef are left out of the spinner.
                    if (Commonutils.isValidStringForDef(vehicleType.getVehicleTypeName())) {
                        hashMapVehicles.put(vehicleType.getVehicleTypeName(), vehicleType);
                    }
                }
                // Creating adapter for spinner
                List<String> categories = new ArrayList<>(hashMapVehicles.keySet());
                // Built from the same map as categories, so index pos in the spinner matches index
                // pos here.
                List<VehicleTypeItem> vehiclesValues = new ArrayList<>(hashMapVehicles.values());

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getContext(), R.layout.dropdown_menu_popup_item, categories);

                // attaching data adapter to spinner
                vehicleTypeSpinner.setAdapter(dataAdapter);
                // tracks the chosen vehicle type and refreshes the amount
                vehicleTypeSpinner.setOnItemClickListener((adapterView, view, pos, l) -> {
                    String vehicleType = (String) adapterView.getItemAtPosition(pos);
                    selectedVehicleType = vehiclesValues.get(pos);

                    if (kmsTripsTripleObject != null) {
                        updateVehicleTypePrice();
                    }
                });
                // If every name was filtered out, vehiclesValues is empty and get(0) throws; the
                // catch below absorbs it and leaves no selection.
                selectedVehicleType = vehiclesValues.get(0);
                vehicleTypeSpinner.setText(vehicleTypeSpinner.getAdapter().getItem(0).toString(), false);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(int serviceCode, String tag, VolleyError error) {
        switch (serviceCode) {
            case Const.ServiceCode.GET_TRIPS_FOR_REIMBURSEMENT:
                // No break: after rebuilding the empty list it falls through to hide the dialog
                // and show the error toast, as the other two codes do.
                setReimbursementTripsAdapter();
            case Const.ServiceCode.GET_VEHICLE_TYPE_FOR_REIMBURSEMENT:
            case Const.ServiceCode.ADD_TRIP_REIMBURSEMENT:
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getActivity());
                break;
        }
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (compoundButton.getId() == R.id.allTripsCheck) {
            // Ignored when there are no trips or no adapter yet.
            if (Commonutils.isValidObject(trips) && tripHistoryAdapter != null) {
                if (b) {
                    tripHistoryAdapter.selectAllTrips();
                } else {
                    tripHistoryAdapter.unSelectAllTrips();
                }
            }
        }
    }
}
