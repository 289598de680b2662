/*
 * Turns a latitude and longitude into a readable address. It first asks a reverse-geocode HTTP
 * endpoint. A non-OK status, an empty address or an HTTP error sends the same coordinates to the
 * platform Geocoder instead. Every outcome reaches LocationAddressListener.onLocationAddress as a
 * success flag, the address text and a LocationAddressModel. Successful addresses are also stored
 * in PreferenceHelper. The TRIPSTARTADDRESS code carries replies to the Google geocode request and
 * stores the trip start location. The latitude, longitude and listener fields hold only the latest
 * request, which the callbacks read back.
 */
package com.talladex.Imprint.Service;

import android.location.Address;
import android.location.Geocoder;
import android.os.Build;

import com.android.volley.VolleyError;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.LocationAddressListener;
import com.talladex.Imprint.Model.LocationAddressModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.GCMEncryptDecryptor;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class LocationAddress implements AsyncTaskCompleteListener {
    private static final String TAG = "LocationAddress";
    /**
     * Each call to getAddressFromReverseGeoCode overwrites these, so overlapping requests on one
     * instance share the newest values.
     */
    String latitude = null;
    String longitude = null;
    LocationAddressListener locationAddressListener;

    public void getAddressFromReverseGeoCode(String latitude, String longitude, LocationAddressListener locationAddressListener) {

        this.latitude = latitude;
        this.longitude = longitude;
        this.locationAddressListener = locationAddressListener;

        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        // The coordinates are inserted exactly as given. For example, "12.97" and "77.59" give
        // ...?latitude=12.97&longitude=77.59.
        String url = "http://geo.example:8085/Geocoder/reversegeocode?latitude=" + latitude + "&longitude=" + longitude;
        params.put("url", url);
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, params.toString());
        // The "lat,lng" text goes out as the request's db id, so the callback can recover the
        // coordinates its response belongs to.
        new HttpRequester(AppController.getContextInstance(), Const.GET, params, headers, Const.ServiceCode.REVERSE_GEOCODE, latitude + "," + longitude, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbId) {
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, response);

        switch (serviceCode) {
            // Handles the Google geocode JSON requested in getAddressFromGoogleApiServer.
            case Const.ServiceCode.TRIPSTARTADDRESS:
                try {

                    TrackingLogger.getTrackingLogger().logInfo(TAG, "FromGoogleApi:" + response + ":" + serviceCode);
                    // The response is parsed with Gson and then reparsed with org.json. Text that
                    // is not a JSON object throws and is reported as a failure.
                    JsonObject jsonObject = JsonParser.parseString(response).getAsJsonObject();
                    JSONObject object = new JSONObject(jsonObject.toString());

                    JSONArray jsonArray = object.getJSONArray("results");
                    if (jsonArray.length() > 0) {
                        // Only the first result is used. Its formatted_address is stored as the
                        // trip start location before success is reported.
                        JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                        String formattedAddress = jsonObject1.getString("formatted_address");

                        PreferenceHelper.getInstance().putTripstartLocation(formattedAddress);
                        if(locationAddressListener!=null)
                            locationAddressListener.onLocationAddress(true,formattedAddress,null);
                    }else{
                        if(locationAddressListener!=null)
                            locationAddressListener.onLocationAddress(false,"",null);
                    }

                } catch (Exception e) {
                    if(locationAddressListener!=null)
                        locationAddressListener.onLocationAddress(false,"",null);

                }
                break;

            case Const.ServiceCode.REVERSE_GEOCODE:

                try {
                    TrackingLogger.getTrackingLogger().logInfo(TAG, response + ":" + serviceCode);
                    // For example, "12.97,77.59" splits into "12.97" and "77.59", which become the
                    // model's lat and lng below.
                    String[] dbIdArray = dbId.split(",");
                    JsonObject jsonObject = JsonParser.parseString(response).getAsJsonObject();
                    JSONObject object = new JSONObject(jsonObject.toString());
                    // The status must equal "OK" exactly. Any other value, or a missing status,
                    // falls back to the platform Geocoder.
                    if (object.has("status") && object.getString("status").equals("OK")) {
                        LocationAddressModel locationAddressModel=new LocationAddressModel();
                        // Gson maps the response into a new model, replacing the one made on the
                        // line above.
                        locationAddressModel = new Gson().fromJson(response, LocationAddressModel.class);
                        locationAddressModel.setLat(Double.parseDouble(dbIdArray[0]));
                        locationAddressModel.setLng(Double.parseDouble(dbIdArray[1]));
                        StringBuilder addresssBuilder=new StringBuilder();
                        addresssBuilder.append(Commonutils.isValidOrEmptyString(locationAddressModel.getFullAddress()));

                        // The parts are joined only when the full address is not valid but a
                        // country is. For example, street "MG Road", city "Pune", state "MH",
                        // district "Haveli", country "India" and postcode "411-001" yield "MG Road
                        // Pune MH Haveli  India 411001". There are two spaces after the district,
                        // and hyphens are stripped from the postcode.
                        if (!(Commonutils.isValidString(addresssBuilder.toString())) && Commonutils.isValidString(locationAddressModel.getCountry())) {

                            addresssBuilder.append(Commonutils.isValidString(locationAddressModel.getStreet()) ? locationAddressModel.getStreet() + " " : "");
                            addresssBuilder.append(Commonutils.isValidString(locationAddressModel.getCity()) ? locationAddressModel.getCity() + " " : "");
                            addresssBuilder.append(Commonutils.isValidString(locationAddressModel.getState()) ? locationAddressModel.getState() + " " : "");
                            addresssBuilder.append(Commonutils.isValidString(locationAddressModel.getDistrict()) ? locationAddressModel.getDistrict() + "  " : "");
                            addresssBuilder.append(Commonutils.isValidString(locationAddressModel.getCountry()) ? locationAddressModel.getCountry() + " " : "");
                            addresssBuilder.append(Commonutils.isValidOrDefinedValue(locationAddressModel.getPostCode(), "").replace("-", ""));
                        }
                        // With still no address, the Geocoder fallback runs on the stored latitude
                        // and longitude fields, not on the db id.
                        if(!(Commonutils.isValidString(addresssBuilder.toString()))){
                            getLocationFromGeoCoder(latitude,longitude);
                        } else {
                            // The same text is stored under two preference keys and set as the
                            // model's full address before success is reported.
                            PreferenceHelper.getInstance().putSubmissionAddress(addresssBuilder.toString());
                            PreferenceHelper.getInstance().putSubmitAdrees(addresssBuilder.toString());
                            locationAddressModel.setFullAddress(addresssBuilder.toString());
                            if(locationAddressListener!=null)
                                locationAddressListener.onLocationAddress(true,addresssBuilder.toString(), locationAddressModel);
                        }
                    }else{
                        getLocationFromGeoCoder(latitude, longitude);
                    }
                } catch (Exception e) {
                    // Any exception, such as a db id without a comma or an unparsable number, is
                    // reported as a failure.
                    if(locationAddressListener!=null)
                        locationAddressListener.onLocationAddress(false,"", null);

                }

                break;
        }

    }

    private void getLocationFromGeoCoder( String lat, String lng) {
        latitude=lat;
        longitude=lng;
        // Coordinates that Commonutils.isValidLatLng rejects report failure without calling the
        // Geocoder. Valid ones use the listener saved by the original request.
        if (Commonutils.isValidLatLng(lat, lng)) {
            convertDestinationLatLngToAddress(Double.parseDouble(latitude), Double.parseDouble(longitude),locationAddressListener);
        }else{
            if(locationAddressListener!=null)
                locationAddressListener.onLocationAddress(false,"", null);
        }

    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {

        // Only these two codes are handled; an error under any other code reaches no listener.
        switch (serviceCode) {

            case Const.ServiceCode.TRIPSTARTADDRESS:

                if(locationAddressListener!=null)
                    locationAddressListener.onLocationAddress(false,"",null);
                break;

            case Const.ServiceCode.REVERSE_GEOCODE:

                // An HTTP failure of the reverse-geocode endpoint falls back to the platform
                // Geocoder instead of reporting failure.
                getLocationFromGeoCoder(latitude,longitude);
                break;
        }

    }

    private void getAddressFromGoogleApiServer(String latitude, String longitude) {

        TrackingLogger.getTrackingLogger().logInfoMessage(TAG,"Address from google");

        HashMap<String, String> params = new HashMap<>();
        // The key is decrypted on every call and appended to the query. The reply arrives in
        // onTaskCompleted under TRIPSTARTADDRESS.
        String googleUrl = "https://maps.googleapis.com/maps/api/geocode/json?latlng=" + latitude + "," + longitude + "&key=" + new GCMEncryptDecryptor().getDecrytGSMapKey();
        params.put("url", googleUrl);

        new HttpRequester(AppController.getContextInstance(), Const.GET, params, Const.ServiceCode.TRIPSTARTADDRESS, this);
    }


    /**
     * Asks the platform Geocoder for one result in English. The seed model is empty, so the
     * reported address is the text built from the Geocoder result.
     */
    public void convertDestinationLatLngToAddress(double destlat, double destlng,LocationAddressListener locationAddressListener){

        LocationAddressModel locationAddressModel=new LocationAddressModel();

            // When no Geocoder is present, failure is reported.
            if (Geocoder.isPresent()) {
                Geocoder gc = new Geocoder(AppController.getContext(), Locale.ENGLISH);

                try {
                    // API 33 and later use the asynchronous form with a listener. Older versions
                    // make the blocking call below on the calling thread.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        gc.getFromLocation(destlat, destlng, 1, new Geocoder.GeocodeListener() {
                            @Override
                            public void onGeocode(List<Address> addresses) {
                                if (Commonutils.isValidObject(addresses))
                                    updateListener(addresses,locationAddressModel,locationAddressListener);
                                else {
                                    if (locationAddressListener != null)
                                        locationAddressListener.onLocationAddress(false, "", null);

                                }
                            }
                            @Override
                            public void onError(String errorMessage) {
                                if(locationAddressListener!=null)
                                    locationAddressListener.onLocationAddress(false,"",null);
                            }
                        });
                    }else{
                        List<Address> addresses=gc.getFromLocation(destlat, destlng, 1);
                        // The result goes straight to updateListener, and an empty result ends in
                        // a failure report.
                        updateListener(addresses,locationAddressModel,locationAddressListener);
                    }
                } catch (Exception exception) {
                    if (locationAddressListener != null)
                        locationAddressListener.onLocationAddress(false, "", null);

                }
        } else if (locationAddressListener != null) {
            locationAddressListener.onLocationAddress(false, "", null);
        }

    }

    /**
     * Works like the first overload, but uses the default locale and skips the Geocoder.isPresent
     * check. The model is seeded with autoCompleteAddress and the coordinates, so a valid
     * autoCompleteAddress becomes the reported full address.
     */
    public void convertDestinationLatLngToAddress(double destlat, double destlng,String autoCompleteAddress,LocationAddressListener locationAddressListener){

        LocationAddressModel locationAddressModel=new LocationAddressModel(autoCompleteAddress,destlat,destlng);
        try {
            Geocoder gc = new Geocoder(AppController.getContext());
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                gc.getFromLocation(destlat, destlng, 1, new Geocoder.GeocodeListener() {
                    @Override
                    public void onGeocode(List<Address> addresses) {
                        if (Commonutils.isValidObject(addresses))
                            updateListener(addresses,locationAddressModel,locationAddressListener);
                        else {
                            if (locationAddressListener != null)
                                locationAddressListener.onLocationAddress(false, "", null);
                        }
                    }
                    @Override
                    public void onError(String errorMessage) {
                        if(locationAddressListener!=null)
                            locationAddressListener.onLocationAddress(false,"",null);
                    }
                });
            }else {
                // The list starts empty, so if the lookup throws, the finally block still reports
                // failure through updateListener.
                List<Address> addresses = new ArrayList<>();
                try {
                    addresses=gc.getFromLocation(destlat, destlng, 1);
                    // After a successful lookup the calling thread pauses for two seconds before
                    // reporting. A lookup that throws skips the pause.
                    Thread.sleep(2000);
                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    updateListener(addresses,locationAddressModel,locationAddressListener);
                }
            }
        } catch (Exception exception) {
            if(locationAddressListener!=null)
                locationAddressListener.onLocationAddress(false,"",null);
        }

    }

    /**
     * Builds the address from the first result, reusing the lat and lng from oldAddressModel. It
     * reports failure when no address could be built.
     */
    private void updateListener(List<Address> addresses,LocationAddressModel oldAddressModel,LocationAddressListener locationAddressListener){
        // The model stays empty unless an address is built, in which case it is replaced below.
        LocationAddressModel locationAddressModel=new LocationAddressModel();
        StringBuilder addressBuilder = new StringBuilder();
        if (Commonutils.isValidObject(addresses)) {
            Address address = addresses.get(0);
            // When the first address line is present, it is used as the whole address. Otherwise
            // the lines from index 0 up to getMaxAddressLineIndex() minus one are joined with
            // commas, followed by locality, postal code and country.
            if (address.getAddressLine(0) != null) {
                addressBuilder.append(address.getAddressLine(0));
            }else{
                for (int i = 0; i < address.getMaxAddressLineIndex(); i++) {
                    addressBuilder.append(address.getAddressLine(i)).append(",");
                }
                addressBuilder.append(address.getLocality()).append(",");
                addressBuilder.append(address.getPostalCode()).append(",");
                addressBuilder.append(address.getCountryName());
            }

            if(Commonutils.isValidString(addressBuilder.toString())) {
                String city = addresses.get(0).getLocality();
                String district = addresses.get(0).getSubLocality();
                String state = addresses.get(0).getAdminArea();
                String country = addresses.get(0).getCountryName();
                String postalCode = addresses.get(0).getPostalCode();
                // The full address prefers the seed model's text when valid, such as autocomplete
                // input, and otherwise the built text. Latitude and longitude also come from the
                // seed model.
                locationAddressModel = new LocationAddressModel(state, country, city, city, postalCode, Commonutils.isValidOrDefinedValue(oldAddressModel.getFullAddress(), addressBuilder.toString()), district, oldAddressModel.getLat(), oldAddressModel.getLng());

            }
        }
        // Preferences get the Geocoder text, while the listener gets the model's full address, so
        // with autocomplete input the two can differ.
        if(Commonutils.isValidString(addressBuilder.toString())) {
            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "Address from geocoder");
            PreferenceHelper.getInstance().putSubmissionAddress(addressBuilder.toString());
            PreferenceHelper.getInstance().putSubmitAdrees(addressBuilder.toString());
        }
        // When no address was built, failure is reported.
        if(locationAddressListener!=null) {
            if (Commonutils.isValidString(addressBuilder.toString()))
                locationAddressListener.onLocationAddress(true,locationAddressModel.getFullAddress(), locationAddressModel);
            else
                locationAddressListener.onLocationAddress(false,"", null);
        }
    }


}
