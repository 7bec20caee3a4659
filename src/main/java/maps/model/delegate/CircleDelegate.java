package maps.model.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Delegate interface for the wrapper class of a circle drawn on the map
 *
 */
public interface CircleDelegate extends IInterface {

    /**
     * Removes the Circle object from the map.
     */
    void remove() throws RemoteException;

    /**
     * Returns the ID assigned to this circle.
     */
    String getId();

    /**
     * Sets the center of the circle.
     *
     * @param displayPoint The new center point of the circle.
     */
    void setCenter(LatLng displayPoint) throws RemoteException;

    /**
     * Returns the center of the circle.
     */
    LatLng getCenter();

    /**
     * Sets the radius of the circle.
     *
     * @param radius the radius of the circle
     */
    void setRadius(double radius) throws RemoteException;

    /**
     * Returns the radius of the circle.
     */
    double getRadius();

    /**
     * Sets the stroke width.
     *
     * @param width Width of the stroke
     */
    void setStrokeWidth(float width) throws RemoteException;

    /**
     * Returns the stroke width.
     */
    float getStrokeWidth();

    /**
     * Sets the stroke color.
     *
     * @param color the stroke color of the circle outline
     */
    void setStrokeColor(int color) throws RemoteException;

    /**
     * Returns the stroke color.
     */
    int getStrokeColor();

    /**
     * Sets the fill color.
     *
     * @param color the color of the circle
     */
    void setFillColor(int color) throws RemoteException;

    /**
     * Returns the fill color.
     */
    int getFillColor();

    /**
     * Returns the z-index of this circle.
     * See {@link #setZIndex(float)} for more information.
     */
    float getZIndex();

    /**
     * Sets the z-index of the circle.
     *
     * @param zIndex The z-index value of the circle.
     */
    void setZIndex(float zIndex) throws RemoteException;

    /**
     * Sets true, to make the circle visible.
     *
     * @param visible visibility of the circle
     */
    void setVisible(boolean visible) throws RemoteException;

    /**
     * Returns true when the circle is visible, false otherwise
     */
    boolean isVisible();

    /**
     * Compares this circle with the specified {@link CircleDelegate} for
     * equality.
     *
     * @return true when the specified object is a {@link CircleDelegate}
     * instance that is equal to this one
     */
    boolean isSameCircle(@Nullable CircleDelegate other);

    /**
     * Hash code of the circle.
     *
     * @return The hash code of the circle.
     */
    int getHashCode();

    /**
     * Sets whether this circle is clickable.
     *
     * @param clickable if true, the circle will be clickable.
     */
    void setClickable(boolean clickable) throws RemoteException;

    /**
     * Returns true if this circle is configured to be clickable.
     */
    boolean isClickable();

    /**
     * Sets the stroke pattern.
     */
    void setStrokePattern(@Nullable List<PatternItem> strokePattern) throws RemoteException;

    /**
     * Returns the stroke pattern.
     */
    List<PatternItem> getStrokePattern();

    /**
     * Sets the wrapped object.
     *
     * @param wrappedObject The wrapped object.
     */
    void setWrappedObject(com.google.android.gms.dynamic.IObjectWrapper wrappedObject) throws RemoteException;

    /**
     * Returns the wrapped object.
     */
    com.google.android.gms.dynamic.IObjectWrapper getTag();
}
