package com.talladex.Imprint.testing;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.List;

/** Test support: Play services' side of a map drawn off screen. */
public final class BlankMap {
    private BlankMap() {
    }

    /** A map (and its camera and bitmap factories) answering every call with a blank value, listing the markers added. */
    public static GoogleMap map(List<MarkerOptions> markers) throws Exception {
        ClassLoader loader = BlankMap.class.getClassLoader();
        InvocationHandler[] blank = {null};
        blank[0] = (p, m, a) -> {
            Class<?> r = m.getReturnType();
            if (r.getName().endsWith("IObjectWrapper")) return ObjectWrapper.wrap(a == null ? "" : a[0]);
            if (r.isInterface()) return Proxy.newProxyInstance(loader, new Class[]{r}, blank[0]);
            return r == boolean.class ? (Object) false : r == float.class ? (Object) 0f : r == int.class ? (Object) 0 : null;
        };
        for (Object[] factory : new Object[][]{{CameraUpdateFactory.class, ICameraUpdateFactoryDelegate.class}, {BitmapDescriptorFactory.class, zzi.class}}) {
            Field field = ((Class<?>) factory[0]).getDeclaredField("zza");
            field.setAccessible(true);
            field.set(null, Proxy.newProxyInstance(loader, new Class[]{(Class<?>) factory[1]}, blank[0]));
        }
        return new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(loader, new Class[]{IGoogleMapDelegate.class}, (p, m, a) -> {
            if (m.getName().equals("addMarker")) markers.add((MarkerOptions) a[0]);
            return blank[0].invoke(p, m, a);
        }));
    }
}
