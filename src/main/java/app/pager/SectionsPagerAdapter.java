package app.pager;

import it.emis.rockingreece.enums.ViewPagerState;

import l.l.b.q_2;
import l.l.b.y;

public final class SectionsPagerAdapter extends y {
    public final String[] titles;
    public final long tabId;
    public final boolean isLooping;

    public SectionsPagerAdapter(boolean isLooping, q_2 fragmentManager, long tabId) {
        super(fragmentManager, 1);
        this.isLooping = isLooping;
        this.tabId = tabId;
        // Order must match page order, because d() reads this array by position.
        titles = new String[]{ "ADATTA A", "ALLA RICERCA DI", "PIACE A" };
    }

    @Override
    public int c() {
        // One page per ViewPagerState entry
        ViewPagerState.values();
        // This literal, not the values() result above, sets the page count.
        return 3;
    }

    @Override
    public CharSequence d(int position) {
        // Throws ArrayIndexOutOfBoundsException for any position outside 0 to 2.
        return this.titles[position];
    }
}
