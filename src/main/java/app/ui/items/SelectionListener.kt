/*
 * Does the same as ItemClickListener, but chooses the host from owner.context. IslandFragment and
 * ServiceDetailFragment both show a ServiceDetailFragment for the item's entryId.
 */
package app.ui.items

import android.view.View
import app.island.IslandFragment
import app.island.ServiceDetailFragment
import com.xwray.groupie.OnItemClickListener
import app.ui.builders.newInstance

class SelectionListener(val owner: TipologiaItem): OnItemClickListener {

    override fun onItemClick(item: com.xwray.groupie.Item<*>, view: View) {
        if(item is ServiceItem) {
            // Unlike FilterClickListener, this has no else branch, so a context of any other type
            // does nothing instead of being cast.
            when(owner.context) {
                is IslandFragment -> {
                    val serviceFragment = ServiceDetailFragment.newInstance(Value_Id = item.entryId)
                    (owner.context as IslandFragment).showFragment(serviceFragment)
                }

                is ServiceDetailFragment -> {
                    val serviceFragment = ServiceDetailFragment.newInstance(Value_Id = item.entryId)
                    (owner.context as ServiceDetailFragment).showFragment(serviceFragment)
                }
            }
        }
    }
}
