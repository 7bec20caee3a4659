/*
 * Decodes one JSON object, mapping hyphenated and underscored keys to properties; a missing
 * denominazione decodes as null.
 */
package it.emis.rockingreece.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SpiaggeTipologia(
    @SerialName("font-awesome")
    val fontAwesome: String,
    @SerialName("spiagge_tipologia")
    val spiaggeTipologia: Long,
    val denominazione: String? = null
)
