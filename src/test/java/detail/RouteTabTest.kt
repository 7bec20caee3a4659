/*
 * Opens RouteFragment with only an island id and no id_route, then checks that the screen reaches
 * RESUMED with an empty title and an empty list. It waits until routeData is null and routeId is
 * 0, pauses, then drains the looper once more before asserting.
 */
package detail

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.island.RouteFragment
import it.emis.rockingreece.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The island screen's route tab (navigation_route) opens app.island.RouteFragment with only the
 * island's ID_ISOLA among its arguments, so no route is named: the screen opens and stays empty.
 */
@RunWith(RobolectricTestRunner::class)
class RouteTabTest {

    @Before
    fun sync() = DetailServer.sync()

    @Test
    fun openedFromTheIslandsRouteTabItShowsNoRoute() {
        val fragment = RouteFragment().apply { arguments = Bundle().apply { putLong("ID_ISOLA", 1L) } }
        host(fragment)
        // let the (empty) load finish
        idleUntil("load done") { fragment.getViewModel().routeData.value == null && fragment.routeId == 0L }
        // Any late result posted during this pause is applied by the next drain, so it would show
        // up in the asserts below.
        Thread.sleep(500)
        idleUntil("settled") { true }
        assertEquals(Lifecycle.State.RESUMED, fragment.lifecycle.currentState)
        assertEquals("", fragment.requireView().findViewById<TextView>(R.id.route_det_header_sub_title).text.toString())
        assertEquals(0, fragment.requireView().findViewById<RecyclerView>(R.id.percorsi_rv).adapter!!.itemCount)
    }
}
