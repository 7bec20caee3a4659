/*
 * Shows the detail screen for one service: header image, title, cost level, HTML description,
 * contact buttons, Instagram posts, attribute icons, images, a tabbed pager, a map marker, and
 * related services grouped by tipologia. onActivityCreated binds the four list adapters and the
 * map view and subscribes to the view model's two LiveData streams. Loading starts only in
 * onMapReady, so googleMap is normally set by the time serviceObserver places the marker.
 * serviceObserver fills the views and then asks the view model for services of the same tipologia,
 * and detailListObserver renders the groupedServices stream.
 */
package app.island

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.data.model.ServiceDb
import app.data.utils.encodeBase64
import app.data.utils.hide
import app.data.utils.show
import app.pager.SectionsPagerAdapter
import app.ui.items.FontAwesomeItem
import app.ui.items.ImageItem
import app.ui.items.InstagramItem
import app.ui.items.TipologiaItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.tabs.TabLayout
import it.emis.rockingreece.R
import it.emis.rockingreece.RockInGreeceApplication
import it.emis.rockingreece.ServiceDetailViewModel
import kotlinx.android.synthetic.main.service_detail_fragment.*
import kotlinx.android.synthetic.main.service_detail_fragment.view.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import timber.log.Timber

class ServiceDetailFragment : BaseFragment<ServiceDetailViewModel>(), OnMapReadyCallback {

    companion object {
        const val ZERO = 0

        @JvmStatic
        fun newInstance(id: Long): ServiceDetailFragment {
            val args = Bundle()
            args.putLong("id_servizio", id)
            val fragment = ServiceDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var googleMap: GoogleMap? = null
    private lateinit var pagerAdapter: SectionsPagerAdapter
    private var serviceId: Long = -1L
    private var islandId: Long = -1L
    /**
     * The adapters are created once per fragment instance and outlive view recreation, so each
     * observer clears its adapter before refilling it to avoid duplicated rows on repeated
     * emissions.
     */
    private val instagramAdapter = GroupAdapter<GroupieViewHolder>()
    private val fontAwesomeAdapter = GroupAdapter<GroupieViewHolder>()
    private val tipologiaAdapter = GroupAdapter<GroupieViewHolder>()
    private val imagesAdapter = GroupAdapter<GroupieViewHolder>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.service_detail_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ServiceDetailViewModel::class.java)
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, because the
        // observers touch synthetic view properties.
        this.viewModel.services.observe(viewLifecycleOwner, serviceObserver)
        this.viewModel.groupedServices.observe(viewLifecycleOwner, detailListObserver)
        val bundle = this.arguments
        // Without arguments serviceId stays -1; with a bundle lacking the key, Bundle.getLong
        // returns 0.
        if (bundle != null) {
            serviceId = bundle.getLong("id_servizio")
        }
        service_insta_rv.setHasFixedSize(true)
        service_insta_rv.layoutManager = LinearLayoutManager(service_insta_rv.context, LinearLayoutManager.HORIZONTAL, false)
        service_insta_rv.adapter = instagramAdapter

        indicator.addOnTabSelectedListener(TabTextSizeListener())

        // MapView needs its lifecycle forwarded by hand: onCreate with the saved state, then
        // onResume, before getMapAsync can deliver the map to onMapReady.
        service_map_view.onCreate(savedInstanceState)
        service_map_view.onResume()
        service_map_view.getMapAsync(this)

        font_awesome_rv.setHasFixedSize(true)
        // A three-column vertical grid of attribute icons.
        font_awesome_rv.layoutManager = GridLayoutManager(font_awesome_rv.context, 3, LinearLayoutManager.VERTICAL, false)
        font_awesome_rv.adapter = fontAwesomeAdapter

        service_images_rv.setHasFixedSize(true)
        service_images_rv.layoutManager = LinearLayoutManager(service_images_rv.context, LinearLayoutManager.HORIZONTAL, false)
        service_images_rv.adapter = imagesAdapter

        services_by_curr_tipologia_rv.setHasFixedSize(true)
        services_by_curr_tipologia_rv.layoutManager = LinearLayoutManager(services_by_curr_tipologia_rv.context, LinearLayoutManager.VERTICAL, false)
        services_by_curr_tipologia_rv.adapter = tipologiaAdapter

    }

