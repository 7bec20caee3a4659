// Stand-in for Google Play services Maps (com.google.android.gms:play-services-maps): the real map needs Play services, absent on the JVM host.
package com.google.android.gms.maps;

/** Called once the map of a MapView is ready to be used. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
