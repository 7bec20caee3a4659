package it.emis.rockingreece.view_models

import androidx.lifecycle.MutableLiveData
import app.data.model.RouteDb

/**
 * View model of the route detail screen (app.island.RouteFragment). RouteFromDbTask reads the
 * route from the database into [route] and posts it to [routeData].
 */
class RouteViewModel : BaseViewModel() {

    /** The route last read from the database, null until then or when no route has that id. */
    @JvmField
    var route: RouteDb? = null

    /** The route for the screen to show. */
    @JvmField
    val routeData: MutableLiveData<RouteDb> = MutableLiveData<RouteDb>()
}
