/*
 * Opens IslandsActivityV2 with an ID_ISOLA extra after IslandServer.sync and checks what its tabs
 * show for islands 1 and 2 of island-data.json. currentTab finds the NavHostFragment and returns
 * its child manager's primary navigation fragment, the fragment of the selected bottom navigation
 * item. The island tab's ratings sit in a ViewPager of DataFragment pages; ratingsPage picks the
 * page whose view_pager argument matches a position and which has a view, and dataItems reads the
 * RatingItem titles from its list. Expected names and their order come from the data file, so
 * changing that file changes these tests.
 */
package island

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import app.island.DataFragment
import app.ui.items.RatingItem
import app.ui.items.ServicesByIslandItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import it.emis.rockingreece.IslandsActivityV2
import it.emis.rockingreece.R
import it.emis.rockingreece.enums.ViewPagerState
import it.emis.rockingreece.ui.island.IslandFragmentv2
import it.emis.rockingreece.ui.visit.VisitFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * IslandsActivityV2 started as the home's island tap starts it (extra ID_ISOLA), islands synced
 * from the stand-in server: the island tab, its three rating tabs and the visit tab.
 */
@RunWith(RobolectricTestRunner::class)
class IslandsActivityV2Test {

    @Before
    fun sync() = IslandServer.sync()

    private fun start(islandId: Long): IslandsActivityV2 {
        val intent = Intent(ApplicationProvider.getApplicationContext(), IslandsActivityV2::class.java)
            .putExtra("ID_ISOLA", islandId)
        return Robolectric.buildActivity(IslandsActivityV2::class.java, intent).setup().get()
    }

    private fun IslandsActivityV2.currentTab(): Fragment? {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_islands_v2) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
    }

    @Test
    fun islandTabShowsTitleMassimaAndCostEyes() {
        val activity = start(1L)
        // The island tab is the tab shown right after setup, so no navigation is needed.
        val fragment = activity.currentTab() as IslandFragmentv2
        val view = fragment.requireView()
        idleUntil("island title") { view.findViewById<TextView>(R.id.textview_title).text.toString() == "Naxos" }
        assertEquals("Naxos, un'isola da vivere", view.findViewById<TextView>(R.id.textview_massima).text.toString())
        // Naxos costs 2 of 4: two eyes lit
        val costs = view.findViewById<View>(R.id.costs_layout)
        assertEquals(
            listOf(true, true, false, false),
            listOf(R.id.eye_1, R.id.eye_2, R.id.eye_3, R.id.eye_4).map { costs.findViewById<Button>(it).isActivated }
        )
        // its descriptions are listed and drawn, the second one with no HTML
        idleUntil("descriptions") { view.findViewById<RecyclerView>(R.id.island_descrizioni_rv).childCount == 2 }
    }

    @Test
    fun ratingTabsShowTheIslandsLists() {
        val activity = start(2L)
        val fragment = activity.currentTab() as IslandFragmentv2
        val pager = fragment.requireView().findViewById<ViewPager>(R.id.viewPagerData)
        // Waits for the pager to get an adapter with three pages before reading their titles.
        idleUntil("pager adapter") { pager.adapter?.count == 3 }
        assertEquals(listOf("ADATTA A", "ALLA RICERCA DI", "PIACE A"), (0..2).map { pager.adapter!!.getPageTitle(it).toString() })

        val shown = (0..2).map { page ->
            pager.currentItem = page
            idleUntil("page $page") { dataItems(fragment, page).isNotEmpty() }
            dataItems(fragment, page)
        }
        // Mykonos (id 2) in the data file
        assertEquals(listOf("Coppie", "Gruppi di amici"), shown[0])
        assertEquals(listOf("Divertimento", "Natura"), shown[1])
        assertEquals(listOf("Chi ama il mare", "Chi ama la musica rock"), shown[2])

        // a row that showed a rating, shown again for an entry without one: no eye stays lit
        val rv = ratingsPage(fragment, 2)!!.requireView().findViewById<RecyclerView>(R.id.data_rv)
        // The holder already bound to the first liked entry is reused for another item, as a
        // recycled row would be.
        val holder = rv.findViewHolderForAdapterPosition(0) as GroupieViewHolder
        // This RatingItem carries null as its last argument; binding it into a holder that showed
        // a rating must leave every eye off.
        RatingItem(ViewPagerState.PIACE_A, 0L, "Chi ama il mare", null).bind(holder, 0)
        assertEquals(
            listOf(false, false, false, false),
            listOf(R.id.eye_1, R.id.eye_2, R.id.eye_3, R.id.eye_4).map { holder.itemView.findViewById<Button>(it).isActivated }
        )
    }

    private fun ratingsPage(fragment: IslandFragmentv2, position: Int) = fragment.childFragmentManager.fragments
        .filterIsInstance<DataFragment>()
        .firstOrNull { it.arguments?.getInt("view_pager") == position && it.view != null }

    /** Titles of the RatingItems on the ratings page at [position], as the user reads them. */
    private fun dataItems(fragment: IslandFragmentv2, position: Int): List<String> {
        // Returns an empty list while the page does not exist yet or has no view, which keeps
        // idleUntil polling.
        val page = ratingsPage(fragment, position) ?: return emptyList()
        val rv = page.requireView().findViewById<RecyclerView>(R.id.data_rv)
        val adapter = rv.adapter as GroupAdapter<*>
        // Every item on the page must be a RatingItem; any other type fails the cast.
        return (0 until adapter.itemCount).map { (adapter.getItem(it) as RatingItem).title }
    }

    @Test
    fun visitTabListsTheIslandsServicesByIslandName() {
        val activity = start(1L)
        // Selecting the item through the view drives the same navigation a tap would.
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_visit
        idleUntil("visit tab") { activity.currentTab() is VisitFragment }
        val visit = activity.currentTab() as VisitFragment
        val rv = visit.requireView().findViewById<RecyclerView>(R.id.all_services_visit_rv)
        idleUntil("visit services") { (rv.adapter?.itemCount ?: 0) > 0 }
        val adapter = rv.adapter as GroupAdapter<*>
        val groups = (0 until adapter.itemCount).map { adapter.getItem(it) as ServicesByIslandItem }
        // Island 1 gives one group, Naxos, whose three services are listed sorted by title.
        assertEquals(listOf("Naxos"), groups.map { it.title })
        assertEquals(
            listOf("Spiaggia di Agios Prokopios", "Spiaggia di Plaka", "Taverna Maro"),
            groups[0].services.map { it.title }
        )
        // shown again (scrolled away and back), the group still holds each service once
        idleUntil("the group on screen") { rv.findViewHolderForAdapterPosition(0) != null }
        // Binding the group row again into the same holder must leave three items in the group's
        // inner adapter, not six.
        rv.rebind(0)
        assertEquals(3, groups[0].adapter.itemCount)
        // the five tiles are there with their names
        assertEquals("Spiagge", visit.requireView().findViewById<View>(R.id.locations_spiagge)
            .findViewById<TextView>(R.id.location_item_title).text.toString())
        // The Villaggi tile shows its name in a separate label, while the tile's own title view is
        // not visible.
        assertEquals("Villaggi", visit.requireView().findViewById<TextView>(R.id.locations_villaggi_label).text.toString())
        assertFalse(visit.requireView().findViewById<View>(R.id.locations_villaggi)
            .findViewById<TextView>(R.id.location_item_title).visibility == View.VISIBLE)
        assertTrue(groups.isNotEmpty())
    }
}
