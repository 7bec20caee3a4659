/*
 * Runs under Robolectric with RockInGreeceApplication as the application and reaches every DAO
 * through Db.roomDatabase. Each test writes a first set from Samples and checks it through each
 * query and LiveData that serves the table. It then writes a second set that is built so that
 * stale rows of the first would show. No test assumes its table starts empty, because each one
 * begins by replacing the whole content.
 */
package store

import it.emis.rockingreece.RockInGreeceApplication
import it.emis.rockingreece.data_storage.Db
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Each table of the local store through Db.roomDatabase, as the app gets it: insertAndDelete, then
 * every read the DAO offers returns what was written (nested JSON columns included), and a second
 * insertAndDelete replaces the first set.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RockInGreeceApplication::class)
class StoreTablesTest {

    /**
     * This is a getter, so Db.roomDatabase is read on every use; sameDatabaseUnderEveryName checks
     * that it and Db.database are the same instance.
     */
    private val db get() = Db.roomDatabase

    @Test
    fun islands() {
        val dao = db.anagraficheAutoreDao()
        val first = listOf(Samples.island(1, 5L, "Naxos"), Samples.island(2, 6L, "Paros"))
        // The write has finished before onIo returns, so the reads below see it; suspending passes
        // the coroutine's Continuation to the Java method as its last argument.
        onIo { suspending<Unit> { dao.insertAndDelete(first, it) } }
        assertIslands(first, onIo { dao.getAll() })
        // 6L is the id of the second sample, Paros, so only first[1] is expected.
        assertIslands(listOf(first[1]), listOf(onIo { dao.getById(6L) }))
        assertIslands(first, dao.getAllLive().firstValue())
        // anagraficheAutoreDao, isolaDao and islandsDao all give back this table's rows, so each
        // of these read paths is checked against the same list.
        assertIslands(first, onIo { db.anagraficheAutoreDao().getAllIslands() })
        assertIslands(listOf(first[0]), listOf(onIo { db.isolaDao().getById(5L) }))
        assertIslands(first, onIo { db.islandsDao().getAll() })

        val second = listOf(Samples.island(3, 7L, "Milos"))
        onIo { suspending<Unit> { dao.insertAndDelete(second, it) } }
        assertIslands(second, onIo { dao.getAll() })
        // 5L belonged only to Naxos in the first set, so null here shows that the replace deleted
        // rows missing from the second list.
        assertNull(onIo { dao.getById(5L) })
    }

    @Test
    fun services() {
        val dao = db.regionDao()
        val first = listOf(
            Samples.service(1, 100L, "Agios Prokopios", 5L, 1L),
            Samples.service(2, 101L, "Taverna Nikos", 5L, 2L),
            Samples.service(3, 102L, "Kolymbithres", 6L, 1L),
        )
        onIo { suspending<Unit> { dao.insertAndDelete(first, it) } }
        assertServices(first, onIo { dao.getAll() })
        assertServices(listOf(first[1]), listOf(onIo { dao.getById(101L) }))
        // getByCategory(5L) returns Agios Prokopios and Taverna Nikos. 5L is the island id both
        // were built with, while their type ids differ (1 and 2), so this query selects by island.
        assertServices(first.subList(0, 2), onIo { dao.getByCategory(5L) })
        assertServices(listOf(first[2]), onIo { db.islandDao().getByIsland(6L) })
        assertServices(first.subList(0, 2), onIo { db.serviceDao().getServices(5L) })
        assertServices(listOf(first[2]), listOf(onIo { db.servicesDao().getById(102L) }))
        assertServices(first, onIo { db.islandDao().getAll() })
        assertServices(first, dao.observeAll().firstValue())

        val second = listOf(Samples.service(4, 103L, "Sarakiniko", 7L, 1L))
        // The second write uses insertAndDeleteTransaction, so both replace methods are covered.
        // Sarakiniko has island id 7L, which is why the query for 5L below comes back empty.
        onIo { suspending<Unit> { dao.insertAndDeleteTransaction(second, it) } }
        assertServices(second, onIo { dao.getAll() })
        assertEquals(emptyList<Any>(), onIo { dao.getByCategory(5L) })
    }

    @Test
    fun serviceTypes() {
        val dao = db.siteDao()
        val first = Samples.serviceTypes("a")
        onIo { suspending<Unit> { dao.insertAndDelete(first, it) } }
        assertEquals(first, onIo { dao.getAll() })
        assertEquals(first, dao.observeAll().firstValue())

        // take(1) keeps only ServiceTypeDb(1, "1", "Spiagge b"). The check therefore passes only
        // if the first set's entry built from 2 is gone and the entry built from 1 now carries the
        // new name.
        val second = Samples.serviceTypes("b").take(1)
        onIo { suspending<Unit> { dao.insertAndDeleteTransaction(second, it) } }
        assertEquals(second, onIo { dao.getAll() })
    }

    @Test
    fun routes() {
        val dao = db.contattiDao()
        val first = listOf(Samples.route(1, 50L, "Cicladi"), Samples.route(2, 51L, "Dodecaneso"))
        onIo { suspending<Unit> { dao.insertAndDeleteTransaction(first, it) } }
        assertEquals(first, dao.observeAll().firstValue())
        assertEquals(first[0], onIo { dao.getById(50L) })

        val second = listOf(Samples.route(3, 52L, "Ionio"))
        onIo { suspending<Unit> { dao.insertAndDeleteTransaction(second, it) } }
        assertEquals(second, dao.observeAll().firstValue())
        assertNull(onIo { dao.getById(50L) })
    }

    @Test
    fun ratingLists() {
        val adatta = db.adattaADao()
        // This insertAndDelete is called with the list alone and no Continuation, so it runs
        // directly in onIo's coroutine; here getAll is LiveData.
        onIo { adatta.insertAndDelete(Samples.adatta("a")) }
        assertEquals(Samples.adatta("a"), adatta.getAll().firstValue())
        onIo { adatta.insertAndDelete(Samples.adatta("b").take(1)) }
        assertEquals(Samples.adatta("b").take(1), adatta.getAll().firstValue())

        val piace = db.anteprimaDao()
        onIo { suspending<Unit> { piace.insertAndDelete(Samples.piaceA("a"), it) } }
        assertEquals(Samples.piaceA("a"), piace.getAll().firstValue())
        onIo { suspending<Unit> { piace.insertAndDelete(Samples.piaceA("b").take(1), it) } }
        assertEquals(Samples.piaceA("b").take(1), piace.getAll().firstValue())

        val ricerca = db.attributiDao()
        onIo { suspending<Unit> { ricerca.insertAndDeleteTransaction(Samples.ricercaDi("a"), it) } }
        assertEquals(Samples.ricercaDi("a"), ricerca.observeAll().firstValue())
        onIo { suspending<Unit> { ricerca.insertAndDeleteTransaction(Samples.ricercaDi("b").take(1), it) } }
        assertEquals(Samples.ricercaDi("b").take(1), ricerca.observeAll().firstValue())
    }

    @Test
    fun sameDatabaseUnderEveryName() {
        // assertSame checks identity: each pair of names must yield the very same object.
        assertSame(Db.roomDatabase, Db.database)
        assertSame(db.regionDao(), db.islandDao())
        assertSame(db.anagraficheAutoreDao(), db.islandsDao())
    }
}

