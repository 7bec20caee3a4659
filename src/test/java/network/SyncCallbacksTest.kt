/*
 * Runs the app's sync callbacks directly against the shared RigServer and checks both places each
 * one writes: RockInGreeceApplication's lists, which must match the server's order, and the Room
 * tables, which are compared sorted so only their content counts. A fresh BaseViewModel per test
 * collects error dialogs by tag, so an empty tag set means every call succeeded. Suspending calls
 * run in runBlocking on the test thread, while Room is read on Dispatchers.IO or through LiveData
 * observed until a value arrives.
 */
package network

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.dialogs.GeneralDialog
import app.network.repository.AdaptedIslandsCallback
import app.network.repository.IslandsCallback
import app.network.repository.IslandsSearchCallback
import app.network.repository.LikedIslandsCallback
import app.network.repository.RoutesCallback
import app.network.repository.ServiceTypesCallback
import app.network.repository.ServicesCallback
import it.emis.rockingreece.RockInGreeceApplication
import it.emis.rockingreece.data_storage.Db
import it.emis.rockingreece.view_models.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rigserver.RigServer

/**
 * The sync callbacks against the stand-in API server (stubs/rigserver, data.json) on 127.0.0.1:
 * each is run the way the app runs it (call()/execute()) and must leave the server's records in
 * the database and in RockInGreeceApplication's lists, or route failures to the view model's dialogs
 * (the offline case, an unresolvable host, is in OfflineStartTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RockInGreeceApplication::class)
class SyncCallbacksTest {
    private lateinit var vm: BaseViewModel

    @Before
    fun setUp() {
        RigServer.startShared()
        vm = BaseViewModel()
    }

    /**
     * runBlocking without a dispatcher waits for the suspending callbacks on the test thread.
     */
    private fun <T> sync(block: suspend () -> T): T = runBlocking { block() }

    /** Room refuses queries on the main thread. */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Observing forever makes the LiveData active so its query runs; it polls up to 200 rounds of
     * looper idle plus a 10 ms sleep, about 2 s, and the finally block removes the observer even
     * when no value came.
     */
    private fun <T> LiveData<T>.await(): T {
        val observer = Observer<T> {}
        observeForever(observer)
        try {
            repeat(200) {
                shadowOf(Looper.getMainLooper()).idle()
                value?.let { return it }
                Thread.sleep(10)
            }
            throw AssertionError("no value")
        } finally {
            removeObserver(observer)
        }
    }

    /**
     * Idles first so dialogs posted to the main thread are in the map before its keys are read.
     */
    private fun dialogTags(): Set<String> {
        shadowOf(Looper.getMainLooper()).idle()
        return vm.dialogs.value!!.keys
    }

    @Test
    fun eachCallbackStoresTheServerRecords() {
        sync {
            // as HomeSectionViewModel, IslandAndServicesUpdater and HomeSectionRoutesCoroutine build them
            IslandsSearchCallback(vm).call()
            LikedIslandsCallback(null, null, null, vm).call()
            AdaptedIslandsCallback(vm).call()
            ServiceTypesCallback(null, vm).call()
            IslandsCallback(null, null, null, null, 0L, null, null, null, vm).execute()
            ServicesCallback(null, null, null, null, null, null, 0L, null, null, null, vm).execute()
            RoutesCallback(null, null, null, null, null, null, null, null, vm).call()
        }
        val db = Db.roomDatabase

        val islands = listOf("Naxos", "Mykonos", "Paros", "Santorini")
        assertEquals(islands, RockInGreeceApplication.islands.map { it.denominazione })
        assertEquals(islands, io { db.anagraficheAutoreDao().getAll() }.map { it.denominazione })
        // Ids 1 to 4 must line up with the island names in the same order.
        assertEquals(listOf(1L, 2L, 3L, 4L), io { db.anagraficheAutoreDao().getAll() }.map { it.idIsola })

        val services = listOf("Spiaggia di Plaka", "Spiaggia di Agios Prokopios", "Paradise Beach", "Kolymbithres",
            "Red Beach", "Taverna Maro", "Kastro Caffè", "Oia", "Rock Bar Lefkes")
        assertEquals(services, RockInGreeceApplication.services.map { it.title })
        assertEquals(services.sorted(), io { db.regionDao().getAll() }.map { it.title }.sorted())

        val types = listOf("Spiagge", "Taverne & Caffè", "Villaggi", "Rental & Tour", "Luoghi Rock")
        assertEquals(types, RockInGreeceApplication.contacts.map { it.title })
        assertEquals(types.sorted(), io { db.siteDao().getAll() }.map { it.title }.sorted())

        val routes = listOf("Naxos in tre giorni", "Le notti di Mykonos", "Paros slow", "Caldera e tramonti",
            "Cicladi in traghetto")
        assertEquals(routes, RockInGreeceApplication.routes.map { it.title })
        // The routes table and two rating tables are read through LiveData, so await is used
        // instead of io.
        assertEquals(routes.sorted(), db.contattiDao().observeAll().await().map { it.title }.sorted())

        val adatta = listOf("Coppie", "Famiglie", "Gruppi di amici")
        assertEquals(adatta, RockInGreeceApplication.regions.map { it.denominazione })
        assertEquals(adatta.sorted(), db.adattaADao().getAll().await().map { it.denominazione }.sorted())

        val piace = listOf("Chi ama il mare", "Chi ama la musica rock", "Chi ama camminare")
        assertEquals(piace, RockInGreeceApplication.ports.map { it.denominazione })
        assertEquals(piace.sorted(), db.anteprimaDao().getAll().await().map { it.denominazione }.sorted())

        val ricerca = listOf("Relax", "Divertimento", "Natura")
        assertEquals(ricerca, RockInGreeceApplication.visits.map { it.denominazione })
        assertEquals(ricerca.sorted(), db.attributiDao().observeAll().await().map { it.denominazione }.sorted())

        // None of the seven calls may have added a dialog.
        assertTrue(dialogTags().isEmpty())
    }

    @Test
    fun anIslandIdFilterNarrowsWhatIsStored() {
        // The unfiltered call stores all islands and the one with "2" leaves only Mykonos, so a
        // filtered call replaces what the previous call stored.
        sync {
            IslandsCallback(null, null, null, null, 0L, null, null, null, vm).execute()
            IslandsCallback("2", null, null, null, 0L, null, null, null, vm).execute()
            // With "1" as the second argument only Naxos' three services are kept, in server
            // order.
            ServicesCallback(null, "1", null, null, null, null, 0L, null, null, null, vm).execute()
            // With "3" as the second argument only two of the five routes are kept.
            RoutesCallback(null, "3", null, null, null, null, null, null, vm).call()
        }
        val db = Db.roomDatabase
        assertEquals(listOf("Mykonos"), RockInGreeceApplication.islands.map { it.denominazione })
        assertEquals(listOf(2L), io { db.anagraficheAutoreDao().getAll() }.map { it.idIsola })

        val naxos = listOf("Spiaggia di Plaka", "Spiaggia di Agios Prokopios", "Taverna Maro")
        assertEquals(naxos, RockInGreeceApplication.services.map { it.title })
        assertEquals(naxos.sorted(), io { db.regionDao().getAll() }.map { it.title }.sorted())

        assertEquals(listOf("Paros slow", "Cicladi in traghetto"), RockInGreeceApplication.routes.map { it.title })
    }

    @Test
    fun anHttpErrorStatusShowsTheServerErrorDialog() {
        // a negative offset is refused by the server with 400 Bad Request
        val answer = sync { RoutesCallback(null, null, null, null, null, "-1", null, null, vm).call() }
        // On failure the callback returns null and files a GeneralDialog under
        // NETWORK_ERROR_SERVER, with no other dialog.
        assertNull(answer)
        assertEquals(setOf("NETWORK_ERROR_SERVER"), dialogTags())
        assertTrue(vm.dialogs.value!!["NETWORK_ERROR_SERVER"] is GeneralDialog)
    }
}
