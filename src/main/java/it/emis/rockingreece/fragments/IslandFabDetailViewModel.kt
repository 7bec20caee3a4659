/*
 * Holds an optional selected IslandModel and an observable IslandModel state, both public fields
 * that this class never sets.
 */
package it.emis.rockingreece.fragments

import app.data.model.IslandModel
import it.emis.rockingreece.view_models.BaseViewModel
import androidx.lifecycle.MutableLiveData

class IslandFabDetailViewModel : BaseViewModel() {

    @JvmField
    var selectedFab : IslandModel? = null
    @JvmField
    var fabDetailState = MutableLiveData<IslandModel>()
}
