/*
 * Holds the services of one type for a list screen: a loader writes servicesData, and the screen
 * observes it through the read-only services view.
 */
package it.emis.rockingreece.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.model.ServiceDb

/**
 * View model of AllServicesFragment: the services of one type, as AllServicesTipologiaTask reads
 * them from the database and posts them to [servicesData].
 */
class AllServicesViewModel : BaseViewModel() {
    @JvmField
    val servicesData = MutableLiveData<List<ServiceDb>>()

    /** The services of the chosen type that the screen observes. */
    val services: LiveData<List<ServiceDb>>
        get() = servicesData
}
