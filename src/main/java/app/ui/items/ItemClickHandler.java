/*
 * Click listener for the nested service list of an IslandServicesItem. A click on a ServiceItem
 * opens the service detail screen for that item's entryId through the island item's fragment;
 * clicks on any other item type do nothing.
 */
package app.ui.items;

import android.view.View;

import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;

import app.island.ServiceDetailFragment;

public final class ItemClickHandler implements OnItemClickListener {
    public final IslandServicesItem islandItem;

    public ItemClickHandler(IslandServicesItem islandItem) {
        this.islandItem = islandItem;
    }

    @Override
    public final void onItemClick(Item item, View view) {
        if (item instanceof ServiceItem) {
            this.islandItem.context.navigateTo(ServiceDetailFragment.newInstance(((ServiceItem) item).entryId));
        }
    }
}
