/*
 * Opens IslandsActivityV2 when a ServiceItem in a Groupie list is tapped. The owning home section
 * fragment's activity serves as the intent's context. Any other item type does nothing.
 */
package app.home.section;

import android.content.Intent;
import android.view.View;

import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;

import app.ui.items.ServiceItem;

import kotlin.jvm.internal.Intrinsics;

import it.emis.rockingreece.IslandsActivityV2;

public final class IslandOpenListener implements OnItemClickListener {
    public final HomeSectionFragment.OpenOwner owner;

    public IslandOpenListener(HomeSectionFragment.OpenOwner openOwner) {
        this.owner = openOwner;
    }

    @Override
    public final void onItemClick(Item item, View view) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        if (item instanceof ServiceItem) {
            Intent intent = new Intent(this.owner.fragment.getActivity(), IslandsActivityV2.class);
            // The item's entryId goes into ID_ISOLA, the same extra key that IslandClickListener
            // fills from an island's idIsola.
            intent.putExtra("ID_ISOLA", ((ServiceItem) item).entryId);
            this.owner.fragment.startActivity(new Intent(intent));
        }
    }
}
