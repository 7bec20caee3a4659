/*
 * Wraps a WalkthroughPagerAdapter and forwards count and page requests to it, while this outer
 * adapter is the one a ViewPager holds.
 */
package app.main.core.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.pager.WalkthroughPagerAdapter;

/**
 * The walkthrough pager under the name WalkthrowActivity uses: its pages and count are those of
 * {@link WalkthroughPagerAdapter}.
 */
public final class WalkthrowPagerAdapter extends FragmentStatePagerAdapter {

    private final WalkthroughPagerAdapter pages;

    public WalkthrowPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, 1);
        // The inner adapter shares the fragment manager but only answers getCount and getItem
        // here; this outer adapter saves and restores the pager's fragments.
        pages = new WalkthroughPagerAdapter(fragmentManager);
    }

    @Override
    public int getCount() {
        return pages.getCount();
    }

    @Override
    public Fragment getItem(int position) {
        return pages.getItem(position);
    }
}
