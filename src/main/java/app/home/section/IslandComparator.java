/*
 * Orders IslandModel objects by denominazione using AdattaDao.ViewUtils.compareNames. Because of
 * the casts, sorting any other element type throws ClassCastException.
 */
package app.home.section;

import app.storage.dao.AdattaDao;
import app.data.model.IslandModel;

import java.util.Comparator;

public final class IslandComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return AdattaDao.ViewUtils.compareNames(((IslandModel) t).denominazione, ((IslandModel) t2).denominazione);
    }
}
