/*
 * Fills a descriptive card with a title, a lowercase subtitle built from the title and island
 * name, an HTML body shown in a WebView and a center-cropped image. All four values are plain
 * strings set at construction, and every bind writes each of them into its view again.
 */
package app.ui.items;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.storage.dao.AdattaDao;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder;
import com.xwray.groupie.kotlinandroidextensions.Item;
import it.emis.rockingreece.R;
import it.emis.rockingreece.RockInGreeceApplication;

import kotlin.jvm.internal.Intrinsics;

public final class IslandDescriptionItem extends Item
{
    public String islandName;
    public String title;
    public String description;
    public String imageUrl;
    
    public IslandDescriptionItem(final String islandName, final String title, final String description, final String imageUrl) {
        this.islandName = islandName;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
    }
    
    @Override
    public int getLayout() {
        return R.layout.island_descrizioni_item;
    }
    
    @Override
    public void bind(final GroupieViewHolder viewHolder, final int position) {
        Intrinsics.checkNotNullParameter((Object)viewHolder, "viewHolder");
        final TextView textView = (TextView)viewHolder._$_findCachedViewById(R.id.island_descrizioni_title);
        Intrinsics.checkNotNullExpressionValue((Object)textView, "viewHolder.island_descrizioni_title");
        textView.setText((CharSequence)this.title);
        final TextView textView2 = (TextView)viewHolder._$_findCachedViewById(R.id.island_descrizioni_subtitle);
        Intrinsics.checkNotNullExpressionValue((Object)textView2, "viewHolder.island_descrizioni_subtitle");
        final RockInGreeceApplication instance = RockInGreeceApplication.INSTANCE;
        // The resource is formatted with the title first and the island name second, then
        // lowercased in the default locale, so the whole subtitle is lowercase whatever the
        // resource text. The HTML body then goes to the WebView base64 encoded, with base64 named
        // as the encoding, so characters such as # or % in it are not read as URL syntax by
        // loadData.
        textView2.setText((CharSequence)RockInGreeceApplication.getAppContext().getString(R.string.island_description_subtitle, new Object[] { this.title, this.islandName }).toLowerCase());
        ((WebView)viewHolder._$_findCachedViewById(R.id.island_descrizioni_text)).loadData(AdattaDao.ViewUtils.toBase64(this.description), "text/html", "base64");
        // The image is center-cropped to fill the view, with the load tied to the application
        // context.
        Glide.with(RockInGreeceApplication.getAppContext()).load(this.imageUrl).transform(new CenterCrop()).into((ImageView)viewHolder._$_findCachedViewById(R.id.island_descrizioni_image));
    }
}
