/*
 * Decodes a beach attribute: a required "font-awesome" string and an optional value.
 */
package it.emis.rockingreece.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Spiagge (
    @SerialName("font-awesome") val fontAwesome: String,
    val valore: String? = null
)
