package app.data.builders.models

import it.emis.rockingreece.data_storage.entity.AnteprimaEntity
import it.emis.rockingreece.data_storage.entity.DescrizioniEntity

// DescrizioniEntity built with the parameter names the network model uses.
fun DescrizioniEntity(
    titolo: String?,
    descrizione: String?,
    immagine: AnteprimaEntity?,
    descrizioneHTML: String?
): DescrizioniEntity = DescrizioniEntity(titolo, descrizione, immagine, descrizioneHTML)
