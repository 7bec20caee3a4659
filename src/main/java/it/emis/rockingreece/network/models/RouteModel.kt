/*
 * Serializable wrapper reading the "RIGRoute" JSON array into a list of RIGRoute.
 */
package it.emis.rockingreece.network.models

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
data class RouteModel(
    @SerialName("RIGRoute")
    val rigRoute: List<RIGRoute>
)