    /** Shows [fragment] in place of this screen (the items of its lists open other screens this way). */
    fun showFragment(fragment: Fragment) = navigateTo(fragment)

    override fun onMapReady(googleMap: GoogleMap) {
        Timber.d("onMapReady called()")
        this.googleMap = googleMap
        // The load runs off the main thread; its result arrives through the services LiveData,
        // which drives serviceObserver.
        GlobalScope.launch {
            viewModel.loadService(serviceId)
        }
    }

    /**
     * The map key is a Pair of Long and String per tipologia; each entry produces two rows, and
     * the adapter content is replaced as a whole.
     */
    private val detailListObserver = Observer<Map<Pair<Long, String>, List<ServiceDb>>> { map ->
        val layoutIntestaOrienteered = mutableListOf<Item>()

        map.onEach {
            // islandId takes the island of the first service of each non-empty group and is never
            // reset, so an empty group reuses the previous group's value. Example: groups A
            // (empty) then B (island 7) give A's rows -1 on first load and B's rows 7.
            if (it.value.isNotEmpty()) islandId = it.value.first().island?.idIsola!!

            // a header row followed by the row holding the services of that tipologia
            val header = TipologiaItem(this, islandId, it.key, null)
            val pojoHolder = TipologiaItem(this, islandId, it.key, it.value)

            layoutIntestaOrienteered.add(header)
            layoutIntestaOrienteered.add(pojoHolder)
        }

        tipologiaAdapter.clear()
        tipologiaAdapter.addAll(layoutIntestaOrienteered)
    }

