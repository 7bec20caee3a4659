/*
 * Gives screens one place to reach the DAOs, all owned by SyncHelper, so screen reads and sync
 * writes go through the same DAO objects.
 */
package app.base.core.network.repository

import app.network.repository.SyncHelper
import androidx.lifecycle.LiveData
import app.data.model.AdattaA
import app.storage.dao.AdattaDao
import app.storage.dao.IslandsDao
import app.storage.dao.PiaceADao
import app.storage.dao.RicercaDiDao
import app.storage.dao.RoutesDao
import app.storage.dao.ServicesDao
import app.storage.dao.TipologiaServiziDao

/**
 * The DAOs the screens read what the sync callbacks stored: the same ones SyncHelper holds.
 */
object DataRepository {
    /**
     * Each property is a getter, so every access reads SyncHelper's current DAO instead of a copy
     * taken when this object was first used.
     */
    val islandDao: IslandsDao get() = SyncHelper.islandDao
    val servicesDao: ServicesDao get() = SyncHelper.servicesDao
    val adattaDao: AdattaDao get() = SyncHelper.adattaDao
    val likeDao: PiaceADao get() = SyncHelper.likeDao
    val searchDao: RicercaDiDao get() = SyncHelper.searchDao
    val serviceTypesDao: TipologiaServiziDao get() = SyncHelper.serviceTypesDao
    val routeDao: RoutesDao get() = SyncHelper.routeDao
}

/** The live AdattaA list under the name the home screen reads. */
val AdattaDao.adapted: LiveData<List<AdattaA>> get() = getAll()
