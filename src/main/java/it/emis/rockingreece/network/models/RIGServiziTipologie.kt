/*
 * Decodes service type records and turns a list of them into ServiceTypeDb rows, one row per
 * input, in the same order.
 */
package it.emis.rockingreece.network.models

import app.data.model.ServiceTypeDb
import kotlinx.serialization.Serializable

@Serializable
data class RIGServiziTipologie(
    val idtipologia: String,
    val denominazione: String,
) {
    companion object {
        fun toTipologieServicesDB(rigServiziTipologie: List<RIGServiziTipologie>): List<ServiceTypeDb> {
            val toTipologieServicesDB: MutableList<ServiceTypeDb> = mutableListOf()
            for (tipologie in rigServiziTipologie){
                // Each row gets 0 as its first argument, then the id and the name as strings; an
                // empty input list gives an empty result.
                toTipologieServicesDB.add(ServiceTypeDb(0, "${tipologie.idtipologia}", "${tipologie.denominazione}"))
            }
            return toTipologieServicesDB
        }
    }
}
