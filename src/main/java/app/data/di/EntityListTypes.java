/*
 * Defines ten shared Function0 objects, and each one returns the Moshi ParameterizedType for a
 * List of one entity class. DataRegistry wraps each object in a Lazy. The matching list adapter
 * provider then reads that Lazy and passes the type to Moshi.adapter. One class serves all ten
 * lists: it stores an index, and invoke switches on that index.
 */
package app.data.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import it.emis.rockingreece.data_storage.entity.AdattaAEntity;
import it.emis.rockingreece.data_storage.entity.AttributiEntity;
import it.emis.rockingreece.data_storage.entity.ContattiEntity;
import it.emis.rockingreece.data_storage.entity.DescrizioniEntity;
import it.emis.rockingreece.data_storage.entity.InstagramAPIMediaEntity;
import it.emis.rockingreece.data_storage.entity.PercorsiEntity;
import it.emis.rockingreece.data_storage.entity.PiaceAEntity;
import it.emis.rockingreece.data_storage.entity.RIGIsoleCollegateEntity;
import it.emis.rockingreece.data_storage.entity.RicercaDiEntity;
import it.emis.rockingreece.data_storage.entity.ServiziEntity;

import java.util.List;
import com.squareup.moshi.Types;

public final class EntityListTypes extends Lambda implements Function0 {
    /**
     * The index, not the order of the fields, picks the entity. When a list type is added, a new
     * field and its switch case must be added together.
     */
    public static final EntityListTypes adattaAListType = new EntityListTypes(0);

    public static final EntityListTypes attributiListType = new EntityListTypes(1);

    public static final EntityListTypes contattiListType = new EntityListTypes(2);

    public static final EntityListTypes descrizioniListType = new EntityListTypes(3);

    public static final EntityListTypes instagramMediaListType = new EntityListTypes(4);

    public static final EntityListTypes percorsiListType = new EntityListTypes(6);

    public static final EntityListTypes piaceAListType = new EntityListTypes(7);

    /**
     * In invoke, index 5 maps to RIGIsoleCollegateEntity and index 6 maps to PercorsiEntity. This
     * field therefore pairs with 5 and percorsiListType pairs with 6, even though the two are
     * declared out of numeric order.
     */
    public static final EntityListTypes rigIsoleListType = new EntityListTypes(5);

    public static final EntityListTypes ricercaDiListType = new EntityListTypes(8);

    public static final EntityListTypes serviziListType = new EntityListTypes(9);

    /**
     * Set once in the constructor; only 0 through 9 match a case in invoke.
     */
    public final int index;


    public EntityListTypes(int idx) {
        super(0);
        this.index = idx;
    }

    // Builds the List<entity> parameterized type selected by the index
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return Types.newParameterizedType(List.class, AdattaAEntity.class);
            case 1:
                return Types.newParameterizedType(List.class, AttributiEntity.class);
            case 2:
                return Types.newParameterizedType(List.class, ContattiEntity.class);
            case 3:
                return Types.newParameterizedType(List.class, DescrizioniEntity.class);
            case 4:
                return Types.newParameterizedType(List.class, InstagramAPIMediaEntity.class);
            case 5:
                return Types.newParameterizedType(List.class, RIGIsoleCollegateEntity.class);
            case 6:
                return Types.newParameterizedType(List.class, PercorsiEntity.class);
            case 7:
                return Types.newParameterizedType(List.class, PiaceAEntity.class);
            case 8:
                return Types.newParameterizedType(List.class, RicercaDiEntity.class);
            case 9:
                return Types.newParameterizedType(List.class, ServiziEntity.class);
            default:
                // Any index outside 0 to 9 lands here, and throw null makes invoke fail with a
                // NullPointerException instead of returning a type.
                throw null;
        }
    }
}
