/*
 * Shows one island in a home-section list in one of two forms. With no services it is a single
 * fixed-height card with the island's name and preview image; otherwise it is a horizontal list of
 * those services. getLayout and bind both choose the form by whether the services list is empty,
 * so the two must keep the same test. In the list form the item owns one adapter that each bind
 * refills, and clicks on service rows go through ItemClickHandler to the fragment held in context.
 */
package app.ui.items;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder;
import com.xwray.groupie.kotlinandroidextensions.Item;

import app.data.model.IslandModel;
import app.data.model.ServiceDb;
import app.home.section.HomeSectionFragment;

import it.emis.rockingreece.R;
import it.emis.rockingreece.RockInGreeceApplication;
import it.emis.rockingreece.data_storage.entity.AnteprimaEntity;
import it.emis.rockingreece.enums.TypeOfRecyclerView;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.EntityComparator;

public final class IslandServicesItem extends Item {
    /**
     * Created once per item and reused on every bind, so the nested list gets the same adapter
     * each time this item is bound to a view.
     */
    public final GroupAdapter<GroupieViewHolder> adapter = new GroupAdapter<>();
    public boolean alignStart;
    public HomeSectionFragment context;
    public IslandModel island;
    public List<ServiceDb> services;

    public IslandServicesItem(HomeSectionFragment context, IslandModel island, List<ServiceDb> services, boolean alignStart) {
        this.context = context;
        this.island = island;
        this.services = services;
        this.alignStart = alignStart;
    }

    @Override
    public int getLayout() {
        // An empty list picks the card layout and a non-empty one the nested-list layout. A null
        // list would throw here and in bind.
        return this.services.isEmpty() ? R.layout.rv_item : R.layout.rv_item_rv;
    }

    @Override
    public void bind(GroupieViewHolder holder, int position) {
        GroupieViewHolder viewHolder = holder;
        if (this.services.isEmpty()) {
            // Without services the island is shown as a single card
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, 900);
            // Both sides get the same medium top margin. alignStart only decides whether the
            // medium side margin goes at the start or the end, so the card is inset from one edge
            // only.
            if (this.alignStart) {
                layoutParams.topMargin = RockInGreeceApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.margin_medium);
                layoutParams.setMarginStart(RockInGreeceApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.margin_medium));
            } else {
                layoutParams.topMargin = RockInGreeceApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.margin_medium);
                layoutParams.setMarginEnd(RockInGreeceApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.margin_medium));
            }
            // The params are built fresh on each bind and applied to the inner constraint layout.
            // Width -1 is MATCH_PARENT and the height is a fixed 900 pixels.
            ConstraintLayout constraintLayout = (ConstraintLayout) viewHolder.itemView.findViewById(R.id.rv_item_constraint_layout);
            constraintLayout.setLayoutParams(layoutParams);
            TextView textView = (TextView) viewHolder.itemView.findViewById(R.id.item_name);
            textView.setText(this.island.denominazione);
            // sortWith reorders the island's own lists in place. The model object is therefore
            // changed on every card bind, and any other holder of those same lists sees the new
            // order.
            CollectionsKt.sortWith(this.island.adattaA, new EntityComparator<>(0));
            CollectionsKt.sortWith(this.island.ricercaDi, new EntityComparator<>(1));
            AnteprimaEntity preview = this.island.anteprima;
            // The image address is a fixed image-service prefix at low quality followed by the
            // preview's url. It is center-cropped into the card's background.
            RequestBuilder request = Glide.with(RockInGreeceApplication.getAppContext()).load("https://img.gs/ACCOUNT_ID/quality=low/" + (preview != null ? preview.url : null)).transform(new CenterCrop());
            request.into((ImageView) viewHolder.itemView.findViewById(R.id.item_background));
        } else {
            RecyclerView recyclerView = (RecyclerView) viewHolder.itemView.findViewById(R.id.internal_rv);
            recyclerView.setHasFixedSize(true);
            recyclerView.getContext();
            // Orientation 0 is horizontal and the layout is not reversed, so services run left to
            // right in list order.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
            recyclerView.setAdapter(this.adapter);
            // A rebind fills the same adapter again, so what the last bind added goes first.
            this.adapter.clear();
            // Each service becomes an ALL_SERVICES row built by ServiceDb.toAdapterItem, kept in
            // the same order as the services list.
            for (ServiceDb serviceDb : this.services) {
                this.adapter.add(ServiceDb.toAdapterItem(serviceDb, TypeOfRecyclerView.ALL_SERVICES, false));
            }
            // The listener is set again on each bind. It holds this item so that a click can reach
            // the fragment stored in context.
            this.adapter.setOnItemClickListener(new ItemClickHandler(this));
        }
    }
}
