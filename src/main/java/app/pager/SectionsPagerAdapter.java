package app.pager;

import it.emis.rockingreece.enums.ViewPagerState;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.island.DataFragment;

public final class SectionsPagerAdapter extends FragmentPagerAdapter {
    public final String[] titles;
    public final long tabId;
    public final boolean isLooping;

    public SectionsPagerAdapter(boolean isLooping, FragmentManager fragmentManager, long tabId) {
        super(fragmentManager, 1);
        this.isLooping = isLooping;
        this.tabId = tabId;
        // Order must match page order, because d() reads this array by position.
        titles = new String[]{ "ADATTA A", "ALLA RICERCA DI", "PIACE A" };
    }

    @Override
    public int getCount() {
        // One page per ViewPagerState entry
        ViewPagerState.values();
        // This literal, not the values() result above, sets the page count.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws ArrayIndexOutOfBoundsException for any position outside 0 to 2.
        return this.titles[position];
    }

    /**
     * The page factory: one DataFragment per tab, showing the rating list of ViewPagerState at that
     * position (ADATTA A, ALLA RICERCA DI, PIACE A) for the island (flag true) or the service
     * (flag false) with id tabId.
     */
    @Override
    public Fragment getItem(int position) {
        return DataFragment.Companion.newInstance(isLooping, ViewPagerState.values()[position], tabId);
    }
}
