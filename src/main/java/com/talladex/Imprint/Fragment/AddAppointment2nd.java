/*
 * Second step of an appointment wizard, where the user picks a location through Places
 * autocomplete. Choosing a prediction fetches that place's details, and the combined address and
 * coordinates are saved to PreferenceHelper and SessionManager. Next checks both the field text
 * and the stored address before asking AddAppointmentActivity to open step three. Previous sets
 * AddAppointment1st.flagforshowdata and triggers a back press. The activity captured in onAttach
 * must exist before onCreateView, which uses it to set up Places and the adapter. A one-time
 * showcase tooltip on Next registers the fragment for back presses.
 */
package com.talladex.Imprint.Fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.talladex.Imprint.Activity.AddAppointmentActivity;
import com.talladex.Imprint.Adapter.PlaceAutocompleteAdapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Interfaces.IOnBackPressed;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.GCMEncryptDecryptor;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.BackPressController;
import com.talladex.ilibraries.materialshowcaseview.MaterialShowcaseSequence;
import com.talladex.ilibraries.materialshowcaseview.MaterialShowcaseView;
import com.talladex.ilibraries.materialshowcaseview.ShowcaseConfig;
import com.talladex.ilibraries.materialshowcaseview.ShowcaseTooltip;
import com.talladex.ilibraries.materialshowcaseview.ToolConst;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.Arrays;
import java.util.List;

public class AddAppointment2nd extends Fragment implements View.OnClickListener, IOnBackPressed {

    /**
     * Key for this screen's showcase sequence; after the sequence has fired once for this key,
     * presentShowcaseSequence returns early.
     */
    private String ACTIVITY_ID = "add_appointment_2nd";
    private MaterialShowcaseSequence sequence;
    /**
     * Set true and false by the sequence's shown and dismissed listeners; onBackPressed reads it
     * to decide whether to detach the showcase view.
     */
    private boolean showCaseShowing;
    PreferenceHelper preferenceHelper;
    PlaceAutocompleteAdapter adapter;
    ImageView next;
    Activity activity;
    private AutoCompleteTextView mAutocompleteView;
    /**
     * Reset to null on every onCreateView and assigned only in initLocationDetails, after place
     * details have arrived.
     */
    private String sch_address;

