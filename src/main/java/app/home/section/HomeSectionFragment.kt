/*
 * Builds the home screen from view-model data: a horizontal strip of islands, a vertical list of
 * at most four routes, and six category tiles that open listing screens. onViewCreated gets a
 * HomeSectionViewModel, subscribes every LiveData to one observer tied to the view lifecycle, then
 * binds two RecyclerViews and sets up each tile's icon, text and click handler. Each list observer
 * clears its adapter, refills it from the new value and sets the item click listener again,
 * passing this fragment inside a small owner holder. Two singleton observers copy data into fields
 * on RockInGreeceApplication and three only log. Navigation goes through openFragment and
 * openServiceDetail, which both call navigateTo.
 */
package app.home.section

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.model.AdattaA
import app.data.model.IslandModel
import app.data.model.PiaceA
import app.data.model.RicercaDi
import app.data.model.RouteDb
import app.data.model.ServiceDb
import app.data.model.ServiceTypeDb
import app.data.util.ViewUtils
import app.island.AllServicesFragment
import app.island.FindAllIslandsFragment
import app.island.base.BaseFragment
import app.ui.items.IslandServicesItem
import app.ui.items.RouteItem
import app.ui.items.ServiceItem
import it.emis.rockingreece.R
import it.emis.rockingreece.RockInGreeceApplication
import it.emis.rockingreece.enums.TypeOfRecyclerView
import it.emis.rockingreece.fragments.HomeSectionViewModel
import it.emis.rockingreece.network.models.IslandServicesCosts
import com.xwray.groupie.GroupAdapter as c
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder as a
import timber.log.Timber

class HomeSectionFragment: BaseFragment<HomeSectionViewModel>(), View.OnClickListener {

    /**
     * The four adapters are built once with the fragment instance, not with its view, so they
     * outlive a view recreation and are bound again to the new RecyclerViews in onViewCreated.
     */
    private val islandsAdapter = c<a>()
    private val servicesAdapter = c<a>()
    private val allItemsAdapter = c<a>()
    private val consigliRockAdapter = c<a>()

    /*
     * show all the available islands
     */
    private val islandListObserver = Observer<List<IslandModel>> { list ->
        Timber.d("******************** islandListObserver ********xz************")
        // Clearing first makes each emission replace the strip instead of adding to it, so an
        // empty list leaves the strip empty.
        islandsAdapter.clear()

        // sortedWith returns a new list in the order IslandComparator defines and leaves the
        // emitted list untouched.
        list.sortedWith(IslandComparator()).forEach { island ->
            islandsAdapter.add(
                ServiceItem(
                    TypeOfRecyclerView.ISLANDS_ALL,
                    ViewUtils.getString(R.string.type_of_item_island_title),
                    island.idIsola,
                    island.denominazione,
                    island.massima,
                    island.anteprima,
                    island.adattaA,
                    island.piaceA,
                    island.ricercaDi,
                    null,
                    false
                )
            )
        }

        // set listener
        islandsAdapter.setOnItemClickListener(IslandOpenListener(OpenOwner(this)))
    }

    /**
     * Declared as an object, so one instance with no state is shared by every fragment; it
     * receives additionalServices and only logs, keeping none of the data.
     */
    object IslandsServicesAdattaObserver: Observer<List<AdattaA>> {
        override fun onChanged(list: List<AdattaA>?) {
            Timber.d("******************** islandsServicesAdattaAObserver ********************")
        }
    }

    /**
     * Singleton observer for allServices that only logs and keeps none of the data.
     */
    object IslandServicesPiaceAObserver: Observer<List<PiaceA>> {
        override fun onChanged(list: List<PiaceA>?) {
            Timber.d("******************** islandServicesPiaceAObserver ********************")
        }
    }

    /**
     * Singleton observer for services that only logs and keeps none of the data.
     */
    object IslandServicesAllaRicercaObserver: Observer<List<RicercaDi>> {
        override fun onChanged(list: List<RicercaDi>?) {
            Timber.d("******************** islandServicesAllaRicercaDiObserver ********************")
        }
    }

