package it.emis.rockingreece.fragments

import app.data.model.IslandModel
import app.data.model.ServiceDb
import app.home.section.HomeSectionRoutesCoroutine
import app.home.section.IslandAndServicesUpdater
import app.network.repository.AdaptedIslandsCallback
import app.base.core.network.repository.DataRepository
import app.network.repository.IslandsSearchCallback
import app.network.repository.LikedIslandsCallback
import app.network.repository.ServiceTypesCallback
import it.emis.rockingreece.RockInGreeceApplication
import it.emis.rockingreece.network.models.IslandServicesCosts
import it.emis.rockingreece.view_models.BaseViewModel
import app.base.core.network.repository.adapted
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import androidx.lifecycle.MutableLiveData
import timber.log.Timber
import app.ui.builders.HomeSectionRoutesCoroutine
import app.ui.builders.IslandAndServicesUpdater

class HomeSectionViewModel : BaseViewModel() {
    init {
        // Instance created and not kept.
        MutableLiveData<Any>()
    }

    var islandServicesCosts = MutableLiveData<IslandServicesCosts>()

    var servicesByTipologia = MutableLiveData<Map<IslandModel, List<ServiceDb>>>()
    var tipologie =  DataRepository.islandDao.getIslands()
    var islands =  DataRepository.servicesDao.getServices()

    var additionalServices = DataRepository.adattaDao.adapted
    var allServices = DataRepository.likeDao.like
    var services = DataRepository.searchDao.searched
    var rentals = DataRepository.serviceTypesDao.serviceTypes
    var tours = DataRepository.routeDao.routes

    init {
        // The four calls run concurrently. awaitAll waits for all of them, and the first failure
        // is rethrown from it.
        // They run in a supervisor scope, so a failed call reaches the catch below only, and in the
        // view model's scope, so they stop when it is cleared.
        scope.launch(Dispatchers.Default) { supervisorScope {
            val calls = listOf(
                    async { IslandsSearchCallback(this@HomeSectionViewModel).call() },
                    async { LikedIslandsCallback(null, null, null, this@HomeSectionViewModel).call() },
                    async { AdaptedIslandsCallback(this@HomeSectionViewModel).call() },
                    async { ServiceTypesCallback(null, this@HomeSectionViewModel).call() }
            )
            try {
                val callbacks = calls.awaitAll()

                // With no regions, ports or visits, refresh runs with all ids null. Otherwise the
                // first id of each list is used.
                // An empty list gives a null id.
                if(RockInGreeceApplication.regions.isEmpty() && RockInGreeceApplication.ports.isEmpty()
                        && RockInGreeceApplication.visits.isEmpty()){
                    refresh()
                } else {
                    refresh(RockInGreeceApplication.regions.firstOrNull()?.id, RockInGreeceApplication.ports.firstOrNull()?.id,
                            RockInGreeceApplication.visits.firstOrNull()?.id)
                }

                // The Job returned by refresh is not joined before this launch.
                scope.launch(block = HomeSectionRoutesCoroutine(this@HomeSectionViewModel, null))
            } catch (e: IllegalArgumentException) {
                Timber.tag("API").e("API fail")
                servicesByTipologia.postValue(emptyMap())
            }
        }
        }
    }

    /**
     * Every id defaults to null, which matches the call made when all three lists are empty.
     */
    fun refresh(regionId: Long? = null, portId: Long? = null, visitId: Long? = null): Job =
        scope.launch(block = IslandAndServicesUpdater(this, regionId, portId, visitId, null))
}
