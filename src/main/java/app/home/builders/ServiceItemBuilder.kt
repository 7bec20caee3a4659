package app.home.builders

import app.ui.items.ServiceItem
import it.emis.rockingreece.data_storage.entity.AdattaAEntity
import it.emis.rockingreece.data_storage.entity.AnteprimaEntity
import it.emis.rockingreece.data_storage.entity.PiaceAEntity
import it.emis.rockingreece.data_storage.entity.RicercaDiEntity
import it.emis.rockingreece.enums.TypeOfRecyclerView

// ServiceItem is a Java class, and Kotlin allows named arguments only for Kotlin functions. The
// Kotlin callers that build it with named arguments (FindAllIslandsFragment) import this function
// next to the class: it takes the callers' names and passes each value to its constructor slot.

fun ServiceItem(
    type: TypeOfRecyclerView,
    type_of_item: String,
    island_id: Long,
    image_url: String,
    symbols: String,
    preview: AnteprimaEntity?,
    adatta_a: List<AdattaAEntity>,
    piace_a: List<PiaceAEntity>,
    ricerca_di: List<RicercaDiEntity>,
    category: Long?,
    hideEye: Boolean
): ServiceItem = ServiceItem(type, type_of_item, island_id, image_url, symbols, preview, adatta_a, piace_a, ricerca_di, category, hideEye)
