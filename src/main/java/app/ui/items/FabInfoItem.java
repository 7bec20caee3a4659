/*
 * Binds one entry either as a rounded photo or as a title with an HTML description, chosen by the
 * showPhoto flag given at construction. getLayout names the row layout and bind fills it. Both
 * branches of bind set the visibility of the title, the description and the photo view, so a
 * recycled row never keeps views from a row of the other kind. The photo is loaded through Glide
 * from the entry's preview URL, and the description is parsed from HTML before it is shown.
 */
package app.ui.items;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.storage.dao.AdattaDao;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder;
import com.xwray.groupie.kotlinandroidextensions.Item;
import it.emis.rockingreece.R;
import it.emis.rockingreece.RockInGreeceApplication;
import it.emis.rockingreece.data_storage.entity.AnteprimaEntity;
import it.emis.rockingreece.data_storage.entity.DescrizioniEntity;

import kotlin.jvm.internal.Intrinsics;

public final class FabInfoItem extends Item
{
    /**
     * Entry whose image or texts the row shows; its image may be null, and bind handles that case.
     */
    public DescrizioniEntity descriptionEntity;
    /**
     * True makes bind show only the photo; false shows only the title and the description.
     */
    public boolean showPhoto;
    
    public FabInfoItem(final DescrizioniEntity descrizioniEntity, final boolean showPhoto) {
        super();
        // Throws at construction when the entity is null, so bind can read its fields without
        // checking the entity itself.
        Intrinsics.checkNotNullParameter((Object)descrizioniEntity, "descrizioniEntity");
        this.descriptionEntity = descrizioniEntity;
        this.showPhoto = showPhoto;
    }
    
    @Override
    public int getLayout() {
        return R.layout.fab_info_item_rv;
    }
    
    @Override
    public void bind(final GroupieViewHolder viewHolder, final int position) {
        Intrinsics.checkNotNullParameter((Object)viewHolder, "viewHolder");
        // Photo mode hides both text views and shows the image view before loading, so a row last
        // bound in text mode shows no stale text.
        if (this.showPhoto) {
            final View itemView = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue((Object)itemView, "viewHolder.itemView");
            final TextView textView = (TextView)itemView.findViewById(R.id.fab_title);
            Intrinsics.checkNotNullExpressionValue((Object)textView, "viewHolder.itemView.fab_title");
            AdattaDao.ViewUtils.hide(textView);
            final View itemView2 = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue((Object)itemView2, "viewHolder.itemView");
            final TextView textView2 = (TextView)itemView2.findViewById(R.id.fab_description_content);
            Intrinsics.checkNotNullExpressionValue((Object)textView2, "viewHolder.itemView.fab_description_content");
            AdattaDao.ViewUtils.hide(textView2);
            final View itemView3 = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue((Object)itemView3, "viewHolder.itemView");
            final ImageView imageView = (ImageView)itemView3.findViewById(R.id.fab_photo_image_view);
            Intrinsics.checkNotNullExpressionValue((Object)imageView, "viewHolder.itemView.fab_photo_image_view");
            AdattaDao.ViewUtils.show(imageView);
            final RockInGreeceApplication instance = RockInGreeceApplication.INSTANCE;
            final AnteprimaEntity immagine = this.descriptionEntity.immagine;
            // A missing image passes a null model to Glide. The image is center-cropped to the
            // view first and then given corners of radius 16 pixels, so the rounding applies to
            // the cropped bounds.
            final RequestBuilder<Drawable> requestBuilder = Glide.with(RockInGreeceApplication.getAppContext()).load(immagine != null ? immagine.url : null).transform(new CenterCrop(), new RoundedCorners(16));
            final View itemView4 = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue((Object)itemView4, "viewHolder.itemView");
            Intrinsics.checkNotNullExpressionValue((Object)requestBuilder.into((ImageView)itemView4.findViewById(R.id.fab_photo_image_view)), "Glide.with(RockInGreeceA\u2026iew.fab_photo_image_view)");
            // Returning here skips all text binding, so in photo mode the title and description
            // keep their old text, only hidden.
            return;
        }
        // Text mode is the reverse of the photo branch: both text views are shown and the image is
        // hidden.
        final View itemView5 = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue((Object)itemView5, "viewHolder.itemView");
        final TextView textView3 = (TextView)itemView5.findViewById(R.id.fab_title);
        Intrinsics.checkNotNullExpressionValue((Object)textView3, "viewHolder.itemView.fab_title");
        AdattaDao.ViewUtils.show(textView3);
        final View itemView6 = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue((Object)itemView6, "viewHolder.itemView");
        final TextView textView4 = (TextView)itemView6.findViewById(R.id.fab_description_content);
        Intrinsics.checkNotNullExpressionValue((Object)textView4, "viewHolder.itemView.fab_description_content");
        AdattaDao.ViewUtils.show(textView4);
        final View itemView7 = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue((Object)itemView7, "viewHolder.itemView");
        final ImageView imageView2 = (ImageView)itemView7.findViewById(R.id.fab_photo_image_view);
        Intrinsics.checkNotNullExpressionValue((Object)imageView2, "viewHolder.itemView.fab_photo_image_view");
        AdattaDao.ViewUtils.hide(imageView2);
        final View itemView8 = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue((Object)itemView8, "viewHolder.itemView");
        final TextView textView5 = (TextView)itemView8.findViewById(R.id.fab_title);
        Intrinsics.checkNotNullExpressionValue((Object)textView5, "viewHolder.itemView.fab_title");
        // The title is set as is, without the HTML parsing the description gets.
        textView5.setText((CharSequence)this.descriptionEntity.titolo);
        final View itemView9 = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue((Object)itemView9, "viewHolder.itemView");
        final TextView textView6 = (TextView)itemView9.findViewById(R.id.fab_description_content);
        Intrinsics.checkNotNullExpressionValue((Object)textView6, "viewHolder.itemView.fab_description_content");
        final int sdk_INT = Build.VERSION.SDK_INT;
        final String s = this.descriptionEntity.descrizione;
        // A null description makes this throw, so an entry shown in text mode needs descrizione
        // set.
        Intrinsics.checkNotNull(s);
        Object o;
        // API level 24 added the flags overload of Html.fromHtml, and 0 selects legacy mode. Older
        // levels use the one-argument form, which parses in that same legacy mode.
        if (sdk_INT >= 24) {
            o = Html.fromHtml(s, 0);
        }
        else {
            o = Html.fromHtml(s);
        }
        // The parsed Spanned keeps its styling, so tags such as bold show as formatting rather
        // than as text.
        textView6.setText((CharSequence)o);
    }
}
