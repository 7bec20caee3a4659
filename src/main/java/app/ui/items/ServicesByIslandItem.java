/*
 * Binds a titled section that holds a horizontal list of one island's services. The item keeps one
 * nested adapter for its whole lifetime. Each bind sets the title and a subtitle formatted from
 * the island name and title, attaches the adapter to the inner RecyclerView and rebuilds its rows
 * from the service list. A click listener built from this item is set on the adapter after the
 * rows are added.
 */
package app.ui.items;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.ServiceDb;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder;
import com.xwray.groupie.kotlinandroidextensions.Item;
import it.emis.rockingreece.R;
import it.emis.rockingreece.RockInGreeceApplication;
import it.emis.rockingreece.enums.TypeOfRecyclerView;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ServicesByIslandItem extends Item
{
    /**
     * Stored from the constructor's context argument, which must be non-null; bind does not read
     * it itself.
     */
    public Object listener;
    public String title;
    public String islandName;
    /**
     * Created once per item and reused by every bind, so the nested RecyclerView keeps this
     * adapter, which each bind clears and fills again.
     */
    public final GroupAdapter<GroupieViewHolder> adapter;
    /**
     * Must be non-null; its order is the order of the nested rows, and an empty list gives an
     * empty inner list.
     */
    public List<ServiceDb> services;
    
    public ServicesByIslandItem(final Object context, final String title, final String islandName, final List<ServiceDb> services) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(services, "services");
        this.listener = context;
        this.title = title;
        this.islandName = islandName;
        this.services = services;
        this.adapter = new GroupAdapter<GroupieViewHolder>();
    }
    
    @Override
    public int getLayout() {
        return R.layout.all_services_container_item_rv;
    }
    
    @Override
    public void bind(final GroupieViewHolder viewHolder, final int position) {
        Intrinsics.checkNotNullParameter((Object)viewHolder, "viewHolder");
        final View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue((Object)itemView, "viewHolder.itemView");
        final TextView textView = (TextView)itemView.findViewById(R.id.container_title);
        Intrinsics.checkNotNullExpressionValue((Object)textView, "viewHolder.itemView.container_title");
        textView.setText((CharSequence)this.title);
        final View itemView2 = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue((Object)itemView2, "viewHolder.itemView");
        final TextView textView2 = (TextView)itemView2.findViewById(R.id.container_subtitle);
        Intrinsics.checkNotNullExpressionValue((Object)textView2, "viewHolder.itemView.container_subtitle");
        final RockInGreeceApplication instance = RockInGreeceApplication.INSTANCE;
        // The resource is formatted with the island name first and the title second, the reverse
        // of the card's own title order.
        textView2.setText((CharSequence)RockInGreeceApplication.getAppContext().getString(R.string.all_services_subtitle, new Object[] { this.islandName, this.title }));
        final View itemView3 = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue((Object)itemView3, "viewHolder.itemView");
        final RecyclerView recyclerView = (RecyclerView)itemView3.findViewById(R.id.all_services_by_island_rv);
        // Fixed size tells the RecyclerView that adapter changes leave its own size unchanged. The
        // layout manager and adapter are set on every bind because the row view may be recycled
        // from another section holding that section's adapter.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(this.adapter);
        // A rebind fills the same adapter again, so what the last bind added goes first.
        this.adapter.clear();
        final Iterator<ServiceDb> iterator = this.services.iterator();
        while (iterator.hasNext()) {
            // Each service becomes a row item of the ALL_SERVICES type, with false as the third
            // argument, added in list order.
            this.adapter.add(ServiceDb.toAdapterItem(iterator.next(), TypeOfRecyclerView.ALL_SERVICES, false));
        }
        // The listener is given this item and is set again on each bind, replacing the one set by
        // the previous bind.
        this.adapter.setOnItemClickListener(new ItemClickListener(this));
    }
}
