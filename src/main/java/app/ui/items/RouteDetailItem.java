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

import m.b.a.l.x.c.z;

/**
 * Route detail row, chosen by isHeader: either a header with title and description, or a card for
 * a service and its linked service.
 */
public final class RouteDetailItem extends m.j.a.h.b {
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
    public int e() {
        // e() and d() both branch on isHeader. title and description feed only the header, and
        // service feeds only the card.
        return this.isHeader ? R.layout.header_percorso_item : R.layout.route_detail_item_service_layout;
    }

    @Override
    public void d(m.j.a.e holder, int position) {
        RIGServiziServizioCollegatoEntity linkedService;
        ImmagineCopertinaEntity coverImage;
        m.j.a.h.a viewHolder = (m.j.a.h.a) holder;
        if (this.isHeader) {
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
        // A null service or a null linked service leaves the linked title and description empty
        // instead of throwing. The same check repeats for each field.
        if (service == null || (linkedService = service.rigServiziServizioCollegato) == null) {
            linkedService = null;
        }
        linkedTitleView.setText(linkedService != null ? linkedService.denominazione : null);
        TextView linkedDescriptionView = (TextView) viewHolder.itemView.findViewById(R.id.routeDetailItemDesc).findViewById(R.id.service_description);
        if (service == null || (linkedService = service.rigServiziServizioCollegato) == null) {
            linkedService = null;
        }
        linkedDescriptionView.setText(linkedService != null ? linkedService.massima : null);
        m.b.a.h_2 requestManager = m.b.a.b.d(RockInGreeceApplication.getAppContext());
        // imageUrl stays null unless the service, its linked service and that service's cover
        // image are all present.
        if (service != null && (linkedService = service.rigServiziServizioCollegato) != null && (coverImage = linkedService.immagineCopertina) != null) {
            imageUrl = coverImage.url;
        }
        m.b.a.g request = (m.b.a.g) requestManager.j(imageUrl).u(new m.b.a.l.x.c.i(), new z(16));
        request.z((ImageView) viewHolder.itemView.findViewById(R.id.imageView));
    }
}
