/*
 * Opens ServiceDetailFragment for services synced from this folder's data and checks what the
 * screen shows. That covers the title, subtitle, cost eyes, base64 HTML description, contact
 * buttons, attribute and image lists, map marker and camera, and the list of other services of the
 * same type. Each test goes through open, which hosts the fragment and waits for the title. mapOf
 * then waits for the MapView's map, and further waits cover lists filled after the title. Other
 * tests check rebinding, map teardown on removal, the drawn eye colours and a service without
 * coordinates.
 */
package detail

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.island.ServiceDetailFragment
import app.ui.items.FontAwesomeItem
import app.ui.items.ImageItem
import app.ui.items.TipologiaItem
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.xwray.groupie.GroupAdapter
import it.emis.rockingreece.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The service detail screen opened for a service synced from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ServiceDetailTest {

    @Before
    fun sync() = DetailServer.sync()

    /**
     * Waiting for the title ensures the service has been read from the store and bound before any
     * view is inspected.
     */
    private fun open(serviceId: Long): ServiceDetailFragment {
        val fragment = host(ServiceDetailFragment.newInstance(serviceId))
        val title = fragment.requireView().findViewById<TextView>(R.id.textview_title)
        idleUntil("service title") { title.text.isNotEmpty() }
        return fragment
    }

    private fun RecyclerView.items(): List<Any> {
        val adapter = adapter as GroupAdapter<*>
        // getItem returns the item objects behind the rows, so the tests check the bound data
        // rather than drawn views.
        return (0 until adapter.itemCount).map { adapter.getItem(it) }
    }

    private fun mapOf(fragment: ServiceDetailFragment): GoogleMap {
        var map: GoogleMap? = null
        // The map is delivered through the main looper, so the callback can only fire inside
        // idleUntil's drains.
        fragment.requireView().findViewById<MapView>(R.id.service_map_view).getMapAsync { map = it }
        idleUntil("map") { map != null }
        return map!!
    }

    @Test
    fun showsTheServiceItsMarkerAndTheOtherServicesOfItsType() {
        val fragment = open(101L)
        val view = fragment.requireView()

        assertEquals("Spiaggia di Plaka", view.findViewById<TextView>(R.id.textview_title).text.toString())
        assertEquals("Sabbia bianca e acqua bassa per chilometri.", view.findViewById<TextView>(R.id.textview_massima).text.toString())

        // cost 3 of 4: three eyes lit
        assertEquals(
            listOf(true, true, true, false),
            listOf(R.id.eye_1, R.id.eye_2, R.id.eye_3, R.id.eye_4).map { view.findViewById<Button>(it).isActivated }
        )

        // the description goes to the web view as base64 HTML
        val loaded = shadowOf(view.findViewById<WebView>(R.id.description_content)).lastLoadData
        // The encoding must be base64, which is why the data is decoded before it is compared with
        // the HTML.
        assertEquals("base64", loaded.encoding)
        assertEquals("<p>Sabbia bianca e acqua bassa per chilometri.</p>", String(Base64.decode(loaded.data, Base64.DEFAULT), Charsets.UTF_8))

        // contacts: its name, call and mail buttons, no WhatsApp
        assertEquals("Lido Plaka", view.findViewById<TextView>(R.id.contact_name).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<Button>(R.id.contact_button_1).visibility)
        assertEquals(View.VISIBLE, view.findViewById<Button>(R.id.contact_button_2).visibility)
        assertEquals(View.GONE, view.findViewById<Button>(R.id.contact_button_3).visibility)

        // attributes
        val attributes = view.findViewById<RecyclerView>(R.id.font_awesome_rv).items().map { it as FontAwesomeItem }
        // The three lists are read from the same items in the same order, so the title,
        // description and icon of each attribute line up by index.
        assertEquals(listOf("Parcheggio", "Ombrelloni"), attributes.map { it.title })
        assertEquals(listOf("Sì", "A noleggio"), attributes.map { it.description })
        assertEquals(listOf("parking", "umbrella-beach"), attributes.map { it.icon })

        // images, one per description
        val images = view.findViewById<RecyclerView>(R.id.service_images_rv).items().map { (it as ImageItem).imageUrl }
        assertEquals(
            listOf("https://www.travel-guide.example/img/plaka-1.jpg", "https://www.travel-guide.example/img/plaka-2.jpg"),
            images
        )

        // one marker at the service's coordinates, the camera on it
        val map = mapOf(fragment)
        // Exactly one marker, for the shown service only, placed at its coordinates, with the
        // camera target on the same point.
        assertEquals(1, map.markers.size)
        assertEquals(LatLng(37.0521, 25.3532), map.markers[0].position)
        assertEquals("Spiaggia di Plaka", map.markers[0].title)
        assertEquals(LatLng(37.0521, 25.3532), map.cameraPosition.target)

        // the services of its type on its island: a "Spiagge" header, then the row with both Naxos beaches
        val list = view.findViewById<RecyclerView>(R.id.services_by_curr_tipologia_rv)
        // This list fills after the title, so it gets its own wait until both the header and the
        // row are present.
        idleUntil("services of the same type") { list.adapter!!.itemCount == 2 }
        // The destructuring needs exactly two items: the header carries the type id and name but
        // no services, and the row carries the services.
        val (header, row) = list.items().map { it as TipologiaItem }
        assertNull(header.services)
        assertEquals(1L, header.tipologiaInfo.first)
        assertEquals("Spiagge", header.tipologiaInfo.second)
        assertEquals(listOf("Spiaggia di Plaka", "Spiaggia di Agios Prokopios"), row.services.map { it.title })
    }

    @Test
    fun rebindingTheRowOfItsTypeShowsEachServiceOnce() {
        val list = open(101L).requireView().findViewById<RecyclerView>(R.id.services_by_curr_tipologia_rv)
        // rebind needs a view holder on screen, so this waits until row 1 has one.
        idleUntil("the row of services of the same type") { list.findViewHolderForAdapterPosition(1) != null }
        list.rebind(1)
        // After row 1 is bound a second time, its inner adapter still holds two services, so a
        // repeated bind does not add them again.
        assertEquals(2, (list.items()[1] as TipologiaItem).adapter.itemCount)
    }

    @Test
    fun closingTheScreenDestroysItsMap() {
        val fragment = open(101L)
        val mapView = fragment.requireView().findViewById<MapView>(R.id.service_map_view)
        // commitNow runs the removal and its destroy callbacks at once, before the map is asked
        // for.
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commitNow()
        // a destroyed map hands out no map any more
        var handedOut = false
        mapView.getMapAsync { handedOut = true }
        shadowOf(Looper.getMainLooper()).idle()
        // Had the map still been alive, the callback would have run during this drain.
        assertFalse(handedOut)
    }

    /**
     * NATIVE graphics mode makes Robolectric really draw views into bitmaps, which centreColour
     * needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun litAndUnlitCostEyesAreDrawnInTheirOwnColours() {
        val view = open(101L).requireView()
        // cost 3 of 4, drawn as eye_button_background says (lit blue, unlit grey), not in the theme's tint
        val colours = listOf(R.id.eye_1, R.id.eye_3, R.id.eye_4).map { centreColour(view.findViewById(it)) }
        // Eyes 1 and 3 are lit and must share the first colour; eye 4 is unlit and must have the
        // second.
        assertEquals(listOf(0xFF1E88E5.toInt(), 0xFF1E88E5.toInt(), 0xFFCFD8DC.toInt()), colours)
    }

    private fun centreColour(button: View): Int {
        // The button must already be laid out, because createBitmap throws on a width or height of
        // zero.
        val bitmap = Bitmap.createBitmap(button.width, button.height, Bitmap.Config.ARGB_8888)
        button.draw(Canvas(bitmap))
        // Only the centre pixel is sampled, so the edges of the background shape do not affect the
        // result.
        return bitmap.getPixel(button.width / 2, button.height / 2)
    }

    @Test
    fun aServiceWithoutCoordinatesPlacesNoMarker() {
        val fragment = open(102L)
        assertEquals("Spiaggia di Agios Prokopios", fragment.requireView().findViewById<TextView>(R.id.textview_title).text.toString())
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.services_by_curr_tipologia_rv)
        // Waiting for the same-type list lets the load finish before the map is read, so a marker
        // placed late would still be counted.
        idleUntil("services of the same type") { list.adapter!!.itemCount == 2 }
        assertTrue(mapOf(fragment).markers.isEmpty())
    }
}
