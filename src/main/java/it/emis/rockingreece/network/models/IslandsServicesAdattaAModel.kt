/*
 * Serializable wrapper that decodes the JSON key RIGIsole_Adatta_A into a list of RIGIsoleAdatta
 * entries.
 */
package it.emis.rockingreece.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IslandsServicesAdattaAModel(
    @SerialName("RIGIsole_Adatta_A")
    val rigIsoleAdatta : List<RIGIsoleAdatta>
)
