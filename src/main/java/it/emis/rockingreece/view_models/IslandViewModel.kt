/*
 * Holds one island and its services grouped by type for the island detail screen, and picks
 * contacts out of a contact list; islandLiveData and servicesLiveData return the same LiveData
 * objects as the fields.
 */
package it.emis.rockingreece.view_models

import androidx.lifecycle.MutableLiveData
import app.data.model.IslandModel
import app.data.model.ServiceDb
import it.emis.rockingreece.data_storage.entity.ContattiEntity

/**
 * View model of the island detail screen v1 (app.island.IslandFragment). IslandViewModelFromDbTask
 * posts the island, IslandServicesGroupingTask the island's services grouped by (type id, type title).
 */
class IslandViewModel : BaseViewModel() {
    @JvmField
    var island: IslandModel? = null

    @JvmField
    val islandData = MutableLiveData<IslandModel>()

    @JvmField
    val servicesByType = MutableLiveData<Map<Pair<Long, String>, List<ServiceDb>>>()

    /** The name the fragment observes for islandData. */
    val islandLiveData: MutableLiveData<IslandModel>
        get() = islandData

    /** The name the fragment observes for servicesByType. */
    val servicesLiveData: MutableLiveData<Map<Pair<Long, String>, List<ServiceDb>>>
        get() = servicesByType

    /**
     * The contact of the given type ("Mobile", "E-mail", "Whatsapp") from the island's contacts,
     * read as ServiceDetailViewModel.findContact reads a service's: the link for phone and mail, the
     * value for WhatsApp; null when the island has none of that type.
     */
    fun findContact(typeOfContact: String, contattiList: List<ContattiEntity>): String? {
        // Only the first contact of the requested type counts; the match is an exact,
        // case-sensitive comparison with tipologia, and an empty list gives null.
        val contact = contattiList.firstOrNull { it.tipologia == typeOfContact } ?: return null
        // Example: for "Whatsapp" the stored value is returned; for "Mobile" or "E-mail" the link
        // is returned.
        return if (typeOfContact == "Whatsapp") contact.valore else contact.link
    }
}
