/*
 * Routes taps on ServiceItem rows to the owning home section fragment. It builds a
 * ServiceDetailFragment for the tapped item's entryId and passes it to openServiceDetail; other
 * item types are ignored.
 */
package app.home.section;

import android.view.View;

import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;

import app.island.ServiceDetailFragment;
import app.ui.items.ServiceItem;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceSelectListener implements OnItemClickListener {
    public final HomeSectionFragment.ServiceOwner owner;

    public ServiceSelectListener(HomeSectionFragment.ServiceOwner serviceOwner) {
        this.owner = serviceOwner;
    }

    @Override
    public final void onItemClick(Item item, View view) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(view, "view");
        if (item instanceof ServiceItem) {
            // The detail fragment is created here and handed over; how it is shown is left to
            // openServiceDetail.
            this.owner.fragment.openServiceDetail(ServiceDetailFragment.newInstance(((ServiceItem) item).entryId));
        }
    }
}
