/*
 * Drives MainActivity under Robolectric against the shared RigServer and checks that synced
 * islands, services and routes reach the home section's lists, its category tiles and the screens
 * its taps open. Each test calls startHome, which builds the activity, finds the home fragment by
 * its tag and pumps the paused main looper with idleUntil until both lists have adapter items and
 * laid-out children. Expected values are read back from the Room store through Db.roomDatabase on
 * the IO dispatcher, so each assertion compares the screen with what the sync wrote rather than
 * with fixed values. setUp must run first: it starts the server and clears the shared preferences,
 * keeping only the walkthrough flag so MainActivity shows the home section.
 */
package home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.globals.AppGlobals
import app.home.section.HomeSectionFragment
import app.island.AllServicesFragment
import app.island.FindAllIslandsFragment
import app.island.RouteFragment
import app.island.ServiceDetailFragment
import app.ui.items.RouteItem
import app.ui.items.ServiceItem
import app.ui.items.ServicesByIslandItem
import app.data.model.RouteDb
import com.xwray.groupie.GroupAdapter
import it.emis.rockingreece.IslandsActivityV2
import it.emis.rockingreece.MainActivity
import it.emis.rockingreece.R
import it.emis.rockingreece.data_storage.Db
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rigserver.RigServer
import java.time.Duration

/**
 * The home section as a user meets it: MainActivity started with the walkthrough already done, the
 * app syncing from the stand-in API server (stubs/rigserver/data.json: islands, services of several
 * types, five routes), then the lists, the category tiles and the taps.
 */
@RunWith(RobolectricTestRunner::class)
class HomeSectionTest {

    /**
     * Runs before every test, so nothing one test stored in the preferences reaches the next; the
     * walkthrough flag is put back after the clear in the same edit.
     */
    @Before
    fun setUp() {
        // The server must be running before startHome builds the activity, because the home
        // section syncs from it.
        RigServer.startShared()
        AppGlobals.sharedPrefs.value.edit().clear().putBoolean("IS_WIZARD_COMPLETE_NEW", true).commit()
    }

