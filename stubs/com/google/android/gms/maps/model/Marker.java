// Stand-in for Google Play services Maps (com.google.android.gms:play-services-maps): the real map needs Play services, absent on the JVM host.
package com.google.android.gms.maps.model;

/** A marker placed on a GoogleMap; remove() takes it off its map. */
public final class Marker {
    private final MarkerRemover map;
    private final String id;
    private LatLng position;
    private String title;
    private String snippet;

    /** Lets a marker take itself off the map that holds it. */
    public interface MarkerRemover {
        void removeMarker(Marker marker);
    }

    public Marker(MarkerRemover map, String id, MarkerOptions options) {
        this.map = map;
        this.id = id;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    /**
     * A null position is stored as given; Google Maps' Marker.setPosition throws
     * IllegalArgumentException for null.
     */
    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void remove() {
        map.removeMarker(this);
    }
}
