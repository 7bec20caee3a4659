/*
 * Holds one serialized cost entry: a Long cost and its name.
 */
package it.emis.rockingreece.network.models

import kotlinx.serialization.Serializable

@Serializable
data class RIGIsoleCosti (
    val costo: Long,
    val denominazione: String
)
