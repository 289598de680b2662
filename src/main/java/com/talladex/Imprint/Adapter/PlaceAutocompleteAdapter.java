/*
 * Shows Google Places autocomplete predictions in a drop-down list and turns a tapped prediction
 * into a full Place. The Filter runs on a worker thread and calls getAutocomplete, which blocks on
 * the PlacesClient task. publishResults then swaps the new list into mResultList on the UI thread,
 * and getCount, getItem and getView all read from that list. The item click listener looks up the
 * tapped prediction in the same list, fetches the place details asynchronously and passes the
 * Place to the listener stored by OnItemClickListener.
 */
package com.talladex.Imprint.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class PlaceAutocompleteAdapter extends ArrayAdapter<AutocompletePrediction> implements Filterable {
    /**
     * One shared bold span. It is applied to the primary text only when a prediction is converted
     * to a string.
     */
    private static final CharacterStyle STYLE_BOLD = new StyleSpan(Typeface.BOLD);
    ObjectViewClickListener objectViewClickListener;
    /**
     * Holds the predictions currently shown. It is replaced only in publishResults, so positions
     * used by getView and the click listener index this list.
     */
    private ArrayList<AutocompletePrediction> mResultList = new ArrayList<>();
    private PlacesClient placesClient;

    public PlaceAutocompleteAdapter(Context context, PlacesClient placesClient) {
        // Passing text1 lets the ArrayAdapter inflate autocomplete_address and fill text1 by
        // itself. getView then overwrites that text.
        super(context, R.layout.autocomplete_address, R.id.text1);
        this.placesClient = placesClient;

    }

    @Override
    public int getCount() {
        return mResultList.size();
    }

    @Override
    public AutocompletePrediction getItem(int position) {
        return mResultList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super.getView inflates or reuses the row and calls the overridden getItem, so the row
        // already matches mResultList before both text views are set.
        View row = super.getView(position, convertView, parent);
        AutocompletePrediction item = getItem(position);
        TextView textView1 = (TextView) row.findViewById(R.id.text1);
        TextView textView2 = (TextView) row.findViewById(R.id.text2);
        if (item != null) {
            // A null style asks the prediction for its plain primary text, with no span.
            textView1.setText(item.getPrimaryText(null));
            textView2.setText(item.getSecondaryText(null));
        }
        return row;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                if (resultValue instanceof AutocompletePrediction) {
                    // When a suggestion is picked, its primary text with the bold span is what
                    // gets shown. Any other value falls back to the default conversion.
                    return ((AutocompletePrediction) resultValue).getPrimaryText(STYLE_BOLD);
                } else {
                    return super.convertResultToString(resultValue);
                }
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                if (constraint != null) {
                    // The new list is built on the worker thread and only swapped into the field
                    // by publishResults on the UI thread, just before notification.
                    ArrayList<AutocompletePrediction> list = getAutocomplete(constraint);
                    // getAutocomplete never returns null, so this branch always runs. A failed or
                    // timed-out query yields an empty list with count 0.
                    if (list != null) {
                        results.values = list;
                        results.count = list.size();
                    }
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // A null constraint leaves values null, so the old list is kept. An empty list
                // still replaces it.
                if (results != null && results.values != null) {
                    mResultList = (ArrayList<AutocompletePrediction>) results.values;
                }
                // Zero results invalidate the data set rather than just notifying a change.
                if (results != null && results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    /**
     * Runs on the filter's worker thread. It blocks for up to 60 seconds waiting for the
     * predictions task and returns an empty list on any failure.
     */
    private ArrayList<AutocompletePrediction> getAutocomplete(CharSequence constraint) {
        ArrayList<AutocompletePrediction> resultList = new ArrayList<>();
        RectangularBounds bounds = RectangularBounds.newInstance(new LatLng(37.398160, -122.180831), new LatLng(37.430610, -121.972090));

        // Create a new token for the autocomplete session and pass it to FindAutocompletePredictionsRequest.
        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();

        FindAutocompletePredictionsRequest.Builder builder = FindAutocompletePredictionsRequest.builder()
                .setQuery(constraint.toString())
                .setSessionToken(token);
        Task<FindAutocompletePredictionsResponse> task =
                placesClient.findAutocompletePredictions(builder.build());
        try {
            // Blocking here is acceptable only because performFiltering is off the UI thread.
            // Calling this on the main thread would freeze it.
            Tasks.await(task, 60, TimeUnit.SECONDS);
        } catch (ExecutionException | TimeoutException e) {
            Log.d("Places", e.getLocalizedMessage());
        } catch (InterruptedException e) {
            Log.d("Places", e.getLocalizedMessage());
            // Restores the interrupt flag that Tasks.await cleared, so the worker thread can still
            // see it was interrupted.
            Thread.currentThread().interrupt();
        }
        // This check runs whether or not await threw. A timed-out or failed task is not
        // successful, so the list stays empty.
        if (task.isSuccessful()) {
            FindAutocompletePredictionsResponse predictionsResponse = task.getResult();
            if (predictionsResponse != null) {
                resultList.addAll(predictionsResponse.getAutocompletePredictions());
            }
        }
        return resultList;
    }

    private final AdapterView.OnItemClickListener autocompleteClickListener
            = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            try {
                String placeId = null;
                // The position indexes mResultList, which must still be the list the user saw when
                // they tapped.
                AutocompletePrediction item = getItem(position);
                if (item != null) {
                    placeId = item.getPlaceId();
                }
                // Specify the fields to return.
                List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);
                FetchPlaceRequest fetchPlaceRequest = null;
                if (placeId != null) {
                    fetchPlaceRequest = FetchPlaceRequest.builder(placeId, placeFields).build();
                }
                if (fetchPlaceRequest != null) {
                    // fetchPlace runs asynchronously. On success the Place goes to
                    // objectViewClickListener, so that listener must be set before a click
                    // arrives.
                    placesClient.fetchPlace(fetchPlaceRequest).addOnSuccessListener(fetchPlaceResponse -> {
                        Log.d("Location", "Place" + fetchPlaceResponse.getPlace().getName() + "," + fetchPlaceResponse.getPlace().getAddress());
                        objectViewClickListener.sendObject(fetchPlaceResponse.getPlace());
                    }).addOnFailureListener(e -> e.printStackTrace());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * Stores the callback that receives fetched places and returns the shared click listener, so
     * the two are wired up in a single call.
     */
    public AdapterView.OnItemClickListener OnItemClickListener(ObjectViewClickListener objectViewClickListener) {
        this.objectViewClickListener = objectViewClickListener;
        return autocompleteClickListener;
    }

}
