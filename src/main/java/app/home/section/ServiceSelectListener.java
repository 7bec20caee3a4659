package app.home.section;

import android.view.View;

import app.island.ServiceDetailFragment;
import app.ui.items.ServiceItem;

import h.x.c.Intrinsics;

/**
 * A ServiceItem tap opens a detail fragment built from entryId instead of starting an activity.
 */
public final class ServiceSelectListener implements m.j.a.f_2 {
    public final HomeSectionFragment.ServiceOwner owner;

    public ServiceSelectListener(HomeSectionFragment.ServiceOwner serviceOwner) {
        this.owner = serviceOwner;
    }

    @Override
    public final void a(m.j.a.h.b<m.j.a.e> item, View view) {
        Intrinsics.e(item, "item");
        Intrinsics.e(view, "view");
        if (item instanceof ServiceItem) {
            // Other item types are ignored, so nothing opens for them.
            this.owner.fragment.openServiceDetail(ServiceDetailFragment.newInstance(((ServiceItem) item).entryId));
        }
    }
}
