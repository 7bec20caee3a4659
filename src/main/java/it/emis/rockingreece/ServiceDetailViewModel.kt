package it.emis.rockingreece

import app.data.model.ServiceDb
import it.emis.rockingreece.data_storage.entity.ContattiEntity
import it.emis.rockingreece.view_models.BaseViewModel
import l.n.q_2

class ServiceDetailViewModel : BaseViewModel() {
    var services: q_2<ServiceDb> = q_2<ServiceDb>()
    var groupedServices: q_2<kotlin.collections.Map<Pair<Long,String>,List<ServiceDb>>> = q_2<kotlin.collections.Map<Pair<Long,String>,List<ServiceDb>>>()
    var selectedService: ServiceDb? = null

    /**
     * Returns the first contact whose tipologia matches exactly: link for Mobile and E-mail,
     * valore for Whatsapp. Any other type, no match or an empty list returns null.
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
        return null
    }

}
