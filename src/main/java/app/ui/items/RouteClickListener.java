/*
 * Opens the route screen when a RouteItem's row is clicked. It passes the route id under the
 * "id_route" argument key to a new RouteFragment and navigates through the item's fragment. Both
 * values are read from the item at click time, not when the listener was made.
 */
package app.ui.items;

import android.os.Bundle;
import android.view.View;

import app.island.RouteFragment;
import app.base.BaseFragment;

public final class RouteClickListener implements View.OnClickListener {
    public final RouteItem routeItem;

    public RouteClickListener(RouteItem routeItem) {
        this.routeItem = routeItem;
    }

    @Override
    public final void onClick(View view) {
        RouteItem routeItem = this.routeItem;
        BaseFragment context = routeItem.context;
        long routeId = routeItem.routeId;
        RouteFragment fragment = new RouteFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id_route", routeId);
        fragment.setArguments(bundle);
        context.navigateTo(fragment);
    }
}
