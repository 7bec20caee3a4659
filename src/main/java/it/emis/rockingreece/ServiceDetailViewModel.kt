/*
 * Holds the state of a service detail screen. loadService and loadServicesByTipologia each launch
 * work on the IO dispatcher, which fills services and groupedServices respectively; observers of
 * that LiveData receive the results. The coroutine bodies are separate classes built with this
 * viewmodel and cast to suspend lambdas. findContact is a pure lookup over a contacts list that
 * does not touch the viewmodel's state.
 */
package it.emis.rockingreece

import app.data.model.ServiceDb
import it.emis.rockingreece.data_storage.entity.ContattiEntity
import it.emis.rockingreece.view_models.BaseViewModel
import androidx.lifecycle.MutableLiveData
import app.island.ServiceLoadCoroutine
import app.island.TipologiaServicesCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ServiceDetailViewModel : BaseViewModel() {
    @JvmField
    var services: MutableLiveData<ServiceDb> = MutableLiveData<ServiceDb>()
    /**
     * Keys pair a Long with a String; each key maps to its list of services.
     */
    @JvmField
    var groupedServices: MutableLiveData<kotlin.collections.Map<Pair<Long,String>,List<ServiceDb>>> = MutableLiveData<kotlin.collections.Map<Pair<Long,String>,List<ServiceDb>>>()
    /**
     * Null until a caller assigns it; nothing in this class sets it.
     */
    @JvmField
    var selectedService: ServiceDb? = null

    /** Reads the service with [serviceId] from the database, off the main thread, into [services]. */
    fun loadService(serviceId: Long) {
        // The viewmodel is handed to the coroutine body along with a null third argument, and
        // launch runs it on an IO thread.
        coroutineScope.launch(Dispatchers.IO, block = ServiceLoadCoroutine(this, serviceId, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Groups the services of [service]'s island that share its type, off the main thread, into [groupedServices]. */
    fun loadServicesByTipologia(service: ServiceDb) {
        coroutineScope.launch(Dispatchers.IO, block = TipologiaServicesCoroutine(this, service, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Returns the first contact whose tipologia equals typeOfContact. For "Mobile" and "E-mail" it
     * returns that contact's link; for "Whatsapp" it returns its valore. For example, with
     * contacts [E-mail a, Mobile b, Mobile c], "Mobile" gives b's link.
     */
    fun findContact(typeOfContact: String,contattiList: List<ContattiEntity>):String?{
        when(typeOfContact){

            "Mobile"->{
                for(c in contattiList){
                if( c.tipologia == "Mobile") {
                    return c.link
                }
                }
            }
            "E-mail"->{
                for (c in contattiList) {
                    if (c.tipologia == "E-mail") {
                        return c.link
                    }
                }
            }
            "Whatsapp"->{
                for (c in contattiList) {
                    if (c.tipologia == "Whatsapp") {
                        return c.valore
                    }
                }
            }
        }
        // Reached when typeOfContact is none of the three names, or when no contact matches it,
        // including an empty list.
        return null
    }

}
