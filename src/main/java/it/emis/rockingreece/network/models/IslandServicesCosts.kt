/*
 * Decodes a payload whose RIGIsole_Costi array becomes a list of RIGIsoleCosti entries.
 */
package it.emis.rockingreece.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IslandServicesCosts(
    @SerialName("RIGIsole_Costi")
    val rigIsoleCosti: List<RIGIsoleCosti>
)
