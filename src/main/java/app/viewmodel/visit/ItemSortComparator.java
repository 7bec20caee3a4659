/*
 * Sorts ServiceDb entries by title using AdattaDao.ViewUtils.compareNames; elements of any other
 * type fail the cast.
 */
package app.viewmodel.visit;

import app.storage.dao.AdattaDao;
import app.data.model.ServiceDb;

import java.util.Comparator;

public final class ItemSortComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return AdattaDao.ViewUtils.compareNames(((ServiceDb) t).title, ((ServiceDb) t2).title);
    }
}
