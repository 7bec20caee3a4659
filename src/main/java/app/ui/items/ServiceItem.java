/*
 * Binds one service entry as a card whose look depends on the recycler view type: the enum ordinal
 * picks both the layout in getLayout and the branch in bind. The constructor stores the entry's
 * fields and sorts two of its lists once by voto through NameComparator, and bind reads only the
 * first element of each sorted list. Every branch loads the preview image through Glide from a
 * fixed image-service prefix followed by the preview URL. Ordinals 1 and 2 share the final load
 * into the background view, while ordinal 3 loads and fills its texts itself and returns early.
 */
package app.ui.items;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.storage.dao.AdattaDao;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder;
import com.xwray.groupie.kotlinandroidextensions.Item;
import it.emis.rockingreece.R;
import it.emis.rockingreece.RockInGreeceApplication;
import it.emis.rockingreece.data_storage.entity.AdattaAEntity;
import it.emis.rockingreece.data_storage.entity.AnteprimaEntity;
import it.emis.rockingreece.data_storage.entity.PiaceAEntity;
import it.emis.rockingreece.data_storage.entity.RicercaDiEntity;
import it.emis.rockingreece.enums.TypeOfRecyclerView;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceItem extends Item
{
    /**
     * Its ordinal picks the layout and the bind branch; only ordinals 1, 2 and 3 have a branch in
     * bind.
     */
    public TypeOfRecyclerView viewType;
    public String itemType;
    public long entryId;
    public String name;
    public String summary;
    /**
     * May be null; the image address is still built in that case, ending with the text null.
     */
    public AnteprimaEntity preview;
    /**
     * bind reads the sorted copies below, not these lists, so reassigning them after construction
     * does not change what is shown.
     */
    public List<AdattaAEntity> adattaAEntries;
    public List<PiaceAEntity> piaceAEntries;
    public List<RicercaDiEntity> ricercaDiEntries;
    /**
     * Selects the icon drawn in the eye view under ordinal 3; null is allowed and leaves the eye
     * without an icon.
     */
    public Long category;
    /**
     * True keeps the eye view hidden under ordinal 3; other ordinals ignore it.
     */
    public boolean hideEye;
    /**
     * Built once in the constructor; its first element, the top voto, labels the first button.
     */
    public final List<AdattaAEntity> sortedAdattaA;
    /**
     * Built once in the constructor; its first element labels the second button.
     */
    public final List<RicercaDiEntity> sortedRicercaDi;
    
    public ServiceItem(final TypeOfRecyclerView recyclerViewType, final String typeOfItem, final long entryId, final String entryName, final String entryMassima, final AnteprimaEntity preview, final List<AdattaAEntity> entryAdattaA, final List<PiaceAEntity> entryPiaceA, final List<RicercaDiEntity> entryRicercaDi, final Long category, final boolean hideEye) {
        super();
        // Every parameter except entryId, preview, category and hideEye must be non-null, or
        // construction throws.
        Intrinsics.checkNotNullParameter(recyclerViewType, "recyclerViewType");
        Intrinsics.checkNotNullParameter(typeOfItem, "typeOfItem");
        Intrinsics.checkNotNullParameter(entryName, "entryName");
        Intrinsics.checkNotNullParameter(entryMassima, "entryMassima");
        Intrinsics.checkNotNullParameter(entryAdattaA, "entryAdattaA");
        Intrinsics.checkNotNullParameter(entryPiaceA, "entryPiaceA");
        Intrinsics.checkNotNullParameter(entryRicercaDi, "entryRicercaDi");
        this.viewType = recyclerViewType;
        this.itemType = typeOfItem;
        this.entryId = entryId;
        this.name = entryName;
        this.summary = entryMassima;
        this.preview = preview;
        this.adattaAEntries = entryAdattaA;
        this.piaceAEntries = entryPiaceA;
        this.ricercaDiEntries = entryRicercaDi;
        this.category = category;
        this.hideEye = hideEye;
        // sortedWith returns a new list and leaves the input in its order. Kind 0 casts to
        // AdattaAEntity and kind 1 to RicercaDiEntity, matching each list's element type.
        this.sortedAdattaA = CollectionsKt.sortedWith(this.adattaAEntries, new NameComparator<AdattaAEntity>(0));
        this.sortedRicercaDi = CollectionsKt.sortedWith(this.ricercaDiEntries, new NameComparator<RicercaDiEntity>(1));
    }
    
    @Override
    public int getLayout() {
        // Ordinals 1 and 2 share the island layout; every other ordinal, 3 included, uses the
        // general item layout.
        final int ordinal = this.viewType.ordinal();
        if (ordinal != 1 && ordinal != 2) {
            return R.layout.rv_item;
        }
        return R.layout.rv_item_island;
    }
    
    @Override
    public void bind(final GroupieViewHolder viewHolder, final int position) {
        Intrinsics.checkNotNullParameter((Object)viewHolder, "viewHolder");
        final int ordinal = this.viewType.ordinal();
        RequestBuilder<Drawable> requestBuilder;
        // Ordinal 0 and any ordinal above 3 reach the early return and leave the view as it was.
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    return;
                }
                // LayoutParams takes raw pixels, so the card is 400 by 550 pixels on every screen
                // density. Only the start margin comes from a dimension resource.
                final ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(400, 550);
                final RockInGreeceApplication singleton = RockInGreeceApplication.INSTANCE;
                layoutParams.setMarginStart(RockInGreeceApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.margin_medium));
                final View itemView = viewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue((Object)itemView, "viewHolder.itemView");
                final ConstraintLayout constraintLayout = (ConstraintLayout)itemView.findViewById(R.id.rv_item_constraint_layout);
                Intrinsics.checkNotNullExpressionValue((Object)constraintLayout, "viewHolder.itemView.rv_item_constraint_layout");
                constraintLayout.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
                // With a null preview the conditional gives a null String, which StringBuilder
                // appends as the text null, so the address ends in null rather than being null.
                // This branch calls into() itself because it returns before the shared load at the
                // end.
                Glide.with(RockInGreeceApplication.getAppContext()).load(new StringBuilder().append("https://img.gs/YOUR_IMG_GS_KEY/quality=low/").append(this.preview != null ? this.preview.url : null).toString()).transform(new CenterCrop(), new RoundedCorners(16)).into((ImageView)viewHolder.itemView.findViewById(R.id.item_background));
                // When hideEye is true, this branch sets neither the eye's visibility nor its
                // drawable; the eye is hidden first, so a recycled view shows no previous eye.
                AdattaDao.ViewUtils.hide((ImageView)viewHolder.itemView.findViewById(R.id.services_eye));
                if (!this.hideEye) {
                    final ImageView imageView = (ImageView)viewHolder.itemView.findViewById(R.id.services_eye);
                    Intrinsics.checkNotNullExpressionValue((Object)imageView, "viewHolder.itemView.services_eye");
                    AdattaDao.ViewUtils.show(imageView);
                    final Long category = this.category;
                    // Categories 1 through 6 each map to one icon. A null category or any other
                    // value leaves the eye without a drawable.
                    ((ImageView)viewHolder.itemView.findViewById(R.id.services_eye)).setImageDrawable(null);
                    if (category != null && category == 1L) {
                        ((ImageView)viewHolder.itemView.findViewById(R.id.services_eye)).setImageDrawable(RockInGreeceApplication.getAppContext().getDrawable(R.drawable.ic_views_icon));
                    }
                    else if (category != null && category == 5L) {
                        ((ImageView)viewHolder.itemView.findViewById(R.id.services_eye)).setImageDrawable(RockInGreeceApplication.getAppContext().getDrawable(R.drawable.ic_the_eye));
                    }
                    else if (category != null && category == 4L) {
                        ((ImageView)viewHolder.itemView.findViewById(R.id.services_eye)).setImageDrawable(RockInGreeceApplication.getAppContext().getDrawable(R.drawable.ic_views_icon_6));
                    }
                    else if (category != null && category == 6L) {
                        ((ImageView)viewHolder.itemView.findViewById(R.id.services_eye)).setImageDrawable(RockInGreeceApplication.getAppContext().getDrawable(R.drawable.ic_views_icon_3));
                    }
                    else if (category != null && category == 2L) {
                        ((ImageView)viewHolder.itemView.findViewById(R.id.services_eye)).setImageDrawable(RockInGreeceApplication.getAppContext().getDrawable(R.drawable.ic_views_icon_4));
                    }
                    else if (category != null && category == 3L) {
                        ((ImageView)viewHolder.itemView.findViewById(R.id.services_eye)).setImageDrawable(RockInGreeceApplication.getAppContext().getDrawable(R.drawable.ic_views_icon_5));
                    }
                }
                // Item type, name and summary are set as is; the constructor ensures all three are
                // non-null.
                final TextView textView = (TextView)viewHolder.itemView.findViewById(R.id.type_of_item);
                Intrinsics.checkNotNullExpressionValue((Object)textView, "viewHolder.itemView.type_of_item");
                textView.setText((CharSequence)this.itemType);
                final TextView textView2 = (TextView)viewHolder.itemView.findViewById(R.id.item_name);
                Intrinsics.checkNotNullExpressionValue((Object)textView2, "viewHolder.itemView.item_name");
                textView2.setText((CharSequence)this.name);
                final TextView textView3 = (TextView)viewHolder.itemView.findViewById(R.id.item_massima);
                Intrinsics.checkNotNullExpressionValue((Object)textView3, "viewHolder.itemView.item_massima");
                textView3.setText((CharSequence)this.summary);
                // The first button shows the top-voted AdattaA entry's name through formatLabel,
                // or three dashes when the list is empty. A null name sets null text.
                if (!this.sortedAdattaA.isEmpty()) {
                    final View itemView2 = viewHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue((Object)itemView2, "viewHolder.itemView");
                    final Button textView4 = (Button)itemView2.findViewById(R.id.item_button_adatta_1);
                    Intrinsics.checkNotNullExpressionValue((Object)textView4, "viewHolder.itemView.item_button_adatta_1");
                    final String denominazione = CollectionsKt.first(this.sortedAdattaA).denominazione;
                    textView4.setText((CharSequence)((denominazione != null) ? AdattaDao.ViewUtils.formatLabel(denominazione) : null));
                }
                else {
                    final View itemView3 = viewHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue((Object)itemView3, "viewHolder.itemView");
                    final Button textView5 = (Button)itemView3.findViewById(R.id.item_button_adatta_1);
                    Intrinsics.checkNotNullExpressionValue((Object)textView5, "viewHolder.itemView.item_button_adatta_1");
                    textView5.setText((CharSequence)"---");
                }
                // The second button follows the same rule with the sorted RicercaDi list. Both
                // cases return, so ordinal 3 never reaches the shared image load below.
                final boolean notEmpty = !this.sortedRicercaDi.isEmpty();
                final View itemView4 = viewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue((Object)itemView4, "viewHolder.itemView");
                final Button textView6 = (Button)itemView4.findViewById(R.id.item_button_adatta_2);
                Intrinsics.checkNotNullExpressionValue((Object)textView6, "viewHolder.itemView.item_button_adatta_2");
                if (notEmpty) {
                    final String denominazione2 = CollectionsKt.first(this.sortedRicercaDi).denominazione;
                    textView6.setText((CharSequence)((denominazione2 != null) ? AdattaDao.ViewUtils.formatLabel(denominazione2) : null));
                    return;
                }
                textView6.setText((CharSequence)"---");
                return;
            }
            else {
                // Ordinal 2 sets only the name, found through the island container views, and
                // leaves the layout params unchanged.
                final View itemView5 = viewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue((Object)itemView5, "viewHolder.itemView");
                final View viewById = itemView5.findViewById(R.id.rv_item_island_constraint_layout);
                Intrinsics.checkNotNullExpressionValue(viewById, "viewHolder.itemView.rv_i\u2026_island_constraint_layout");
                final View viewById2 = viewById.findViewById(R.id.item_info_container_island);
                Intrinsics.checkNotNullExpressionValue(viewById2, "viewHolder.itemView.rv_i\u2026tem_info_container_island");
                final TextView textView7 = (TextView)viewById2.findViewById(R.id.item_name);
                Intrinsics.checkNotNullExpressionValue((Object)textView7, "viewHolder.itemView.rv_i\u2026ontainer_island.item_name");
                textView7.setText((CharSequence)this.name);
                final RockInGreeceApplication instance = RockInGreeceApplication.INSTANCE;
                final RequestManager requestManager = Glide.with(RockInGreeceApplication.getAppContext());
                final StringBuilder append = new StringBuilder().append("https://img.gs/YOUR_IMG_GS_KEY/quality=low/");
                final AnteprimaEntity preview = this.preview;
                // The request is only built here; the shared into() at the end starts it.
                requestBuilder = requestManager.load(append.append(preview != null ? preview.url : null).toString()).transform(new CenterCrop(), new RoundedCorners(16));
            }
        }
        else {
            final RockInGreeceApplication instance2 = RockInGreeceApplication.INSTANCE;
            // Ordinal 1 sizes the card in pixels from the island width and recycler height
            // dimensions, adds a small start margin and sets no text.
            final int dimensionPixelSize = RockInGreeceApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.recycler_view_islands_item_width);
            final int dimensionPixelSize2 = RockInGreeceApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.recycler_view_height);
            final ConstraintLayout.LayoutParams layoutParams2 = new ConstraintLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize2);
            layoutParams2.setMarginStart(RockInGreeceApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.margin_small));
            final View itemView6 = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue((Object)itemView6, "viewHolder.itemView");
            final ConstraintLayout constraintLayout2 = (ConstraintLayout)itemView6.findViewById(R.id.rv_item_island_constraint_layout);
            Intrinsics.checkNotNullExpressionValue((Object)constraintLayout2, "viewHolder.itemView.rv_i\u2026_island_constraint_layout");
            constraintLayout2.setLayoutParams((ViewGroup.LayoutParams)layoutParams2);
            final RequestManager requestManager2 = Glide.with(RockInGreeceApplication.getAppContext());
            final StringBuilder append2 = new StringBuilder().append("https://img.gs/YOUR_IMG_GS_KEY/quality=low/");
            final AnteprimaEntity preview2 = this.preview;
            requestBuilder = requestManager2.load(append2.append(preview2 != null ? preview2.url : null).toString()).transform(new CenterCrop(), new RoundedCorners(16));
        }
        // Shared tail for ordinals 1 and 2: the request built in their branch is started into the
        // background image view.
        final RequestBuilder<Drawable> requestBuilder2 = requestBuilder;
        final View itemView7 = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue((Object)itemView7, "viewHolder.itemView");
        Intrinsics.checkNotNullExpressionValue((Object)requestBuilder2.into((ImageView)itemView7.findViewById(R.id.item_background)), "Glide.with(RockInGreeceA…itemView.item_background)");
    }
}
