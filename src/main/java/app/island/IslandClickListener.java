/*
 * Handles taps on a Groupie list. When the tapped item is a ServiceItem, it opens a
 * ServiceDetailFragment for that item's entryId through the navigation of the fragment reached
 * from the host callback. Taps on any other item type do nothing.
 */
package app.island;

import android.view.View;

import app.ui.items.ServiceItem;

import kotlin.jvm.internal.Intrinsics;

import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;

public final class IslandClickListener implements OnItemClickListener {

    public final ServiceListFragment$ListCallback host;

    @Override
    public final void onItemClick(Item item, View view) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        if (item instanceof ServiceItem) {
            // The row's entryId is the only data handed to the detail screen, so that id alone
            // decides which record it shows.
            host.this$0.navigateTo(ServiceDetailFragment.newInstance(((ServiceItem) item).entryId));
        }
    }

    public IslandClickListener(ServiceListFragment$ListCallback host) {
        this.host = host;
    }

    public IslandClickListener(AllServicesFragment fragment) {
        this(new ServiceListFragment$ListCallback(fragment));
    }
}
