/*
 * Refreshes island and service data from the network, then builds a map from each locally stored
 * island to its services and publishes it. Invoking the updater starts both callbacks concurrently
 * in the caller's scope and suspends until both return, so the database reads start only after
 * both have finished. If either call throws, awaitAll rethrows and nothing is published. The same
 * map object goes to the application instance and to the view model's LiveData.
 */
package app.home.section

import app.data.model.IslandModel
import app.data.model.ServiceDb
import app.network.repository.IslandsCallback
import app.network.repository.ServicesCallback
import it.emis.rockingreece.RockInGreeceApplication
import it.emis.rockingreece.data_storage.Db
import it.emis.rockingreece.fragments.HomeSectionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

        /**
         * ido, idc and idm are passed unchanged to both callbacks. A null value simply reaches
         * them as null.
         */
        class IslandAndServicesUpdater(private val model :  HomeSectionViewModel, val ido: Long? = null, val idc: Long? = null, val idm: Long? = null ) {
            suspend operator fun invoke(coroutineScope: CoroutineScope) {
                    // islands and services are synchronized in parallel before the local tables are read
                    awaitAll(
                            coroutineScope.async { IslandsCallback(null, ido, idc, idm, 0L, null, null, null, model).execute() },
                            coroutineScope.async { ServicesCallback(null, null, null, ido, idc, idm, 0L, null, null, null, model)
                                    .execute() },
                    )
                    val db = Db.roomDatabase
                    val islands = db.anagraficheAutoreDao().getAllIslands()
                    val listTipologiaServiziByIslands = mutableMapOf<IslandModel, List<ServiceDb>>()
                    // Each island costs one DAO query. An empty island table still publishes an
                    // empty map. Islands that compare equal share a key, so the later one's list
                    // replaces the earlier one's.
                    islands.forEach { island ->
                        val byIsland = db.regionDao().getByCategory(island.idIsola)
                        listTipologiaServiziByIslands.put(island, byIsland)
                    }
                    RockInGreeceApplication.instance.servicesByIsland = listTipologiaServiziByIslands
                    // postValue is used because this suspend function may run off the main thread.
                    // Observers receive the value later, on the main thread.
                    model.servicesByTipologia.postValue(listTipologiaServiziByIslands)

            }

        }
