/*
 * Handles taps in a Groupie list on a home section screen. When the tapped item is an island, it
 * launches IslandsActivityV2 and passes the island's idIsola in the ID_ISOLA extra. Other item
 * types, and islands that list any services, produce no action here.
 */
package app.home.section;

import android.content.Intent;
import android.view.View;

import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;

import app.ui.items.IslandServicesItem;

import kotlin.jvm.internal.Intrinsics;

import it.emis.rockingreece.IslandsActivityV2;

public final class IslandClickListener implements OnItemClickListener {
    public final HomeSectionFragment.ClickOwner owner;

    public IslandClickListener(HomeSectionFragment.ClickOwner clickOwner) {
        this.owner = clickOwner;
    }

    @Override
    public final void onItemClick(Item item, View view) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The view is never used, but it is still checked, so a null view throws before the item
        // type is examined.
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        if (item instanceof IslandServicesItem) {
            IslandServicesItem islandServicesItem = (IslandServicesItem) item;
            // Only islands without listed services open the island screen directly
            if (islandServicesItem.services.isEmpty()) {
                Intent intent = new Intent(this.owner.fragment.getActivity(), IslandsActivityV2.class);
                intent.putExtra("ID_ISOLA", islandServicesItem.island.idIsola);
                // The intent is copied with the same component and extras before the fragment
                // starts the activity.
                this.owner.fragment.startActivity(new Intent(intent));
            }
        }
    }
}