    private PlacesClient placesClient;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the saved address each time the fragment resumes, so coming back from step
        // three shows the location chosen earlier.
        if (preferenceHelper.getAppointmentAddress() != null) {
            mAutocompleteView.setText(preferenceHelper.getAppointmentAddress());
        }
    }

    @Override
    public void onAttach(Context context) {
        // The stored activity is later cast to AddAppointmentActivity in onClick, so this fragment
        // must be hosted by that activity.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = this.getActivity();
        }
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_addappointment2nd, container, false);

        preferenceHelper = PreferenceHelper.getInstance();
        // next must be looked up before presentShowcaseSequence runs, because the showcase uses it
        // as its target view.
        next = (ImageView) view.findViewById(R.id.appointment2_next_imageview);
        ImageView previous = (ImageView) view.findViewById(R.id.appointment2_previous_imageview);

        sch_address = null;
        next.setOnClickListener(this);
        previous.setOnClickListener(this);

        //show coach mark
        presentShowcaseSequence();

        mAutocompleteView = (AutoCompleteTextView) view.findViewById(R.id.autocomplete_places);

        // Initialize the SDK
        if (!Places.isInitialized()) {
            // The SDK is initialised once per process with the key returned by
            // GCMEncryptDecryptor; later views skip this and only create a new client.
            Places.initialize(activity, new GCMEncryptDecryptor().getDecrytGSMapKey());
        }
        // Create a new Places client instance
        placesClient = Places.createClient(activity);


        //init autocomplete
        initAutoCompleteTextView();

        return view;

    }

    private void initAutoCompleteTextView() {
        // A threshold of 1 asks for predictions as soon as the first character is typed.
        mAutocompleteView.setThreshold(1);

        mAutocompleteView.setOnItemClickListener(autocompleteClickListener);
        // The adapter shares placesClient, so its predictions and the details fetch in the click
        // listener go through the same client.
        adapter = new PlaceAutocompleteAdapter(activity, placesClient);
        mAutocompleteView.setAdapter(adapter);
    }

    private AdapterView.OnItemClickListener autocompleteClickListener
            = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

            try {
                // The adapter item carries only a place id; name, address and coordinates need the
                // separate fetch below.
                final AutocompletePrediction item = adapter.getItem(position);
                String placeID = null;
                if (item != null) {
                    placeID = item.getPlaceId();
                }

                /*
                 Issue a request to the Places client to retrieve a Place object with
                 additional details about the place.
                  */
                List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);
                // If there is no item or no place id, request stays null and nothing is fetched,
                // so the stored address is left unchanged.
                FetchPlaceRequest request = null;
                if (placeID != null) {
                    request = FetchPlaceRequest.builder(placeID, placeFields)
                            .build();
                }
                if (request != null) {
                    // The fetch is asynchronous, and any failure is only printed. The stored
                    // address changes only in the success path.
                    placesClient.fetchPlace(request).addOnSuccessListener((response) -> {
                        Place place1 = response.getPlace();
                        Log.d("Location", "Place" + place1.getName() + "," + place1.getAddress());

                        // initLocationDetails reads this text back. With name "City Hall" and
                        // address "1 Main St", the field first shows "City Hall\n1 Main St" and
                        // the final address becomes "City Hall\n1 Main St,1 Main St".
                        mAutocompleteView.setText(String.format("%s\n%s", place1.getName(), place1.getAddress()));
                        initLocationDetails(response);
                    }).addOnFailureListener(e -> e.printStackTrace());
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void initLocationDetails(FetchPlaceResponse response) {
        Place place = response.getPlace();
        final LatLng latLng = place.getLatLng();
        // Starts from the place's formatted address; the current field text is then put in front
        // of it, separated by a comma.
        sch_address = place.getAddress();

        //Prepend the searched text to the address
        String textOfMapSearch = mAutocompleteView.getText().toString();
        // When Commonutils.isValidString rejects the field text, the address is used alone.
        if (Commonutils.isValidString(textOfMapSearch)) {
            sch_address = textOfMapSearch + "," + sch_address;
        }

        mAutocompleteView.setText(sch_address);
        // The preference copy is what onResume restores and what the Next check reads;
        // SessionManager keeps the same value under "location".
        preferenceHelper.putAppointmentAddress(sch_address);
        SessionManager.SaveData("location", "" + sch_address);
        // Coordinates are stored as "lat,lng", so 12.5 and 77.25 become "12.5,77.25". With no
        // LatLng, the previously stored value is kept.
        if (latLng != null) {
            String latitude = "" + latLng.latitude;
            String longitude = "" + latLng.longitude;
            String latlng = (latitude + "," + longitude);
            preferenceHelper.putAppointmentLatLng(latlng);

        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.appointment2_next_imageview:
                // Both checks must pass: the field must have text, and the stored address must not
                // be one of the rejected values.
                if (Commonutils.isValidString(mAutocompleteView.getText().toString())) {
                    // A stored address of "undefined" or "NA", in any letter case, is treated as
                    // no valid selection, even if the field contains typed text.
                    if (preferenceHelper.getAppointmentAddress().equalsIgnoreCase("undefined")
                            || preferenceHelper.getAppointmentAddress().equalsIgnoreCase("NA")) {
                        mAutocompleteView.setError("Please search and select valid location address");
                    } else {
                        ((AddAppointmentActivity) activity).gotoAddAppointment3rd();
                    }
                } else {
                    mAutocompleteView.setError(getResources().getString(R.string.editTextError));
                }
                break;
            case R.id.appointment2_previous_imageview:
                // The flag is set before the back press so that step one can act on it when it
                // reappears.
                AddAppointment1st.flagforshowdata = true;
                BackPressController.getInstance().performBackPress();
                break;
            default:
                break;
        }

    }

    private void presentShowcaseSequence() {
        ShowcaseConfig config = new ShowcaseConfig();
        // Each item in the sequence waits 100 ms before it is shown.
        config.setDelay(100L); // 100 ms delay for each showcase view
        sequence = MaterialShowcaseSequence.getSequenceManager(getActivity(), ACTIVITY_ID);
        sequence.setConfig(config);

        // Once the sequence has fired, nothing below runs, including the back-press registration.
        if (sequence.hasFired()) return;

        // Registering lets the app route the next back press here, so a visible showcase can be
        // removed first.
        AppController.getInstance().registerOnBackPressed(this);
        ShowcaseTooltip toolTips = ShowcaseTooltip.build(getActivity())
                .corner(30)
                .textColor(Color.parseColor("#007686"))
                .text(ToolConst.Params.showcase_add_change_address);

        sequence.addSequenceItem(new MaterialShowcaseView.Builder(getActivity())
                .setTarget(next)
                .setToolTip(toolTips)
                .setTooltipMargin(30)
                .setShapePadding(20)
                .setDismissOnTouch(true)
                .setMaskColour(getResources().getColor(R.color.tooltip_mask)).build());

        // These listeners keep showCaseShowing in step with whether the tooltip is currently on
        // screen.
        sequence.setOnItemShownListener((itemView, position) -> showCaseShowing = true);
        sequence.setOnItemDismissedListener((itemView, position) -> showCaseShowing = false);

        sequence.start();
    }

    @Override
    public void onBackPressed() {
        // The showcase view is detached only while it is visible; otherwise only the registration
        // is removed.
        if (showCaseShowing) {
            sequence.detachView();
        }
        // Unregisters on every back press, so later back presses are no longer routed to this
        // fragment.
        AppController.getInstance().unregisterOnBackPressed();
    }


}
