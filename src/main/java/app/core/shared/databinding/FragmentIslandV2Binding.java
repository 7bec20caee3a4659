/*
 * Groups the views of fragment_island_v2, as the caller supplies them, into one object that the
 * island screen reads. The header and costs blocks arrive as their own binding objects rather than
 * as flat views, so the title text is reached as
 * headerLayout.detailTitleSubtitleLayout.textviewTitle. No view is found or checked here.
 */
package app.core.shared.databinding;

import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** View binding of layout fragment_island_v2 (written by hand). */
public final class FragmentIslandV2Binding {
    private final ConstraintLayout rootView;
    /**
     * A nested binding: its getRoot is the root of the costs block, and its textView9 holds the
     * costs text.
     */
    public final CostsLayoutBinding costsLayout;
    public final HeaderLayoutBinding headerLayout;
    public final TabLayout indicator;
    public final WebView islandDescription;
    public final RecyclerView islandDescrizioniRv;
    public final RecyclerView islandInstaRv;
    public final LinearLayout islandView;
    public final NestedScrollView nest;
    /**
     * The ViewPager and the indicator TabLayout are separate fields, and nothing here links them;
     * the screen has to connect them.
     */
    public final ViewPager viewPagerData;

    public FragmentIslandV2Binding(ConstraintLayout rootView, CostsLayoutBinding costsLayout,
                                   HeaderLayoutBinding headerLayout, TabLayout indicator,
                                   WebView islandDescription, RecyclerView islandDescrizioniRv,
                                   RecyclerView islandInstaRv, LinearLayout islandView,
                                   NestedScrollView nest, ViewPager viewPagerData) {
        this.rootView = rootView;
        this.costsLayout = costsLayout;
        this.headerLayout = headerLayout;
        this.indicator = indicator;
        this.islandDescription = islandDescription;
        this.islandDescrizioniRv = islandDescrizioniRv;
        this.islandInstaRv = islandInstaRv;
        this.islandView = islandView;
        this.nest = nest;
        this.viewPagerData = viewPagerData;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
