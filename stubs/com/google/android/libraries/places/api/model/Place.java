// Stand-in for the Places SDK place (com.google.android.libraries.places:places): a geocoded point with its name and address.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class Place {
    public enum Field { ID, NAME, ADDRESS, LAT_LNG }

    private final String id;
    private final String name;
    private final String address;
    private final LatLng latLng;

    public Place(String id, String name, String address, LatLng latLng) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latLng = latLng;
    }

    /** A copy holding only the asked-for fields, as a fetch returns it. */
    public Place withFields(List<Field> fields) {
        return new Place(fields.contains(Field.ID) ? id : null, fields.contains(Field.NAME) ? name : null,
                fields.contains(Field.ADDRESS) ? address : null, fields.contains(Field.LAT_LNG) ? latLng : null);
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
