package app.home.section;

import android.content.Intent;
import android.view.View;

import app.ui.items.IslandServicesItem;

import h.x.c.Intrinsics;

import it.emis.rockingreece.IslandsActivityV2;

/**
 * Handles taps on island rows, and only IslandServicesItem rows react.
 */
public final class IslandClickListener implements m.j.a.f_2 {
    public final HomeSectionFragment.ClickOwner owner;

    public IslandClickListener(HomeSectionFragment.ClickOwner clickOwner) {
        this.owner = clickOwner;
    }

    @Override
    public final void a(m.j.a.h.b<m.j.a.e> item, View view) {
        Intrinsics.e(item, "item");
        Intrinsics.e(view, "<anonymous parameter 1>");
        if (item instanceof IslandServicesItem) {
            IslandServicesItem islandServicesItem = (IslandServicesItem) item;
            // Only islands without listed services open the island screen directly
            if (islandServicesItem.services.isEmpty()) {
                Intent intent = new Intent(this.owner.fragment.getActivity(), IslandsActivityV2.class);
                // The key must stay "ID_ISOLA" because IslandOpenListener passes the id to the
                // same activity under that key.
                intent.putExtra("ID_ISOLA", islandServicesItem.island.idIsola);
                // A copy of the intent is started, and it carries the extra set above.
                this.owner.fragment.startActivity(new Intent(intent));
            }
        }
    }
}
