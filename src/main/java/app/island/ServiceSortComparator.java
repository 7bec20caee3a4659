package app.island;

import app.storage.dao.AdattaDao;
import app.data.model.IslandModel;

import java.util.Comparator;

/**
 * Orders IslandModel entries by denominazione; other element types fail the cast.
 */
public final class ServiceSortComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return AdattaDao.ViewUtils.compareText(((IslandModel) t).denominazione, ((IslandModel) t2).denominazione);
    }
}
