/*
 * Opens RouteFragment for route 201 from the synced data and checks the header title, the path
 * count text and the HTML description handed to the web view. It also checks the list rows, where
 * each path header is followed by its own services in order.
 */
package detail

import android.os.Bundle
import android.util.Base64
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.island.RouteFragment
import app.ui.items.RouteDetailItem
import com.xwray.groupie.GroupAdapter
import it.emis.rockingreece.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The route detail screen opened for a route synced from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RouteDetailTest {

    @Before
    fun sync() = DetailServer.sync()

    @Test
    fun showsTitlePathCountAndEachPathFollowedByItsServices() {
        // opened as the home's route card opens it: the route id under "id_route"
        val fragment = RouteFragment().apply { arguments = Bundle().apply { putLong("id_route", 201L) } }
        host(fragment)
        val view = fragment.requireView()
        val title = view.findViewById<TextView>(R.id.route_det_header_sub_title)
        // The route loads asynchronously; a non-empty title shows the data has been bound, so the
        // other views are read only after that.
        idleUntil("route title") { title.text.isNotEmpty() }

        assertEquals("Naxos in tre giorni", title.text.toString())
        assertEquals("2 percorsi", view.findViewById<TextView>(R.id.textView10).text.toString())
        val loaded = shadowOf(view.findViewById<WebView>(R.id.route_detail_description)).lastLoadData
        // The web view is given base64 content, so the HTML is decoded from its bytes as UTF-8
        // before comparing.
        assertEquals("<p>Itinerario: Naxos in tre giorni.</p>", String(Base64.decode(loaded.data, Base64.DEFAULT), Charsets.UTF_8))

        val adapter = view.findViewById<RecyclerView>(R.id.percorsi_rv).adapter as GroupAdapter<*>
        // Each row is a RouteDetailItem: headers carry a path title and the others a service, so
        // the flattened strings check both order and nesting, for example two services under
        // Giorno 1 and one under Giorno 2.
        val rows = (0 until adapter.itemCount).map { adapter.getItem(it) as RouteDetailItem }
            .map { if (it.isHeader) "path:" + it.title else "service:" + it.service!!.denominazione }
        assertEquals(
            listOf(
                "path:Giorno 1", "service:Spiaggia di Plaka", "service:Spiaggia di Agios Prokopios",
                "path:Giorno 2", "service:Taverna Maro"
            ),
            rows
        )
    }
}
