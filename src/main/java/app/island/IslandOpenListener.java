/*
 * Handles taps on a Groupie list by starting IslandsActivityV2 for a tapped ServiceItem, with the
 * item's entryId as the ID_ISOLA extra. Other item types do nothing. Both the context for the
 * intent and the launch come from the fragment reached through the host callback.
 */
package app.island;

import android.content.Intent;
import android.view.View;

import app.ui.items.ServiceItem;

import kotlin.jvm.internal.Intrinsics;

import it.emis.rockingreece.IslandsActivityV2;

import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;

public final class IslandOpenListener implements OnItemClickListener {

    public final IslandListFragment$ListCallback host;

    @Override
    public final void onItemClick(Item item, View view) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        if (item instanceof ServiceItem) {
            Intent intent = new Intent(host.this$0.getActivity(), IslandsActivityV2.class);
            // ID_ISOLA is the extra's key, so whatever reads this intent must look the id up under
            // the same string.
            intent.putExtra("ID_ISOLA", ((ServiceItem) item).entryId);
            // Android's copy constructor gives a new intent with the same target and extras, so
            // the started intent carries the id put above.
            host.this$0.startActivity(new Intent(intent));
        }
    }

    public IslandOpenListener(IslandListFragment$ListCallback host) {
        this.host = host;
    }

    public IslandOpenListener(FindAllIslandsFragment fragment) {
        this(new IslandListFragment$ListCallback(fragment));
    }
}
