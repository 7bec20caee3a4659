// Stand-in for Google Play services Maps (com.google.android.gms:play-services-maps): the real map needs Play services, absent on the JVM host.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The map of a MapView. Nothing is drawn: it keeps the markers added to it and the camera it was
 * moved to, which getMarkers() (stand-in only) and getCameraPosition() report.
 */
public final class GoogleMap implements Marker.MarkerRemover {
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(new LatLng(0.0, 0.0), 2.0f);
    private int nextMarkerId;

    GoogleMap() {
    }

    /**
     * There is no thread check here, while the library's map throws IllegalStateException when
     * called off the main thread.
     */
    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, "m" + nextMarkerId++, options);
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.applyTo(cameraPosition);
    }

    /** No animation on this host: the camera ends where the animation would. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** Removes every marker from the map. */
    public void clear() {
        markers.clear();
    }

    @Override
    public void removeMarker(Marker marker) {
        markers.remove(marker);
    }

    /** Stand-in only: the markers now on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }
}
