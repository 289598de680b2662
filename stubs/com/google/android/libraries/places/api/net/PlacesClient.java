// Stand-in for the Places SDK client (com.google.android.libraries.places:places): predictions come from Android's Geocoder,
// and a prediction's place id is fetched back from the places this process was told about.
package com.google.android.libraries.places.api.net;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class PlacesClient {
    private static final int MAX_RESULTS = 5;
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Map<String, Place> PREDICTED = new ConcurrentHashMap<>();
    private final Context context;

    public PlacesClient(Context context) {
        this.context = context;
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        return Tasks.call(EXECUTOR, () -> {
            List<AutocompletePrediction> predictions = new ArrayList<>();
            List<Address> addresses = new Geocoder(context).getFromLocationName(request.getQuery(), MAX_RESULTS);
            if (addresses != null) {
                for (Address address : addresses) {
                    String full = addressText(address);
                    String name = address.getFeatureName() != null ? address.getFeatureName() : full;
                    String id = address.getLatitude() + "," + address.getLongitude() + "," + full;
                    PREDICTED.put(id, new Place(id, name, full, new LatLng(address.getLatitude(), address.getLongitude())));
                    predictions.add(new AutocompletePrediction(id, name, name.equals(full) ? "" : full, request.getQuery()));
                }
            }
            return new FindAutocompletePredictionsResponse(predictions);
        });
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        Place place = PREDICTED.get(request.getPlaceId());
        if (place == null) {
            return Tasks.forException(new IllegalArgumentException("Unknown place id: " + request.getPlaceId()));
        }
        return Tasks.forResult(new FetchPlaceResponse(place.withFields(request.getPlaceFields())));
    }

    private static String addressText(Address address) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append(address.getAddressLine(i));
        }
        return text.toString();
    }
}
