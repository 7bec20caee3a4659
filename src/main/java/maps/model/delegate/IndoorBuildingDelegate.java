package maps.model.delegate;

import android.os.IBinder;
import android.os.IInterface;

import java.util.List;

/**
 * Delegate interface for an indoor building.
 * 
 */
public interface IndoorBuildingDelegate extends IInterface {

	/**
	 * Returns true if this instance is equal to delegate.
	 */
	boolean isSameBuilding(IndoorBuildingDelegate indoorBuildingDelegate);

	/**
	 * Returns the index of the currently active level.
	 */
	int getActiveLevelIndex();

	/**
	 * Returns the index of the default level.
	 */
	int getDefaultLevelIndex();

	/**
	 * Returns the binders of the levels of this building.
	 */
	List<IBinder> getLevelBinders();

	/**
	 * Returns a boolean state of this building.
	 */
	boolean isFlagSet();

	/**
	 * Returns the number of levels in the building.
	 */
	int getLevelsCount();
}
