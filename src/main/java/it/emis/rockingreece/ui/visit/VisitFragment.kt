package it.emis.rockingreece.ui.visit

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

import app.island.AllServicesFragment
import app.guide.core.base.BaseFragment
import app.data.model.ServiceDb
import app.guide.core.data.storage.extensions.hide
import app.guide.core.databinding.FragmentVisitBinding
import app.ui.items.ServicesByIslandItem
import app.viewmodel.visit.ItemSortComparator
import app.viewmodel.visit.VisitServicesLoader

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

import it.emis.rockingreece.R
import it.emis.rockingreece.RockInGreeceApplication

import kotlinx.android.synthetic.main.fragment_visit.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

import java.util.TreeMap
import app.ui.builders.VisitServicesLoader
import app.ui.builders.ServicesByIslandItem

class VisitFragment : BaseFragment<VisitViewModel>() {
  private var binding: FragmentVisitBinding? = null

  /**
   * Stays -1 when the fragment has no arguments and is passed to the loader as is.
   */
  private var islandId = -1L

  private val servicesAdapter = GroupAdapter<ViewHolder>()
  /**
   * The adapter is cleared on every emission, so each list replaces the groups rather than adding
   * to them.
   */
  private val servicesObserver = Observer <List<ServiceDb>> { servicesDb ->
    servicesAdapter.clear()

    Timber.d("Called servicesObserver in Visitfragment")
    // Sorting first keeps the comparator's order inside each group, since services are appended in
    // iteration order.
    val sortedServices = servicesDb.sortedWith(ItemSortComparator())
    // groups the services by name, sorted by key
    val idList = TreeMap<String, MutableList<ServiceDb>>()

    sortedServices.forEach { service ->
      val island = service.island
      // services without a name go into "Altro"
      val islandName = island?.denominazione ?: "Altro"
      // Groups are keyed by island name, so two islands with the same name share one group.
      val islandId = idList.getOrPut(islandName) { mutableListOf() }
      islandId.add(service)
    }

    // TreeMap iterates keys in ascending string order, so "Altro" is sorted among the names, not
    // placed last.
    idList.forEach { (key, value) ->
      servicesAdapter.add(
          ServicesByIslandItem(
              this,
              key,
              "tipologiaService",
              services = value
          )
      )
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = FragmentVisitBinding.inflate(inflater, container, false)
    return binding!!.root
  }


  /**
   * Creates the viewmodel, observes its services and sets up the location tiles.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    val viewModel = ViewModelProvider(this).get(VisitViewModel::class.java)
    setupViewModel(viewModel)

    // observes the list of services
    model.servicesData.observe(viewLifecycleOwner, servicesObserver);

    arguments?.let {
      // Bundle.getLong returns 0 when the key is absent, so arguments without it give 0, not -1.
      islandId = it.getLong("ID_ISOLA")
    }

    // loads the services of the island on the viewmodel's scope
    GlobalScope.launch {
      // The loader gets islandId when it is built, so the arguments must be read before this line.
      model.scope.launch(block = VisitServicesLoader(model, islandId))
    }

    // localizza gli item e fai il set dell'image icon (pittogramma)
    locations_spiagge
        .findViewById<TextView>(R.id.location_item_title).text =
        RockInGreeceApplication.getInstance().resources.getString(R.string.positions_item_spiagge)
    locations_spiagge
        .findViewById<ImageView>(R.id.location_item_image)
        .setImageResource(R.drawable.icon_beach)

    locations_spiagge
        .setOnClickListener(LocationClickListener(0,this))

    locations_locande
        .findViewById<TextView>(R.id.location_item_title).text =
        RockInGreeceApplication.getInstance().resources.getString(R.string.positions_item_locande)
    locations_locande
        .findViewById<ImageView>(R.id.location_item_image)
        .setImageResource(R.drawable.icon_tavern)

    locations_locande
        .setOnClickListener(LocationClickListener(1,this))

    // for these tiles the title is hidden and the separate label shows the name
    locations_villaggi
        .findViewById<TextView>(R.id.location_item_title).hide()

    locations_villaggi
        .findViewById<ImageView>(R.id.location_item_image)
        .setImageResource(R.drawable.icon_village)

    locations_villaggi_label.text =
        RockInGreeceApplication.getInstance().resources.getString(R.string.positions_item_villaggi)

    locations_villaggi
        .setOnClickListener(LocationClickListener(2,this))

    locations_attivita
        .findViewById<TextView>(R.id.location_item_title).hide()
    locations_attivita
        .findViewById<ImageView>(R.id.location_item_image)
        .setImageResource(R.drawable.icon_activities)

    locations_attivita_label.text =
        RockInGreeceApplication.getInstance().resources.getString(R.string.positions_item_attivita)

    locations_attivita
        .setOnClickListener(LocationClickListener(3,this))

    locations_luoghi_rock
        .findViewById<TextView>(R.id.location_item_title).hide()
    locations_luoghi_rock
        .findViewById<ImageView>(R.id.location_item_image)
        .setImageResource(R.drawable.icon_rock)
    locations_luoghi_rock_label.text =
        RockInGreeceApplication.getInstance().resources.getString(R.string.positions_item_luoghi_rock)
    locations_luoghi_rock
        .setOnClickListener(LocationClickListener(4,this))

    // setup the list
    // added a layout manager to this RV
    all_services_visit_rv.run {
      // Item changes never resize the list itself.
      setHasFixedSize(true)
      /**
       * You need to pass a LayoutManager to your RecyclerView or you may not see anything
       * whatsoever on the screen.
       * Choosing the orientation is not the LayoutManager's responsibility,
       * just pass in the parameter to the constructor as appropriate.
       */
      val linearManager = LinearLayoutManager(context, RecyclerView.VERTICAL,false)
      layoutManager = linearManager
      // The adapter is a fragment field, so it outlives the view and keeps its groups when the
      // view is rebuilt.
      adapter = servicesAdapter
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the view reference; binding is only non-null between onCreateView and here.
    binding = null
  }

