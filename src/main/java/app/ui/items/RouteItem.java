package app.ui.items;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.home.section.HomeSectionFragment;

import it.emis.rockingreece.R;
import it.emis.rockingreece.RockInGreeceApplication;

/**
 * Home card for one route. Tapping it opens RouteFragment for routeId.
 */
public final class RouteItem extends m.j.a.h.b {
    public HomeSectionFragment context;
    public String description;
    public String imageUrl;
    public long routeId;
    public String title;

    public RouteItem(HomeSectionFragment context, long routeId, String imageUrl, String title, String description) {
        this.context = context;
        this.routeId = routeId;
        this.imageUrl = imageUrl;
        this.title = title;
        this.description = description;
    }

    @Override
    public int e() {
        return R.layout.route_item;
    }

    @Override
    public void d(m.j.a.e holder, int position) {
        m.j.a.h.a viewHolder = (m.j.a.h.a) holder;
        TextView titleView = (TextView) viewHolder.itemView.findViewById(R.id.route_title);
        titleView.setText(this.title);
        TextView descriptionView = (TextView) viewHolder.itemView.findViewById(R.id.route_description);
        descriptionView.setText(this.description);
        // imageUrl is appended to a fixed image service prefix, so it should be the path part
        // rather than a complete address.
        m.b.a.g request = (m.b.a.g) m.b.a.b.d(RockInGreeceApplication.getAppContext()).j("https://img.gs/ACCOUNT_ID/quality=low/" + this.imageUrl).s(m.b.a.l.x.c.m_2.b, new m.b.a.l.x.c.k_2());
        // Each bind sets a new listener on the container, so a recycled view always opens the
        // route of the item bound last.
        request.z((ImageView) viewHolder.itemView.findViewById(R.id.route_image));
        ((ConstraintLayout) viewHolder.itemView.findViewById(R.id.route_rv_container)).setOnClickListener(new RouteClickListener(this));
    }
}
