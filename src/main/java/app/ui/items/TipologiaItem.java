package app.ui.items;

import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.ServiceDb;

import it.emis.rockingreece.R;
import it.emis.rockingreece.enums.TypeOfRecyclerView;

import java.util.List;

/**
 * A null services list marks a type header with a search button. A non-null list, even an empty
 * one, shows its services in an inner list.
 */
public final class TipologiaItem extends m.j.a.h.b {
    public final m.j.a.c<m.j.a.h.a> adapter;
    public Object context;
    public List<ServiceDb> services;
    public h.j_2<Long, String> tipologiaInfo;

    public TipologiaItem(Object context, long id, h.j_2<Long, String> tipologiaInfo, List<ServiceDb> services) {
        this.context = context;
        this.tipologiaInfo = tipologiaInfo;
        this.services = services;
        this.adapter = new m.j.a.c<>();
    }

    @Override
    public int e() {
        // Uses the same null test as d(), so change both together.
        if (this.services == null) {
            return R.layout.tipologia_header;
        }
        return R.layout.rv_item_rv;
    }

    @Override
    public void d(m.j.a.e holder, int position) {
        m.j.a.h.a viewHolder = (m.j.a.h.a) holder;
        if (this.services == null) {
            // Without services only the header with its search button is shown
            TextView textView = (TextView) viewHolder.itemView.findViewById(R.id.tipologia_title);
            textView.setText((String) this.tipologiaInfo.g);
            ((Button) viewHolder.itemView.findViewById(R.id.tipologia_cerca_button)).setOnClickListener(new FilterClickListener(this));
            return;
        }
        RecyclerView recyclerView = (RecyclerView) viewHolder.itemView.findViewById(R.id.internal_rv);
        recyclerView.setHasFixedSize(true);
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(0, false));
        recyclerView.setAdapter(this.adapter);
        Iterable<ServiceDb> iterable = this.services;
        if (iterable != null) {
            for (ServiceDb serviceDb : iterable) {
                this.adapter.k(ServiceDb.toAdapterItem(serviceDb, TypeOfRecyclerView.ALL_SERVICES, false));
            }
        }
        // Clicks on inner service items go to a SelectionListener that holds this item.
        this.adapter.d = new SelectionListener(this);
    }
}