  // opens the section of the clicked location tile, chosen by position
  private class LocationClickListener(private val position:Int,private val fragment: VisitFragment) : View.OnClickListener {
    override fun onClick(view: View) {
      when(position){
        0->{val secondFragment = AllServicesFragment.newInstance("Spiagge")
        fragment.activity?.supportFragmentManager?.run {
          // The top back-stack entry is popped first, so the new section replaces it instead of
          // stacking on it.
          popBackStack()
          beginTransaction().run {
            // Fades on enter and exit; zeros mean no animation when popping.
            setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,0,0)
            replace(R.id.section_container, secondFragment)
            addToBackStack(null)
            commit()
          }
        }
        }
        1->{ fragment.showSection(AllServicesFragment.newInstance("Taverne & Caffè"))
        }
        2->{ fragment.showSection(AllServicesFragment.newInstance("Villaggi"))
        }

        3->{  fragment.showSection(AllServicesFragment.newInstance("Rental & Tour"))
        }

        4->{  fragment.showSection(AllServicesFragment.newInstance("Luoghi Rock"))
        }
      }
    }
  }

  /** The view model as this screen's code names it (the one set with [setupViewModel]). */
  private val model: VisitViewModel
    get() = viewModel

  private fun setupViewModel(viewModel: VisitViewModel) {
    this.viewModel = viewModel
  }

  /** Shows [fragment] (a service detail) in the host's R.id.section_container, over the tabs. */
  fun showFragment(fragment: Fragment) {
    activity?.supportFragmentManager?.beginTransaction()
        ?.replace(R.id.section_container, fragment)
        ?.addToBackStack(null)
        ?.commit()
  }

  /** Shows a category section (tiles 2 to 5) as tile 1 does: in place of the previous one, in R.id.section_container. */
  fun showSection(fragment: Fragment) {
    activity?.supportFragmentManager?.run {
      popBackStack()
      beginTransaction()
          .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, 0, 0)
          .replace(R.id.section_container, fragment)
          .addToBackStack(null)
          .commit()
    }
  }

  companion object {
    const val INITIAL_INDEX = 0;
  }
}
