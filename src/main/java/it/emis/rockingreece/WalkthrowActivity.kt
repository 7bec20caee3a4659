/*
 * Shows the walkthrough pages in a ViewPager, with a TabLayout acting as its page indicator. Views
 * are looked up through a per-activity id cache. The tab layout is linked to the pager before the
 * adapter exists. With autoRefresh set to true it listens for the adapter being assigned and
 * builds its tabs then.
 */
package it.emis.rockingreece

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.viewpager.widget.ViewPager
import app.island.BaseActivity
import app.main.core.pager.WalkthrowPagerAdapter
import com.google.android.material.tabs.TabLayout
import it.emis.rockingreece.view_models.WalkthrowViewModel
import java.util.HashMap

class WalkthrowActivity : BaseActivity<WalkthrowViewModel>() {

    private lateinit var pagerAdapter: WalkthrowPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {

        setTheme(R.style.RockInGreeceTheme)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.walkthrow_layout)

        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // The layout must contain both ids; otherwise the non-null cast throws.
        var wks_tabLayouts = findCachedView(R.id.indicator_walkthrow) as TabLayout
        var viewPager = findCachedView(R.id.viewPagerWalkthrow) as ViewPager
        wks_tabLayouts.setupWithViewPager(viewPager,true)

        pagerAdapter = WalkthrowPagerAdapter(supportFragmentManager)

        (findCachedView(R.id.viewPagerWalkthrow) as ViewPager).apply {
            adapter = pagerAdapter
        }
    }

    /**
     * Created on the first lookup, without locking.
     */
    private val viewCache: Lazy<HashMap<Int, View?>> = lazy(LazyThreadSafetyMode.NONE) {
        hashMapOf<Int, View?>()
    }
    open fun findCachedView(viewId: Int): View? {
        // A null entry counts as a miss, so an id with no view is searched again on every call.
        // Found views skip findViewById after the first lookup.
        if(viewCache.value[viewId] != null) {
            return viewCache.value[viewId]
        }
        else {
            val view = findViewById<View>(viewId)
            viewCache.value[viewId] = view
            return view
        }
    }

}
