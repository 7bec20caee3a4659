/*
 * Shows one image from a URL in a row, loaded with Glide and center-cropped to fill the photo
 * view; the item holds no other state.
 */
package app.ui.items;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder;
import com.xwray.groupie.kotlinandroidextensions.Item;
import it.emis.rockingreece.R;
import it.emis.rockingreece.RockInGreeceApplication;

import kotlin.jvm.internal.Intrinsics;

public final class ImageItem extends Item
{
    /**
     * May be null; bind passes it to Glide unchanged on every call.
     */
    public String imageUrl;
    
    public ImageItem(final String imageUrl) {
        this.imageUrl = imageUrl;
    }
    
    @Override
    public int getLayout() {
        return R.layout.image_item_rv;
    }
    
    @Override
    public void bind(final GroupieViewHolder viewHolder, final int position) {
        Intrinsics.checkNotNullParameter((Object)viewHolder, "viewHolder");
        final RockInGreeceApplication instance = RockInGreeceApplication.INSTANCE;
        final View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue((Object)itemView, "viewHolder.itemView");
        // The request is tied to the application context rather than to the row or its screen.
        // into() on a recycled view replaces any load still pending there.
        Glide.with(RockInGreeceApplication.getAppContext()).load(this.imageUrl).transform(new CenterCrop()).into((ImageView)itemView.findViewById(R.id.photo_image_view));
    }
}
