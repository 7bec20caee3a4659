/*
 * Holds one serialized entry with an idanagrafica and a name, and converts a list of them into
 * PiaceA objects.
 */
package it.emis.rockingreece.network.models

import app.data.model.PiaceA
import kotlinx.serialization.Serializable

@Serializable
data class RIGIsolePiaceA (
    val idanagrafica: Long,
    val denominazione: String
){
    companion object {
        fun toPiaceADB(current: List<RIGIsolePiaceA>): List<PiaceA> {
            val piaceA = mutableListOf<PiaceA>()
            for(piace in current) {
                // Each entry gives one PiaceA in input order, with 0 as the first argument.
                piaceA.add(PiaceA(0,piace.idanagrafica, piace.denominazione))
            }

            return piaceA
        }
    }
}
