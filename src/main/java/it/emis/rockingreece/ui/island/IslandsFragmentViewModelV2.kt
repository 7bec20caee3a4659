/*
 * Holds islandLiveData, which IslandFragmentv2 observes to draw the island it loads.
 */
package it.emis.rockingreece.ui.island

import androidx.lifecycle.MutableLiveData
import app.data.model.IslandModel
import it.emis.rockingreece.view_models.BaseViewModel

class IslandsFragmentViewModelV2 : BaseViewModel() {

    lateinit var island: IslandModel
    var islandLiveData = MutableLiveData<IslandModel>()
}
