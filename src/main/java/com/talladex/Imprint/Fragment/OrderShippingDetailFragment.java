/*
 * Collects the shipping address, phone, country and shipping fee for the second step of the
 * add-order flow, then passes them on to AddOrderActivity.gotoPaymentDetails in the same arguments
 * Bundle. Fields are prefilled from the customer details and, when present, an address saved
 * earlier in that Bundle, which overrides them. The country list comes from the SessionManager
 * cache when it holds one, otherwise from the getCountry request, whose response fills the spinner
 * in onTaskCompleted. newmap, selectedCountry and alreadySelectedPos carry the spinner state
 * between setCountrySpinnerAdapter, the selection listener and addShippingDetails.
 */
package com.talladex.Imprint.Fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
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

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.AddOrderActivity;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Model.AppointmentCustdetails;
import com.talladex.Imprint.Model.CountryModel;
import com.talladex.Imprint.Model.OrderDetails;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class OrderShippingDetailFragment extends Fragment implements AsyncTaskCompleteListener {

    private Activity activity;
    Context context;
    ProgressDialog progressDialog;
    PreferenceHelper preferenceHelper;
    AddOrderActivity addOrderActivity;
    MaterialSpinner countrySpinner;
    AppCompatEditText address1Et, address2Et, mobileEt, shippingFeeEt, cityEt,pinCodeEt;
    AppCompatImageView cancel, next;
    /**
     * Id of the picked country; it is only used to tell the placeholder, id 0, apart from a real
     * country.
     */
    int selectedCountryId;
    /**
     * Maps each displayed country name to its id, with the "Select country" placeholder mapped to
     * 0. A repeated name keeps the id of its last occurrence.
     */
    HashMap<String, Integer> newmap = new HashMap<>();
    /**
     * Country name sent with the address. It is empty while the placeholder is picked.
     */
    String selectedCountry = "";
    /**
     * Spinner index to preselect: 0 is the placeholder and the country at list index i sits at i +
     * 1. It changes only on a match or while still 0, so otherwise it keeps its value across
     * adapter calls.
     */
    int alreadySelectedPos=0;

    // Store instance variables
    @Override
    public void onAttach(Context context) {
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = getActivity();
        }
        this.context = context;
        // The host must be an AddOrderActivity; this cast and the later calls to it depend on
        // that.
        addOrderActivity = (AddOrderActivity) activity;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }


    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        menu.findItem(R.id.action_search).setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_shipping_details, container, false);
        preferenceHelper = PreferenceHelper.getInstance();
        address1Et = (AppCompatEditText) view.findViewById(R.id.Address1Et);
        address2Et = (AppCompatEditText) view.findViewById(R.id.Address2Et);
        mobileEt = (AppCompatEditText) view.findViewById(R.id.mobileEt);
        shippingFeeEt = (AppCompatEditText) view.findViewById(R.id.shippingFeeEt);
        cityEt = (AppCompatEditText) view.findViewById(R.id.cityEt);
        countrySpinner = view.findViewById(R.id.countrySpinner);
        pinCodeEt = (AppCompatEditText) view.findViewById(R.id.pinCodeEt);
        cancel = (AppCompatImageView) view.findViewById(R.id.cancel);
        next = view.findViewById(R.id.next);

        // Marks step 2 in the host activity's step indicator.
        addOrderActivity.setCurrentIndicatorStep(2);
        next.setOnClickListener(v -> {
            if (isValidate()) {
                Commonutils.hideKeyboard(activity);
                addShippingDetails();
            }
        });
        cancel.setOnClickListener(v -> {
            activity.finish();

        });

        // Names in the spinner come from the same loop that fills newmap, so the lookup finds an
        // id. Picking the placeholder, id 0, clears selectedCountry.
        countrySpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view1, position, id, item) -> {
            if(newmap != null && newmap.size() > 0)
            {
                selectedCountryId = Integer.parseInt(Objects.requireNonNull(newmap.get(item)).toString());
                if(selectedCountryId != 0)
                {
                    selectedCountry = item;
                }
                else
                {
                    selectedCountry = "";
                }
            }
        });

        // A cached list fills the spinner at once with no request; otherwise the spinner is filled
        // when getCountry's response arrives.
        if(SessionManager.isKeyAvailable("countryModel")) {
            ArrayList<CountryModel> priorAvl = (ArrayList<CountryModel>) SessionManager
                    .RetrieveData("countryModel");
            setCountrySpinnerAdapter(priorAvl);
        } else {
            getCountry();
        }

        if(getArguments()!= null)
        {
            Bundle bundle= getArguments();
            AppointmentCustdetails appointmentCustdetails =(AppointmentCustdetails) bundle.getSerializable("appointment_cust_details");
            // Customer address and phone are set first, so a saved shipping address below can
            // overwrite them.
            if(appointmentCustdetails != null){
                address1Et.setText(Commonutils.isValidOrEmptyString(appointmentCustdetails.getAddress()));
                mobileEt.setText(Commonutils.isValidOrEmptyString(appointmentCustdetails.getContactNo()));
            }
            // Present when addShippingDetails has already written an address into these arguments.
            if(bundle.containsKey("shippingAddressDTO")){
               OrderDetails.ShippingAddressDTO  shippingAddressDTO = (OrderDetails.ShippingAddressDTO) bundle.getSerializable("shippingAddressDTO");
                if(shippingAddressDTO != null){
                    address1Et.setText(Commonutils.isValidOrEmptyString(shippingAddressDTO.getAddressLine1()));
                    address2Et.setText(Commonutils.isValidOrEmptyString(shippingAddressDTO.getAddressLine2()));
                    mobileEt.setText(Commonutils.isValidOrEmptyString(shippingAddressDTO.getPhone()));
                    cityEt.setText(Commonutils.isValidOrEmptyString(shippingAddressDTO.getCity()));
                }
                if(Commonutils.isValidString(shippingAddressDTO.getCountry())){
                    // Must be set before the spinner adapter runs to be preselected. With the
                    // cached list the adapter has already run by this point, so it is run again
                    // here to match the saved country.
                    selectedCountry = shippingAddressDTO.getCountry();
                    if(SessionManager.isKeyAvailable("countryModel")) {
                        setCountrySpinnerAdapter((ArrayList<CountryModel>) SessionManager
                                .RetrieveData("countryModel"));
                    }
                }

            }
            // Restores the fee string saved by addShippingDetails, which the payment step also
            // reads.
            if(bundle.containsKey("shippingFee")){
                shippingFeeEt.setText(Commonutils.isValidOrEmptyString(bundle.getString("shippingFee")));
            }
        }
        return view;
    }


    private void getCountry() {

        // The dialog is hidden in onTaskCompleted or onError for GET_COUNTRY.
        progressDialog = Commonutils.getProgressDialog(getActivity(),"Loading Countries, Please wait...");
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.put("url", "https://services.example/mobileservicesV4/product/getCountry");
        // The country list is requested for the company id stored in PreferenceHelper.
        params.put("companyId", PreferenceHelper.getInstance().getCOMPANY_ID());
        header.put("Authorization", "Bearer" +preferenceHelper.getAccess_Token());

        new HttpRequester
                (
                        getContext(),
                        Const.POST,
                        params,
                        header,
                        Const.ServiceCode.GET_COUNTRY,
                        OrderShippingDetailFragment.this
                );
    }
    /**
     * Only the first address line and the phone are required; city, country and fee may be left
     * empty.
     */
    private boolean isValidate() {
        if (!Commonutils.isValidString(address1Et.getEditableText().toString())) {
            Toast.makeText(getActivity(), "Please enter valid Address1", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if (!Commonutils.isMobileNumberValid(mobileEt.getEditableText().toString())) {
            Commonutils.showToast("Please enter phone number", activity);
            return false;
        }
        return true;
    }

    /**
     * Province is always sent empty. Country is the name chosen in the spinner, or empty for the
     * placeholder.
     */
    private void addShippingDetails()
    {
        OrderDetails.ShippingAddressDTO shippingAddressDTO= new OrderDetails.ShippingAddressDTO();
        shippingAddressDTO.setAddressLine1(address1Et.getEditableText().toString());
        shippingAddressDTO.setAddressLine2(address2Et.getEditableText().toString());
        shippingAddressDTO.setCity(cityEt.getEditableText().toString());
        shippingAddressDTO.setCountry(selectedCountry);
        shippingAddressDTO.setPhone(mobileEt.getEditableText().toString());
        shippingAddressDTO.setProvince("");
        // Writes into the Bundle that getArguments returns, so the payment step receives the order
        // lines and customer details together with the new address and fee. Without arguments the
        // flow does not move on.
        if(getArguments() != null) {
            Bundle bundle = getArguments();
            bundle.putSerializable("shippingAddressDTO", shippingAddressDTO);
            // "0" is the fallback passed for an empty fee. The value is stored as a String, so
            // getString can read it on the payment step.
            bundle.putSerializable("shippingFee", Commonutils.isValidOrDefinedValue(shippingFeeEt.getEditableText().toString(),"0"));
            TrackingLogger.getTrackingLogger().logInfoMessage(ImageLoader.TAG,"shipping_details"+bundle.toString());
            AddOrderActivity addOrderActivity = (AddOrderActivity) activity;
            addOrderActivity.gotoPaymentDetails(bundle);
        }
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        switch (serviceCode) {
            case Const.ServiceCode.GET_COUNTRY:
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                Parse parse=new Parse(getContext());
                ArrayList<CountryModel> countryModels=parse.parseCountryDetails(response);
                // An empty or missing list shows a toast but still fills the spinner, which then
                // holds only the placeholder.
                if (!Commonutils.isValidObject(countryModels)) {
                    Commonutils.showToast("Countries are not available.", getContext()); }
                setCountrySpinnerAdapter(countryModels);
                break;
        }
    }

    /**
     * Rebuilds the spinner from a country list and preselects the saved country. For example, with
     * [India, Japan] and selectedCountry "japan", the items are [Select country, India, Japan] and
     * index 2 is chosen. With no match, index 1, the first country, is chosen.
     */
    private void setCountrySpinnerAdapter(ArrayList<CountryModel> countryModels) {
        List<String> countryName=new ArrayList<>();
        newmap.put("Select country", 0);
        countryName.add("Select country");
        if(Commonutils.isValidObject(countryModels)) {
            // Each non-empty list is stored back in the session cache, even when it was read from
            // that cache.
            SessionManager.SaveData("countryModel",countryModels);
            for (int i= 0; i < countryModels.size() ; i++){
                newmap.put(countryModels.get(i).getCountry(), countryModels.get(i).getCountryId());
                countryName.add(countryModels.get(i).getCountry());
                if(Commonutils.isValidString(selectedCountry) &&
                        selectedCountry.equalsIgnoreCase(countryModels.get(i).getCountry())){
                    alreadySelectedPos=i+1;
                }
            }
            if(alreadySelectedPos==0){
                alreadySelectedPos=1;
            }
        }
        // countrySpinner is null until onCreateView binds it.
        if(countrySpinner != null) {
            countrySpinner.setItems(countryName);
            countrySpinner.setSelectedIndex(alreadySelectedPos);
            if(alreadySelectedPos !=0){
               // Sets selectedCountry directly to the preselected name, so addShippingDetails has
               // it even if the user never touches the spinner.
               selectedCountry = countryName.get(alreadySelectedPos);
            }
        }
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        switch (serviceCode) {
            case Const.ServiceCode.GET_COUNTRY:
                // On error the dialog is hidden and the message shown; the spinner keeps whatever
                // items it had.
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getContext());
                break;

        }
    }
}
