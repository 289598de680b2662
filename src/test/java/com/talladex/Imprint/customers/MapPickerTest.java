package com.talladex.Imprint.customers;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Filterable;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.zzp;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.talladex.Imprint.Activity.AddAndEditCustomerActivity;
import com.talladex.Imprint.Activity.MapsActivity;
import com.talladex.Imprint.Model.LocationAddressModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.tracking.LocationDataPreferences;
import com.talladex.tracking.Models.LocationEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The address field of the customer form opens the map; a Places suggestion or the user's location is picked and returned. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapPickerTest.DeviceGeocoder.class)
public class MapPickerTest {

    /** The device's geocoder: names (the Places stand-in asks) and points resolve to addresses in Pune. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        static Address at(String line, double lat, double lng) {
            Address a = new Address(Locale.US);
            a.setAddressLine(0, line);
            a.setFeatureName(line.split(",")[0]);
            a.setLocality("Pune");
            a.setAdminArea("Maharashtra");
            a.setCountryName("India");
            a.setPostalCode(lat > 18.55 ? "411014" : "411001");
            a.setLatitude(lat);
            a.setLongitude(lng);
            return a;
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            return java.util.Arrays.asList(at("Viman Nagar, Pune", 18.5679, 73.9143), at("Camp, Pune", 18.51, 73.88));
        }

        @Implementation
        protected void getFromLocation(double lat, double lng, int max, Geocoder.GeocodeListener listener) {
            listener.onGeocode(Collections.singletonList(at(lat > 18.55 ? "Viman Nagar, Pune 411014" : "MG Road, Pune 411001", lat, lng)));
        }
    }

    /** The map Play services hands to onMapReady: the camera moves where asked and then reports idle. */
    static GoogleMap map() throws Exception {
        ClassLoader loader = MapPickerTest.class.getClassLoader();
        Field factory = CameraUpdateFactory.class.getDeclaredField("zza");
        factory.setAccessible(true);
        factory.set(null, Proxy.newProxyInstance(loader, new Class[]{ICameraUpdateFactoryDelegate.class},
                (p, m, a) -> m.getName().equals("newCameraPosition") ? ObjectWrapper.wrap(a[0]) : null));
        CameraPosition[] camera = {new CameraPosition(new LatLng(0, 0), 3f, 0f, 0f)};
        zzp[] idle = {null};
        return new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(loader, new Class[]{IGoogleMapDelegate.class}, (p, m, a) -> {
            if (m.getName().equals("getCameraPosition")) return camera[0];
            if (m.getName().equals("setOnCameraIdleListener")) idle[0] = (zzp) a[0];
            if (m.getName().equals("moveCamera")) {
                camera[0] = ObjectWrapper.unwrap((IObjectWrapper) a[0]);
                new Handler(Looper.getMainLooper()).post(() -> {
                    try {
                        if (idle[0] != null) idle[0].zzb();
                    } catch (Exception e) {
                        throw new AssertionError(e);
                    }
                });
            }
            Class<?> r = m.getReturnType();
            return r == boolean.class ? (Object) false : r == float.class ? (Object) 0f : r == int.class ? (Object) 0 : null;
        }));
    }

    @Test
    public void aPlaceSuggestionIsPickedAndReturnedToTheCustomerForm() throws Exception {
        AddCustomerTest.customersBackend();
        LocationDataPreferences.getLocationDataPreferences().setLastLocation(new LocationEvent(18.52, 73.85));
        AddAndEditCustomerActivity form = Robolectric.buildActivity(AddAndEditCustomerActivity.class).setup().get();
        form.findViewById(R.id.autocomplete_places).performClick();
        Intent open = SignIn.nextActivity();
        MapsActivity maps = Robolectric.buildActivity(MapsActivity.class, open).setup().get();
        maps.onMapReady(map());
        AutoCompleteTextView address = maps.findViewById(R.id.addressIpEt);
        SignIn.waitWithClock(() -> maps.findViewById(R.id.seclectAddressBtn).isEnabled());
        assertEquals("MG Road, Pune 411001", address.getText().toString()); // where the user was last located

        // Clearing the address leaves nothing to select.
        maps.findViewById(R.id.removeAddressIv).performClick();
        assertFalse(maps.findViewById(R.id.seclectAddressBtn).isEnabled());
        maps.findViewById(R.id.seclectAddressBtn).performClick();
        assertEquals("Please search and provide valid location address", ShadowToast.getTextOfLatestToast());

        // What the filter's worker thread does on a device (Robolectric filters on the calling thread).
        Thread typing = new Thread(() -> {
            Looper.prepare();
            ((Filterable) address.getAdapter()).getFilter().filter("Viman");
        });
        typing.start();
        typing.join();
        waitFor(() -> address.getAdapter().getCount() == 2);
        address.getOnItemClickListener().onItemClick(null, null, 0, 0);
        SignIn.waitWithClock(() -> maps.findViewById(R.id.seclectAddressBtn).isEnabled());
        maps.findViewById(R.id.seclectAddressBtn).performClick();
        assertEquals(true, maps.isFinishing());

        LocationAddressModel picked = (LocationAddressModel) shadowOf(maps).getResultIntent().getSerializableExtra("locationAddress");
        assertEquals(18.5679, picked.getLat(), 1e-9);
        shadowOf(form).receiveResult(open, shadowOf(maps).getResultCode(), shadowOf(maps).getResultIntent());
        assertEquals("Viman Nagar\nViman Nagar, Pune", ((EditText) form.findViewById(R.id.autocomplete_places)).getText().toString());
        assertEquals("411014", ((EditText) form.findViewById(R.id.et_cust_pincode)).getText().toString());
        assertEquals("Pune", ((EditText) form.findViewById(R.id.et_cust_city)).getText().toString());
        assertEquals("Maharashtra", ((EditText) form.findViewById(R.id.et_cust_state)).getText().toString());
    }

    @Test
    public void theFormsAddressOpensTheMapThereAndMyLocationMovesIt() throws Exception {
        AddCustomerTest.customersBackend();
        LocationDataPreferences.getLocationDataPreferences().setLastLocation(new LocationEvent(18.40, 73.70));
        AddAndEditCustomerActivity form = Robolectric.buildActivity(AddAndEditCustomerActivity.class).setup().get();
        AddCustomerStepsTest.pickAddress(form, R.id.autocomplete_places); // Viman Nagar, picked before
        form.findViewById(R.id.autocomplete_places).performClick();
        Intent open = SignIn.nextActivity();
        MapsActivity maps = Robolectric.buildActivity(MapsActivity.class, open).setup().get();
        maps.onMapReady(map());
        AutoCompleteTextView address = maps.findViewById(R.id.addressIpEt);
        SignIn.waitWithClock(() -> maps.findViewById(R.id.seclectAddressBtn).isEnabled());
        assertEquals("Viman Nagar, Pune", address.getText().toString());

        shadowOf((LocationManager) maps.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        maps.findViewById(R.id.myLocationButton).performClick();
        SignIn.deliverFix(18.52, 73.85);
        SignIn.waitWithClock(() -> "MG Road, Pune 411001".equals(address.getText().toString()) && maps.findViewById(R.id.seclectAddressBtn).isEnabled());
        maps.findViewById(R.id.seclectAddressBtn).performClick();
        shadowOf(form).receiveResult(open, shadowOf(maps).getResultCode(), shadowOf(maps).getResultIntent());
        assertEquals("MG Road, Pune 411001", ((EditText) form.findViewById(R.id.autocomplete_places)).getText().toString());
        assertEquals("411001", ((EditText) form.findViewById(R.id.et_cust_pincode)).getText().toString());
    }
}
