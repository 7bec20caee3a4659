package app.ui.items;

import android.widget.TextView;

import com.mikepenz.iconics.view.IconicsTextView;

import it.emis.rockingreece.R;

public final class FontAwesomeItem extends m.j.a.h.b {
    public String description;
    public String icon;
    public String title;

    public FontAwesomeItem(String icon, String title, String description) {
        this.icon = icon;
        this.title = title;
        this.description = description;
    }

    @Override
    public int e() {
        return R.layout.rv_item_services_fontawesome;
    }

    @Override
    public void d(m.j.a.e holder, int position) {
        m.j.a.h.a viewHolder = (m.j.a.h.a) holder;
        TextView iconView = (IconicsTextView) viewHolder.itemView.findViewById(R.id.font_awesome_image);
        // Iconics reads "{faw_name}" as an icon token, so an icon of "star" becomes "{faw_star}".
        // icon must be the bare name, without prefix or braces.
        iconView.setText("{faw_" + this.icon + '}');
        TextView titleView = (TextView) viewHolder.itemView.findViewById(R.id.font_awesome_title);
        titleView.setText(this.title);
        TextView descriptionView = (TextView) viewHolder.itemView.findViewById(R.id.font_awesome_desc);
        descriptionView.setText(this.description);
    }
}