    /** Runs the main looper (frames included) and lets background work go on, until [done] or 30 s. */
    private fun idleUntil(what: String, done: () -> Boolean) {
        // The deadline is wall-clock time, not looper time: each round advances the paused looper
        // by 20 ms of simulated time, then sleeps 10 ms of real time so background sync threads
        // can progress and post results.
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(10)
        }
        // One last full idle and check after the deadline, so a condition met in the final round
        // still passes; otherwise the assertion fails naming what was awaited.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("timed out waiting for $what", done())
    }

    /**
     * A fixed 50 ms step of looper time for work posted right after an action such as a click;
     * unlike idleUntil it checks nothing.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun adapterOf(rv: RecyclerView): GroupAdapter<*> = rv.adapter as GroupAdapter<*>

    /**
     * Lists every Groupie item the adapter holds, including rows not laid out on screen; an
     * adapter with 6 items yields getItem(0) through getItem(5).
     */
    private fun itemsOf(rv: RecyclerView) = adapterOf(rv).let { a -> (0 until a.itemCount).map { a.getItem(it) } }

    /**
     * The store is queried on Dispatchers.IO, off the main thread; the order is whatever getAll
     * returns, so callers sort before comparing.
     */
    private fun dbIslandNames() = runBlocking(Dispatchers.IO) { Db.roomDatabase.islandsDao().getAll() }.map { it.denominazione }

    /**
     * The list getters look up their views on every read, so they always follow the fragment's
     * current view.
     */
    private class Home(val activity: MainActivity, val fragment: HomeSectionFragment) {
        val islands: RecyclerView get() = fragment.requireView().findViewById(R.id.islands_recycler_view)
        val routes: RecyclerView get() = fragment.requireView().findViewById(R.id.consigli_rock_recycler_view)
    }

    /** Starts the app the way the launcher does and waits for the synced lists on the home section. */
    private fun startHome(): Home {
        // setup() takes the activity through create, start and resume; the idle after it flushes
        // posted fragment transactions so the home fragment can be found by its tag.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val fragment = activity.supportFragmentManager.findFragmentByTag("HOME_SECTION_FRAG") as HomeSectionFragment
        val home = Home(activity, fragment)
        idleUntil("islands and routes on the home section") {
            // Both counts are required: items show the data arrived, children show the lists were
            // laid out, which the later findViewHolderForAdapterPosition calls depend on.
            adapterOf(home.islands).itemCount > 0 && adapterOf(home.routes).itemCount > 0 &&
                home.islands.childCount > 0 && home.routes.childCount > 0
        }
        return home
    }

    /**
     * The fragment currently filling the section container, where tile and tap navigation lands.
     */
    private fun currentFragment(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.section_container)

    @Test
    fun islandsRowShowsTheSyncedIslandsSortedByName() {
        val home = startHome()
        val names = itemsOf(home.islands).map { (it as ServiceItem).name }
        // What the sync stored is what the row shows, in name order.
        val stored = dbIslandNames()
        // At least two islands are needed for the order check below to mean anything.
        assertTrue("some islands synced", stored.size >= 2)
        // The row must equal the stored names sorted; stored [Paros, Naxos] must show as [Naxos,
        // Paros].
        assertEquals(stored.sorted(), names)
        // On screen: the first card carries the first name.
        val firstCard = home.islands.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(names.first(), firstCard.findViewById<TextView>(R.id.item_name).text.toString())
    }

    @Test
    fun fourRoutesAreShown() {
        val home = startHome()
        var stored: List<RouteDb>? = null
        // The observer keeps the latest list the routes table emits; it is not removed within the
        // test.
        Db.roomDatabase.contattiDao().observeAll().observeForever { stored = it }
        idleUntil("the stored routes") { stored?.size == 5 }
        idleUntil("four route cards") { home.routes.childCount == 4 }
        val titles = (0 until 4).map {
            home.routes.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.route_title).text.toString()
        }
        // The four cards must carry the first four stored titles in stored order, and the adapter
        // must hold exactly four RouteItems even though five routes are stored.
        assertEquals(stored!!.take(4).map { it.title }, titles)
        assertEquals(4, itemsOf(home.routes).filterIsInstance<RouteItem>().size)
    }

    @Test
    fun beachTileListsOnlyBeachesGroupedByIslandWithTheCount() {
        val home = startHome()
        val tile = home.fragment.requireView().findViewById<View>(R.id.locations_spiagge)
        assertEquals("Spiagge", tile.findViewById<TextView>(R.id.location_item_title).text.toString())
        tile.performClick()
        idleUntil("the beach listing") { currentFragment(home.activity) is AllServicesFragment }
        val listing = currentFragment(home.activity) as AllServicesFragment
        val rv = listing.requireView().findViewById<RecyclerView>(R.id.all_services_rv)
        idleUntil("the beach groups") { rv.adapter!!.itemCount > 0 && rv.childCount > 0 }

        // Beaches are picked from the stored services by the name of their type, the same rule the
        // tile's listing is checked against.
        val beaches = runBlocking(Dispatchers.IO) { Db.roomDatabase.regionDao().getAll() }.filter { it.type?.denominazione == "Spiagge" }
        assertTrue("beaches and other services synced", beaches.size >= 2)
        val groups = itemsOf(rv).map { it as ServicesByIslandItem }
        // One group per island, islands in name order, each holding only that island's beaches.
        val expected = beaches.groupBy { it.island?.denominazione ?: "Altro" }.toSortedMap()
        assertEquals(expected.keys.toList(), groups.map { it.title })
        groups.forEach { group ->
            assertTrue(group.services.all { it.type?.denominazione == "Spiagge" })
            // Ids are compared as sorted lists, so the order of services inside a group is not
            // checked.
            assertEquals(expected[group.title]!!.map { it.serviceId }.sorted(), group.services.map { it.serviceId }.sorted())
        }
        // The banner names the category and says how many were found.
        assertEquals("Spiagge", listing.requireView().findViewById<TextView>(R.id.sub_banner_title).text.toString())
        val banner = listing.requireView().findViewById<TextView>(R.id.sub_banner_subtitle).text.toString()
        // Only checks that the count appears somewhere in the subtitle, not the wording around it.
        assertTrue(banner, banner.contains(beaches.size.toString()))
        // On screen: the first group's title and its first beach card.
        val firstGroup = rv.getChildAt(0)
        assertEquals(groups.first().title, firstGroup.findViewById<TextView>(R.id.container_title).text.toString())
        val inner = firstGroup.findViewById<RecyclerView>(R.id.all_services_by_island_rv)
        // The inner list lays out on its own, separately from the outer one, so its cards are
        // awaited separately.
        idleUntil("the first group's beach cards") { inner.childCount > 0 }
        val firstName = inner.getChildAt(0).findViewById<TextView>(R.id.item_name).text.toString()
        // The first card only has to be one of that group's beaches, since the order within a
        // group is not fixed here.
        assertTrue(firstName, expected[groups.first().title]!!.any { it.title == firstName })
    }

    @Test
    fun tappingAnIslandStartsTheIslandScreenWithItsId() {
        val home = startHome()
        val first = itemsOf(home.islands).first() as ServiceItem
        // idle then lets the click handler run before the recorded started activity is read.
        home.islands.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val started: Intent = shadowOf(home.activity).nextStartedActivity
        assertEquals(IslandsActivityV2::class.java.name, started.component!!.className)
        // The default of -1 makes a missing extra fail the comparison instead of matching an id.
        assertEquals(first.entryId, started.getLongExtra("ID_ISOLA", -1))
    }

    @Test
    fun islandsTileOpensTheIslandGrid() {
        val home = startHome()
        home.fragment.requireView().findViewById<View>(R.id.locations_island).performClick()
        idleUntil("the island grid") { currentFragment(home.activity) is FindAllIslandsFragment }
        val grid = currentFragment(home.activity)!!.requireView().findViewById<RecyclerView>(R.id.find_all_rv)
        idleUntil("islands in the grid") { grid.adapter!!.itemCount > 0 }
        // The grid must list every stored island, sorted by name like the home row.
        assertEquals(dbIslandNames().sorted(), itemsOf(grid).map { (it as ServiceItem).name })
    }

    @Test
    fun tappingAServiceOpensItsDetail() {
        val home = startHome()
        home.fragment.requireView().findViewById<View>(R.id.locations_spiagge).performClick()
        idleUntil("the beach listing") { currentFragment(home.activity) is AllServicesFragment }
        val listing = currentFragment(home.activity) as AllServicesFragment
        val rv = listing.requireView().findViewById<RecyclerView>(R.id.all_services_rv)
        // Both levels must have children, the outer group row and the inner service list inside
        // it, before a service card can be clicked.
        idleUntil("a group with its services") {
            rv.childCount > 0 && rv.getChildAt(0).findViewById<RecyclerView>(R.id.all_services_by_island_rv).childCount > 0
        }
        val inner = rv.getChildAt(0).findViewById<RecyclerView>(R.id.all_services_by_island_rv)
        val service = itemsOf(inner).first() as ServiceItem
        inner.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil("the service detail") { currentFragment(home.activity) is ServiceDetailFragment }
        val detail = currentFragment(home.activity) as ServiceDetailFragment
        // The detail screen must receive the clicked service's entryId as id_servizio.
        assertEquals(service.entryId, detail.requireArguments().getLong("id_servizio"))
    }

    @Test
    fun tappingARouteOpensTheRouteScreen() {
        val home = startHome()
        val route = itemsOf(home.routes).first() as RouteItem
        // The tap goes to route_rv_container inside the card rather than to the card's itemView.
        home.routes.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.route_rv_container).performClick()
        idleUntil("the route screen") { currentFragment(home.activity) is RouteFragment }
        // The route screen must receive the tapped route's routeId as id_route.
        assertEquals(route.routeId, currentFragment(home.activity)!!.requireArguments().getLong("id_route"))
    }
}
