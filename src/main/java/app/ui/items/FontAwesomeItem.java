/*
 * A list row that shows an icon-font glyph, a title and a description. The three strings are set
 * in the constructor and copied into the row's views each time it is bound.
 */
package app.ui.items;

import android.widget.TextView;

import com.mikepenz.iconics.view.IconicsTextView;
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder;
import com.xwray.groupie.kotlinandroidextensions.Item;

import it.emis.rockingreece.R;

public final class FontAwesomeItem extends Item {
    public String description;
    public String icon;
    public String title;

    public FontAwesomeItem(String icon, String title, String description) {
        this.icon = icon;
        this.title = title;
        this.description = description;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_item_services_fontawesome;
    }

    @Override
    public void bind(GroupieViewHolder holder, int position) {
        GroupieViewHolder viewHolder = holder;
        TextView iconView = (IconicsTextView) viewHolder.itemView.findViewById(R.id.font_awesome_image);
        // IconicsTextView replaces a token of the form {faw_name} with the matching glyph, so an
        // icon of "star" becomes the text {faw_star}. The icon field must therefore hold the bare
        // name, without the prefix or braces.
        iconView.setText("{faw_" + this.icon + '}');
        TextView titleView = (TextView) viewHolder.itemView.findViewById(R.id.font_awesome_title);
        titleView.setText(this.title);
        TextView descriptionView = (TextView) viewHolder.itemView.findViewById(R.id.font_awesome_desc);
        descriptionView.setText(this.description);
    }
}
