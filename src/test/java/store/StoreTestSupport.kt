/*
 * These are helpers for StoreTablesTest: blocking bridges to Room's suspending and LiveData APIs,
 * fixed sample rows, and comparisons that tolerate Instagram entries without equals. onIo runs a
 * coroutine on Dispatchers.IO and blocks the test thread until it returns. Inside it, suspending
 * gives a Java DAO method the coroutine's Continuation; suspendCoroutineUninterceptedOrReturn
 * takes the method's return value as the result unless it is COROUTINE_SUSPENDED, in which case
 * the coroutine waits until the method resumes that Continuation. firstValue does the same job for
 * LiveData. assertIslands and assertServices compare rows by their printed form.
 */
package store

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.data.model.AdattaA
import app.data.model.IslandModel
import app.data.model.PiaceA
import app.data.model.RicercaDi
import app.data.model.RouteDb
import app.data.model.ServiceDb
import app.data.model.ServiceTypeDb
import it.emis.rockingreece.data_storage.entity.AdattaAEntity
import it.emis.rockingreece.data_storage.entity.AnagraficheAutoreEntity
import it.emis.rockingreece.data_storage.entity.AnteprimaEntity
import it.emis.rockingreece.data_storage.entity.AttributiEntity
import it.emis.rockingreece.data_storage.entity.ContattiEntity
import it.emis.rockingreece.data_storage.entity.CostoEntity
import it.emis.rockingreece.data_storage.entity.DescrizioniEntity
import it.emis.rockingreece.data_storage.entity.ImmagineCopertinaEntity
import it.emis.rockingreece.data_storage.entity.InstagramAPIMediaEntity
import it.emis.rockingreece.data_storage.entity.MareColoreEntity
import it.emis.rockingreece.data_storage.entity.PercorsiEntity
import it.emis.rockingreece.data_storage.entity.PiaceAEntity
import it.emis.rockingreece.data_storage.entity.RIGIsoleCollegateEntity
import it.emis.rockingreece.data_storage.entity.RIGServiziServizioCollegatoEntity
import it.emis.rockingreece.data_storage.entity.RaggiungereDifficoltaEntity
import it.emis.rockingreece.data_storage.entity.RicercaDiEntity
import it.emis.rockingreece.data_storage.entity.ServiziEntity
import it.emis.rockingreece.data_storage.entity.ServicesIslandEntity
import it.emis.rockingreece.data_storage.entity.TipologiaEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Calls a Java DAO method that takes a Continuation, from a coroutine. */
suspend fun <T> suspending(call: (Continuation<T>) -> Any?): T =
    suspendCoroutineUninterceptedOrReturn { continuation -> call(continuation) }

