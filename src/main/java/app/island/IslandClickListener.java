package app.island;

import android.view.View;

import app.ui.items.ServiceItem;

import h.x.c.i;

import m.j.a.h.b;

/**
 * Opens the detail screen of a tapped service row; taps on any other item type are ignored.
 */
public final class IslandClickListener implements m.j.a.f_2 {

    public final ServiceListFragment$ListCallback host;

    @Override
    public final void a(b<m.j.a.e> item, View view) {
        i.e(item, "item");
        i.e(view, "<anonymous parameter 1>");
        if (item instanceof ServiceItem) {
            // entryId of the tapped row becomes the id the detail screen is built for.
            host.this$0.navigateTo(ServiceDetailFragment.newInstance(((ServiceItem) item).entryId));
        }
    }

    public IslandClickListener(ServiceListFragment$ListCallback host) {
        this.host = host;
    }
}
