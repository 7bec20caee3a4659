package app.pager;

import it.emis.rockingreece.enums.WalkthrowState;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.home.section.WalkItemFragment;

public final class WalkthroughPagerAdapter extends FragmentStatePagerAdapter {

    public WalkthroughPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, 1);
    }

    @Override
    public int getCount() {
        // One page per WalkthrowState entry
        WalkthrowState.values();
        // This literal sets the page count; the values() result is discarded.
        return 5;
    }

    /**
     * The page factory: the walkthrough page at that position (0 to 4, one per WalkthrowState).
     */
    @Override
    public Fragment getItem(int position) {
        return WalkItemFragment.newInstance(position);
    }
}
