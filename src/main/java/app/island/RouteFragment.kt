/*
 * Shows the details of one route. When the activity is created, the fragment gets a
 * RouteViewModel, observes its routeData, reads the route id from its arguments and launches
 * RouteFromDbTask on the view model's coroutine scope. Each RouteDb that arrives fills the header,
 * the HTML description and the cover image. It then flattens the route's paths and their services
 * into rows of the shared adapter behind the RecyclerView.
 */
package app.island

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.core.ui.base.BaseFragment
import app.ui.items.RouteDetailItem
import app.ui.tasks.RouteFromDbTask
import app.core.ui.data.util.text.toBase64
import app.data.model.RouteDb

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import it.emis.rockingreece.R
import it.emis.rockingreece.RockInGreeceApplication
import it.emis.rockingreece.view_models.BaseViewModel
import it.emis.rockingreece.view_models.RouteViewModel

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import app.ui.builders.RouteFromDbTask

class RouteFragment : BaseFragment<RouteViewModel>(){

    /**
     * Stays -1 only when the fragment has no arguments.
     */
    var routeId : Long = -1L
    val adapter : GroupAdapter<GroupieViewHolder> = GroupAdapter()


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val resourceViewModel : ViewModel = ViewModelProvider(this).get(RouteViewModel::class.java)
        setViewModel(resourceViewModel as BaseViewModel)

        // Tying the observer to viewLifecycleOwner means it stops with the view, so its
        // requireView calls only run while a view exists.
        getViewModel().routeData.observe(viewLifecycleOwner, routeObserver)
        arguments?.let {
            // If arguments exist but lack "id_route", getLong returns 0, not -1.
            this.routeId = it.getLong("id_route")
        }

        // The launched block reads routeId only after the arguments step above has assigned it.
        GlobalScope.launch {
            val model = getViewModel()
            model.coroutineScope.launch(block = RouteFromDbTask(model, routeId, null))
        }
        val lst : RecyclerView = requireView().findViewById(R.id.percorsi_rv)
        lst.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@RouteFragment.adapter
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.route_fragment_layout, container, false)

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    val routeObserver : Observer<RouteDb> = object : Observer<RouteDb> {
        override fun onChanged(route: RouteDb) {
            val items = mutableListOf<RouteDetailItem>()
            requireView().findViewById<View>(R.id.route_header).run {
                findViewById<View>(R.id.route_detail_header).findViewById<TextView>(R.id.route_det_header_sub_title).text = route.title
                findViewById<View>(R.id.route_detail_header).findViewById<TextView>(R.id.textView10).text = RockInGreeceApplication.getInstance().resources.getString(R.string.num_routes, route.paths.size.toString())
                // The HTML is Base64-encoded and declared as "base64", so its characters reach the
                // WebView unchanged.
                this.findViewById<WebView>(R.id.route_detail_description).loadData(route.htmlDescription.toBase64(), "text/html", "base64")
                val asset =  Glide.with(RockInGreeceApplication.getAppContext()).load(route.coverImage?.url)
                // CenterCrop runs before RoundedCorners, so the 16-pixel rounding applies to the
                // cropped image.
                asset.transform(CenterCrop(), RoundedCorners(16))  .into(requireView().findViewById<ImageView>(R.id.route_detail_image))
            }
            // A route with two paths holding 3 and 0 services gives 5 rows: header, service,
            // service, service, header.
            route.paths.forEach {
                items.add(RouteDetailItem(this@RouteFragment, true, it.denominazione, it.descrizione, null))
                it.servizi.forEach {
                    items.add(RouteDetailItem(this@RouteFragment, false,"","", it))
                }
            }
            // addAll appends, so each emission adds its rows after any rows already in the
            // adapter.
            adapter.addAll(items)
        }
    }

}
