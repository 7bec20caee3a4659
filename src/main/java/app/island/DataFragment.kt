/*
 * Shows the rating list for one view-pager tab of either an island or a service. newInstance packs
 * the island flag, the id and the tab's ordinal into arguments, and onCreate unpacks them.
 * onViewCreated gets the view model, observes both island and service data, sets up a two-column
 * grid and launches the island or the service load task with the id. Each observer clears the
 * shared adapter and maps the list that matches the current tab (adatta a, piace a or alla ricerca
 * di) to RatingItems. For any other state it leaves the grid empty.
 */
package app.island

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.island.base.BaseFragment
import app.data.model.IslandModel
import app.data.model.ServiceDb
import app.ui.items.RatingItem
import app.ui.tasks.IslandFromDbTask
import app.ui.tasks.ServiceFromDbTask
import it.emis.rockingreece.R
import it.emis.rockingreece.enums.ViewPagerState
import it.emis.rockingreece.view_models.DataFragmentViewModel
import kotlinx.android.synthetic.main.fragment_data.*
import kotlinx.coroutines.launch
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import app.ui.builders.IslandFromDbTask
import app.ui.builders.ServiceFromDbTask

class DataFragment : BaseFragment<DataFragmentViewModel>() {
	private var isIsland: Boolean = false
	/**
	 * Holds the service id as well when isIsland is false; it is passed to whichever load task
	 * runs.
	 */
	private var islandId: Long? = null
	private val adapter = GroupAdapter<GroupieViewHolder>()
	private var viewPagerState = ViewPagerState.NA

	private val viewPagerObserver = object : Observer<IslandModel> {
		override fun onChanged(island: IslandModel) {
			adapter.clear()
			// Only the list for this fragment's tab is shown. For NA or any other state, the
			// adapter stays empty after the clear above.
			when (viewPagerState) {
				ViewPagerState.ADATTA_A -> {
					val adattaA = island.adattaA.map {
						RatingItem(ViewPagerState.ADATTA_A, it.adattaA, it.denominazione, it.voto)
					}
					adapter.addAll(adattaA)
				}
				ViewPagerState.PIACE_A -> {
					val piaceA = island.piaceA.map {
						RatingItem(ViewPagerState.PIACE_A, it.piaceA, it.denominazione, it.voto)
					}
					adapter.addAll(piaceA)
				}
				ViewPagerState.ALLA_RICERCA_DI -> {
					val ricerca_di = island.ricercaDi.map {
						RatingItem(ViewPagerState.ALLA_RICERCA_DI, it.ricercaDi, it.denominazione, it.voto)
					}
					adapter.addAll(ricerca_di)
				}
				else -> return
			}
		}
	}

	/**
	 * Same per-tab mapping as viewPagerObserver, but it reads suitableFor, likedBy and searchFor
	 * of a service.
	 */
	private val itemsObserver = object : Observer<ServiceDb> {
		override fun onChanged(it: ServiceDb) {
			adapter.clear()
			when (viewPagerState) {
				ViewPagerState.ADATTA_A -> {
					val adattaA = it.suitableFor.map {
						RatingItem(ViewPagerState.ADATTA_A, it.adattaA, it.denominazione, it.voto)
					}
					adapter.addAll(adattaA)
				}
				ViewPagerState.PIACE_A -> {
					val piaceA = it.likedBy.map {
						RatingItem(ViewPagerState.PIACE_A, it.piaceA, it.denominazione, it.voto)
					}
					adapter.addAll(piaceA)
				}
				ViewPagerState.ALLA_RICERCA_DI -> {
					val ricerca_di = it.searchFor.map {
						RatingItem(ViewPagerState.ALLA_RICERCA_DI, it.ricercaDi, it.denominazione, it.voto)
					}
					adapter.addAll(ricerca_di)
				}
				else -> return
			}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_data, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		viewModel = ViewModelProvider(this).get(DataFragmentViewModel::class.java)
		viewModel.islandData.observe(viewLifecycleOwner, viewPagerObserver)
		viewModel.serviceData.observe(viewLifecycleOwner, itemsObserver)
		data_rv.apply {
			setHasFixedSize(true)
			layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
			adapter = this@DataFragment.adapter
		}
		// load the data of the island or of the service
		when {
			// islandId is non-null only after onCreate found arguments, so the fragment must be
			// built through newInstance.
			isIsland -> viewModel.scope.launch(block = IslandFromDbTask(viewModel, islandId!!))
			else -> viewModel.scope.launch(block = ServiceFromDbTask(viewModel, islandId!!))
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let {
			islandId = it.getLong("id_isola")
			// The tab travels as an ordinal, so the enum's order must be the same when it is
			// written in newInstance and read here. A missing key reads as 0, which selects the
			// first constant.
			viewPagerState = ViewPagerState.values()[it.getInt("view_pager")]
			isIsland = it.getBoolean("is_island")
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	companion object {
		fun newInstance(isIsland: Boolean, viewPagerState: ViewPagerState, id: Long): DataFragment {
			val dataFragment = DataFragment()
			Bundle().apply {
				putBoolean("is_island", isIsland)
				putLong("id_isola", id)
				putInt("view_pager", viewPagerState.ordinal)
				dataFragment.arguments = this
			}
			return dataFragment
		}
	}
}
