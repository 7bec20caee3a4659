package maps.model.delegate;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Delegate interface for a level of an indoor building.
 */
public interface IndoorLevelDelegate extends IInterface {

    /** Returns the name of this level. */
    String getName();

    /** Returns the shortened name of this level. */
    String getShortName();

    /** Asks the parent building to make this level the active one. */
    void activate() throws RemoteException;

    /** Returns the index of this level in its building. */
    int getLevelIndex();

    /** Returns true if this level is equal to the given one. */
    boolean isSameLevel(IndoorLevelDelegate indoorLevelDelegate);
}
