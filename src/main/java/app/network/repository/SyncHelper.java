/*
 * Provides the shared API instance and, as static fields, the seven Room DAOs, each read once when
 * the class is first initialised. The callback classes reach it through INSTANCE for getApi and
 * for the error dialogs inherited from ErrorDialogs.
 */
package app.network.repository;

import app.data.di.ErrorDialogs;
import app.network.ApiClient;
import app.network.api.RigApi;
import app.storage.dao.AdattaDao;
import app.storage.dao.IslandsDao;
import app.storage.dao.PiaceADao;
import app.storage.dao.RicercaDiDao;
import app.storage.dao.RoutesDao;
import app.storage.dao.ServicesDao;
import app.storage.dao.TipologiaServiziDao;
import it.emis.rockingreece.data_storage.Db;

public final class SyncHelper extends ErrorDialogs {
    /**
     * INSTANCE is created before the static block runs, so the constructor cannot rely on the DAO
     * fields being set.
     */
    public static final SyncHelper INSTANCE = new SyncHelper();
    public static final IslandsDao islandDao;
    public static final ServicesDao servicesDao;
    public static final AdattaDao adattaDao;
    public static final PiaceADao likeDao;
    public static final RicercaDiDao searchDao;
    public static final TipologiaServiziDao serviceTypesDao;
    public static final RoutesDao routeDao;

    /**
     * The argument is never read; the result comes only from ApiClient.rockInGreeceApi. When that
     * is null, throwUninitializedPropertyAccessException throws, and the following throw null is
     * never reached but lets the Java branch end.
     */
    public static final RigApi getApi(SyncHelper syncHelper) {
        ApiClient apiClient = ApiClient.INSTANCE;
        RigApi rockInGreeceApi = ApiClient.rockInGreeceApi;
        // Not yet initialised: fail as an unset lateinit property would
        if (rockInGreeceApi == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("rockInGreeceApi");
            throw null;
        }
        return rockInGreeceApi;
    }

    static {
        // Referencing Db.INSTANCE first makes the Db class initialise before roomDatabase is read.
        // Because this block runs on first use of SyncHelper, roomDatabase must already be set by
        // then, or the DAO calls throw.
        Db db = Db.INSTANCE;
        islandDao = Db.roomDatabase.anagraficheAutoreDao();
        servicesDao = Db.roomDatabase.regionDao();
        adattaDao = Db.roomDatabase.adattaADao();
        likeDao = Db.roomDatabase.anteprimaDao();
        searchDao = Db.roomDatabase.attributiDao();
        serviceTypesDao = Db.roomDatabase.siteDao();
        routeDao = Db.roomDatabase.contattiDao();
    }
}
