/*
 * Decodes an entry with a required "font-awesome" string and a numeric "spiagge_arenile" field;
 * its name defaults to null when absent.
 */
package it.emis.rockingreece.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SpiaggeArenile(
    @SerialName("font-awesome")
    val fontAwesome : String,
    @SerialName("spiagge_arenile")
    val spiaggeArenile : Long,
    val denominazione: String? = null
)
