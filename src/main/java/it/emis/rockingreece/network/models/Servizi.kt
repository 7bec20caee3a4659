/*
 * Defines a service record decoded with kotlinx.serialization, plus a companion mapper that turns
 * a list of these records into ServiziEntity objects. The mapper hands each record's nested
 * RIGServiziServizioCollegato to that type's own converter.
 */
package it.emis.rockingreece.network.models

import it.emis.rockingreece.data_storage.entity.ServiziEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Servizi(
    val denominazione: String,
    val descrizione: String? = null,
    @SerialName("descrizione_html")
    val descrizioneHTML: String? = null,
    @SerialName("RIGServiziServizioCollegato")
    val rigServiziServizioCollegato: RIGServiziServizioCollegato
) {
    companion object {
        fun toServiziEntity(current: List<Servizi>): List<ServiziEntity> {
            val temp = mutableListOf<ServiziEntity>()

            // Keeps the input order and builds one entity per element, so an empty list yields an
            // empty list.
            current.forEach {
                val item = ServiziEntity(
                    it.denominazione,
                    it.descrizione,
                    it.descrizioneHTML,
                    RIGServiziServizioCollegato.toRIGServiziServizioCollegatoEntity(it.rigServiziServizioCollegato)
                )
                temp.add(item)
            }

            return temp
        }
    }
}
