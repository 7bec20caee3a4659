/*
 * Serializable wrapper reading the "RIGServizi" JSON array into a list of RIGServizi.
 */
package it.emis.rockingreece.network.models

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
data class ServicesModel(
    @SerialName("RIGServizi")
    val rigServizi: List<RIGServizi>
)