    private val serviceObserver = Observer<ServiceDb> { service ->

        Glide.with(RockInGreeceApplication.appContext)
            .load(service.preview?.url)
            .transform(CenterCrop(), RoundedCorners(16))
            .into(imageView_header)
        with(detail_title_subtitle_layout) {
            textview_title.text = service.title
            textview_massima.text = service.summary
        }
        val level = service.cost?.costo
        // Only levels 1 to 4 light the eyes. Example: level 3 activates eyes at indices 0, 1 and 2
        // and deactivates index 3, since i < level is false only for i = 3.
        if (level != null && level in 1L..4L) {
            val eyes = listOf(costs_layout.eye_1, costs_layout.eye_2, costs_layout.eye_3, costs_layout.eye_4)
            for (i in eyes.indices) {
                eyes[i].isActivated = i < level
            }
        } else {
            costs_layout.isActivated = false
            costs_layout.isActivated = false
            costs_layout.isActivated = false
            costs_layout.isActivated = false
        }
        val description = service.description
        // The description is rendered only when it is non-null, but the WebView is fed
        // plainDescription; base64 encoding keeps characters such as # or % from being read as URL
        // syntax by loadData.
        description?.let {
            val prova = encodeBase64(service.plainDescription)
            description_content.loadData(prova, "text/html", "base64")
        }

        // With no contacts the whole block is hidden; otherwise the name comes from the first
        // contact and each button is wired only if findContact returns a value for its label.
        if (service.contacts.isEmpty()) {
            hide(contacts_layout_id)
        } else {
            contacts_layout_id.contact_name.text = service.contacts[0].name

            val mobileContac = service.contacts.let { viewModel.findContact("Mobile", it) }
            val emailContac = service.contacts.let { viewModel.findContact("E-mail", it) }
            val whatsappContac = service.contacts.let { viewModel.findContact("Whatsapp", it) }

            if (mobileContac != null) {
                contacts_layout_id.contact_button_1.setOnClickListener {
                    // The found value is put straight into a tel: URI, so the dialer opens
                    // prefilled rather than placing the call.
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mobileContac")))
                }
            } else {
                hide(contact_button_1)
            }
            if (emailContac != null) {
                contact_button_2.setOnClickListener {
                    startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$emailContac")))
                }
            } else {
                hide(contact_button_2)
            }
            if (whatsappContac != null) {
                contact_button_3.setOnClickListener {
                    // WhatsApp is reached through a wa.me web link opened with ACTION_VIEW.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$whatsappContac")))
                }
            } else {
                hide(contact_button_3)
            }
        }

        instagramAdapter.clear()

        val possibleItems = mutableListOf<Item>()
        service.instagramMedia.forEach {
            possibleItems.add(InstagramItem(it.permalink))
        }

        instagramAdapter.addAll(possibleItems)

        if (service.instagramMedia.isNotEmpty()) show(instagram_refer)

        // With autoRefresh true the TabLayout follows adapter changes on the pager, so the tabs
        // fill in when the adapter is set two steps later.
        indicator.setupWithViewPager(viewPagerData, true)

        // A new pager adapter is built for every emission, keyed by this service's serviceId.
        pagerAdapter = SectionsPagerAdapter(false, childFragmentManager, service.serviceId)

        viewPagerData.adapter = pagerAdapter

        fontAwesomeAdapter.clear()
        val list: MutableList<Item> = mutableListOf()
        for (attr in service.attributes) {
            val fontItem = FontAwesomeItem(attr.icona, attr.denominazione, attr.valore)
            list.add(fontItem)
        }
        fontAwesomeAdapter.addAll(list)

        imagesAdapter.clear()
        val listImage: MutableList<Item> = mutableListOf()
        for (descri in service.descriptions) {
            val imageItem = ImageItem(descri.immagine?.url)
            listImage.add(imageItem)
        }
        imagesAdapter.addAll(listImage)


        // Triggers the grouped load whose result reaches detailListObserver.
        viewModel.loadServicesByTipologia(service)

        val coordinateX = service.coordinateX
        val coordinateY = service.coordinateY
        // coordinateX is used as latitude and coordinateY as longitude. Example: X 37.9 and Y 23.7
        // give a marker at LatLng(37.9, 23.7), zoom 14. If googleMap is still null, the
        // null-checked calls skip the marker.
        if (coordinateX != null && coordinateY != null) {
            val x = coordinateX.toDouble()
            val y = coordinateY.toDouble()
            val latlng = LatLng(x, y)
            googleMap?.addMarker(MarkerOptions().position(latlng).title(service.title))
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 14.0f))
        }
    }

    /**
     * Enlarges the selected tab's label to 25 and shrinks the others to 15, both in dp units (the
     * true flag), by replacing the tab text with a sized span over its whole length.
     */
    private class TabTextSizeListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab yields the string "null" here, but the assignment below is then skipped
            // by the null check.
            val string = tab?.text.toString()
            val wordtoSpan = SpannableString(string)
            wordtoSpan.setSpan(AbsoluteSizeSpan(25, true), 0, string.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            tab?.text = wordtoSpan
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            val string = tab?.text.toString()
            val wordtoSpan = SpannableString(string)
            wordtoSpan.setSpan(AbsoluteSizeSpan(15, true), 0, string.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            tab?.text = wordtoSpan
        }
    }

    override fun onDestroyView() {
        // The map view goes with the fragment's view, before onDestroy, where it can no longer be found.
        service_map_view?.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        service_map_view?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Forwarded so the map view can release cached resources under memory pressure.
        service_map_view?.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume are forwarded so the map stops and restarts its rendering along with
        // the fragment.
        service_map_view?.onPause()
    }

    override fun onResume() {
        super.onResume()
        service_map_view?.onResume()    }


}
