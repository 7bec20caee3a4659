/*
 * Serializable wrapper whose single property takes the JSON array under RIGIsole_Ricerca_Di,
 * decoded into RIGIsoleRicercaDi items.
 */
package it.emis.rockingreece.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IslandsServicesAllaRicercaDiModel(
    @SerialName("RIGIsole_Ricerca_Di")
    val rigIsoleRicercaDi: List<RIGIsoleRicercaDi>
)
