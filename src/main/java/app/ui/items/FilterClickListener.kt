/*
 * Handles a filter click by opening FindAllIslandsFragment through whichever fragment owns the
 * item.
 */
package app.ui.items

import android.view.View
import app.island.FindAllIslandsFragment
import app.island.IslandFragment
import app.island.ServiceDetailFragment

class FilterClickListener(val owner: TipologiaItem): View.OnClickListener {
    override fun onClick(view: View?) {

        when(owner.context) {
            is IslandFragment -> {
                val islandsFragment = FindAllIslandsFragment()
                (owner.context as IslandFragment).showFragment(islandsFragment)
            }

            else -> {
                val islandsFragment = FindAllIslandsFragment()
                (owner.context as ServiceDetailFragment).showFragment(islandsFragment)
            }
        }
    }
}
