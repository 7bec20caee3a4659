/*
 * Decodes a payload whose RIGIsole array becomes a list of RIGIsole entries.
 */
package it.emis.rockingreece.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IslandsModel(
    @SerialName("RIGIsole")
    val rigIsole: List<RIGIsole>
)
