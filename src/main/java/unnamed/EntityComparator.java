/*
 * One comparator class serves two entity types, choosing the cast by an integer fixed at
 * construction.
 */
package unnamed;

import it.emis.rockingreece.data_storage.entity.AdattaAEntity;
import it.emis.rockingreece.data_storage.entity.RicercaDiEntity;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders entities by descending {@code voto}; {@code mode} selects the entity type.
 */
public final class EntityComparator<T> implements Comparator<T>{

    public final int mode;

    /**
     * Use 0 for AdattaAEntity lists and 1 for RicercaDiEntity lists; a mismatch fails with
     * ClassCastException on the first comparison.
     */
    public EntityComparator(int mode){
        this.mode = mode;
    }

    @Override
    public final int compare(T o1, T o2){
        switch(this.mode){
            case 0:
                // Passing o2 first reverses the order: with o1.voto 3 and o2.voto 5,
                // compareValues(5, 3) is positive, so the 5 sorts first. A null voto counts as
                // smallest, so it sorts last.
                return ComparisonsKt.compareValues(((AdattaAEntity) o2).voto, ((AdattaAEntity) o1).voto);
            case 1:
                return ComparisonsKt.compareValues(((RicercaDiEntity) o2).voto, ((RicercaDiEntity) o1).voto);
        }
        throw null;
    }
}