    /**
     * Receives the rentals LiveData and stores the list on RockInGreeceApplication.contacts, an
     * application-level field that outlives this fragment.
     */
    object ServiceTypesObserver: Observer<List<ServiceTypeDb>> {
        override fun onChanged(list: List<ServiceTypeDb>?) {
            Timber.d("******************** tipologieServicesObserver ********************")
            // A null emission is skipped, so the previously stored list stays in place.
            list?.let {
                RockInGreeceApplication.contacts = list
            }
        }
    }

    /**
     * Copies rigIsoleCosti from each non-null emission into RockInGreeceApplication.islandCosts; a
     * null emission leaves the earlier value unchanged.
     */
    object IslandServicesCostsObserver: Observer<IslandServicesCosts> {
        override fun onChanged(costs: IslandServicesCosts?) {
            Timber.d("******************** islandsServicesCostsObserver ********************")
            costs?.let {
                RockInGreeceApplication.islandCosts = costs.rigIsoleCosti
            }
        }
    }

    /*
     * list each island, then the island again with its services
     */
    private val islandAndServicesObserver = Observer<Map<IslandModel, List<ServiceDb>>> {
        // Emits two items per map entry, in the map's iteration order. For islands A, B and C it
        // yields A with no services and flag true, A with its services and false, B with no
        // services and false, B with its services and false, C with no services and true, C with
        // its services and false: six items in all.
        Timber.d("******************** ALL API CALLED ***********************")
        var listItems = mutableListOf<IslandServicesItem>()
        // Starts true and flips once per entry, so only the first item of each pair alternates
        // true, false, true.
        var color = true

        it.forEach { (key, value) ->
            if (color) {
                listItems.add(
                    IslandServicesItem(
                        this,
                        key,
                        mutableListOf(),
                        true
                    )
                )
                color = !color
            } else {
                listItems.add(
                    IslandServicesItem(
                        this,
                        key,
                        mutableListOf(),
                        false
                    )
                )
                color = !color
            }
            // The second item of each pair always gets the island's service list and the flag
            // false.
            listItems.add(
                IslandServicesItem(
                    this,
                    key,
                    value,
                    false
                )
            )
        }

        // Clearing and then adding the whole list replaces every previous item in one step, so an
        // emission with fewer islands leaves no stale rows.
        allItemsAdapter.clear()
        allItemsAdapter.addAll(listItems)

        // set listener
        allItemsAdapter.setOnItemClickListener(IslandClickListener(ClickOwner(this)))
    }

    /**
     * Subscribed to the view model's islands LiveData in onViewCreated; each ServiceDb becomes an
     * item through ServiceDb.toAdapterItem with TypeOfRecyclerView.ISLANDS and false.
     */
    val servicesListObserver = Observer<List<ServiceDb>> {
        Timber.d("******************** servicesListObserver ********************")
        servicesAdapter.clear()

        // Items are added one by one in the emitted order, after the clear above.
        it.forEach { service ->
            val item = ServiceDb.toAdapterItem(
                service,
                TypeOfRecyclerView.ISLANDS,
                false
            )
            servicesAdapter.add(item)
        }

        // set listener
        servicesAdapter.setOnItemClickListener(ServiceSelectListener(ServiceOwner(this)))
    }

    /*
     * show the first four routes
     */
    private val consigliRockObserver = Observer<List<RouteDb>> { routes ->
        Timber.d("******************** consigliRockObserver ********************")
        // Clearing before adding keeps the list at four items or fewer when the LiveData emits
        // again, for example after the view is recreated.
        consigliRockAdapter.clear()

        // take(4) keeps the first four in the emitted order: six routes give four items, two give
        // two, and an empty list gives none. A route without a cover image passes a null url to
        // RouteItem.
        routes.take(4).forEach { route ->
            consigliRockAdapter.add(
                RouteItem(
                    this@HomeSectionFragment,
                    route.routeId,
                    route.coverImage?.url,
                    route.title,
                    route.description
                )
            )
        }
    }

