/*
 * Holds the single island or service a ratings page shows: the plain fields keep the last value
 * read, and the MutableLiveData fields carry it to the observing page.
 */
package it.emis.rockingreece.view_models

import androidx.lifecycle.MutableLiveData
import app.data.model.IslandModel
import app.data.model.ServiceDb

/**
 * View model of one ratings page (DataFragment): the island or the service whose rating lists the
 * page shows. IslandFromDbTask / ServiceFromDbTask fill the fields and post to the LiveData.
 */
class DataFragmentViewModel : BaseViewModel() {
    @JvmField
    var island: IslandModel? = null

    @JvmField
    val islandData = MutableLiveData<IslandModel>()

    @JvmField
    var service: ServiceDb? = null

    @JvmField
    val serviceData = MutableLiveData<ServiceDb>()
}
