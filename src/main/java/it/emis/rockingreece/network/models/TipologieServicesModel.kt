/*
 * Wraps the required list under the JSON key RIGServiziTipologie, which has no default.
 */
package it.emis.rockingreece.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TipologieServicesModel(
    @SerialName("RIGServiziTipologie")
    val rigServiziTipologie:List<RIGServiziTipologie>
)
