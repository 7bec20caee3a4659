/*
 * Models one description item decoded from JSON by kotlinx.serialization and turns lists of them
 * into storage entities. The companion method walks the input list in order and builds one
 * DescrizioniEntity per element, copying the text fields as they are and handing the nested image
 * to Anteprima.toAnteprimaEntity.
 */
package it.emis.rockingreece.network.models

import it.emis.rockingreece.data_storage.entity.DescrizioniEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.data.builders.models.DescrizioniEntity

@Serializable
data class Descrizioni(
    val titolo: String,
    val descrizione: String?,
    val immagine: Anteprima,

    // contiene caratteri html
    @SerialName("descrizione_html")
    val descrizioneHTML: String? = null
) {
    companion object {
        /**
         * The result has the same length and order as the input, including duplicates. An empty
         * list gives an empty result.
         */
        fun toDescrizioniEntity(current: List<Descrizioni>): List<DescrizioniEntity> {
            val descrizioniEntityList = mutableListOf<DescrizioniEntity>()

            current.forEach {
                descrizioniEntityList.add(
                    DescrizioniEntity(
                        titolo = it.titolo,
                        descrizione = it.descrizione,
                        immagine = Anteprima.toAnteprimaEntity(it.immagine),
                        descrizioneHTML = it.descrizioneHTML
                    )
                )
            }

            return descrizioniEntityList
        }
    }
}
