package maps.model.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Delegate interface for the wrapper class of image files displayed on top of
 * the map.
 *
 */
public interface GroundOverlayDelegate extends IInterface {

    /**
     * Removes the GroundOverlay object from the map.
     */
    void remove() throws RemoteException;

    /**
     * Returns the ID of the GroundOverlay object.
     */
    String getId();

    /**
     * Sets whether this ground overlay object is visible.
     *
     * @param visible Whether the ground overlay is visible
     */
    void setVisible(boolean visible) throws RemoteException;

    /**
     * Returns true if this ground overlay is drawn, false otherwise.
     */
    boolean isVisible();

    /**
     * Sets the z-index of this ground overlay.
     */
    void setZIndex(float zIndex) throws RemoteException;

    /**
     * Returns the z-index of this ground overlay.
     *
     * @return The z-index value.
     */
    float getZIndex();

    /**
     * Hash code of the GroundOverlay.
     *
     * @return The hash code of the GroundOverlay.
     */
    int getHashCode();

    /**
     * Compares this GroundOverlay with the specified GroundOverlayDelegate for
     * equality.
     *
     * @return True if the specified GroundOverlayDelegate is equal to this one,
     * false otherwise.
     */
    boolean isSameOverlay(GroundOverlayDelegate other);

    /**
     * Sets the position of this ground overlay.
     *
     * @param loc The location where the ground overlay image is displayed
     */
    void setPosition(LatLng loc) throws RemoteException;

    /**
     * Returns the location of this ground overlay object.
     */
    LatLng getPosition();

    /**
     * Sets the dimensions of this ground overlay image.
     *
     * @param width width of the ground overlay image
     */
    void setDimensions(float width) throws RemoteException;

    /**
     * Sets the dimensions of this ground overlay image.
     *
     * @param width  Width of the ground overlay image
     * @param height Height of the ground overlay image
     */
    void setDimensions(float width, float height) throws RemoteException;

    /**
     * Returns the width of this ground overlay image.
     */
    float getWidth();

    /**
     * Returns the height of this ground overlay.
     */
    float getHeight();

    /**
     * Sets the position of the ground overlay using bounds.
     */
    void setPositionFromBounds(LatLngBounds latLngBounds) throws RemoteException;

    /**
     * Returns the LatLngBounds of this ground overlay object.
     */
    LatLngBounds getBounds();

    /**
     * Sets the image of this ground overlay object.
     *
     * @param image The image of the ground overlay
     */
    void setImage(com.google.android.gms.dynamic.IObjectWrapper image) throws RemoteException;

    /**
     * Returns the image as an m.e.a.a.c.b. Unlike the setters, this declares no RemoteException,
     * so an implementation that calls into another process must deal with that checked exception
     * itself rather than pass it on to callers.
     */
    com.google.android.gms.dynamic.IObjectWrapper getImage();

    /**
     * Takes the image in the same m.e.a.a.c.b type as setImage, but it is a separate method.
     * Callers choose between the two by name, not by argument type. Like the other setters it may
     * throw RemoteException.
     */
    void setImageWrapper(com.google.android.gms.dynamic.IObjectWrapper image) throws RemoteException;

    /**
     * Sets whether this ground overlay object is clickable.
     *
     * @param clickable If true, the ground overlay will be clickable
     */
    void setClickable(boolean clickable) throws RemoteException;

    /**
     * Returns whether this ground overlay is clickable.
     */
    boolean isClickable();

    /**
     * Sets the transparency of the ground overlay.
     *
     * @param transparency The transparency of the ground overlay
     */
    void setTransparency(float transparency) throws RemoteException;

    /**
     * Returns the transparency of this ground overlay.
     *
     * @return The transparency of the ground overlay
     */
    float getTransparency();

    /**
     * Sets the bearing of the ground overlay.
     */
    void setBearing(float bearing) throws RemoteException;

    /**
     * Returns the bearing of the ground overlay.
     */
    float getBearing();
}
