/*
 * Decodes an islands document with kotlinx.serialization and checks both the decoded IslandsModel
 * and the stored rows that RIGIsole.toIslandDB builds from it. The first island has every field,
 * nested lists and an unknown extra key. The second has null coordinates, a cost with a null
 * amount and name, no HTML description and empty lists. Together they cover both the full path and
 * the default and null paths.
 */
package foundation

import android.app.Application
import it.emis.rockingreece.data_storage.entity.AdattaAEntity
import it.emis.rockingreece.data_storage.entity.AnteprimaEntity
import it.emis.rockingreece.data_storage.entity.ContattiEntity
import it.emis.rockingreece.data_storage.entity.CostoEntity
import it.emis.rockingreece.data_storage.entity.DescrizioniEntity
import it.emis.rockingreece.data_storage.entity.MareColoreEntity
import it.emis.rockingreece.data_storage.entity.PiaceAEntity
import it.emis.rockingreece.data_storage.entity.RicercaDiEntity
import it.emis.rockingreece.network.models.IslandsModel
import it.emis.rockingreece.network.models.RIGIsole
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An islands document as RigApi.getIslands returns it, decoded and turned into the stored rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IslandsDocumentTest {

    // The same settings as the app's API converter (ApiClient): unknown keys are skipped.
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * The keys are snake_case or hyphenated, such as font-awesome, mare_colore and media_url,
     * while the model properties are camelCase, so decoding also tests how the model maps each
     * key.
     */
    private val document = """
        {"RIGIsole": [
          {"idisola": 12, "denominazione": "Milos", "massima": "L'isola dei colori",
           "costo": {"font-awesome": "fa-euro", "costo": 3, "denominazione": "Medio"},
           "video_youtube": null,
           "mare_colore": {"font-awesome": "fa-tint", "hex": "#1E90FF", "mare_colore": 2, "denominazione": "Blu"},
           "descrizione": "Spiagge bianche", "coordinata_x": "36.7", "coordinata_y": "24.4",
           "anteprima": {"path_tag": "milos", "url": "https://img.example/milos.jpg"},
           "url": "https://rig.example/milos",
           "descrizione_html": "<p>Spiagge</p>",
           "adatta_a": [{"adatta_a": 1, "denominazione": "Coppie", "voto": 5},
                        {"adatta_a": 2, "denominazione": "Famiglie", "voto": 3}],
           "piace_a": [{"piace_a": 4, "denominazione": "Rocker", "voto": 4}],
           "ricerca_di": [{"ricerca_di": 7, "denominazione": "Relax", "voto": 2}],
           "contatti_utili": [{"nome": "Porto", "tipologia": "telefono", "link": "tel:0287", "valore": "0287", "descrizione": "Capitaneria"}],
           "descrizioni": [{"titolo": "Mare", "descrizione": "Acqua chiara",
                            "immagine": {"path_tag": "mare", "url": "https://img.example/mare.jpg"},
                            "descrizione_html": "<b>Acqua</b>"}],
           "instagramAPIMedia": [{"caption": "Tramonto", "id": 9001, "media_type": "IMAGE",
                                  "media_url": "https://ig.example/1.jpg", "permalink": "https://ig.example/p/1",
                                  "timestamp": "2020-07-01T18:00:00+0000", "username": "rig",
                                  "thumbnail_url": null}],
           "extra": "ignored"},
          {"idisola": 13, "denominazione": "Ios", "massima": "Notti lunghe",
           "costo": {"font-awesome": "fa-euro", "costo": null, "denominazione": null},
           "video_youtube": "abc", 
           "mare_colore": {"font-awesome": "fa-tint", "hex": "#00CED1", "mare_colore": 1, "denominazione": "Turchese"},
           "descrizione": "Feste", "coordinata_x": null, "coordinata_y": null,
           "anteprima": {"path_tag": "ios", "url": "https://img.example/ios.jpg"},
           "url": "https://rig.example/ios",
           "adatta_a": [], "piace_a": [], "ricerca_di": [], "contatti_utili": [],
           "descrizioni": [], "instagramAPIMedia": []}
        ]}
    """.trimIndent()

    @Test
    fun islandsDocumentDecodesIntoIslandsModel() {
        // Without ignoreUnknownKeys, decoding would fail on the "extra" key of the first island.
        val model = json.decodeFromString(IslandsModel.serializer(), document)

        assertEquals(2, model.rigIsole.size)
        val milos = model.rigIsole[0]
        assertEquals(12L, milos.idisola)
        assertEquals("Milos", milos.denominazione)
        // The cost amount 3 decodes as a Long, and the adatta_a array keeps both of its entries.
        assertEquals(3L, milos.costo.costo)
        assertEquals("#1E90FF", milos.mareColore.hex)
        assertEquals(2, milos.adattaA.size)
        assertEquals("Relax", milos.ricercaDi[0].denominazione)
        assertEquals(9001L, milos.instagramAPIMedia[0].id)
        // The second island has no descrizione_html key at all, so its property falls back to its
        // default, which is null.
        assertNull(model.rigIsole[1].descrizioneHTML)
    }

    @Test
    fun islandsBecomeTheStoredRowsWithTheirNestedLists() {
        val model = json.decodeFromString(IslandsModel.serializer(), document)

        // The decoded islands map one to one and in document order onto rows, so rows[0] is Milos
        // and rows[1] is Ios.
        val rows = RIGIsole.toIslandDB(model.rigIsole)

        assertEquals(2, rows.size)
        val milos = rows[0]
        // A new row carries roomId 0, and the document's island id goes into idIsola instead.
        assertEquals(0, milos.roomId)
        assertEquals(12L, milos.idIsola)
        assertEquals("Milos", milos.denominazione)
        assertEquals("L'isola dei colori", milos.massima)
        // Nested objects become entity values compared by equals; the cost amount 3 appears here
        // as 3L.
        assertEquals(CostoEntity("fa-euro", 3L, "Medio"), milos.costo)
        assertEquals(MareColoreEntity("fa-tint", "#1E90FF", 2L, "Blu"), milos.mareColore)
        assertEquals("Spiagge bianche", milos.descrizione)
        assertEquals("<p>Spiagge</p>", milos.descrizioneHtml)
        assertEquals(AnteprimaEntity("milos", "https://img.example/milos.jpg"), milos.anteprima)
        // Coordinates stay the strings from the document and are not parsed into numbers.
        assertEquals("36.7", milos.coordinataX)
        assertEquals("24.4", milos.coordinataY)
        assertEquals("https://rig.example/milos", milos.url)
        // The plain-text column is NOT NULL in islands_table; the converter fills it with "".
        assertEquals("", milos.descrizioneSenzaHtml)
        // Each adatta_a entry keeps its id, name and vote in that order, for example 1, Coppie, 5.
        assertEquals(
            listOf(AdattaAEntity(1L, "Coppie", 5L), AdattaAEntity(2L, "Famiglie", 3L)),
            milos.adattaA
        )
        assertEquals(listOf(PiaceAEntity(4L, "Rocker", 4L)), milos.piaceA)
        assertEquals(listOf(RicercaDiEntity(7L, "Relax", 2L)), milos.ricercaDi)
        assertEquals(
            listOf(ContattiEntity("Porto", "telefono", "tel:0287", "0287", "Capitaneria")),
            milos.contatti
        )
        assertEquals(
            listOf(
                DescrizioniEntity(
                    "Mare", "Acqua chiara",
                    AnteprimaEntity("mare", "https://img.example/mare.jpg"), "<b>Acqua</b>"
                )
            ),
            milos.descrizioni
        )
        // The media list keeps its single entry with every field, and the JSON null thumbnail
        // stays null.
        assertEquals(1, milos.instagramMedia.size)
        val media = milos.instagramMedia[0]
        assertEquals(9001L, media.mediaId)
        assertEquals("2020-07-01T18:00:00+0000", media.takenAt)
        assertEquals("Tramonto", media.caption)
        assertEquals("IMAGE", media.mediaType)
        assertEquals("https://ig.example/1.jpg", media.mediaUrl)
        assertEquals("https://ig.example/p/1", media.permalink)
        assertEquals("rig", media.username)
        assertNull(media.thumbnailUrl)

        val ios = rows[1]
        assertEquals(13L, ios.idIsola)
        // A null amount and name in the document stay null in the row's CostoEntity, while the
        // icon is kept.
        assertEquals(CostoEntity("fa-euro", null, null), ios.costo)
        // A JSON null coordinate stays null and does not become an empty string, unlike
        // descrizioneSenzaHtml.
        assertNull(ios.coordinataX)
        assertNull(ios.descrizioneHtml)
        // Empty arrays become empty lists, not null.
        assertEquals(emptyList<AdattaAEntity>(), ios.adattaA)
        assertEquals(emptyList<DescrizioniEntity>(), ios.descrizioni)
        assertEquals(0, ios.instagramMedia.size)
    }
}
