/*
 * Opens the detail screen for a clicked service. It builds a ServiceDetailFragment from the item's
 * entryId and shows it through the owner's listener fragment.
 */
package app.ui.items

import android.view.View
import app.island.AllServicesFragment
import app.island.ServiceDetailFragment
import it.emis.rockingreece.ui.visit.VisitFragment
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import app.ui.builders.newInstance

class ItemClickListener(val owner: ServicesByIslandItem): OnItemClickListener {
    override fun onItemClick(item: Item<*>, view: View) {
        // Clicks on items other than ServiceItem are ignored.
        if(item is ServiceItem) {
            // A listener that is neither AllServicesFragment nor VisitFragment matches no branch,
            // so nothing happens.
            when(owner.listener) {
                is AllServicesFragment -> {
                    val serviceFragment = ServiceDetailFragment.newInstance(Value_Id = item.entryId)
                    (owner.listener as AllServicesFragment).showFragment(serviceFragment)
                }

                is VisitFragment -> {
                    val serviceFragment = ServiceDetailFragment.newInstance(Value_Id = item.entryId)
                    (owner.listener as VisitFragment).showFragment(serviceFragment)
                }
            }
        }
    }
}
