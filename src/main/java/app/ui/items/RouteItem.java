/*
 * A home-section row for one route, showing a title, a description and a round image. Clicking the
 * row's container hands this item to RouteClickListener, which opens the route by routeId through
 * context. The constructor sets all the fields, and bind copies them into the row's views on each
 * bind.
 */
package app.ui.items;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder;
import com.xwray.groupie.kotlinandroidextensions.Item;

import app.home.section.HomeSectionFragment;

import it.emis.rockingreece.R;
import it.emis.rockingreece.RockInGreeceApplication;

public final class RouteItem extends Item {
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
    public int getLayout() {
        return R.layout.route_item;
    }

    @Override
    public void bind(GroupieViewHolder holder, int position) {
        GroupieViewHolder viewHolder = holder;
        TextView titleView = (TextView) viewHolder.itemView.findViewById(R.id.route_title);
        titleView.setText(this.title);
        TextView descriptionView = (TextView) viewHolder.itemView.findViewById(R.id.route_description);
        descriptionView.setText(this.description);
        // The image address joins the same fixed low-quality image-service prefix with imageUrl,
        // and circleCrop makes the image round. The click listener below is replaced on each bind,
        // so a recycled view opens this row's route rather than an earlier one.
        RequestBuilder request = Glide.with(RockInGreeceApplication.getAppContext()).load("https://img.gs/ACCOUNT_ID/quality=low/" + this.imageUrl).circleCrop();
        request.into((ImageView) viewHolder.itemView.findViewById(R.id.route_image));
        ((ConstraintLayout) viewHolder.itemView.findViewById(R.id.route_rv_container)).setOnClickListener(new RouteClickListener(this));
    }
}
