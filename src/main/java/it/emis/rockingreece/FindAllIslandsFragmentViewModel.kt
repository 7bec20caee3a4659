package it.emis.rockingreece

import app.data.model.IslandModel
import it.emis.rockingreece.view_models.BaseViewModel
import l.n.q_2

class FindAllIslandsFragmentViewModel : BaseViewModel() {

    /**
     * Each view model instance starts with its own empty q_2 holder for the island list.
     */
    var islands: q_2<List<IslandModel>> = q_2()
}
