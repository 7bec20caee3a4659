/*
 * Shows all islands in a two-column grid. onActivityCreated gets the view model, observes its
 * islands list, launches IslandsLoadCoroutine in the view model's scope and attaches the shared
 * adapter to the RecyclerView. Each emission clears the adapter and re-sorts the islands with
 * ServiceSortComparator. It then adds one ServiceItem per island, typed ISLANDS_ALL, and sets a
 * listener that opens the tapped island from this fragment.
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
import app.data.util.ViewUtils
import app.ui.items.ServiceItem
import app.home.builders.ServiceItem
import it.emis.rockingreece.FindAllIslandsFragmentViewModel
import it.emis.rockingreece.R
import it.emis.rockingreece.enums.TypeOfRecyclerView
import kotlinx.android.synthetic.main.find_all_fragment_fragment.*
import kotlinx.coroutines.launch
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import app.ui.builders.IslandsLoadCoroutine

class FindAllIslandsFragment : BaseFragment<FindAllIslandsFragmentViewModel>() {

	private val adapter = GroupAdapter<GroupieViewHolder>()


	private val islandsObserver = object : Observer<List<IslandModel>> {
		override fun onChanged(t: List<IslandModel>) {
			adapter.clear()
			t.sortedWith(ServiceSortComparator())
				.forEach {
					// Each item carries the island id, its preview and its three rating lists. The
					// last two arguments are passed as null and false.
					adapter.add(ServiceItem(
						type = TypeOfRecyclerView.ISLANDS_ALL,
						type_of_item = ViewUtils.getString(R.string.type_of_item_island_title),
						island_id = it.idIsola,
						image_url = it.denominazione,
						symbols = it.massima,
						preview = it.anteprima,
						adatta_a = it.adattaA,
						piace_a = it.piaceA,
						ricerca_di = it.ricercaDi,
						null,
						false
					))
				}

			// Set again after the items on every emission. It receives this fragment and replaces
			// the listener from any earlier emission.
			adapter.setOnItemClickListener(IslandOpenListener(this@FindAllIslandsFragment))
		}
	}


	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		viewModel = ViewModelProvider(this).get(FindAllIslandsFragmentViewModel::class.java)
		viewModel.islands.observe(viewLifecycleOwner, islandsObserver)
		viewModel.scope.launch(block = IslandsLoadCoroutine(viewModel))
		find_all_rv.apply {
			setHasFixedSize(true)
			layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
			adapter = this@FindAllIslandsFragment.adapter
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.find_all_fragment_fragment, container, false)
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
