package app.ui.items;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.IslandModel;
import app.data.model.ServiceDb;
import app.home.section.HomeSectionFragment;

import it.emis.rockingreece.R;
import it.emis.rockingreece.RockInGreeceApplication;
import it.emis.rockingreece.data_storage.entity.AnteprimaEntity;
import it.emis.rockingreece.enums.TypeOfRecyclerView;

import java.util.List;

import unnamed.EntityComparator;

/**
 * Row for one island. It is a single image card when the island has no services, otherwise an
 * inner list of its services.
 */
public final class IslandServicesItem extends m.j.a.h.b {
    public final m.j.a.c<m.j.a.h.a> adapter = new m.j.a.c<>();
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
    public int e() {
        return this.services.isEmpty() ? R.layout.rv_item : R.layout.rv_item_rv;
    }

    @Override
    public void d(m.j.a.e holder, int position) {
        m.j.a.h.a viewHolder = (m.j.a.h.a) holder;
        if (this.services.isEmpty()) {
            // Without services the island is shown as a single card
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, 900);
            // The top margin is the same either way. alignStart only decides whether the side
            // margin goes at the start or the end.
            if (this.alignStart) {
                layoutParams.topMargin = RockInGreeceApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.margin_medium);
                layoutParams.setMarginStart(RockInGreeceApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.margin_medium));
            } else {
                layoutParams.topMargin = RockInGreeceApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.margin_medium);
                layoutParams.setMarginEnd(RockInGreeceApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.margin_medium));
            }
            ConstraintLayout constraintLayout = (ConstraintLayout) viewHolder.itemView.findViewById(R.id.rv_item_constraint_layout);
            constraintLayout.setLayoutParams(layoutParams);
            TextView textView = (TextView) viewHolder.itemView.findViewById(R.id.item_name);
            textView.setText(this.island.denominazione);
            h.t.f_2.S(this.island.adattaA, new EntityComparator<>(0));
            h.t.f_2.S(this.island.ricercaDi, new EntityComparator<>(1));
            AnteprimaEntity preview = this.island.anteprima;
            m.b.a.g request = (m.b.a.g) m.b.a.b.d(RockInGreeceApplication.getAppContext()).j("https://img.gs/ACCOUNT_ID/quality=low/" + (preview != null ? preview.url : null)).r(new m.b.a.l.x.c.i(), true);
            request.z((ImageView) viewHolder.itemView.findViewById(R.id.item_background));
        } else {
            RecyclerView recyclerView = (RecyclerView) viewHolder.itemView.findViewById(R.id.internal_rv);
            recyclerView.setHasFixedSize(true);
            recyclerView.getContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(0, false));
            recyclerView.setAdapter(this.adapter);
            for (ServiceDb serviceDb : this.services) {
                this.adapter.k(ServiceDb.toAdapterItem(serviceDb, TypeOfRecyclerView.ALL_SERVICES, false));
            }
            // The handler keeps this item so that a click can reach context to navigate.
            this.adapter.d = new ItemClickHandler(this);
        }
    }
}
