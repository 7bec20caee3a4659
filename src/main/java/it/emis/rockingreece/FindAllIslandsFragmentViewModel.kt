/*
 * Holds the island list as LiveData; its value stays null until some caller sets it.
 */
package it.emis.rockingreece

import app.data.model.IslandModel
import it.emis.rockingreece.view_models.BaseViewModel
import androidx.lifecycle.MutableLiveData

class FindAllIslandsFragmentViewModel : BaseViewModel() {

    @JvmField
    var islands: MutableLiveData<List<IslandModel>> = MutableLiveData()
}