/** Runs [block] off the main thread (Room refuses main-thread queries) and waits for it. */
fun <T> onIo(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

/** First value a Room LiveData delivers, driving the paused main looper until it arrives. */
fun <T> LiveData<T>.firstValue(): T {
    // This is a separate flag because a delivered value may itself be null, and value alone could
    // not tell that apart from nothing delivered.
    var received = false
    var value: T? = null
    val observer = Observer<T> { received = true; value = it }
    // observeForever needs no LifecycleOwner and keeps the LiveData active, which is what makes
    // Room start its query.
    observeForever(observer)
    // The loop gives up after 20 s, for example when no value is ever posted, and the check below
    // then fails the test.
    val deadline = System.currentTimeMillis() + 20_000
    while (!received && System.currentTimeMillis() < deadline) {
        // Room computes the value on a background executor and posts it to the main thread. With
        // the main looper paused, nothing arrives until idle runs the queued tasks, so the loop
        // keeps idling while the query is still running.
        shadowOf(Looper.getMainLooper()).idle()
        if (!received) Thread.sleep(10)
    }
    // Without this, the observer would keep the LiveData active after the helper returns.
    removeObserver(observer)
    check(received) { "no value from LiveData" }
    // If T is nullable and null was delivered, the cast lets null through; the check above
    // guarantees that something was delivered.
    @Suppress("UNCHECKED_CAST")
    return value as T
}

/**
 * The numeric ids are fixed and the tag only changes the text. For example, adatta("a")[0] is
 * AdattaA(1, 10L, "Famiglie a") and adatta("b")[0] is AdattaA(1, 10L, "Famiglie b"), so a test can
 * see whether the second write replaced the row.
 */
object Samples {

    fun adatta(tag: String) = listOf(
        AdattaA(1, 10L, "Famiglie $tag"),
        AdattaA(2, 11L, "Coppie $tag"),
    )

    fun piaceA(tag: String) = listOf(
        PiaceA(1, 20L, "Sub $tag"),
        PiaceA(2, 21L, "Trekking $tag"),
    )

    fun ricercaDi(tag: String) = listOf(
        RicercaDi(1, 30L, "Relax $tag"),
        RicercaDi(2, 31L, "Movida $tag"),
    )

    fun serviceTypes(tag: String) = listOf(
        ServiceTypeDb(1, "1", "Spiagge $tag"),
        ServiceTypeDb(2, "2", "Taverne $tag"),
    )

    /**
     * Every nested object and list gets one element, so each JSON column goes through the round
     * trip with content. id goes into the URLs and name into the texts, so two islands differ in
     * every per-row field.
     */
    fun island(roomId: Int, id: Long, name: String) = IslandModel(
        roomId, id, name, "massima di $name",
        CostoEntity("fa-euro", 2L, "medio"),
        MareColoreEntity("fa-tint", "#00aaff", 3L, "azzurro"),
        "descrizione di $name", "<p>$name</p>",
        AnteprimaEntity("anteprima", "https://example.org/$id.jpg"),
        "37.1", "25.3", "https://example.org/isole/$id", "testo di $name",
        listOf(AdattaAEntity(10L, "Famiglie", 4L)),
        listOf(PiaceAEntity(20L, "Sub", 5L)),
        listOf(RicercaDiEntity(30L, "Relax", 3L)),
        listOf(ContattiEntity("Porto", "telefono", "tel:123", "123", "capitaneria")),
        listOf(DescrizioniEntity("Storia", "antica", AnteprimaEntity("d", "https://example.org/d.jpg"), "<b>antica</b>")),
        listOf(InstagramAPIMediaEntity(1L, "2020-09-13T12:26:40Z", "IMAGE", "https://instagram.com/p/1", "https://t/1.jpg", "https://m/1.jpg", "rig", "mare")),
    )

    /**
     * islandId and typeId go only into ServicesIslandEntity and TipologiaEntity. For example,
     * service(1, 100L, "Agios Prokopios", 5L, 1L) gets ServicesIslandEntity(5L, "Isola 5") and
     * TipologiaEntity(1L, "Tipo 1").
     */
    fun service(roomId: Int, id: Long, name: String, islandId: Long, typeId: Long) = ServiceDb(
        roomId, id, name, "massima di $name",
        CostoEntity("fa-euro", 1L, "basso"),
        RaggiungereDifficoltaEntity("fa-walk", 2L, "facile"),
        "descrizione di $name", "37.2", "25.4", "+30 123", "https://example.org/s/$id",
        AnteprimaEntity("anteprima", "https://example.org/s/$id.jpg"),
        "https://example.org/servizi/$id", "testo di $name",
        ServicesIslandEntity(islandId, "Isola $islandId"),
        TipologiaEntity(typeId, "Tipo $typeId"),
        listOf(AdattaAEntity(10L, "Famiglie", 4L)),
        listOf(PiaceAEntity(20L, "Sub", 5L)),
        listOf(RicercaDiEntity(30L, "Relax", 3L)),
        listOf(DescrizioniEntity("Spiaggia", "sabbia", AnteprimaEntity("d", "https://example.org/s.jpg"), "<i>sabbia</i>")),
        listOf(ContattiEntity("Bar", "email", "mailto:a@b.c", "a@b.c", "bar")),
        listOf(AttributiEntity("Parcheggio", "fa-car", "si")),
        listOf(InstagramAPIMediaEntity(2L, "2020-09-13T12:26:41Z", "VIDEO", "https://instagram.com/p/2", "https://t/2.jpg", "https://m/2.mp4", "rig", "onde")),
    )

    /**
     * The stages nest three levels deep, with PercorsiEntity holding ServiziEntity holding
     * RIGServiziServizioCollegatoEntity, so the round trip covers lists nested inside nested
     * lists.
     */
    fun route(roomId: Int, id: Long, name: String) = RouteDb(
        roomId, id, name, "sottotitolo $name", "descrizione $name",
        ImmagineCopertinaEntity("cover", "https://example.org/r/$id.jpg"),
        "https://example.org/route/$id", "<p>$name</p>",
        AnagraficheAutoreEntity("Autore $id", 7L),
        listOf(RIGIsoleCollegateEntity(5L, "Isola 5", "https://example.org/isole/5")),
        listOf(
            PercorsiEntity(
                "Tappa 1", "prima tappa",
                listOf(
                    ServiziEntity(
                        "Spiaggia", "sabbia", "<p>sabbia</p>",
                        RIGServiziServizioCollegatoEntity(
                            100L, "Spiaggia", "bella",
                            ImmagineCopertinaEntity("c", "https://example.org/c.jpg"), "https://example.org/servizi/100"
                        )
                    )
                )
            )
        ),
    )
}

/** The fields of an Instagram entry (the entity has no equals of its own). */
fun media(m: InstagramAPIMediaEntity): List<Any?> =
    listOf(m.mediaId, m.takenAt, m.mediaType, m.permalink, m.thumbnailUrl, m.mediaUrl, m.username, m.caption)

/**
 * Instagram entries print as class name and hash, which differ between a written object and the
 * one read back. Each such text becomes "media", and the entries are instead compared field by
 * field through media.
 */
private fun plain(rows: List<Any?>): String =
    rows.toString().replace(Regex("it\\.emis\\.rockingreece\\.data_storage\\.entity\\.InstagramAPIMediaEntity@[0-9a-f]+"), "media")

/** Every column, nested JSON included, of the islands read back equals what was written. */
fun assertIslands(expected: List<IslandModel>, actual: List<IslandModel?>) {
    // A null row, which getById gives for a missing id, prints as null and fails here; differing
    // row counts fail both assertions.
    org.junit.Assert.assertEquals(plain(expected), plain(actual))
    // This runs only after the printed comparison has passed, so by then no row is null and the !!
    // cannot throw.
    org.junit.Assert.assertEquals(expected.map { it.instagramMedia.map(::media) }, actual.map { it!!.instagramMedia.map(::media) })
}

/** Every column, nested JSON included, of the services read back equals what was written. */
fun assertServices(expected: List<ServiceDb>, actual: List<ServiceDb?>) {
    org.junit.Assert.assertEquals(plain(expected), plain(actual))
    org.junit.Assert.assertEquals(expected.map { it.instagramMedia.map(::media) }, actual.map { it!!.instagramMedia.map(::media) })
}
