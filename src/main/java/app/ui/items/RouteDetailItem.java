/*
 * Renders one entry of a route's detail list in one of two forms. It is either a header with a
 * plain title and description, or a service card built from a ServiziEntity and the service linked
 * to it. The isHeader flag picks both the layout and the branch in bind, so the two always match.
 * In the service form every field is read through null checks: a missing service or linked service
 * leaves the text empty and passes a null image address to Glide.
 */
package app.ui.items;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.island.RouteFragment;
import app.client.core.data.utils.text.TextFormatting;

import it.emis.rockingreece.R;
import it.emis.rockingreece.RockInGreeceApplication;
import it.emis.rockingreece.data_storage.entity.ImmagineCopertinaEntity;
import it.emis.rockingreece.data_storage.entity.RIGServiziServizioCollegatoEntity;
import it.emis.rockingreece.data_storage.entity.ServiziEntity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder;
import com.xwray.groupie.kotlinandroidextensions.Item;

public final class RouteDetailItem extends Item {
    public String description;
    public boolean isHeader;
    public ServiziEntity service;
    public String title;

    public RouteDetailItem(RouteFragment context, boolean isHeader, String title, String description, ServiziEntity service) {
        this.isHeader = isHeader;
        this.title = title;
        this.description = description;
        this.service = service;
    }

    @Override
    public int getLayout() {
        return this.isHeader ? R.layout.header_percorso_item : R.layout.route_detail_item_service_layout;
    }

    @Override
    public void bind(GroupieViewHolder holder, int position) {
        RIGServiziServizioCollegatoEntity linkedService;
        ImmagineCopertinaEntity coverImage;
        GroupieViewHolder viewHolder = holder;
        if (this.isHeader) {
            // Header rows use only the title and description; the service field is not read on
            // this path.
            TextView titleView = (TextView) viewHolder.itemView.findViewById(R.id.textView8);
            titleView.setText(this.title);
            TextView descriptionView = (TextView) viewHolder.itemView.findViewById(R.id.textView11);
            descriptionView.setText(this.description);
            return;
        }
        TextView serviceTitleView = (TextView) viewHolder.itemView.findViewById(R.id.route_detail_item_percorso_title);
        ServiziEntity service = this.service;
        String imageUrl = null;
        serviceTitleView.setText(service != null ? service.denominazione : null);
        ((WebView) viewHolder.itemView.findViewById(R.id.route_detail_item_percorso_description)).loadData(TextFormatting.encodeHtml(service != null ? service.descrizioneHTML : null), "text/html", "base64");
        TextView linkedTitleView = (TextView) viewHolder.itemView.findViewById(R.id.routeDetailItemDesc).findViewById(R.id.service_title);
        // The linked service is looked up again before each use. When the service or its link is
        // null, both the linked title and its summary are set to null, so a recycled view shows no
        // stale text.
        if (service == null || (linkedService = service.rigServiziServizioCollegato) == null) {
            linkedService = null;
        }
        linkedTitleView.setText(linkedService != null ? linkedService.denominazione : null);
        TextView linkedDescriptionView = (TextView) viewHolder.itemView.findViewById(R.id.routeDetailItemDesc).findViewById(R.id.service_description);
        if (service == null || (linkedService = service.rigServiziServizioCollegato) == null) {
            linkedService = null;
        }
        linkedDescriptionView.setText(linkedService != null ? linkedService.massima : null);
        RequestManager requestManager = Glide.with(RockInGreeceApplication.getAppContext());
        // The image address is set only when the service, its linked service and that service's
        // preview all exist. A missing step at any point leaves it null.
        if (service != null && (linkedService = service.rigServiziServizioCollegato) != null && (coverImage = linkedService.anteprima) != null) {
            imageUrl = coverImage.url;
        }
        // The image is center-cropped first and then has its corners rounded with a 16 pixel
        // radius, in that order.
        RequestBuilder request = (RequestBuilder) requestManager.load(imageUrl).transform(new CenterCrop(), new RoundedCorners(16));
        request.into((ImageView) viewHolder.itemView.findViewById(R.id.imageView));
    }
}
