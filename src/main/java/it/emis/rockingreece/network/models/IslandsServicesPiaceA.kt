/*
 * Serializable wrapper that decodes the JSON array under RIGIsole_Piace_A into RIGIsolePiaceA
 * items.
 */
package it.emis.rockingreece.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IslandsServicesPiaceA(
    @SerialName("RIGIsole_Piace_A")
    val rigIsolePiaceA : List<RIGIsolePiaceA>
)
