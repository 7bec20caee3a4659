/*
 * Holds one linked service as decoded by kotlinx.serialization and turns it into the storage
 * entity. The nested cover image goes through ImmagineCopertina's own companion converter, so the
 * two mappings run together in one call.
 */
package it.emis.rockingreece.network.models

import it.emis.rockingreece.data_storage.entity.RIGServiziServizioCollegatoEntity
import kotlinx.serialization.Serializable
import app.data.builders.RIGServiziServizioCollegatoEntity

@Serializable
data class RIGServiziServizioCollegato(
    val idservizio: Long,
    val denominazione: String,
    val massima: String,
    val anteprima: ImmagineCopertina,
    val url: String,
) {
    companion object {
        /**
         * Copies idservizio, denominazione, massima and url unchanged; only anteprima is
         * transformed, by delegating to ImmagineCopertina.toImmagineCopertinaEntity.
         */
        fun toRIGServiziServizioCollegatoEntity(current: RIGServiziServizioCollegato): RIGServiziServizioCollegatoEntity {
            return RIGServiziServizioCollegatoEntity(
                idservizio = current.idservizio,
                denominazione = current.denominazione,
                massima = current.massima,
                anteprima = ImmagineCopertina.toImmagineCopertinaEntity(current.anteprima),
                url = current.url,
            )
        }
    }
}
