/*
 * Orders two entities by their voto field, with kind choosing which entity type the arguments are
 * cast to, for sorting the lists a service row shows.
 */
package app.ui.items;

import app.storage.dao.AdattaDao;
import it.emis.rockingreece.data_storage.entity.AdattaAEntity;
import it.emis.rockingreece.data_storage.entity.RicercaDiEntity;

import java.util.Comparator;

// kind 0 orders AdattaAEntity, kind 1 orders RicercaDiEntity, both descending by voto
public final class NameComparator<T> implements Comparator<T> {
    public final int kind;

    public NameComparator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(final T t, final T t2) {
        // Passing t2 before t reverses the order compareValues gives for t and t2, which yields
        // the descending order. A kind other than 0 or 1 reaches throw null, which throws a
        // NullPointerException on the first compare.
        switch (kind) {
            default: {
                throw null;
            }
            case 1: {
                return AdattaDao.ViewUtils.compareValues(((RicercaDiEntity)t2).voto, ((RicercaDiEntity)t).voto);
            }
            case 0: {
                return AdattaDao.ViewUtils.compareValues(((AdattaAEntity)t2).voto, ((AdattaAEntity)t).voto);
            }
        }
    }
}
