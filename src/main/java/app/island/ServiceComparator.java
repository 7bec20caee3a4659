/*
 * Orders ServiceDb values by title with the shared compareText helper. A non-ServiceDb argument
 * throws ClassCastException.
 */
package app.island;

import app.storage.dao.AdattaDao;
import app.data.model.ServiceDb;

import java.util.Comparator;

public final class ServiceComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return AdattaDao.ViewUtils.compareText(((ServiceDb) t).title, ((ServiceDb) t2).title);
    }
}