    /**
     * The singleton observers are exposed as typed fields so onViewCreated registers them the same
     * way as the lambda observers; every fragment instance passes the same objects.
     */
    private val islandsServicesAdattaObserver: Observer<List<AdattaA>> = IslandsServicesAdattaObserver
    private val islandServicesPiaceAObserver: Observer<List<PiaceA>> = IslandServicesPiaceAObserver
    private val islandServicesAllaRicercaObserver: Observer<List<RicercaDi>> = IslandServicesAllaRicercaObserver
    private val tipologieServicesObserver: Observer<List<ServiceTypeDb>> = ServiceTypesObserver
    private val islandServicesCostsObserver: Observer<IslandServicesCosts> = IslandServicesCostsObserver

    /**
     * attachToRoot is false because the fragment framework adds the returned view to the container
     * itself; the container only supplies layout parameters.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.home_section_fragment, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
        // serves every view the fragment creates until the fragment is destroyed.
        setViewModel(ViewModelProvider(this).get(HomeSectionViewModel::class.java))

        // Using viewLifecycleOwner removes these observers when the view is destroyed. On the next
        // onViewCreated, LiveData sends its latest value again, so each observer clears its
        // adapter before refilling it.
        getViewModel().tipologie.observe(viewLifecycleOwner, islandListObserver)
        getViewModel().islands.observe(viewLifecycleOwner, servicesListObserver)
        getViewModel().additionalServices.observe(viewLifecycleOwner, islandsServicesAdattaObserver)
        getViewModel().allServices.observe(viewLifecycleOwner, islandServicesPiaceAObserver)
        getViewModel().services.observe(viewLifecycleOwner, islandServicesAllaRicercaObserver)
        getViewModel().rentals.observe(viewLifecycleOwner, tipologieServicesObserver)
        getViewModel().servicesByTipologia.observe(viewLifecycleOwner, islandAndServicesObserver)
        getViewModel().islandServicesCosts.observe(viewLifecycleOwner, islandServicesCostsObserver)
        getViewModel().tours.observe(viewLifecycleOwner, consigliRockObserver)

        // setHasFixedSize tells the RecyclerView that content changes do not change its own size,
        // which lets it skip a relayout on updates.
        requireView().findViewById<RecyclerView>(R.id.islands_recycler_view).apply {
            setHasFixedSize(true)
            // Horizontal layout for the island strip; false keeps the normal item order.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = islandsAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.consigli_rock_recycler_view).apply {
            setHasFixedSize(true)
            // Vertical layout for the route list.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = consigliRockAdapter
        }

        // group

        requireView().findViewById<View>(R.id.locations_island).apply {
            // Every tile includes the same child ids, so the lookup runs on the tile itself to
            // reach that tile's own title and image.
            val title = findViewById<TextView>(R.id.location_item_title)
            // The text comes from the application instance's resources, not from the fragment's
            // context.
            title.text = RockInGreeceApplication.instance.resources.getString(R.string.positions_item_isole)
            val image = findViewById<ImageView>(R.id.location_item_image)
            image.setImageResource(R.drawable.icon_island)
        }
        // The index passed here picks the screen in LocationClickListener.onClick and must match
        // its when branch: 0 opens FindAllIslandsFragment.
        requireView().findViewById<View>(R.id.locations_island).setOnClickListener(
            LocationClickListener(0, this)
        )
        requireView().findViewById<View>(R.id.locations_spiagge).apply {
            val title = findViewById<TextView>(R.id.location_item_title)
            title.text = RockInGreeceApplication.instance.resources.getString(R.string.positions_item_spiagge)
            val image = findViewById<ImageView>(R.id.location_item_image)
            image.setImageResource(R.drawable.icon_beach)
        }
        // Index 1 opens the "Spiagge" listing.
        requireView().findViewById<View>(R.id.locations_spiagge).setOnClickListener(
            LocationClickListener(1, this)
        )
        requireView().findViewById<View>(R.id.locations_locande).apply {
            val title = findViewById<TextView>(R.id.location_item_title)
            title.text = RockInGreeceApplication.instance.resources.getString(R.string.positions_item_locande)
            val image = findViewById<ImageView>(R.id.location_item_image)
            image.setImageResource(R.drawable.icon_tavern)
        }
        // Index 2 opens the "Taverne & Caffè" listing.
        requireView().findViewById<View>(R.id.locations_locande).setOnClickListener(
            LocationClickListener(2, this)
        )
        requireView().findViewById<View>(R.id.locations_villaggi).apply {
            val title = findViewById<TextView>(R.id.location_item_title)
            // On the last three tiles the title inside the tile is hidden and the text goes into a
            // separate label instead.
            ViewUtils.hideView(title)
            val image = findViewById<ImageView>(R.id.location_item_image)
            image.setImageResource(R.drawable.icon_village)
            // Inside apply the receiver is a View, which has no requireView, so this call goes to
            // the fragment and the label is found anywhere in the fragment's layout, not only
            // inside the tile.
            requireView().findViewById<TextView>(R.id.locations_villaggi_label).text =
                RockInGreeceApplication.instance.resources.getString(R.string.positions_item_villaggi)
        }
        // Index 3 opens the "Villaggi" listing.
        requireView().findViewById<View>(R.id.locations_villaggi).setOnClickListener(
            LocationClickListener(3, this)
        )
        requireView().findViewById<View>(R.id.locations_attivita).apply {
            val title = findViewById<TextView>(R.id.location_item_title)
            ViewUtils.hideView(title)
            val image = findViewById<ImageView>(R.id.location_item_image)
            image.setImageResource(R.drawable.icon_activities)
            requireView().findViewById<TextView>(R.id.locations_attivita_label).text =
                RockInGreeceApplication.instance.resources.getString(R.string.positions_item_attivita)
        }
        // Index 4 opens the "Rental & Tour" listing.
        requireView().findViewById<View>(R.id.locations_attivita).setOnClickListener(
            LocationClickListener(4, this)
        )
        requireView().findViewById<View>(R.id.locations_luoghi_rock).apply {
            val title = findViewById<TextView>(R.id.location_item_title)
            ViewUtils.hideView(title)
            val image = findViewById<ImageView>(R.id.location_item_image)
            image.setImageResource(R.drawable.icon_rock)
            requireView().findViewById<TextView>(R.id.locations_luoghi_rock_label).text =
                RockInGreeceApplication.instance.resources.getString(R.string.positions_item_luoghi_rock)
        }
        // Index 5 opens the "Luoghi Rock" listing.
        requireView().findViewById<View>(R.id.locations_luoghi_rock).setOnClickListener(
            LocationClickListener(5, this)
        )

    }

    /*
     * open the fragment based on the category
     */
    class LocationClickListener(private val forLocation: Int, private val owner: Any) : View.OnClickListener {
        /**
         * Builds a new destination fragment on every click and casts owner to HomeSectionFragment
         * to navigate. Values 0 to 5 are the only ones handled: for example, 2 opens
         * AllServicesFragment.newInstance("Taverne & Caffè"). Any other value throws, and an owner
         * of another type fails the cast.
         */
        override fun onClick(v: View) {
            when (forLocation) {
                0 -> (owner as HomeSectionFragment).openFragment(FindAllIslandsFragment())
                1 -> (owner as HomeSectionFragment).openFragment(AllServicesFragment.newInstance("Spiagge"))
                2 -> (owner as HomeSectionFragment).openFragment(AllServicesFragment.newInstance("Taverne & Caffè"))
                3 -> (owner as HomeSectionFragment).openFragment(AllServicesFragment.newInstance("Villaggi"))
                4 -> (owner as HomeSectionFragment).openFragment(AllServicesFragment.newInstance("Rental & Tour"))
                5 -> (owner as HomeSectionFragment).openFragment(AllServicesFragment.newInstance("Luoghi Rock"))
                else -> throw NullPointerException()
            }
        }
    }

    override fun onClick(v: View?) {
    }

    /** Host handed to IslandOpenListener: the fragment that starts the island screen. */
    class OpenOwner(@JvmField val fragment: HomeSectionFragment)

    /** Host handed to IslandClickListener: the fragment that starts the island screen. */
    class ClickOwner(@JvmField val fragment: HomeSectionFragment)

    /** Host handed to ServiceSelectListener: the fragment that shows the service detail. */
    class ServiceOwner(@JvmField val fragment: HomeSectionFragment)

    /** Shows a category listing in place of the home section (the tiles). */
    fun openFragment(fragment: Fragment) = navigateTo(fragment)

    /** Shows a service detail in place of the home section. */
    fun openServiceDetail(fragment: Fragment) = navigateTo(fragment)

}
