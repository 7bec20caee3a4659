/*
 * Lists every service of one type, grouped under island headings. The type arrives in the fragment
 * arguments through newInstance and is read in onActivityCreated. There it sets the title and is
 * passed both to the background AllServicesTipologiaTask and to each island item. The fragment
 * observes the view model's services list, and each emission rebuilds the shared GroupAdapter from
 * scratch, updates the count in the subtitle and attaches the click listener again. That listener
 * receives this fragment, so it can call showFragment.
 */
package app.island

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.island.base.BaseFragment
import app.data.model.ServiceDb
import app.ui.items.ServicesByIslandItem
import app.ui.tasks.AllServicesTipologiaTask
import it.emis.rockingreece.R
import it.emis.rockingreece.RockInGreeceApplication
import it.emis.rockingreece.view_models.AllServicesViewModel
import kotlinx.android.synthetic.main.all_services_layout.*
import kotlinx.coroutines.launch
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import app.ui.builders.AllServicesTipologiaTask

class AllServicesFragment : BaseFragment<AllServicesViewModel>() {

	private val adapter = GroupAdapter<GroupieViewHolder>()

	private var serviceType: String? = null

	/**
	 * Services with no island go under "Altro". Keys land in String order, so islands Naxos, Corfu
	 * and a null island come out as Altro, Corfu, Naxos, and each group keeps the
	 * ServiceComparator order of its services.
	 */
	private val servicesObserver = Observer<List<ServiceDb>> { servicesList ->
		adapter.clear()
		// show the number of services found
		sub_banner_subtitle.text = RockInGreeceApplication.appContext.getString(R.string.esplorali_tutti_label,
			servicesList.size.toString())
		// grouped by island name, islands in alphabetical order
		val groupedByIslands = servicesList.sortedWith(ServiceComparator()).groupByTo(sortedMapOf<String, MutableList<ServiceDb>>()) { it.island?.denominazione ?: "Altro" }
		groupedByIslands.forEach {
			adapter.add(ServicesByIslandItem(this, it.key, serviceType, it.value))
		}
		adapter.setOnItemClickListener(IslandClickListener(this))
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		viewModel = ViewModelProvider(this).get(AllServicesViewModel::class.java)
		viewModel.services.observe(viewLifecycleOwner, servicesObserver)
		arguments?.let {
			// Without arguments serviceType stays null, so the title is blank and the task is
			// started with null.
			serviceType = it.getString("tipologia_service")
		}
		sub_banner_title.text = serviceType

		//inizio task in background
		viewModel.scope.launch(block = AllServicesTipologiaTask(viewModel, serviceType))

		//codifica del recycler
		all_services_rv.apply {
			setHasFixedSize(true)
			layoutManager = LinearLayoutManager(context)
			adapter = this@AllServicesFragment.adapter
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.all_services_layout, container, false)
	}

	/** Shows [fragment] (a service detail) in place of this list. */
	fun showFragment(fragment: Fragment) = navigateTo(fragment)

	companion object {

		// The key "tipologia_service" must match the one read in onActivityCreated, or the type is
		// lost.
		fun newInstance(tipologia: String): AllServicesFragment {
			val fragment = AllServicesFragment()
			val extras = Bundle()
			extras.putString("tipologia_service", tipologia)
			fragment.arguments = extras
			return fragment
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

}
