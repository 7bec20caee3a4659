/*
 * Decodes a required font-awesome string and numeric value from one JSON object.
 */
package it.emis.rockingreece.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Villaggi(
    @SerialName("font-awesome")
    val fontAwesome: String,
    val valore: Long
)
