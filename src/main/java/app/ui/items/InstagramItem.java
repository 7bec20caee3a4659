/*
 * Shows one image from a URL as a rounded, center-cropped tile; loading it in bind is the item's
 * only work.
 */
package app.ui.items;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder;
import com.xwray.groupie.kotlinandroidextensions.Item;
import it.emis.rockingreece.R;
import it.emis.rockingreece.RockInGreeceApplication;

import kotlin.jvm.internal.Intrinsics;

public final class InstagramItem extends Item
{
    public String imageUrl;
    
    public InstagramItem(final String imageUrl) {
        this.imageUrl = imageUrl;
    }
    
    @Override
    public int getLayout() {
        return R.layout.island_insta_item;
    }
    
    @Override
    public void bind(final GroupieViewHolder viewHolder, final int position) {
        Intrinsics.checkNotNullParameter((Object)viewHolder, "viewHolder");
        final RockInGreeceApplication instance = RockInGreeceApplication.INSTANCE;
        // The view comes from the view holder's cached lookup instead of findViewById. Cropping
        // runs before rounding, so the 16 pixel corners apply to the cropped image as it fills the
        // view.
        Glide.with(RockInGreeceApplication.getAppContext()).load(this.imageUrl).transform(new CenterCrop(), new RoundedCorners(16)).into((ImageView)viewHolder._$_findCachedViewById(R.id.insta_imageview));
    }
}
