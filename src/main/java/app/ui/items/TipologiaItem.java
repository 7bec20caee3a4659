/*
 * A row for one service type that takes one of two forms. With a null services list it is a header
 * showing the type's name and a search button; otherwise it is a horizontal list of those
 * services, whose clicks go to SelectionListener. getLayout and bind test the same null condition,
 * so the chosen layout always contains the views bind looks up. The adapter is created once per
 * item and refilled on each bind.
 */
package app.ui.items;

import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.ServiceDb;

import it.emis.rockingreece.R;
import it.emis.rockingreece.enums.TypeOfRecyclerView;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder;
import com.xwray.groupie.kotlinandroidextensions.Item;

import kotlin.Pair;

import java.util.List;

public final class TipologiaItem extends Item {
    public final GroupAdapter<GroupieViewHolder> adapter;
    public Object context;
    public List<ServiceDb> services;
    public Pair<Long, String> tipologiaInfo;

    public TipologiaItem(Object context, long id, Pair<Long, String> tipologiaInfo, List<ServiceDb> services) {
        this.context = context;
        this.tipologiaInfo = tipologiaInfo;
        this.services = services;
        this.adapter = new GroupAdapter<>();
    }

    @Override
    public int getLayout() {
        // Only null selects the header. An empty but non-null list still gets the nested-list
        // layout, with an empty inner list.
        if (this.services == null) {
            return R.layout.tipologia_header;
        }
        return R.layout.rv_item_rv;
    }

    @Override
    public void bind(GroupieViewHolder holder, int position) {
        GroupieViewHolder viewHolder = holder;
        if (this.services == null) {
            // Without services only the header with its search button is shown
            TextView textView = (TextView) viewHolder.itemView.findViewById(R.id.tipologia_title);
            // The type's display name is the second value of the pair; the header's search button
            // is handed this item through FilterClickListener.
            textView.setText(this.tipologiaInfo.getSecond());
            ((Button) viewHolder.itemView.findViewById(R.id.tipologia_cerca_button)).setOnClickListener(new FilterClickListener(this));
            return;
        }
        RecyclerView recyclerView = (RecyclerView) viewHolder.itemView.findViewById(R.id.internal_rv);
        recyclerView.setHasFixedSize(true);
        recyclerView.getContext();
        // Orientation 0 makes the services scroll horizontally in list order, the same arrangement
        // IslandServicesItem uses.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        recyclerView.setAdapter(this.adapter);
        // A rebind fills the same adapter again, so what the last bind added goes first.
        this.adapter.clear();
        Iterable<ServiceDb> iterable = this.services;
        if (iterable != null) {
            for (ServiceDb serviceDb : iterable) {
                this.adapter.add(ServiceDb.toAdapterItem(serviceDb, TypeOfRecyclerView.ALL_SERVICES, false));
            }
        }
        // The listener is set again on each bind and is given this item, so a click can reach its
        // context, type information and services.
        this.adapter.setOnItemClickListener(new SelectionListener(this));
    }
}
