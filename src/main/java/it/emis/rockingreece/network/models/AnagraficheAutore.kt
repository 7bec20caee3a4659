/*
 * Decodes the JSON keys denominazione_completa and idanagrafica into an author record, and its
 * companion builds one AnagraficheAutoreEntity from one instance.
 */
package it.emis.rockingreece.network.models

import it.emis.rockingreece.data_storage.entity.AnagraficheAutoreEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AnagraficheAutore(
    @SerialName("denominazione_completa") val denominazioneCompleta: String,
    @SerialName("idanagrafica") val idanagrafica: Long
) {
   companion object {
       /**
        * The values are passed by position, with the name before the id.
        */
       fun toAnagragicheAutoreEntity(current: AnagraficheAutore) = AnagraficheAutoreEntity(
           current.denominazioneCompleta,
           current.idanagrafica
       )
   }
}
