/*
 * Shows one island's HTML description and a list of description items. onActivityCreated reads the
 * island id from the arguments, observes the view model's fabDetailState, and launches
 * IslandFabDbLoader in the view model's coroutine scope. Each IslandModel the observer receives
 * rewrites the description text and replaces the adapter's contents. The adapter is a field, so it
 * outlives each view, and the RecyclerView is bound to it every time the activity is created.
 */
package app.home.section

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.data.model.IslandModel
import app.ui.items.FabInfoItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import it.emis.rockingreece.R
import it.emis.rockingreece.fragments.IslandFabDetailViewModel
import kotlinx.coroutines.launch
import app.ui.builders.IslandFabDbLoader

class IslandFabDetailFragment  : BaseFragment<IslandFabDetailViewModel>() {
    /**
     * The value stays -1 only when there are no arguments. If a bundle exists but lacks the key,
     * getLong gives 0.
     */
    private var id_isola = -1L

    private val adapter = GroupAdapter<GroupieViewHolder>()

    private val descrizioneObserver = Observer<IslandModel> {

        requireView().findViewById<TextView>(R.id.fab_description_content).text =
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    Html.fromHtml(it.descrizione, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(it.descrizione)
                }
        // Clearing first keeps repeated emissions from stacking. Three descriptions yield six
        // items, each collapsed copy followed by its expanded copy.
        adapter.clear()
        // each description is shown twice: once collapsed, once expanded
        adapter.addAll(it.descrizioni.map { listOf( FabInfoItem(it, false), FabInfoItem(it, true)) }.flatten())
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.island_fab_detail_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel =   ViewModelProvider(this ).get(IslandFabDetailViewModel::class.java)

        val arguments = this.arguments
        if (arguments != null) {
            id_isola = arguments.getLong("id_isola")
        }
        // The observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed. It then receives values again for the next view.
        viewModel.fabDetailState.observe(viewLifecycleOwner, descrizioneObserver)
        // The launch uses the view model's scope, so its lifetime follows the view model rather
        // than this view.
        viewModel.coroutineScope.launch { IslandFabDbLoader(viewModel, id_isola) }
        requireView().findViewById<RecyclerView>(R.id.descrizioni_rv).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@IslandFabDetailFragment.adapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
