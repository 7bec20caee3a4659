/*
 * Holds the app's JSON setup as static Lazy values: one Moshi instance, an adapter per single
 * entity class, and, for each list-valued entity, a List type plus its adapter. Each Lazy wraps a
 * provider whose invoke builds the value. Providers reach back here through INSTANCE.getRetrofit()
 * and the type fields, so building a list adapter first builds the Moshi instance and the list
 * type. Under the Kotlin Lazy contract an initialized value does not change, so callers share one
 * Moshi and one adapter per type.
 */
package app.data.di;

import kotlin.Lazy;

import app.storage.dao.AdattaDao;

import com.squareup.moshi.Moshi;

public final class DataRegistry {
    /**
     * Singleton on which the providers call getRetrofit; it carries no instance state, and all
     * data lives in the static fields.
     */
    public static final DataRegistry INSTANCE = new DataRegistry();

    /**
     * Root of the graph: every provider in this package reads this value through getRetrofit, so
     * it is built on the first adapter request.
     */
    public static final Lazy retrofit = AdattaDao.ViewUtils.lazy(RetrofitProvider.INSTANCE);

    /**
     * Single-entity adapters start here; each of these providers calls Moshi.adapter with one
     * entity class.
     */
    public static final Lazy costoDao = AdattaDao.ViewUtils.lazy(CostoDaoProvider.INSTANCE);

    public static final Lazy mareColoreDao = AdattaDao.ViewUtils.lazy(MareColoreDaoProvider.INSTANCE);

    public static final Lazy anagraficheAutoreDao = AdattaDao.ViewUtils.lazy(AnagraficheAutoreDaoProvider.INSTANCE);

    public static final Lazy immagineCopertinaDao = AdattaDao.ViewUtils.lazy(ImmagineCopertinaDaoProvider.INSTANCE);

    public static final Lazy rigServiziDao = AdattaDao.ViewUtils.lazy(RigServiziDaoProvider.INSTANCE);

    public static final Lazy anteprimaDao = AdattaDao.ViewUtils.lazy(AnteprimaDaoProvider.INSTANCE);

    public static final Lazy raggiungereDifficoltaDao = AdattaDao.ViewUtils.lazy(RaggiungereDifficoltaDaoProvider.INSTANCE);

    public static final Lazy servicesIslandDao = AdattaDao.ViewUtils.lazy(ServicesIslandDaoProvider.INSTANCE);

    public static final Lazy tipologiaDao = AdattaDao.ViewUtils.lazy(TipologiaDaoProvider.INSTANCE);

    /**
     * List fields come in pairs. The type Lazy builds List of an entity through EntityListTypes,
     * and the adapter Lazy after it asks Moshi for an adapter of that type. For example,
     * adattaAListAdapter reads adattaAListType and then calls adapter on it.
     */
    public static final Lazy adattaAListType = AdattaDao.ViewUtils.lazy(EntityListTypes.adattaAListType);

    public static final Lazy adattaAListAdapter = AdattaDao.ViewUtils.lazy(AdattaAListAdapterProvider.INSTANCE);

    public static final Lazy piaceAListType = AdattaDao.ViewUtils.lazy(EntityListTypes.piaceAListType);

    public static final Lazy piaceAListAdapter = AdattaDao.ViewUtils.lazy(PiaceAListAdapterProvider.INSTANCE);

    public static final Lazy ricercaDiListType = AdattaDao.ViewUtils.lazy(EntityListTypes.ricercaDiListType);

    public static final Lazy ricercaDiListAdapter = AdattaDao.ViewUtils.lazy(RicercaDiListAdapterProvider.INSTANCE);

    public static final Lazy descrizioniListType = AdattaDao.ViewUtils.lazy(EntityListTypes.descrizioniListType);

    public static final Lazy descrizioniListAdapter = AdattaDao.ViewUtils.lazy(DescrizioniListAdapterProvider.INSTANCE);

    public static final Lazy instagramMediaListType = AdattaDao.ViewUtils.lazy(EntityListTypes.instagramMediaListType);

    public static final Lazy instagramMediaListAdapter = AdattaDao.ViewUtils.lazy(InstagramMediaListAdapterProvider.INSTANCE);

    public static final Lazy attributiListType = AdattaDao.ViewUtils.lazy(EntityListTypes.attributiListType);

    public static final Lazy attributiListAdapter = AdattaDao.ViewUtils.lazy(AttributiListAdapterProvider.INSTANCE);

    public static final Lazy contattiListType = AdattaDao.ViewUtils.lazy(EntityListTypes.contattiListType);

    public static final Lazy contattiListAdapter = AdattaDao.ViewUtils.lazy(ContattiListAdapterProvider.INSTANCE);

    public static final Lazy percorsiListType = AdattaDao.ViewUtils.lazy(EntityListTypes.percorsiListType);

    public static final Lazy percorsiListAdapter = AdattaDao.ViewUtils.lazy(PercorsiListAdapterProvider.INSTANCE);

    public static final Lazy rigIsoleListType = AdattaDao.ViewUtils.lazy(EntityListTypes.rigIsoleListType);

    public static final Lazy rigIsoleListAdapter = AdattaDao.ViewUtils.lazy(RigIsoleListAdapterProvider.INSTANCE);

    public static final Lazy serviziListType = AdattaDao.ViewUtils.lazy(EntityListTypes.serviziListType);

    public static final Lazy serviziListAdapter = AdattaDao.ViewUtils.lazy(ServiziListAdapterProvider.INSTANCE);

    // The converters and the DAO code read the single-entity Moshi adapters under these names.
    public static final Lazy costoAdapter = costoDao;

    /**
     * Each alias copies the reference to an earlier Lazy, so both names share one adapter object.
     * Static initializers run top to bottom, which is why these lines come after the fields they
     * copy.
     */
    public static final Lazy mareColoreAdapter = mareColoreDao;

    public static final Lazy anagraficheAutoreAdapter = anagraficheAutoreDao;

    public static final Lazy immagineCopertinaAdapter = immagineCopertinaDao;

    public static final Lazy anteprimaAdapter = anteprimaDao;

    public static final Lazy raggiungereDifficoltaAdapter = raggiungereDifficoltaDao;

    public static final Lazy servicesIslandAdapter = servicesIslandDao;

    public static final Lazy tipologiaAdapter = tipologiaDao;

    /**
     * Shares the Lazy of rigIsoleListAdapter, whose type is a List of RIGIsoleCollegateEntity, so
     * both names return the same adapter.
     */
    public static final Lazy rigIsoleCollegateListAdapter = rigIsoleListAdapter;

    /**
     * Forces the Moshi Lazy and casts the result. Every provider goes through here, so the first
     * call runs RetrofitProvider.
     */
    public final Moshi getRetrofit() {
        return (Moshi) retrofit.getValue();
    }
}
